/*
 * Forwards interaction-service calls to a remote stub registered with the superclass under the
 * name "Ixn", guarding each with the same sequence. A call fails fast with RemoteException when
 * the stub is cleared, then, for four of the six operations, checks the server version, then takes
 * a token from the monitor, calls the stub and releases the token in finally. Remote failures are
 * reported to the monitor and rethrown. A refused token or an interruption becomes
 * ServiceException code 701, and other exceptions are wrapped as "Error with stub" unless the stub
 * was cleared meanwhile.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.IxnService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Date;

public final class IxnServiceProxy extends ServiceProxy implements IxnService {

    public IxnServiceProxy(UCSMonitor monitor, String ucsversion, Remote stub) {
        super(monitor, ucsversion, "Ixn", stub);
    }

    /**
     * Has no version gate, so it is forwarded to any connected server.
     */
    public ServiceResult StopProcessing(ParameterMap info,
            ParameterMap reason) throws RemoteException, ServiceException {
        // A null stub means the connection is gone, so the call is refused before any token is
        // taken.
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            // When attempt returns false no token was granted, so the call is rejected without
            // touching the stub or calling release.
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            // The inner try starts only once the token is held, so the release in finally runs
            // once per granted token, whether the stub call returns or throws.
            try {
                return ((IxnService) stub_).StopProcessing(info, reason);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            // The monitor is told about each remote failure before the exception goes back to the
            // caller.
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            // If the stub was cleared while the call ran, the failure is reported as a disconnect
            // rather than a stub error.
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }

    /**
     * Unlike StopProcessing, this call is gated on server version and returns the stub's string
     * directly.
     */
    public String FormatExtResourceInvite(String rresource, String rrfrom, Integer fastAnswerThreshold)
            throws RemoteException, ServiceException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            // The version gate comes before the token, so an unsupported call never takes or holds
            // one; here the server must be at least 7.0.000.16.
            if (!isUCSVersionGreaterOrEqualTo("7.0.000.16")) {
                throw new PersistentException("Not supported by UCS version "+ucsversion_);
            }
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                // Arguments pass straight through; the proxy does not check or convert them.
                return ((IxnService) stub_).FormatExtResourceInvite(rresource,
                        rrfrom, fastAnswerThreshold);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }

    /**
     * Delegates the attribute lookup for one interaction to the stub, with a version gate and an
     * explicit PersistentException pass-through.
     */
    public ParameterMap getInteractionAttributes(String interactionId, int attrId, boolean isSourceUrs) 
            throws RemoteException, ServiceException, PersistentException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!isUCSVersionGreaterOrEqualTo("7.5.000.01")) {
                throw new PersistentException("Not supported by UCS version "+ucsversion_);
            }
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                return ((IxnService) stub_).getInteractionAttributes(interactionId, attrId, isSourceUrs);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (PersistentException pe) {
            throw pe;
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }

    /**
     * Same guarded delegation as getInteractionAttributes, with a higher minimum server version.
     */
    public ServiceResult AssignToContact(ParameterMap in, ParameterMap out) throws PersistentException, ServiceException,
        RemoteException
    {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!isUCSVersionGreaterOrEqualTo("7.5.000.12")) {
                throw new PersistentException("Not supported by UCS version "+ucsversion_);
            }
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                return ((IxnService) stub_).AssignToContact(in, out);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (PersistentException pe) {
            throw pe;
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }
    
    public ScrollableList GetCategorizedEmails(Collection contacts,
        Integer countToFetchPeriodically, Date startDate,
        Date endDate)
        throws PersistentException, RemoteException, ServiceException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!isUCSVersionGreaterOrEqualTo("7.6.000.04")) {
                throw new PersistentException("Not supported by UCS version "+ucsversion_);
            }
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                return ((IxnService)stub_).GetCategorizedEmails(contacts, countToFetchPeriodically, startDate, endDate);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (PersistentException pe) {
            throw pe;
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            monitor_.failure(rme);
            throw rme;
        } catch (Exception e) {
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }

   public ScrollableList GetUnCategorizedEmails(Collection contacts, Integer countToFetchPeriodically,
        Date startDate, Date endDate)
               throws PersistentException, RemoteException, ServiceException {
    if (stub_ == null) {
        throw new RemoteException("UCS is disconnected");
    }
    try {
        if (!isUCSVersionGreaterOrEqualTo("7.6.000.04")) {
            throw new PersistentException("Not supported by UCS version "+ucsversion_);
        }
        if (!monitor_.attempt()) {
            throw new ServiceException("Could not get a token to process",
                    701);
        }
        try {
            return ((IxnService)stub_).GetUnCategorizedEmails(contacts, countToFetchPeriodically, startDate, endDate);
        } finally {
            monitor_.release();
        }
    } catch (InterruptedException ie) {
        throw new ServiceException("Could not get a token to process",
                701);
    } catch (PersistentException pe) {
        throw pe;
    } catch (ServiceException se) {
        throw se;
    } catch (RemoteException rme) {
        monitor_.failure(rme);
        throw rme;
    } catch (Exception e) {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        throw new ServiceException("Error with stub",
                701, e);
    }
   }
}
