/*
 * Exposes the remote Stat service's getStatistics and passes both parameter maps through
 * unchanged. Each call needs a non-null stub and a token from the shared monitor, which a finally
 * block returns once the token is taken. Remote errors are reported to the monitor and rethrown.
 * Other errors become ServiceException 701, or RemoteException if the stub was cleared meanwhile.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.StatService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class StatServiceProxy extends ServiceProxy implements StatService {

	public StatServiceProxy( UCSMonitor ucs_monitor    // shared semaphore
                           , String ucsversion
                           , Remote stub                // RMI stub
                           )
	{
		super(ucs_monitor, ucsversion, "Stat", stub);
	}

	public ServiceResult getStatistics( ParameterMap statisticInfo, ParameterMap currentStatus )
                throws RemoteException, ServiceException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try
        {
            // When attempt returns false, the exception is thrown before the inner try, so no
            // release happens for a token never taken.
            if (!monitor_.attempt())
                throw new ServiceException("Could not get a token to process", 701);
            try
            {
                return ((StatService)stub_).getStatistics(statisticInfo, currentStatus);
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
