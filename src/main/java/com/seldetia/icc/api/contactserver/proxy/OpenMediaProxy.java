/*
 * Wraps a remote OpenMedia stub so that callers get service proxies that are kept and reused
 * across reconnections. The constructor stores the first stub. getService builds one ServiceProxy
 * per name on first request, keeps it in a synchronized map, and gives it a fresh stub whenever
 * its own has been cleared. setStub replaces this object's stub, then pushes new service stubs and
 * the server version into every cached proxy. Remote failures go to the monitor before being
 * rethrown, and a null stub is always reported as a disconnected UCS.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.OpenMedia;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Proxy around the remote OpenMedia stub.
 * OpenMediaProxy objects allow to retrieve the OpenMediaInteractionServiceProxy
 * object and to manage the lifecycle of this object
 * @see UCSMonitor
 * @see OpenMediaInteractionServiceProxy
 *
 */
public final class OpenMediaProxy extends Proxy implements OpenMedia {

    /**
     * A null value means disconnected; each remote call checks it first and throws
     * RemoteException.
     */
    private OpenMedia stub_ = null;
    /**
     * Maps service name to its ServiceProxy. Single get and put calls are synchronized, but
     * iterating the map must hold its lock, as setChildrenStub does.
     */
    private Map services_;
    /**
     * Read once per instance from the system property proxy-debug; it is true only when that
     * property is set to "true".
     */
    private boolean debug_ = Boolean.getBoolean("proxy-debug");

    public OpenMediaProxy(com.seldetia.icc.api.contactserver.UCSMonitor monitor, Remote remote) {
        super(monitor);
        if (debug_) {
            monitor_.getInfoLogStream().println(monitor_.toString() + " OpenMediaProxy creation");
        }
        services_ = Collections.synchronizedMap(new HashMap());
        setThisStub(remote);
    }

    public Remote getStub() {
        return stub_;
    }

    public void setStub(Remote remote) {
        setThisStub(remote);
        // The order matters: setChildrenStub calls getVersion, which throws while stub_ is still
        // null.
        setChildrenStub(remote);
    }

    private void setThisStub(Remote remote) {
        if (debug_) {
            monitor_.getInfoLogStream().println(monitor_.toString() + ((remote != null) ? " Stub initialized for OpenMediaProxy" : " Stub cleared for OpenMediaProxy"));
        }
        stub_ = (OpenMedia) remote;
    }

    private void setChildrenStub(Remote remote) {
        OpenMedia remoteOpenMedia = (OpenMedia) remote;
        // A null remote clears only this object's stub, while cached child proxies keep the stubs
        // they already hold.
        if (remote != null) {
            try {
                String version = getVersion();
                synchronized (services_) {
                    Iterator it = services_.values().iterator();
                    while (it.hasNext()) {
                        ServiceProxy proxy = (ServiceProxy) it.next();
                        try {
                            // A ServiceException for one service is ignored so that the remaining
                            // proxies are still updated. A RemoteException ends the loop and is
                            // passed to the monitor.
                            proxy.setStub(remoteOpenMedia.getService(proxy.getName()));
                            proxy.setUCSVersion(version);
                        } catch (ServiceException se) {
                        }
                    }
                }
            } catch (RemoteException re) {
                monitor_.failure(re);
            }
        }
    }

    /**
     * Only an OpenMediaInteractionService is wrapped; a null name, a null service or any other
     * service type gives error code 101.
     */
    private ServiceProxy getServiceProxy(String name, Service service) throws RemoteException, ServiceException {
        if (name == null) {
            throw new ServiceException("No Service available with name null", 101);
        }
        if (service == null) {
            throw new ServiceException("No Service available with name : " + name, 101);
        }
        if (service instanceof OpenMediaInteractionService) {
            return new OpenMediaInteractionServiceProxy(monitor_, getVersion(), service);
        }
        throw new ServiceException("Unknown Service '" + name + "'", 101);
    }

    /**
     * Returns a service proxy object which wraps the named Service interface
     * object from the stub. If the name is null, or the stub has no known
     * service for the given name, a ServiceException object is thrown with
     * the error code 101.
     *
     * @param name - the key used to identify the service wanted
     * @return the OpenMediaInteractionService interface
     */
    public synchronized Service getService(String name) throws RemoteException, ServiceException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            // A null name misses the cache, so the stub is asked for it and getServiceProxy then
            // rejects it with code 101.
            ServiceProxy proxy = (ServiceProxy) services_.get(name);
            if (proxy == null) {
                proxy = getServiceProxy(name, stub_.getService(name));
                services_.put(name, proxy);
            }
            // A cached proxy whose stub was cleared is reconnected here, on demand, with the
            // current stub and version.
            if (proxy.getStub() == null) {
                proxy.setStub(stub_.getService(name));
                proxy.setUCSVersion(this.getVersion());
            }
            return proxy;
        } catch (ServiceException e) {
            throw e;
        } catch (RemoteException re) {
            monitor_.failure(re);
            throw re;
        } catch (Exception e) {
            // setStub is not synchronized, so stub_ may have been cleared during the call; in that
            // case a disconnection is reported instead of error 701.
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub", 701, e);
        }
    }

    /**
     * Returns a string of the version of the Open Media Feature Of The contact
     * Server
     */
    public String getVersion() throws RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            return stub_.getVersion();
        } catch (RemoteException re) {
            monitor_.failure(re);
            throw re;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            // Unexpected exceptions are logged to the monitor and wrapped, so callers only have to
            // handle RemoteException.
            monitor_.failure(e);
            throw new RemoteException("Error with stub", e);
        }
    }

    /**
     *
     * allow to know the UCS is alive
     */
    public void ping() throws RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            // Returns normally when the server answers, so a normal return means the UCS is alive.
            stub_.ping();
        } catch (RemoteException re) {
            monitor_.failure(re);
            throw re;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            monitor_.failure(e);
            throw new RemoteException("Error with stub", e);
        }
    }
}
