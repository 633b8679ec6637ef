/*
 * Acts as the client-side proxy for a remote ScrollableList: each of its four interface calls is
 * forwarded through the RemoteRef inherited from RemoteStub to the server object. A static
 * initializer decides once, when the class loads, which invocation path every method uses. One
 * path is the reflective Method-based invoke with a per-method long value. The other is the
 * RemoteCall sequence, which picks an entry of the operations table by index and writes arguments
 * to and reads results from the call's streams. Every method rethrows runtime, remote and
 * PersistentException unchanged and wraps any other checked exception in UnexpectedException.
 */
package com.seldetia.icc.contactserver;

import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;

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

public final class ScrollableListImpl_Stub
  extends RemoteStub
  implements ScrollableList
{
  /**
   * The index of each entry is the operation number passed to newCall on the RemoteCall path
   * (close 0, getScrollableId 1, hasNext 2, next 3), so reordering this array breaks those calls.
   */
  private static final Operation[] operations = { new Operation("void close()"), new Operation("java.lang.Integer getScrollableId()"), new Operation("boolean hasNext()"), new Operation("java.util.List next(int)") };

  /**
   * The same value is passed as a literal to every newCall on the RemoteCall path; the
   * Method-based path does not use it.
   */
  private static final long interfaceHash = -4673843735107177102L;

  private static final long serialVersionUID = 2L;

  /**
   * Set only in the static initializer; when true, the four Method fields below are the ones
   * handed to ref.invoke.
   */
  private static boolean useNewInvoke;

  private static Method $method_close_0;

  private static Method $method_getScrollableId_1;

  private static Method $method_hasNext_2;

  private static Method $method_next_3;

  /**
   * Class objects cached by the static initializer; each ternary there calls classForName only
   * while its field is still null.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class scrollableListClass;

  // Uses the method-based invoke when RemoteRef provides it, otherwise falls back to operation numbers.
  static
  {
    try
    {
      (remoteRefClass != null ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")), Long.TYPE });

      // A NoSuchMethodException from any of the lookups below also lands in the catch and sets the
      // flag back to false.
      useNewInvoke = true;
      $method_close_0 = (scrollableListClass != null ? scrollableListClass : (scrollableListClass = classForName("com.seldetia.icc.api.contactserver.ScrollableList"))).getMethod("close", new Class[0]);

      $method_getScrollableId_1 = (scrollableListClass != null ? scrollableListClass : (scrollableListClass = classForName("com.seldetia.icc.api.contactserver.ScrollableList"))).getMethod("getScrollableId", new Class[0]);

      $method_hasNext_2 = (scrollableListClass != null ? scrollableListClass : (scrollableListClass = classForName("com.seldetia.icc.api.contactserver.ScrollableList"))).getMethod("hasNext", new Class[0]);

      // next is looked up with a single int parameter so the Method object matches next(int).
      $method_next_3 = (scrollableListClass != null ? scrollableListClass : (scrollableListClass = classForName("com.seldetia.icc.api.contactserver.ScrollableList"))).getMethod("next", new Class[] { Integer.TYPE });
    }
    catch (NoSuchMethodException localNoSuchMethodException) {
      useNewInvoke = false;
    }
  }

  /**
   * Leaves the inherited ref unset, so no call can be made until a reference is supplied.
   */
  public ScrollableListImpl_Stub() {}

  /**
   * Stores the reference that every method below invokes through.
   */
  public ScrollableListImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than an Exception, so the
   * static initializer's NoSuchMethodException catch does not absorb it and class initialization
   * fails.
   */
  static Class classForName(String paramString) {
    try {
      return Class.forName(paramString);
    }
    catch (ClassNotFoundException localClassNotFoundException) {
      throw new NoClassDefFoundError(localClassNotFoundException.getMessage());
    }
  }

  public void close() throws NotPrimaryException, PersistentException, RemoteException
  {
    try {
      if (useNewInvoke) {
        // No arguments are passed because close takes none; the long literal is this method's own
        // value, distinct from the interface hash.
        ref.invoke(this, $method_close_0, null, -4742752445160157748L);
      } else {
        RemoteCall localRemoteCall = ref.newCall(this, operations, 0, -4673843735107177102L);

        ref.invoke(localRemoteCall);

        // done releases the call; no result is read because close returns void.
        ref.done(localRemoteCall);
      }
    } catch (RuntimeException localRuntimeException) {
      // Because the catches are tried in order, runtime, remote and PersistentException pass
      // through as thrown before the final Exception catch can wrap them.
      throw localRuntimeException;
    } catch (RemoteException localRemoteException) {
      throw localRemoteException;
    }
    catch (PersistentException localPersistentException)
    {
      throw localPersistentException;
    } catch (Exception localException) {
      // Any checked exception not matched above ends here and reaches the caller only as the cause
      // of an UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", localException);
    }
  }

  public Integer getScrollableId() throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The Method-based invoke returns the already unmarshalled result, which only needs a
        // cast.
        return (Integer)ref.invoke(this, $method_getScrollableId_1, null, -2225748109367710249L);
      }

      RemoteCall localRemoteCall = ref.newCall(this, operations, 1, -4673843735107177102L);

      ref.invoke(localRemoteCall);

      // The return value is read back as one serialized object from the call's input stream.
      try { ObjectInput localObjectInput = localRemoteCall.getInputStream();
        return (Integer)localObjectInput.readObject();
      } catch (IOException localIOException)
      {
        // UnmarshalException is a RemoteException, so the outer catch rethrows it unchanged.
        throw new UnmarshalException("error unmarshalling return", localIOException); } catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      } finally {
        // Runs whether reading succeeds or throws, so the call is always released once a result
        // has been requested.
        ref.done(localRemoteCall);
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

  public boolean hasNext()
    throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The Method-based path yields a boxed Boolean, which is unwrapped here.
        return ((Boolean)ref.invoke(this, $method_hasNext_2, null, 3584242405107657131L)).booleanValue();
      }

      RemoteCall localRemoteCall = ref.newCall(this, operations, 2, -4673843735107177102L);

      ref.invoke(localRemoteCall);

      try { ObjectInput localObjectInput = localRemoteCall.getInputStream();
        // A primitive boolean is read directly, so unlike the object-reading methods no
        // ClassNotFoundException can arise.
        return localObjectInput.readBoolean();
      } catch (IOException localIOException)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException);
      } finally {
        ref.done(localRemoteCall);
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

  public List next(int n)
    throws NotPrimaryException, PersistentException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        Object[] args = new Object[1];
        // The int is boxed into a one-element array; for example, next(20) sends args = {20}.
        args[0] = new Integer(n);
        return (List)ref.invoke(this, $method_next_3, args, 8344081962588057294L);
      }

      RemoteCall localRemoteCall = ref.newCall(this, operations, 3, -4673843735107177102L);

      try
      {
        // The RemoteCall path writes n as a raw int, and this must happen before ref.invoke sends
        // the call.
        ObjectOutput localObjectOutput = localRemoteCall.getOutputStream();
        localObjectOutput.writeInt(n);
      } catch (IOException localIOException1) {
        // MarshalException is also a RemoteException and passes through the outer catch unchanged.
        throw new MarshalException("error marshalling arguments", localIOException1);
      }

      ref.invoke(localRemoteCall);

      try { ObjectInput localObjectInput = localRemoteCall.getInputStream();
        // The returned List arrives as one serialized object and is only cast, with no check on
        // its element type.
        return (List)localObjectInput.readObject();
      } catch (IOException localIOException2)
      {
        throw new UnmarshalException("error unmarshalling return", localIOException2); } catch (ClassNotFoundException localClassNotFoundException)
      {
        throw new UnmarshalException("error unmarshalling return", localClassNotFoundException);
      } finally {
        ref.done(localRemoteCall);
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
