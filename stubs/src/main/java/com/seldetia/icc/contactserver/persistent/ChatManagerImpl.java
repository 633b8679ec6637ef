/*
 * Stand-in for the contact server's Chat manager: it is not the server's code. It is the
 * interaction manager for Chat records. Its rmic stub, ChatManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.ChatManager;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;

public class ChatManagerImpl extends InteractionManagerImpl implements ChatManager {

	public ChatManagerImpl(Store store) throws RemoteException {
		super(store, Chat.class);
	}
}
