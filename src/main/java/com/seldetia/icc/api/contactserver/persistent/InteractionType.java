package com.seldetia.icc.api.contactserver.persistent;

/**
 * An <code>InteractionType</code> interface defines the set of constants
 * used as <code>Interaction</code> types
 */
public interface InteractionType {
	
	/**
	 * Type names that match IxnType.toString for codes 0, 1 and 2; keep both sides in step.
	 */
	String INBOUND = "Inbound";
	
	String OUTBOUND = "Outbound";
	
	String INTERNAL = "Internal";
}
