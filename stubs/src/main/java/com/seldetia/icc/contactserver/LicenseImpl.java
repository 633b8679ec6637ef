/*
 * Stand-in for the contact server's licence: it is not the server's code. No licence can be had
 * from this stand-in, so acquire() always refuses.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.License;
import com.seldetia.icc.api.contactserver.PersistentException;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class LicenseImpl extends UnicastRemoteObject implements License {

	private final String name_;

	public LicenseImpl(String name) throws RemoteException {
		name_ = name;
	}

	public Object acquire() throws PersistentException {
		throw new PersistentException("License '" + name_ + "' refused: this server grants no licence");
	}

	public void ping() {
	}
}
