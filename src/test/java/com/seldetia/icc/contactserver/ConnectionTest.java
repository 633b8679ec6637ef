/*
 * Checks a contact server's client side against a real RMI registry and against a proxy built
 * inside this JVM. The first test binds a runtime on a free local port, connects UCSMonitor
 * instances to it and follows the token pool through the monitor's events. It then sends text
 * commands straight to the runtime and tries a failover list. The second test wraps a server in a
 * proxy whose monitor holds a single token, and shows that each proxy call must take that token.
 */
package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.seldetia.icc.api.contactserver.ContactServerAPIRuntime;
import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ProxyEventListener;
import com.seldetia.icc.api.contactserver.UCSListener;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.proxy.ContactServerProxy;

import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RemoteObject;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class ConnectionTest {

	/**
	 * Kept as a field so the test can send commands straight to the bound runtime after the
	 * monitors have disconnected.
	 */
	private ContactServerAPIRuntimeImpl runtime_;

	/**
	 * Port 0 makes the OS choose a free port; the socket is closed only so that the registry, or
	 * nothing in the failover case, can take that port.
	 */
	private static int freePort() throws Exception {
		ServerSocket socket = new ServerSocket(0);
		int port = socket.getLocalPort();
		socket.close();
		return port;
	}

	/** Waits until the last token event leaves that many tokens in the pool. */
	private static void awaitLeft(List<Long> left, long tokens) throws InterruptedException {
		// Polls every 10 ms for up to 10 s, failing through assertTrue once the deadline passes;
		// an empty list counts as not yet reached.
		long end = System.currentTimeMillis() + 10000;
		while (left.isEmpty() || left.get(left.size() - 1) != tokens) {
			assertTrue("the pool never reaches " + tokens + " tokens", System.currentTimeMillis() < end);
			Thread.sleep(10);
		}
	}

	@Test
	public void connectPingLicenceDisconnectAndFailover() throws Exception {
		int port = freePort();
		// With this runtime the pool settles at 3 tokens for one connection and at 1 for two, as
		// the waits below assert.
		runtime_ = new ContactServerAPIRuntimeImpl(new ContactServerImpl(), 3);
		// Binding under the default name on this port is what lets monitor.connect("localhost",
		// port) find the runtime.
		LocateRegistry.createRegistry(port).rebind(ContactServerAPIRuntime.DEFAULT_BINDING_NAME, runtime_);

		// A synchronized list, so the listener and the test thread can both touch it from
		// different threads.
		final List<String> events = Collections.synchronizedList(new ArrayList<String>());
		UCSListener listener = new UCSListener() {
			public void connectionEstablished() {
				events.add("established");
			}
			public void connectionClosed() {
				events.add("closed");
			}
			public void connectionFailed() {
				events.add("failed");
			}
		};
		// Only the acquired and released events add to this list, so its last entry is the pool
		// size after the latest change.
		final List<Long> left = Collections.synchronizedList(new ArrayList<Long>());
		UCSMonitor monitor = new UCSMonitor(20, 100);
		monitor.addProxyEventListener(new ProxyEventListener() {
			public void tokenAcquiring(long timeout, long tokens) {
			}
			public void tokenAcquired(long elapsed, long tokens) {
				left.add(tokens);
			}
			public void tokenReleasing(long released, long tokens) {
			}
			public void tokenReleased(long elapsed, long released, long tokens) {
				left.add(tokens);
			}
		});
		monitor.addUCSListener(listener);
		monitor.setPeriod(50);

		ContactServerAPIRuntime runtime = monitor.connect("localhost", port);
		// connect must fire connectionEstablished before it returns, or this check would see an
		// empty list.
		assertEquals(Collections.singletonList("established"), events);

		// The checker pings and the server grants 3 of the 20 tokens asked for.
		awaitLeft(left, 3);
		for (int i = 0; i < 3; i++) {
			assertTrue(monitor.attempt());
		}
		// All 3 tokens are taken, so a fourth attempt fails; the releases below hand them back
		// before the second connection is made.
		assertFalse(monitor.attempt());
		for (int i = 0; i < 3; i++) {
			monitor.release();
		}

		// A second connection halves the share; once it is gone, the pool grows back.
		UCSMonitor second = new UCSMonitor(20, 100);
		second.connect("localhost", port);
		awaitLeft(left, 1);
		second.disconnect();
		awaitLeft(left, 3);

		try {
			runtime.getLicense("Test Licence").acquire();
			fail("the licence is granted");
		} catch (PersistentException e) {
			assertTrue(e.getMessage().contains("Test Licence"));
		}

		monitor.disconnect();
		assertEquals("closed", events.get(events.size() - 1));
		assertFalse(monitor.isConnected());

		// Only a connect counts a connection: a ping that comes after its disconnect is answered
		// but leaves the whole share to the others.
		runtime_.command("action=connect\nhost=a\nconnection=1\ntokens=20");
		runtime_.command("action=connect\nhost=b\nconnection=1\ntokens=20");
		runtime_.command("action=disconnect\nhost=b\nconnection=1");
		assertTrue(((String) runtime_.command("action=ping\nhost=b\nconnection=1\ntokens=20")).contains("tokens="));
		// The trailing newline pins the grant to exactly 3, so a value such as 30 would not match.
		assertTrue(((String) runtime_.command("action=ping\nhost=a\nconnection=1\ntokens=20")).contains("tokens=3\n"));

		UCSMonitor failover = new UCSMonitor();
		// Nothing listens on the first, freshly freed port, so the connection must move on to the
		// runtime named "second".
		failover.connect("first", "localhost", freePort(), "second", "localhost", port, "backup");
		assertEquals("second", failover.getConnectedUCSName());
		failover.disconnect();
	}

	@Test
	public void dataSourcesVersionAndTokenGating() throws Exception {
		// A pool of one token, so a single attempt() leaves nothing for the proxy's own calls.
		UCSMonitor monitor = new UCSMonitor(1, 100);
		ContactServerImpl server = new ContactServerImpl();
		assertTrue(RemoteObject.toStub(server) instanceof ContactServerImpl_Stub);
		ContactServerProxy proxy = BehindLicence.proxy(server, monitor);
		// This call and the data source calls below each take and return the one token before the
		// listener is added, so none of them shows up in the event list.
		assertEquals(Store.VERSION, proxy.getVersion());

		DataSource main = null;
		DataSource archive = null;
		// Data sources are picked by their ROLE property; any other role is skipped, and main or
		// archive stays null if that role is absent.
		for (Object o : proxy.getDataSources()) {
			DataSource ds = (DataSource) o;
			String role = ds.getProperties().getProperty(DataSource.ROLE);
			if (DataSource.MAIN_ROLE.equals(role)) {
				main = ds;
			} else if (DataSource.ARCHIVE_ROLE.equals(role)) {
				archive = ds;
			}
		}
		// Before setDefaultDataSource is called, the identifier with no argument matches the main
		// data source.
		assertEquals(proxy.getIdentifier(main), proxy.getIdentifier());
		assertFalse(proxy.getIdentifier(main).equals(proxy.getIdentifier(archive)));
		proxy.setDefaultDataSource(archive);
		assertEquals(proxy.getIdentifier(archive), proxy.getIdentifier());

		final List<String> tokens = Collections.synchronizedList(new ArrayList<String>());
		monitor.addProxyEventListener(new ProxyEventListener() {
			public void tokenAcquiring(long timeout, long left) {
				tokens.add("acquiring " + left);
			}
			public void tokenAcquired(long elapsed, long left) {
				tokens.add("acquired " + left);
			}
			public void tokenReleasing(long released, long left) {
				tokens.add("releasing " + left);
			}
			public void tokenReleased(long elapsed, long released, long left) {
				tokens.add("released " + left);
			}
		});
		assertTrue(monitor.attempt());
		try {
			// The test thread holds the only token, so this call cannot get one and must fail.
			proxy.getIdentifier(main);
			fail("a call ran without a token");
		} catch (PersistentException e) {
			assertEquals("Could not get a token to process", e.getMessage());
		}
		monitor.release();
		proxy.getIdentifier(main);
		// Trace: attempt gives "acquiring 1, acquired 0"; the failed call still reports "acquiring
		// 0, acquired 0"; release gives "releasing 0, released 1"; the last call takes the token
		// and returns it, adding the final four events.
		assertEquals(java.util.Arrays.asList("acquiring 1", "acquired 0", "acquiring 0", "acquired 0",
				"releasing 0", "released 1", "acquiring 1", "acquired 0", "releasing 0", "released 1"), tokens);
	}
}
