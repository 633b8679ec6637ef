package com.seldetia.icc.api.contactserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * {@code License} is the remote license object obtained from
 * {@link ContactServerAPIRuntime}.
 * 
 */
public interface License extends Remote {

	/**
	 * Acquires a license token.
	 *
	 * @return the acquired token
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws PersistentException if an error occurred while acquiring the token
	 * @throws RemoteException if an error occurred while accessing server
	 */
	Object acquire()
		throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Checks the connection with the UCS.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	void ping()
		throws NotPrimaryException, RemoteException;
}
