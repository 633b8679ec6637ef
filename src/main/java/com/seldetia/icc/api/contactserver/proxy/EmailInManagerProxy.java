/*
 * Builds an interaction-manager proxy whose managed class is the EmailIn persistent class, which
 * is loaded by name once and cached.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.EmailInManager;

import java.rmi.Remote;

/**
 * Proxy class for {@link EmailInManager} implementation.
 */
public final class EmailInManagerProxy extends InteractionManagerProxy
		implements EmailInManager {
	/**
	 * Filled on first construction and reused afterwards, so later proxies skip the Class.forName
	 * lookup.
	 */
	static Class emailInClass;

	public EmailInManagerProxy(UCSMonitor monitor, String name, Remote stub) {
		super(
				monitor,
				name,
				(emailInClass != null) ? emailInClass
						: (emailInClass = loadClass("com.seldetia.icc.api.contactserver.persistent.EmailIn")),
				stub);
	}

	/**
	 * Turns a ClassNotFoundException into a NoClassDefFoundError carrying the same message, so a
	 * missing class fails the constructor with an Error.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}
