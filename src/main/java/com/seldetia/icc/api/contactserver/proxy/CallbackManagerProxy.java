/*
 * Builds a CallbackManager proxy by handing InteractionManagerProxy the Callback class, which the
 * first construction loads by name and caches in a static field for later instances. A missing
 * class surfaces as NoClassDefFoundError rather than as a checked exception.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.CallbackManager;

import java.rmi.Remote;

public final class CallbackManagerProxy
    extends InteractionManagerProxy
    implements CallbackManager
{
    public CallbackManagerProxy(UCSMonitor monitor,String name,Remote stub)
    {
    	super(monitor, name, ((callbackClass == null) ? (callbackClass = classForName("com.seldetia.icc.api.contactserver.persistent.Callback")) : callbackClass), stub);
    }
 
    static Class callbackClass;
    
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
