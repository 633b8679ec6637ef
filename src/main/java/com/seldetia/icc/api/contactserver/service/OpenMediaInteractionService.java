/*
 * Declares the remote contract for open-media interactions: create, delete, update, set and read
 * status, stop processing, find pending ones and fetch content. Each operation takes two
 * ParameterMap arguments, params and options, and returns a ServiceResult, so the shape of a
 * request lives in map keys rather than in method signatures. The _PARAMETER constants give those
 * key strings; as compile-time constants their text is copied into every class that reads them, so
 * changing a value means recompiling those classes. Every operation declares RemoteException
 * alongside ServiceException.
 */
package com.seldetia.icc.api.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * The <code>OpenMediaInteractionService</code> allows a client to manage Open Media Interaction data.
 * <p>
 * 
 * The requests are described below:
 * <p>
 * <table border=1>
 * <tr>
 * <th><code>Create</code><br>
 * (submitted)</th>
 * <th><code>Create</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>Delete</code><br>
 * (submitted)</th>
 * <th><code>Delete</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>Update</code><br>
 * (submitted)</th>
 * <th><code>Update</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>SetStatus</code><br>
 * (submitted)</th>
 * <th><code>SetStatus</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>GetStatus</code><br>
 * (submitted)</th>
 * <th><code>GetStatus</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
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
 * <th><code>FindPending</code><br>
 * (submitted)</th>
 * <th><code>FindPending</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * <table border=1>
 * <tr>
 * <th><code>GetContent</code><br>
 * (submitted)</th>
 * <th><code>GetContent</code><br>
 * (received)</th>
 * </tr>
 * </table>
 * <p>
 *
 * 
 */

public interface OpenMediaInteractionService extends Service {
	
	public static final String SERVICE_NAME = "OMInteraction";
	
