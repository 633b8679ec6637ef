/*
 * Declares the remote service contract that reports a service name, along with shared interaction
 * attribute keys, service names and failure type codes. Because the interface extends Remote, its
 * method declares RemoteException.
 */
package com.seldetia.icc.api.service;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * GCC Service interface exports its simple functions.
 */
public interface Service
		extends Remote
{
	String NOT_INHERITED_PREFIX = "_";
	String HEADER_PREFIX = "Header_";

	/**
	 * Keys formed by prepending NOT_INHERITED_PREFIX begin with an underscore, so AUTO_REPLY_COUNT
	 * is _AutoReplyCount.
	 */
	String AUTO_REPLY_COUNT = NOT_INHERITED_PREFIX + "AutoReplyCount";
	String CATEGORY_ID = "CategoryId";
	String CONTACT_FIRST_NAME = "FirstName";
	String CONTACT_ID = "ContactId";
	String CONTACT_LAST_NAME = "LastName";
	String DELIVERED_AT = "DeliveredAt";
	String EXTERNAL_ID = "ExternalId";
	String FROM_ADDRESS = "FromAddress";
	String FROM_PERSONAL = "FromPersonal";
	String GEM_FAILURE = "GEM_Failure";
	String GEM_FAILURE_ARGS = "GEM_FailureArgs";
	String GEM_FAILURE_MSG = "GEM_FailureMsg";
	String ID = "Id";
	String INTERACTION_ID = "InteractionId";
	String INTERACTION_SUBTYPE = "InteractionSubtype";
	String INTERACTION_TYPE = "InteractionType";
	String MAILBOX = "Mailbox";
	String MEDIA_TYPE = "MediaType";
	String ORIGIN_SRC = "Origination_Source";
	String OWNER_EMPLOYEEID = NOT_INHERITED_PREFIX + "OwnerEmployeeId";
	String PARENT_ID = "ParentId";
	String RECEIVED_AT = "ReceivedAt";
	String STRIPPED_MSG = NOT_INHERITED_PREFIX + "StrippedMessage";
	String WRAPPING_MSG_REASON = NOT_INHERITED_PREFIX + "WrappingMessageReason";
	String SUBJECT = "Subject";
	String SUBMITTED_AT = "SubmittedAt";
	String SUBMITTED_BY = "SubmittedBy";
	String TENANT_ID = "TenantId";
	String TO = "To";
	String OUTBOUND_TO_ADDRESS = NOT_INHERITED_PREFIX + "OutboundToAddress";

	String MIME_MESSAGE_ALREADY_EXISTS = NOT_INHERITED_PREFIX + "MimeMessageAlreadyExists";
	String ADDED_HEADER_LIST = NOT_INHERITED_PREFIX + "AddedHeaderList";

	String DSN_RAW_INFO = NOT_INHERITED_PREFIX + "DSNRawInfo";
	String MDN_RAW_INFO = NOT_INHERITED_PREFIX + "MDNRawInfo";
	String DSN_INFO = NOT_INHERITED_PREFIX + "DSNInfo";
	String MDN_INFO = NOT_INHERITED_PREFIX + "MDNInfo";

	// Mail-Server Stuff
	String CONTAINS_ATTACHMENT = "_ContainsAttachment";
	/**
	 * These keys write the underscore into the literal rather than using the prefix constant, and
	 * so have the same form as the prefixed keys.
	 */
	String ATTACHMENTS_SIZE = "_AttachmentsSize";

	// Supported Service Names
	String EMAIL = "Email";
	String WEB = "Web";

	// GEM Failure Types
	int UNEXPECTED_ERROR = 0;
	/**
	 * The failure type codes are not consecutive: 0, 1 and 6.
	 */
	int RENDERING_ERROR = 1;
	int BAD_EXT_AGENT_RESPONSE_ERROR = 6;

	/**
	 * Get the name of the service.
	 * 
	 * @return the service name.
	 */
	String getName() throws RemoteException, ServiceException;


}
