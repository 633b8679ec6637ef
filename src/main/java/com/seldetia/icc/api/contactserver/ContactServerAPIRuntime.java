package com.seldetia.icc.api.contactserver;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * <code>ContactServerAPIRuntime</code> is the UCS portion of the remote interface.
 */
public interface ContactServerAPIRuntime extends Remote {

	/**
	 * Returns a {@code License} for the specified license class.
	 *
	 * @param licenseClassName the name of license class to be used to produce license object
	 * @return {@link License} object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	License getLicense(String licenseClassName)
			throws RemoteException, NotPrimaryException;


	/**
	 * Returns the default {@code License} object.
	 *
	 * @return default {@link License} object
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	License getLicense()
			throws RemoteException, NotPrimaryException;


	/**
	 * Use this general-purpose method to execute non-standard (custom) commands
	 * on the UCS.
	 *
	 * @param operation operation name
	 * @return an operation result
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	Object command(String operation)
			throws RemoteException, NotPrimaryException;


	/**
	 * Checks the connection with the UCS.
	 *
	 * @throws NotPrimaryException if connected UCS is not primary
	 * @throws RemoteException if an error occurred while accessing server
	 */
	void ping()
			throws NotPrimaryException, RemoteException;

	/**
	 * These constants are implicitly public, static and final because they are declared in an
	 * interface.
	 */
	static final int V_UCSAPI = 999;
	static final String K_UCSAPI = "ucsapi";
	static final String S_PORTS = "ports";
	static final String DEFAULT_BINDING_NAME = "ContactServer";
}
