package com.seldetia.icc.api.contactserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 *
 * Transactions are associated with a particular data source at creation time.
 */
public interface Transaction extends Remote {

	/**
	 * Rolls-back the transaction.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while rolling back
	 */
	void rollback()
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Commits the transaction.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while committing
	 */
	void commit()
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
     * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting ID
     * @return the transaction Id
     */
	Integer getTransactionId()
			throws RemoteException, NotPrimaryException, PersistentException;
}
