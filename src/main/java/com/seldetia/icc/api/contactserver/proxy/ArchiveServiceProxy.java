/*
 * Forwards the three archive operations to a remote ArchiveService stub held by ServiceProxy, and
 * gates each call with a token from the UCSMonitor. Every method runs the same sequence: fail fast
 * with RemoteException when stub_ is null, take a token with monitor_.attempt(), invoke the stub,
 * then release the token in finally. Remote failures go to monitor_.failure before being rethrown,
 * and any other unexpected exception becomes a ServiceException with code 701.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.ArchiveService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class ArchiveServiceProxy
    extends ServiceProxy
    implements ArchiveService
{
    /**
     * Registers the proxy under the given name with the fixed service type "Archive"; with a null
     * stub every call below throws RemoteException.
     */
    public ArchiveServiceProxy(UCSMonitor monitor,String name,Remote stub)
    {
        super(monitor,name,"Archive",stub);
    }

    public ServiceResult StartDatabaseProcessing(ParameterMap param0) throws RemoteException, ServiceException
                                                                            {
        // Checked before a token is requested, so a disconnected proxy never touches the monitor.
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            // A false result skips the remote call and ends in the ServiceException below, and no
            // release happens because no token was taken.
            if (monitor_.attempt())
                try
                {
                    return ((ArchiveService)stub_).StartDatabaseProcessing(param0);
                }
                finally
                {
                    // Runs whether the remote call returns or throws, so a failing call still
                    // gives its token back.
                    monitor_.release();
                }
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (InterruptedException e)
        {
            // An interrupt while waiting for a token is reported exactly like a refused token,
            // with code 701.
            throw new ServiceException("Could not get a token to process",701);
        }
        catch (ServiceException e) 
        { throw e; }
        catch (RemoteException e)
        {
            // Only RemoteException is reported to the monitor; the token ServiceExceptions are
            // rethrown unchanged by the preceding catch, so the generic handler below cannot
            // rewrap them as stub errors.
            monitor_.failure(e);
            throw e;
        }
        catch (Exception e)
        {
            // Rechecked because stub_ may have been cleared while the call ran, and in that case
            // the failure is reported as a disconnect instead of being wrapped as a stub error.
            if (stub_ == null)
                throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub",701,e);
        }
    }

    /**
     * Same token and error handling as StartDatabaseProcessing, with no arguments passed to the
     * stub.
     */
    public ServiceResult StopCurrentTask() throws RemoteException, ServiceException
                                                                            {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            if (monitor_.attempt())
                try
                {
                    return ((ArchiveService)stub_).StopCurrentTask();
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

    /**
     * Same token and error handling as StartDatabaseProcessing; the status comes back as the
     * stub's ServiceResult.
     */
    public ServiceResult getCurrentTaskStatus() throws RemoteException, ServiceException
                                                                            {
        if (stub_ == null)
            throw new RemoteException("UCS is disconnected");

        try
        {
            if (monitor_.attempt())
                try
                {
                    return ((ArchiveService)stub_).getCurrentTaskStatus();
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

}
