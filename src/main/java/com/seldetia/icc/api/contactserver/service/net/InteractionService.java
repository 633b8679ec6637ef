package com.seldetia.icc.api.contactserver.service.net;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

/**
 * Interaction Service Interface 'OMInteractions'.
 */
public interface InteractionService extends Service {
	/**
	 * Service name represent this service.
	 */
	String SERVICE_NAME = "OMInteractions";

	/**
	 * The contact ID whose interactions are specified in the request.
	 */
	String CONTACT_ID_PARAMETER = "ContactId";

	/**
	 * A list of attributes.
	 */
	String ATTRIBUTE_LIST_PARAMETER = "AttributeList";
	/**
	 * This has the same text as ContactService.ATTRIBUTE_NAME_PARAMETER, so one map entry matches
	 * both constants.
	 */
	String ATTRIBUTE_NAME_PARAMETER = "AttrName";

	/**
	 * A list of interactions from CMS Server.
	 */
	String CONTACT_INTERACTIONS_PARAMETER = "ContactInteractions";

	/**
	 * Attributes of the interaction that is to be updated.
	 */
	String INTERACTION_ATTRIBUTES_PARAMETER = "InteractionAttributes";

	/**
	 * Content of interaction.
	 */
	String INTERACTION_CONTENT_PARAMETER = "InteractionContent";

	/**
	 * Interaction id.
	 */
	String IXN_ID_PARAMETER = "InteractionId";

	/**
	 * ContactServer's tenant id.
	 */
	String TENANT_ID_PARAMETER = "TenantId";

	/**
	 * Interaction status.
	 */
	String STATUS_PARAMETER = "Status";

	/**
	 * A status timeshift.
	 */
	String TIME_SHIFT_PARAMETER = "Timeshift";

	/**
	 * A type of the interaction's media channel.
	 */
	String MEDIA_TYPE_PARAMETER = "MediaType";

	/**
	 * A type of the interaction.
	 */
	String INTERACTION_TYPE_PARAMETER = "InteractionType";

	/**
	 * A subtype of the interaction.
	 */
	String INTERACTION_SUBTYPE_PARAMETER = "InteractionSubtype";

	/**
	 * A contact ID submitted this inbound interaction.
	 */
	String SUBMITTED_BY_PARAMETER = "SubmittedBy";

	/**
	 * A list of IDs.
	 */
	String ID_LIST_PARAMETER = "IdList";

	/**
	 * The flag of possibility to interaction can be parent.
	 */
	String CAN_BE_PARENT_PARAMETER = "CanBeParent";

	/**
	 * A creator's application ID.
	 */
	String CREATOR_APP_ID_PARAMETER = "CreatorAppId";

	/**
	 * A media type ID.
	 */
	String MEDIA_TYPE_ID_PARAMETER = "MediaTypeId";

	/**
	 * A type ID.
	 */
	String TYPE_ID_PARAMETER = "TypeId";

	/**
	 * SubtypeId sits with TypeId and MediaTypeId as the ID form of a classification, beside the
	 * named MediaType, InteractionType and InteractionSubtype keys.
	 */
	String SUBTYPE_ID_PARAMETER = "SubtypeId";

	/**
	 * An interaction ID.
	 */
	String ID_PARAMETER = "Id";

	/**
	 * A category ID.
	 */
	String CATEGORY_ID_PARAMETER = "CategoryId";

	/**
	 * An external ID.
	 */
	String EXTERNAL_ID_PARAMETER = "ExternalId";

	/**
	 * A thread ID.
	 */
	String THREAD_ID_PARAMETER = "ThreadId";

	/**
	 * A subject.
	 */
	String SUBJECT_PARAMETER = "Subject";

	/**
	 * A flag to indicate that category is approved.
	 */
	String IS_CATEGORY_APPROVED_PARAMETER = "IsCategoryApproved";

	/**
	 * A status reason text.
	 */
	String STOPPED_REASON_PARAMETER = "StoppedReason";

	/**
	 * A parent ID.
	 */
	String PARENT_ID_PARAMETER = "ParentId";

	/**
	 * A language ID.
	 */
	String LANG_PARAMETER = "Lang";

	/**
	 * The name of the queue.
	 */
	String QUEUE_NAME_PARAMETER = "QueueName";

	/**
	 * The spam flag.
	 */
	String IS_SPAM_PARAMETER = "IsSpam";

	/**
	 * The status of e-mail interaction.
	 */
	String WEB_SAFE_EMAIL_STATUS_PARAMETER = "WebSafeEmailStatus";

	/**
	 * The plain text.
	 */
	String TEXT_PARAMETER = "Text";

