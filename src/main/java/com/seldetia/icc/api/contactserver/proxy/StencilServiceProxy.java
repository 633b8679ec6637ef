/*
 * Forwards three Stencil service calls. Each takes a stencil map and a parameter map and returns
 * the remote ServiceResult. All three follow the same steps: reject a null stub as a
 * disconnection, take a monitor token, call the stub, release the token and translate failures.
 * They differ only in which remote method is called, and no persistent conversion is applied.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.StencilService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class StencilServiceProxy extends ServiceProxy implements StencilService {

	public StencilServiceProxy( UCSMonitor ucs_monitor    // shared semaphore
                           , String ucsversion
                           , Remote stub                // RMI stub
                           )
	{
		super(ucs_monitor, ucsversion, "Stencil", stub);
	}

    public ServiceResult getStencilResult( ParameterMap stencil, ParameterMap parameters )
                throws RemoteException, ServiceException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try
        {
            // A refused token becomes ServiceException 701 and skips the release, because the
            // finally block only wraps the remote call.
            if (!monitor_.attempt())
                throw new ServiceException("Could not get a token to process", 701);
            try
            {
                return ((StencilService)stub_).getStencilResult(stencil, parameters);
            }
            finally {
                // Returns the token even when the remote call throws, so a failed call never keeps
                // it.
                monitor_.release();
            }
        }
        catch(InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            // Lets the shared monitor react to the connection failure before the caller sees the
            // same exception.
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            // The stub is read again here because invalidate may have cleared it during the call.
            // In that case the caller gets a disconnection, not a wrapped error.
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub", 701, e);
        }
    }

    public ServiceResult validate( ParameterMap stencil, ParameterMap parameters )
                throws RemoteException, ServiceException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try
        {
            if (!monitor_.attempt())
                throw new ServiceException("Could not get a token to process", 701);
            try
            {
                // Same token and error handling as getStencilResult; only the remote method
                // differs.
                return ((StencilService)stub_).validate(stencil, parameters);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub", 701, e);
        }
    }

    public ServiceResult getFunctions( ParameterMap stencil, ParameterMap parameters )
                throws RemoteException, ServiceException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try
        {
            if (!monitor_.attempt())
                throw new ServiceException("Could not get a token to process", 701);
            try
            {
                // Same handling again. The cast relies on the constructor's stub implementing
                // StencilService.
                return ((StencilService)stub_).getFunctions(stencil, parameters);
            }
            finally {
                monitor_.release();
            }
        }
        catch(InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(ServiceException e)
        {
            throw e;
        }
        catch(RemoteException e)
        {
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e)
        {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub", 701, e);
        }
    }
}
