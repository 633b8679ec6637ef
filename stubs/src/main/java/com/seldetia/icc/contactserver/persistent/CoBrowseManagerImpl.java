/*
 * Stand-in for the contact server's CoBrowse manager: it is not the server's code. It is the
 * interaction manager for CoBrowse records. Its rmic stub, CoBrowseManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.CoBrowse;
import com.seldetia.icc.api.contactserver.persistent.CoBrowseManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class CoBrowseManagerImpl extends InteractionManagerImpl implements CoBrowseManager {

	public CoBrowseManagerImpl(Store store) throws RemoteException {
		super(store, CoBrowse.class);
	}
}
