/*
 * Stand-in for the contact server itself, a host program that is not rebuilt here: it is not the
 * server's code. It hands out the managers, transactions and services of the stand-in's in-memory
 * Store; its rmic stub, ContactServerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.ContactServer;
import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.NoSuchPersistentException;
import com.seldetia.icc.api.contactserver.OpenMedia;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.Chat;
import com.seldetia.icc.api.contactserver.persistent.CoBrowse;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EmailOut;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmail;
import com.seldetia.icc.api.contactserver.persistent.TrainingJob;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.contactserver.persistent.CallbackManagerImpl;
import com.seldetia.icc.contactserver.persistent.ChatManagerImpl;
import com.seldetia.icc.contactserver.persistent.CoBrowseManagerImpl;
import com.seldetia.icc.contactserver.persistent.ContactManagerImpl;
import com.seldetia.icc.contactserver.persistent.EmailInManagerImpl;
import com.seldetia.icc.contactserver.persistent.EmailOutManagerImpl;
import com.seldetia.icc.contactserver.persistent.InteractionManagerImpl;
import com.seldetia.icc.contactserver.persistent.PhoneCallManagerImpl;
import com.seldetia.icc.contactserver.persistent.TrainingEmailManagerImpl;
import com.seldetia.icc.contactserver.persistent.TrainingJobManagerImpl;
import com.seldetia.icc.contactserver.service.ArchiveServiceImpl;
import com.seldetia.icc.contactserver.service.ArchiveSynchroServiceImpl;
import com.seldetia.icc.contactserver.service.ChatServiceImpl;
import com.seldetia.icc.contactserver.service.ConfigSynchroServiceImpl;
import com.seldetia.icc.contactserver.service.DataIntegrityCorrectionServiceImpl;
import com.seldetia.icc.contactserver.service.DataStatisticsServiceImpl;
import com.seldetia.icc.contactserver.service.KnowledgeLibraryServiceImpl;
import com.seldetia.icc.contactserver.service.NETContactServiceImpl;
import com.seldetia.icc.contactserver.service.NETInteractionServiceImpl;
import com.seldetia.icc.contactserver.service.NETSRLServiceImpl;
import com.seldetia.icc.contactserver.service.ContactServiceImpl;
import com.seldetia.icc.contactserver.service.IxnServiceImpl;
import com.seldetia.icc.contactserver.service.OpenMediaInteractionServiceImpl;
import com.seldetia.icc.contactserver.service.PhoneCallServiceImpl;
import com.seldetia.icc.contactserver.service.StatServiceImpl;
import com.seldetia.icc.contactserver.service.StencilServiceImpl;
import com.seldetia.icc.contactserver.service.VCBServiceImpl;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ContactServerImpl extends UnicastRemoteObject implements ContactServer, OpenMedia {

	private final Store store_;
	private final Map<Class, PersistentManager> managers_ = new HashMap<Class, PersistentManager>();
	private final Map<String, Service> services_ = new ConcurrentHashMap<String, Service>();

	public ContactServerImpl() throws RemoteException {
		store_ = new Store();
		try {
			for (Service service : new Service[] {new ContactServiceImpl(this), new IxnServiceImpl(this), new ChatServiceImpl(this),
					new PhoneCallServiceImpl(this), new StencilServiceImpl(this), new StatServiceImpl(this), new VCBServiceImpl(this),
					new OpenMediaInteractionServiceImpl(this), new ArchiveServiceImpl(this), new ArchiveSynchroServiceImpl(this),
					new ConfigSynchroServiceImpl(this), new DataIntegrityCorrectionServiceImpl(this), new DataStatisticsServiceImpl(this),
					new KnowledgeLibraryServiceImpl(this), new NETContactServiceImpl(this), new NETInteractionServiceImpl(this),
					new NETSRLServiceImpl(this)}) {
				addService(service);
			}
		} catch (ServiceException e) {
			throw new RemoteException("Could not serve the services", e);
		}
	}

	public Store getStore() {
		return store_;
	}

	/** Serves a service under its own name. */
	public void addService(Service service) throws RemoteException, ServiceException {
		services_.put(service.getName(), service);
	}

	public PersistentManager getPersistentManager(String persistentClassName) throws PersistentException, RemoteException {
		try {
			return getPersistentManager(Class.forName(persistentClassName));
		} catch (ClassNotFoundException e) {
			throw new NoSuchPersistentException("Unknown persistent class " + persistentClassName);
		}
	}

	/** The one manager of a persistent class, made on first use. */
	public synchronized PersistentManager getPersistentManager(Class persistentClass) throws PersistentException, RemoteException {
		if (persistentClass == null || !Persistent.class.isAssignableFrom(persistentClass)) {
			throw new NoSuchPersistentException("Not a persistent class: " + persistentClass);
		}
		PersistentManager manager = managers_.get(persistentClass);
		if (manager == null) {
			manager = newManager(persistentClass);
			managers_.put(persistentClass, manager);
		}
		return manager;
	}

	/** The typed manager of a class that has one, else the generic one. */
	private PersistentManager newManager(Class persistentClass) throws RemoteException {
		if (persistentClass == Contact.class) {
			return new ContactManagerImpl(store_);
		} else if (persistentClass == EmailIn.class) {
			return new EmailInManagerImpl(store_);
		} else if (persistentClass == EmailOut.class) {
			return new EmailOutManagerImpl(store_);
		} else if (persistentClass == Callback.class) {
			return new CallbackManagerImpl(store_);
		} else if (persistentClass == Chat.class) {
			return new ChatManagerImpl(store_);
		} else if (persistentClass == CoBrowse.class) {
			return new CoBrowseManagerImpl(store_);
		} else if (persistentClass == PhoneCall.class) {
			return new PhoneCallManagerImpl(store_);
		} else if (persistentClass == Interaction.class) {
			return new InteractionManagerImpl(store_, persistentClass);
		} else if (persistentClass == TrainingEmail.class) {
			return new TrainingEmailManagerImpl(store_);
		} else if (persistentClass == TrainingJob.class) {
			return new TrainingJobManagerImpl(store_);
		}
		return new PersistentManagerImpl(store_, persistentClass);
	}

	/** The manager of the class that the request names first, whatever client version follows. */
	public PersistentManager getCustomPersistentManager(Object[] request) throws PersistentException, RemoteException {
		if (request == null || request.length == 0 || !(request[0] instanceof Class)) {
			throw new PersistentException("A custom manager request starts with a persistent class");
		}
		return getPersistentManager((Class) request[0]);
	}

	public Collection getDataSources() {
		return new ArrayList<DataSource>(store_.getDataSources());
	}

	public void setDefaultDataSource(DataSource dataSource) throws PersistentException {
		if (dataSource == null) {
			throw new PersistentException("No data source given");
		}
		store_.setDefaultDatabase(store_.database(dataSource));
	}

	public String getIdentifier() {
		return store_.getDefaultDatabase().getIdentifier();
	}

	public String getIdentifier(DataSource dataSource) throws PersistentException {
		return store_.database(dataSource).getIdentifier();
	}

	public Transaction getTransaction() throws RemoteException {
		return new TransactionImpl(store_.getDefaultDatabase());
	}

	public Transaction getTransaction(DataSource dataSource) throws PersistentException, RemoteException {
		return new TransactionImpl(store_.database(dataSource));
	}

	public Service getService(String serviceName) throws ServiceException {
		Service service = serviceName == null ? null : services_.get(serviceName);
		if (service == null) {
			throw new ServiceException("No service named '" + serviceName + "'", 101);
		}
		return service;
	}

	public String getVersion() {
		return Store.VERSION;
	}

	public void ping() {
	}
}
