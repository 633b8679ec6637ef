package com.seldetia.icc.api.contactserver.service.net;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * Interface of the service 'OMResponse'.
 */
public interface SRLService extends Service {

	/**
	 * This has the same text as the TenantId keys of the contact and interaction services.
	 */
	String TENANT_ID_PARAMETER = "TenantId";

	String LANGUAGE_PARAMETER = "Language";

	/**
	 * LastUpdate and NeedsUpdate are separate keys, each read or written on its own.
	 */
	String LAST_UPDATE_PARAMETER = "LastUpdate";

	String NEEDS_UPDATE_PARAMETER = "NeedsUpdate";

	/**
	 * SRLContent is a key separate from LastUpdate and NeedsUpdate.
	 */
	String SRL_CONTENT_PARAMETER = "SRLContent";

	/**
	 * This service name is used as a string; it differs from "OMContacts" and "OMInteractions".
	 */
	String SERVICE_NAME = "OMResponse";

	/**
	 * Checks whether the SRL content has changed since the last update.
	 * 
	 * @param requestParameters
	 *            collection of request parameters
	 * @param responseParameters
	 *            collection of response parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult CheckForUpdates(ParameterMap requestParameters,
			ParameterMap responseParameters) throws PersistentException,
			ServiceException, RemoteException;

	/**
	 * Gets all categories of the SRL server.
	 * 
	 * @param requestParameters
	 *            collection of request parameters
	 * @param responseParameters
	 *            collection of response parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetAllCategories(ParameterMap requestParameters,
			ParameterMap responseParameters) throws PersistentException,
			ServiceException, RemoteException;

}
