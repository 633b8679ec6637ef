/*
 * Creates the outgoing e-mail manager proxy, handing the shared superclass the EmailOut class,
 * which is loaded by name once and cached in a static field.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.EmailOutManager;

import java.rmi.Remote;

public final class EmailOutManagerProxy extends InteractionManagerProxy
        implements EmailOutManager {

    public EmailOutManagerProxy(UCSMonitor monitor, String ucsversion,
            Remote stub) {
        // The cache check sits inside the super argument because no statement may run before
        // super; a missing class surfaces as NoClassDefFoundError from classForName.
        super(monitor, ucsversion, (emailOutClass==null)?(emailOutClass=classForName(
                    "com.seldetia.icc.api.contactserver.persistent.EmailOut")):emailOutClass, stub);
    }

    static Class emailOutClass;

    static Class classForName(String className){
        try{
            return Class.forName(className);
        }catch(ClassNotFoundException cnfe){
            throw new NoClassDefFoundError(cnfe.getMessage());
       }
    }
}
