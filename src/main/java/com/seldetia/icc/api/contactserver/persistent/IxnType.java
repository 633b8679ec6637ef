package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * The <code>IxnType</code> class represents the interaction type. 
 * 
 */
public final class IxnType implements Serializable {
	static final long serialVersionUID = -6818239708653494240L;
	
	/**
	 * Ixn type Inbound.
	 */
	public static final IxnType INBOUND  = new IxnType((byte) 0);

	/**
	 * Ixn type Outbound.
	 */
	public static final IxnType OUTBOUND = new IxnType((byte) 1);

	/**
	 * Ixn type Internal.
	 */
	public static final IxnType INTERNAL = new IxnType((byte) 2);

	/**
	 * Byte code that indexes types_; INBOUND, OUTBOUND and INTERNAL must stay at 0, 1 and 2.
	 */
	private byte type_;

	/**
	 * Position equals code, and this array must be declared after the constants so it does not
	 * capture nulls.
	 */
	private static final IxnType[] types_ = new IxnType[] { INBOUND,
			OUTBOUND, INTERNAL };

	private IxnType(final byte type) { type_ = type; }

	/**
	 * Compares two <code>IxnType</code> references for equality. Overrides of this method must
	 * ensure that obj.equals(null) returns false.
	 */
	public boolean equals(final Object obj) { 
		// Null and other classes are never equal; equal codes are equal.
		if ((obj == null) || (!obj.getClass().equals(getClass())))
			return false; 
		return type_ == ((IxnType) obj).type_; 
	}

	/**
	 * Returns a hash value for this object.
	 */
	public int hashCode() {
		return (int) type_; 
	}

	/**
	 * Returns the IxnType that represents the specified byte
	 * value.
	 * 
	 * @param type the type value.
	 * @return the IxnType explicitly denoted by the type value.
	 */
	public static IxnType getType(final byte type) {
		// A code outside 0 to 2, including a negative byte, throws IllegalArgumentException.
		try {
			return types_[type];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Invalid type code " + type);
		}
	}

	/**
	 * Returns the byte representation that represents this IxnType.
	 * 
	 * @return the byte representation.
	 */
	public byte getValue() {
		return type_;
	}

	/**
	 * Returns the byte representation that represents the specified IxnType.
	 * 
	 * @param type
	 *            the <code>IxnType</code>.
	 * @return the byte representation.
	 */
	public static byte getValue(final IxnType type) {
		// Throws NullPointerException when type is null.
		return type.type_;
	}

	/**
	 * Returns the String representation that represents this IxnType.
	 * 
	 * @return the String representation.
	 */
	public String toString() {
		// These strings must match the literals in InteractionType.
		if (type_ == 0)
			return "Inbound";
		if (type_ == 1)
			return "Outbound";
		if (type_ == 2)
			return "Internal";
		throw new RuntimeException("Invalid type value : " + type_);
	}
}
