/*
 * Wraps a remote scrollable list with one error policy for all calls. A null stub means
 * disconnected, remote failures are reported to the monitor and rethrown, and other failures
 * become PersistentException. When releaseTokenOnClose is set, the proxy returns a monitor token
 * it did not take itself. It does so once, in close, or in finalization if close never marked it
 * released. No call here takes a token. The scroll identifier is fetched once and then cached.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.UCSMonitor;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * wrapper of stub able to manage reconnection to UCS : stub is mutable member, dedicated accessors protect it.
 */
public final class ScrollableListProxy extends Proxy implements ScrollableList {

    private ScrollableList stub_ ;
    private Integer identifier_ ;
    /**
     * The constructor overwrites this default. Together with tokenreleased_ it means the token is
     * released at most once.
     */
    private boolean releaseTokenOnClose_ = true;
    private boolean tokenreleased_ = false;
    private boolean debug_ = Boolean.getBoolean("proxy-debug");

    public ScrollableListProxy( UCSMonitor ucs_monitor
                    , Remote stub
                    ,boolean releaseTokenOnClose
                    )
    {
        super( ucs_monitor);
        if( debug_ ) monitor_.getInfoLogStream().println( monitor_.toString()+ " ScrollableListProxy creation" );
        // Goes through setStub so the debug trace is written. The cast there requires the stub to
        // implement ScrollableList.
        setStub(stub);
        releaseTokenOnClose_ = releaseTokenOnClose;
    }

    protected void finalize() throws Throwable
    {
        super.finalize();
        // Releases the token only if close never reached its finally block, as when the list is
        // dropped without being closed.
        if (releaseTokenOnClose_ && tokenreleased_ == false)
            monitor_.release();
    }

    public Remote getStub() {
        return stub_;
    }
    public void setStub(Remote stub) {
        if( debug_ ) monitor_.getInfoLogStream().println( monitor_.toString() +( (stub!=null)? " Stub initialized for ScrollableListProxy":" Stub cleared for ScrollableListProxy"));
        stub_ = (ScrollableList)stub;
    }

    public boolean hasNext()
        throws RemoteException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            return stub_.hasNext();
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            // The stub may have been cleared by invalidate from another proxy during the call.
            // That case is reported as a disconnection, not as a stub error.
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    public List next( int count )
        throws RemoteException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            return stub_.next( count );
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }


    public void close()
        throws RemoteException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        // no token is needed to close list
        try {
            try {
                stub_.close();
            }
            finally {
                // Runs even when the remote close throws, so the token is returned whether or not
                // the server closed the list. The lock makes the check and set atomic when close
                // is called from several threads.
                synchronized (this)
                {
                    if ((releaseTokenOnClose_ && tokenreleased_ == false))
                        monitor_.release();
                    tokenreleased_ = true;
                }
            }
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    public java.lang.Integer getScrollableId()
        throws RemoteException, PersistentException
    {
        if (stub_==null)
            throw new RemoteException("UCS is disconnected");
        try {
            // Only a non-null id is cached; if the stub returns null, it is asked again on the
            // next call.
            if( identifier_==null )
                identifier_ = stub_.getScrollableId();
            return identifier_;
        }
        catch(PersistentException e){
            throw e;
        }
        catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }
        catch(Exception e) {
            if (stub_==null)
                throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }
}
