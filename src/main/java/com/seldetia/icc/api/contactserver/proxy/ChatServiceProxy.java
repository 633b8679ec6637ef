/*
 * Forwards chat Create, Close and Update calls to a remote ChatService stub, and runs each under a
 * UCSMonitor token that finally releases. A null stub_ is refused up front with RemoteException.
 * PersistentException and ServiceException pass through unchanged, RemoteException is reported to
 * the monitor before rethrow, and anything else becomes ServiceException code 701. Update adds a
 * UCS version gate that runs before any token is taken.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.ChatService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class ChatServiceProxy
    extends ServiceProxy
    implements ChatService
{
    /**
     * Registers the proxy under the given name with the fixed service type "Chat".
     */
    public ChatServiceProxy(UCSMonitor monitor,String name,Remote stub)
    {
        super(monitor,name,"Chat",stub);
    }

    public ServiceResult Create(ParameterMap param0,ParameterMap param1) throws PersistentException, RemoteException, ServiceException
                                                                            {
        // Tested before entering the try, so this RemoteException does not reach the monitor's
        // failure handler.
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            // The token is released only on the path where attempt succeeded; a refused token
            // falls through to the ServiceException below.
            if (monitor_.attempt())
                try
                {
                    return ((ChatService)stub_).Create(param0,param1);
                }
                finally
                {
                    // Releases the token whether the stub returns or throws.
                    monitor_.release();
                }
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (PersistentException e) 
        { throw e; }
        catch (ServiceException e) 
        { throw e; }
        catch (RemoteException e)
        {
            // Reporting happens before the rethrow, so the monitor sees the failure even when the
            // caller handles it.
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            // A stub cleared during the call is reported as a disconnect rather than as a stub
            // error.
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
    }

    /**
     * Follows the same sequence as Create, including passing PersistentException through
     * untouched.
     */
    public ServiceResult Close(ParameterMap param0,ParameterMap param1) throws PersistentException, RemoteException, ServiceException
                                                                            {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            if (monitor_.attempt())
                try
                {
                    return ((ChatService)stub_).Close(param0,param1);
                }
                finally
                {
                    monitor_.release();
                }
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (PersistentException e) 
        { throw e; }
        catch (ServiceException e) 
        { throw e; }
        catch (RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
    }

    public ServiceResult Update(ParameterMap param0,ParameterMap param1) throws PersistentException, ServiceException, RemoteException
                                                                          {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");
				
		try
		{
			// Placed before attempt so an unsupported server costs no token; the
			// PersistentException it raises is rethrown as-is by its own catch rather than being
			// wrapped as code 701.
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.00"))
					throw new PersistentException("Not supported by UCS version "+ucsversion_);
			
			// From here on the token handling matches Create and Close.
			if (monitor_.attempt())
				try
				{
					return ((ChatService)stub_).Update(param0,param1);
				}
				finally
				{
					monitor_.release();
				}
			throw new ServiceException("Could not get a token to process",701);
		}
        catch (InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process",701);
        }
		catch (PersistentException e) 
		{ throw e; }
        catch (ServiceException e) 
        { throw e; }
        catch (RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            // As in the other methods, a stub cleared meanwhile is reported as a disconnect.
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
	}

}