	/**
	 * StructTextMimeType is a different key from MimeType, so the type of the structured text and
	 * the type of the content are stored separately.
	 */
	String STRUCT_TEXT_MIME_TYPE_PARAMETER = "StructTextMimeType";

	/**
	 * The structured text.
	 */
	String STRUCTURED_TEXT_PARAMETER = "StructuredText";

	/**
	 * A content.
	 */
	String CONTENT_PARAMETER = "Content";

	/**
	 * A content MIME type.
	 */
	String CONTENT_MIME_TYPE_PARAMETER = "MimeType";

	/**
	 * A starting date.
	 */
	String START_DATE_PARAMETER = "StartDate";

	/**
	 * An ending date.
	 */
	String END_DATE_PARAMETER = "EndDate";

	/**
	 * An owner's ID.
	 */
	String OWNER_ID_PARAMETER = "OwnerId";

	/**
	 * A comment.
	 */
	String COMMENT_PARAMETER = "TheComment";

	/**
	 * A list of all interaction's attributes.
	 */
	String IXN_ATTRIBUTES_PARAMETER = "AllAttributes";

	/**
	 * A type of interacting entity.
	 */
	String ENTITY_TYPE_ID_PARAMETER = "EntityTypeId";

	/**
	 * Entity attributes.
	 */
	String ENTITY_ATTRIBUTES_PARAMETER = "EntityAttributes";

	/**
	 * "Attributes" is a different key from "AllAttributes", "EntityAttributes" and
	 * "InteractionAttributes", and each key is read on its own.
	 */
	String ATTRIBUTES_PARAMETER = "Attributes";

	/**
	 * A sender's address.
	 */
	String FROM_ADDRESS_PARAMETER = "FromAddress";

	/**
	 * A sender's personal name.
	 */
	String FROM_PERSONAL_PARAMETER = "FromPersonal";

	/**
	 * A reply-to address.
	 */
	String REPLY_TO_ADDRESS_PARAMETER = "ReplyToAddress";

	/**
	 * A destination address.
	 */
	String TO_ADDRESSES_PARAMETER = "ToAddresses";

	/**
	 * A copy addresses.
	 */
	String CC_ADDRESSES_PARAMETER = "CcAddresses";

	/**
	 * A blind copy addresses.
	 */
	String BCC_ADDRESSES_PARAMETER = "BccAddresses";

	/**
	 * A date of submission.
	 */
	String SENT_DATE_PARAMETER = "SentDate";

	/**
	 * The name of a mailbox.
	 */
	String MAILBOX_PARAMETER = "Mailbox";

	/**
	 * The key text matches the constant name, WhichRuleMatched.
	 */
	String WHICH_RULE_MATCHED_PARAMETER = "WhichRuleMatched";

	/**
	 * An outbound e-mail ID.
	 */
	String EMAILOUT_ID_PARAMETER = "EmailOutId";

	/**
	 * A reference ID.
	 */
	String REFERENCE_ID_PARAMETER = "ReferenceId";

	/**
	 * A reviewer ID.
	 */
	String REVIEWER_ID_PARAMETER = "ReviewerId";

	/**
	 * A standard response ID.
	 */
	String STANDARD_RESPONSE_ID_PARAMETER = "StandardResponseId";

	/**
	 * A date of establishing.
	 */
	String ESTABLISHED_DATE_PARAMETER = "EstablishedDate";

	/**
	 * A date of release.
	 */
	String RELEASED_DATE_PARAMETER = "ReleasedDate";

	/**
	 * A duration.
	 */
	String DURATION_PARAMETER = "Duration";

	/**
	 * An interaction outcome.
	 */
	String OUTCOME_PARAMETER = "Outcome";

	/**
	 * A phone number.
	 */
	String PHONE_NUMBER_PARAMETER = "PhoneNumber";

	/**
	 * A T-connection ID.
	 */
	String TCONNECTION_ID_PARAMETER = "TConnectionId";

	/**
	 * A callback status.
	 */
	String CALLBACK_STATUS_PARAMETER = "CallBackStatus";

	/**
	 * A detailed description.
	 */
	String DETAILED_DESCRIPTION_PARAMETER = "DetailedDescription";

	/**
	 * A custom data.
	 */
	String CUSTOM_DATA_PARAMETER = "CustomData";

	/**
	 * A type of desired response.
	 */
	String DESIRED_RESPONSE_TYPE_PARAMETER = "DesiredResponseType";

	/**
	 * A starting time.
	 */
	String START_TIME_PARAMETER = "StartTime";

