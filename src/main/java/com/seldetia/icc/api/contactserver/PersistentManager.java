package com.seldetia.icc.api.contactserver;

import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentListener;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Each {@link PersistentManager} represents the persistent class and
 * its associated storage that is being used to create, retrieve, update
 * and delete persistent objects.
 */
public interface PersistentManager extends Remote {

	/**
	 * Returns the persistent class managed by this manager.
	 *
	 * @return the persistent class
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the class
	 */
	public Class getPersistentClass()
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Subscribes the client to notifications of the given types.
	 *
	 * @param listener     the <code>PersistentListener</code> object implemented by the client
	 * @param eventTypes   the array of notification types to be delivered to the listener
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws ContactServerException if an error occurred while requesting server for adding listener
	 * @see #removeListener(PersistentListener listener, Integer [] eventTypes)
	 */
	void addListener(PersistentListener listener, Integer[] eventTypes)
			throws RemoteException, NotPrimaryException, ContactServerException;

	/**
	 * This method unsubscribes the specified <code>listener</code> from notifications of the given types.
	 *
	 * @param listener   the <code>PersistentListener</code> object implemented by the client
	 * that was subscribed to the server.
	 * @param eventTypes the array of notification types that are no longer to be delivered
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws ContactServerException if an error occurred while requesting server for removing listener
	 * @see #addListener(PersistentListener listener, Integer[] eventTypes)
	 */
	void removeListener(PersistentListener listener, Integer[] eventTypes)
			throws RemoteException, NotPrimaryException, ContactServerException;


	/**
	 * Retrieves a {@link Persistent} object by its Id.
	 *
	 * @param id the object Id
	 * @return the found persistent object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while retrieving the object
	 */
	Persistent findById(String id)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves a {@link Persistent} object by its Id within the given <code>transaction</code>.
	 *
	 * @param id          object Id
	 * @param transaction the transaction to use
	 * @return the found persistent object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while retrieving the object
	 */
	Persistent findById(String id, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Counts entities that match the specified constraint.
	 *
	 * @param byConstraint the set of condition(s) that must be met by the queried persistent objects
	 * @return the number of persistent objects that match the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	int countByConstraint(Constraint byConstraint)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Counts entities that match the specified constraint within the given transaction.
	 *
	 * @param byConstraint the set of condition(s) that must be met by the queried persistent objects
	 * @param transaction  the transaction to use
	 * @return the number of persistent objects that match the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	int countByConstraint(Constraint byConstraint, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Retrieves entities that match the specified constraint through a
	 * {@link ScrollableList}, which provides operations on a virtual cursor
	 * to iterate through the result.
	 *
	 * @param byConstraint the collection of condition(s) that must be met by the queried persistent objects
	 * @return a {@link ScrollableList} over the persistent objects matching the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	ScrollableList scrollByConstraint(Constraint byConstraint)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Retrieves entities that match the specified constraint within the given
	 * transaction through a {@link ScrollableList}.
	 *
	 * @param byConstraint the collection of condition(s) that must be met by the queried persistent objects
	 * @param transaction  the transaction to use
	 * @return a {@link ScrollableList} over the persistent objects matching the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	ScrollableList scrollByConstraint(Constraint byConstraint, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Retrieves entities that match the specified constraint.
	 *
	 * @param byConstraint the collection of condition(s) that must be met by the queried persistent objects
	 * @return a list of persistent objects matching the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	List findByConstraint(Constraint byConstraint)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves entities that match the specified constraint within the given transaction.
	 *
	 * @param byConstraint the collection of condition(s) that must be met by the queried persistent objects
	 * @param transaction  the transaction to use
	 * @return a list of persistent objects matching the constraint
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while searching DB
	 */
	List findByConstraint(Constraint byConstraint, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Saves the given new {@link Persistent} entity.
	 *
	 * @param toBeCreated a new <code>Persistent</code> object to be inserted
	 * @return Id of the inserted object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while inserting to DB
	 */
	String insert(Persistent toBeCreated)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Saves the given new {@link Persistent} entity within the given transaction.
	 *
	 * @param toBeCreated a new <code>Persistent</code> object to be inserted
	 * @param transaction - the transaction this insert is associated with
	 * @return Id of the inserted object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while inserting to DB
	 */
	String insert(Persistent toBeCreated, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Saves changes of the entities matching the given constraint.
	 * The attributes marked as <code>modified</code> (see
	 * {@link Persistent#setValue(String attributeName, Object attributeValue)}) are saved.
	 *
	 * @param toBeUpdated the <code>Persistent</code> object holding the modified values
	 * @param byConstraint the set of condition(s) selecting the objects to be updated
	 * @param transaction  a transaction associated with the update operation
	 * @return the number of objects affected by this update operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int update(Persistent toBeUpdated, Constraint byConstraint, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Saves changes in an existing {@link Persistent} entity within the given transaction.
	 *
	 * @param persistant a <code>Persistent</code> object for the update operation
	 * @param transaction a transaction associated with the update operation
	 * @return the number of objects affected by this update operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int update(Persistent persistant, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Saves changes in an existing {@link Persistent} entity.
	 *
	 * @param persistant a <code>Persistent</code> object for the update operation
	 * @return the number of objects affected by this update operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int update(Persistent persistant)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Removes the {@link Persistent} entity with the specified Id within the given {@link Transaction}.
	 *
	 * @param persistentId the Id of the {@link Persistent} object to be removed
	 * @param transaction  a transaction, which should be associated with this remove operation
	 * @return the number of objects affected by this remove operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int remove(String persistentId, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Removes the {@link Persistent} entity with the specified Id.
	 *
	 * @param persistentId the Id of the {@link Persistent} object to be removed
	 * @return the number of objects affected by this remove operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int remove(String persistentId)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Removes the {@link Persistent} entities matching the given constraint.
	 *
	 * @param byConstraint a set of condition(s) that must be met by the <code>Persistent</code> objects
	 *                     to be removed
	 * @return the number of objects affected by this remove operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int remove(Constraint byConstraint)
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Removes the {@link Persistent} entities matching the given constraint
	 * within the given {@link Transaction}.
	 *
	 * @param byConstraint a set of condition(s) that must be met by the <code>Persistent</code> objects
	 *                     to be removed
	 * @param transaction  a transaction associated with this remove operation
	 * @return the number of objects affected by this remove operation.
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while updating DB
	 */
	int remove(Constraint byConstraint, Transaction transaction)
			throws RemoteException, NotPrimaryException, PersistentException;
}
