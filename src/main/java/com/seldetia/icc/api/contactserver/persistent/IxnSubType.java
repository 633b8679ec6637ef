package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * The <code>IxnSubType</code> class represents the interaction subtype. 
 * 
 */
public final class IxnSubType implements Serializable {
	static final long serialVersionUID = 1520359254577830482L;
		
	/**
	 * Subtype InboundNew
	 */
	public static final IxnSubType   INBOUND_NEW                	= new IxnSubType((byte) 0);

	/**
	 * Subtype InboundCustomerReply
	 */
	public static final IxnSubType   INBOUND_CUSTOMER_REPLY   		= new IxnSubType((byte) 1);
	
	/**
	 * Subtype InboundCollaborationReply
	 */
	public static final IxnSubType   INBOUND_COLLABORATION_REPLY  	= new IxnSubType((byte) 2);

	/**
	 * Subtype InboundNDR
	 */
	public static final IxnSubType   INBOUND_NDR    				= new IxnSubType((byte) 3);
	
	/**
	 * Subtype OutboundNew
	 */
	public static final IxnSubType   OUTBOUND_NEW                  	= new IxnSubType((byte) 4);

	/**
	 * Subtype OutboundReply
	 */
	public static final IxnSubType   OUTBOUND_REPLY                	= new IxnSubType((byte) 5);
	
	/**
	 * Subtype OutboundAcknowledgement
	 */
	public static final IxnSubType   OUTBOUND_ACKNOWLEDGEMENT      	= new IxnSubType((byte) 6);

	/**
	 * Subtype OutboundAutoResponse
	 */
	public static final IxnSubType   OUTBOUND_AUTO_RESPONSE        	= new IxnSubType((byte) 7);
	
	/**
	 * Subtype OutboundRedirect
	 */
	public static final IxnSubType   OUTBOUND_REDIRECT             	= new IxnSubType((byte) 8);

	/**
	 * Subtype OutboundCollaborationInvite
	 */
	public static final IxnSubType   OUTBOUND_COLLABORATION_INVITE 	= new IxnSubType((byte) 9);
	
	/**
	 * Subtype InternalCollaborationInvite
	 */
	public static final IxnSubType   INTERNAL_COLLABORATION_INVITE 	= new IxnSubType((byte) 10);

	/**
	 * Subtype InternalCollaborationReply
	 */
	public static final IxnSubType   INTERNAL_COLLABORATION_REPLY  	= new IxnSubType((byte) 11);
	
	/**
	 * Subtype OutboundNotification
	 */
	public static final IxnSubType   OUTBOUND_NOTIFICATION          = new IxnSubType((byte) 12);
	
	/**
	 * Subtype InboundReport
	 */
	public static final IxnSubType   INBOUND_REPORT                 = new IxnSubType((byte) 13);
	
	/**
	 * Subtype InboundDisposition
	 */
	public static final IxnSubType   INBOUND_DISPOSITION              = new IxnSubType((byte) 14);
	
	/**
	 * Byte code and index into both subtypes_ and subtypeStrings_. The codes do not follow the
	 * order in InteractionSubType: INBOUND_REPORT is 13 and INBOUND_DISPOSITION is 14.
	 */
	private byte subtype_;

	/**
	 * The entry at index i must be the constant whose code is i. A new subtype is appended with
	 * the next code, 15, and added at the same position in subtypeStrings_.
	 */
	private static final IxnSubType[] subtypes_ = 
		new IxnSubType[] { INBOUND_NEW,
						   INBOUND_CUSTOMER_REPLY, 
						   INBOUND_COLLABORATION_REPLY, 
						   INBOUND_NDR,
						   OUTBOUND_NEW,
						   OUTBOUND_REPLY, 
						   OUTBOUND_ACKNOWLEDGEMENT, 
						   OUTBOUND_AUTO_RESPONSE,
						   OUTBOUND_REDIRECT, 
						   OUTBOUND_COLLABORATION_INVITE, 
						   INTERNAL_COLLABORATION_INVITE,
						   INTERNAL_COLLABORATION_REPLY,
						   OUTBOUND_NOTIFICATION,
						   INBOUND_REPORT,
						   INBOUND_DISPOSITION};
	
	/**
	 * Kept parallel to subtypes_; a mismatch would make toString return the wrong name without any
	 * error.
	 */
	private static final String[] subtypeStrings_ = new String[] 
		{ InteractionSubType.INBOUND_NEW,
	      InteractionSubType.INBOUND_CUSTOMER_REPLY,
	      InteractionSubType.INBOUND_COLLABORATION_REPLY,
	      InteractionSubType.INBOUND_NDR,
	      InteractionSubType.OUTBOUND_NEW,
	      InteractionSubType.OUTBOUND_REPLY,
	      InteractionSubType.OUTBOUND_ACKNOWLEDGEMENT,
	      InteractionSubType.OUTBOUND_AUTO_RESPONSE,
	      InteractionSubType.OUTBOUND_REDIRECT,
	      InteractionSubType.OUTBOUND_COLLABORATION_INVITE,
	      InteractionSubType.INTERNAL_COLLABORATION_INVITE,
	      InteractionSubType.INTERNAL_COLLABORATION_REPLY,
	      InteractionSubType.OUTBOUND_NOTIFICATION,
	      InteractionSubType.INBOUND_REPORT,
	      InteractionSubType.INBOUND_DISPOSITION};

	private IxnSubType(final byte subtype) { subtype_ = subtype; }

	/**
	 * Compares two <code>IxnSubType</code> references for equality. Overrides of this method must
	 * ensure that obj.equals(null) returns false.
	 */
	public boolean equals(final Object obj) { 
		// Compares by class and code, so deserialized copies equal the matching constant.
		if ((obj == null) || (!obj.getClass().equals(getClass()))) {
			return false; 
		}
		return subtype_ == ((IxnSubType) obj).subtype_; 
	}

	/**
	 * Returns the code itself, which is consistent with equals.
	 */
	public int hashCode() {
		return (int) subtype_; 
	}

	/**
	 * Returns the IxnSubType that represents the specified byte
	 * value.
	 * 
	 * @param subtype 
	 * 			the subtype value.
	 * @return the IxnSubType explicitly denoted by the subtype value.
	 */
	public static IxnSubType getSubType(final byte subtype) {
		// A negative byte or any value of 15 or more falls outside the table and throws
		// IllegalArgumentException.
		try {
			return subtypes_[subtype];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Invalid subtype code " + subtype);
		}
	}

	/**
	 * Returns the byte representation that represents this IxnSubType.
	 * 
	 * @return the byte representation.
	 */
	public byte getValue() { 
		return subtype_; 
	}

	/**
	 * Returns the byte representation that represents the specified IxnSubType.
	 * 
	 * @param subtype 
	 * 			the IxnSubType.
	 * @return the byte representation.
	 */
	public static byte getValue(final IxnSubType subtype) {
		return subtype.subtype_; 
	}

	/**
	 * Returns the String representation that represent this IxnSubtype.
	 * 
	 * @return the String representation.
	 */
	public String toString() {
	// The name is found by position in subtypeStrings_, so for example code 13 gives
	// "InboundReport".
	String result = null;
	    
	    try {
	      result = subtypeStrings_[subtype_];
	    }
	    catch (IndexOutOfBoundsException e) {
	      throw new RuntimeException("Invalid subtype value : " + subtype_);
	    }

	    return result;
	}
}
