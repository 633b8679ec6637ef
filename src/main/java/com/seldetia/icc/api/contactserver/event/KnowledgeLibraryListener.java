package com.seldetia.icc.api.contactserver.event;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This interface defines the methods used to receive {@link KnowledgeLibraryEvent KnowledgeLibraryEvents}.
 *
 */
public interface KnowledgeLibraryListener extends Remote
{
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
    void inserted(KnowledgeLibraryEvent event) throws RemoteException;

    /**
     * Indicates the update of an object.
     *
     * @param event the event that happens.
     * @exception RemoteException if this operation failed in some way.
     */
    void updated(KnowledgeLibraryEvent event) throws RemoteException;

    /**
     * Indicates the deletion of an object.
     *
     * @param event the event that happens.
     * @exception RemoteException if this operation failed in some way.
     */
    void deleted(KnowledgeLibraryEvent event) throws RemoteException;
}
