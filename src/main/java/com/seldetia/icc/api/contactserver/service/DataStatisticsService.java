package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * The <code>DataStatisticsService</code> allows a client to collect
 * statistics about ICC data.
 * <p>
 *
 * The requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>getStatistics</code><br>
 * (submitted)</th>
 * <th><code>getStatistics</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>getCurrentTaskStatus</code><br>
 * (submitted)</th>
 * <th><code>getCurrentTaskStatus</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>stopProcessing</code><br>
 * (submitted)</th>
 * <th><code>stopProcessing</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 *
 */
public interface DataStatisticsService extends Service {

	/**
	 * Name under which this service is registered and looked up; changing it breaks any client
	 * that asks for the service by this string.
	 */
	public static final String SERVICE_NAME = "DataStatistics";

	// IAttributes

	/**
	 * Parameter associated with a process identifier.
     */
	public static final String PROCESSID = "processId";
	
	/**
	 * Parameter associated with a process type.
     */
	public static final String DATABASEROLE = "processType";
	/**
	 * Values for the DATABASEROLE parameter, which selects the main or the archive database; note
	 * that the key string itself is "processType", not "databaseRole".
	 */
	public static final int MAINDATABASE = 0;
	public static final int ARCHIVEDATABASE = 1;

	/**
	 * Parameter associated with a process status.
     */
	public static final String PROCESSSTATUS = "processStatus";
	/**
	 * Values carried under PROCESSSTATUS; a task reports PROCESSING until it ends with DONE or
	 * ERROR.
	 */
	public static final int PROCESSING = 0;
	public static final int DONE = 1;
	public static final int ERROR = 2;

	/**
	 * Parameter associated with a counter identifier.
	 */
	public static final String COUNTERIDENTIFIER = "CounterId";
	/**
	 * Key for the computed counter values returned alongside the counter identifiers.
	 */
	public static final String COUNTERSDISPLAYED = "CounterValues";

	/**
	 * Each row pairs a counter name with a "true" or "false" string flag, both kept as strings in
	 * one String[][]; the array is public and its rows can be altered by any caller, so treat it
	 * as read-only. Of the twenty rows, eleven are "false" and nine are "true".
	 */
	public static final String[][] CountersToBeComputedInfo_ = { { "NumberOfContacts", "false" },
			{ "MinNumberOfContactAttributesPerContact", "false" },
			{ "AvgNumberOfContactAttributesPerContact", "false" },
			{ "MaxNumberOfContactAttributesPerContact", "false" }, { "Top10ContactsWithMostContactAttributes", "false" },
			{ "ContactAttributesUsageRatio", "false" }, { "NumberOfInteractions", "true" },
			{ "AverageNumberOfInteractionsPerContact", "false" },
			{ "MaximumNumberOfInteractionsPerContact", "false" }, { "NumberOfInteractionsPerType", "true" },
			{ "NumberOfInteractionsPerSubtype", "true" }, { "NumberOfInteractionsForEachState", "false" },
			{ "NumberOfInteractionsWithoutcontactSpecified", "false" },
			{ "AverageNumberOfInteractionsPerThread", "true" }, { "MaximumNumberOfInteractionsPerThread", "true" },
			{ "NumberOfInteractionsWithAnAttachment", "true" }, { "MinimumAttachmentSize", "true" },
			{ "AverageAttachmentSize", "true" }, { "MaximumAttachmentSize", "true" },
			{ "Top10InteractionsWithBiggestAttachments", "true" } };

	/**
	 * Progress keys: a client can compare NUMBEROFCOUNTERSPROCESSED against
	 * NUMBEROFCOUNTERSTOPROCESS, for example 5 of 20 counters done.
	 */
	public static final String PROCESSLENGTH = "processLength";
	public static final String NUMBEROFCOUNTERSTOPROCESS = "numberOfCountersToProcess";
	public static final String NUMBEROFCOUNTERSPROCESSED = "numberOfCountersProcessed";
	/**
	 * HASARCHIVEDB tells whether ARCHIVEDATABASE is a meaningful choice for DATABASEROLE.
	 */
	public static final String HASARCHIVEDB = "hasArchiveDB";
	public static final String TENANTDBID = "tenantDbid";
	public static final String LASTCALCULATIONDATE = "lastCalculationDate";
	public static final String NOTOKEN = "noToken";
	
	/**
	 * Parameter associated with key attribute.
	 */
	public static final String KEY = "Key";

	/**
	 * Parameter associated with value attribute.
	 */
	public static final String VALUE = "Value";

	//IOperations 

	public ServiceResult getStatistics(ParameterMap options) throws RemoteException, ServiceException;

	/**
	 * Reports the state of a running statistics task, keyed by PROCESSID and PROCESSSTATUS.
	 */
	public ServiceResult getCurrentTaskStatus(ParameterMap options) throws RemoteException, ServiceException;

	/**
	 * Asks the task started by getStatistics to stop.
	 */
	public ServiceResult stopProcessing(ParameterMap options) throws RemoteException, ServiceException;

}
