/*
 * Carries a numeric error code alongside the usual message and cause, and can build its message
 * from a MessageFormat pattern plus an argument array; getMessage returns that formatted text when
 * one was built, otherwise the superclass message.
 */
package com.seldetia.icc.api.service;

import com.seldetia.icc.exception.ExtendedException;

import java.text.MessageFormat;

public class ServiceException extends ExtendedException {
	static final long serialVersionUID = -6099387114257094677L;

	private int errorCode_ = -1;
	private Object[] args_ = null;

	/**
	 * Set only by the two constructors that take args, and only when message is non-null; it takes
	 * precedence over the superclass message in getMessage.
	 */
	private String formattedMsg_ = null;

	public ServiceException(int errorCode) {
		this.errorCode_ = errorCode;
	}

	public ServiceException(String message, int errorCode) {
		super(message);
		this.errorCode_ = errorCode;
	}

	/**
	 * The message is not passed to super, so it reaches getMessage only through formattedMsg_; for
	 * example pattern "code {0}" with args {42} gives "code 42", and null args keep the pattern as
	 * it is.
	 */
	public ServiceException(String message, int errorCode, Object[] args)
			throws CloneNotSupportedException {
		this.errorCode_ = errorCode;
		this.args_ = (args == null) ? null : args.clone();

		if (message != null)
			formattedMsg_ = ((args != null) ? MessageFormat.format(message,
					args) : message);
	}

	public ServiceException(String message, int errorCode, Throwable cause) {
		super(message, cause);
		this.errorCode_ = errorCode;
	}

	public ServiceException(String message, int errorCode, Throwable cause,
			Object[] args) throws CloneNotSupportedException {
		super(cause);
		this.errorCode_ = errorCode;
		this.args_ = (args == null) ? null : args.clone();

		if (message != null)
			formattedMsg_ = ((args != null) ? MessageFormat.format(message,
					args) : message);
	}

	public ServiceException(int errorCode, Throwable cause) {
		super(cause);
		this.errorCode_ = errorCode;
	}

	public int getErrorCode() {
		return errorCode_;
	}

	@Override
	public String getMessage() {
		return (formattedMsg_ != null) ? formattedMsg_ : super.getMessage();
	}

	public Object[] getArgs() throws CloneNotSupportedException {
		return (args_ == null) ? null : args_.clone();
	}

}
