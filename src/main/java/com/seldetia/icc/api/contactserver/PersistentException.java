package com.seldetia.icc.api.contactserver;

/**
 * {@link PersistentException} is a base class for all <code>persistent</code> exceptions.
 */
public class PersistentException extends ContactServerException {
	/**
	 * Changing this value breaks deserialization of this exception and its subclasses.
	 */
	static final long serialVersionUID = 6105298018765424674L;

	/**
	 * Create new exception object.
	 * */
	public PersistentException() {
		// Every constructor only passes its arguments to ContactServerException.
		super();
	}


	/**
	 * Create new exception object.
	 * @param message - the exception message
	 * */
	public PersistentException(String message) {
		super(message);
	}


	/**
	 * Create new exception object.
	 * @param message - the exception message
	 * @param throwable - the cause for the exception
	 * */
	public PersistentException(String message, Throwable throwable) {
		super(message, throwable);
	}


	/**
	 * Create new exception object.
	 * @param throwable - the cause for the exception
	 * */
	public PersistentException(Throwable throwable) {
		super(throwable);
	}
}
