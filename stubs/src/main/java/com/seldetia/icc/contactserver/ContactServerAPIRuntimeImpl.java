/*
 * Stand-in for the contact server's runtime, the object that clients look up in its RMI
 * registry: it is not the server's code. It answers the connect, ping and disconnect commands and
 * hands out licences, which the stand-in always refuses.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.ContactServerAPIRuntime;
import com.seldetia.icc.api.contactserver.License;

import java.io.IOException;
import java.io.StringReader;
import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ContactServerAPIRuntimeImpl extends UnicastRemoteObject implements ContactServerAPIRuntime {

	private final ContactServerImpl server_;
	private final int tokens_;
	private final Map<String, Integer> connections_ = new HashMap<String, Integer>();

	/**
	 * @param server the server behind the licences, which the stand-in never grants
	 * @param tokens the tokens that the server shares out among its connections
	 */
	public ContactServerAPIRuntimeImpl(ContactServerImpl server, int tokens) throws RemoteException {
		server_ = server;
		tokens_ = tokens;
	}

	public License getLicense(String licenseClassName) throws RemoteException {
		return new LicenseImpl(licenseClassName);
	}

	public License getLicense() throws RemoteException {
		return getLicense(null);
	}

	/**
	 * Answers a command of Properties text (<code>action</code>, <code>host</code>,
	 * <code>version</code>, <code>connection</code>, <code>tokens</code>) in the same form: the
	 * server version and, for a ping, the tokens granted to that connection, at most those it asked
	 * for when it connected (or, for one not connected, in the ping) and at most its share of the
	 * server's tokens. Only a connect adds a connection.
	 */
	public synchronized Object command(String operation) throws RemoteException {
		Properties request = new Properties();
		try {
			request.load(new StringReader(operation));
		} catch (IOException e) {
			throw new RemoteException("Unreadable command", e);
		}
		String action = request.getProperty("action");
		String connection = request.getProperty("host") + "/" + request.getProperty("connection");
		StringBuilder reply = new StringBuilder("version=").append(Store.VERSION).append('\n');
		if ("disconnect".equals(action)) {
			connections_.remove(connection);
			return reply.toString();
		}
		int asked;
		try {
			asked = Integer.parseInt(request.getProperty("tokens", "1").trim());
		} catch (NumberFormatException e) {
			asked = 1;
		}
		if ("connect".equals(action)) {
			connections_.put(connection, asked);
		}
		if ("ping".equals(action)) {
			Integer kept = connections_.get(connection);
			int share = Math.max(1, tokens_ / Math.max(1, connections_.size()));
			reply.append("tokens=").append(Math.max(1, Math.min(kept == null ? asked : kept.intValue(), share))).append('\n');
		}
		return reply.toString();
	}

	public void ping() {
	}
}
