package com.seldetia.icc.api.contactserver;

import com.seldetia.icc.exception.ExtendedException;

/**
 * The ContactServerException is a generic exception type thrown by the UCS API
 * in case of various errors that might occur as a result of the communication
 * with the ContactServer.
 */
public class ContactServerException extends ExtendedException {
	/**
	 * Changing this value breaks deserialization of this exception and its subclasses between
	 * client and server.
	 */
	static final long serialVersionUID = -2868293041275490950L;

	/**
	 * Creates new exception object.
	 * */
	public ContactServerException() {
		// The constructors only pass their arguments to ExtendedException and add no state of
		// their own.
		super();
	}

	/**
	 * Creates new exception object.
	 * @param message - the exception message
	 * */
	public ContactServerException(String message) {
		super(message);
	}

	/**
	 * Creates new exception object.
	 * @param message - the exception message
	 * @param throwable - the cause for the exception
	 * */
	public ContactServerException(String message, Throwable throwable) {
		super(message, throwable);
	}

	/**
	 * Creates new exception object.
	 * @param throwable - the cause for the exception
	 * */
	public ContactServerException(Throwable throwable) {
		super(throwable);
	}
}
