/*
 * Stand-in for the contact server's generic persistent manager: it is not the server's code. It
 * works on the stand-in's in-memory Store for one persistent class; its rmic stub,
 * PersistentManagerImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.List;
import java.util.Map;

public class PersistentManagerImpl extends UnicastRemoteObject implements PersistentManager {

	protected final Store store_;
	protected final Class class_;

	public PersistentManagerImpl(Store store, Class persistentClass) throws RemoteException {
		store_ = store;
		class_ = persistentClass;
	}

	public Class getPersistentClass() {
		return class_;
	}

	public void addListener(PersistentListener listener, Integer[] eventTypes) {
		store_.addListener(class_, listener, eventTypes);
	}

	public void removeListener(PersistentListener listener, Integer[] eventTypes) {
		store_.removeListener(class_, listener, eventTypes);
	}

	public Persistent findById(String id) throws PersistentException {
		return findById(id, null);
	}

	public Persistent findById(String id, Transaction transaction) throws PersistentException {
		return Store.toPersistent(class_, Store.find(store_.tables(transaction), class_, id).values);
	}

	/** The query that a constraint makes on the given rows. */
	protected Query query(Tables tables, Constraint constraint) throws PersistentException {
		return new Query(tables, constraint);
	}

	public int countByConstraint(Constraint constraint) throws PersistentException {
		return countByConstraint(constraint, null);
	}

	public int countByConstraint(Constraint constraint, Transaction transaction) throws PersistentException {
		return query(store_.tables(transaction), constraint).results().size();
	}

	public ScrollableList scrollByConstraint(Constraint constraint) throws PersistentException, RemoteException {
		return scrollByConstraint(constraint, null);
	}

	public ScrollableList scrollByConstraint(Constraint constraint, Transaction transaction) throws PersistentException, RemoteException {
		return new ScrollableListImpl(findByConstraint(constraint, transaction));
	}

	public List findByConstraint(Constraint constraint) throws PersistentException {
		return findByConstraint(constraint, null);
	}

	public List findByConstraint(Constraint constraint, Transaction transaction) throws PersistentException {
		return Store.toPersistents(constraint.getPersistentClass(), query(store_.tables(transaction), constraint).results());
	}

	public String insert(Persistent persistent) throws PersistentException {
		return insert(persistent, null);
	}

	public String insert(Persistent persistent, Transaction transaction) throws PersistentException {
		return insert(store_.tables(transaction), persistent);
	}

	/** Stores a new row of the object's class with all its values, under a new id. */
	protected String insert(Tables tables, Persistent persistent) throws PersistentException {
		if (!class_.isInstance(persistent)) {
			throw new PersistentException("A " + class_.getName() + " manager cannot insert a " + persistent.getClass().getName());
		}
		String id = store_.newId();
		Map<String, Object> values = Store.values(persistent, false);
		values.put(Persistent.ID_ATTRIBUTE_NAME, id);
		tables.write(persistent.getClass(), id, values, PersistentEvent.INSERT_EVENT);
		return id;
	}

	public int update(Persistent persistent) throws PersistentException {
		return update(persistent, (Transaction) null);
	}

	public int update(Persistent persistent, Transaction transaction) throws PersistentException {
		return update(store_.tables(transaction), persistent);
	}

	/** Merges the object's modified values into the stored row that has its id. */
	protected int update(Tables tables, Persistent persistent) throws PersistentException {
		Object id = persistent.isAttributeExisting(Persistent.ID_ATTRIBUTE_NAME) ? persistent.getValue(Persistent.ID_ATTRIBUTE_NAME) : null;
		if (id == null) {
			throw new PersistentException("Cannot update a " + class_.getName() + " without its Id");
		}
		merge(tables, Store.find(tables, class_, id.toString()), persistent);
		return 1;
	}

	/** Writes the object's modified values, but its id, over the row's. */
	protected void merge(Tables tables, Row row, Persistent persistent) throws PersistentException {
		Map<String, Object> changes = Store.values(persistent, true);
		changes.remove(Persistent.ID_ATTRIBUTE_NAME);
		row.values.putAll(changes);
		tables.write(row.table, row.id, row.values, PersistentEvent.UPDATE_EVENT);
	}

	public int update(Persistent persistent, Constraint constraint, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		List<Row> rows = query(tables, constraint).rows();
		for (Row row : rows) {
			merge(tables, row, persistent);
		}
		return rows.size();
	}

	public int remove(String id) throws PersistentException {
		return remove(id, (Transaction) null);
	}

	public int remove(String id, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		Row row = Store.find(tables, class_, id);
		tables.write(row.table, id, null, PersistentEvent.DELETE_EVENT);
		return 1;
	}

	public int remove(Constraint constraint) throws PersistentException {
		return remove(constraint, null);
	}

	public int remove(Constraint constraint, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		List<Row> rows = query(tables, constraint).rows();
		for (Row row : rows) {
			tables.write(row.table, row.id, null, PersistentEvent.DELETE_EVENT);
		}
		return rows.size();
	}
}
