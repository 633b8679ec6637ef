/*
 * Declares the remote contract for interaction records: stopping processing, formatting an invite
 * template for an interaction, reading its attributes, assigning it to a contact, and listing
 * categorized or uncategorized emails within a time window. The ParameterMap-based calls return a
 * ServiceResult, while the typed lookups return a ParameterMap or ScrollableList directly and may
 * also raise PersistentException. Every method declares RemoteException, so callers must handle
 * transport failure apart from ServiceException.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

/**
 * The <code>IxnService</code> allows a client to manage interaction data.
 * <p>
 * 
 * The requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>StopProcessing</code><br>
 * (submitted)</th>
 * <th><code>StopProcessing</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>getInteractionAttributes</code><br>
 * (submitted)</th>
 * <th><code>getInteractionAttributes</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 * 
 * 
 */
public interface IxnService extends Service {
	
	public static final String SERVICE_NAME = "Ixn";
	
	/**
	 * These literals carry the same text as OpenMediaInteractionService's interaction, reason,
	 * tenant and contact keys, so the two interfaces agree on those names only while both sides
	 * stay in step.
	 */
	public static final String IXN_ID_PARAMETER = "InteractionId";
	public static final String REASON_PARAMETER = "Reason";
	public static final String DELETE_PARAMETER = "Delete";
	public static final String TENANT_ID_PARAMETER = "TenantId";
	public static final String CONTACT_ID_PARAMETER = "ContactId";

	public ServiceResult StopProcessing(ParameterMap params, ParameterMap options)
																								throws RemoteException,
																								ServiceException;

	/**
	 * The tenant is a boxed Integer, unlike the int used elsewhere, so a null compiles and its
	 * effect depends on the implementation.
	 */
	public String FormatExtResourceInvite(String template, String ixnId, Integer tenantDbid)
																					   throws RemoteException,
																					   ServiceException;

	public ParameterMap getInteractionAttributes(String ixnId, int table, boolean includeStandardResponse)
																											   throws ServiceException,
																											   PersistentException,
																											   RemoteException;
	
	public ServiceResult AssignToContact(ParameterMap params, ParameterMap options)
																				   throws RemoteException,
																				   PersistentException,
																				   ServiceException;

	/**
	 * The raw Collection means element types are not checked at compile time.
	 */
	public ScrollableList GetCategorizedEmails(Collection ixnIds, Integer categoryId, Date startTime, Date endTime)
																											   throws PersistentException,
																											   RemoteException,
																											   ServiceException;

	public ScrollableList GetUnCategorizedEmails(Collection mailboxNames, Integer contactId, Date startTime, Date endTime)
																														   throws PersistentException,
																														   RemoteException,
																														   ServiceException;
}
