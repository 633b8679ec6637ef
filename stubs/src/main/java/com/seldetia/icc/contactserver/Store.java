/*
 * Stand-in for the contact server's storage: it is not the server's code. One in-memory store
 * holds every persistent object as a copy of its data map, by class and id, in two databases (the
 * Main and the Archive data sources). Managers, transactions and services all work on it, and it
 * calls back the listeners registered on a class when a row of that class changes.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.Attribute;
import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.NoSuchPersistentException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeDataType;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class Store {

	/** The version that the server reports; the proxies compare it as a string. */
	public static final String VERSION = "8.5.000.00";

	/** The contact attributes that the stand-in is configured with. */
	private static final String[] CONTACT_ATTRIBUTES = {"EmailAddress", "PhoneNumber", "FirstName", "LastName", "Title"};

	private final Database main_;
	private final Database archive_;
	private volatile Database default_;
	private final AtomicLong ids_ = new AtomicLong();
	private final Map<Class, Map<PersistentListener, Set<Integer>>> listeners_ = new HashMap<Class, Map<PersistentListener, Set<Integer>>>();
	private final Map<Remote, TransactionImpl> transactions_ = Collections.synchronizedMap(new HashMap<Remote, TransactionImpl>());

	public Store() {
		main_ = new Database(this, "main", DataSource.MAIN_ROLE);
		archive_ = new Database(this, "archive", DataSource.ARCHIVE_ROLE);
		default_ = main_;
		for (String name : CONTACT_ATTRIBUTES) {
			Map<String, Object> values = new LinkedHashMap<String, Object>();
			values.put(ContactAttributeMetaData.ID_ATTRIBUTE_NAME, newId());
			values.put(ContactAttributeMetaData.NAME_ATTRIBUTE_NAME, name);
			values.put(ContactAttributeMetaData.DISPLAY_NAME_ATTRIBUTE_NAME, name);
			values.put(ContactAttributeMetaData.TYPE_ATTRIBUTE_NAME, new Byte(ContactAttributeDataType.STRING.getValue()));
			values.put(ContactAttributeMetaData.ACTIVE_ATTRIBUTE_NAME, Boolean.TRUE);
			for (Database database : new Database[] {main_, archive_}) {
				database.write(ContactAttributeMetaData.class, (String) values.get("Id"), values, PersistentEvent.INSERT_EVENT);
			}
		}
	}

	// ---------------------------------------------------------------- data sources

	public List<DataSource> getDataSources() {
		List<DataSource> result = new ArrayList<DataSource>();
		result.add(main_.getDataSource());
		result.add(archive_.getDataSource());
		return result;
	}

	public Database database(DataSource dataSource) throws PersistentException {
		if (dataSource == null) {
			return default_;
		}
		if (main_.getDataSource().equals(dataSource)) {
			return main_;
		}
		if (archive_.getDataSource().equals(dataSource)) {
			return archive_;
		}
		throw new PersistentException("Unknown data source " + dataSource.getIdentifier());
	}

	/** The database of the given role, Main or Archive. */
	public Database database(String role) {
		return DataSource.ARCHIVE_ROLE.equals(role) ? archive_ : main_;
	}

	public Database getDefaultDatabase() {
		return default_;
	}

	public void setDefaultDatabase(Database database) {
		default_ = database;
	}

	// ---------------------------------------------------------------- transactions

	void register(TransactionImpl transaction) throws RemoteException {
		transactions_.put(RemoteObject.toStub(transaction), transaction);
	}

	/**
	 * The rows that a call works on: those of the given transaction, or of the default database
	 * when there is none.
	 */
	public Tables tables(Transaction transaction) throws PersistentException {
		if (transaction == null) {
			return default_;
		}
		TransactionImpl impl = transaction instanceof TransactionImpl ? (TransactionImpl) transaction : transactions_.get(transaction);
		if (impl == null) {
			throw new PersistentException("Unknown transaction");
		}
		return impl;
	}

	/** A new id, unique in the store; a decimal number, as the APIs that take an Integer id need. */
	public String newId() {
		return Long.toString(ids_.incrementAndGet());
	}

	// ---------------------------------------------------------------- rows and objects

	/** The values of the attributes of an object, all of them or only those marked modified. */
	public static Map<String, Object> values(Persistent persistent, boolean modifiedOnly) throws PersistentException {
		Map<String, Object> values = new LinkedHashMap<String, Object>();
		for (Iterator it = persistent.getData().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			Attribute attribute = (Attribute) entry.getValue();
			if (!modifiedOnly || attribute.isModified()) {
				values.put((String) entry.getKey(), attribute.getValue());
			}
		}
		return values;
	}

	/** A new object of the given class holding the given values. */
	public static Persistent toPersistent(Class cls, Map<String, Object> values) throws PersistentException {
		Map data = new HashMap();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			data.put(entry.getKey(), new Attribute(entry.getValue()));
		}
		try {
			Constructor constructor = cls.getConstructor(new Class[] {Map.class});
			return (Persistent) constructor.newInstance(new Object[] {data});
		} catch (Exception e) {
			throw new PersistentException("Could not build a " + cls.getName(), e);
		}
	}

	public static List<Persistent> toPersistents(Class cls, Collection<Row> rows) throws PersistentException {
		List<Persistent> result = new ArrayList<Persistent>();
		for (Row row : rows) {
			result.add(toPersistent(cls, row.values));
		}
		return result;
	}

	/**
	 * The attribute names that a class declares in its <code>*_ATTRIBUTE_NAME</code> constants,
	 * with those of its superclasses.
	 */
	public static Set<String> declaredAttributes(Class cls) {
		Set<String> names = new HashSet<String>();
		for (Class c = cls; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (Modifier.isStatic(field.getModifiers()) && field.getType() == String.class
						&& field.getName().endsWith("_ATTRIBUTE_NAME")) {
					try {
						field.setAccessible(true);
						names.add((String) field.get(null));
					} catch (Exception e) {
						// not readable: not part of the schema
					}
				}
			}
		}
		return names;
	}

	/**
	 * Refuses an attribute name that the class neither declares nor holds in a stored row.
	 */
	public static void checkAttribute(Tables tables, Class cls, String name) throws PersistentException {
		if (declaredAttributes(cls).contains(name)) {
			return;
		}
		for (Row row : tables.rows(cls)) {
			if (row.values.containsKey(name)) {
				return;
			}
		}
		throw new PersistentException("Unknown attribute '" + name + "' for " + cls.getName());
	}

	/** The row of the given class, or of a subclass, with that id. */
	public static Row find(Tables tables, Class cls, String id) throws PersistentException {
		Row row = tables.row(cls, id);
		if (row == null) {
			throw new NoSuchPersistentException("No " + cls.getName() + " with Id '" + id + "'");
		}
		return row;
	}

	// ---------------------------------------------------------------- listeners

	public void addListener(Class cls, PersistentListener listener, Integer[] eventTypes) {
		synchronized (listeners_) {
			Map<PersistentListener, Set<Integer>> byListener = listeners_.get(cls);
			if (byListener == null) {
				byListener = new LinkedHashMap<PersistentListener, Set<Integer>>();
				listeners_.put(cls, byListener);
			}
			Set<Integer> types = byListener.get(listener);
			if (types == null) {
				types = new HashSet<Integer>();
				byListener.put(listener, types);
			}
			Collections.addAll(types, eventTypes);
		}
	}

	public void removeListener(Class cls, PersistentListener listener, Integer[] eventTypes) {
		synchronized (listeners_) {
			Map<PersistentListener, Set<Integer>> byListener = listeners_.get(cls);
			Set<Integer> types = byListener == null ? null : byListener.get(listener);
			if (types != null) {
				for (Integer type : eventTypes) {
					types.remove(type);
				}
				if (types.isEmpty()) {
					byListener.remove(listener);
				}
			}
		}
	}

	/**
	 * Calls back, in this thread, the listeners of the row's class and of its superclasses that
	 * asked for this event type; a listener whose callback fails is dropped.
	 */
	void fire(Integer type, Class table, String id, Map<String, Object> values) {
		Map<PersistentListener, Class> targets = new LinkedHashMap<PersistentListener, Class>();
		synchronized (listeners_) {
			for (Map.Entry<Class, Map<PersistentListener, Set<Integer>>> entry : listeners_.entrySet()) {
				if (entry.getKey().isAssignableFrom(table)) {
					for (Map.Entry<PersistentListener, Set<Integer>> listener : entry.getValue().entrySet()) {
						if (listener.getValue().contains(type)) {
							targets.put(listener.getKey(), entry.getKey());
						}
					}
				}
			}
		}
		for (Map.Entry<PersistentListener, Class> target : targets.entrySet()) {
			PersistentListener listener = target.getKey();
			try {
				PersistentEvent event = new PersistentEvent(type, table, id, toPersistent(table, values));
				if (PersistentEvent.INSERT_EVENT.equals(type)) {
					listener.persistentInserted(event);
				} else if (PersistentEvent.UPDATE_EVENT.equals(type)) {
					listener.persistentUpdated(event);
				} else {
					listener.persistentDeleted(event);
				}
			} catch (Exception e) {
				synchronized (listeners_) {
					listeners_.get(target.getValue()).remove(listener);
				}
			}
		}
	}

	/** One row: the class that it was stored as, its id and a copy of its values. */
	public static final class Row {
		public final Class table;
		public final String id;
		public final Map<String, Object> values;

		public Row(Class table, String id, Map<String, Object> values) {
			this.table = table;
			this.id = id;
			this.values = values;
		}
	}

	/** One change to a row: new values, or null for a removal. */
	static final class Write {
		final Class table;
		final String id;
		final Map<String, Object> values;
		final Integer event;

		Write(Class table, String id, Map<String, Object> values, Integer event) {
			this.table = table;
			this.id = id;
			this.values = values;
			this.event = event;
		}
	}

	/** The rows of a database, or of a transaction on one. */
	public interface Tables {

		/** Copies of the rows of the given class and its subclasses. */
		List<Row> rows(Class cls) throws PersistentException;

		/** A copy of the row of the given class, or of a subclass, with that id, or null. */
		Row row(Class cls, String id) throws PersistentException;

		/** Stores new values for a row, or removes it when <code>values</code> is null. */
		void write(Class table, String id, Map<String, Object> values, Integer event) throws PersistentException;

		Store getStore();
	}

	/** One data source's rows. */
	public static final class Database implements Tables {
		private final Store store_;
		private final DataSource dataSource_;
		private final String identifier_;
		private final Map<Class, Map<String, Map<String, Object>>> tables_ = new LinkedHashMap<Class, Map<String, Map<String, Object>>>();

		Database(Store store, String id, String role) {
			store_ = store;
			dataSource_ = new DataSource(id);
			Properties properties = new Properties();
			properties.setProperty(DataSource.ROLE, role);
			dataSource_.setProperties(properties);
			identifier_ = java.util.UUID.randomUUID().toString();
		}

		public DataSource getDataSource() {
			return dataSource_;
		}

		/** The identifier of this database, given when it was created. */
		public String getIdentifier() {
			return identifier_;
		}

		public Store getStore() {
			return store_;
		}

		public synchronized List<Row> rows(Class cls) {
			List<Row> result = new ArrayList<Row>();
			for (Map.Entry<Class, Map<String, Map<String, Object>>> table : tables_.entrySet()) {
				if (cls.isAssignableFrom(table.getKey())) {
					for (Map.Entry<String, Map<String, Object>> row : table.getValue().entrySet()) {
						result.add(new Row(table.getKey(), row.getKey(), new LinkedHashMap<String, Object>(row.getValue())));
					}
				}
			}
			return result;
		}

		public synchronized Row row(Class cls, String id) {
			for (Map.Entry<Class, Map<String, Map<String, Object>>> table : tables_.entrySet()) {
				Map<String, Object> values = table.getValue().get(id);
				if (values != null && cls.isAssignableFrom(table.getKey())) {
					return new Row(table.getKey(), id, new LinkedHashMap<String, Object>(values));
				}
			}
			return null;
		}

		public void write(Class table, String id, Map<String, Object> values, Integer event) {
			write(Collections.singletonList(new Write(table, id, values, event)));
		}

		/** Applies the writes together, then calls back the listeners in their order. */
		void write(List<Write> writes) {
			List<Object[]> events = new ArrayList<Object[]>();
			synchronized (this) {
				for (Write write : writes) {
					Map<String, Map<String, Object>> rows = tables_.get(write.table);
					if (rows == null) {
						rows = new LinkedHashMap<String, Map<String, Object>>();
						tables_.put(write.table, rows);
					}
					Map<String, Object> old = write.values == null ? rows.remove(write.id)
							: rows.put(write.id, new LinkedHashMap<String, Object>(write.values));
					Map<String, Object> data = write.values != null ? write.values : old;
					if (data != null) {
						events.add(new Object[] {write.event, write.table, write.id, data});
					}
				}
			}
			for (Object[] event : events) {
				store_.fire((Integer) event[0], (Class) event[1], (String) event[2], (Map<String, Object>) event[3]);
			}
		}
	}
}
