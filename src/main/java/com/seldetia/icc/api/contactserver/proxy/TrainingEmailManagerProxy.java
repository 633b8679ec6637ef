package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Map;

/**
 * wrapper of stub able to manage reconnection to UCS : stub is mutable member, dedicated accessors protect it.
 */
public final class TrainingEmailManagerProxy extends PersistentManagerProxy implements TrainingEmailManager {

    public TrainingEmailManagerProxy( UCSMonitor ucs_monitor, String ucsversion, Remote stub )
    {
        // The class is looked up by name on first construction and cached in the static field
        // below.
        super(ucs_monitor, ucsversion, trainingEmailClass==null?(trainingEmailClass=classForName("com.seldetia.icc.api.contactserver.persistent.TrainingEmail")):trainingEmailClass, stub);
    }
    static Class trainingEmailClass; // lazily loaded persistent class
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

    public Map countByCategory(String categoryCriterion)
            throws RemoteException
            , PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            if( !isUCSVersionGreaterOrEqualTo("7.2.000.02") )
                throw new PersistentException( "Not supported by UCS version "+ucsversion_ );
            if (!monitor_.attempt())
                throw new PersistentException( "Could not get a token to process" );
            try {
                return ((TrainingEmailManager)stub_).countByCategory(categoryCriterion);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e){
        	// An interrupted wait for a token is reported the same way as a refused token.
        	throw new PersistentException( "Could not get a token to process" );
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }
}
