/*
 * Wraps a remote contact server stub on the client side. Each public call checks that a stub is
 * bound, forwards the call to it, and reports remote failures to the monitor before rethrowing
 * them. Persistent managers and services are wrapped in typed proxies that are built once per
 * class or name and cached in two synchronized maps. setStub rebinds this object first and then
 * every cached child; a child that cannot be rebound gets a cleared stub, and the getters
 * reconnect it on next use. The identifier and transaction calls must take a monitor token first:
 * identifier calls always give it back, while transaction calls keep it when they succeed.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.OpenMedia;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.persistent.CallbackManager;
import com.seldetia.icc.api.contactserver.persistent.ChatManager;
import com.seldetia.icc.api.contactserver.persistent.CoBrowseManager;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;
import com.seldetia.icc.api.contactserver.persistent.EmailInManager;
import com.seldetia.icc.api.contactserver.persistent.EmailOutManager;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.PhoneCallManager;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager;
import com.seldetia.icc.api.contactserver.persistent.TrainingJobManager;
import com.seldetia.icc.api.contactserver.service.ArchiveService;
import com.seldetia.icc.api.contactserver.service.ArchiveSynchroService;
import com.seldetia.icc.api.contactserver.service.ChatService;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroService;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService;
import com.seldetia.icc.api.contactserver.service.DataStatisticsService;
import com.seldetia.icc.api.contactserver.service.IxnService;
import com.seldetia.icc.api.contactserver.service.KnowledgeLibraryService;
import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.contactserver.service.StatService;
import com.seldetia.icc.api.contactserver.service.StencilService;
import com.seldetia.icc.api.contactserver.service.VCBService;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Final proxy whose monitor_ comes from the Proxy superclass; it serves both the ContactServer and
 * OpenMedia interfaces with the same stub.
 */
public final class ContactServerProxy extends Proxy implements ContactServer,OpenMedia {

    /**
     * Current remote server; null means disconnected, and every public method checks it before
     * doing anything else.
     */
    private ContactServer stub_;
    /**
     * Version read from the server once, each time a stub is bound, so getVersion and
     * supportsCustomManager never make a remote call; a placeholder text is stored when the stub
     * is null.
     */
    private String ucsversion_;
    /**
     * Keys are persistent Class objects and values are PersistentManagerProxy instances;
     * setChildrenStub iterates it while holding the map's own lock, as a synchronized map
     * requires.
     */
    private Map persistentManagers_; //map class(indexed)/proxy
    /**
     * Keys are service names and values are ServiceProxy instances, cached the same way as the
     * managers.
     */
    private Map services_; //map name(indexed)/proxy
    /**
     * Boolean.getBoolean is true only when the system property "proxy-debug" is set to "true"; it
     * is read once for each instance.
     */
    private boolean debug_=Boolean.getBoolean("proxy-debug");

    /**
     * Binds only this object's stub because both caches start empty; a RemoteException from the
     * server's getVersion propagates out of the constructor.
     */
    public ContactServerProxy(UCSMonitor monitor, Remote stub) throws RemoteException {
        super(monitor);
        if(debug_)monitor_.getInfoLogStream().println(monitor_.toString()+" ContactServerProxy creation");
        persistentManagers_= Collections.synchronizedMap(new HashMap());
        services_=Collections.synchronizedMap(new HashMap());
        setThisStub(stub);
    }
    
    public Remote getStub() {
        return stub_;
    }

    /**
     * Binds this object before its children so that getVersion, used in setChildrenStub, already
     * returns the new server's version; a RemoteException is reported to the monitor instead of
     * being thrown, and if setThisStub fails the children are left untouched.
     */
    public void setStub(Remote stub) {
        try{
            setThisStub(stub);
            setChildrenStub(stub);
        }catch(RemoteException e){
            monitor_.failure(e);
        }
    }

    private void setThisStub(Remote stub) throws RemoteException {
        if(debug_)monitor_.getInfoLogStream().println(monitor_.toString()+((stub!=null)?" Stub initialized for ContactServerProxy":" Stub cleared for ContactServerProxy"));
        // The cast throws ClassCastException for a Remote that is not a ContactServer; the field
        // is assigned before getVersion is called on it.
        stub_ = (ContactServer)stub;
        ucsversion_ = (stub!=null) ? stub_.getVersion() : "(diconnected)";
    }

