/*
 * Declares the remote "Chat" service, with Create, Close and Update calls. Each call takes an
 * input parameter map and an options map, returns a ServiceResult and can throw RemoteException,
 * ServiceException or PersistentException. The constants give the key strings for those maps.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

public abstract interface ChatService extends Service {
    public static final String SERVICE_NAME = "Chat";
    public static final String SUBJECT_PARAMETER = "Subject";
    public static final String CREATOR_ID_PARAMETER = "CreatorId";
    public static final String TENANT_ID_PARAMETER = "TenantId";
    public static final String START_DATE_PARAMETER = "StartDate";
    public static final String TIME_ZONE_PARAMETER = "TimeZone";
    public static final String EXTERNAL_ID_PARAMETER = "ExternalId";
    /**
     * The chat id key is the bare string "Id", so it is not built from its constant's name the way
     * most of the other keys are.
     */
    public static final String CHAT_ID_PARAMETER = "Id";
    public static final String TRANSCRIPT_PARAMETER = "Transcript";
    public static final String PERSON_ID_PARAMETER = "PersonId";
    public static final String ESTABLISHED_DATE_PARAMETER = "EstablishedDate";
    public static final String RELEASED_DATE_PARAMETER = "ReleasedDate";
    public static final String MIME_TYPE_PARAMETER = "MimeType";
    public static final String MEDIA_TYPE_PARAMETER = "MediaType";
    /**
     * The key string "IdentifyCreateContact" differs from its constant's name, so callers must use
     * the constant and not a spelling guessed from it.
     */
    public static final String IDENTIFY_CONTACT_PARAMETER = "IdentifyCreateContact";
    public static final String STATUS_PARAMETER = "Status";

    public ServiceResult Create(ParameterMap inputParameters, ParameterMap options)
            throws RemoteException, ServiceException, PersistentException;

    public ServiceResult Close(ParameterMap inputParameters, ParameterMap options)
            throws RemoteException, ServiceException, PersistentException;

    public ServiceResult Update(ParameterMap inputParameters, ParameterMap options)
            throws RemoteException, ServiceException, PersistentException;

}
