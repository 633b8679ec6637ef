/*
 * Forwards the four archive-service calls (start database processing, stop the current task, read
 * task status, get the name) to a remote object through the RemoteRef held by RemoteStub, and
 * returns each deserialized reply. A static initializer runs once and calls initUseNewInvoke to
 * choose the call path for every method. One path is RemoteRef.invoke with a reflected Method and
 * a per-method hash. The other is the older newCall, write arguments, invoke, read reply, done
 * sequence, which indexes the shared operations table. The reflected Method fields and class
 * caches are filled by that same probe.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.ArchiveService;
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

/**
 * Implements both ArchiveService and Remote, so RMI marshals instances as remote references and
 * callers can use them through the service interface.
 */
public final class ArchiveServiceImpl_Stub
    extends RemoteStub
  implements ArchiveService, Remote
{
  /**
   * Interface hash sent with every legacy newCall; each method below repeats the same literal, so
   * all copies must change together.
   */
  private static final long interfaceHash = 180156166120272063L;
  /**
   * Class objects filled lazily by the ternary lookups in initUseNewInvoke; each stays null until
   * its first lookup and is reused afterwards.
   */
  static Class class$java$rmi$server$RemoteRef;
  static Class array$Ljava$lang$Object;
  /**
   * Set once by the static initializer; true makes every remote method call
   * RemoteRef.invoke(Remote, Method, Object[], long), false makes it use the operations-index
   * path.
   */
  private static boolean useNewInvoke;
  /**
   * Reflected interface methods read only on the new-invoke path; each is assigned inside
   * initUseNewInvoke and stays null if the probe stops before reaching it.
   */
  private static Method $method_getCurrentTaskStatus_0;
  // Uses the reflective RemoteRef.invoke when available, otherwise the legacy call path
  private static boolean initUseNewInvoke()
  {
    // The first getMethod is the probe: if RemoteRef has no four-argument invoke it throws
    // NoSuchMethodException, which skips the Method assignments and returns false. A class that
    // cannot be found raises NoClassDefFoundError from loadClass instead, and the catch below does
    // not stop that.
    try
    {
      (class$java$rmi$server$RemoteRef != null ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", class$java$rmi$Remote != null ? class$java$rmi$Remote : (class$java$rmi$Remote = loadClass("java.rmi.Remote")), class$java$lang$reflect$Method != null ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method")), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = loadClass("[Ljava.lang.Object;")), Long.TYPE);
      // The parameter list must match the interface signature exactly; otherwise getMethod throws
      // and the whole stub falls back to the legacy path even though the probe succeeded.
      $method_startDatabaseProcessing_0 = (class$com$seldetia$icc$api$contactserver$service$ArchiveService != null ? class$com$seldetia$icc$api$contactserver$service$ArchiveService : (class$com$seldetia$icc$api$contactserver$service$ArchiveService = loadClass("com.seldetia.icc.api.contactserver.service.ArchiveService"))).getMethod("StartDatabaseProcessing", class$com$seldetia$icc$api$service$ParameterMap != null ? class$com$seldetia$icc$api$service$ParameterMap : (class$com$seldetia$icc$api$service$ParameterMap = loadClass("com.seldetia.icc.api.service.ParameterMap")));
      $method_stopCurrentTask_0 = (class$com$seldetia$icc$api$contactserver$service$ArchiveService != null ? class$com$seldetia$icc$api$contactserver$service$ArchiveService : (class$com$seldetia$icc$api$contactserver$service$ArchiveService = loadClass("com.seldetia.icc.api.contactserver.service.ArchiveService"))).getMethod("StopCurrentTask", new Class[0]);
      $method_getCurrentTaskStatus_0 = (class$com$seldetia$icc$api$contactserver$service$ArchiveService != null ? class$com$seldetia$icc$api$contactserver$service$ArchiveService : (class$com$seldetia$icc$api$contactserver$service$ArchiveService = loadClass("com.seldetia.icc.api.contactserver.service.ArchiveService"))).getMethod("getCurrentTaskStatus", new Class[0]);
      // Resolved on the Service type rather than ArchiveService, the same type the sibling
      // synchronization stub uses for its getName lookup.
      $method_getName_0 = (class$com$seldetia$icc$api$service$Service != null ? class$com$seldetia$icc$api$service$Service : (class$com$seldetia$icc$api$service$Service = loadClass("com.seldetia.icc.api.service.Service"))).getMethod("getName", new Class[0]);
      return true;
    }
    catch (NoSuchMethodException e)
    {
    }
    return false;
  }
  
  /**
   * Legacy operation table: the int passed to newCall is an index into this array, so the order 0
   * StartDatabaseProcessing, 1 StopCurrentTask, 2 getCurrentTaskStatus, 3 getName must stay in
   * step with the indices hard-coded in each method.
   */
  private static final Operation[] operations = { new Operation("com.seldetia.icc.api.service.ServiceResult StartDatabaseProcessing(com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult StopCurrentTask()"), new Operation("com.seldetia.icc.api.service.ServiceResult getCurrentTaskStatus()"), new Operation("java.lang.String getName()") };
  private static final long serialVersionUID = 2L;
  
  /**
   * Leaves ref unset, the form used when RemoteObject deserialization restores the reference from
   * the stream.
   */
  public ArchiveServiceImpl_Stub()
  {
  }
  
  /**
   * Binds the stub to the reference that every remote call below goes through.
   */
  public ArchiveServiceImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  private static Method $method_startDatabaseProcessing_0;
  /**
   * Sends the map as the only argument: on the new path it goes into a one-element array together
   * with the method hash, and on the legacy path it is written to call 0's output stream.
   */
  public ServiceResult StartDatabaseProcessing(ParameterMap map)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_startDatabaseProcessing_0, new Object[] { map }, -7049609597871742576L);return (ServiceResult)result;
      }
      RemoteCall call = ref.newCall(this, operations, 0, 180156166120272063L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // Arguments must be written before ref.invoke(call) sends the request; a stream failure
        // here becomes MarshalException.
        out.writeObject(map);
      }
      catch (IOException e)
      {
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // The reply is one serialized object; a reply that is not a ServiceResult fails the cast
        // with ClassCastException, which the RuntimeException clause passes through unchanged.
        Object result = in.readObject();return (ServiceResult)result;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        // Runs after the reply is read or reading fails, letting the reference clean up or reuse
        // the connection.
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception exception)
    {
      // Reached only by checked exceptions outside the declared throws list; UnexpectedException
      // is itself a RemoteException, so the declared signature still holds.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  private static Method $method_stopCurrentTask_0;
  /**
   * Takes no arguments, so the new path passes a null argument array and the legacy path goes
   * straight from newCall to invoke without opening an output stream.
   */
  public ServiceResult StopCurrentTask()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_stopCurrentTask_0, null, 2270042076775394445L);return (ServiceResult)result;
      }
      // Index 1 selects StopCurrentTask in the operations table.
      RemoteCall call = ref.newCall(this, operations, 1, 180156166120272063L);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();return (ServiceResult)result;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Resolves a class by name for the lazy caches and turns ClassNotFoundException into
   * NoClassDefFoundError, an Error that escapes initUseNewInvoke and aborts the stub's class
   * initialization.
   */
  static Class loadClass(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Same no-argument shape as StopCurrentTask; only the Method, method hash and operation index 2
   * differ.
   */
  public ServiceResult getCurrentTaskStatus()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getCurrentTaskStatus_0, null, 5132721277624451722L);return (ServiceResult)result;
      }
      RemoteCall call = ref.newCall(this, operations, 2, 180156166120272063L);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();return (ServiceResult)result;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  private static Method $method_getName_0;
  /**
   * Returns the remote service's name; a reply that is not a String fails the cast with
   * ClassCastException.
   */
  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_getName_0, null, 6317137956467216454L);return (String)result;
      }
      // Index 3 selects getName, the last entry of the operations table.
      RemoteCall call = ref.newCall(this, operations, 3, 180156166120272063L);
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();return (String)result;
      }
      catch (IOException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      catch (ClassNotFoundException e)
      {
        throw new UnmarshalException("error unmarshalling return", e);
      }
      finally
      {
        ref.done(call);
      }
    }
    catch (RuntimeException e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (ServiceException e)
    {
      throw e;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Runs once during class initialization, before any stub method can run, so useNewInvoke and the
   * Method fields stay fixed for the life of the class.
   */
  static
  {
    useNewInvoke = initUseNewInvoke();
  }
  
  /**
   * Further lazy class caches, null until the first lookup in initUseNewInvoke assigns them.
   */
  static Class class$com$seldetia$icc$api$contactserver$service$ArchiveService;
  static Class class$java$rmi$Remote;
  static Class class$com$seldetia$icc$api$service$Service;
  static Class class$com$seldetia$icc$api$service$ParameterMap;
  static Class class$java$lang$reflect$Method;
}
