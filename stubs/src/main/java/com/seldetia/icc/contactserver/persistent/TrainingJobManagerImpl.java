/*
 * Stand-in for the contact server's training job manager: it is not the server's code. It works
 * on the TrainingJob records of the stand-in's in-memory Store; its rmic stub,
 * TrainingJobManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.TrainingJob;
import com.seldetia.icc.api.contactserver.persistent.TrainingJobManager;
import com.seldetia.icc.contactserver.PersistentManagerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TrainingJobManagerImpl extends PersistentManagerImpl implements TrainingJobManager {

	public TrainingJobManagerImpl(Store store) throws RemoteException {
		super(store, TrainingJob.class);
	}

	/** Sets the job's status and its time, kept as its StartTime. */
	public void update(Integer trainingJobId, Integer status, Date downTime) throws PersistentException {
		update(trainingJobId, status, Collections.singletonMap(TrainingJob.START_TIME_ATTRIBUTE_NAME, (Object) downTime));
	}

	public void update(Integer trainingJobId, Integer status, String errorMsg) throws PersistentException {
		update(trainingJobId, status, Collections.singletonMap(TrainingJob.ERROR_MSG_ATTRIBUTE_NAME, (Object) errorMsg));
	}

	public void update(Integer trainingJobId, Integer status, Date downTime, Integer personId) throws PersistentException {
		Map<String, Object> changes = new HashMap<String, Object>();
		changes.put(TrainingJob.START_TIME_ATTRIBUTE_NAME, downTime);
		changes.put(TrainingJob.PERSON_ID_ATTRIBUTE_NAME, personId);
		update(trainingJobId, status, changes);
	}

	private void update(Integer trainingJobId, Integer status, Map<String, Object> changes) throws PersistentException {
		if (trainingJobId == null || status == null) {
			throw new PersistentException("A training job update needs the job's id and a status");
		}
		Tables tables = store_.tables(null);
		Row row = Store.find(tables, TrainingJob.class, trainingJobId.toString());
		row.values.put(TrainingJob.STATUS_ATTRIBUTE_NAME, status);
		row.values.putAll(changes);
		tables.write(row.table, row.id, row.values, PersistentEvent.UPDATE_EVENT);
	}
}
