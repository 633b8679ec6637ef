/*
 * Base for every stub wrapper. Each instance registers a weak reference to itself in a static set,
 * and a low-priority daemon thread drains the reference queue to drop entries whose proxy has been
 * collected. invalidate walks that set to clear the stub of the calling proxy and of every other
 * live proxy that shares the same monitor, so one detected disconnection disables the whole group.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.rmi.Remote;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

/**
 * base class of all proxies
 */
public abstract class Proxy
{
    protected UCSMonitor monitor_;
    /**
     * Holds WeakReference objects, which compare by identity, so the collector removes exactly the
     * entry the constructor added. All access synchronizes on this set.
     */
    private static Collection proxies_ = new HashSet();
    private static ReferenceQueue queue_ = new ReferenceQueue();
    static
    {
        Thread thread = new Thread("Proxy Reference Collector")
        {
            public void run()
            {
                for (;;)
                {
                    try
                    {
                        Reference ref;
                        ref = queue_.remove();
                        synchronized(proxies_)
                        {
                            proxies_.remove(ref);
                        }
                    }
                    catch(InterruptedException ie)
                    {
                        // An interrupt is the only way out of the collector loop; any other
                        // exception is ignored and the loop goes on.
                        return;
                    }
                    catch(Exception ignore)
                    {
                    }
                }
            }
        };
        thread.setPriority(java.lang.Thread.MIN_PRIORITY);
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * Constructor.
     *
     */
    public Proxy(UCSMonitor ucs_monitor)
    {
        monitor_ = ucs_monitor;

        WeakReference ref = new WeakReference(this, queue_);
        synchronized(proxies_)
        {
            proxies_.add(ref);
        }
    }

    /**
     * Returns the stub.
     */
    abstract public Remote getStub();
    abstract public void setStub(Remote stub);

    public void invalidate()
    {
        setStub(null);
        synchronized (proxies_)
        {
            if (proxies_.size()==0)
                return;
            Reference ref;
            Proxy proxy;
            for (Iterator i=proxies_.iterator(); i.hasNext();)
            {
                ref = (Reference)i.next();
                if ((proxy = (Proxy)ref.get()) != null)
                    if (proxy != this && proxy.monitor_ == monitor_)
                        proxy.setStub(null);
            }
        }
    }
}
