package com.seldetia.icc.api.contactserver;

/**
 * The NoSuchPersistentException exception is thrown on an attempt to
 * get access to a {@link Persistent} object type
 * which is not registered in the environment.
 *
 * @see com.seldetia.icc.api.contactserver.ContactServer#getPersistentManager(String)
 */
public class NoSuchPersistentException extends PersistentException {
	/**
	 * Changing this value breaks deserialization of this exception between client and server.
	 */
	static final long serialVersionUID = -4916817018492510235L;

	/**
	 * Create exception object.
	 * */
	public NoSuchPersistentException() {
		// Every constructor only passes its arguments to PersistentException.
		super();
	}


	/**
	 * Create exception object.
	 * @param message - the exception message
	 * */
	public NoSuchPersistentException(String message) {
		super(message);
	}


	/**
	 * Create exception object.
	 * @param message - the exception message
	 * @param throwable - the cause for the exception
	 * */
	public NoSuchPersistentException(String message, Throwable throwable) {
		super(message, throwable);
	}


	/**
	 * Create exception object.
	 * @param throwable - the cause for the exception
	 * */
	public NoSuchPersistentException(Throwable throwable) {
		super(throwable);
	}
}
