package com.seldetia.icc.api.contactserver;

import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote interface of the OpenMediaService.
 */
public interface OpenMedia extends Remote {

	/**
	 * Returns the requested service.
	 *
	 * @param service the name of the required service
	 * @return the required service
	 * @throws ServiceException if the requested
	 *                          <code>service</code> service cannot be provided
	 * @throws RemoteException if an error occurred while accessing service
	 * @throws NotPrimaryException if OpenMediaService is not primary
	 */
	Service getService(String service)
			throws RemoteException, NotPrimaryException, ServiceException;

	/**
	 * Retrieves the version of the service.
	 *
	 * @return the version of the service
	 * @throws NotPrimaryException if OpenMediaService is not primary
	 * @throws RemoteException if an error occurred while accessing service
	 */
	String getVersion()
			throws NotPrimaryException, RemoteException;

	/**
	 * Check the connection with the OpenMediaService.
	 *
	 * @throws RemoteException if the service did not reply
	 * @throws NotPrimaryException if OpenMediaService is not primary
	 */
	void ping()
			throws NotPrimaryException, RemoteException;

}
