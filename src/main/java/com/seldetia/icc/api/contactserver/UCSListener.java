package com.seldetia.icc.api.contactserver;

/**
 * <code>UCSListener</code> interface is implemented by UCS clients to handle
 * connection events.
 */
public interface UCSListener {

	/**
	 * Called when the connection to the UCS server is established.
	 */
	void connectionEstablished();


	/**
	 * Called when the connection to the UCS server is closed.
	 */
	void connectionClosed();


	/**
	 * Called when the client failed to establish connection to the UCS server.
	 */
	void connectionFailed();
}
