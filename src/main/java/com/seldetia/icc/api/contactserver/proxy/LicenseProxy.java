/*
 * Wraps a remote License stub and hands out one cached ContactServerProxy built from the object
 * the stub's acquire returns. acquire creates that proxy on first use and gives it a new stub when
 * its own has been cleared. setStub swaps this proxy's stub and then refreshes the cached proxy's
 * stub from the new one. Debug logging is switched on by the proxy-debug system property.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.License;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class LicenseProxy extends Proxy implements License {

    private volatile License stub_;

    private volatile Proxy server_;

    /**
     * Boolean.getBoolean reads the system property and is true only when it equals "true",
     * ignoring case.
     */
    private boolean debug_ = Boolean.getBoolean("proxy-debug");

    public LicenseProxy(UCSMonitor monitor, Remote stub) throws RemoteException {
        super(monitor);
        if (debug_) {
            monitor_.getInfoLogStream().println(monitor_.toString() + " LicenseProxy creation");
        }
        setThisStub(stub);
    }

    public Remote getStub() {
        return stub_;
    }

    /**
     * A remote failure while refreshing the child is reported to the monitor instead of thrown,
     * since this method declares no exceptions.
     */
    public void setStub(Remote stub) {
        try {
            setThisStub(stub);
            setChildrenStub(stub);
        } catch (RemoteException rme) {
            monitor_.failure(rme);
        }
    }

    private void setThisStub(Remote stub) throws RemoteException {
        if (debug_) {
            monitor_.getInfoLogStream()
                    .println(monitor_.toString() + ((stub != null) ? " Stub initialized for LicenseProxy" : " Stub cleared for LicenseProxy"));
        }
        stub_ = (License) stub;
    }

    private void setChildrenStub(Remote stub) throws RemoteException {
        License ucs = (License) stub;
        // A null stub clears only this proxy's stub; the cached server proxy keeps its current
        // one.
        if (stub != null) {
            try {
                if (server_ != null) {
                    Remote dcstub = (Remote) ucs.acquire();
                    server_.setStub(dcstub);
                }
            } catch (PersistentException pe) {
                server_.setStub(null);
            }
        }
    }

    /**
     * Synchronized so concurrent callers do not each build a server proxy; every caller gets the
     * same instance.
     */
    public synchronized Object acquire() throws RemoteException,
            PersistentException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (server_ == null) {
                server_ = new ContactServerProxy(monitor_,
                        (Remote) stub_.acquire());
            }
            // A server proxy whose stub was cleared, for example after a refused acquire in
            // setChildrenStub, is given a new one here.
            if (server_.getStub() == null) {
                server_.setStub((Remote) stub_.acquire());
            }
            return server_;
        } catch (PersistentException pe) {
            throw pe;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new PersistentException("Error with stub", e);
        }
    }

    public void ping() throws RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            stub_.ping();
            return;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            // Unlike acquire, any other failure is also reported to the monitor before being
            // wrapped as RemoteException.
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            monitor_.failure(e);
            throw new RemoteException("Error with stub", e);
        }
    }

}
