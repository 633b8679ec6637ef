/*
 * Declares the remote "DataIntegrityCorrection" service, which starts, stops and reports on
 * diagnose or fix tasks over the main or archive database. The String constants are key names, and
 * the int and String constants grouped after a key are its values. A matrix lists the named
 * checks, each with a "true" or "false" flag.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

public abstract interface DataIntegrityCorrectionService extends Service {
    public final static String SERVICE_NAME = "DataIntegrityCorrection";

    /**
     * The key string is "processType", the same text as ArchiveService.PROCESSTYPE, even though
     * the constant here is named DATABASEROLE.
     */
    public final static String DATABASEROLE = "processType";
    public final static int MAINDATABASE = 0;
    public final static int ARCHIVEDATABASE = 1;

    public final static String PROCESSSTATUS = "processStatus";
    public final static int WAITING = 0;
    public final static int DIAGNOSING = 1;
    public final static int FIXING = 2;
    public final static int DONE = 3;
    /**
     * The status codes run from 0 to 4, with ERROR at 4; ArchiveService.ERROR is 3, so the two
     * services' codes must not be mixed.
     */
    public final static int ERROR = 4;

    public final static String PROCESSMODE = "processMode";
    public final static String DIAGNOSE = "Diagnose";
    public final static String FIX = "Fix";

    public final static String ISSUEIDENTIFIER = "IssueId";
    public final static String ISSUENUMBER = "issuesNumber";
    /**
     * Every check name in the matrix below begins with this prefix. Of its nine rows, three carry
     * "true": IncompatibleThreadChaining, OrphansInDocument and OrphansInAttachment.
     */
    public final static String ISSUEPREFIX = "DataIntegrityCorrection";
    /**
     * This matrix is a list containing couples of pattern name of data that will be processed and a key indicating wether or not, the given data must be processed
     * in the archive database
     */
    public final static String[][] ObjToBeCorrectedInfo_ =
            {{"DataIntegrityCorrectionDuplicatedEmailAddressesInAContact", "false"},
                    {"DataIntegrityCorrectionIncompatibleThreadChaining", "true"},
                    {"DataIntegrityCorrectionOrphansInDocument", "true"},
                    {"DataIntegrityCorrectionOrphansInAttachment", "true"},
                    {"DataIntegrityCorrectionOrphansInStandardResponseUsage", "false"},
                    {"DataIntegrityCorrectionOrphansInContactAttributes", "false"},
                    {"DataIntegrityCorrectionMissingContacts", "false"},
                    {"DataIntegrityCorrectionGhostContacts", "false"},
                    {"DataIntegrityCorrectionDuplicatedContacts", "false"},};

    public final static String ISRUNNABLE = "isRunnable";
    /**
     * These int flags are values for isRunnable, whereas the matrix stores its flags as the
     * strings "true" and "false".
     */
    public final static int FALSE = 0;
    public final static int TRUE = 1;

    public final static String PROCESSLENGTH = "processLength";

    public final static String NUMBEROFDICITEMSTOPROCESS = "numberOfDICItemsToProcess";
    public final static String NUMBEROFDICITEMSPROCESSED = "numberOfDICItemsProcessed";

    public final static String HASARCHIVEDB = "hasArchiveDB";
    public final static String TENANTDBID = "tenantDbid";

    public final static String DIAGNOSEDATE = "diagnoseDate";
    public final static String FIXDATE = "fixDate";

    public final static String NOTOKEN = "noToken";

    /**
     * Unlike ArchiveService, stopping here takes a parameter map, and getInitialState also needs
     * one; only getCurrentTaskStatus takes no arguments.
     */
    public ServiceResult StartTask(ParameterMap paramMap)
            throws RemoteException, ServiceException;

    public ServiceResult StopCurrentTask(ParameterMap paramMap)
            throws RemoteException, ServiceException;

    public ServiceResult getCurrentTaskStatus()
            throws RemoteException, ServiceException;

    public ServiceResult getInitialState(ParameterMap paramMap)
            throws RemoteException, ServiceException;
}
