/*
 * Stand-in for the contact server's Callback manager: it is not the server's code. It is the
 * interaction manager for Callback records. Its rmic stub, CallbackManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.CallbackManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class CallbackManagerImpl extends InteractionManagerImpl implements CallbackManager {

	public CallbackManagerImpl(Store store) throws RemoteException {
		super(store, Callback.class);
	}
}
