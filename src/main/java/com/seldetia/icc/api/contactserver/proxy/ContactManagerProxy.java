/*
 * Forwards contact queries and attribute updates to a remote ContactManager stub held by the proxy
 * base class, adding connection, version and throttling checks around each call. Every method
 * first fails with RemoteException when stub_ is null. The scroll, setAttributes, removeAttributes
 * and removeAllAttributes calls also refuse servers below a fixed version string, checked through
 * isUCSVersionGreaterOrEqualTo. Every call without a transaction, plus the two id-and-tenant
 * setAttributes overloads that take one, holds a token from monitor_ around the remote call and
 * releases it in a finally block. The other transactional calls take no token and unwrap the
 * caller's Transaction proxy to its remote stub. All methods map errors alike: PersistentException
 * passes through, RemoteException is reported to monitor_.failure and rethrown, and anything else
 * becomes RemoteException if the stub has gone, else PersistentException.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Java RMI object proxy for the ContactManager Server.
 */
public final class ContactManagerProxy
extends PersistentManagerProxy
implements ContactManager
{
  /**
   * Creates a <code>ContactManagerProxy</code> object.
   * 
   * @param monitor A disconnections monitor
   * @param ucsversion Object information
   * @param stub A remote ContactManager object to be proxied
   */
  public ContactManagerProxy(UCSMonitor monitor, String ucsversion, Remote stub)
  {
    // Contact.class names the persistent type this proxy serves; the monitor, version string and
    // stub go to the base class, and the methods below read them back as monitor_, ucsversion_ and
    // stub_.
    super(monitor, ucsversion, Contact.class, stub);
  }

  // Find, first, without Transaction

  public List findByConstraint(int tenantId, Constraint constraint)
  throws RemoteException, PersistentException
  {
    // A null stub_ marks the proxy as disconnected; failing here, before the try, means a
    // disconnected proxy never asks the monitor for a token and never reports a failure to it.
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      // The throw on a refused token sits outside the inner try, so release() in the finally below
      // runs only after attempt() has actually granted a token.
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        // The caller's constraint goes through the inherited convertConstraint before it is sent;
        // nothing it returns is used, so only its effect on the constraint object reaches the
        // server.
        convertConstraint(constraint);
        return ((ContactManager) stub_).findByConstraint(tenantId, constraint);
      } finally {
        // Runs whether the remote call returns or throws, so each granted token goes back to the
        // monitor exactly once.
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      // Being interrupted while waiting for a token is reported exactly like a refused token, and
      // the InterruptedException is not attached as a cause.
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      // PersistentException from the server, or the refused-token one thrown above, passes through
      // unchanged so the generic handler below does not wrap it a second time.
      throw e;
    } catch(RemoteException e) {
      // Remote failures are reported to the disconnections monitor before being rethrown to the
      // caller unchanged.
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      // Any other exception, such as a failed cast or a runtime error, is checked against stub_
      // again: if the proxy was disconnected meanwhile the caller sees RemoteException, otherwise
      // the original exception is wrapped as the cause of a PersistentException.
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with Transaction

  public List findByConstraint(int tenantId, Constraint constraint, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    // A null transaction is refused as PersistentException before the server is contacted; this
    // path takes no monitor token at all.
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      try
      {
        // The constraint is converted before the transaction is unwrapped, so conversion still
        // runs when the transaction later turns out to be unusable.
        convertConstraint(constraint);
        // The server receives the transaction's own remote stub, not the local wrapper; a
        // Transaction that is not a Proxy fails this cast, and the ClassCastException ends up as
        // PersistentException "Error with stub".
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        // A transaction proxy with no stub cannot be sent; this IllegalStateException is caught by
        // the generic handler below and reaches the caller wrapped in PersistentException, or as
        // RemoteException if this proxy is also disconnected.
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        return ((ContactManager) stub_).findByConstraint(tenantId, constraint, stub);
      } finally {
        // No token was taken in this path, so the finally has nothing to release.
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Find second, without Transaction

  public List findByConstraint(int tenantId, Constraint constraint, boolean global)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      // Same token gate as the two-argument form; the extra global flag does not change how the
      // token is taken or released.
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        convertConstraint(constraint);
        // global is forwarded to the server untouched; the proxy does not interpret it.
        return ((ContactManager) stub_).findByConstraint(tenantId, constraint, global);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with Transaction

  public List findByConstraint(int tenantId, Constraint constraint, boolean global, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    // Null transaction is refused before any conversion or remote work.
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      try
      {
        convertConstraint(constraint);
        // Unwrapped exactly as in the other transactional finds: the Proxy's stub, not the
        // caller's object, is what travels to the server.
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // Both the converted constraint and the global flag go to the server together with the
        // transaction stub.
        return ((ContactManager) stub_).findByConstraint(tenantId, constraint, global, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }


  // Scroll, first, without Transaction

  public ScrollableList scrollByConstraint(int tenantId, Constraint constraint)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.5.000.02"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        convertConstraint(constraint);
        // The ScrollableList comes back from the server as is; the proxy neither wraps nor
        // inspects it.
        return ((ContactManager) stub_).scrollByConstraint(tenantId, constraint);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with Transaction

  public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    // On a null transaction this check fires before the version check, so the caller sees
    // "Transaction is null" even against an older server.
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.5.000.02"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        convertConstraint(constraint);
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // Transaction stub unwrapped above; a null stub has already been turned into
        // IllegalStateException and never reaches the server.
        return ((ContactManager) stub_).scrollByConstraint(tenantId, constraint, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Scroll second, without Transaction

  public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, boolean global)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      // Version checked first, then token, so each refusal reason yields its own
      // PersistentException message.
      if (!isUCSVersionGreaterOrEqualTo("7.5.000.02"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        convertConstraint(constraint);
        // global is passed straight through together with the converted constraint.
        return ((ContactManager) stub_).scrollByConstraint(tenantId, constraint, global);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with Transaction

  public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, boolean global, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      // Version gate precedes unwrapping, so an unsupported server is reported even when the
      // transaction itself is also unusable.
      if (!isUCSVersionGreaterOrEqualTo("7.5.000.02"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        convertConstraint(constraint);
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // Constraint, global flag and the transaction's remote stub go to the server in one call;
        // this is the only scroll overload carrying all four arguments.
        return ((ContactManager) stub_).scrollByConstraint(tenantId, constraint, global, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }


  /**
   * Reads a contact's attributes by id; unlike the set and remove calls there is no version gate
   * and no constraint conversion, only the disconnect check and the token.
   */
  public Collection getAttributes(String id)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        // id is passed to the server unchanged, including null; the proxy does not validate it.
        return ((ContactManager) stub_).getAttributes(id);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Transactional read: null transaction is refused, the Proxy is unwrapped, and no token is
   * taken.
   */
  public Collection getAttributes(String id, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      try
      {
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // The call runs on the transaction's remote stub, so it joins that server-side transaction
        // rather than a separate one.
        return ((ContactManager) stub_).getAttributes(id, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Add first

  public Collection setAttributes(Contact contact, Collection attributes)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        // The server's returned collection is handed back as is.
        return ((ContactManager) stub_).setAttributes(contact, attributes);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Builds a Contact from id and tenant and then makes the same remote call as the Contact
   * overload, so both forms send the server identical arguments.
   */
  public Collection setAttributes(String id, int tenantId, Collection attributes)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        // The Contact is created inside the token-held section; it carries only id and tenant,
        // with tenantId boxed because setTenantId takes an Integer.
        Contact contact = new Contact();
        contact.setId(id);
        contact.setTenantId(new Integer(tenantId));
        return ((ContactManager) stub_).setAttributes(contact, attributes);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Add second

  public Collection setAttributes(Contact contact, Collection attributes, boolean merge)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.1.000.03"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        // merge is forwarded unchanged; how attributes are combined is decided by the server.
        return ((ContactManager) stub_).setAttributes(contact, attributes, merge);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  public Collection setAttributes(String id, int tenantId, Collection attributes, boolean merge)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.1.000.03"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        // Only id and tenant are set on this Contact; every other field stays at whatever new
        // Contact() leaves it.
        contact.setTenantId(new Integer(tenantId));
        return ((ContactManager) stub_).setAttributes(contact, attributes, merge);
      } finally {
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with transaction

  public Collection setAttributes(Contact contact, Collection attributes, Transaction transaction)
  throws RemoteException, PersistentException
  {
    // Transactional setAttributes refuses a null transaction before the version check and takes no
    // token.
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // The contact object is sent as supplied; only the transaction is replaced by its remote
        // stub.
        return ((ContactManager) stub_).setAttributes(contact, attributes, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Unlike the Contact overload above, this form takes a monitor token and has no up-front
   * transaction check; a null transaction passes the cast and fails at getStub() with
   * NullPointerException, which the generic handler turns into PersistentException, or
   * RemoteException if disconnected.
   */
  public Collection setAttributes(String id, int tenantId, Collection attributes, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        contact.setTenantId(new Integer(tenantId));
        // Unwrapping happens inside the token-held try, so an invalid transaction still releases
        // the token through the finally before the exception propagates.
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        return ((ContactManager) stub_).setAttributes(contact, attributes, stub);
      } finally {
        // Token returned on every exit from the inner try, including the IllegalStateException for
        // a stub-less transaction.
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Second

  public Collection setAttributes(Contact contact, Collection attributes, boolean merge, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.1.000.03"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);;
      try
      {
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        // merge and the transaction's remote stub both go to the server with the caller's contact.
        return ((ContactManager) stub_).setAttributes(contact, attributes, merge, stub);
      } finally {
        ;
      }
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Like the four-argument id form, this takes a token and checks no transaction for null, so a
   * null transaction surfaces through the generic handler rather than as "Transaction is null".
   */
  public Collection setAttributes(String id, int tenantId, Collection attributes,  boolean merge, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.1.000.03"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        // Boxed tenant id, as in every id-and-tenant overload, before the transaction is
        // unwrapped.
        contact.setTenantId(new Integer(tenantId));
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        return ((ContactManager) stub_).setAttributes(contact, attributes, merge, stub);
      } finally {
        // Release happens before any exception from unwrapping or from the server leaves the
        // method.
        monitor_.release();
      }
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }


  /**
   * Removes the given attributes from a contact; nothing is returned, so success is signalled only
   * by the absence of an exception.
   */
  public void removeAttributes(Contact contact, Collection attributes)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        ((ContactManager) stub_).removeAttributes(contact, attributes);
      } finally {
        monitor_.release();
      }
      // Reached only after the remote call returned and the finally released the token.
      return;
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Builds the Contact from id and tenant inside the token-held section, then removes attributes
   * exactly as the Contact overload does.
   */
  public void removeAttributes(String id, int tenantId, Collection attributes)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        // tenantId is boxed for setTenantId; only id and tenant identify the contact to the
        // server.
        contact.setTenantId(new Integer(tenantId));
        ((ContactManager) stub_).removeAttributes(contact, attributes);
      } finally {
        monitor_.release();
      }
      // Reached after the token is back with the monitor; any exception skips it and goes to the
      // handlers below.
      return;
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Then with Transaction

  public void removeAttributes(Contact contact, Collection attributes, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    // Unlike the id-based transactional setAttributes, both transactional removeAttributes
    // overloads refuse a null transaction up front and take no token.
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        // A stub-less transaction stops here before anything is removed on the server.
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        ((ContactManager) stub_).removeAttributes(contact, attributes, stub);
      } finally {
        ;
      }
      // Returns only when the server call completed without throwing.
      return;
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  public void removeAttributes(String id, int tenantId, Collection attributes, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    // Null transaction is refused before the version gate and before any Contact is built.
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.000.23"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);;
      try
      {
        // The Contact is built before the transaction is unwrapped, but it is never sent if the
        // unwrap fails.
        Contact contact = new Contact();
        contact.setId(id);
        contact.setTenantId(new Integer(tenantId));
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        ((ContactManager) stub_).removeAttributes(contact, attributes, stub);
      } finally {
        ;
      }
      // Nothing to release on this path; the method simply returns once the server accepted the
      // removal.
      return;
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  // Remove all

  public void removeAllAttributes(Contact contact)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.200.01"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        ((ContactManager) stub_).removeAllAttributes(contact);
      } finally {
        // Token released even when the server rejects the removal.
        monitor_.release();
      }
      return;
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }
  
  /**
   * Same id-and-tenant construction as the other overloads, inside the token-held section.
   */
  public void removeAllAttributes(String id, int tenantId)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.200.01"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      if (!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        contact.setTenantId(new Integer(tenantId));
        ((ContactManager) stub_).removeAllAttributes(contact);
      } finally {
        monitor_.release();
      }
      // Reached after release(); exceptions bypass it.
      return;
    } catch(java.lang.InterruptedException e) {
      throw new PersistentException("Could not get a token to process");
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }
  
  public void removeAllAttributes(Contact contact, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.200.01"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        // A transaction proxy left without a stub cannot join the server call and ends as
        // PersistentException via the generic handler.
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        ((ContactManager) stub_).removeAllAttributes(contact, stub);
      } finally {
        ;
      }
      return;
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * This id-and-tenant transactional overload, unlike its setAttributes counterparts, checks the
   * transaction for null and takes no token.
   */
  public void removeAllAttributes(String id, int tenantId, Transaction transaction)
  throws RemoteException, PersistentException
  {
    if (stub_ == null)
      throw new RemoteException("UCS is disconnected");
    if (transaction == null)
      throw new PersistentException("Transaction is null");

    try
    {
      if (!isUCSVersionGreaterOrEqualTo("7.0.200.01"))
        throw new PersistentException("Not supported by UCS version " + ucsversion_);
      try
      {
        Contact contact = new Contact();
        contact.setId(id);
        contact.setTenantId(new Integer(tenantId));
        Transaction stub =
          (Transaction) (((Proxy) transaction).getStub());
        // Only a non-null transaction stub lets the removal reach the server; otherwise
        // IllegalStateException is wrapped below.
        if (stub == null)
          throw new java.lang.IllegalStateException("Invalid Transaction (disconnected since its creation)");
        ((ContactManager) stub_).removeAllAttributes(contact, stub);
      } finally {
        ;
      }
      // Returns once the server finished removing all attributes within the caller's transaction.
      return;
    } catch(PersistentException e) {
      throw e;
    } catch(RemoteException e) {
      monitor_.failure(e);
      throw e;
    } catch(Exception e) {
      // Rechecking stub_ lets a disconnection that happened during the call surface as
      // RemoteException instead of a wrapped error.
      if (stub_ == null)
        throw new RemoteException("UCS is disconnected");
      throw new PersistentException("Error with stub", e);
    }
  }

}
