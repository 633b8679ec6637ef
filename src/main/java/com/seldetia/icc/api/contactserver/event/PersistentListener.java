package com.seldetia.icc.api.contactserver.event;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Set;

/**
 * This interface defines the methods used to receive {@link PersistentEvent PersistentEvents}.
 *
 */
public interface PersistentListener extends Remote
{
    /**
     * Returns the set of attribute names that are observed by this listener.
     *
     * @return the observed attributes (java.lang.String).
     * @exception RemoteException if this operation failed in some way.
     */
    Set getObservedAttributeNames() throws RemoteException;

    /**
     * Indicates a connection check.
     * This method is called to check that this listener is still reachable.
     */
    void check() throws RemoteException;

    /**
     * Indicates the insertion of an object.
     *
     * @param event the event that happens.
     * @exception RemoteException if this operation failed in some way.
     */
    void persistentInserted(PersistentEvent event) throws RemoteException;

    /**
     * Indicates the update of an object.
     *
     * @param event the event that happens.
     * @exception RemoteException if this operation failed in some way.
     */
    void persistentUpdated(PersistentEvent event) throws RemoteException;

    /**
     * Indicates the deletion of an object.
     *
     * @param event the event that happens.
     * @exception RemoteException if this operation failed in some way.
     */
    void persistentDeleted(PersistentEvent event) throws RemoteException;
}
