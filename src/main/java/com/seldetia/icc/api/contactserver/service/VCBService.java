package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * The <code>VCBService</code> allows a client to manage callback data.
 * <p>
 * 
 * The <code>IOperations</code> requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>Create</code><br>
 * (submitted)</th>
 * <th><code>Create</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>Update</code><br>
 * (submitted)</th>
 * <th><code>Update</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>Close</code><br>
 * (submitted)</th>
 * <th><code>Close</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * 
 * 
 */

public interface VCBService extends Service {
	
	/**
	 * Registered as "Callback", which differs from the interface name.
	 */
	public static final String SERVICE_NAME = "Callback";
	
	/**
	 * The id key is the bare string "Id".
	 */
	public static final String VCB_ID_PARAMETER = "Id";
	public static final String CREATOR_ID_PARAMETER = "CreatorId";
	public static final String SUBJECT_PARAMETER = "Subject";
	public static final String TENANT_ID_PARAMETER = "TenantId";
	public static final String EXTERNAL_ID_PARAMETER = "ExternalId";
	public static final String CUSTOMER_NUMBER_PARAMETER = "CustomerNumber";
	public static final String DN_PARAMETER = "DN";
	public static final String LOCATION_PARAMETER = "Location";
	/**
	 * Keys differ from OpenMediaInteractionService: "Attempt" here versus "Attempts" there, and
	 * "Type" here versus "TheType" there.
	 */
	public static final String ATTEMPT_PARAMETER = "Attempt";
	public static final String STATUS_PARAMETER = "Status";
	public static final String CALL_RESULT_PARAMETER = "CallResult";
	public static final String TYPE_PARAMETER = "Type";
	/**
	 * Start and end times give the callback window, adjusted by the TIME_SHIFT_PARAMETER value.
	 */
	public static final String START_TIME_PARAMETER = "StartTime";
	public static final String END_TIME_PARAMETER = "EndTime";
	public static final String TIME_SHIFT_PARAMETER = "TimeShift";
	public static final String CUSTOM_DATA_PARAMETER = "CustomData";

	//IOperations
	
	public ServiceResult Create(ParameterMap params, ParameterMap options)
																						  throws RemoteException,
																						  ServiceException;

	/**
	 * Update changes an existing callback named by VCB_ID_PARAMETER.
	 */
	public ServiceResult Update(ParameterMap params, ParameterMap options)
																						  throws RemoteException,
																						  ServiceException;

	/**
	 * Close ends a callback; the result is usually recorded under CALL_RESULT_PARAMETER and
	 * STATUS_PARAMETER.
	 */
	public ServiceResult Close(ParameterMap params, ParameterMap options)
																						 throws RemoteException,
																						 ServiceException;
}