     /**
      * With a null stub the children keep their old stubs, but every getter then throws first
      * because stub_ is null.
      */
     private void setChildrenStub(Remote stub) throws RemoteException {
         ContactServer ucs = (ContactServer)stub;
        if(stub != null){
            // getVersion returns the ucsversion_ that setThisStub has just cached, so no extra
            // remote call is made.
            String ucsversion = getVersion();

            //init children
            synchronized(persistentManagers_){
                for(Iterator iter=persistentManagers_.values().iterator(); iter.hasNext();){
                    PersistentManagerProxy pmp = (PersistentManagerProxy)iter.next();
                    try{
                        // A manager that fails to rebind gets a debug log and a cleared stub, so
                        // getPersistentManager rebinds it later.
                        pmp.setStub(ucs.getPersistentManager(pmp.getPersistentClass()));
                        // Runs only when the rebind succeeded, so the child carries the version of
                        // the server it is now bound to.
                        pmp.setUCSVersion(ucsversion);
                    }catch(PersistentException e){
                        pmp.setStub(null);
                        if(debug_)monitor_.getInfoLogStream().println(monitor_.toString()+" Could not reconnect PersistentManagerProxy : "+e.getMessage());
                    }
                }
            }
            // Only ServiceException is caught per entry, as only PersistentException is for the
            // managers; a RemoteException from any child ends the loop, leaves the remaining
            // children on their old stubs and reaches setStub, which reports it.
            synchronized(services_){
                for(Iterator iter=services_.values().iterator(); iter.hasNext();){
                    ServiceProxy sp = (ServiceProxy)iter.next();
                    try{
                        sp.setStub(ucs.getService(sp.getName()));
                        sp.setUCSVersion(ucsversion);
                    }catch(ServiceException e){
                        sp.setStub(null);
                        if(debug_)monitor_.getInfoLogStream().println(monitor_.toString()+" Could not reconnect ServiceProxy : "+e.getMessage());
                    }
                }
            }
        }
    }

