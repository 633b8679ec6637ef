package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * The <code>IxnAttributeDataType</code> class represents the data type of an Interaction attribute. 
 * 
 */
public final class IxnAttributeDataType implements Serializable {
	static final long serialVersionUID = 1115486817109813659L;
	
	/**
	 * String data type.
	 */
	public static final IxnAttributeDataType STRING  = new IxnAttributeDataType((byte) 0);

	/**
	 * Date data type.
	 */
	public static final IxnAttributeDataType DATE    = new IxnAttributeDataType((byte) 1);
	
	/**
	 * Integer data type.
	 */
	public static final IxnAttributeDataType INTEGER = new IxnAttributeDataType((byte) 2);

	/**
	 * Byte code that also indexes types_, so STRING, DATE and INTEGER must stay at positions 0, 1
	 * and 2.
	 */
	private byte type_;

	/**
	 * Lookup table for getType. Each element's position must equal its code, and it must be
	 * declared after the constants, or static initialization stores nulls.
	 */
	private static final IxnAttributeDataType[] types_ = new IxnAttributeDataType[]
	                                              		{ STRING, DATE, INTEGER };

	/**
	 * Compares two Object references for equality. 
	 */
	public boolean equals(final Object obj) { 
		// An exact class match is required, so a null or any other type is never equal.
		if ((obj == null) || (!obj.getClass().equals(getClass())))
		    return false; 
		return type_ == ((IxnAttributeDataType) obj).type_; 
	}

	/**
	 * Returns a hash value for this object.
	 */
	public int hashCode() {
		// Equal codes give equal hashes, consistent with equals.
		return (int) type_; 
	}

	/**
	 * Private, so only the three constants exist unless deserialization creates copies; equals
	 * compares codes rather than identity for that reason.
	 */
	private IxnAttributeDataType(final byte type) { type_ = type; }

	/**
	 * Returns the IxnAttributeDataType that represents the specified
	 * byte value.
	 * 
	 * @param type the type value.
	 * @return the IxnAttributeDataType explicitly denoted by the type value.
	 */
	public static IxnAttributeDataType getType(final byte type) {
		// A negative byte or any value of 3 or more falls outside the array and is reported as
		// IllegalArgumentException; for example, getType((byte) 5) throws.
		try {
			return types_[type];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Invalid type code " + type);
		}
	}

	/**
	 * Returns the byte representation that represents this IxnAttributeDataType.
	 * 
	 * @return the byte representation.
	 */
	public byte getValue() { return type_; }

	/**
	 * Returns the byte representation that represents the specified IxnAttributeDataType.
	 * 
	 * @param type the IxnAttributeDataType.
	 * @return the byte representation.
	 */
	public static byte getValue(IxnAttributeDataType type) { return type.type_; }

	/**
	 * Returns the String representation that represent this IxnAttributeDataType.
	 * 
	 * @return the String representation.
	 */
	public String toString() {
		// Names are hard-coded per code and must match the constants declared above.
		if (type_ == 0) return "STRING";
		if (type_ == 1) return "DATE";
		if (type_ == 2) return "INTEGER";
		throw new RuntimeException("Invalid type value : " + type_);
	}
}
