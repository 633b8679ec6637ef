package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.RemoteException;

/**
 * The <code>PhoneCallService</code> allows a client to manage phone call data.
 * <p>
 * 
 * Method <b><code>findOrCreate(...)</code></b> - 
 * Finds the given phone call or creates it.
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>findOrCreate(...)</code><br>
 * (submitted)</th>
 * <th><code>findOrCreate(...)</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 * 
 * 
 */
public interface PhoneCallService extends Service {

	/**
	 * Registration name for this service.
	 */
	public static final String SERVICE_NAME = "PhoneCall";
	
	/**
	 * Result keys in the map returned by findOrCreate: the call's id, and a flag telling whether a
	 * new call was created or an existing one found.
	 */
	public static final String PHONE_CALL_ID = "PhoneCallId";
	
	public static final String IS_CREATED = "IsCreated";
	
	//IOperations
	
	public ParameterMap findOrCreate(PhoneCall callParameters) throws PersistentException, ServiceException, RemoteException;
}
