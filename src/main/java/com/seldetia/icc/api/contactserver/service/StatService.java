package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * The <code>StatService</code> allows a client to manage statistical data.
 * <p>
 * 
 * The requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>getStatistics</code><br>
 * (submitted)</th>
 * <th><code>getStatistics</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 * 
 * 
 */
public interface StatService extends Service {

	/**
	 * Registration name for this service.
	 */
	public static final String SERVICE_NAME = "Stat";
	
	//IOperations 
	
	public ServiceResult getStatistics(ParameterMap options, ParameterMap notificationData)
																							throws RemoteException,
																							ServiceException;
}
