/*
 * Builds a CoBrowseManager proxy by passing InteractionManagerProxy the CoBrowse class, which the
 * first construction loads by name and caches in a static field for reuse. A missing class fails
 * construction with NoClassDefFoundError instead of a checked exception.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.CoBrowseManager;

import java.rmi.Remote;

public final class CoBrowseManagerProxy
    extends InteractionManagerProxy
    implements CoBrowseManager
{
    public CoBrowseManagerProxy(UCSMonitor monitor,String name,Remote stub)
    {
    	super(monitor, name, ((coBrowseClass == null) ? (coBrowseClass = classForName("com.seldetia.icc.api.contactserver.persistent.CoBrowse")) : coBrowseClass), stub);
    }
 
    static Class coBrowseClass;
    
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
