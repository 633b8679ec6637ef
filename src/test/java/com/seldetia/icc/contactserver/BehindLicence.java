package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;

import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Starts tests behind the licence, which the stand-in always refuses: the stand-in's server is
 * created in the test's JVM and its rmic stub wrapped in the project's proxy, as a licensed
 * caller would get it.
 */
public final class BehindLicence {

	// An exported object that no other JVM refers to can be collected: the servers are held here.
	private static final List<ContactServerImpl> SERVERS = Collections.synchronizedList(new ArrayList<ContactServerImpl>());

	public static ContactServerProxy proxy(ContactServerImpl server, UCSMonitor monitor) throws Exception {
		// Holding the server here keeps it reachable from this JVM, so the stub handed out never
		// points at a collected object.
		SERVERS.add(server);
		return new ContactServerProxy(monitor, RemoteObject.toStub(server));
	}

	/**
	 * Each call builds a fresh server and a default monitor.
	 */
	public static ContactServerProxy proxy() throws Exception {
		return proxy(new ContactServerImpl(), new UCSMonitor());
	}

	private BehindLicence() {
	}
}
