/*
 * Stand-in for the contact server's transaction: it is not the server's code. Its writes stay
 * apart from the database, seen only by the calls made within it, until commit() applies them
 * together; rollback() drops them. Its rmic stub, TransactionImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.contactserver.Store.Database;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Write;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class TransactionImpl extends UnicastRemoteObject implements Transaction, Store.Tables {

	private static final AtomicInteger COUNT = new AtomicInteger();

	private final Database database_;
	private final Integer id_ = COUNT.incrementAndGet();
	private final List<Write> writes_ = new ArrayList<Write>();
	private boolean open_ = true;

	public TransactionImpl(Database database) throws RemoteException {
		database_ = database;
		database.getStore().register(this);
	}

	public Store getStore() {
		return database_.getStore();
	}

	public Integer getTransactionId() {
		return id_;
	}

	public void commit() throws PersistentException {
		List<Write> writes;
		synchronized (this) {
			close();
			writes = new ArrayList<Write>(writes_);
		}
		database_.write(writes);
	}

	public synchronized void rollback() throws PersistentException {
		close();
		writes_.clear();
	}

	private void close() throws PersistentException {
		checkOpen();
		open_ = false;
	}

	private void checkOpen() throws PersistentException {
		if (!open_) {
			throw new PersistentException("Transaction " + id_ + " is closed");
		}
	}

	/** The rows of the class, with this transaction's writes standing in for those of their own class and id. */
	public synchronized List<Row> rows(Class cls) throws PersistentException {
		checkOpen();
		Map<List<Object>, Row> rows = new LinkedHashMap<List<Object>, Row>();
		for (Row row : database_.rows(cls)) {
			rows.put(Arrays.<Object>asList(row.table, row.id), row);
		}
		for (Write write : writes_) {
			List<Object> key = Arrays.<Object>asList(write.table, write.id);
			if (write.values == null) {
				rows.remove(key);
			} else if (cls.isAssignableFrom(write.table)) {
				rows.put(key, new Row(write.table, write.id, new LinkedHashMap<String, Object>(write.values)));
			}
		}
		return new ArrayList<Row>(rows.values());
	}

	public synchronized Row row(Class cls, String id) throws PersistentException {
		for (Row row : rows(cls)) {
			if (row.id.equals(id)) {
				return row;
			}
		}
		return null;
	}

	public synchronized void write(Class table, String id, Map<String, Object> values, Integer event) throws PersistentException {
		checkOpen();
		writes_.add(new Write(table, id, values == null ? null : new LinkedHashMap<String, Object>(values), event));
	}
}
