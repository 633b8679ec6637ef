/*
 * Forwards getName and a two-map synchronize call to a remote object through the RemoteRef
 * inherited from RemoteStub, following the same pattern as the archive stub. A static initializer
 * probes once for the reflective RemoteRef.invoke. If it is found, both methods call it with a
 * cached Method and a per-method hash. Otherwise they open a call by index into the operations
 * table, write the arguments, invoke, read one reply object and call done. Runtime, remote and
 * service exceptions pass through, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.ArchiveSynchroService;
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

public final class ArchiveSynchroServiceImpl_Stub
    extends RemoteStub
  implements ArchiveSynchroService, Remote
{
  /**
   * Interface hash repeated as a literal in each legacy newCall below; all copies must match.
   */
  private static final long interfaceHash = -5613917451188737793L;
  static Class class$java$rmi$server$RemoteRef;
  static Class array$Ljava$lang$Object;
  /**
   * Chosen once at class initialization and read by both remote methods to pick their call path.
   */
  private static boolean useNewInvoke;
  private static Method $method_getName_0;
  /**
   * Assigned only after the RemoteRef.invoke probe succeeds; the legacy path never reads it.
   */
  private static Method $method_synchronize_0;
  // Uses the reflective RemoteRef.invoke when available, otherwise the legacy call path
  private static boolean initUseNewInvoke()
  {
    // A NoSuchMethodException from the probe or from either later lookup ends the block and
    // returns false.
    try
    {
      (class$java$rmi$server$RemoteRef != null ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke", class$java$rmi$Remote != null ? class$java$rmi$Remote : (class$java$rmi$Remote = loadClass("java.rmi.Remote")), class$java$lang$reflect$Method != null ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method")), array$Ljava$lang$Object != null ? array$Ljava$lang$Object : (array$Ljava$lang$Object = loadClass("[Ljava.lang.Object;")), Long.TYPE);
      $method_getName_0 = (class$com$seldetia$icc$api$service$Service != null ? class$com$seldetia$icc$api$service$Service : (class$com$seldetia$icc$api$service$Service = loadClass("com.seldetia.icc.api.service.Service"))).getMethod("getName", new Class[0]);
      // synchronize is looked up with two ParameterMap parameters; both slots reuse the same
      // cached Class object.
      $method_synchronize_0 = (class$com$seldetia$icc$api$contactserver$service$ArchiveSynchroService != null ? class$com$seldetia$icc$api$contactserver$service$ArchiveSynchroService : (class$com$seldetia$icc$api$contactserver$service$ArchiveSynchroService = loadClass("com.seldetia.icc.api.contactserver.service.ArchiveSynchroService"))).getMethod("synchronize", class$com$seldetia$icc$api$service$ParameterMap != null ? class$com$seldetia$icc$api$service$ParameterMap : (class$com$seldetia$icc$api$service$ParameterMap = loadClass("com.seldetia.icc.api.service.ParameterMap")), class$com$seldetia$icc$api$service$ParameterMap != null ? class$com$seldetia$icc$api$service$ParameterMap : (class$com$seldetia$icc$api$service$ParameterMap = loadClass("com.seldetia.icc.api.service.ParameterMap")));
      return true;
    }
    catch (NoSuchMethodException e)
    {
    }
    return false;
  }
  
  /**
   * Order fixes the legacy indices: 0 getName, 1 synchronize. These indices belong to this table
   * only; the archive stub puts getName at index 3.
   */
  private static final Operation[] operations = { new Operation("java.lang.String getName()"), new Operation("com.seldetia.icc.api.service.ServiceResult synchronize(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)") };
  private static final long serialVersionUID = 2L;
  
  public ArchiveSynchroServiceImpl_Stub()
  {
  }
  
  /**
   * Binds the stub to the reference that both remote calls go through.
   */
  public ArchiveSynchroServiceImpl_Stub(RemoteRef ref)
  {
    super(ref);
  }
  
  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, which the probe's catch does not
   * handle, so a missing class aborts class initialization.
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
   * Returns the remote service's name; a non-String reply fails the cast with ClassCastException.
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
      // Index 0 selects getName in this stub's operations table.
      RemoteCall call = ref.newCall(this, operations, 0, -5613917451188737793L);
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
        // Runs whether or not the reply was read, letting the reference clean up or reuse the
        // connection.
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
   * Passes both maps in declaration order: as a two-element array with the method hash on the new
   * path, or as consecutive stream writes on the legacy path.
   */
  public ServiceResult synchronize(ParameterMap map, ParameterMap map1)
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object result = ref.invoke(this, $method_synchronize_0, new Object[] { map, map1 }, -7864253647539686941L);return (ServiceResult)result;
      }
      RemoteCall call = ref.newCall(this, operations, 1, -5613917451188737793L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        // The remote side reads the arguments in this order, so swapping these two writes would
        // swap map and map1 on the server.
        out.writeObject(map);
        out.writeObject(map1);
      }
      catch (IOException e)
      {
        // Raised before any request is sent, since ref.invoke(call) comes only after both writes
        // succeed.
        throw new MarshalException("error marshalling arguments", e);
      }
      ref.invoke(call);
      try
      {
        ObjectInput in = call.getInputStream();
        // A reply that is not a ServiceResult fails the cast with ClassCastException and passes
        // through the RuntimeException clause.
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
      // Only checked exceptions outside the declared list reach here; wrapping them keeps the
      // method within its RemoteException signature.
      throw new UnexpectedException("undeclared checked exception", exception);
    }
  }
  
  /**
   * Runs once when the class initializes, before either remote method can execute.
   */
  static
  {
    useNewInvoke = initUseNewInvoke();
  }
  
  /**
   * Lazy class caches used by initUseNewInvoke, null until their first lookup.
   */
  static Class class$java$rmi$Remote;
  static Class class$com$seldetia$icc$api$service$Service;
  static Class class$com$seldetia$icc$api$contactserver$service$ArchiveSynchroService;
  static Class class$com$seldetia$icc$api$service$ParameterMap;
  static Class class$java$lang$reflect$Method;
}
