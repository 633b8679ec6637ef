package com.seldetia.icc.api.contactserver;

/**
 * The AttributeNotFoundException exception is thrown in cases when there was try to get
 * an attribute which is not present in the {@link Persistent}
 * object.
 *
 * @see com.seldetia.icc.api.contactserver.Persistent#getValue(String)
 */

public class AttributeNotFoundException extends PersistentException {
	/**
	 * Changing this value breaks deserialization of this exception between the two ends of a
	 * remote call.
	 */
	static final long serialVersionUID = 5447484192582231711L;
	
	/**
	 * Creates exception object.
	 * */
	public AttributeNotFoundException() {
		// Every constructor only passes its arguments to PersistentException, so callers catching
		// that type also catch this one.
		super();
	}


	/**
	 * Creates exception object.
	 * @param message - the exception message
	 * */
	public AttributeNotFoundException(String message) {
		super(message);
	}


	/**
	 * Creates exception object.
	 * @param message - the exception message
	 * @param throwable - the cause for the exception
	 * */
	public AttributeNotFoundException(String message, Throwable throwable) {
		super(message, throwable);
	}


	/**
	 * Creates exception object.
	 * @param throwable - the cause for the exception
	 * */
	public AttributeNotFoundException(Throwable throwable) {
		super(throwable);
	}
}
