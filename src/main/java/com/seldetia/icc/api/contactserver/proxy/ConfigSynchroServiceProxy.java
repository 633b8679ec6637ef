/*
 * Forwards synchronize calls to a remote ConfigSynchroService stub, registered under the service
 * type "ConfigSynchro". The call is refused with RemoteException while no stub is set, and it
 * otherwise runs under a monitor token that finally releases. RemoteException is reported to the
 * monitor and rethrown, and other unexpected exceptions become ServiceException code 701.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class ConfigSynchroServiceProxy
    extends ServiceProxy
    implements ConfigSynchroService
{
    public ConfigSynchroServiceProxy(UCSMonitor monitor,String name,Remote stub)
    {
        super(monitor,name,"ConfigSynchro",stub);
    }

    public ServiceResult synchronize(ParameterMap param0,ParameterMap param1) throws RemoteException, ServiceException
                                                                            {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            if (monitor_.attempt())
                try
                {
                    // Both parameter maps pass straight to the stub without inspection.
                    return ((ConfigSynchroService)stub_).synchronize(param0,param1);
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
        catch (ServiceException e) 
        { throw e; }
        catch (RemoteException e)
        {
            // Only remote failures reach the monitor, because token-refusal ServiceExceptions are
            // rethrown earlier without reporting.
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            // If the stub was cleared during the call, the caller sees a disconnect instead of a
            // wrapped stub error.
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
    }

}
