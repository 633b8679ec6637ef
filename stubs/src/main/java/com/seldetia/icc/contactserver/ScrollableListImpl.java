/*
 * Stand-in for the contact server's scrollable result list: it is not the server's code. It pages
 * through the results of a query; its rmic stub, ScrollableListImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrollableListImpl extends UnicastRemoteObject implements ScrollableList {

	private static final AtomicInteger COUNT = new AtomicInteger();

	private final Integer id_ = COUNT.incrementAndGet();
	private List results_;
	private int next_;

	public ScrollableListImpl(List results) throws RemoteException {
		results_ = new ArrayList(results);
	}

	public synchronized boolean hasNext() throws PersistentException {
		checkOpen();
		return next_ < results_.size();
	}

	/** The next <code>amount</code> results, fewer at the end of the list. */
	public synchronized List next(int amount) throws PersistentException {
		checkOpen();
		if (amount < 0) {
			throw new PersistentException("Cannot read " + amount + " results");
		}
		int end = Math.min(results_.size(), next_ + amount);
		List page = new ArrayList(results_.subList(next_, end));
		next_ = end;
		return page;
	}

	public synchronized void close() throws PersistentException {
		checkOpen();
		results_ = null;
	}

	public Integer getScrollableId() {
		return id_;
	}

	private void checkOpen() throws PersistentException {
		if (results_ == null) {
			throw new PersistentException("Scrollable list " + id_ + " is closed");
		}
	}
}
