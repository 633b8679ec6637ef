/*
 * Stand-in for the contact server's EmailIn manager: it is not the server's code. It is the
 * interaction manager for EmailIn records. It has no rmic stub, so it travels as a dynamic proxy.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EmailInManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class EmailInManagerImpl extends InteractionManagerImpl implements EmailInManager {

	public EmailInManagerImpl(Store store) throws RemoteException {
		super(store, EmailIn.class);
	}
}
