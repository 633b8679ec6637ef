/*
 * Stand-in for the contact server's PhoneCall manager: it is not the server's code. It is the
 * interaction manager for PhoneCall records. Its rmic stub, PhoneCallManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.persistent.PhoneCallManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class PhoneCallManagerImpl extends InteractionManagerImpl implements PhoneCallManager {

	public PhoneCallManagerImpl(Store store) throws RemoteException {
		super(store, PhoneCall.class);
	}
}
