/*
 * Receives incoming remote calls for a KnowledgeLibraryListenerImpl and turns each into a local
 * method call. dispatch first settles which operation is meant. When there is an event argument,
 * it reads it from the call's input stream. It then invokes the matching method on the target and
 * opens the result stream to report a normal return. The operation indices 0 to 3 follow the order
 * of the operations table and must line up with the indices KnowledgeLibraryListenerImpl_Stub
 * sends.
 */
package com.seldetia.icc.api.contactserver.event;

import java.io.IOException;
import java.io.ObjectInput;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.Skeleton;
import java.rmi.server.SkeletonMismatchException;

/**
 * The skeleton implementation for listeners of knowledge library changes.
 *
 */
public final class KnowledgeLibraryListenerImpl_Skel implements Skeleton
{
    /**
     * The remote operations handled by this skeleton.
     */
    private static final Operation operations[] =
    {
        new Operation("void check()"),
        new Operation("void deleted(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)"),
        new Operation("void inserted(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)"),
        new Operation("void updated(com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent)")
    };

    /**
     * The hash of the interface on which this skeleton is generated.
     */
    private static final long interfaceHash = -2379682873234999001L;

    /**
     * {@inheritDoc}
     */
    public void dispatch(Remote obj, RemoteCall call, int methodId, long methodHash) throws Exception
    {
        // A negative methodId means the caller named the method by its per-method hash rather than
        // by position. The hash is mapped back to an index into operations: the four accepted
        // hashes yield 0 (check), 1 (deleted), 2 (inserted) and 3 (updated).
        if (methodId < 0)
        {
            if (methodHash == -2122726614700063732L)
            {
                methodId = 0;
            }
            else if (methodHash == -1983892429916702578L)
            {
                methodId = 1;
            }
            else if (methodHash == 5556745401947902524L)
            {
                methodId = 2;
            }
            else if (methodHash == 7236083026174324054L)
            {
                methodId = 3;
            }
            else
            {
                // A hash outside the four known ones cannot be served, so the call is rejected
                // before the target object is touched.
                throw new UnmarshalException("invalid method hash");
            }
        }
        else
        {
            // With a non-negative methodId, methodHash carries the interface hash instead and must
            // equal interfaceHash. Otherwise the caller was built against a different operation
            // list, and its index cannot be relied on.
            if (methodHash != -2379682873234999001L)
            {
                throw new SkeletonMismatchException("interface hash mismatch");
            }
        }
        // The cast throws ClassCastException if the exported object is some other
        // KnowledgeLibraryListener implementation.
        KnowledgeLibraryListenerImpl server = (KnowledgeLibraryListenerImpl)obj;
        switch (methodId)
        {
            case 0:
                // check takes no arguments, yet the input stream is still released before the call
                // so the connection can move on to the reply.
                call.releaseInputStream();
                server.check();
                try
                {
                    // Passing true marks a normal return; nothing is written after it because
                    // every operation here returns void.
                    call.getResultStream(true);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            case 1:
            {
                KnowledgeLibraryEvent arg1;
                try
                {
                    // Reads the single event argument. Both kinds of read failure become
                    // UnmarshalException, so the caller sees an argument problem rather than a
                    // listener failure.
                    ObjectInput in = call.getInputStream();
                    arg1 = (KnowledgeLibraryEvent) in.readObject();
                }
                catch (IOException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                finally
                {
                    // Released in finally so the input stream is freed whether or not the argument
                    // could be read.
                    call.releaseInputStream();
                }
                // An exception thrown by the listener propagates out of dispatch before the result
                // stream is opened.
                server.deleted(arg1);
                try
                {
                    call.getResultStream(true);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            case 2:
            {
                KnowledgeLibraryEvent arg1;
                try
                {
                    ObjectInput in = call.getInputStream();
                    arg1 = (KnowledgeLibraryEvent) in.readObject();
                }
                catch (IOException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                finally
                {
                    call.releaseInputStream();
                }
                // Same steps as case 1, but the event is delivered to inserted.
                server.inserted(arg1);
                try
                {
                    call.getResultStream(true);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            case 3:
            {
                KnowledgeLibraryEvent arg1;
                try
                {
                    ObjectInput in = call.getInputStream();
                    arg1 = (KnowledgeLibraryEvent) in.readObject();
                }
                catch (IOException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                catch (ClassNotFoundException ex)
                {
                    throw new UnmarshalException("error unmarshalling arguments", ex);
                }
                finally
                {
                    call.releaseInputStream();
                }
                // Same steps again, delivering the event to updated.
                server.updated(arg1);
                try
                {
                    call.getResultStream(true);
                }
                catch (IOException ex)
                {
                    throw new MarshalException("error marshalling return", ex);
                }
                break;
            }
            default:
                // Reachable only with a non-negative methodId above 3, since the hash branch
                // assigns 0 to 3 or throws.
                throw new UnmarshalException("invalid method number");
        }
    }

    /**
     * {@inheritDoc}
     */
    public Operation[] getOperations()
    {
        // Returns a copy so callers cannot replace or reorder entries in the static table that the
        // dispatch indices depend on.
        return (Operation[]) operations.clone();
    }
}
