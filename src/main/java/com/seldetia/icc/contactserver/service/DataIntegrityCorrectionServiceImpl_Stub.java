/*
 * Client-side proxy that forwards each DataIntegrityCorrectionService call to a remote object
 * through the RemoteRef held by the base stub: starting and stopping a task, reading its status or
 * initial state, and the service name. A static initializer decides once, for all instances, which
 * of two call paths to use. One is the reflective RemoteRef.invoke with a cached Method and a
 * per-method hash. The other opens a RemoteCall by operation index and writes arguments and reads
 * the result by hand. Both paths share one exception mapping, so callers see only runtime errors,
 * RemoteException subclasses, ServiceException or an UnexpectedException wrapper.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService;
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

public final class DataIntegrityCorrectionServiceImpl_Stub
  extends RemoteStub
  implements DataIntegrityCorrectionService, Remote
{
  /**
   * Method descriptors for the older call path. The index passed to newCall is a position in this
   * array, so StartTask is 0 and getName is 4. Reordering entries would send calls to the wrong
   * server method.
   */
  private static final Operation[] operations = { new Operation("com.seldetia.icc.api.service.ServiceResult StartTask(com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult StopCurrentTask(com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult getCurrentTaskStatus()"), new Operation("com.seldetia.icc.api.service.ServiceResult getInitialState(com.seldetia.icc.api.service.ParameterMap)"), new Operation("java.lang.String getName()") };
  
  /**
   * Identifies the interface to the server on the older path; the methods pass the same value as a
   * literal to newCall, so both must change together.
   */
  private static final long interfaceHash = 1325589157247763822L;
  
  /**
   * Set once by the static initializer and read by every method to pick the call path; when false
   * the Method fields below may be null and are not read.
   */
  private static boolean useNewInvoke;
  
  /**
   * Cached reflective handles passed to ref.invoke on the newer path; they are filled in only
   * after the invoke probe succeeds.
   */
  private static Method $method_StartTask_0;
  
  private static Method $method_StopCurrentTask_1;
  
  private static Method $method_getCurrentTaskStatus_2;
  
  private static Method $method_getInitialState_3;
  
  /**
   * Resolved against the Service type rather than DataIntegrityCorrectionService, unlike the other
   * four handles.
   */
  private static Method $method_getName_4;
  
  private static final long serialVersionUID = 2L;
  
  /**
   * Class references loaded lazily through class$ the first time the initializer needs them and
   * reused by later lookups.
   */
  static Class remoteRefClass;
  
  static Class remoteClass;
  
  static Class methodClass;
  
  static Class objectArrayClass;
  
  static Class serviceInterfaceClass;
  
  static Class parameterMapClass;
  
  static Class serviceClass;
  
  /**
   * Runs before any call. It probes RemoteRef for the four-argument invoke and then resolves all
   * five Method handles. A NoSuchMethodException from any getMethod here resets useNewInvoke to
   * false, even one for a service method after the flag was already set true, so every call then
   * takes the older path.
   */
  static
  {
    try
    {
      Class remoteRefType = remoteRefClass;
      if ((remoteRefType == null) &&
        ((remoteRefType = remoteRefClass = class$("java.rmi.server.RemoteRef")) == null)) {
        throw new NoClassDefFoundError();
      }
      Class remoteType = remoteClass;
      if ((remoteType == null) &&
        ((remoteType = remoteClass = class$("java.rmi.Remote")) == null)) {
        throw new NoClassDefFoundError();
      }
      Class methodType = methodClass;
      if ((methodType == null) &&
        ((methodType = methodClass = class$("java.lang.reflect.Method")) == null)) {
        throw new NoClassDefFoundError();
      }
      Class objectArrayType = objectArrayClass;
      // This is the binary name of Object[], the type of the argument array that invoke takes.
      if ((objectArrayType == null) &&
        ((objectArrayType = objectArrayClass = class$("[Ljava.lang.Object;")) == null)) {
        throw new NoClassDefFoundError();
      }
      // Only use the reflective invoke when RemoteRef supports it
      remoteRefType.getMethod("invoke", new Class[] { remoteType, methodType, objectArrayType, Long.TYPE });
      useNewInvoke = true;
      Class declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService")) == null)) {
        throw new NoClassDefFoundError();
      }
      Class parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      // Each handle is looked up with the exact parameter types of the interface method; a
      // mismatch raises NoSuchMethodException and switches off the reflective path.
      $method_StartTask_0 = declaringType.getMethod("StartTask", new Class[] { parameterType });
      
      declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService")) == null)) {
        throw new NoClassDefFoundError();
      }
      parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_StopCurrentTask_1 = declaringType.getMethod("StopCurrentTask", new Class[] { parameterType });
      
      declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getCurrentTaskStatus_2 = declaringType.getMethod("getCurrentTaskStatus", new Class[0]);
      
      declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService")) == null)) {
        throw new NoClassDefFoundError();
      }
      parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getInitialState_3 = declaringType.getMethod("getInitialState", new Class[] { parameterType });
      
      declaringType = serviceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceClass = class$("com.seldetia.icc.api.service.Service")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getName_4 = declaringType.getMethod("getName", new Class[0]);
    }
    catch (NoSuchMethodException e)
    {
      useNewInvoke = false;
    }
  }
  
  /**
   * No RemoteRef is supplied, so ref stays unset until it is restored, as when the stub is read
   * from an object stream.
   */
  public DataIntegrityCorrectionServiceImpl_Stub() {}
  
  /**
   * The given RemoteRef becomes this.ref and carries every call made by the methods below.
   */
  public DataIntegrityCorrectionServiceImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Sends map to the remote StartTask and returns the ServiceResult the server sends back.
   */
  public ServiceResult StartTask(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The long argument identifies this method to the server; each method passes its own
        // value.
        return (ServiceResult)this.ref.invoke(this, $method_StartTask_0, new Object[] { map }, -3372326343351965352L);
      }
      // Older path: operation 0 is the StartTask entry in operations.
      RemoteCall call = this.ref.newCall(this, operations, 0, 1325589157247763822L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Arguments must be written before ref.invoke(call) sends the request. A write failure
        // becomes MarshalException, which is a RemoteException and so passes through the outer
        // catch unchanged.
        out.writeObject(map);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling arguments", ex);
      }
      // Sends the request and waits for the reply; an exception raised by the server is thrown
      // from here.
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // A failure reading the result, or a result class that cannot be loaded locally, becomes
        // UnmarshalException.
        Object result = in.readObject();
        return (ServiceResult)result;
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      finally
      {
        // Releases the call once the result has been read or reading has failed, letting the
        // remote reference clean up the connection.
        this.ref.done(call);
      }
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (ServiceException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      // Checked exceptions the interface does not declare reach this branch, for example one
      // thrown by the server through ref.invoke. They are wrapped so the method keeps its throws
      // clause.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * Same steps as StartTask, using operation 1 and the StopCurrentTask handle.
   */
  public ServiceResult StopCurrentTask(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_StopCurrentTask_1, new Object[] { map }, -5626792140813205658L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 1, 1325589157247763822L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(map);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling arguments", ex);
      }
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result;
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (ServiceException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * Takes no arguments, so the reflective path passes null for the argument array and the older
   * path writes nothing before invoking.
   */
  public ServiceResult getCurrentTaskStatus()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_getCurrentTaskStatus_2, null, 5132721277624451722L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 2, 1325589157247763822L);
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result;
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (ServiceException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * Same pattern as StartTask for getInitialState, using operation 3.
   */
  public ServiceResult getInitialState(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_getInitialState_3, new Object[] { map }, -8687568716845246522L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 3, 1325589157247763822L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(map);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling arguments", ex);
      }
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ServiceResult)result;
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (ServiceException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * Returns the service name as a String; like getCurrentTaskStatus it sends no arguments.
   */
  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (String)this.ref.invoke(this, $method_getName_4, null, 6317137956467216454L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 4, 1325589157247763822L);
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        // A reply of another type fails this cast with ClassCastException, which the outer catch
        // rethrows unwrapped as a RuntimeException.
        return (String)result;
      }
      catch (IOException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      catch (ClassNotFoundException ex)
      {
        throw new UnmarshalException("error unmarshalling return", ex);
      }
      finally
      {
        this.ref.done(call);
      }
    }
    catch (RuntimeException ex)
    {
      throw ex;
    }
    catch (RemoteException ex)
    {
      throw ex;
    }
    catch (ServiceException ex)
    {
      throw ex;
    }
    catch (Exception ex)
    {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError. The static
   * initializer catches only NoSuchMethodException, so a missing class fails class initialization
   * instead of falling back.
   */
  static Class class$(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
