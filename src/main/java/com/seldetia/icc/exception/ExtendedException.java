package com.seldetia.icc.exception;

/**
 * Base of the checked exceptions of the contact server API.
 */
public class ExtendedException extends Exception {

	/**
	 * Serialized instances are matched on this value, so changing it makes earlier serialized
	 * forms unreadable.
	 */
	static final long serialVersionUID = 1L;

	public ExtendedException() {
		super();
	}

	public ExtendedException(String message) {
		super(message);
	}

	public ExtendedException(String message, Throwable throwable) {
		super(message, throwable);
	}

	public ExtendedException(Throwable throwable) {
		super(throwable);
	}
}