	/**
	 * An ending time.
	 */
	String END_TIME_PARAMETER = "EndTime";

	/**
	 * A customer number.
	 */
	String CUSTOMER_NUMBER_PARAMETER = "CustomerNumber";

	/**
	 * A number of attempts.
	 */
	String ATTEMPTS_PARAMETER = "Attempts";

	/**
	 * A DN.
	 */
	String DN_PARAMETER = "DN";

	/**
	 * A callback location.
	 */
	String LOCATION_PARAMETER = "Location";

	/**
	 * A callback server ID.
	 */
	String CALLBACK_SERVER_ID_PARAMETER = "CallbackServerID";

	/**
	 * A call result.
	 */
	String CALL_RESULT_PARAMETER = "CallResult";

	/**
	 * A type.
	 */
	String TYPE_PARAMETER = "TheType";

	/**
	 * A content flag.
	 */
	String INCLUDE_BINARY_CONTENT_PARAMETER = "IncludeBinaryContent";

	/**
	 * An attachments flag.
	 */
	String INCLUDE_ATTACHMENTS_PARAMETER = "IncludeAttachments";

	/**
	 * A list of attachments.
	 */
	String ATTACHMENTS_PARAMETER = "Attachments";

	/**
	 * Search criterias.
	 */
	String SEARCH_CRITERIA_PARAMETER = "SearchCriteria";

	/**
	 * Sort criterias.
	 */
	String SORT_CRITERIA_PARAMETER = "SortCriteria";

	/**
	 * The text of this key is "Action", separate from the Add, Replace and Remove keys below.
	 */
	String ACTION_PARAMETER = "Action";

	/**
	 * Add, Replace and Remove are declared as three separate keys.
	 */
	String ADD_PARAMETER = "Add";

	String REPLACE_PARAMETER = "Replace";

	String REMOVE_PARAMETER = "Remove";

	/**
	 * The document keys below reuse the text of interaction keys, so each can match another
	 * constant's entry.
	 */
	String DOCUMENT_ID_PARAMETER = "DocumentId";

	/**
	 * This has the same text as CONTENT_MIME_TYPE_PARAMETER ("MimeType"), so the two constants
	 * address one map entry.
	 */
	String DOCUMENT_MIME_TYPE_PARAMETER = "MimeType";

	/**
	 * The key is "TheName", not "Name".
	 */
	String DOCUMENT_NAME_PARAMETER = "TheName";

	/**
	 * This has the same text as ContactService.DESCRIPTION_PARAMETER.
	 */
	String DOCUMENT_DESCRIPTION_PARAMETER = "Description";

	/**
	 * The key is "TheSize", not "Size".
	 */
	String DOCUMENT_SIZE_PARAMETER = "TheSize";

	/**
	 * This has the same text as CONTENT_PARAMETER ("Content"), so one map entry serves both
	 * constants.
	 */
	String DOCUMENT_CONTENT_PARAMETER = "Content";

	/**
	 * This has the same text as IXN_ID_PARAMETER ("InteractionId"), so either constant reads the
	 * same entry.
	 */
	String INTERACTION_ID_PARAMETER = "InteractionId";

	/**
	 * Method to get interactions for contact.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetInteractionsForContact(ParameterMap request,
			ParameterMap response) throws PersistentException, ServiceException,
			RemoteException;

	/**
	 * Method to get interactions with a given status.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetInteractionsWithStatus(ParameterMap request,
			ParameterMap response) throws PersistentException, ServiceException,
			RemoteException;

	/**
	 * Method to insert interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult InsertInteraction(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to update interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult UpdateInteraction(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to delete interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult DeleteInteraction(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to set interaction status.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult SetInteractionStatus(ParameterMap request,
			ParameterMap response) throws PersistentException, ServiceException,
			RemoteException;

	/**
	 * Method to get interaction content.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetInteractionContent(ParameterMap request,
			ParameterMap response) throws PersistentException, ServiceException,
			RemoteException;

	/**
	 * Method to get document from interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult GetDocument(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to add document for interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult AddDocument(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to remove document from interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult RemoveDocument(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;

	/**
	 * Method to update document of interaction.
	 * 
	 * @param request
	 *            request to the endpoint
	 * @param response
	 *            response from endpoint
	 * @return Interaction Service result.
	 * @throws PersistentException
	 *             error
	 * @throws ServiceException
	 *             error
	 * @throws RemoteException
	 *             error
	 */
	ServiceResult UpdateDocument(ParameterMap request, ParameterMap response)
			throws PersistentException, ServiceException, RemoteException;
}
