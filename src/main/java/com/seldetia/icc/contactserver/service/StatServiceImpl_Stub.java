/*
 * Client-side stub that forwards StatService calls to a remote object through ref and returns the
 * deserialized reply. The static initializer checks once whether RemoteRef supports invoke with a
 * Method and an argument array, and stores the answer in useNewInvoke. When it is true, each call
 * passes its resolved Method. Otherwise each call opens a RemoteCall by operation index, writes
 * its arguments, invokes, reads the single result object and releases the call in a finally block.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.StatService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

public final class StatServiceImpl_Stub extends RemoteStub
  implements StatService, Remote
{
  /**
   * Index order is the dispatch contract for the older path: getName is 0 and getStatistics is 1,
   * as passed to newCall below.
   */
  private static final Operation[] operations = { new Operation("java.lang.String getName()"), new Operation("com.seldetia.icc.api.service.ServiceResult getStatistics(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)") };

  private static final long interfaceHash = -3225434316945964932L;
  private static final long serialVersionUID = 2L;
  /**
   * Decided once per class load; false when RemoteRef lacks the four-argument invoke or when
   * either Method lookup fails.
   */
  private static boolean useNewInvoke;
  /**
   * Read only when useNewInvoke is true; otherwise they stay null.
   */
  private static Method $method_getName_0;
  private static Method $method_getStatistics_1;

  public StatServiceImpl_Stub()
  {
  }

  public StatServiceImpl_Stub(RemoteRef ref) {
    // Every method sends its calls through this RemoteRef.
    super(ref);
  }

  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // getName takes no arguments, so null is passed as the argument array.
        Object $result = ref.invoke(this, $method_getName_0, null, 6317137956467216454L);
        return (String)$result; } 
      RemoteCall call = ref.newCall(this, operations, 0, -3225434316945964932L);
      // Nothing is written to the output stream, so the call goes straight from newCall to invoke.
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (String)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      // Catch order matters: RuntimeException and RemoteException are listed before Exception so
      // that they are rethrown as they are. MarshalException and UnmarshalException are
      // RemoteExceptions too, so they also pass through unchanged.
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  public ServiceResult getStatistics(ParameterMap parmsFilter, ParameterMap parmsData)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // Both maps go in one array, filter first, matching the parameter order of getStatistics.
        Object $result = ref.invoke(this, $method_getStatistics_1, new Object[] { parmsFilter, parmsData }, -431226790442712857L);
        return (ServiceResult)$result; } 
      RemoteCall call = ref.newCall(this, operations, 1, -3225434316945964932L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The filter map is written before the data map; the older protocol relies on this order
        // because the maps are written to one stream without names.
        out.writeObject(parmsFilter);
        out.writeObject(parmsData);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        // A reply of any other type throws ClassCastException, which the RuntimeException catch
        // rethrows unwrapped.
        return (ServiceResult)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Releases the call whether reading succeeded or failed.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      // Wraps checked exceptions outside the declared ServiceException and RemoteException, so
      // callers only ever see declared types or UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class serviceClass;
  static Class statServiceClass;
  static Class parameterMapClass;

  static
  {
    try
    {
      // Use the method-based invoke protocol when RemoteRef supports it
      Class cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));

      cl.getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE });

      // Set before the lookups; a NoSuchMethodException from either of them lands in the catch,
      // which clears it again.
      useNewInvoke = true;
      $method_getName_0 = ((serviceClass != null) ? serviceClass : (serviceClass = loadClass("com.seldetia.icc.api.service.Service"))).getMethod("getName", new Class[0]);

      // Both parameter types come from parameterMapClass: the first ternary loads it and the
      // second finds it cached.
      $method_getStatistics_1 = ((statServiceClass != null) ? statServiceClass : (statServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.StatService"))).getMethod("getStatistics", new Class[] { (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")), (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")) });
    }
    catch (NoSuchMethodException ex)
    {
      useNewInvoke = false;
    }
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error that escapes the catch below and
   * fails class initialization.
   */
  static Class loadClass(String className)
  {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
