/*
 * Declares the remote "ArchiveSynchro" service, whose single synchronize call takes a parameter
 * map and a metadata map and returns a ServiceResult.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

public abstract interface ArchiveSynchroService extends Service {
    public final static String SERVICE_NAME = "ArchiveSynchro";

    public ServiceResult synchronize(ParameterMap paramMap, ParameterMap metaDataMap)
            throws RemoteException, ServiceException;

}
