/*
 * Builds a ChatManager proxy by passing InteractionManagerProxy the Chat class, which the first
 * construction loads by name and caches in a static field. If the class is missing, construction
 * fails with NoClassDefFoundError.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.ChatManager;

import java.rmi.Remote;

public final class ChatManagerProxy
    extends InteractionManagerProxy
    implements ChatManager
{
    public ChatManagerProxy(UCSMonitor monitor,String name,Remote stub)
    {
    	super(monitor, name, ((chatClass == null) ? (chatClass = classForName("com.seldetia.icc.api.contactserver.persistent.Chat")) : chatClass), stub);
    }
 
    static Class chatClass;
    
    static Class classForName(String clsName)
    {
		try
		{
			return Class.forName(clsName);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
    }

}