	public static final String LANGUAGE_PARAMETER = "Lang";
	public static final String IDENTIFY_CONTACT_PARAMETER = "IdentifyCreateContact";
	public static final String CAN_BE_PARENT_PARAMETER = "CanBeParent";
	public static final String DO_NOT_THREAD_PARAMETER = "DoNotThread";
	/**
	 * Text, structured text and binary content each have a value key and a key-of-key constant,
	 * and the last two also have a MIME type; the literals do not always follow the constant
	 * names, for example CONTENT_BINARY_KEY_PARAMETER is "ContentKey", not "ContentBinaryKey".
	 */
	public static final String TEXT_PARAMETER = "Text";
	public static final String TEXT_KEY_PARAMETER = "TextKey";
	public static final String STRUCTURED_TEXT_PARAMETER = "StructuredText";
	public static final String STRUCTURED_TEXT_KEY_PARAMETER = "StructuredTextKey";
	public static final String STRUCTURED_TEXT_MIME_TYPE_PARAMETER = "StructuredTextMimeType";
	public static final String CONTENT_BINARY_PARAMETER = "ContentBinary";
	public static final String CONTENT_BINARY_KEY_PARAMETER = "ContentKey";
	public static final String CONTENT_BINARY_MIME_TYPE_PARAMETER = "ContentMimeType";
	public static final String STATUS_PARAMETER = "Status";
	/**
	 * Same text as IxnService.IXN_ID_PARAMETER, and TENANT_ID, REASON and CONTACT_ID here likewise
	 * match IxnService, so those keys read the same in both interfaces.
	 */
	public static final String INTERACTION_ID_PARAMETER = "InteractionId";
	public static final String PARENT_ID_PARAMETER = "ParentId";
	public static final String TENANT_ID_PARAMETER = "TenantId";
	public static final String MEDIA_TYPE_PARAMETER = "MediaType";
	public static final String INTERACTION_TYPE_PARAMETER = "InteractionType";
	public static final String INTERACTION_SUBTYPE_PARAMETER = "InteractionSubtype";
	public static final String SUBMITTED_BY_PARAMETER = "SubmittedBy";
	public static final String RECEIVED_AT_PARAMETER = "ReceivedAt";
	public static final String SUBMITTED_AT_PARAMETER = "SubmittedAt";
	public static final String REASON_PARAMETER = "Reason";
	public static final String ID_LIST_PARAMETER = "IdList";
	public static final String EXTERNAL_ID_PARAMETER = "ExternalId";
	public static final String CONTACT_ID_PARAMETER ="ContactId";
	public static final String CATEGORY_ID_PARAMETER = "CategoryId";
	public static final String SUBJECT_PARAMETER = "Subject";
	public static final String TIME_SHIFT_PARAMETER = "TimeShift";
	public static final String ENTITY_TYPE_ID_PARAMETER = "EntityTypeId";
	public static final String FROM_ADDRESS_PARAMETER = "FromAddress";
	public static final String FROM_PERSONAL_PARAMETER = "FromPersonal";
	public static final String REPLY_TO_ADDRESS_PARAMETER = "ReplyToAddress";
	public static final String TO_ADDRESSES_PARAMETER = "ToAddresses";
	public static final String CC_ADDRESSES_PARAMETER = "CcAddresses";
	public static final String BCC_ADDRESSES_PARAMETER = "BccAddresses";
	public static final String SENT_DATE_PARAMETER = "SentDate";
	public static final String MAILBOX_PARAMETER = "Mailbox";
	public static final String WHICH_RULE_MATCHED_PARAMETER = "WhichRuleMatched";
	public static final String EMAILOUT_ID_PARAMETER = "EmailOutId";
	public static final String REFERENCE_ID_PARAMETER = "ReferenceId";
	public static final String REVIEWER_ID_PARAMETER = "ReviewerId";
	public static final String STANDARD_RESPONSE_ID_PARAMETER = "StandardResponseId";
	public static final String ESTABLISHED_DATE_PARAMETER = "EstablishedDate";
	public static final String RELEASED_DATE_PARAMETER = "ReleasedDate";
	public static final String DURATION_PARAMETER = "Duration";
	public static final String OUTCOME_PARAMETER = "Outcome";
	public static final String PHONE_NUMBER_PARAMETER = "PhoneNumber";
	public static final String TCONNECTION_ID_PARAMETER = "TConnectionId";
	/**
	 * "CallBackStatus", with a capital B, is a separate key from STATUS_PARAMETER ("Status")
	 * above.
	 */
	public static final String CALLBACK_STATUS_PARAMETER = "CallBackStatus";
	public static final String DETAILED_DESCRIPTION_PARAMETER = "DetailedDescription";
	public static final String CUSTOM_DATA_PARAMETER = "CustomData";
	public static final String DESIRED_RESPONSE_TYPE_PARAMETER = "DesiredResponseType";
	public static final String START_TIME_PARAMETER = "StartTime";
	public static final String END_TIME_PARAMETER = "EndTime";
	/**
	 * CUSTOMER_NUMBER, DN, LOCATION, CALL_RESULT, START_TIME, END_TIME, TIME_SHIFT and CUSTOM_DATA
	 * carry the same text as the same-named keys in VCBService.
	 */
	public static final String CUSTOMER_NUMBER_PARAMETER = "CustomerNumber";
	/**
	 * "Attempts" here, while VCBService.ATTEMPT_PARAMETER is "Attempt"; the two constants are not
	 * interchangeable.
	 */
	public static final String ATTEMPTS_PARAMETER = "Attempts";
	public static final String DN_PARAMETER = "DN";
	public static final String LOCATION_PARAMETER = "Location";
	public static final String CALLBACK_SERVER_ID_PARAMETER = "CallbackServerID";
	public static final String CALL_RESULT_PARAMETER = "CallResult";
	/**
	 * The literal is "TheType", not "Type" as in VCBService.TYPE_PARAMETER, so using the wrong
	 * interface's constant yields a different key.
	 */
	public static final String TYPE_PARAMETER = "TheType";
	public static final String OWNER_ID_PARAMETER = "OwnerId";
	
	//IOperations
	
	public ServiceResult Create(ParameterMap params, ParameterMap options)
																						  throws RemoteException,
																						  ServiceException;

	public ServiceResult Delete(ParameterMap params, ParameterMap options)
																						  throws RemoteException,
																						  ServiceException;

	public ServiceResult Update(ParameterMap params, ParameterMap options)
																						  throws RemoteException,
																						  ServiceException;

	public ServiceResult SetStatus(ParameterMap params, ParameterMap options)
																							   throws RemoteException,
																							   ServiceException;

	public ServiceResult GetStatus(ParameterMap params, ParameterMap options)
																							   throws RemoteException,
																							   ServiceException;

	/**
	 * Same name, parameters, return type and exceptions as IxnService.StopProcessing, so a class
	 * implementing both interfaces satisfies both with a single method.
	 */
	public ServiceResult StopProcessing(ParameterMap params, ParameterMap options)
																								  throws RemoteException,
																								  ServiceException;

	/**
	 * Like every operation here it returns a ServiceResult, so any pending interactions it finds
	 * must travel inside that result; no method of this interface returns a list or map directly.
	 */
	public ServiceResult FindPending(ParameterMap params, ParameterMap options)
																							   throws RemoteException,
																							   ServiceException;

	public ServiceResult GetContent(ParameterMap params, ParameterMap options)
																							  throws RemoteException,
																							  ServiceException;
	
}
