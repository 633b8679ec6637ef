/*
 * Forwards knowledge-library calls to a remote stub registered with the superclass under the name
 * "KnowledgeLibrary", with no server-version checks. Each call refuses a cleared stub, takes a
 * monitor token, delegates, and releases the token in finally. Remote failures are reported to the
 * monitor and rethrown. A refused token or an interruption becomes ServiceException 701, and other
 * exceptions become "Error with stub" unless the stub has been cleared, which yields
 * RemoteException. Listener registration follows the same path, so it also needs a token and can
 * fail on disconnection.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListener;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.contactserver.service.KnowledgeLibraryService;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

public final class KnowledgeLibraryServiceProxy extends ServiceProxy
        implements KnowledgeLibraryService {
    
    public KnowledgeLibraryServiceProxy(UCSMonitor monitor, String ucsversion,
            Remote stub) {
        super(monitor, ucsversion, "KnowledgeLibrary", stub);
    }

    /**
     * Returns the stub's list of category trees unchanged; the levels argument and both filters
     * are passed through without checks here.
     */
    public List getCategoryTrees(int knowledgeBaseType, String categoryType,
            CategoryFilter filter, StandardResponseFilter sr_filter, int levels)
            throws PersistentException, ServiceException, RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            // No token means no stub call and no release; the ServiceException thrown here escapes
            // through the rethrow below instead of being wrapped.
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                return ((KnowledgeLibraryService) stub_).getCategoryTrees(
                        knowledgeBaseType, categoryType, filter, sr_filter,
                        levels);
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
            // A stub cleared during the call turns any other failure into a disconnect error.
            if (stub_ == null) {
                throw new RemoteException("UCS is disconnected");
            }
            throw new ServiceException("Error with stub",
                    701, e);
        }
    }

    /**
     * Same guarded delegation as getCategoryTrees, without the knowledge base type, returning a
     * single Category.
     */
    public Category getCategoryTree(String categoryType, CategoryFilter filter,
            StandardResponseFilter sr_filter, int levels)
            throws PersistentException, ServiceException, RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                return ((KnowledgeLibraryService) stub_).getCategoryTree(
                        categoryType, filter, sr_filter, levels);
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
     * Registration goes to the server through the stub while a token is held; the proxy keeps no
     * local copy of the listener.
     */
    public void addListener(int knowledgeBaseType, String categoryType,
            KnowledgeLibraryListener listener) throws ServiceException,
            RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                ((KnowledgeLibraryService) stub_).addListener(knowledgeBaseType,
                    categoryType, listener);
            } finally {
                monitor_.release();
            }
        } catch (InterruptedException ie) {
            throw new ServiceException("Could not get a token to process",
                    701);
        } catch (ServiceException se) {
            throw se;
        } catch (RemoteException rme) {
            // Reported first so the monitor sees the failure, even though the caller gets the same
            // exception.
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
     * Mirror of addListener with the same three arguments, forwarded to the stub's removeListener.
     */
    public void removeListener(int knowledgeBaseType, String categoryType,
            KnowledgeLibraryListener listener) throws ServiceException,
            RemoteException {
        if (stub_ == null) {
            throw new RemoteException("UCS is disconnected");
        }
        try {
            if (!monitor_.attempt()) {
                throw new ServiceException("Could not get a token to process",
                        701);
            }
            try {
                ((KnowledgeLibraryService) stub_).removeListener(
                        knowledgeBaseType, categoryType, listener);
            } finally {
                // Released even when removal fails, so a failing server call does not keep the
                // token.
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

}
