/*
 * Forwards synchronize calls to a remote ArchiveSynchroService stub, registered under the service
 * type "ArchiveSynchro". The call is refused with RemoteException when no stub is set, and it runs
 * only while holding a monitor token that finally releases. RemoteException is reported to the
 * monitor and rethrown, and any other unexpected exception becomes ServiceException code 701.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.ArchiveSynchroService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class ArchiveSynchroServiceProxy
    extends ServiceProxy
    implements ArchiveSynchroService
{
    public ArchiveSynchroServiceProxy(UCSMonitor monitor,String name,Remote stub)
    {
        super(monitor,name,"ArchiveSynchro",stub);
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
                    // Both parameter maps are handed to the stub as given; the proxy does not
                    // inspect them.
                    return ((ArchiveSynchroService)stub_).synchronize(param0,param1);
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
            // The monitor hears only about remote failures, and the token-refusal
            // ServiceExceptions pass through the earlier catch untouched.
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            // A stub cleared during the call turns the error into a disconnect report.
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
    }

}
