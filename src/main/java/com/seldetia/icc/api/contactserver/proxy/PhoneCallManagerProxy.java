/*
 * Builds an interaction-manager proxy tied to the PhoneCall persistent class. The class is found
 * by name once and kept in a static field, so later constructions reuse it.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.PhoneCallManager;

import java.rmi.Remote;

public final class PhoneCallManagerProxy extends InteractionManagerProxy implements PhoneCallManager
{
    public PhoneCallManagerProxy(UCSMonitor ucs_monitor,
                                 String ucsversion,
                                 Remote stub)
    {
        // The ternary sets phoneCallClass only on first use. If the class is missing, construction
        // fails with NoClassDefFoundError.
        super(ucs_monitor, ucsversion, phoneCallClass==null?(phoneCallClass=classForName("com.seldetia.icc.api.contactserver.persistent.PhoneCall")):phoneCallClass, stub);
    }
    static Class phoneCallClass; // lazily loaded persistent class
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
