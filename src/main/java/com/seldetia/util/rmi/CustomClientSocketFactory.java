package com.seldetia.util.rmi;

import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.rmi.server.RMISocketFactory;

/**
 * The RMI socket factory of the client: plain sockets, each connection logged to the info stream
 * and each failure to the error stream, when they are not null.
 */
public class CustomClientSocketFactory extends RMISocketFactory {

	private final PrintStream info_;
	private final PrintStream error_;

	public CustomClientSocketFactory(PrintStream info, PrintStream error) {
		info_ = info;
		error_ = error;
	}

	public Socket createSocket(String host, int port) throws IOException {
		try {
			// The socket is opened before logging, so the log line can show the local port chosen.
			Socket socket = new Socket(host, port);
			if (info_ != null) {
				info_.println("RMI connection to " + host + ":" + port + " from local port " + socket.getLocalPort());
			}
			return socket;
		} catch (IOException e) {
			if (error_ != null) {
				error_.println("RMI connection to " + host + ":" + port + " failed: " + e);
			}
			// Rethrown after logging, so the RMI runtime still sees the failure.
			throw e;
		}
	}

	public ServerSocket createServerSocket(int port) throws IOException {
		// Port 0 asks for any free port. The log shows the port actually bound.
		ServerSocket socket = new ServerSocket(port);
		if (info_ != null) {
			info_.println("RMI listening on port " + socket.getLocalPort());
		}
		return socket;
	}
}
