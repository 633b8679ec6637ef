/*
 * Wraps the remote ContactServerAPIRuntime stub and keeps a single LicenseProxy that outlives
 * reconnections. setStub swaps the runtime stub and then refreshes the license proxy's stub with
 * the connection name recorded by the first getLicense call. getLicense, command and ping need a
 * non-null stub; unlike the service proxies they take no monitor token, and they turn unexpected
 * exceptions into RemoteException after reporting them to the monitor.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.ContactServerAPIRuntime;
import com.seldetia.icc.api.contactserver.License;
import com.seldetia.icc.api.contactserver.UCSMonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class ContactServerAPIRuntimeProxy
    extends Proxy
    implements ContactServerAPIRuntime
{
    public ContactServerAPIRuntimeProxy(UCSMonitor monitor)
    {
        super(monitor);
        // debug_ is already initialised here, because instance field initialisers run after
        // super(monitor) returns.
        if (debug_) monitor_.getInfoLogStream().println(monitor_.toString()+" ContactServerAPIRuntimeProxy creation");
    }

    public Remote getStub() { return stub_; }

    /**
     * Swallows RemoteException after reporting it, so a failed license refresh leaves the new
     * runtime stub installed.
     */
    public void setStub(Remote stub) 
        { 
            try
            {
                // The own stub is set first because setChildrenStub fetches the license through
                // the new stub.
                setThisStub(stub);
                setChildrenStub(stub);
            }
            catch (RemoteException e)
            {
                monitor_.failure(e);
            }
        }

        private void setThisStub(Remote stub) throws RemoteException
        {
            if (debug_) monitor_.getInfoLogStream().println(monitor_.toString()+((stub != null) ? " Stub initialized" : " Stub cleared")+" for ContactServerAPIRuntimeProxy");
            stub_ = (ContactServerAPIRuntime) stub;
        }

        private void setChildrenStub(Remote stub) throws RemoteException
        {
            ContactServerAPIRuntime remote = (ContactServerAPIRuntime) stub;
            // A null stub leaves license_ untouched, and a license is refetched only if getLicense
            // has already created license_.
            if (stub != null)
            {
                if (license_ != null)
                {
                    // Reuses the connection name stored by the first getLicense call, which may be
                    // null.
                    License licenseRemote = remote.getLicense(connectionName_);
                    license_.setStub(licenseRemote);
                }
            }
        }
        /**
         * The three fields are volatile because setStub, command and ping read them without taking
         * the lock that getLicense holds.
         */
        private volatile ContactServerAPIRuntime stub_;
        private volatile LicenseProxy license_;
		private volatile String connectionName_;

    
    /**
     * True only when the system property proxy-debug is set to "true", ignoring case.
     */
    private boolean debug_ = Boolean.getBoolean("proxy-debug");

    public License getLicense() throws RemoteException
    {
    	// Delegates with a null connection name.
    	return getLicense(null);
    }

	/**
	 * Synchronized so concurrent first calls create only one LicenseProxy. The connection name
	 * counts only on the first call: getLicense("A") followed by getLicense("B") returns the proxy
	 * bound to "A".
	 */
	public synchronized License getLicense(String connectionName) throws 
	 	RemoteException
    {
	    if (stub_ == null)
	        throw new RemoteException("UCS is disconnected");
	    try
	    {
	        // connectionName_ is recorded before the remote fetch, so later refreshes reuse it
	        // even if this fetch throws.
	        if (license_ == null) {
				connectionName_ = connectionName;
				license_ = new LicenseProxy(monitor_,stub_.getLicense(this.connectionName_));
			}
	        // Always try to get the object beneath the license_ object
	        if (license_.getStub() == null)
	        	license_.setStub(stub_.getLicense(connectionName_));
            // Return the existing license_ even if it points to null
            // Once the stub is set again (reconnect) the object is fully
            // functionnal.
	        return license_;
	    }
	    catch (RemoteException e)
	    {
	        monitor_.failure(e);
	        throw e;
	    }
	    catch (Exception e)
	    {
	        // A stub cleared mid-call yields a plain disconnect; otherwise the monitor is told and
	        // the cause is wrapped.
	        if (stub_ == null)
	            throw new RemoteException("UCS is disconnected");
	        else
	        {
	            monitor_.failure(e);
	            throw new RemoteException("Error with stub", e);
	        }
	    }
	}

    /**
     * Passes the command name to the stub and returns whatever it answers, with the same
     * disconnect and failure handling as getLicense.
     */
    public Object command(String cmdName) throws RemoteException
        {
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
                
            try
            {
                return stub_.command(cmdName);
            }
            catch (RemoteException e)
            {
                monitor_.failure(e);
                throw e;
            }
            catch (Exception e)
            {
                if (stub_ == null)
                    throw new RemoteException("UCS is disconnected");
                else
                {
                   monitor_.failure(e);
                   throw new RemoteException("Error with stub", e);
                }
            }
        }
        
    /**
     * Works as a liveness probe: any failure is reported to the monitor before it reaches the
     * caller.
     */
    public void ping() throws RemoteException
    {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");
            
        try
        {
            stub_.ping();
        }
        catch (RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            else
            {
               monitor_.failure(e);
               throw new RemoteException("Error with stub", e);
            }
        }
    }

}
