package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;

import java.rmi.RemoteException;
import java.util.Map;

/**
 * The manager interface designated for managing <code>TrainingEmail</code>
 * persistent entities to support additional operations that are not supported
 * by {@link PersistentManager}.
 *
 */
public interface TrainingEmailManager extends PersistentManager {

	/**
	 * Gets the counts of emails grouped by the Category ID.
	 * <p>
	 * Example of possible result: {42: 3, 58: 1}
	 * <p>
	 * 58 - category ID, 1 - emails count
	 * <p>
	 * 42 - category ID, 3 - emails count
	 * 
	 * @param trainingDataObjectId
	 *            the <code>Training Data Object ID</code> to use as a
	 *            filter when getting grouped emails
	 * 
	 * @return map with key=CategoryId, Value = emails count
	 * 
	 * @throws RemoteException
	 *             in case of Remote Invocation Error
	 * @throws PersistentException
	 *             in case where an invalid filtering value is provided to the
	 *             trainingDataObjectId parameter or internal error occurred
	 */
	Map countByCategory(String trainingDataObjectId)
			throws RemoteException, PersistentException;
}
