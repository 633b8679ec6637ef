/*
 * Wraps a remote interaction manager stub so that each insert and update of an interaction is
 * checked, converted and forwarded to it, and adds static helpers that turn media type,
 * interaction type and subtype codes into text names and back. Calls without a transaction first
 * require a non-null stub. They then take a token from the shared monitor, run the interaction
 * through convertPersistent, delegate to the stub, and give the token back in a finally block.
 * Calls with a transaction take no token; they reject a null transaction and swap it for its own
 * stub before delegating. A RemoteException raised during the call is reported to the monitor and
 * rethrown, and other failures become PersistentException, or RemoteException when stub_ is null
 * by then.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;
import com.seldetia.icc.api.contactserver.persistent.IxnSubType;
import com.seldetia.icc.api.contactserver.persistent.IxnType;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;

/**
 * This <code>InteractionManagerProxy</code> class implements the <code>InteractionManager</code> interface and provides
 * a convenient way to use an <code>InteractionManager</code> object.  
 * 
 */
public class InteractionManagerProxy extends PersistentManagerProxy implements InteractionManager
{
  /**
   * Cache for the class object that the shorter constructor passes up. It starts null, the first
   * such construction fills it through loadClass, and later constructions reuse it, so the name
   * lookup normally happens once per class loader.
   */
  static Class interactionClass;
  
