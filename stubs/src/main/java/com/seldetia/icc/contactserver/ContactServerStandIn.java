/*
 * Start of the stand-in contact server, which plays the real one (a host program that is not
 * rebuilt here) in memory: it is not the server's code. It starts an RMI registry on the port
 * given on its command line and binds the runtime there; the custom service classes named after
 * the port are created and served under their own names, as the server hosts plug-in services.
 *
 * Usage: ContactServerStandIn <port> [custom-service-class ...]
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.ContactServerAPIRuntime;
import com.seldetia.icc.api.service.Service;

import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;

public final class ContactServerStandIn {

	/** The tokens that the stand-in shares out among its connections. */
	private static final int TOKENS = 100;

	// Held for as long as the program runs, so that neither is collected.
	private static Registry registry_;
	private static ContactServerAPIRuntimeImpl runtime_;

	public static void main(String[] args) throws Exception {
		if (args.length < 1) {
			System.out.println("usage : java " + ContactServerStandIn.class.getName() + " <port> [custom-service-class ...]");
			return;
		}
		int port = Integer.parseInt(args[0]);
		ContactServerImpl server = new ContactServerImpl();
		for (int i = 1; i < args.length; i++) {
			Service service = (Service) Class.forName(args[i].replace('/', '.')).getConstructor().newInstance();
			server.addService(service);
			System.out.println("Service '" + service.getName() + "' served");
		}
		runtime_ = new ContactServerAPIRuntimeImpl(server, TOKENS);
		registry_ = LocateRegistry.createRegistry(port);
		registry_.rebind(ContactServerAPIRuntime.DEFAULT_BINDING_NAME, runtime_);
		System.out.println("Contact server stand-in " + Store.VERSION + " listening on port " + port);
		// Serves until the program is stopped.
		Thread.currentThread().join();
	}

	private ContactServerStandIn() {
	}
}
