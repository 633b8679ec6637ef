/*
 * Stands in on the calling side for a remote KnowledgeLibraryListener, turning each listener call
 * into a remote invocation through the inherited reference ref. Two static blocks decide once, in
 * textual order, which call form to use. One is the reflective RemoteRef.invoke with a per-method
 * hash; the other is the newCall, write-argument, invoke, done sequence keyed by operation index
 * and interfaceHash. The indices and hashes used here must match the ones
 * KnowledgeLibraryListenerImpl_Skel dispatches on. Every method rethrows runtime and remote
 * exceptions unchanged and wraps any other checked exception.
 */
package com.seldetia.icc.api.contactserver.event;

import java.io.IOException;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The stub implementation for listeners of knowledge library changes.
 *
 */
public final class KnowledgeLibraryListenerImpl_Stub extends RemoteStub implements KnowledgeLibraryListener
{
    /**
     * The remote operations invoked by this stub.
     */
    private static final Operation operations[] =
    {
        new Operation("void check()"),
        new Operation("void deleted(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)"),
        new Operation("void inserted(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)"),
        new Operation("void updated(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)")
    };

    /**
     * The hash of the interface on which this stub is generated.
     */
    private static final long interfaceHash = -2379682873234999001L;

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Flag for using <code>invoke</code> instead of <code>newCall</code>.
     */
    private static boolean useNewInvoke;

    /**
     * Probing for the four-argument invoke decides the call form; on a RemoteRef without it, every
     * method falls back to newCall.
     */
    static
    {
        try
        {
            // Only whether the method exists matters; the returned Method is discarded.
            RemoteRef.class.getMethod(
                "invoke",
                new Class[]
                {
                    Remote.class,
                    java.lang.reflect.Method.class,
                    Object[].class,
                    Long.TYPE
                });
            useNewInvoke = true;
        }
        catch (NoSuchMethodException e)
        {
            useNewInvoke = false;
        }
    }

    /**
     * Reference to remote method "check".
     */
    private static Method methodCheck;

    /**
     * Reference to remote method "deleted".
     */
    private static Method methodDeleted;

    /**
     * Reference to remote method "inserted".
     */
    private static Method methodInserted;

    /**
     * Reference to remote method "updated".
     */
    private static Method methodUpdated;

    /**
     * Runs after the probe block above because static initializers run in textual order. When
     * useNewInvoke is already false, the Method fields stay null and are never read.
     */
    static
    {
        if (useNewInvoke)
        {
            try
            {
                methodCheck = KnowledgeLibraryListener.class.getMethod(
                    "check",
                    new Class[]
                    {
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                // The flag is shared, so one failed lookup switches every method to the newCall
                // path and no null Method is passed to invoke.
                useNewInvoke = false;
            }
            try
            {
                methodDeleted = KnowledgeLibraryListener.class.getMethod(
                    "deleted",
                    new Class[]
                    {
                        KnowledgeLibraryEvent.class
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
            try
            {
                methodInserted = KnowledgeLibraryListener.class.getMethod(
                    "inserted",
                    new Class[]
                    {
                        KnowledgeLibraryEvent.class
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
            try
            {
                methodUpdated = KnowledgeLibraryListener.class.getMethod(
                    "updated",
                    new Class[]
                    {
                        KnowledgeLibraryEvent.class
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
        }
    }

    /**
     * Required no-arg constructor.
     */
    public KnowledgeLibraryListenerImpl_Stub()
    {
        super();
    }

    /**
     * Creates a new stub from the remote object.
     *
     * @param ref the remote reference.
     */
    public KnowledgeLibraryListenerImpl_Stub(RemoteRef ref)
    {
        // Wraps the reference to an exported listener; every call below goes through this ref.
        super(ref);
    }

    /**
     * {@inheritDoc}
     */
    public void check() throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // check has no arguments, so null is passed as the argument array. The long is the
                // hash the skeleton maps to index 0.
                ref.invoke(this, methodCheck, null, -2122726614700063732L);
            }
            else
            {
                // Index 0 selects "void check()" in operations. Together with interfaceHash, it
                // lets the skeleton verify that both sides share the same list.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                // invoke sends the call and reads the reply; done then lets the reference clean up
                // or reuse the connection, so it must come after invoke.
                ref.invoke(call);
                ref.done(call);
            }
        }
        catch (RuntimeException e)
        {
            // Runtime and remote exceptions pass through unchanged because the method already
            // declares RemoteException.
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception cannot be declared by check, so it is wrapped in
            // UnexpectedException, a RemoteException subclass.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void deleted(KnowledgeLibraryEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // Wraps the event as the single argument. The hash is the one the skeleton maps to
                // index 1, deleted.
                ref.invoke(this, methodDeleted, new Object[]{event}, -1983892429916702578L);
            }
            else
            {
                // Index 1 is deleted in operations, matching case 1 in the skeleton's switch.
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    // The event is serialized here. A failure becomes MarshalException, which is a
                    // RemoteException and is therefore rethrown unchanged by the handler below.
                    out.writeObject(event);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void inserted(KnowledgeLibraryEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // This hash must match the skeleton's branch for index 2, inserted; any other
                // value makes the server reject the call as an invalid method hash.
                ref.invoke(this, methodInserted, new Object[]{event}, 5556745401947902524L);
            }
            else
            {
                // Index 2 selects inserted. The operation table is in alphabetical order (check,
                // deleted, inserted, updated), not in the interface's declaration order.
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(event);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void updated(KnowledgeLibraryEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // Same pattern for updated, with the hash the skeleton maps to index 3.
                ref.invoke(this, methodUpdated, new Object[]{event}, 7236083026174324054L);
            }
            else
            {
                // Index 3 is updated. Indices are positions in operations, so inserting an entry
                // earlier in the table changes them both here and in the skeleton's switch.
                RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(event);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling arguments", ex);
                }
                ref.invoke(call);
                ref.done(call);
            }
        }
        catch (RuntimeException e)
        {
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Same wrapping as in the other methods, so callers of this stub only ever see
            // RuntimeException or RemoteException.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }
}
