/*
 * Holds numeric error codes paired with message templates, grouped into four bands by base value.
 * Request errors start from 0, fatal from 500, retry-able from 700 and manual-recovery from 900.
 * Every code is written as its band's base plus an offset, so its band follows from the range it
 * falls in. Templates carry positional placeholders {0}, {1} and so on, which the code raising the
 * error fills in.
 */
package com.seldetia.icc.api.service;

public interface ServiceConst
{
	// Request code must be below 500
		int REQUEUE_CODE_BASE = 0;
	
		// Fatal code must be between 500 and below 700
		int FATAL_CODE_BASE = 500;
	
		// Retry-able code must be between 700 and below 900
		int RETRY_CODE_BASE = 700;
		
		// Manual-recovery code must be between 900 and 999
		int MANUAL_CODE_BASE = 900;
	
		// Request Errors
		int NO_SERVICE_NAME_CODE = REQUEUE_CODE_BASE + 101;
		/**
		 * Under java.text.MessageFormat rules, two single quotes print one, so ''{0}'' shows the
		 * argument inside single quotes.
		 */
		String NO_SERVICE_NAME_MSG = "No or invalid service name ''{0}''";
		
		/**
		 * REQUEUE_CODE_BASE is 0, so request codes equal their offsets: 101 to 110 here, then 201
		 * to 209 from MISSING_PARAMETER_CODE onward, all under the 500 limit.
		 */
		int NO_METHOD_NAME_CODE = REQUEUE_CODE_BASE + 102;
		String NO_METHOD_NAME_MSG = "No or invalid method name ''{0}''";
		
		/**
		 * In the standard-response messages {0} is the response, except code 104, where it is the
		 * category.
		 */
		int STD_RESP_NOT_FOUND_ERROR_CODE = REQUEUE_CODE_BASE + 103;
		String STD_RESP_NOT_FOUND_ERROR_MSG = "Standard response ''{0}'' not found in database";
	
		int STD_RESP_FOR_CATEGORY_NOT_FOUND_ERROR_CODE = REQUEUE_CODE_BASE + 104;
		String STD_RESP_FOR_CATEGORY_NOT_FOUND_ERROR_MSG = "No Standard response found in database for category ''{0}''";
	
		int STD_RESP_NO_TEXT_ERROR_CODE = REQUEUE_CODE_BASE + 105;
		String STD_RESPONSE_NO_TEXT_ERROR_MSG = "No text found in Standard response ''{0}''";
	
		int NO_ADDRESS_ERROR_CODE = REQUEUE_CODE_BASE + 106;
		String NO_ADDRESS_ERROR_MSG = "No ''{0}'' address found.";
	
		int TOO_MANY_ADDRESSES_ERROR_CODE = REQUEUE_CODE_BASE + 107;
		String TOO_MANY_ADDRESSES_ERROR_MSG = "Too many ''{0}'' addresses found.";
	
		int INVALID_ADDRESS_OR_DOMAIN_ERROR_CODE = REQUEUE_CODE_BASE + 108;
		/**
		 * Takes three arguments, filled in as {0}, {1} and {2} in that order.
		 */
		String INVALID_ADDRESS_OR_DOMAIN_ERROR_MSG = "{0}. Invalid {1} ; reason : {2}.";
	
		int STD_RESP_TIMEFRAME_ERROR_CODE = REQUEUE_CODE_BASE + 109;
		String STD_RESPONSE_TIMEFRAME_ERROR_MSG = "Standard response ''{0}'' validity period {1}";
	
		int STD_RESP_STATUS_ERROR_CODE = REQUEUE_CODE_BASE + 110;
		String STD_RESPONSE_STATUS_ERROR_MSG = "Standard response ''{0}'' status is 'not approved'";
	
		int MISSING_PARAMETER_CODE = REQUEUE_CODE_BASE + 201;
		String MISSING_PARAMETER_MSG = "Missing parameter ''{0}''";
		/**
		 * Shares MISSING_PARAMETER_CODE (201) with the message above; both of its arguments are
		 * inserted without quotes.
		 */
		String MISSING_PARAMETER_OR_USERDATA_KEY_MSG = "Missing parameter {0} or User Data key {1}";
	
