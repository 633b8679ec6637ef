/*
 * Acts as the client-side proxy for a remote Transaction, forwarding commit, getTransactionId and
 * rollback through the RemoteRef inherited from RemoteStub. As in ScrollableListImpl_Stub, a
 * static initializer chooses once between the reflective Method-based invoke and the RemoteCall
 * sequence indexed into the operations table. commit and rollback send no arguments and read no
 * result, while getTransactionId reads back an Integer. Runtime, remote and PersistentException
 * reach the caller as thrown, and any other checked exception is wrapped in UnexpectedException.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;

import java.io.IOException;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class TransactionImpl_Stub
  extends RemoteStub
  implements Transaction
{
  /**
   * Array positions are the operation numbers used in newCall: commit 0, getTransactionId 1,
   * rollback 2.
   */
  private static final Operation[] operations = { new Operation("void commit()"), new Operation("java.lang.Integer getTransactionId()"), new Operation("void rollback()") };

  /**
   * The same value appears as a literal in each newCall on the RemoteCall path.
   */
  private static final long interfaceHash = -4904524143753801530L;

  private static final long serialVersionUID = 2L;

  /**
   * Decided once in the static initializer and read by all three methods.
   */
  private static boolean useNewInvoke;

  private static java.lang.reflect.Method $method_commit_0;

  private static java.lang.reflect.Method $method_getTransactionId_1;

  private static java.lang.reflect.Method $method_rollback_2;

  /**
   * Filled lazily by the ternaries in the static initializer through classForName.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class transactionClass;

  // Uses the method-based invoke when RemoteRef provides it, otherwise falls back to operation numbers.
  static
  {
    try
    {
      (remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE });

      // A NoSuchMethodException from the Transaction lookups below is caught by the same handler
      // and resets the flag to false.
      useNewInvoke = true;
      $method_commit_0 = (transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction"))).getMethod("commit", new Class[0]);

      $method_getTransactionId_1 = (transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction"))).getMethod("getTransactionId", new Class[0]);

      $method_rollback_2 = (transactionClass != null ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction"))).getMethod("rollback", new Class[0]);

    }
    catch (NoSuchMethodException localNoSuchMethodException)
    {
      useNewInvoke = false;
    }
  }

  public TransactionImpl_Stub() {}

  /**
   * Every remote call made by this stub goes through the given reference.
   */
  public TransactionImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }

  /**
   * A missing class becomes NoClassDefFoundError, which escapes the static initializer's catch and
   * fails class loading.
   */
  static Class classForName(String paramString)
  {
    try {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public void commit()
    throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // commit takes no arguments, so null is passed, together with this method's own long
        // value.
        this.ref.invoke(this, $method_commit_0, null, 8461082169793485964L);
      } else {
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 0, -4904524143753801530L);

        this.ref.invoke(localRemoteCall);
        // The call is released straight after invoke because commit returns nothing to read.
        this.ref.done(localRemoteCall);
      }
    } catch (RuntimeException localRuntimeException) {
      // The catch order lets runtime and remote exceptions and PersistentException through before
      // the general Exception catch.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (PersistentException localPersistentException)
    {
      throw localPersistentException;
    } catch (Exception localException) {
      // Only checked exceptions not matched by the earlier catches are wrapped here.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Integer getTransactionId() throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The Method-based invoke returns the unmarshalled Integer directly.
        return (Integer)this.ref.invoke(this, $method_getTransactionId_1, null, -5010146437407794763L);
      }

      RemoteCall localRemoteCall = this.ref.newCall(this, operations, 1, -4904524143753801530L);

      this.ref.invoke(localRemoteCall);

      // The transaction id is read as a serialized object, so a missing class on this side
      // surfaces as ClassNotFoundException.
      try { java.io.ObjectInput localObjectInput = localRemoteCall.getInputStream();
        return (Integer)localObjectInput.readObject();
      } catch (java.io.IOException localIOException)
      {
        // Both read failures become UnmarshalException, a RemoteException, which the outer catch
        // rethrows unchanged.
        throw new java.rmi.UnmarshalException("error unmarshalling return", localIOException); } catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new java.rmi.UnmarshalException("error unmarshalling return", localClassNotFoundException);
      } finally {
        // done runs on success and on failure to read, releasing the call either way.
        this.ref.done(localRemoteCall);
      }
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (PersistentException localPersistentException)
    {
      throw localPersistentException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public void rollback()
    throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        this.ref.invoke(this, $method_rollback_2, null, -2202008398766919932L);
      }
      else {
        // Operation 2 selects "void rollback()" in the operations array.
        RemoteCall localRemoteCall = this.ref.newCall(this, operations, 2, -4904524143753801530L);

        this.ref.invoke(localRemoteCall);
        this.ref.done(localRemoteCall);
      }
    } catch (RuntimeException localRuntimeException) {
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (PersistentException localPersistentException)
    {
      throw localPersistentException;
    } catch (Exception localException) {
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }
}
