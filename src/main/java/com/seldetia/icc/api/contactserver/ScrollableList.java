package com.seldetia.icc.api.contactserver;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/** This interface provides operations on a virtual cursor to iterate
 * through the search results.
 */
public interface ScrollableList extends Remote {

	/**
	 * Checks whether more results are available.
	 *
	 * @return <code>false</code> if the cursor is at the end of the result and <code>true</code> otherwise
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while reading the result
	 */
	boolean hasNext()
			throws RemoteException, NotPrimaryException, PersistentException;


	/**
	 * Reads up to <code>amount</code> entries starting with the current entry.
	 * The subsequent call of this method returns the following entries.
	 *
	 * @see ScrollableList
	 * @param amount - the number of entries to read
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting entries
     * @return a <code>List</code> of <code>Persistent</code> objects
	 */
	List next(int amount)
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Free resources occupied by a <code>ScrollableList</code>.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while closing
	 */
	void close()
			throws RemoteException, NotPrimaryException, PersistentException;

	/**
	 * Retrieves the <code>ScrollableList</code> identifier.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException     if an error occurred while accessing server
	 * @throws PersistentException if an error occurred while getting Id
	 */
	Integer getScrollableId()
			throws RemoteException, NotPrimaryException, PersistentException;
}