		int TWO_INCOMPATIBLE_PARAMETER_CODE = REQUEUE_CODE_BASE + 202;
		String TWO_INCOMPATIBLE_PARAMETER_MSG = "Parameter ''{0}'' and ''{1}'' are not allowed simultaneously.";
	
		int INVALID_PARAMETER_TYPE_CODE = REQUEUE_CODE_BASE + 203;
		String INVALID_PARAMETER_TYPE_MSG = "Incorrect type for parameter ''{0}'', expected ''{1}'' but was ''{2}''";
	
		int INVALID_PARAMETER_VALUE_CODE = REQUEUE_CODE_BASE + 204;
		String INVALID_PARAMETER_VALUE_MSG = "Incorrect value for parameter ''{0}'', expected ''{1}'' but was ''{2}''";
	
		/**
		 * Request code 205, with a message that takes no arguments.
		 */
		int RENDERING_ERROR_CODE = REQUEUE_CODE_BASE + 205;
		String RENDERING_ERROR_MSG = "Rendering error.";
	
		int PARAMETER_VALUE_TOO_LONG_ERROR_CODE = REQUEUE_CODE_BASE + 206;
		/**
		 * Needs four arguments in this order: parameter name, maximum length, actual length and
		 * value.
		 */
		String PARAMETER_VALUE_TOO_LONG_ERROR_MSG = "Too long value for parameter ''{0}'' (max length is {1}): length={2} value={3}";
	
		int INCOMPATIBLE_PARAMETER_AND_USERDATA_CODE = REQUEUE_CODE_BASE + 207;
		String INCOMPATIBLE_PARAMETER_AND_USERDATA_MSG = "Parameter ''{0}'' and userdata ''{1}'' are not allowed simultaneously.";
	
		int ATTRIBUTE_VALUE_TOO_LONG_ERROR_CODE = REQUEUE_CODE_BASE + 208;
		/**
		 * Takes five arguments, {0} to {4}, one more than the parameter variant above.
		 */
		String ATTRIBUTE_VALUE_TOO_LONG_ERROR_MSG = "Value of attribute ''{0}'' for ''{1}'' is too long  (max length is {2}): length={3} value={4}";
	
		int INVALID_MEDIATYPE_VALUE_CODE = REQUEUE_CODE_BASE + 209;
		String INVALID_MEDIATYPE_VALUE_MSG = "Incorrect value for media type, ''{0}'' is not a defined value in Config";
	
		// Fatal Errors
		int INVALID_MESSAGE_TYPE_CODE = FATAL_CODE_BASE + 2;
		/**
		 * Fatal codes are 500 + 2 = 502, then 510 to 517.
		 */
		String INVALID_MESSAGE_TYPE_MSG = "Invalid third party message type";
	
		int OBJECT_NOT_FOUND_ERROR_CODE = FATAL_CODE_BASE + 10;
		/**
		 * {0} is inserted unquoted, at the very start of the message.
		 */
		String OBJECT_NOT_FOUND_ERROR_MSG = "{0} not found in database";
	
		int INVALID_INTERACTION_TYPE_ERROR_CODE = FATAL_CODE_BASE + 11;
		/**
		 * The type and subtype errors (511, 512) take the interaction, the expected value and the
		 * actual value.
		 */
		String INVALID_INTERACTION_TYPE_ERROR_MSG = "Incorrect type for interaction ''{0}'', expected ''{1}'' but was ''{2}''";
	
		int INVALID_INTERACTION_SUBTYPE_ERROR_CODE = FATAL_CODE_BASE + 12;
		String INVALID_INTERACTION_SUBTYPE_ERROR_MSG = "Incorrect subtype for interaction ''{0}'', expected ''{1}'' but was ''{2}''";
	
		int INVALID_INTERACTION_ERROR_CODE = FATAL_CODE_BASE + 13;
		String INVALID_INTERACTION_ERROR_MSG = "Interaction ''{0}''  failed. Manual recovery needed.";
	
