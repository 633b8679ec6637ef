package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.TrainingJobManager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Date;

/**
 * wrapper of stub able to manage reconnection to UCS : stub is mutable member, dedicated accessors protect it.
 */
public final class TrainingJobManagerProxy extends PersistentManagerProxy implements TrainingJobManager {

    public TrainingJobManagerProxy( UCSMonitor ucs_monitor, String ucsversion, Remote stub )
    {
        // On first construction the TrainingJob class is found by name and stored in
        // trainingJobClass; later constructions reuse it.
        super(ucs_monitor, ucsversion, trainingJobClass==null?(trainingJobClass=classForName("com.seldetia.icc.api.contactserver.persistent.TrainingJob")):trainingJobClass, stub);
    }
    static Class trainingJobClass; // lazily loaded persistent class
    static Class classForName(String name)
    {
        try
        {
            return Class.forName(name);
        }
        catch(ClassNotFoundException e)
        {
            // Turns a missing class into an Error, so construction fails instead of returning a
            // proxy with no persistent class.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public void update( java.lang.Integer trainingJobId
                      , java.lang.Integer operationDone
                      , Date dateTime
                      )
            throws RemoteException
            , PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            if( !isUCSVersionGreaterOrEqualTo("7.0.000.08") )
                throw new PersistentException( "Not supported by UCS version "+ucsversion_ );
            // The version check comes first, so an unsupported server is refused without waiting
            // on the monitor.
            if (!monitor_.attempt())
                throw new PersistentException( "Could not get a token to process" );
            try {
                ((TrainingJobManager)stub_).update(trainingJobId, operationDone, dateTime);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e){
        	throw new PersistentException( "Could not get a token to process" );
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            // Only remote failures are reported to the monitor; a PersistentException from the
            // server passes through without touching it.
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    public void update( java.lang.Integer trainingJobId
                      , java.lang.Integer operationDone
                      , Date dateTime
                      , java.lang.Integer messageId
                      )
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
                ((TrainingJobManager)stub_).update(trainingJobId, operationDone, dateTime, messageId);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e){
        	// An interrupted wait is reported the same way as a refused token.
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

    public void update( java.lang.Integer trainingJobId, java.lang.Integer operationDone, java.lang.String result )
            throws RemoteException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            if( !isUCSVersionGreaterOrEqualTo("7.0.000.08") )
                throw new PersistentException( "Not supported by UCS version "+ucsversion_ );
            if (!monitor_.attempt())
                throw new PersistentException( "Could not get a token to process" );
            try {
                ((TrainingJobManager)stub_).update(trainingJobId, operationDone, result);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e){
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
            // A stub cleared by invalidate during the call is reported as a disconnection. Any
            // other unexpected exception is wrapped with its cause.
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }
}
