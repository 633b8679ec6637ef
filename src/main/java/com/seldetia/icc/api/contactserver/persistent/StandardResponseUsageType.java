package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * Type-safe <code>enum</code> class for standard response usage values.
 *
 */
public final class StandardResponseUsageType implements Serializable {
	/**
	 * Keep this value unchanged so serialized instances stay readable; deserialization creates new
	 * instances, which is why equals compares bytes and not references.
	 */
	static final long serialVersionUID = 3653448131727242750L;

	/**
	 * Standard response is not used.
	 */
	public static final StandardResponseUsageType NOT_USED = new StandardResponseUsageType(
			(byte) 0);

	/**
	 * Standard response is used manually.
	 */
	public static final StandardResponseUsageType MANUAL = new StandardResponseUsageType(
			(byte) 1);

	/**
	 * Standard response is used automatically.
	 */
	public static final StandardResponseUsageType AUTOMATIC = new StandardResponseUsageType(
			(byte) 2);

	/** The type values. */
	private static final StandardResponseUsageType[] types_ = { NOT_USED,
			MANUAL, AUTOMATIC };

	/**
	 * Constructor with byte value.
	 * <p>
	 * Note that this constructor is <em>not</em> visible outside this class
	 * (private).
	 * 
	 * @param type
	 *            the byte value of this type
	 */
	private StandardResponseUsageType(byte type) {
		// Only three instances exist, built from the fixed bytes 0, 1 and 2, so equality by byte
		// value matches equality by identity within one JVM.
		type_ = type;
	}

	/**
	 * Factory method.
	 * <p>
	 * Returns the <code>StandardResponseUsageType</code> object corresponding
	 * to the byte value passed in.
	 * 
	 * @exception IllegalArgumentException
	 *                when type is invalid
	 * @param type
	 *            the byte value of the enum
	 * @return the <code>StandardResponseUsageType</code> corresponding to the
	 *         byte
	 */
	public static StandardResponseUsageType getType(final byte type) {
		try {
			// The array index is the byte value, so types_ order must match each constant's byte;
			// a negative or out-of-range byte, such as 3 or -1, raises the index exception that
			// becomes IllegalArgumentException.
			return types_[type];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Invalid type code " + type);
		}
	}

	/**
	 * Returns the <code>byte</code> value corresponding to this enum.
	 * 
	 * @return the corresponding <code>byte</code> value
	 */
	public byte getValue() {
		return type_;
	}

	/**
	 * Returns the <code>byte</code> value of the specified
	 * <code>StandardResponseUsageType</code>.
	 * 
	 * @param type
	 *            the type
	 * 
	 * @return the byte corresponding to the StandardResponseUsageType
	 */
	public static byte getValue(final StandardResponseUsageType type) {
		// Throws NullPointerException when type is null; there is no null check.
		return type.type_;
	}

	/**
	 * Return the string representation of this object.
	 * 
	 * @return a string representation of this object
	 */
	public String toString() {
		// Compares against the constants' bytes, so adding a new constant also needs a branch
		// here, or toString throws.
		if (type_ == NOT_USED.type_) {
			return "Not Used";
		} else if (type_ == MANUAL.type_) {
			return "Manual";
		} else if (type_ == AUTOMATIC.type_) {
			return "Automatic";
		}

		throw new RuntimeException("Invalid type value : " + type_);
	}

	/**
	 * Override <code>equals</code> so that it returns <code>true</code> when
	 * called on two <code>StandardResponseUsageType</code> objects that have
	 * the same <code>byte</code> value.
	 * 
	 * @param o
	 *            an object
	 * @return <code>true</code> if the specified object is a
	 *         StandardResponseUsageType equivalent to this object and
	 *         <code>false</code> otherwise
	 */
	public boolean equals(final Object o) {
		// getClass equality is strict, but the class is final, so no subclass instance can ever
		// compare equal.
		return ((o != null) && this.getClass().equals(o.getClass()) && (((StandardResponseUsageType) o).type_ == type_));
	}

	/**
	 * Override <code>hashCode</code> so that it returns the
	 * <code>StandardResponseUsageType</code>'s <code>byte</code> value as its
	 * hash code.
	 * 
	 * @return the <code>byte</code> value corresponding to the object
	 *         StandardResponseUsageType
	 */
	public int hashCode() {
		// The byte widens to an int, so the hash is 0, 1 or 2 and agrees with equals.
		return type_;
	}

	/**
	 * The <code>byte</code> value that corresponds to this type. The following
	 * list shows all possible return values for an object of type
	 * <code>StandardResponseUsageType</code>:
	 * <ul type="disc">
	 * <li>0 represents NOT_USED</li>
	 * <li>1 represents MANUAL</li>
	 * <li>2 represents AUTOMATIC</li>
	 * </ul>
	 */
	private byte type_;
}
