package com.seldetia.icc.api.contactserver.event;

import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteServer;
import java.rmi.server.ServerNotActiveException;
import java.rmi.server.UnicastRemoteObject;
import java.util.Set;

/**
 * The remote implementation for listeners of persistent objects.
 *
 */
public final class PersistentListenerImpl implements PersistentListener
{
    /**
     * The listener to which the events are forwarded.
     */
    private PersistentListener listener_;

    /**
     * The remote reference for this remote object.
     */
    protected RemoteRef remoteRef_;

    /**
     * Host of the client whose remote call created this object, if any.
     */
    protected String clientHost_;

    /**
     * Exports this object on the port given by the "ucsapi-port" property, or an anonymous port.
     *
     * @param listener the listener to forward events to.
     * @exception RemoteException if this object failed to be exported.
     */
    public PersistentListenerImpl(PersistentListener listener) throws RemoteException
    {
        // Exports on the port named by the Integer system property "ucsapi-port", or an anonymous
        // port when it is unset. The reference is kept because this class does not extend
        // RemoteObject.
        remoteRef_ = ((RemoteObject) UnicastRemoteObject.exportObject(this, Integer.getInteger("ucsapi-port", 0).intValue())).getRef();
        try
        {
            // This only succeeds inside an incoming remote call. Otherwise clientHost_ stays null.
            clientHost_ = RemoteServer.getClientHost ();
        }
        catch (ServerNotActiveException e)
        {
        }
        listener_ = listener;
    }
    
    /**
     * {@inheritDoc}
     */
    public void check()
    {
    }

    /**
     * {@inheritDoc}
     */
    public void persistentInserted(PersistentEvent event) throws RemoteException
    {
        listener_.persistentInserted(event);
    }

    /**
     * {@inheritDoc}
     */
    public void persistentUpdated(PersistentEvent event) throws RemoteException
    {
        listener_.persistentUpdated(event);
    }

    /**
     * {@inheritDoc}
     */
    public Set getObservedAttributeNames() throws RemoteException
    {
        // This always returns null. The wrapped listener is not consulted.
        return null;
    }

    /**
     * {@inheritDoc}
     */
    public void persistentDeleted(PersistentEvent event) throws RemoteException
    {
        listener_.persistentDeleted(event);
    }

    /**
     * {@inheritDoc}
     */
    public int hashCode()
    {
        // Matches the hash a stub for the same reference reports. Before export, the identity hash
        // is used.
        i_remote_ref_ : {
           if (remoteRef_ == null)
              break i_remote_ref_;
           return remoteRef_.remoteHashCode();
        }
        return super.hashCode();
     }

    /**
     * {@inheritDoc}
     */
    public boolean equals(Object other)
    {
        // Against a stub, equality is by remote reference, or by identity without one. A
        // non-remote object is asked to compare itself with this one.
        if (other instanceof RemoteObject)
        {
           i_remote_ref_ : {
              if (remoteRef_ == null)
                 break i_remote_ref_;
              return remoteRef_.remoteEquals(((RemoteObject)other).getRef());
           }
           return other == this;
        }
        else if (other instanceof PersistentListenerImpl)
           return other == this || (remoteRef_ != null && remoteRef_.remoteEquals(((PersistentListenerImpl)other).remoteRef_));
        else if (other != null)
           return other.equals(this);
        return false;
     }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // Gives "className[reference text]", or just the class name while no reference exists.
        String className = getClass().getName();
        i_remote_ref_ : {
           if (remoteRef_ == null)
              break i_remote_ref_;
           return className + '[' + remoteRef_.remoteToString() + ']';
        }
        return className;
    }

}
