/*
 * Forwards every call on the training email manager and persistent manager interfaces over Java
 * RMI to a remote object reached through the inherited RemoteRef. The static initializer picks the
 * call protocol once per class load. If RemoteRef offers the invoke that takes a reflected Method,
 * each method passes its cached Method, an argument array and its own long to that invoke.
 * Otherwise each method opens a RemoteCall by its position in the operations table, writes its
 * arguments, invokes, reads any result and then calls done. On both paths, runtime, remote and the
 * declared application exceptions reach the caller unchanged, while any other checked exception is
 * wrapped in UnexpectedException.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.ContactServerException;
import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.List;
import java.util.Map;

/**
 * The only per-instance state is the inherited ref; all lookup data below is static and shared by
 * every stub instance, so stubs for different remote objects use the same protocol choice.
 */
public final class TrainingEmailManagerImpl_Stub
        extends RemoteStub
        implements TrainingEmailManager, PersistentManager
{
  /**
   * Method signatures for the fallback protocol, matched by position: each method passes its own
   * index to newCall, from addListener at 0 to the three-argument update at 20. The index is what
   * goes over the wire to name the method, so an entry moved in this array must have its index
   * moved with it. For example, remove(String, Transaction) uses index 14, the fifteenth entry.
   */
  private static final Operation[] operations = {
    new Operation("void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("java.util.Map countByCategory(java.lang.String)"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.Class getPersistentClass()"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(java.lang.String)"), new Operation("int remove(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("void removeListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)") };
  
  /**
   * Has the same value as the hash literal that each fallback newCall passes; under that protocol
   * it travels with the operation index so the receiving side can check that both ends agree on
   * the interface.
   */
  private static final long interfaceHash = 4325393032088403215L;
  /**
   * Fixes the version of the stub's serialized form, which matters because the stub is sent to
   * callers as part of a remote reference.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Ends up true only if RemoteRef has the Method-based invoke and all twenty-one getMethod
   * lookups succeed; a NoSuchMethodException at any step leaves it false. It is written only
   * during class initialization, so every thread reads the same value afterwards.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected interface methods for the Method-based protocol, one for each operations entry,
   * sharing that entry's numeric suffix. If useNewInvoke ends up false, some of them may be left
   * null or half filled, but they are read only on the useNewInvoke branch.
   */
  private static Method $method_addListener_0;
  /**
   * This is the only lookup made on TrainingEmailManager; every other Method below is resolved on
   * PersistentManager.
   */
  private static Method $method_countByCategory_1;
  private static Method $method_countByConstraint_2;
  private static Method $method_countByConstraint_3;
  private static Method $method_findByConstraint_4;
  private static Method $method_findByConstraint_5;
  private static Method $method_findById_6;
  private static Method $method_findById_7;
  private static Method $method_getPersistentClass_8;
  private static Method $method_insert_9;
  private static Method $method_insert_10;
  private static Method $method_remove_11;
  private static Method $method_remove_12;
  private static Method $method_remove_13;
  private static Method $method_remove_14;
  private static Method $method_removeListener_15;
  private static Method $method_scrollByConstraint_16;
  private static Method $method_scrollByConstraint_17;
  private static Method $method_update_18;
  private static Method $method_update_19;
  private static Method $method_update_20;
  /**
   * Class cache for the static initializer. Each lookup tests its field and calls classForName
   * only while the field is still null, so a type named many times, such as Transaction, is loaded
   * once and then reused.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  /**
   * Array types are named in the JVM's binary form because Class.forName expects that form for
   * arrays; the Integer array field below works the same way.
   */
  static Class objectArrayClass;
  static Class persistentManagerClass;
  static Class persistentListenerClass;
  static Class integerArrayClass;
  static Class trainingEmailManagerClass;
  static Class stringClass;
  static Class constraintClass;
  static Class transactionClass;
  static Class persistentClass;
  
  // Use the method-based invoke protocol when RemoteRef supports it, otherwise fall back to operation calls
  static { try { Class refType = remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"));Class remoteType = remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote"));Class methodType = methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method"));Class objectArrayType = objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"));
      // The probe asks for invoke(Remote, Method, Object[], long) by exact parameter types. If
      // RemoteRef lacks it, getMethod throws NoSuchMethodException straight to the catch at the
      // end, and no Method field is filled.
      refType.getMethod("invoke", new Class[] { remoteType, methodType, objectArrayType, Long.TYPE });
      // The flag is set before the lookups below run, so the catch must set it back to false if a
      // later getMethod fails; without that, a half-filled set of Method fields would be used.
      useNewInvoke = true;
      // getMethod needs the exact parameter types, here a PersistentListener and an Integer array
      // as in operations[0]. If the interface signature differs, the lookup throws
      // NoSuchMethodException and every method falls back to the operations path.
      $method_addListener_0 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("addListener", new Class[] { persistentListenerClass != null ? persistentListenerClass : (persistentListenerClass = classForName("com.seldetia.icc.api.contactserver.event.PersistentListener")), integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")) });
      // countByCategory takes a single String and is resolved on TrainingEmailManager, matching
      // operations[1].
      $method_countByCategory_1 = (trainingEmailManagerClass != null ? trainingEmailManagerClass : (trainingEmailManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.TrainingEmailManager"))).getMethod("countByCategory", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_countByConstraint_2 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")) });
      $method_countByConstraint_3 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      $method_findByConstraint_4 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")) });
      $method_findByConstraint_5 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      // The two findById lookups differ only in the trailing Transaction parameter, which is what
      // lets getMethod tell the overloads apart.
      $method_findById_6 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_findById_7 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      // An empty parameter array selects the no-argument getPersistentClass.
      $method_getPersistentClass_8 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("getPersistentClass", new Class[0]);
      $method_insert_9 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert", new Class[] { persistentClass != null ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")) });
      $method_insert_10 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert", new Class[] { persistentClass != null ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      $method_remove_11 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")) });
      $method_remove_12 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      // Both remove overloads that take a String are resolved separately from the Constraint ones,
      // because getMethod matches on parameter types rather than on name alone.
      $method_remove_13 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) });
      $method_remove_14 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      $method_removeListener_15 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("removeListener", new Class[] { persistentListenerClass != null ? persistentListenerClass : (persistentListenerClass = classForName("com.seldetia.icc.api.contactserver.event.PersistentListener")), integerArrayClass != null ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")) });
      $method_scrollByConstraint_16 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")) });
      $method_scrollByConstraint_17 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint", new Class[] { constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      $method_update_18 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] { persistentClass != null ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")) });
      $method_update_19 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] { persistentClass != null ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) });
      // This is the last lookup. The catch covers only NoSuchMethodException, so a
      // NoClassDefFoundError from classForName is not caught here; it propagates out of class
      // initialization and leaves the stub class unusable.
      $method_update_20 = (persistentManagerClass != null ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] { persistentClass != null ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")), constraintClass != null ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")), transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")) }); } catch (NoSuchMethodException e) { useNewInvoke = false; }
  }
  
  /**
   * Creates a stub with no remote reference. Every method below dereferences ref, so a reference
   * must be in place before any call.
   */
  public TrainingEmailManagerImpl_Stub() {}
  
  /**
   * Binds the stub to the remote object behind remoteRef; both protocol paths in every method go
   * through this reference.
   */
  public TrainingEmailManagerImpl_Stub(RemoteRef remoteRef)
  {
    super(remoteRef);
  }
  
  /**
   * Registers the listener remotely, with the Integer array as the second argument. Nothing is
   * returned, so the fallback path opens no input stream and reads no result.
   */
  public void addListener(PersistentListener listener, Integer[] integers)
    throws ContactServerException, NotPrimaryException, RemoteException { try { if (useNewInvoke)
      {
        // The long travels with the Method so the remote side can identify which method to run; it
        // must stay paired with $method_addListener_0 and must not be copied between methods.
        this.ref.invoke(this, $method_addListener_0, new Object[] { listener, integers }, 1110387383150720685L);
      } else {
        // Index 0 selects operations[0], and the interface hash travels with it so the receiving
        // side can check the match.
        RemoteCall call = this.ref.newCall(this, operations, 0, 4325393032088403215L);
        try {
          ObjectOutput out = call.getOutputStream();
          // Arguments are written in parameter order, listener first and then integers, and must
          // be read back in that same order.
          out.writeObject(listener);out.writeObject(integers);
        } catch (IOException e) {
          // MarshalException is a RemoteException, so the catch chain below passes it to the
          // caller without wrapping it in UnexpectedException.
          throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        // With no result to read, done comes straight after invoke and is reached only if invoke
        // returns normally.
        this.ref.done(call);
      } } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ContactServerException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }
  
  /**
   * Loads a class by name for the static initializer. It turns the checked ClassNotFoundException
   * into NoClassDefFoundError, so it can be used inside the initializer's conditional expressions
   * and is not swallowed by the NoSuchMethodException catch.
   */
  static Class classForName(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Returns the Map the remote side builds for the given category. Unlike the other lookups, it
   * declares PersistentException but not NotPrimaryException.
   */
  public Map countByCategory(String category) throws PersistentException, RemoteException { try { if (useNewInvoke) {
        // The Method-based path returns whatever invoke yields, cast to Map; a null reply passes
        // through as null, since casting null does not fail.
        return (Map)this.ref.invoke(this, $method_countByCategory_1, new Object[] { category }, -8064401100462035734L);
      }
      // Index 1 must stay aligned with the countByCategory entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 1, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(category);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      // invoke sends the call and waits for the reply; the result stream is opened only after it
      // returns.
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // readObject can fail with IOException, or with ClassNotFoundException when the reply
        // names a class that cannot be loaded locally; both are turned into UnmarshalException.
        return (Map)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      // Each allowed exception type is rethrown in its own catch ahead of the final Exception
      // catch, so only undeclared checked exceptions get wrapped.
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the constraint and returns an int. On the Method-based path the int comes back boxed as
   * an Integer and is unboxed here; on the fallback path it is read as a primitive.
   */
  public int countByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_countByConstraint_2, new Object[] { constraint }, -6503579925254271361L)).intValue();
      }
      // Index 2 names the single-argument countByConstraint entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 2, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // readInt matches a primitive result, which is why no ClassNotFoundException catch is
        // needed here: no object is deserialized.
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Like the one-argument form, but it forwards the transaction as a second argument and uses its
   * own Method, long and index 3.
   */
  public int countByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_countByConstraint_3, new Object[] { constraint, transaction }, 4772006793062596839L)).intValue();
      }
      RemoteCall call = this.ref.newCall(this, operations, 3, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        // The constraint is written before the transaction, following the parameter order in the
        // operations[3] signature.
        out.writeObject(constraint);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Returns the List from the remote reply, cast without any check on its element types.
   */
  public List findByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (List)this.ref.invoke(this, $method_findByConstraint_4, new Object[] { constraint }, -4422356608040138554L);
      }
      // Index 4 names the one-argument findByConstraint entry.
      RemoteCall call = this.ref.newCall(this, operations, 4, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The cast to List runs after deserialization, so a reply of another type raises
        // ClassCastException, and the RuntimeException catch passes it on unwrapped.
        return (List)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * This is the transaction-taking findByConstraint, at index 5, with constraint and transaction
   * sent in that order.
   */
  public List findByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (List)this.ref.invoke(this, $method_findByConstraint_5, new Object[] { constraint, transaction }, -5164728284832520397L);
      }
      // Index 5 must match the second findByConstraint entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 5, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return (List)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the id string and returns the Persistent from the reply. The id goes out as an object,
   * so a null id is marshalled as null rather than rejected in this stub.
   */
  public Persistent findById(String id) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (Persistent)this.ref.invoke(this, $method_findById_6, new Object[] { id }, 6777556771138167870L);
      }
      // Index 6 names findById(String).
      RemoteCall call = this.ref.newCall(this, operations, 6, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(id);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The Persistent class and any classes it refers to must be loadable by the caller, or
        // readObject fails and the call ends with UnmarshalException.
        return (Persistent)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Same lookup as findById(String), but it also forwards the transaction; it uses index 7 and its
   * own Method and long.
   */
  public Persistent findById(String id, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (Persistent)this.ref.invoke(this, $method_findById_7, new Object[] { id, transaction }, -6249797693541247599L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 7, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        // The id is written before the transaction, as in the operations[7] signature.
        out.writeObject(id);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return (Persistent)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Takes no arguments. The Method-based path passes null as the argument array, and the fallback
   * path opens the call at index 8 and invokes without writing to the output stream.
   */
  public Class getPersistentClass() throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (Class)this.ref.invoke(this, $method_getPersistentClass_8, null, -5190592457191172139L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 8, 4325393032088403215L);
      // No getOutputStream call is needed because there are no arguments to write.
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // Reading a Class object from the reply loads that class locally, so
        // ClassNotFoundException here means the caller cannot see the class the remote side named.
        return (Class)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the Persistent to insert and returns the String produced on the remote side.
   */
  public String insert(Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (String)this.ref.invoke(this, $method_insert_9, new Object[] { persistent }, 7764597502993507148L);
      }
      // Index 9 names insert(Persistent).
      RemoteCall call = this.ref.newCall(this, operations, 9, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(persistent);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The String result is read as an object, so a null reply comes back as null.
        return (String)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The transaction overload of insert uses index 10 and writes the persistent object before the
   * transaction.
   */
  public String insert(Persistent persistent, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (String)this.ref.invoke(this, $method_insert_10, new Object[] { persistent, transaction }, 1743297645695914111L);
      }
      // Index 10 must match the second insert entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 10, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(persistent);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return (String)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Removes by constraint and returns the int from the reply, using the Constraint overload at
   * index 11.
   */
  public int remove(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_remove_11, new Object[] { constraint }, -9079523581383512744L)).intValue();
      }
      // Index 11 keeps this overload apart from remove(String) at 13, although both share the
      // remote name remove.
      RemoteCall call = this.ref.newCall(this, operations, 11, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Removes by constraint within the given transaction, at index 12.
   */
  public int remove(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_remove_12, new Object[] { constraint, transaction }, -1886148621761280359L)).intValue();
      }
      RemoteCall call = this.ref.newCall(this, operations, 12, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        // The constraint is written before the transaction, as in the operations[12] signature.
        out.writeObject(constraint);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The String form of remove. Which remote method runs is decided at compile time by overload
   * resolution on the caller's side: this method always sends index 13 or its own Method and long.
   */
  public int remove(String id) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_remove_13, new Object[] { id }, 4203703885303170582L)).intValue();
      }
      // Index 13 names remove(java.lang.String).
      RemoteCall call = this.ref.newCall(this, operations, 13, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(id);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Removes by id within the transaction, at index 14, with the id written first.
   */
  public int remove(String id, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_remove_14, new Object[] { id, transaction }, -149056630450011378L)).intValue();
      }
      // Index 14 is the last of the four remove entries in operations.
      RemoteCall call = this.ref.newCall(this, operations, 14, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(id);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The counterpart of addListener, with the same argument list; it also returns nothing.
   */
  public void removeListener(PersistentListener listener, Integer[] integers)
    throws ContactServerException, NotPrimaryException, RemoteException { try { if (useNewInvoke)
      {
        // This uses its own Method and long, distinct from addListener's, even though the argument
        // array has the same shape.
        this.ref.invoke(this, $method_removeListener_15, new Object[] { listener, integers }, 365189307373919994L);
      } else {
        // Index 15 selects the removeListener entry in operations.
        RemoteCall call = this.ref.newCall(this, operations, 15, 4325393032088403215L);
        try {
          ObjectOutput out = call.getOutputStream();
          out.writeObject(listener);out.writeObject(integers);
        } catch (IOException e) {
          throw new MarshalException("error marshalling arguments", e);
        }
        this.ref.invoke(call);
        // As in addListener, done runs right after invoke and only when invoke returns normally.
        this.ref.done(call);
      } } catch (RuntimeException e) { throw e; } catch (RemoteException e) { throw e; } catch (ContactServerException e) { throw e; } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e); }
  }
  
  /**
   * Returns the ScrollableList from the reply, which arrives by deserialization like any other
   * result; if the returned object is itself exported as a remote object, what arrives is its
   * stub.
   */
  public ScrollableList scrollByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (ScrollableList)this.ref.invoke(this, $method_scrollByConstraint_16, new Object[] { constraint }, 919768854131934228L);
      }
      // Index 16 names the one-argument scrollByConstraint.
      RemoteCall call = this.ref.newCall(this, operations, 16, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The cast to ScrollableList follows readObject, and a ClassNotFoundException from
        // readObject is turned into UnmarshalException below.
        return (ScrollableList)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The transaction overload of scrollByConstraint uses index 17 and sends the constraint before
   * the transaction.
   */
  public ScrollableList scrollByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return (ScrollableList)this.ref.invoke(this, $method_scrollByConstraint_17, new Object[] { constraint, transaction }, 6747026391663127391L);
      }
      // Index 17 must match the second scrollByConstraint entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 17, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(constraint);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return (ScrollableList)in.readObject();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } catch (ClassNotFoundException e) {
        throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Sends the Persistent and returns the int from the reply, unboxed on the Method-based path and
   * read with readInt on the fallback path.
   */
  public int update(Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_update_18, new Object[] { persistent }, -457929577033331348L)).intValue();
      }
      // Index 18 names update(Persistent).
      RemoteCall call = this.ref.newCall(this, operations, 18, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(persistent);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * Updates within a transaction, at index 19, writing the persistent object before the
   * transaction.
   */
  public int update(Persistent persistent, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_update_19, new Object[] { persistent, transaction }, -488872095631042819L)).intValue();
      }
      // Index 19 must match the two-argument update entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 19, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(persistent);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
  
  /**
   * The widest update overload, taking the object, a constraint and a transaction, and using the
   * last entry in operations.
   */
  public int update(Persistent persistent, Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException
  {
    try {
      if (useNewInvoke) {
        return ((Integer)this.ref.invoke(this, $method_update_20, new Object[] { persistent, constraint, transaction }, 3460335224702616037L)).intValue();
      }
      // Example on the fallback path for update(p, c, t): newCall at index 20, then writeObject
      // for p, c and t in that order, then invoke, then readInt for the result, and finally done
      // in the finally block to release the call.
      RemoteCall call = this.ref.newCall(this, operations, 20, 4325393032088403215L);
      try {
        ObjectOutput out = call.getOutputStream();
        // The three arguments are written in declaration order and must be read back in that
        // order.
        out.writeObject(persistent);out.writeObject(constraint);out.writeObject(transaction);
      } catch (IOException e) {
        throw new MarshalException("error marshalling arguments", e);
      }
      this.ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        // The finally block calls done even when readInt throws, so the call is released on both
        // the success path and the failure path.
        return in.readInt();
      } catch (IOException e) { throw new UnmarshalException("error unmarshalling return", e);
      } finally { this.ref.done(call); }
    }
    catch (RuntimeException e) {
      throw e;
    } catch (RemoteException e) {
      throw e;
    } catch (PersistentException e) {
      throw e;
    } catch (Exception e) { throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
