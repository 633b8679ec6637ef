package com.seldetia.icc.api.contactserver.persistent;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;

import java.rmi.RemoteException;
import java.util.Date;

/**
 * The manager interface designated for managing <code>TrainingJob</code>
 * persistent entities to support additional operations that are not supported
 * by {@link PersistentManager}.
 *
 */
public interface TrainingJobManager extends PersistentManager {

	/**
	 * Updates <code>TrainingJob</code> persistent entity by setting corresponding fields:
	 * Status and down-time.
	 * 
	 * @param trainingJobId ID of the training job report.
	 * @param status to be set - running or complete.
	 * @param downTime down-time of the training job.
	 * 
	 * @throws RemoteException in case of Remote Invocation Error
	 * @throws PersistentException in case where an invalid value is provided as a parameter or an internal error occurred
	 */
	void update(Integer trainingJobId, Integer status, Date downTime) 
			throws RemoteException, PersistentException;

	/**
	 * Updates <code>TrainingJob</code> persistent entity by setting corresponding fields:
	 * Status and error message.
	 * 
	 * @param trainingJobId ID of the training job report.
	 * @param status to be set - running or complete.
	 * @param errorMsg of the training job.
	 * 
	 * @throws RemoteException in case of Remote Invocation Error
	 * @throws PersistentException in case where an invalid value is provided as a parameter or an internal error occurred
	 */
	void update(Integer trainingJobId, Integer status, String errorMsg) 
			throws RemoteException, PersistentException;

	/**
	 * Updates <code>TrainingJob</code> persistent entity by setting corresponding fields:
	 * Status, down-time, and person ID.
	 * 
	 * @param trainingJobId ID of the training job report.
	 * @param status to be set - running or complete.
	 * @param downTime down-time of the training job.
	 * @param personId person ID
	 * 
	 * @throws RemoteException in case of Remote Invocation Error
	 * @throws PersistentException when attribute is invalid
	 */
	void update(Integer trainingJobId, Integer status, Date downTime, Integer personId) 
			throws RemoteException, PersistentException;
}
