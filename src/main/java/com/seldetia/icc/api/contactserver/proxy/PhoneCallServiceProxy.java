/*
 * Forwards findOrCreate for phone calls to the remote PhoneCall service, guarded by a token from
 * the shared monitor. The call first checks the stub and takes a token. It then converts the
 * argument's media and type attributes for older servers and calls the stub. Once the token is
 * taken it is always returned, and remote failures are reported to the monitor before being
 * rethrown.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class PhoneCallServiceProxy extends ServiceProxy implements PhoneCallService {

    public PhoneCallServiceProxy( UCSMonitor ucs_monitor    // shared semaphore
                                , String ucsversion
                                , Remote stub                // RMI stub
                                )
	{
		super(ucs_monitor, ucsversion, "PhoneCall", stub);
	}

    public ParameterMap findOrCreate(PhoneCall phonecall)
            throws RemoteException, ServiceException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try
        {
            if (!monitor_.attempt())
                throw new ServiceException("Could not get a token to process", 701);
            try
            {
                // Runs while the token is held and may rewrite MediaTypeId, TypeId and SubtypeId
                // on the caller's own object before it is sent.
                convertPersistent(phonecall);
                return ((PhoneCallService)stub_).findOrCreate(phonecall);
            }
            finally
            {
                monitor_.release();
            }
        }
        catch(InterruptedException e)
        {
            throw new ServiceException("Could not get a token to process", 701);
        }
        catch(ServiceException e)
        {
            // This handler comes before the generic one below, so a token refusal reaches the
            // caller as is and is not wrapped as a stub error.
            throw e;
        }
        catch(PersistentException e)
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