		int INVALID_FIELD_VALUE_ERROR_CODE = FATAL_CODE_BASE + 14;
		String INVALID_FIELD_VALUE_ERROR_MSG = "Incorrect ''{0}'' field value for interaction ''{1}''; reason : {2}.";
	
		int MAX_AUTO_REPLY_COUNT_REACHED_ERROR_CODE = FATAL_CODE_BASE + 15;
		String MAX_AUTO_REPLY_COUNT_REACHED_ERROR_MSG = "Max number of auto-reply reached for interaction ''{0}''.";
	
		int OBJECT_ALREADY_EXIST_ERROR_CODE = FATAL_CODE_BASE + 16;
		String OBJECT_ALREADY_EXIST_ERROR_MSG = "Interaction ''{0}'' already exists in database";
		
		/**
		 * FATAL_ERROR_CODE is 517, the last fatal code, which leaves 518 to 699 free in the band.
		 */
		int FATAL_ERROR_CODE = FATAL_CODE_BASE + 17;
		String FATAL_ERROR_MSG = "Interaction ''{0}'' failed; reason : {1}";
	
		// Retry Errors
		int UNEXPECTED_ERROR_CODE = RETRY_CODE_BASE + 1;
		/**
		 * Retry codes are 700 + 1 = 701, then 710 to 719 and 730 to 736.
		 */
		String UNEXPECTED_ERROR_MSG = "Unexpected error ({0})";
	
		int CONNECTION_FAILED_ERROR_CODE = RETRY_CODE_BASE + 10;
		String CONNECTION_FAILED_ERROR_MSG = "Connnection to {0} failed.";
	
		int NO_ESJ_CONFIG_ERROR_CODE = RETRY_CODE_BASE + 11;
		String NO_ESJ_CONFIG_ERROR_MSG = "Cannot get config of {0}.";
	
		int SMTP_AUTHENTIFICATION_ERROR_CODE = RETRY_CODE_BASE + 12;
		/**
		 * Takes no arguments.
		 */
		String SMTP_AUTHENTIFICATION_ERROR_MSG = "Error during SMTP authentication.";
	
		int UNKNOWN_HOST_ERROR_CODE = RETRY_CODE_BASE + 13;
		String UNKNOWN_HOST_ERROR_MSG = "Unknown host: {0}.";
	
		int CANT_STOP_PROCESSING_ERROR_CODE = RETRY_CODE_BASE + 14;
		String CANT_STOP_PROCESSING_ERROR_MSG = "Can''t stop processing of interaction ''{0}''.";
	
		int CONNECTION_CLOSED_ERROR_CODE = RETRY_CODE_BASE + 15;
		String CONNECTION_CLOSED_ERROR_MSG = "Connection to {0} closed.";
	
		int SERVER_OVERLOADED_ERROR_CODE = RETRY_CODE_BASE + 16;
		/**
		 * Takes no arguments.
		 */
		String SERVER_OVERLOADED_ERROR_MSG = "Server overloaded, request rejected.";
		
		int CONFIG_ERROR_CODE = RETRY_CODE_BASE + 17;
		String CONFIG_ERROR_MSG = "Config error: invalid option ''{0}'' in section ''{1}''";
		
		int FIELD_CODE_KEY_ERROR_CODE = RETRY_CODE_BASE + 18;
		String FIELD_CODE_KEY_ERROR_MSG = "Invalid custom fieldcode key; ''{0}'' is a reserved key.";		
		
		int TIMEOUT_ERROR_CODE = RETRY_CODE_BASE + 19;
		/**
		 * 719 ends the 710 series; the next group starts at 730.
		 */
		String TIMEOUT_ERROR_MSG = "Timeout has occurred on connection to {0}.";
	
		int NO_SEARCHABLE_ATTRIBUTE_ERROR_CODE = RETRY_CODE_BASE + 30;
		String NO_SEARCHABLE_ATTRIBUTE_ERROR_MSG = "No Searchable Attribute";
	
		int NO_CREATION_ATTRIBUTE_SET_ERROR_CODE = RETRY_CODE_BASE + 31;
		String NO_CREATION_ATTRIBUTE_SET_ERROR_MSG = "No Creation Attribute Set";
	
