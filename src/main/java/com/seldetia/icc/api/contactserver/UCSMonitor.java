package com.seldetia.icc.api.contactserver;

import com.seldetia.icc.api.contactserver.proxy.ContactServerAPIRuntimeProxy;
import com.seldetia.util.concurrent.FIFOSemaphore;
import com.seldetia.util.concurrent.Sync;
import com.seldetia.util.rmi.CustomClientSocketFactory;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.InetAddress;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMISocketFactory;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Properties;

/**
 * This class can be used to generate ContactServerAPIRuntime object, it also can do some
 * automatic connection verification. The connections established with ContactServer
 * using methods within this class can handle token manipulation (in other words,
 * the number of tokens set in the constructor can be changed by the UCS).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class UCSMonitor
{
  private static int count_ = 1;
  // Each instance takes the next number from a shared counter, used to identify this connection to
  // the UCS and in log output; the counter is not synchronized.
  private int nb_ = count_++;

  // UCS connection
  private boolean connected_;

  // Current ContactServerAPIRuntime reference
  private ContactServerAPIRuntimeProxy contactserver_;

  // Event Manager stuff
  private Collection connectionListeners_;
  private Collection proxyEventListeners_;

  // Connection verification thread
  private ConnectionChecker checker_;
  // Information related to the current connection
  private String name_;
  private String host_;
  private int port_;
  private Sync sync_;
  private int tokens_;
  private long tokentimeout_;
  private long period_ = 10000;

  private String ucsapiversion_;
  private String ucsversion_;

  // Log
  private PrintStream infoLogStream_ = System.out;
  private PrintStream errorLogStream_ = System.err;

  // Debug mode
  private boolean proxydebug_ = Boolean.getBoolean("proxy-debug");
  private boolean tokendebug_ = Boolean.getBoolean("token-debug");
  private boolean tokenstackdebug_ = Boolean.getBoolean("token-stack-debug");
  private boolean rmidebug_ = Boolean.getBoolean("rmi-debug");

  /**
   * Constructs UCSMonitor
   */
  public UCSMonitor()
  {
    this(System.out);
  }

  /**
   * Constructs UCSMonitor
   */
  public UCSMonitor(PrintStream stream)
  {
    this(stream, stream);
  }

  /**
   * Constructs UCSMonitor
   */
  public UCSMonitor(PrintStream infoLogStream, PrintStream errorLogStream)
  {
    setInfoLogStream(infoLogStream);
    setErrorLogStream(errorLogStream);
    if (proxydebug_) getInfoLogStream().println("UCSMonitor Creation");
    // Defaults: 20 tokens and a 30 s attempt timeout, overridable by system properties; unparsable
    // values fall back to the default and a token count below 1 is raised to 1.
    int maxActive = 20;
    String prop = System.getProperty("max-active-rmi-client");
    if (prop != null) {
      try {
        maxActive = Integer.parseInt(prop);
      } catch (Exception e) {
        /* ignore */
      }
    }
    if (maxActive < 1) {
      maxActive = 1;
    }
    long maxTimeout = 30000; // 30s
    prop = System.getProperty("max-timeout-rmi-client");
    if (prop != null) {
      try {
        maxTimeout = Long.parseLong(prop);
      } catch (Exception e) {
        /* ignore */
      }
    }
    init(maxActive, maxTimeout);
  }

  /**
   * Same as getInfoLogStream()
   */
  public PrintStream getLogStream()
  {
    return getInfoLogStream();
  }

  /**
   * Same as setInfoLogStream(PrintStream)
   */
  public void setLogStream(PrintStream theLogStream)
  {
    setInfoLogStream(theLogStream);
  }

  /**
   * Returns the current PrintStream used by this class to log information
   */
  public PrintStream getInfoLogStream()
  {
    return infoLogStream_;
  }

  /**
   * Allows to reset the PrintStream used to log information within this class
   */
  public void setInfoLogStream(PrintStream theLogStream)
  {
    if (theLogStream != null) {
      infoLogStream_ = theLogStream;
    }
  }

  /**
   * Returns the current PrintStream used by this class to log errors
   */
  public PrintStream getErrorLogStream()
  {
    return errorLogStream_;
  }

  /**
   * Allows to reset the PrintStream used to log errors within this class
   */
  public void setErrorLogStream(PrintStream theLogStream)
  {
    if (theLogStream != null) {
      errorLogStream_ = theLogStream;
    }
  }

  /**
   * Constructs UCSMonitor.
   * PrintStream is defined as System.out. The <code>permits</code>
   * parameter specifies the maximum number of tokens available within this class.
   * @see #attempt
   */
  public UCSMonitor(int permits, long permitsTimeout)
  {
    this(System.out, System.out, permits, permitsTimeout);
  }

  /**
   * Constructs UCSMonitor.
   * The <code>permits</code>
   * parameter specifies the maximum number of tokens available within this class.
   * @see #attempt
   */
  public UCSMonitor(PrintStream stream, int permits, long permitsTimeout)
  {
    this(stream, stream, permits, permitsTimeout);
  }

  /**
   * Constructs UCSMonitor
   */
  public UCSMonitor(PrintStream infoLogStream, PrintStream errorLogStream, int permits, long permitsTimeout)
  {
    setInfoLogStream(infoLogStream);
    setErrorLogStream(errorLogStream);
    init(permits, permitsTimeout);
  }

  /**
   * Initialize internals
   */
  private void init(int permits, long permitsTimeout)
  {
    // Create event listeners stuffs
    connectionListeners_ = new HashSet();
    // Synchronized because token events fire from any thread using the proxy, while connection
    // listeners are only touched inside synchronized methods.
    proxyEventListeners_ = Collections.synchronizedSet(new HashSet());

    // Create connection checker
    checker_ = new ConnectionChecker();

    // Token debug
    if (tokendebug_) {
      addProxyEventListener(new ProxyEventListener()
      {
        public void tokenAcquired(long elapsedTime, long tokens)
        {
          StringBuffer buffer = new StringBuffer(UCSMonitor.this.toString());
          buffer.append(" Token acquired in ").append(elapsedTime).append(" ms, ");
          buffer.append(tokens).append(" token(s) left");
          getInfoLogStream().println(buffer.toString());
        }
        public void tokenAcquiring(long timeout, long tokens)
        {
          StringBuffer buffer = new StringBuffer(UCSMonitor.this.toString());
          buffer.append(" Acquiring token, ");
          buffer.append(tokens).append(" token(s) left");
          getInfoLogStream().println(buffer.toString());
        }
        public void tokenReleased(long elapsedTime, long released, long tokens)
        {
          StringBuffer buffer = new StringBuffer(UCSMonitor.this.toString());
          buffer.append(" ").append(released).append(" token(s) released in ").append(elapsedTime).append(" ms, ");
          buffer.append(tokens).append(" token(s) left");
          getInfoLogStream().println(buffer.toString());
        }
        public void tokenReleasing(long released, long tokens)
        {
          StringBuffer buffer = new StringBuffer(UCSMonitor.this.toString());
          buffer.append(" Releasing ").append(released).append(" token(s), ");
          buffer.append(tokens).append(" token(s) left");
          getInfoLogStream().println(buffer.toString());
        }
      });
    }

    // Create the token pool
    try {
      initTokens(permits, permitsTimeout);
    } catch (InterruptedException e) {
      throw new RuntimeException("Error intializing UCSAPI permits," + e.toString());
    }

    // Duplex mode
    boolean duplex = Boolean.valueOf(System.getProperty("ucs-duplex-mode", "true")).booleanValue();
    if (duplex) {
      if (rmidebug_) {
        getInfoLogStream().println("UCS RMI duplex channel enabled");
      }
      // The RMI socket factory is JVM-wide and can be set only once, so an existing factory is
      // left in place and a failed set is just reported.
      if (RMISocketFactory.getSocketFactory() == null) {
        try {
          RMISocketFactory.setSocketFactory(new CustomClientSocketFactory(rmidebug_ ? getInfoLogStream() : null,
                  rmidebug_ ? getErrorLogStream() : null));
        } catch (IOException e) {
          if (rmidebug_) {
            getErrorLogStream().println("Could not initialize RMI Socket Factory (might have already been set earlier in this JVM) : " +
                    e.getMessage());
          }
        }
      } else {
        if (rmidebug_) {
          getInfoLogStream().println("RMI Socket Factory has already been initialized");
        }
      }
    } else {
      if (rmidebug_) {
        getInfoLogStream().println("UCS RMI duplex channel disabled");
      }
    }

    // Create the ContactServer proxy
    contactserver_ = new ContactServerAPIRuntimeProxy(this);
  }

  /**
   * Init tokens
   */
  private synchronized void initTokens(int permits, long permitsTimeout)
          throws InterruptedException
  {
    // Zero or negative permits are rejected for both the initial pool and any count sent back by
    // the UCS.
    if (permits <= 0) {
      throw new IllegalArgumentException("token value can not be equal to 0");
    }
    // First call creates the semaphore; later calls (from the ping reply) resize it by acquiring
    // or releasing the difference, so a shrink blocks until enough tokens are returned by callers.
    if (sync_ == null) {
      // Keep track of the current permits number
      tokens_ = permits;

      // Keep track of the timeout
      tokentimeout_ = permitsTimeout;

      // Creates the synchronizer that is used for token manipulation
      sync_ = new FIFOSemaphore(tokens_)
      {
        // Each override brackets the real semaphore call with Acquiring/Acquired or
        // Releasing/Released events and measures the wall-clock time spent blocked in between.
        public void acquire() throws InterruptedException
        {
          fireTokenAcquiring(0, permits());
          if (tokenstackdebug_) {
            new Throwable().printStackTrace(UCSMonitor.this.getInfoLogStream());
          }
          long now = System.currentTimeMillis();
          super.acquire();
          now = System.currentTimeMillis() - now;
          fireTokenAcquired(now, permits());
        }
        public boolean attempt(long msecs) throws InterruptedException
        {
          fireTokenAcquiring(msecs, permits());
          if (tokenstackdebug_) {
            new Throwable().printStackTrace(UCSMonitor.this.getInfoLogStream());
          }
          long now = System.currentTimeMillis();
          boolean b = super.attempt(msecs);
          now = System.currentTimeMillis() - now;
          // Fired even when attempt timed out and returned false, so a listener sees "acquired"
          // for a failed attempt too; the return value is what tells them apart.
          fireTokenAcquired(now, permits());
          return b;
        }
        public void release()
        {
          fireTokenReleasing(1, permits());
          if (tokenstackdebug_) {
            new Throwable().printStackTrace(UCSMonitor.this.getInfoLogStream());
          }
          long now = System.currentTimeMillis();
          super.release();
          now = System.currentTimeMillis() - now;
          fireTokenReleased(now, 1, permits());
        }
        public void release(long released)
        {
          fireTokenReleasing(released, permits());
          if (tokenstackdebug_) {
            new Throwable().printStackTrace(UCSMonitor.this.getInfoLogStream());
          }
          long now = System.currentTimeMillis();
          super.release(released);
          now = System.currentTimeMillis() - now;
          fireTokenReleased(now, released, permits());
        }
      };
    } else if (tokens_ != permits) {
      // Trace for debugging
      if (tokendebug_) {
        getInfoLogStream().println("Changing the number of permits from " + tokens_ + " to" + permits);
      }
      // Change the number of permits
      int n = tokens_;
      try {
        if (tokens_ > permits) {
          // Need to acquire some permits
          for (int j = permits; j < tokens_; j++) {
            try {
              sync_.acquire();
              n--;
            } catch (InterruptedException e) {
              if (tokendebug_) {
                getErrorLogStream().println("Could not aquire a token to reduce the number of permits from " +
                        tokens_ + " to" + permits);
              }
              throw e;
            }
          }
        } else {
          // Need to add some permits
          for (int j = tokens_; j < permits; j++) {
            sync_.release();
            n++;
          }
        }
      } finally {
        // Keep track of the current permits number, available when acquiring succeeds
        tokens_ = n;
      }
    }
    // Change the timeout only if there is no exception
    tokentimeout_ = permitsTimeout;
  }

  /**
   * Attempts to acquire a token. Returns <b>true</b> if succeded; <b>false</b>
   * otherwise.
   * @see #release
   */
  public boolean attempt() throws InterruptedException
  {
    // Waits at most tokentimeout_ ms; a false result means no token was taken and release must not
    // be called.
    return sync_.attempt(tokentimeout_);
  }

  /**
   * Releases one token.
   * @see #attempt
   */
  public void release()
  {
    sync_.release();
  }

  /**
   * Set the period in millisecond for the UCS connection checker
   */
  public void setPeriod(long period)
  {
    period_ = period;
  }

  /**
   * Return the name of the currently connected UCS or throws an
   * exception if not connected.
   */
  public String getConnectedUCSName()
          throws PersistentException
  {
    if (connected_ == false) {
      throw new PersistentException("UCS is not connected, connect first");
    }
    return name_;
  }

  /**
   * Return the host of the currently connected UCS or throws an
   * exception if not connected.
   */
  public String getConnectedUCSHost()
          throws PersistentException
  {
    if (connected_ == false) {
      throw new PersistentException("UCS is not connected, connect first");
    }
    return host_;
  }

  /**
   * Return the port of the currently connected UCS or throws an
   * exception if not connected.
   */
  public int getConnectedUCSPort()
          throws PersistentException
  {
    if (connected_ == false) {
      throw new PersistentException("UCS is not connected, connect first");
    }
    return port_;
  }

  /**
   * Attempts to establish a connection with the specified UCS with default name
   */
  public ContactServerAPIRuntime connect(String host, int port)
          throws PersistentException
  {
    return connect(null, host, port, "UCSMonitor");
  }

  /**
   * Attempts to establish a connection with the specified UCS
   */
  public ContactServerAPIRuntime connect(String host, int port, String backupName)
          throws PersistentException
  {
    return connect(null, host, port, backupName);
  }

  /**
   * Attempts to establish a connection with the specified UCS
   */
  public ContactServerAPIRuntime connect(String name, String host, int port, String backupName)
          throws PersistentException
  {
    if (connected_) {
      throw new PersistentException("UCS already connected, disconnect first");
    }
    try {
      if (proxydebug_) {
        getInfoLogStream().println(toString() + " Connecting to " + host + ":" + String.valueOf(port));
      }
      // The remote object must be bound under the name "ContactServer" in the registry at
      // host:port; otherwise NotBoundException becomes a PersistentException.
      ContactServerAPIRuntime csr = (ContactServerAPIRuntime)
              LocateRegistry.getRegistry(host, port).lookup("ContactServer");
      // Register this connection to the UCS
      StringBuffer cmd = new StringBuffer().
              append("action=connect\n").
              append("host=").append(getLocalAddress()).append("\n").
              append("version=").append(getVersion()).append("\n").
              append("connection=").append(nb_).append("\n").
              append("tokens=").append(tokens_);
      // Read the UCS version from the reply
      String reply = (String) csr.command(cmd.toString());
      // The reply is parsed as a Properties text; any parse failure leaves ucsversion_ as it was,
      // which then decides the protocol used for pings.
      if (reply != null) {
        try {
          Properties properties = new Properties();
          properties.load(new ByteArrayInputStream(reply.getBytes("US-ASCII")));
          ucsversion_ = properties.getProperty("version");
        } catch (Exception e) {
          // ignore
        }
      }
      if (!supportsUCSEnhancedProtocol()) {
        // Ping server for compatibility with old UCS
        csr.ping();
      }
      // We are connected
      connected_ = true;
      name_ = name;
      host_ = host;
      port_ = port;
      if (proxydebug_) getInfoLogStream().println(toString() + " Connection successful");
      // Notify the connection is ok
      contactserver_.setStub(csr);
      // Notify all listeners
      if (proxydebug_) {
        getInfoLogStream().println(toString() + " Notifying connection established event to listeners");
      }
      // Unlike disconnect and failure, an exception from a listener here propagates to the caller
      // after connected_ has already been set.
      for (Iterator iter = connectionListeners_.iterator(); iter.hasNext();) {
        UCSListener listener = (UCSListener) iter.next();
        listener.connectionEstablished();
      }
      // Once connected, ask for verification!
      if (connectionListeners_.size() > 0) {
        checker_.startMonitoring();
      }
      return contactserver_;
    } catch (NotBoundException xException) {
      throw new PersistentException("UCS connection failed", xException);
    } catch (RemoteException xException) {
      throw new PersistentException("UCS connection failed", xException);
    }
  }

  // Older UCS versions, or a UCS whose connect reply gave no version, are treated as not
  // understanding the key=value command protocol and get a plain ping instead.
  private boolean supportsUCSEnhancedProtocol()
  {
    return ucsversion_ != null &&
            !ucsversion_.startsWith("7.0") &&
            !ucsversion_.startsWith("7.1") &&
            !ucsversion_.startsWith("7.2") &&
            !ucsversion_.startsWith("7.5");
  }

  /**
   * Attempts to establish a connection with the primary UCS and automatically
   * retry with the second UCS if the first one fails.
   */
  public synchronized ContactServerAPIRuntime connect(String name1, String host1, int port1,
                                                      String name2, String host2, int port2,
                                                      String backupName)
          throws PersistentException
  {
    // Try with the primary host
    try {
      // Any failure on the primary, including "already connected", falls through to the secondary.
      return connect(name1, host1, port1, backupName);
    } catch (PersistentException xException) {
      // Try again with the second host
      return connect(name2, host2, port2, backupName);
    }
  }

  /**
   * Attempts to disonnect from the UCS.
   */
  public synchronized void disconnect()
  {
    if (proxydebug_) {
      getInfoLogStream().println(toString() + " UCS disconnection");
    }
    if (connected_) {
      // Disconnect from the UCS
      try {
        // Unregister this connection from the UCS
        StringBuffer cmd = new StringBuffer().
                append("action=disconnect\n").
                append("host=").append(getLocalAddress()).append("\n").
                append("version=").append(getVersion()).append("\n").
                append("connection=").append(nb_).append("\n").
                append("tokens=").append(tokens_);
        // Sent through the proxy before clearConnection invalidates it; failures are ignored so
        // listeners and local state are always cleared.
        contactserver_.command(cmd.toString());
      } catch (Exception ex) {
        // Best effort
      }
      // Notify all listeners
      if (proxydebug_) {
        getInfoLogStream().println(toString() + " Notifying connection closed event to listeners");
      }
      for (Iterator iter = connectionListeners_.iterator(); iter.hasNext();) {
        UCSListener listener = (UCSListener) iter.next();
        try {
          listener.connectionClosed();
        } catch (Exception ex) {
          // Ignore
        }
      }
      // Clear connection
      clearConnection();
    }
  }

  /**
   * Returns <b>true</b> if currently connected to the UCS.
   */
  public boolean isConnected()
  {
    return connected_;
  }

  /**
   * This method <b>must</b> be called if a failure is detected on the current
   * connection to a UCS (mainly by the proxy thanks to an exception while
   * invoking a remote method).
   */
  public synchronized void failure(Exception ex)
  {
    if (proxydebug_) {
      getErrorLogStream().println(toString() + " Connection failure");
      ex.printStackTrace(getErrorLogStream());
    }
    if (connected_) {
      // Notify all listeners
      if (proxydebug_) {
        getInfoLogStream().println(toString() + " Notifying connection failed event to listeners");
      }
      for (Iterator iter = connectionListeners_.iterator(); iter.hasNext();) {
        UCSListener listener = (UCSListener) iter.next();
        try {
          listener.connectionFailed();
        } catch (Exception e) {
          // ignore exceptions here
        }
      }
      // Clear connection
      clearConnection();
    }
  }

  /**
   * Clear internal resources for a previous connection remaining and set connection
   * status to disconnected.
   */
  private void clearConnection()
  {
    // Cleared for both a normal disconnect and a failure; name, host and port keep their old
    // values but the getters refuse to return them once disconnected.
    connected_ = false;
    contactserver_.invalidate();
    checker_.stopMonitoring();
  }

  /**
   * Returns the UCSAPI version taken from the package implementation version
   */
  public String getVersion()
  {
    if (ucsapiversion_ == null) {
      String version = this.getClass().getPackage().getImplementationVersion();
      if (version == null) {
        // Used when the package carries no implementation version, for example when not run from a
        // jar manifest.
        version = "DEBUG";
      }
      ucsapiversion_ = version;
    }
    return ucsapiversion_;
  }

  /**
   * Returns this local address
   */
  private String getLocalAddress()
  {
    try {
      InetAddress address = InetAddress.getLocalHost();
      return address.getHostAddress();
    } catch (Exception e) {
      // Used only as the host field of the commands sent to the UCS when the local address cannot
      // be resolved.
      return "0.0.0.0";
    }
  }

  /**
   * Returns a nice representation of this UCSMonitor
   */
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("Connection-").append(nb_);
    buffer.append(" with UCSAPI ").append(getVersion());
    buffer.append(connected_ ? " connected to " : " disconnected from ");
    buffer.append(host_ != null ? host_ : "no-host");
    buffer.append(":").append(port_ != 0 ? String.valueOf(port_) : "no-port");
    return buffer.toString();
  }

  /**
   * Add a UCSListener to the UCSMonitor
   */
  public synchronized void addUCSListener(UCSListener listener)
  {
    connectionListeners_.add(listener);
    if (connected_) {
      checker_.startMonitoring();
    }
  }

  /**
   * Remove a UCSListener to the UCSMonitor
   */
  public synchronized void removeUCSListener(UCSListener listener)
  {
    connectionListeners_.remove(listener);
    // Stopping when the last listener leaves means no periodic pings, and so no token updates from
    // the UCS, until a listener is added again.
    if (connectionListeners_.size() == 0) {
      checker_.stopMonitoring();
    }
  }

  /**
   * Add a ProxyEventListener to the UCSMonitor
   */
  public void addProxyEventListener(ProxyEventListener listener)
  {
    proxyEventListeners_.add(listener);
  }

  /**
   * Remove a ProxyEventListener to the UCSMonitor
   */
  public void removeProxyEventListener(ProxyEventListener listener)
  {
    proxyEventListeners_.remove(listener);
  }

  /**
   * Notify listener of the ProxyEventListener interface
   */
  public void fireTokenAcquiring(long timeout, long tokens)
  {
    // Copying to an array lets listeners add or remove listeners during notification without a
    // ConcurrentModificationException on the synchronized set.
    ProxyEventListener[] listeners = (ProxyEventListener[]) proxyEventListeners_.
            toArray(new ProxyEventListener[proxyEventListeners_.size()]);
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].tokenAcquiring(timeout, tokens);
    }
  }

  /**
   * Notify listener of the ProxyEventListener interface
   */
  public void fireTokenAcquired(long timeout, long tokens)
  {
    ProxyEventListener[] listeners = (ProxyEventListener[]) proxyEventListeners_.
            toArray(new ProxyEventListener[proxyEventListeners_.size()]);
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].tokenAcquired(timeout, tokens);
    }
  }

  /**
   * Notify listener of the ProxyEventListener interface
   */
  public void fireTokenReleasing(long released, long tokens)
  {
    ProxyEventListener[] listeners = (ProxyEventListener[]) proxyEventListeners_.
            toArray(new ProxyEventListener[proxyEventListeners_.size()]);
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].tokenReleasing(released, tokens);
    }
  }

  /**
   * Notify listener of the ProxyEventListener interface
   */
  public void fireTokenReleased(long timeout, long released, long tokens)
  {
    ProxyEventListener[] listeners = (ProxyEventListener[]) proxyEventListeners_.
            toArray(new ProxyEventListener[proxyEventListeners_.size()]);
    for (int i = 0; i < listeners.length; i++) {
      listeners[i].tokenReleased(timeout, released, tokens);
    }
  }

  /**
   * Simple connection checker
   */
  private class ConnectionChecker implements Runnable
  {
    private Thread thread_;
    private boolean running_;

    /**
     * Only one checker thread runs at a time; a repeated start while running is a no-op.
     */
    public synchronized void startMonitoring()
    {
      if (running_ == false) {
        if (proxydebug_) {
          getInfoLogStream().println(UCSMonitor.this.toString() + " Starting monitoring UCS connection");
        }
        running_ = true;
        thread_ = new Thread(this, "UCS Connection Checker");
        thread_.start();
      }
    }

    public synchronized void stopMonitoring()
    {
      if (running_) {
        if (proxydebug_) {
          getInfoLogStream().println(UCSMonitor.this.toString() + " Stoping monitoring UCS connection");
        }
        running_ = false;
        // Interrupting wakes the thread from its sleep or from a blocked token acquire so it exits
        // promptly.
        thread_.interrupt();
        thread_ = null;
      }
    }

    public void run()
    {
      try {
        // Runs until stopMonitoring clears running_ or interrupts the sleep; the flag is read
        // under the checker's lock because stopMonitoring writes it under the same lock.
        for (; ;) {
          synchronized (this) {
            if (running_ == false) {
              // Clean termination
              break;
            }
          }
          // Check the UCS each period
          if (connected_) {
            try {
              if (proxydebug_) {
                getInfoLogStream().println(UCSMonitor.this.toString() + " Pinging UCS");
              }
              if (supportsUCSEnhancedProtocol()) {
                StringBuffer cmd = new StringBuffer().
                        append("action=ping\n").
                        append("host=").append(getLocalAddress()).append("\n").
                        append("version=").append(getVersion()).append("\n").
                        append("connection=").append(nb_).append("\n").
                        append("tokens=").append(tokens_);
                String reply = (String) contactserver_.command(cmd.toString());
                if (reply != null) {
                  try {
                    Properties properties = new Properties();
                    properties.load(new ByteArrayInputStream(reply.getBytes("US-ASCII")));
                    String ntokens = properties.getProperty("tokens");
                    if (ntokens != null) {
                      // The UCS may dictate a new token count in its ping reply; this resizes the
                      // pool and may block this checker thread while permits are reclaimed. A
                      // non-numeric value throws NumberFormatException, which is not caught here
                      // and ends the checker thread.
                      initTokens(Integer.parseInt(ntokens), tokentimeout_);
                    }
                  } catch (IOException e) {
                    // ignore
                  }
                }
              } else {
                contactserver_.ping();
              }
            } catch (RemoteException xException) {
              // Ignore
            }
          }
          Thread.sleep(period_);
        }
      } catch (InterruptedException xException) {
        // Terminate
      }
    }
  }
}