  /**
   * Builds a proxy bound to the persistent Interaction class without the caller supplying the
   * class, then defers to the four-argument constructor.
   */
  public InteractionManagerProxy(UCSMonitor monitor, String connection, Remote stub) 
  {
    // The lazy assignment sits inside the argument expression because the call to this(...) must
    // be the first statement, which leaves no room for a separate load step. The conditional both
    // stores the loaded class and yields it as the argument.
    this(monitor, connection, interactionClass == null ? interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction") : interactionClass, stub);
  }
  
  /**
   * Passes all four values to the superclass constructor. The methods below read the monitor, the
   * stub and the server version through the inherited fields monitor_, stub_ and ucsversion_.
   */
  public InteractionManagerProxy(UCSMonitor monitor, String connection, Class clazz, Remote stub) 
  {
    super(monitor, connection, clazz, stub);
    
  }
  
 /**
  * Insert the <code>Interaction</code> object with its content.
  * 
  * @see InteractionManager#insert(Interaction, IxnContent)
  */
  public String insert(Interaction ixn, IxnContent ixncontent) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Fails fast when there is no stub, before a monitor token is requested, so a disconnected
    // proxy never holds a token. This exception is thrown outside the try, so it is not reported
    // to monitor_.failure.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try
	{    	
		// attempt() can refuse a token or be interrupted. A refusal becomes PersistentException at
		// once, and the inner try opens only after a token is held, so release() in the finally
		// block runs only after a successful attempt, once per call.
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		  // The interaction goes through convertPersistent before it is sent. The String the stub
		  // returns is handed back unchanged.
		  convertPersistent(ixn);
		  return ((InteractionManager)stub_).insert(ixn, ixncontent);
		}
		finally
		{
		  // Runs whether the stub call returns or throws, so a failing call still gives its token
		  // back before the outer catch clauses handle the exception.
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		// An interrupt while waiting for a token is reported with the same message as a refused
		// token, so callers cannot tell the two apart from the exception alone.
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      // This clause comes before the general Exception clause so that PersistentException,
      // including the token errors raised above, reaches the caller unwrapped rather than nested
      // as a cause.
      throw e;
    }
    catch (RemoteException e) {
      // Remote errors raised inside the call are passed to monitor_.failure before the same
      // exception object is rethrown, so the monitor sees them and the caller still gets the
      // original RemoteException.
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      // stub_ is read again here. If it is null by the time an unexpected exception arrives, the
      // failure is reported as a disconnection. Otherwise the cause is kept inside a
      // PersistentException.
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
 /**
  * Insert the <code>Interaction</code> object with its content within the given transaction.
  *  
  * @see InteractionManager#insert(Interaction, IxnContent, Transaction)
  */
  public String insert(Interaction ixn, IxnContent ixncontent, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Transaction variants take no monitor token. They require only a non-null stub and a non-null
    // transaction, and a null transaction is rejected before the interaction is converted.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}

    try {
      convertPersistent(ixn);
      // The caller's transaction is cast to Proxy, and getStub() replaces it with the remote
      // transaction object the stub expects. A transaction that is not a Proxy raises
      // ClassCastException, which the Exception clause below turns into PersistentException.
      tx = (Transaction) ((Proxy) tx).getStub();
      // A null inner stub means the transaction's connection was lost after it was created. The
      // IllegalStateException thrown here does not escape as is: the Exception clause catches it,
      // so the caller receives PersistentException, or RemoteException if stub_ is also null.
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      return ((InteractionManager)stub_).insert(ixn, ixncontent, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      // Reports remote errors the same way as the token-based variants. No release step is needed
      // because no token was taken on this path.
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      // Same rule as the other variants: a stub that has become null turns any other failure into
      // a disconnection error.
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
    
 /** 
  * Insert the <code>Interaction</code> object with its content and sent/received data.
  * Requires UCS version 7.5.000.05 or later.
  * 
  * @see InteractionManager#insert(Interaction, IxnContent, IxnContentSentReceived)
  */
  public String insert(Interaction ixn, IxnContent ixncontent, IxnContentSentReceived ixncontentReceived) throws RemoteException, NotPrimaryException, PersistentException
  {
    // This overload differs from the two-argument insert only in the version gate and in also
    // forwarding the sent/received data.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try {    
        // The version check runs inside the try but before attempt(). An older server is therefore
        // refused with PersistentException without taking a token, and that exception passes
        // through the PersistentException clause untouched. The message appends the stored
        // ucsversion_ value.
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
      
      // The token is requested only after the version has been accepted, so a refused version
      // never calls release().
      if(!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {   	
        // Only the interaction is converted. The content and the sent/received data are forwarded
        // to the stub exactly as the caller passed them.
        convertPersistent(ixn);
        return ((InteractionManager)stub_).insert(ixn, ixncontent, ixncontentReceived);
      }
      finally
      {
          monitor_.release();
      }  	
    }
    catch (InterruptedException e)
    {
      // As in the other token-guarded methods, an interrupt during attempt() ends up as a
      // PersistentException with the token message.
      throw new PersistentException("Could not get a token to process");
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }

 /**
  * Insert the <code>Interaction</code> object with its content and sent/received data
  * within the given transaction.
  * Requires UCS version 7.5.000.05 or later.
  * 
  * @see InteractionManager#insert(Interaction, IxnContent, IxnContentSentReceived, Transaction)
  */
  public String insert(Interaction ixn, IxnContent ixncontent, IxnContentSentReceived ixncontentReceived, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The null-transaction check comes before the version check. On an older server a null
    // transaction is still reported as "Transaction is null", not as an unsupported version.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
    
    try {       
        // The version is checked before any conversion or unwrapping, so an older server rejects
        // the call before convertPersistent or getStub() runs.
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
            
      convertPersistent(ixn);
      // The transaction is unwrapped only after the version check and the conversion. A
      // transaction that lost its connection is detected after those steps have already run.
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      return ((InteractionManager)stub_).insert(ixn, ixncontent, ixncontentReceived, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }

 /**
  * Insert the <code>Interaction</code> object with the given collection.
  * 
  * @see InteractionManager#insert(Interaction, Collection)
  */
  public String insert(Interaction ixn, Collection attachedDatas) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Follows the same token-guarded path as the content insert, but carries a collection of
    // attached data instead of content.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}

    try
	{
    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		  convertPersistent(ixn);
		  // The attached-data collection is forwarded to the stub as given, with no conversion or
		  // null check here. Only the interaction passes through convertPersistent.
		  return ((InteractionManager)stub_).insert(ixn, attachedDatas);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		// An interrupted wait for a token ends the call here. The interaction is not converted and
		// the stub is not reached.
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
 /**
  * Insert the <code>Interaction</code> object with the given collection within the given transaction.
  *  
  * @see InteractionManager#insert(Interaction, Collection, Transaction)
  */
  public String insert(Interaction ixn, Collection attachedDatas, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // A transaction-bound insert with attached data: no token, a mandatory transaction, and the
    // collection forwarded unchanged.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}

    try {
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      // Same disconnected-transaction check as the other transaction variants. It lies inside the
      // try, so the caller sees PersistentException rather than IllegalStateException.
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      return ((InteractionManager)stub_).insert(ixn, attachedDatas, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
    
  /**
   * Update the interaction provided with appropriate constraints.
   * 
   * @see #update(Interaction, Collection, Transaction)
   * @see InteractionManager#update(Interaction, Collection)
   */
  public int update(Interaction ixn, Collection constraints) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Returns the stub's int result as is. The constraints collection is forwarded without
    // conversion, unlike the single Constraint overload further down, which converts its filter
    // first.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try
	{    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		  convertPersistent(ixn);
		  // The constraints are sent in the same call as the converted interaction. Any exception
		  // the stub raises is sorted by the catch clauses after the token has been released.
		  return ((InteractionManager)stub_).update(ixn, constraints);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
 
  /**
   * Update the interaction provided with appropriate constraints.
   *  
   * @see #update(Interaction, Collection)
   * @see InteractionManager#update(Interaction, Collection, Transaction)
   */
  public int update(Interaction ixn, Collection constraints, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The transactional form of the constraints update: it needs no token, but it rejects a null
    // transaction before touching the interaction.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
    
    try {
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // The unwrapped transaction is passed to the stub together with the converted interaction
      // and the raw constraints collection.
      return ((InteractionManager)stub_).update(ixn, constraints, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
  /**
   * Update the interaction provided together with its content.
   *  
   * @see #update(Interaction, IxnContent, boolean)
   * @see #update(Interaction, IxnContent, Collection)
   * @see InteractionManager#update(Interaction, IxnContent)
   */
  public int update(Interaction ixn, IxnContent ixncontent) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Updates the interaction together with its content under a monitor token. The content object
    // is not converted before it is sent.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try
	{    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		  convertPersistent(ixn);
		  // The int returned by the stub is the method's result. It is passed back unchanged, with
		  // no check of its value.
		  return ((InteractionManager)stub_).update(ixn, ixncontent);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		throw new PersistentException("Could not get a token to process");
	}
    
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
  /**
   * Update the interaction provided together with its content within the given transaction.
   * 
   * @see #update(Interaction, IxnContent)
   * @see InteractionManager#update(Interaction, IxnContent, Transaction)
   */
  public int update(Interaction ixn, IxnContent ixncontent, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The content update bound to a transaction follows the same order of steps: check the stub,
    // check the transaction, convert, unwrap, call.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
    
    try {
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // Both the interaction and the content reach the stub within the caller's transaction. No
      // monitor token guards this call.
      return ((InteractionManager)stub_).update(ixn, ixncontent, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
    
  /**
   * Update the interaction provided.
   * 
   * @see #update(Interaction, Collection)
   * @see InteractionManager#update(Interaction, IxnContent, boolean)
   */
  public int update(Interaction ixn, IxnContent ixncontent, boolean async) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The async flag is only forwarded. This proxy still blocks on the stub call and holds its
    // token until the stub returns, whatever the flag says.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}

    try
	{    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		
		  convertPersistent(ixn);
		  // The flag goes to the stub alongside the converted interaction and the untouched
		  // content.
		  return ((InteractionManager)stub_).update(ixn, ixncontent, async);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
  /**
   * Update the interaction provided within the given transaction.
   *  
   * @see #update(Interaction, IxnContent, boolean)
   * @see InteractionManager#update(Interaction, IxnContent, boolean, Transaction)
   */
  public int update(Interaction ixn, IxnContent ixncontent, boolean async, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The async update with a transaction needs neither a token nor a version check. Only the stub
    // and the transaction are required.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}

    try {
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // The async flag and the unwrapped transaction are both forwarded as the stub's last two
      // arguments.
      return ((InteractionManager)stub_).update(ixn, ixncontent, async, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Update the interaction provided together with its content, with appropriate constraints.
   * 
   * @see #update(Interaction, IxnContent, Collection, Transaction)
   * @see #update(Interaction, Collection)
   * @see InteractionManager#update(Interaction, IxnContent, Collection)
   */
  public int update(Interaction ixn, IxnContent ixncontent, Collection constraints) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Combines content and constraints in one update under a single monitor token. The collection
    // is forwarded without conversion.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try
	{    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		
		  convertPersistent(ixn);
		  // Same delegation shape as the other updates: only the interaction is converted, and the
		  // other arguments pass through.
		  return ((InteractionManager)stub_).update(ixn, ixncontent, constraints);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
  
  /**
   * Update the interaction provided together with its content, with appropriate constraints,
   * within the given transaction.
   * 
   * @see #update(Interaction, IxnContent, Collection)
   * @see InteractionManager#update(Interaction, IxnContent, Collection, Transaction)
   */
  public int update(Interaction ixn, IxnContent ixncontent, Collection constraints, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The transactional form of the content-and-constraints update. The transaction check comes
    // before the try, so a null transaction is reported without being wrapped.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}

    try {
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // The stub receives the converted interaction, the content, the constraints and the
      // unwrapped transaction in that order.
      return ((InteractionManager)stub_).update(ixn, ixncontent, constraints, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Update the interaction provided with the given constraint.
   * 
   * @see #update(Interaction, Collection)
   * @see InteractionManager#update(Interaction, Constraint)
   */
  public int update(Interaction ixn, Constraint filter) throws RemoteException, NotPrimaryException, PersistentException
  {
    // This is the only non-transaction overload that converts a second argument: the filter goes
    // through convertConstraint before the interaction is converted.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    
    try
	{    	
		if(!monitor_.attempt())
			throw new PersistentException("Could not get a token to process");
		try
		{
		
		  // The filter is converted before the interaction. A failure in convertConstraint
		  // therefore stops the call before convertPersistent or the stub runs, and the finally
		  // block still returns the token.
		  convertConstraint(filter);
		  convertPersistent(ixn);
		  return ((InteractionManager)stub_).update(ixn, filter);
		}
		finally
		{
		  monitor_.release();
		}
    	
	}
	catch (InterruptedException e)
	{
		throw new PersistentException("Could not get a token to process");
	}
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }

  /**
   * Update the interaction provided with the given constraint within the given transaction.
   * 
   * @see #update(Interaction, Collection)
   * @see InteractionManager#update(Interaction, Constraint, Transaction)
   */
  public int update(Interaction ixn, Constraint filter, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Mirrors the filter update but inside a transaction. The filter is converted even though no
    // token is taken.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
    
    try {
      // The order is convertConstraint, then convertPersistent, then unwrapping the transaction. A
      // bad filter is therefore reported even when the transaction has also lost its connection.
      convertConstraint(filter);
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      return ((InteractionManager)stub_).update(ixn, filter, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
  /** 
   * Update the interaction provided together with its content and sent/received data.
   * Requires UCS version 7.5.000.05 or later.
   * 
   * @see #update(Interaction, IxnContentSentReceived, Transaction)
   * @see #update(Interaction, IxnContentSentReceived)
   * @see #update(Interaction, IxnContent, IxnContentSentReceived, boolean, Transaction)
   * @see InteractionManager#update(Interaction, IxnContent, IxnContentSentReceived, boolean)
   */
  public int update(Interaction ixn, IxnContent ixncontent, IxnContentSentReceived ixncontentReceived, boolean async) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Same version gate as the sent/received inserts. An older server is refused before a token is
    // requested.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
 
    try {    
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
      
      if(!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {   	
        convertPersistent(ixn);
        // Content, sent/received data and the async flag are all forwarded unchanged. Only the
        // interaction is converted.
        return ((InteractionManager)stub_).update(ixn, ixncontent, ixncontentReceived, async);
      }
      finally
      {
          // Reached only after a successful attempt, so the version refusal above never releases a
          // token it did not take.
          monitor_.release();
      }  	
    }
    catch (InterruptedException e)
    {
      throw new PersistentException("Could not get a token to process");
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
  /** 
   * Update the interaction provided together with its content and sent/received data
   * within the given transaction.
   * Requires UCS version 7.5.000.05 or later.
   * 
   * @see #update(Interaction, IxnContentSentReceived, Transaction)
   * @see #update(Interaction, IxnContentSentReceived)
   * @see #update(Interaction, IxnContent, IxnContentSentReceived, boolean)
   * @see InteractionManager#update(Interaction, IxnContent, IxnContentSentReceived, boolean, Transaction)
   */
  public int update(Interaction ixn, IxnContent ixncontent, IxnContentSentReceived ixncontentReceived, boolean async, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The transaction check comes before the version check, as in the transactional sent/received
    // insert. A null transaction is reported first on any server version.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
 
    try {  
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
            
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // This overload passes the largest set of arguments to the stub: the interaction, the
      // content, the sent/received data, the flag and the unwrapped transaction.
      return ((InteractionManager)stub_).update(ixn, ixncontent, ixncontentReceived, async, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
  /** 
   * Update the interaction provided with its sent/received data.
   * Requires UCS version 7.5.000.05 or later.
   * 
   * @see #update(Interaction, IxnContent, IxnContentSentReceived, boolean)
   * @see #update(Interaction, IxnContentSentReceived, Transaction)
   * @see InteractionManager#update(Interaction, IxnContentSentReceived)
   */
  public int update(Interaction ixn, IxnContentSentReceived ixncontentReceived) throws RemoteException, NotPrimaryException, PersistentException
  {
    // Updates only the sent/received data of the interaction. It keeps the version gate and the
    // token handling of the fuller overload.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
 
    try {    
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
      
      if(!monitor_.attempt())
        throw new PersistentException("Could not get a token to process");
      try
      {   	
        convertPersistent(ixn);
        // The sent/received object reaches the stub exactly as passed. Any null handling belongs
        // to the stub's side.
        return ((InteractionManager)stub_).update(ixn, ixncontentReceived);
      }
      finally
      {
          monitor_.release();
      }  	
    }
    catch (InterruptedException e)
    {
      throw new PersistentException("Could not get a token to process");
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
  /** 
   * Update the interaction provided with its sent/received data within the given transaction.
   * Requires UCS version 7.5.000.05 or later.
   * 
   * @see #update(Interaction, IxnContentSentReceived)
   * @see #update(Interaction, IxnContent, IxnContentSentReceived, boolean, Transaction)
   * @see InteractionManager#update(Interaction, IxnContentSentReceived, Transaction)
   */
  public int update(Interaction ixn, IxnContentSentReceived ixncontentReceived, Transaction tx) throws RemoteException, NotPrimaryException, PersistentException
  {
    // The transactional sent/received update checks the stub, then the transaction, then the
    // version, in that order.
    if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
    if (tx == null) {throw new PersistentException("Transaction is null");}
 
    try {  
        if (!isUCSVersionGreaterOrEqualTo("7.5.000.05"))
            throw new PersistentException("Not supported by UCS version " + ucsversion_);
            
      convertPersistent(ixn);
      tx = (Transaction) ((Proxy) tx).getStub();
      if (tx == null) {throw new IllegalStateException("Invalid Transaction (disconnected since its creation)");}
      // The stub call runs only after the version check, the conversion and the unwrapping have
      // all succeeded.
      return ((InteractionManager)stub_).update(ixn, ixncontentReceived, tx);
    }
    catch (PersistentException e) {
      throw e;
    }
    catch (RemoteException e) {
      monitor_.failure(e);
      throw e;
    }
    catch (Exception e) {
      if (stub_ == null) {throw new RemoteException("UCS is disconnected");}
      throw new PersistentException("Error with stub", e);
    }
  }
 
 
  /**
   * Returns a String with the name representing the media type. 
   * 
   * @param mediaType Integer
   * @return String
   * @throws PersistentException when the type is not a valid type.
   */
  protected static String convertMediaType(Integer mediaType) throws PersistentException
  {
    // A null code maps to null rather than raising an error, so a missing value passes through the
    // conversion.
    if(mediaType == null)
      return null;
    
    // Each branch compares with equals against one Interaction constant in turn, so matching is by
    // numeric value, not by object identity. For example, a value equal to Interaction.CHAT yields
    // "chat".
    if(mediaType.equals(Interaction.EMAIL))
      return "email";
    else if(mediaType.equals(Interaction.WEB))
      return "webform";
    else if(mediaType.equals(Interaction.CHAT))
      return "chat";
    else if(mediaType.equals(Interaction.COBROWSE))
      return "cobrowsing";
    else if(mediaType.equals(Interaction.VOICE))
      return "voice";
    else if(mediaType.equals(Interaction.VOICE_OVER_IP))
    	return "voip";
    else if(mediaType.equals(Interaction.CALLBACK))
        return "callback";
    
    // Any value outside the seven listed media types ends here, with the value included in the
    // message.
    throw new PersistentException("Impossible to convert MediaType " + mediaType);
  }
  
  /**
   * Returns an Integer representing the media type named by the String provided.
   * 
   * @param mediaType String
   * @return Integer
   * @throws PersistentException when the type is not a valid type.
   */
  protected static Integer convertMediaType(String mediaType) throws PersistentException
  {
    // Inverse of the Integer overload. Null again maps to null, so a null passes through both
    // directions.
    if(mediaType == null)
      return null;
    
    // Names are compared case-sensitively and exactly. "chat" returns Interaction.CHAT, while
    // "Chat" or " chat" falls through to the exception. The seven names match those produced by
    // the Integer overload one for one.
    if(mediaType.equals("email"))
      return Interaction.EMAIL;
    else if(mediaType.equals("webform"))
      return Interaction.WEB;
    else if(mediaType.equals("chat"))
      return Interaction.CHAT;
    else if(mediaType.equals("cobrowsing"))
      return Interaction.COBROWSE;
    else if(mediaType.equals("voice"))
      return Interaction.VOICE;
    else if(mediaType.equals("voip"))
    	return Interaction.VOICE_OVER_IP;
    else if(mediaType.equals("callback"))
        return Interaction.CALLBACK;
    
    // The input is quoted in the message, so leading or trailing spaces in a rejected name show
    // up.
    throw new PersistentException("Impossible to convert MediaType '" + mediaType + "'");
  }
  
  /**
   * Returns a String with the name representing the type. 
   * 
   * @param type Byte
   * @return String
   * @throws PersistentException when the type is not a valid type.
   */
  protected static String convertIxnType(Byte type) throws PersistentException
  {
    // Null stays null, and any other value must match one of the three IxnType values.
    if(type == null)
      return null;
    
    // Compares the primitive byte with each IxnType value in the order inbound, outbound,
    // internal. A Byte holding IxnType.OUTBOUND.getValue() returns "Outbound", and converting that
    // string back gives an equal Byte.
    if(type.byteValue() == IxnType.INBOUND.getValue())
      return "Inbound";
    else if(type.byteValue() == IxnType.OUTBOUND.getValue())
      return "Outbound";
    else if(type.byteValue() == IxnType.INTERNAL.getValue())
      return "Internal";
    
    // A byte that matches none of the three interaction types is rejected with its value in the
    // message.
    throw new PersistentException("Impossible to convert Type " + type);
  }
  
  /**
   * Returns a Byte representing the type named by the String provided. 
   * 
   * @param type String
   * @return Byte
   * @throws PersistentException when the type is not a valid type.
   */
  protected static Byte convertIxnType(String type) throws PersistentException
  {
    // The three accepted names are exactly the three strings the Byte overload returns, so the two
    // overloads convert back and forth.
    if(type == null)
      return null;
    
    // Each call builds a new Byte around the enum value, so results should be compared with
    // equals, not ==.
    if(type.equals("Inbound"))
      return new Byte(IxnType.INBOUND.getValue());
    else if(type.equals("Outbound"))
      return new Byte(IxnType.OUTBOUND.getValue());
    else if(type.equals("Internal"))
      return new Byte(IxnType.INTERNAL.getValue());
    
    // Rejected names are quoted, as in the media type conversion.
    throw new PersistentException("Impossible to convert Type '" + type + "'");
  }
  
  /**
   * Returns a String with the name representing the subtype. 
   * 
   * @param subType Byte
   * @return String
   * @throws PersistentException when the type is not a valid type.
   */
  protected static String convertIxnSubType(Byte subType) throws PersistentException
  {
    // Null returns inside the first branch. Every other value goes through the twelve comparisons
    // in the else block and, if none matches, leaves the block and reaches the throw below.
    if(subType == null){
      return null;
    }else {
      // Inbound subtypes are tested first, then outbound, then internal. The twelve text names
      // returned are the same twelve the String overload accepts.
      if(subType.byteValue() == IxnSubType.INBOUND_NEW.getValue())
          return "InboundNew";
        else if(subType.byteValue() == IxnSubType.INBOUND_CUSTOMER_REPLY.getValue())
          return "InboundCustomerReply";
        else if(subType.byteValue() == IxnSubType.INBOUND_COLLABORATION_REPLY.getValue())
          return "InboundCollaborationReply";
        else if(subType.byteValue() == IxnSubType.INBOUND_NDR.getValue())
              return "InboundNDR";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_NEW.getValue()) 
          return "OutboundNew";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_REPLY.getValue())
             return "OutboundReply";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_ACKNOWLEDGEMENT.getValue()) 
             return "OutboundAcknowledgement";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_AUTO_RESPONSE.getValue())
             return "OutboundAutoResponse";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_REDIRECT.getValue())
             return "OutboundRedirect";
        else if(subType.byteValue() == IxnSubType.OUTBOUND_COLLABORATION_INVITE.getValue())
             return "OutboundCollaborationInvite";
        else if(subType.byteValue() == IxnSubType.INTERNAL_COLLABORATION_INVITE.getValue())
             return "InternalCollaborationInvite";
        else if(subType.byteValue() == IxnSubType.INTERNAL_COLLABORATION_REPLY.getValue())
               return "InternalCollaborationReply";}

        // Reached only by a non-null subtype that matched none of the twelve branches.
        throw new PersistentException("Impossible to convert SubType " + subType);
     
  }
  
  /**
   * Returns a Byte representing the subtype named by the String provided. 
   * 
   * @param subType String
   * @return Byte
   * @throws PersistentException when the type is not a valid type.
   */
  protected static Byte convertIxnSubType(String subType) throws PersistentException
  {
    // Null passes through as null, as in the other String-to-code conversions.
    if(subType == null)
      return null;
    
    // Exact, case-sensitive matching as in the media type conversion. "OutboundReply" returns a
    // new Byte holding IxnSubType.OUTBOUND_REPLY.getValue(), which the Byte overload maps back to
    // "OutboundReply".
    if(subType.equals("InboundNew"))
      return new Byte(IxnSubType.INBOUND_NEW.getValue()) ;
    else if(subType.equals("InboundCustomerReply"))
      return new Byte(IxnSubType.INBOUND_CUSTOMER_REPLY.getValue());
    else if(subType.equals("InboundCollaborationReply"))
      return new Byte(IxnSubType.INBOUND_COLLABORATION_REPLY.getValue());
    else if(subType.equals("InboundNDR"))
      return new Byte(IxnSubType.INBOUND_NDR.getValue());
    else if(subType.equals("OutboundNew"))
      return new Byte(IxnSubType.OUTBOUND_NEW.getValue());
    else if(subType.equals("OutboundReply"))
      return new Byte(IxnSubType.OUTBOUND_REPLY.getValue());
    else if(subType.equals("OutboundAcknowledgement"))
      return new Byte(IxnSubType.OUTBOUND_ACKNOWLEDGEMENT.getValue());
    else if(subType.equals("OutboundAutoResponse"))
      return new Byte(IxnSubType.OUTBOUND_AUTO_RESPONSE.getValue());
    else if(subType.equals("OutboundRedirect"))
      return new Byte(IxnSubType.OUTBOUND_REDIRECT.getValue());
    else if(subType.equals("OutboundCollaborationInvite"))
      return new Byte(IxnSubType.OUTBOUND_COLLABORATION_INVITE.getValue());
    else if(subType.equals("InternalCollaborationInvite"))
      return new Byte(IxnSubType.INTERNAL_COLLABORATION_INVITE.getValue());
    else if(subType.equals("InternalCollaborationReply"))
      return new Byte(IxnSubType.INTERNAL_COLLABORATION_REPLY.getValue());
    
    // Any other name, including an empty string, ends here with the name quoted.
    throw new PersistentException("Impossible to convert SubType '" + subType + "'");
  }
  
  /**
   * Resolves a class by name with Class.forName and turns ClassNotFoundException into
   * NoClassDefFoundError. That is an unchecked Error, so the constructor that calls it inside its
   * this(...) argument need not declare or catch a checked exception.
   */
  static Class loadClass(String classname)
  {
    try {
      return Class.forName(classname);
    }
    catch (ClassNotFoundException e) {
      // Only the message of the original exception is carried over. The ClassNotFoundException
      // itself is not attached as a cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