    /**
     * Picks the proxy class by testing the instanceof checks in order, so the first match wins if
     * a manager implements more than one interface; anything unmatched gets the generic
     * PersistentManagerProxy, the only one that is also given the persistent class.
     */
    private PersistentManagerProxy getPersistentManagerProxy(Class persistentClass, PersistentManager pers) throws RemoteException, PersistentException {
        if(persistentClass==null)throw new PersistentException("No Persistent Manager for null Persistent Class");
        if(pers==null)throw new PersistentException("No Persistent Manager for Persistent Class : "+persistentClass);
        //generics proxy
        if(pers instanceof EmailInManager)return new EmailInManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof EmailOutManager)return new EmailOutManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof CallbackManager)return new CallbackManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof ChatManager)return new ChatManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof CoBrowseManager)return new CoBrowseManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof ContactManager)return new ContactManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof PhoneCallManager)return new PhoneCallManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof InteractionManager)return new InteractionManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof TrainingJobManager)return new TrainingJobManagerProxy(monitor_,getVersion(),pers);
        if(pers instanceof TrainingEmailManager)return new TrainingEmailManagerProxy(monitor_,getVersion(),pers);
        return new PersistentManagerProxy(monitor_,getVersion(),persistentClass,pers);
    }
    
    /**
     * Same dispatch as for managers, but with no generic fallback: an unrecognised service type
     * throws code 101 and nothing is cached, so the next getService call asks the server again.
     */
    private ServiceProxy getServiceProxy(String name, Service service) throws RemoteException, ServiceException{
        if(name==null)throw new ServiceException("No Service available with name null",101);
        if(service==null)throw new ServiceException("No Service available with name : "+name,101);
        //generics proxy
        if(service instanceof IxnService)return new IxnServiceProxy(monitor_,getVersion(),service);
        if(service instanceof ChatService)return new ChatServiceProxy(monitor_,getVersion(),service);
        if(service instanceof PhoneCallService)return new PhoneCallServiceProxy(monitor_,getVersion(),service);
        if(service instanceof KnowledgeLibraryService)return new KnowledgeLibraryServiceProxy(monitor_,getVersion(),service);
        if(service instanceof ArchiveService)return new ArchiveServiceProxy(monitor_,getVersion(),service);
        if(service instanceof ArchiveSynchroService)return new ArchiveSynchroServiceProxy(monitor_,getVersion(),service);
        if(service instanceof ConfigSynchroService)return new ConfigSynchroServiceProxy(monitor_,getVersion(),service);
        if(service instanceof ContactService)return new ContactServiceProxy(monitor_,getVersion(),service);
        if(service instanceof DataIntegrityCorrectionService)return new DataIntegrityCorrectionServiceProxy(monitor_,getVersion(),service);
        if(service instanceof DataStatisticsService)return new DataStatisticsServiceProxy(monitor_,getVersion(),service);
        if(service instanceof StatService)return new StatServiceProxy(monitor_,getVersion(),service);
        if(service instanceof StencilService)return new StencilServiceProxy(monitor_,getVersion(),service);
        if(service instanceof VCBService)return new VCBServiceProxy(monitor_,getVersion(),service);
        //.NET
        if(service instanceof com.seldetia.icc.api.contactserver.service.net.ContactService)return new NETContactServiceProxy(monitor_,getVersion(),service);
        if(service instanceof com.seldetia.icc.api.contactserver.service.net.InteractionService)return new NETInteractionServiceProxy(monitor_,getVersion(),service);
        if(service instanceof com.seldetia.icc.api.contactserver.service.net.SRLService)return new NETSRLServiceProxy(monitor_,getVersion(),service);
        if(service instanceof OpenMediaInteractionService)return new OpenMediaInteractionServiceProxy(monitor_,getVersion(),service);
        //no proxy
        throw new ServiceException("Unknown Service '"+name+"'",101);
    }

    /**
     * Always throws on the client side; getPersistentManager calls this method on the server stub,
     * never on this proxy.
     */
    public PersistentManager getCustomPersistentManager(Object[] clazzversion) throws RemoteException, PersistentException {
        throw new PersistentException("method getCustomPersistentManager(Object[]) is reserved for internal usage");
    }

    /**
     * Resolves the name with Class.forName and delegates; an unknown class name becomes a
     * PersistentException that keeps the ClassNotFoundException as its cause.
     */
    public PersistentManager getPersistentManager(String className) throws RemoteException, PersistentException {
        try{
            return getPersistentManager(Class.forName(className));
        }catch(ClassNotFoundException e){
            throw new PersistentException("Unknown Persistent Class : "+className,e);
        }
    }

    /**
     * Synchronized on this object so two threads cannot both build and cache a proxy for the same
     * class; a proxy is cached only after getPersistentManagerProxy succeeds, so a null manager
     * from the server leaves no entry behind.
     */
    public synchronized PersistentManager getPersistentManager(Class className) throws RemoteException, PersistentException {
        if(stub_ == null){
            throw new RemoteException("UCS is disconnected");
        }
        try{
            PersistentManagerProxy pers = (PersistentManagerProxy)persistentManagers_.get(className);
            if(pers == null){
                PersistentManager pm = null;
                // For example, a server version of "7.1.3" takes the plain call, while "8.0" takes
                // the custom call with the class and the monitor's own version.
                if(supportsCustomManager()) pm = stub_.getCustomPersistentManager(new Object[] {className, monitor_.getVersion()});
                else pm = stub_.getPersistentManager(className);
                pers = getPersistentManagerProxy(className, pm);
                //no need to synchronize since we are in a synchronized method
                persistentManagers_.put(className,pers);
            }
            // Rebinds a cached proxy whose stub was cleared by a failed setChildrenStub; this path
            // always uses the plain getPersistentManager, even on servers that support custom
            // managers.
            if(pers.getStub() == null){
                pers.setStub(stub_.getPersistentManager(className));
                pers.setUCSVersion(getVersion());
            }
            return pers;
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * Forwarded without taking a monitor token, unlike the identifier and transaction calls.
     */
    public Collection getDataSources() throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try {
            return stub_.getDataSources();
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    public void setDefaultDataSource(DataSource ds) throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try {
            stub_.setDefaultDataSource(ds);
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * attempt returning false, or being interrupted while waiting for a token, both become the
     * same PersistentException; the finally block releases only a token that was actually taken,
     * whether the remote call returns or throws.
     */
    public String getIdentifier() throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            if(!monitor_.attempt()) throw new PersistentException("Could not get a token to process");
            try{
                return stub_.getIdentifier();
            }finally{
                monitor_.release();
            }
        }catch(InterruptedException e){
            throw new PersistentException("Could not get a token to process");
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * Same token handling as getIdentifier(), for the given data source.
     */
    public String getIdentifier(DataSource ds) throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            if(!monitor_.attempt()) throw new PersistentException("Could not get a token to process");
            try{
                return stub_.getIdentifier(ds);
            }finally{
                monitor_.release();
            }
        }catch(InterruptedException e){
            throw new PersistentException("Could not get a token to process");
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * On success the token is not released here; it stays held and the monitor is passed into the
     * TransactionProxy. Only the three caught failure types release it, so a failed call returns
     * its token right away.
     */
    public Transaction getTransaction() throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            if(!monitor_.attempt()) throw new PersistentException("Could not get a token to process");
            try{
                return new TransactionProxy(monitor_,stub_.getTransaction());
            }catch(PersistentException e){
                monitor_.release();
                throw e;
            }catch(RemoteException e){
                monitor_.release();
                throw e;
            }catch(RuntimeException e){
                monitor_.release();
                throw e;
            }
        }catch(InterruptedException e){
            throw new PersistentException("Could not get a token to process");
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * Same token handling as getTransaction(), using the given data source.
     */
    public Transaction getTransaction(DataSource ds) throws RemoteException, PersistentException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            if(!monitor_.attempt()) throw new PersistentException("Could not get a token to process");
            try{
                return new TransactionProxy(monitor_,stub_.getTransaction(ds));
            }catch(PersistentException e){
                monitor_.release();
                throw e;
            }catch(RemoteException e){
                monitor_.release();
                throw e;
            }catch(RuntimeException e){
                monitor_.release();
                throw e;
            }
        }catch(InterruptedException e){
            throw new PersistentException("Could not get a token to process");
        }catch(PersistentException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new PersistentException("Error with stub", e);
        }
    }

    /**
     * Uses the same cache-then-rebind steps as getPersistentManager(Class), keyed by name;
     * unexpected failures while connected become a ServiceException with code 701.
     */
    public synchronized Service getService(String name) throws RemoteException, ServiceException {
        ServiceProxy proxy;
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            proxy = (ServiceProxy)services_.get(name);
            // A new proxy asks the server for the service once, and getServiceProxy rejects a null
            // result before anything is cached.
            if(proxy == null){
                proxy = getServiceProxy(name,stub_.getService(name));
                //no need to synchronize since we are in a synchronized method
                services_.put(name,proxy);
            }
            if(proxy.getStub() == null){
                proxy.setStub(stub_.getService(name));
                proxy.setUCSVersion(getVersion());
            }
            return proxy;
        }catch(ServiceException e){
            throw e;
        }catch(RemoteException e){
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            throw new ServiceException("Error with stub", 701, e);
        }
    }

    /**
     * Returns the cached version, but still throws while disconnected, so callers never see the
     * placeholder text.
     */
    public String getVersion() throws RemoteException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        return ucsversion_;
    }

    /**
     * Any failure marks the monitor; an exception that is not a RemoteException is wrapped as one,
     * so callers handle a single exception type.
     */
    public void ping() throws RemoteException {
        if(stub_ == null) throw new RemoteException("UCS is disconnected");
        try{
            stub_.ping();
        }catch(RemoteException e){
            //mark proxy down
            monitor_.failure(e);
            throw e;
        }catch(Exception e){
            if(stub_ == null) throw new RemoteException("UCS is disconnected");
            monitor_.failure(e);
            throw new RemoteException("Error with stub", e);
        }
    }
    
    /**
     * Compares version prefixes only, so "7.10" also starts with "7.1" and is treated as having no
     * custom managers; callers reach it only while a stub is bound, so ucsversion_ holds a real
     * server version.
     */
    private boolean supportsCustomManager(){
    	//7.0 and 7.1 servers have no custom managers
       	if(ucsversion_.startsWith("7.0") || ucsversion_.startsWith("7.1")) return false;
    	return true;
    }
    
}
