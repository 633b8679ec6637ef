/*
 * Supplies the string names of interaction subtypes; IxnSubType.toString turns a subtype's byte
 * code into one of these values through an array built from them.
 */
package com.seldetia.icc.api.contactserver.persistent;

/**
 * An <code>InteractionSubType</code> interface defines the set of constants
 * used as <code>Interaction</code> subtypes
 */
public interface InteractionSubType {
	
	String INBOUND_NEW = "InboundNew";
	
	String INBOUND_CUSTOMER_REPLY = "InboundCustomerReply";
	
	String INBOUND_COLLABORATION_REPLY = "InboundCollaborationReply";
	
	String INBOUND_NDR = "InboundNDR";
	
	/**
	 * Listed after InboundNDR, yet IxnSubType gives it code 13, so the declaration order here does
	 * not follow the byte codes; toString for code 13 yields InboundReport.
	 */
	String INBOUND_REPORT = "InboundReport";

	String INBOUND_DISPOSITION = "InboundDisposition";

	String OUTBOUND_NEW = "OutboundNew";
	
	String OUTBOUND_REPLY = "OutboundReply";
	
	String OUTBOUND_ACKNOWLEDGEMENT = "OutboundAcknowledgement";
	
	String OUTBOUND_AUTO_RESPONSE = "OutboundAutoResponse";
	
	String OUTBOUND_REDIRECT = "OutboundRedirect"; 
	
	String OUTBOUND_COLLABORATION_INVITE = "OutboundCollaborationInvite";
	
	String INTERNAL_COLLABORATION_INVITE = "InternalCollaborationInvite";
	
	String INTERNAL_COLLABORATION_REPLY = "InternalCollaborationReply";
	
	String OUTBOUND_NOTIFICATION = "OutboundNotification";
}
