package com.seldetia.icc.api.contactserver.service.net;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * Interface of the service 'OMContacts'. Extends the base Service to provide
 * method to CMS server.
 */
public interface ContactService extends Service {

	/**
	 * These values are map keys matched by exact string, so renaming a constant is harmless but
	 * changing its text changes the request or response it reads and writes.
	 */
	String AGENT_ID_PARAMETER = "AgentId";
	String TENANT_ID_PARAMETER = "TenantId";
	/**
	 * The source and destination keys are separate so that one merge request can name both
	 * contacts.
	 */
	String SOURCE_CONTACT_ID_PARAMETER = "SourceContactId";
	String DESTINATION_CONTACT_ID_PARAMETER = "DestinationContactId";

	String REASON_PARAMETER = "Reason";
	String DESCRIPTION_PARAMETER = "Description";
	String MERGE_ID_PARAMETER = "MergeId";
	String PAGE_MAX_SIZE_PARAMETER = "PageMaxSize";
	String MERGE_LIST_ID_PARAMETER = "MergeListId";
	String HAS_NEXT_PARAMETER = "HasNext";
	String MERGE_DATA_PARAMETER = "MergeData";
	/**
	 * This key belongs with the merge keys, next to MergeId and MergeData.
	 */
	String RESTORE_DESTINATION_CONTACT_PARAMETER = "RestoreDestinationContact";
	String RECORD_COUNT_PARAMETER = "RecordCount";

	/**
	 * Indicates the contact ID whose data is specified in the request.
	 */
	String CONTACT_ID_PARAMETER = "ContactId";

	String ATTRIBUTES_PARAMETER = "Attributes";
	String INSERT_ATTRIBUTES_PARAMETER = "InsertAttributes";
	String UPDATE_ATTRIBUTES_PARAMETER = "UpdateAttributes";
	String DELETE_ATTRIBUTES_PARAMETER = "DeleteAttributes";
	/**
	 * ContactCount and RecordCount are separate keys, so each is set or read on its own.
	 */
	String CONTACT_COUNT_PARAMETER = "ContactCount";
	String RESTRICTED_PARAMETER = "Restricted";

	String SEARCH_CRITERIA_PARAMETER = "SearchCriteria";
	/**
	 * "SearchCriteria" and "SearchCriterions" are distinct keys, and a one-letter slip silently
	 * addresses the other entry.
	 */
	String SEARCH_CRITERIONS_PARAMETER = "SearchCriterions";

	String SORT_CRITERIA_PARAMETER = "SortCriteria";
	/**
	 * "SortCriteria" and "SortCriterions" are likewise distinct keys and must not be swapped.
	 */
	String SORT_CRITERIONS_PARAMETER = "SortCriterions";

	String ATTRIBUTE_LIST_PARAMETER = "AttributeList";
	/**
	 * The text "AttrName" is shorter than the constant name, so search for this literal when
	 * tracing it.
	 */
	String ATTRIBUTE_NAME_PARAMETER = "AttrName";

	/**
	 * Indicates the list of contact data.
	 */
	String CONTACT_DATA_PARAMETER = "ContactData";

	/**
	 * Contains the number of items in a requested page of data.
	 */
	String PAGE_SIZE_PARAMETER = "PageSize";

	/**
	 * The ID of the scroll object used to navigate through a result list.
	 */
	String SCROLL_ID_PARAMETER = "ScrollId";

	/**
	 * IndexOfFirst, MaxCount, CurrentCount and TotalCount are separate keys, each read or written
	 * on its own.
	 */
	String INDEX_OF_FIRST_PARAMETER = "IndexOfFirst";

	String MAX_COUNT_PARAMETER = "MaxCount";

	String CURRENT_COUNT_PARAMETER = "CurrentCount";

	String TOTAL_COUNT_PARAMETER = "TotalCount";

	/**
	 * A name to represent 'OMContacts' service.
	 */
	String SERVICE_NAME = "OMContacts";

	/**
	 * This opens a paged contact list and pairs with ContactListGetNextPage and
	 * ContactListRelease.
	 */
	ServiceResult ContactListGet(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * This opens a paged lookup and pairs with LookupNextPage and CloseLookup.
	 */
	ServiceResult Lookup(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * This continues the list opened by ContactListGet.
	 */
	ServiceResult ContactListGetNextPage(ParameterMap request,
			ParameterMap response) throws PersistentException,
			ServiceException, RemoteException;

	/**
	 * This continues the lookup opened by Lookup.
	 */
	ServiceResult LookupNextPage(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Release the server resources allocated to this contact list or lookup
	 * object.
	 * 
	 * @param request
	 *            input parameters
	 * @param response
	 *            output parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult ContactListRelease(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Release the server resources allocated to this contact list or lookup
	 * object.
	 * 
	 * @param request
	 *            input parameters
	 * @param response
	 *            output parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult CloseLookup(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Gets contacts.
	 * 
	 * @param request
	 *            input parameters
	 * @param response
	 *            output parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetContacts(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Inserts a contact.
	 * 
	 * @param request
	 *            input parameters
	 * @param response
	 *            output parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult Insert(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Like every method here, this passes its input and output as key/value maps keyed by the
	 * constants above.
	 */
	ServiceResult Delete(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * This method is separate from RemoveAllAttributes, which has its own entry point.
	 */
	ServiceResult UpdateAttributes(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	ServiceResult RemoveAllAttributes(ParameterMap request,
			ParameterMap response) throws PersistentException,
			ServiceException, RemoteException;

	ServiceResult GetAttributes(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * MergeContacts and UnMergeContacts are separate operations, each reached through its own
	 * method.
	 */
	ServiceResult MergeContacts(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	ServiceResult UnMergeContacts(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * This opens a paged merge list and pairs with MergeListGetNextPage and MergeListRelease.
	 */
	ServiceResult MergeListGet(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * This continues the merge list opened by MergeListGet.
	 */
	ServiceResult MergeListGetNextPage(ParameterMap request,
			ParameterMap response) throws PersistentException,
			ServiceException, RemoteException;

	/**
	 * Release the server resources allocated to this merge list object
	 * 
	 * @param request
	 *            input parameters
	 * @param response
	 *            output parameters
	 * @return the service result
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult MergeListRelease(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;
}
