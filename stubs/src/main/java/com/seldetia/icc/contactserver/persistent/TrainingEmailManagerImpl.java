/*
 * Stand-in for the contact server's training email manager: it is not the server's code. It works
 * on the TrainingEmail records of the stand-in's in-memory Store; its rmic stub,
 * TrainingEmailManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmail;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager;
import com.seldetia.icc.contactserver.PersistentManagerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;

import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Map;

public class TrainingEmailManagerImpl extends PersistentManagerImpl implements TrainingEmailManager {

	public TrainingEmailManagerImpl(Store store) throws RemoteException {
		super(store, TrainingEmail.class);
	}

	/** The number of training emails of the training data object in each category. */
	public Map countByCategory(String trainingDataObjectId) throws PersistentException {
		if (trainingDataObjectId == null) {
			throw new PersistentException("No training data object given");
		}
		Map<Object, Integer> counts = new HashMap<Object, Integer>();
		for (Row row : store_.tables(null).rows(TrainingEmail.class)) {
			if (trainingDataObjectId.equals(row.values.get(TrainingEmail.TRAINING_DATAOBJECT_ID_ATTRIBUTE_NAME))) {
				Object category = row.values.get(TrainingEmail.CATEGORY_ID_ATTRIBUTE_NAME);
				Integer count = counts.get(category);
				counts.put(category, new Integer(count == null ? 1 : count.intValue() + 1));
			}
		}
		return counts;
	}
}
