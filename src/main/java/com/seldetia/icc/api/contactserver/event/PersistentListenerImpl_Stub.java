/*
 * Client-side proxy for a remote PersistentListener that forwards each of its five listener calls
 * over Java RMI through the inherited remote reference ref. Two static blocks run once when the
 * class loads, in order. The first checks whether RemoteRef offers invoke(Remote, Method,
 * Object[], long). The second, only if it does, looks up the five interface methods, and any
 * failed lookup clears useNewInvoke. Each call then takes one of two paths: that single invoke
 * with a Method and a per-method constant, or the stream sequence newCall, write arguments,
 * invoke, read result, done, keyed by the method's index in operations and by interfaceHash.
 */
package com.seldetia.icc.api.contactserver.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Set;

/**
 * The stub implementation for listeners of persistent changes.
 *
 */
public final class PersistentListenerImpl_Stub extends RemoteStub implements PersistentListener
{
    /**
     * The remote operations invoked by this stub.
     */
    private static final Operation operations[] =
    {
        new Operation("void check()"),
        new Operation("java.util.Set getObservedAttributeNames()"),
        new Operation("void persistentDeleted(com.seldetia.icc.api.contactserver.event.PersistentEvent)"),
        new Operation("void persistentInserted(com.seldetia.icc.api.contactserver.event.PersistentEvent)"),
        new Operation("void persistentUpdated(com.seldetia.icc.api.contactserver.event.PersistentEvent)")
    };

    /**
     * The hash of the interface on which this stub is generated.
     */
    private static final long interfaceHash = -5691268580283674168L;

    /**
     * The serial version UID.
     */
    private static final long serialVersionUID = 2L;

    /**
     * Flag for using <code>invoke</code> instead of <code>newCall</code>.
     */
    private static boolean useNewInvoke;

    /**
     * Static initializers run in textual order, so this block must stay above the one that reads
     * useNewInvoke. Placed below it, the flag would still hold its default false when the method
     * lookups test it.
     */
    static
    {
        try
        {
            // Only whether the method exists matters here; the returned Method is discarded. A
            // NoSuchMethodException selects the newCall path for every call.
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
     * Reference to remote method "getObservedAttributeNames".
     */
    private static Method methodGetObservedAttributeNames;

    /**
     * Reference to remote method "persistentDeleted".
     */
    private static Method methodPersistentDeleted;

    /**
     * Reference to remote method "persistentInserted".
     */
    private static Method methodPersistentInserted;

    /**
     * Reference to remote method "persistentUpdated".
     */
    private static Method methodPersistentUpdated;

    static
    {
        // The lookups are skipped when the newCall path is already chosen, which leaves all five
        // Method fields null. The invoke path is then never taken, so none of those nulls reaches
        // ref.invoke.
        if (useNewInvoke)
        {
            try
            {
                methodCheck = PersistentListener.class.getMethod(
                    "check",
                    new Class[]
                    {
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                // All calls share one flag, so a single missing method turns the invoke path off
                // for every method, not just this one. The later lookups still run, but their
                // results go unused.
                useNewInvoke = false;
            }
            try
            {
                methodGetObservedAttributeNames = PersistentListener.class.getMethod(
                    "getObservedAttributeNames",
                    new Class[]
                    {
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
            try
            {
                // getMethod matches parameter types exactly, so the lookup must name
                // PersistentEvent itself and not a supertype of it.
                methodPersistentDeleted = PersistentListener.class.getMethod(
                    "persistentDeleted",
                    new Class[]
                    {
                        PersistentEvent.class
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
            try
            {
                methodPersistentInserted = PersistentListener.class.getMethod(
                    "persistentInserted",
                    new Class[]
                    {
                        PersistentEvent.class
                    });
            }
            catch (NoSuchMethodException nsme)
            {
                useNewInvoke = false;
            }
            try
            {
                methodPersistentUpdated = PersistentListener.class.getMethod(
                    "persistentUpdated",
                    new Class[]
                    {
                        PersistentEvent.class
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
    public PersistentListenerImpl_Stub()
    {
        super();
    }

    /**
     * Creates a new stub from the remote object.
     *
     * @param ref the remote reference.
     */
    public PersistentListenerImpl_Stub(RemoteRef ref)
    {
        // The stub keeps no other instance state: every call below goes through this reference,
        // held in the inherited ref field.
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
                // A no-argument method passes null as its argument array. The long is the
                // per-method value RemoteRef.invoke takes to identify the remote method, so it
                // must stay paired with methodCheck.
                ref.invoke(this, methodCheck, null, -2122726614700063732L);
            }
            else
            {
                // Index 0 is the position of "void check()" in operations. Each method's index
                // must stay in step with that array's order, and interfaceHash is sent alongside
                // it.
                RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
                ref.invoke(call);
                ref.done(call);
            }
        }
        catch (RuntimeException e)
        {
            // RuntimeException and RemoteException are rethrown unchanged, including the
            // MarshalException and UnmarshalException raised inside. The language requires the
            // RemoteException clause to come before the broader Exception clause.
            throw e;
        }
        catch (RemoteException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            // Any other checked exception is wrapped in UnexpectedException, itself a
            // RemoteException, so the method still throws only what its signature declares.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public Set getObservedAttributeNames() throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // The cast expects a Set or null from the remote side. Anything else raises
                // ClassCastException, which the RuntimeException clause passes on as is.
                return (Set) ref.invoke(this, methodGetObservedAttributeNames, null, 7166250158581237457L);
            }
            else
            {
                RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
                ref.invoke(call);
                Set result;
                try
                {
                    // The return value is read from the call's input stream, so this read must
                    // come after invoke has sent the call.
                    ObjectInput in = call.getInputStream();
                    result = (Set) in.readObject();
                }
                catch (IOException ex)
                {
                    // Both read failures become UnmarshalException, a RemoteException, so the
                    // outer handler passes them on instead of wrapping them.
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new UnmarshalException("error unmarshalling return", ex);
                }
                finally
                {
                    // done sits in finally so the call is released whether the result was read or
                    // a read failure was thrown.
                    ref.done(call);
                }
                return result;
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
    public void persistentDeleted(PersistentEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                // The event is the single element of the argument array, matching the one
                // PersistentEvent parameter that methodPersistentDeleted was looked up with.
                ref.invoke(this, methodPersistentDeleted, new Object[]{event}, 7788405263567315608L);
            }
            else
            {
                RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
                try
                {
                    ObjectOutput out = call.getOutputStream();
                    // Arguments must be written to the call's output stream before invoke sends
                    // it. An IOException while writing surfaces as MarshalException.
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
    public void persistentInserted(PersistentEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                ref.invoke(this, methodPersistentInserted, new Object[]{event}, 2233578977098321503L);
            }
            else
            {
                // Index 3 selects persistentInserted in operations. The three event methods differ
                // only in this index, their Method field and their constant.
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
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * {@inheritDoc}
     */
    public void persistentUpdated(PersistentEvent event) throws RemoteException
    {
        try
        {
            if (useNewInvoke)
            {
                ref.invoke(this, methodPersistentUpdated, new Object[]{event}, -4057900929481482937L);
            }
            else
            {
                RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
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
}
