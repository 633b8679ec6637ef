/*
 * Declares the remote "Archive" service, which starts a database processing task, stops the
 * current one and reports its status. The String constants are key names, and the int constants
 * grouped after a key are numeric codes. Each method can throw RemoteException as a remote call,
 * as well as ServiceException.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

public abstract interface ArchiveService extends Service {
    public final static String SERVICE_NAME = "Archive";

    public final static String PROCESSID = "processId";
    public final static String PROCESSTYPE = "processType";
    public final static String PROCESSSTATUS = "processStatus";
    public final static int INITIALIZING = 0;
    public final static int RUNNING = 1;
    public final static int OVER = 2;
    public final static int ERROR = 3;
    public final static String PROCESSMODE = "processMode";
    /**
     * The numeric codes repeat across groups; for example, MANUAL, INITIALIZING and
     * PRUNE_CURRENTDB are all 0. A code therefore only has a meaning together with the key it is
     * grouped with.
     */
    public final static int MANUAL = 0;
    public final static int SCHEDULED = 1;
    public final static String PROCESSLENGTH = "processLength";
    public final static int PRUNE_CURRENTDB = 0;
    public final static int PRUNE_ARCHIVEDB = 1;
    public final static int ARCHIVEDB = 2;

    public final static String TIMELIMIT = "timeLimit";
    public final static String NUMBEROFITEMSTOPROCESS = "numberOfItemsToProcess";

    public final static String NUMBEROFITEMSPROCESSED = "numberOfItemsProcessed";
    public final static String NUMBEROFTHREADSPROCESSED = "numberOfThreadsProcessed";
    public final static String NUMBEROFINTERACTIONSPROCESSED = "numberOfInteractionsProcessed";

    public final static String HASARCHIVEDB = "hasArchiveDB";
    public final static String TENANTDBID = "tenantDbid";
    public final static String NOTOKEN = "noToken";

    /**
     * Only the start call takes a parameter map; stopping and querying the status take no
     * arguments and work on the current task.
     */
    public ServiceResult StartDatabaseProcessing(ParameterMap paramMap)
            throws RemoteException, ServiceException;

    public ServiceResult StopCurrentTask() throws RemoteException,
            ServiceException;

    public ServiceResult getCurrentTaskStatus() throws RemoteException,
            ServiceException;

}