		int INVALID_TENANT_ERROR_CODE = RETRY_CODE_BASE + 32;
		String INVALID_TENANT_ERROR_MSG = "Invalid Tenant {0}";
	
		int NO_TENANT_ERROR_CODE = RETRY_CODE_BASE + 33;
		String NO_TENANT_ERROR_MSG = "No tenant declared in CME for application ''{0}''.";
	
		int MORE_THAN_ONE_TENANT_ERROR_CODE = RETRY_CODE_BASE + 34;
		String MORE_THAN_ONE_TENANT_ERROR_MSG = "Application ''{0}'' has more than one associated tenant (in CME).";
		
		int CONTACT_MERGE_MULTIPLE_LEVELS_ERROR_CODE = RETRY_CODE_BASE + 35;
		String CONTACT_MERGE_MULTIPLE_LEVELS_ERROR_MSG = "Contact ''{0}'' can not be destination of multiple merge operations";
		
		int INVALID_MEDIA_CONFIGURATION_ERROR_CODE = RETRY_CODE_BASE + 36;
		/**
		 * INVALID_MEDIA_CONFIGURATION_ERROR_CODE is 736, the highest retry code.
		 */
		String INVALID_MEDIA_CONFIGURATION_ERROR_MSG = "Invalid configuration for media ''{0}''.";
	
		// Manual Errors
		int NO_VALID_SENDER_FOUND_ERROR_CODE = MANUAL_CODE_BASE + 10;
		/**
		 * Manual codes run from 900 + 10 = 910 up to 919, inside the 900 to 999 band.
		 */
		String NO_VALID_SENDER_FOUND_ERROR_MSG = "No valid sender found {0}.";
	
		int NO_VALID_RECIPIENTS_FOUND_ERROR_CODE = MANUAL_CODE_BASE + 11;
		String NO_VALID_RECIPIENTS_FOUND_ERROR_MSG = "No valid recipients found {0}.";
	
		int BAD_ADDRESS_ERROR_CODE = MANUAL_CODE_BASE + 12;
		String BAD_ADDRESS_ERROR_MSG = "Bad address(es) : {0}";
	
		int NO_EMBEDDED_ID_ERROR_CODE = MANUAL_CODE_BASE + 13;
		/**
		 * Takes no arguments.
		 */
		String NO_EMBEDDED_ID_ERROR_MSG = "The supplied MimeMessage object does not contain an embedded Id.";
	
		int NO_PARENT_FOUND_ERROR_CODE = MANUAL_CODE_BASE + 14;
		String NO_PARENT_FOUND_ERROR_MSG = "No parent found for interaction ''{0}''.";
	
		int NO_REPLY_TEXT_FOUND_ERROR_CODE = MANUAL_CODE_BASE + 15;
		String NO_REPLY_TEXT_FOUND_ERROR_MSG = "No reply text found in interaction ''{0}''.";
	
		int ID_MISMATCH_ERROR_CODE = MANUAL_CODE_BASE + 16;
		String ID_MISMATCH_ERROR_MSG = "Mismatch between embedded Id ''{0}'' and interaction parent Id ''{1}''.";
	
		int NOT_WELL_CONSTRUCTED_ERROR_CODE = MANUAL_CODE_BASE + 17;
		String NOT_WELL_CONSTRUCTED_ERROR_MSG = "Not well constructed message ''{0}''.";
	
		int MIME_MESSAGE_OPEN_ERROR_CODE = MANUAL_CODE_BASE + 18;
		String MIME_MESSAGE_OPEN_ERROR_MSG = "Can't open the MimeMessage contained in the reply ''{0}''.";
	
		int MANUAL_INCORRECT_MIME_ERROR_CODE = MANUAL_CODE_BASE + 19;
		/**
		 * Code 919, the highest defined; its two arguments are the interaction and the parse
		 * failure reason.
		 */
		String MANUAL_INCORRECT_MIME_ERROR_MSG = "Mime content of Interaction ''{0}'' failed parsing; reason: {1}.";
}
