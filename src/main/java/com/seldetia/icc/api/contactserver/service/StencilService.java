package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * The <code>StencilService</code> allows a client to process stencils.
 * <p>
 * 
 * The requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>getStencilResult</code><br>
 * (submitted)</th>
 * <th><code>getStencilResult</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>validate</code><br>
 * (submitted)</th>
 * <th><code>validate</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>getFunctions</code><br>
 * (submitted)</th>
 * <th><code>getFunctions</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 * 
 * 
 */
public interface StencilService extends Service {
	
	/**
	 * Registration name for this service.
	 */
	public static final String SERVICE_NAME = "Stencil";

	//IOperations 

	public ServiceResult getStencilResult(ParameterMap options, ParameterMap notificationData)
																							  throws RemoteException,
																							  ServiceException;

	/**
	 * Each operation takes request options and a separate map of notification data.
	 */
	public ServiceResult validate(ParameterMap options, ParameterMap notificationData)
																					  throws RemoteException,
																					  ServiceException;

	/**
	 * Returns the functions that can be used inside a stencil.
	 */
	public ServiceResult getFunctions(ParameterMap options, ParameterMap notificationData)
																						  throws RemoteException,
																						  ServiceException;
}
