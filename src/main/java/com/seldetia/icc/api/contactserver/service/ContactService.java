/*
 * Declares the remote "Contact" service for finding, identifying, creating, updating and merging
 * contacts, attaching documents and looking up interactions. Most calls take an input map and a
 * metadata map keyed by the String constants and return a ServiceResult; the typed calls take ids,
 * classes or constraints directly. The three Integer constants choose which database an
 * interaction lookup searches. Every call can throw RemoteException, ServiceException and
 * PersistentException.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;
import java.util.List;

public abstract interface ContactService extends Service {
    public static final String SERVICE_NAME = "Contact";
    /**
     * Key strings are case sensitive and must match exactly what the implementation reads.
     */
    public static final String MINIMUM_CONTACT_ATTRIBUTE_SET_PARAMETER = "MinimumContactAttributeSet";
    public static final String USE_PARAMETERS_PARAMETER = "UseDataFromParameters";
    public static final String CREATE_CONTACT_PARAMETER = "CreateContact";
    public static final String RETURN_UNIQUE_PARAMETER = "ReturnUnique";
    public static final String UPDATE_USER_DATA_PARAMETER = "UpdateUserData";
    public static final String NUMBER_OF_CONTACTS_PARAMETER = "NumberOfContactsFound";
    public static final String CONTACT_ID_LIST_PARAMETER = "ContactIdList";
    public static final String CONTACT_CREATED_PARAMETER = "ContactCreated";
    public static final String CONTACT_ID_PARAMETER = "ContactId";
    public static final String AGENT_ID_PARAMETER = "AgentId";
    public static final String SOURCE_CONTACT_ID_PARAMETER = "SourceContactId";
    public static final String SOURCE_CONTACT_PARAMETER = "SourceContact";
    public static final String DESTINATION_CONTACT_ID_PARAMETER = "DestinationContactId";
    public static final String DESTINATION_CONTACT_PARAMETER = "DestinationContact";
    public static final String REASON_PARAMETER = "Reason";
    public static final String DESCRIPTION_PARAMETER = "Description";
    public static final String MERGE_ID_PARAMETER = "MergeId";
    public static final String MERGE_LIST_ID_PARAMETER = "MergeListId";
    public static final String PAGE_MAX_SIZE_PARAMETER = "PageMaxSize";
    public static final String MERGE_DATE_PARAMETER = "MergeDate";
    public static final String HAS_NEXT_PARAMETER = "HasNext";
    public static final String MERGE_DATA_PARAMETER = "MergeData";
    public static final String RESTORE_DESTINATION_CONTACT_PARAMETER = "RestoreDestinationContact";
    public static final String TENANT_ID_PARAMETER = "TenantId";
    public static final String MEDIA_TYPE_PARAMETER = "MediaType";
    public static final String IS_EXTERNAL_RESOURCE_PARAMETER = "IsExternalResource";
    public static final String CONTACT_COUNT_PARAMETER = "ContactsFound";
    public static final String CONTACT_LIST_PARAMETER = "ContactsList";
    public static final String FIRST_NAME_PARAMETER = "FirstName";
    public static final String LAST_NAME_PARAMETER = "LastName";
    public static final String TITLE_PARAMETER = "Title";
    public static final String EMAIL_ADDRESS_PARAMETER = "EmailAddress";
    public static final String PHONE_NUMBER_PARAMETER = "PhoneNumber";
    public static final String LCA_EMPLOYEE_ID_PARAMETER = "LastCalledAgent_EmployeeID";
    public static final String LCA_EMPLOYEE_TS_PARAMETER = "LastCalledAgent_TimeStamp";
    public static final String PA_EMPLOYEE_ID_PARAMETER = "PreferredAgent_EmployeeID";
    /**
     * This parameter is used when a parameter of date type is a string. This string may contain date formated
     * only partially. This parameter allows to specify the date pattern in such case.
     */
    public static final String DATE_PATTERN_PARAMETER = "DatePattern";

    /**
     * Identify database where the search engine will operate
     * Database can be :
     * - MAIN_DATABASE : interactions located in the main DB will be found
     * - ARCHIVE_DATABASE : interactions located in the archive DB will be found
     * - MAIN_AND_ARCHIVE_DATABASE : interactions located in the main and archive DB will be found
     */
    Integer MAIN_DATABASE = new Integer(0);
    /**
     * These interface fields are implicitly public static final. Because each is built with new
     * Integer, it is a distinct object, so a database argument should be compared with equals
     * rather than ==.
     */
    Integer ARCHIVE_DATABASE = new Integer(1);
    Integer MAIN_AND_ARCHIVE_DATABASE = new Integer(2);

    /**
     * findOrCreate and Identify share a signature and differ only in the service behaviour behind
     * them.
     */
    public ServiceResult findOrCreate(ParameterMap inputParameters, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult Identify(ParameterMap inputParameters, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult Update(ParameterMap inputParameters, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    /**
     * Unlike the map-based calls, this one returns a ParameterMap directly. The boolean argument
     * controls whether the archive database is searched too.
     */
    public ParameterMap getActivePrimaryContactAttributes(String contact_Id, int tenantId, boolean searchInArchive)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    /**
     * This typed form takes two contact ids and returns nothing, while Merge below takes maps and
     * returns a ServiceResult.
     */
    public void mergeContact(String s_contactId, String d_contactId)
            throws RemoteException, ServiceException, com.seldetia.icc.api.contactserver.PersistentException;

    public ServiceResult Merge(ParameterMap in, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult GetMergeDetail(ParameterMap Input, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    /**
     * GetMergeList, GetMergeListNextPage and CloseMergeList form one group, with the keys
     * PageMaxSize, HasNext and MergeListId defined above. The interface itself does not enforce
     * any call order.
     */
    public ServiceResult GetMergeList(ParameterMap Input, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult GetMergeListNextPage(ParameterMap Input, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult CloseMergeList(ParameterMap Input, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    public ServiceResult UndoMerge(ParameterMap Input, ParameterMap metaDataInput)
            throws com.seldetia.icc.api.contactserver.PersistentException, ServiceException, RemoteException;

    /**
     * The entity type and the id together name the record that receives the document.
     */
    public void insertAttachedDocument(EntityType type, String id, Document document)
            throws RemoteException, ServiceException, PersistentException;

    /**
     * persistentClass selects the kind of object that is returned. database is expected to be one
     * of MAIN_DATABASE, ARCHIVE_DATABASE or MAIN_AND_ARCHIVE_DATABASE.
     */
    public Persistent findInteractionById(Class persistentClass, String id, Integer database)
            throws RemoteException, ServiceException, PersistentException;

    /**
     * Returns a raw List, so callers cast each element to the type requested by nodeClass.
     */
    public List findInteractionsByConstraint(Class nodeClass, Constraint constraint, Integer database)
            throws RemoteException, ServiceException, PersistentException;

}
