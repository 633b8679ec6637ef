package com.seldetia.icc.api.contactserver;

import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * The ContactServer interface is the remote interface of UCS.
 */
public interface ContactServer extends Remote {
	/**
	 * Returns a {@link PersistentManager} for the specified persistent object class.
	 *
	 * @param persistentClassName the full name of the persistent class
	 * @return {@link PersistentManager} object capable of performing actions on the persistent object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the manager
	 */
	PersistentManager getPersistentManager(
			String persistentClassName)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Returns a {@link PersistentManager} for the specified persistent object class.
	 *
	 * @param persistentClass the persistent class to be accessed by the returned {@link PersistentManager}
	 * @return {@link PersistentManager} object capable of performing actions on the persistent object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the manager
	 */
	PersistentManager getPersistentManager(
			Class persistentClass)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Returns a custom {@link PersistentManager} described by the given request.
	 *
	 * @param request an array of request objects
	 * @return {@link PersistentManager} object capable of performing actions on the persistent object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the manager
	 */
	PersistentManager getCustomPersistentManager(
			Object[] request)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves all data sources which UCS uses for storing persistent objects.
	 *
	 * @return the {@link Collection} of {@link DataSource} objects
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the data sources
	 */
	Collection getDataSources()
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Sets the specified {@link DataSource} as default for UCS.
	 *
	 * @param dataSource the {@link DataSource} to be set as default for UCS
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while setting the data source
	 */
	void setDefaultDataSource(DataSource dataSource)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves the identifier of the UCS default data source.
	 *
	 * @return the identifier of UCS default data source
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the identifier
	 * @see #getIdentifier(DataSource)
	 */
	String getIdentifier()
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves the identifier of the specified data source.
	 *
	 * @param dataSource the data source to get the identifier for
	 * @return the identifier of the data source
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting the identifier
	 * @see #getIdentifier()
	 */
	String getIdentifier(DataSource dataSource)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Creates new transaction associated with UCS default data source.
	 *
	 * @return the {@link Transaction} that can be used to commit associated with it operations
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while creating the transaction
	 */
	Transaction getTransaction()
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Creates new transaction associated with specified {@link DataSource}.
	 *
	 * @return the {@link Transaction} that can be used to commit associated with it operations
	 * @param dataSource the data source the transaction is associated with
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while creating the transaction
	 */
	Transaction getTransaction(DataSource dataSource)
			throws RemoteException, NotPrimaryException, PersistentException;

    /**
     * Returns the requested service.
     *
	 * @param serviceName the name of the required service
     * @return the required service
     * @throws ServiceException if the requested {@code serviceName} service cannot be provided
     * @throws RemoteException if an error occurred while accessing server
     * @throws NotPrimaryException if connected UCS is not primary
     */
    Service getService(String serviceName)
			throws RemoteException, NotPrimaryException, ServiceException;


	/**
	 * Retrieves the current version of the ContactServer.
	 *
	 * @return the version of the server
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	String getVersion()
			throws NotPrimaryException, RemoteException;

	/**
	 * Check the connection with the server.
	 *
	 * @throws RemoteException if the server did not reply
	 * @throws NotPrimaryException if connected UCS is not primary
	 */
	void ping()
			throws NotPrimaryException, RemoteException;
}
