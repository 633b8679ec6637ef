/*
 * Client-side proxy for DataStatisticsService that forwards task-status, statistics, stop and name
 * requests to a remote object through the inherited RemoteRef. A static initializer checks once
 * whether RemoteRef offers the reflective invoke and, if so, caches a Method for each remote
 * method. Each call then either uses that invoke with a per-method hash or builds a RemoteCall by
 * operation index and marshals the ParameterMap and result itself. Every method maps exceptions
 * the same way: runtime, remote and service exceptions pass through, and other checked exceptions
 * are wrapped in UnexpectedException.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.DataStatisticsService;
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

public final class DataStatisticsServiceImpl_Stub
  extends RemoteStub
  implements DataStatisticsService, Remote
{
  /**
   * Indices into this array select the method on the older path: getCurrentTaskStatus 0, getName
   * 1, getStatistics 2, stopProcessing 3. The order must match the numbers used in the methods
   * below.
   */
  private static final Operation[] operations = { new Operation("com.seldetia.icc.api.service.ServiceResult getCurrentTaskStatus(com.seldetia.icc.api.service.ParameterMap)"), new Operation("java.lang.String getName()"), new Operation("com.seldetia.icc.api.service.ServiceResult getStatistics(com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult stopProcessing(com.seldetia.icc.api.service.ParameterMap)") };
  
  /**
   * Interface hash sent with every newCall; the methods repeat it as a literal, so both must
   * change together.
   */
  private static final long interfaceHash = 4337733130825937384L;
  
  /**
   * Decided once in the static block; when false the Method fields may be null and are never read.
   */
  private static boolean useNewInvoke;
  
  /**
   * Handles used only on the reflective path, each resolved from the type named in its lookup
   * below.
   */
  private static Method $method_getCurrentTaskStatus_0;
  
  private static Method $method_getName_1;
  
  private static Method $method_getStatistics_2;
  
  private static Method $method_stopProcessing_3;
  
  private static final long serialVersionUID = 2L;
  
  /**
   * Class objects cached by the static block so each type is loaded once through class$.
   */
  static Class remoteRefClass;
  
  static Class remoteClass;
  
  static Class methodClass;
  
  static Class objectArrayClass;
  
  static Class serviceInterfaceClass;
  
  static Class parameterMapClass;
  
  static Class serviceClass;
  
  /**
   * Probes RemoteRef for invoke(Remote, Method, Object[], long) and then resolves the four Method
   * handles. A NoSuchMethodException from either step leaves useNewInvoke false, so a missing
   * service method also forces the older path.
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
      if ((objectArrayType == null) &&
        ((objectArrayType = objectArrayClass = class$("[Ljava.lang.Object;")) == null)) {
        throw new NoClassDefFoundError();
      }
      // Only use the reflective invoke when RemoteRef supports it
      remoteRefType.getMethod("invoke", new Class[] { remoteType, methodType, objectArrayType, Long.TYPE });
      useNewInvoke = true;
      Class declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataStatisticsService")) == null)) {
        throw new NoClassDefFoundError();
      }
      Class parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getCurrentTaskStatus_0 = declaringType.getMethod("getCurrentTaskStatus", new Class[] { parameterType });
      
      // getName is resolved on the Service type, unlike the three methods looked up on
      // DataStatisticsService.
      declaringType = serviceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceClass = class$("com.seldetia.icc.api.service.Service")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getName_1 = declaringType.getMethod("getName", new Class[0]);
      
      declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataStatisticsService")) == null)) {
        throw new NoClassDefFoundError();
      }
      parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_getStatistics_2 = declaringType.getMethod("getStatistics", new Class[] { parameterType });
      
      declaringType = serviceInterfaceClass;
      if ((declaringType == null) &&
        ((declaringType = serviceInterfaceClass = class$("com.seldetia.icc.api.contactserver.service.DataStatisticsService")) == null)) {
        throw new NoClassDefFoundError();
      }
      parameterType = parameterMapClass;
      if ((parameterType == null) &&
        ((parameterType = parameterMapClass = class$("com.seldetia.icc.api.service.ParameterMap")) == null)) {
        throw new NoClassDefFoundError();
      }
      $method_stopProcessing_3 = declaringType.getMethod("stopProcessing", new Class[] { parameterType });
    }
    catch (NoSuchMethodException e)
    {
      useNewInvoke = false;
    }
  }
  
  /**
   * Leaves ref unset until it is supplied, as when the stub is read back from an object stream.
   */
  public DataStatisticsServiceImpl_Stub() {}
  
  public DataStatisticsServiceImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Wraps Class.forName so that a missing class becomes NoClassDefFoundError. The static block
   * does not catch that error, so it stops class initialization.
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
  
  /**
   * This getCurrentTaskStatus takes a ParameterMap and marshals it, and it returns the
   * ServiceResult read back from the server.
   */
  public ServiceResult getCurrentTaskStatus(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_getCurrentTaskStatus_0, new Object[] { map }, 4782693709388354203L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 0, 4337733130825937384L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Written before ref.invoke(call) sends the request. An IOException here becomes
        // MarshalException, a RemoteException that the outer catch rethrows unchanged.
        out.writeObject(map);
      }
      catch (IOException ex)
      {
        throw new MarshalException("error marshalling arguments", ex);
      }
      // Blocks until the server replies; an exception raised remotely is thrown from here.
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
        // Releases the call after the reply has been read, whether or not reading succeeded.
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
      // Only checked exceptions outside the throws clause reach this branch, where they are
      // wrapped in UnexpectedException.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }
  
  /**
   * No arguments are sent: the reflective path passes null and the older path invokes right after
   * newCall.
   */
  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The same value is passed for getName in the integrity-correction stub, where getName is
        // also resolved from Service.
        return (String)this.ref.invoke(this, $method_getName_1, null, 6317137956467216454L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 1, 4337733130825937384L);
      this.ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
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
   * Sends map to the remote getStatistics, operation 2, and returns the ServiceResult read back.
   */
  public ServiceResult getStatistics(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_getStatistics_2, new Object[] { map }, -7670317141202920511L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 2, 4337733130825937384L);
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
        // A reply that is not a ServiceResult fails this cast with ClassCastException, which is
        // rethrown as a RuntimeException.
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
   * Same flow for stopProcessing, using operation 3 and its own method hash.
   */
  public ServiceResult stopProcessing(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        return (ServiceResult)this.ref.invoke(this, $method_stopProcessing_3, new Object[] { map }, 1726481037119476626L);
      }
      RemoteCall call = this.ref.newCall(this, operations, 3, 4337733130825937384L);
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
}
