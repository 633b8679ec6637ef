package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * A <code>InteractionManager</code> interface defines the <code>Interaction</code> persistent manager.
 * 
 */
public interface InteractionManager extends PersistentManager {

	/**
	 * Adds the specified <code>Interaction</code> to the database.
	 * 
	 * @param ixn the <code>Interaction</code> to insert.
	 * @param ixnContent the <code>IxnContent</code> to associate with the <code>Interaction</code>.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be inserted.
	 */
	String insert(Interaction ixn, IxnContent ixnContent) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Adds the specified <code>Interaction</code> to the database as part of the specified
	 * <code>Transaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> to insert.
	 * @param ixnContent the <code>IxnContent</code> to associate with the <code>Interaction</code>.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be inserted.
	 */
	String insert(Interaction ixn, IxnContent ixnContent, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Adds the specified <code>Interaction</code> to the database.
	 * 
	 * @param ixn the <code>Interaction</code> to insert.
	 * @param ixnContent the <code>IxnContent</code> to associate with the <code>Interaction</code>.
	 * @param ixnCont the <code>IxnContentSentReceived</code> to associate with the <code>Interaction</code>.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be inserted.
	 */
	String insert(Interaction ixn, IxnContent ixnContent, IxnContentSentReceived ixnCont) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Adds the specified <code>Interaction</code> to the database as part of the specified
	 * <code>Transaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> to insert.
	 * @param ixnContent the <code>IxnContent</code> to associate with the <code>Interaction</code>.
	 * @param ixnCont the <code>IxnContentSentReceived</code> to associate with the <code>Interaction</code>.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be inserted.
	 */
	String insert(Interaction ixn, IxnContent ixnContent, IxnContentSentReceived ixnCont, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException; 
	
	/**
	 * Adds a <code>Collection</code> of persistent objects as part of the specified
	 * <code>Interaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> associated with the persistent objects to insert.
	 * @param persistents the <code>Collection</code> of persistent objects to insert.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the persistent object can not be inserted.
	 */
	String insert(Interaction ixn, Collection persistents) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Adds a <code>Collection</code> of persistent objects as part of the specified
	 * <code>Interaction</code> within a <code>Transaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> associated with the <code>Collection</code>.
	 * @param persistents the <code>Collection</code> of persistent objects to insert.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the <code>Interaction</code> ID.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the persistent object can not be inserted.
	 */
	String insert(Interaction ixn, Collection persistents, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the specified <code>Collection</code> of persistent objects.
	 * 
	 * @param ixn the <code>Interaction</code> associated with the persistent object.
	 * @param ixnPersists the <code>Collection</code> of persistent objects to modify.
	 * @return the number of persistent objects that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the persistent object can not be updated.
	 */
	int update(Interaction ixn, Collection ixnPersists) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the specified <code>Collection</code> of persistent objects as part of the
	 * specified <code>Transaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> associated with the persistent object.
	 * @param ixnPersists the <code>Collection</code> of persistent objects to modify.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of persistent objects that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the persistent object can not be updated.
	 */
	int update(Interaction ixn, Collection ixnPersists, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the <code>Interaction</code> and its <code>IxnContent</code>.
	 * 
	 * @param ixn the <code>Interaction</code> to modify.
	 * @param ixnContent the <code>IxnContent</code> to write the updated data into.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the <code>Interaction</code> and its <code>IxnContent</code> within a
	 * <code>Transaction</code>.
	 * 
	 * @param ixn the <code>Interaction</code> to modify.
	 * @param ixnContent the <code>IxnContent</code> to write the updated data into.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Replaces the current <code>IxnContent</code> of the <code>Interaction</code> with the
	 * objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param isLocked whether the <code>Interaction</code> to modify is locked.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent, boolean isLocked) throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Replaces the current <code>IxnContent</code> of the <code>Interaction</code> within
	 * a <code>Transaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param isLocked whether the <code>Interaction</code> to modify is locked.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent, boolean isLocked, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	
	/**
	 * Replaces the current <code>IxnContent</code> of the <code>Interaction</code> with the
	 * objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param persistents the <code>Collection</code> of persistent objects to modify.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent, Collection persistents) throws RemoteException, NotPrimaryException, PersistentException;

	
	/**
	 * Replaces the current <code>IxnContent</code> of the <code>Interaction</code> within
	 * a <code>Transaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param persistents the <code>Collection</code> of persistent objects to modify.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent, Collection persistents, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the <code>Interaction</code> with a <code>Constraint</code> that may or may not be satisfied.
	 * 
	 * @param ixn the <code>Interaction</code> to modify.
	 * @param con the <code>Constraint</code> that specifies which <code>Interaction</code>s in the database
	 * to modify.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be updated.
	 */
	int update(Interaction ixn, Constraint con) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Updates the <code>Interaction</code> within a <code>Transaction</code> with a <code>Constraint</code> that
	 * may or may not be satisfied.
	 * 
	 * @param ixn the <code>Interaction</code> to modify.
	 * @param con the <code>Constraint</code> that specifies which <code>Interaction</code>s in the database
	 * to modify.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>Interaction</code> can not be updated.
	 */
	int update(Interaction ixn, Constraint con, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;

	
	/**
	 * Replaces the current <code>IxnContent</code> and  <code>IxnContentSentReceived</code> of the <code>Interaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent_1 the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param ixnCont_2 the <code>IxnContentSentReceived</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param isLocked whether the <code>Interaction</code> to modify is locked.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent_1, IxnContentSentReceived ixnCont_2, boolean isLocked) throws RemoteException, NotPrimaryException, PersistentException;

	
	/**
	 * Replaces the current <code>IxnContent</code> and <code>IxnContentSentReceived</code> of the <code>Interaction</code> within
	 * a <code>Transaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContent</code> to modify is
	 * located.
	 * @param ixnContent_1 the <code>IxnContent</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param ixnCont_2 the <code>IxnContentSentReceived</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param isLocked whether the <code>Interaction</code> to modify is locked.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContent</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContent ixnContent_1, IxnContentSentReceived ixnCont_2, boolean isLocked, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;
	
	/**
	 * Replaces the current <code>IxnContentSentReceived</code> of the <code>Interaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContentSentReceived</code> to modify is
	 * located.
	 * @param ixnContentSentReceived the <code>IxnContentSentReceived</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContentSentReceived</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContentSentReceived ixnContentSentReceived) throws RemoteException, NotPrimaryException, PersistentException;

	
	/**
	 * Replaces the current <code>IxnContentSentReceived</code> of the <code>Interaction</code> within
	 * a <code>Transaction</code> with the objects specified.
	 * 
	 * @param ixn the <code>Interaction</code> where the <code>IxnContentSentReceived</code> to modify is
	 * located.
	 * @param ixnContentSentReceived the <code>IxnContentSentReceived</code> associated with the <code>Interaction</code> to write the updated
	 * values into.
	 * @param transaction the <code>Transaction</code> containing the operations to execute.
	 * @return the number of <code>Interaction</code>s that were modified.
	 * @throws RemoteException if the persistent storage cannot be reached.
	 * @throws NotPrimaryException if the method is performed on a backup.
	 * @throws PersistentException if the <code>IxnContentSentReceived</code> can not be updated.
	 */
	int update(Interaction ixn, IxnContentSentReceived ixnContentSentReceived, Transaction transaction) throws RemoteException, NotPrimaryException, PersistentException;

}
