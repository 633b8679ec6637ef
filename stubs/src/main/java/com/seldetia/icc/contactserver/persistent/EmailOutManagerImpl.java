/*
 * Stand-in for the contact server's EmailOut manager: it is not the server's code. It is the
 * interaction manager for EmailOut records. Its rmic stub, EmailOutManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.EmailOut;
import com.seldetia.icc.api.contactserver.persistent.EmailOutManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class EmailOutManagerImpl extends InteractionManagerImpl implements EmailOutManager {

	public EmailOutManagerImpl(Store store) throws RemoteException {
		super(store, EmailOut.class);
	}
}
