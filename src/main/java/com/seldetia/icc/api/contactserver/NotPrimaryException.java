package com.seldetia.icc.api.contactserver;

import java.rmi.RemoteException;

/**
 * If UCS is running in Primary-Backup mode (i.e. that connected to the UCS
 * is running as a Backup) this exception will be thrown from all public UCS API
 * methods.
 */

public class NotPrimaryException extends RemoteException {
	/**
	 * As a RemoteException, this is also caught by handlers that are written only for remote
	 * failures.
	 */
	static final long serialVersionUID = 956410283685541418L;
	
	/**
	 * Create new exception object.
	 * */
	public NotPrimaryException() {
		super();
	}

	/**
	 * Create new exception object.
	 * @param message - the exception message.
	 * */
	public NotPrimaryException(String message) {
		// There is no constructor that takes only a cause, so a cause always comes with a message.
		super(message);
	}

	/**
	 * Create new exception object.
	 * @param message - the exception message
	 * @param throwable - the cause for the exception
	 * */
	public NotPrimaryException(String message, Throwable throwable) {
		super(message, throwable);
	}
}
