package com.seldetia.icc.api.contactserver.persistent;

import java.io.Serializable;

/**
 * The <code>IxnStatus</code> class represents the interaction status. 
 * 
 */
public final class IxnStatus implements Serializable {
	static final long serialVersionUID = -6049300143621177683L;
	
	/**
	 * New status.
	 */
	public static final IxnStatus   NEW       = new IxnStatus(0);

	/**
	 * Status Pending
	 */
	public static final IxnStatus   PENDING   = new IxnStatus(1);
	
	/**
	 * In-process status.
	 */
	public static final IxnStatus   IN_PROCESS = new IxnStatus(2);

	/**
	 * Stopped status.
	 */
	public static final IxnStatus   STOPPED    = new IxnStatus(3);

	/**
	 * Integer code that also indexes states_; NEW through STOPPED must stay at positions 0 to 3.
	 */
	private int status_;

	/**
	 * Position equals code. This array must follow the constant declarations so its elements are
	 * not null during class initialization.
	 */
	private static final IxnStatus[] states_ = new IxnStatus[] { NEW, PENDING,
			IN_PROCESS, STOPPED };

	private IxnStatus(final int status) { 
		status_ = status;
	}
	/**
	 * Compares two <code>IxnStatus</code> references for equality. Overrides of this method must
	 * ensure that obj.equals(null) returns false.
	 */
	public boolean equals(final Object obj) {
		// Equality is by class and code, not identity, so a deserialized copy equals the matching
		// constant.
		if ((obj == null) || (!obj.getClass().equals(getClass()))) {
			return false;
		}
		return status_ == ((IxnStatus) obj).status_;
	}
	
	/**
	 * Returns a hash value for this object.
	 */
	public int hashCode() {
		return status_;
	}

	/**
	 * Returns the IxnStatus that represents the specified integer
	 * value.
	 * 
	 * @param status
	 *            the status value.
	 * @return the IxnStatus explicitly denoted by the status value.
	 */
	public static IxnStatus getStatus(final int status) {
		// A negative value or any value of 4 or more is reported as IllegalArgumentException, for
		// example getStatus(7).
		try {
			return states_[status];
		} catch (IndexOutOfBoundsException e) {
			throw new IllegalArgumentException("Invalid status code " + status);
		}
	}

	/**
	 * Returns the integer representation that represents this IxnStatus.
	 * 
	 * @return the integer representation.
	 */
	public int getValue() {
		return status_;
	}

	/**
	 * Returns the integer representation that represents the specified
	 * IxnStatus.
	 * 
	 * @param status
	 *            the <code>IxnStatus</code>.
	 * @return the integer representation.
	 */
	public static int getValue(final IxnStatus status) {
		// Throws NullPointerException when status is null.
		return status.status_;
	}

	/**
	 * Returns the String representation that represents this IxnStatus.
	 * 
	 * @return the String representation.
	 */
	public String toString() {
		// These lowercase display strings are separate from the constant names.
		if (status_ == 0)
			return "new";
		if (status_ == 1)
			return "pending";
		if (status_ == 2)
			return "in process";
		if (status_ == 3)
			return "stopped";
		throw new RuntimeException("Invalid status value : " + status_);
	}
}
