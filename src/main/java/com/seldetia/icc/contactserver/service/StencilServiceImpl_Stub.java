/*
 * Client-side stub that forwards StencilService calls to a remote object through ref and returns
 * each deserialized reply. The static initializer checks once whether RemoteRef supports invoke
 * with a Method and an argument array, and resolves one Method per remote operation. When that
 * succeeds, calls use the method-based path. Otherwise each call opens a RemoteCall by index into
 * operations, writes any arguments in declaration order, invokes, reads one result object and
 * releases the call. Three of the four methods take the same pair of parameter maps and share
 * identical marshalling and exception handling; getName takes no arguments.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.StencilService;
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

public final class StencilServiceImpl_Stub extends RemoteStub implements StencilService, Remote
{
  /**
   * The array index is the operation number given to newCall: getFunctions is 0, getName is 1,
   * getStencilResult is 2 and validate is 3. Inserting or moving an entry means updating the index
   * in every method.
   */
  private static final Operation[] operations = { new Operation("com.seldetia.icc.api.service.ServiceResult getFunctions(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"), new Operation("java.lang.String getName()"), new Operation("com.seldetia.icc.api.service.ServiceResult getStencilResult(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult validate(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)") };

  private static final long interfaceHash = -8185588722794330754L;
  private static final long serialVersionUID = 2L;
  /**
   * True only when RemoteRef has the four-argument invoke and all four Method lookups succeeded;
   * set only in the static initializer.
   */
  private static boolean useNewInvoke;
  /**
   * Used only on the method-based path and left null otherwise.
   */
  private static Method $method_getFunctions_0;
  private static Method $method_getName_1;
  private static Method $method_getStencilResult_2;
  private static Method $method_validate_3;

  /**
   * The no-argument form leaves ref null, so a RemoteRef must be in place before any method is
   * called.
   */
  public StencilServiceImpl_Stub()
  {
  }

  public StencilServiceImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  public ServiceResult getFunctions(ParameterMap parmsFilter, ParameterMap parmsData)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The filter and data maps go in one array in parameter order, and the long identifies
        // getFunctions to the server.
        Object $result = ref.invoke(this, $method_getFunctions_0, new Object[] { parmsFilter, parmsData }, 4785195336119503117L);
        return (ServiceResult)$result; } 
      // Older path: operation 0 with the same value as interfaceHash.
      RemoteCall call = ref.newCall(this, operations, 0, -8185588722794330754L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Filter then data; the maps are written without names, so reversing these writes would
        // swap them.
        out.writeObject(parmsFilter);
        out.writeObject(parmsData);
      } catch (IOException ex) {
        // A serialization failure of either map surfaces as MarshalException, a RemoteException,
        // which the outer catch rethrows unchanged.
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Releases the call whether the result was read or reading failed.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      // RuntimeException is caught before Exception so unchecked failures, such as a
      // ClassCastException from the cast above, are not wrapped.
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      // Only checked exceptions outside the throws clause reach here.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // No arguments, so the argument array is null.
        Object $result = ref.invoke(this, $method_getName_1, null, 6317137956467216454L);
        return (String)$result; } 
      // Operation 1; nothing is written before invoke because getName has no parameters.
      RemoteCall call = ref.newCall(this, operations, 1, -8185588722794330754L);
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (String)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Releases the call after the single result read, on success or failure.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  public ServiceResult getStencilResult(ParameterMap parmsFilter, ParameterMap parmsData)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // Same two-map argument array as getFunctions, with a different method identifier.
        Object $result = ref.invoke(this, $method_getStencilResult_2, new Object[] { parmsFilter, parmsData }, 6880459694853112845L);
        return (ServiceResult)$result; } 
      // Operation 2 in operations.
      RemoteCall call = ref.newCall(this, operations, 2, -8185588722794330754L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Filter before data, matching getStencilResult's parameter order.
        out.writeObject(parmsFilter);
        out.writeObject(parmsData);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Releases the call on every exit from the read.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  public ServiceResult validate(ParameterMap parmsFilter, ParameterMap parmsData)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // Same two-map argument array as the other map-taking methods, identifying validate
        // instead.
        Object $result = ref.invoke(this, $method_validate_3, new Object[] { parmsFilter, parmsData }, 7663161234671693179L);
        return (ServiceResult)$result; } 
      // Operation 3, the last entry in operations.
      RemoteCall call = ref.newCall(this, operations, 3, -8185588722794330754L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Filter first, then data, as validate declares them.
        out.writeObject(parmsFilter);
        out.writeObject(parmsData);
      } catch (IOException ex) {
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Runs after the read whether it succeeded or threw.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      // Wraps undeclared checked exceptions so callers see only ServiceException, RemoteException
      // subclasses, runtime exceptions or UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  /**
   * Class caches that start null; each ternary below loads a class on first use and reuses it
   * afterwards.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class stencilServiceClass;
  static Class parameterMapClass;
  static Class serviceClass;

  /**
   * Probes RemoteRef for invoke(Remote, Method, Object[], long). If that method is absent,
   * getMethod throws NoSuchMethodException and the catch keeps useNewInvoke false.
   */
  static
  {
    try
    {
      // Use the method-based invoke protocol when RemoteRef supports it
      Class cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));

      cl.getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE });

      // Raised before the four lookups; if any of them throws NoSuchMethodException, the catch
      // sets it back to false.
      useNewInvoke = true;
      // parameterMapClass is loaded by the first ternary here and taken from the cache in every
      // later one.
      $method_getFunctions_0 = ((stencilServiceClass != null) ? stencilServiceClass : (stencilServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.StencilService"))).getMethod("getFunctions", new Class[] { (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")), (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")) });

      // Looked up on Service, not StencilService, so this Method's declaring type is Service.
      $method_getName_1 = ((serviceClass != null) ? serviceClass : (serviceClass = loadClass("com.seldetia.icc.api.service.Service"))).getMethod("getName", new Class[0]);

      $method_getStencilResult_2 = ((stencilServiceClass != null) ? stencilServiceClass : (stencilServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.StencilService"))).getMethod("getStencilResult", new Class[] { (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")), (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")) });

      $method_validate_3 = ((stencilServiceClass != null) ? stencilServiceClass : (stencilServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.StencilService"))).getMethod("validate", new Class[] { (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")), (parameterMapClass != null) ? parameterMapClass : (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap")) });
    }
    catch (NoSuchMethodException ex)
    {
      useNewInvoke = false;
    }
  }

  /**
   * ClassNotFoundException becomes NoClassDefFoundError, which escapes the NoSuchMethodException
   * catch and makes class initialization fail.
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
