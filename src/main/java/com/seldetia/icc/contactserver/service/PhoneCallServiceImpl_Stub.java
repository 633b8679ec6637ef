/*
 * Client-side stub that forwards PhoneCallService calls to a remote object through the inherited
 * ref and returns the deserialized reply. The static initializer decides once whether RemoteRef
 * offers invoke(Remote, Method, Object[], long). When it does, each call passes a resolved Method
 * and an argument array. Otherwise each call opens a RemoteCall by index into operations, writes
 * its arguments, invokes, reads the result and calls done. Both methods rethrow runtime, remote
 * and declared service exceptions unchanged and wrap every other checked exception.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;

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

public final class PhoneCallServiceImpl_Stub extends RemoteStub
  implements PhoneCallService, Remote
{
  /**
   * Position in this array is the operation number passed to newCall: findOrCreate is 0 and
   * getName is 1, so reordering entries without changing those indexes would dispatch the wrong
   * method on the older path.
   */
  private static final Operation[] operations = { new Operation("com.seldetia.icc.api.service.ParameterMap findOrCreate(com.seldetia.icc.api.contactserver.persistent.PhoneCall)"), new Operation("java.lang.String getName()") };

  private static final long interfaceHash = 6539098758297031811L;
  private static final long serialVersionUID = 2L;
  /**
   * Set only in the static initializer, and true only when the four-argument invoke exists and
   * both Method lookups below succeeded.
   */
  private static boolean useNewInvoke;
  private static Method $method_findOrCreate_0;
  private static Method $method_getName_1;

  public PhoneCallServiceImpl_Stub()
  {
  }

  public PhoneCallServiceImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  public ParameterMap findOrCreate(PhoneCall entity)
    throws PersistentException, ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        // The entity travels in the argument array, and the long identifies the method to the
        // server in place of an operation index.
        Object $result = ref.invoke(this, $method_findOrCreate_0, new Object[] { entity }, 2632474822860257644L);
        return (ParameterMap)$result; } 
      // Older path: operation 0 with the same value as interfaceHash.
      RemoteCall call = ref.newCall(this, operations, 0, 6539098758297031811L);
      try
      {
        ObjectOutput out = call.getOutputStream();
        out.writeObject(entity);
      } catch (IOException ex) {
        // MarshalException is a RemoteException, so the outer catch passes it on unchanged.
        throw new MarshalException("error marshalling arguments", ex);
      }
      ref.invoke(call);
      try {
        ObjectInput in = call.getInputStream();
        Object result = in.readObject();
        return (ParameterMap)result; } catch (IOException ex) {
        throw new UnmarshalException("error unmarshalling return", ex);
      } catch (ClassNotFoundException ex) {
        throw new UnmarshalException("error unmarshalling return", ex); } finally {
        // Runs after a successful read and after a failed one alike, so the call is released
        // either way.
        ref.done(call);
      }
    } catch (RuntimeException ex) {
      // RuntimeException is caught first so that unchecked exceptions, including a
      // ClassCastException from the casts above, are rethrown and not wrapped by the last catch.
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (PersistentException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      // Reached only by checked exceptions the method does not declare.
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  public String getName()
    throws ServiceException, RemoteException
  {
    try
    {
      if (useNewInvoke) {
        Object $result = ref.invoke(this, $method_getName_1, null, 6317137956467216454L);
        return (String)$result; } 
      RemoteCall call = ref.newCall(this, operations, 1, 6539098758297031811L);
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
      throw ex; } catch (RemoteException ex) {
      throw ex;
    } catch (ServiceException ex) {
      throw ex;
    } catch (Exception ex) {
      throw new UnexpectedException("undeclared checked exception", ex);
    }
  }

  /**
   * Class caches that start null and are filled by the ternaries in the static initializer.
   */
  static Class remoteRefClass;
  static Class remoteClass;
  static Class methodClass;
  static Class objectArrayClass;
  static Class phoneCallServiceClass;
  static Class phoneCallClass;
  static Class serviceClass;

  static
  {
    try
    {
      // Use the method-based invoke protocol when RemoteRef supports it
      Class cl = (remoteRefClass != null) ? remoteRefClass : (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));

      cl.getMethod("invoke", new Class[] { remoteClass != null ? remoteClass : (remoteClass = loadClass("java.rmi.Remote")), methodClass != null ? methodClass : (methodClass = loadClass("java.lang.reflect.Method")), objectArrayClass != null ? objectArrayClass : (objectArrayClass = loadClass("[Ljava.lang.Object;")), Long.TYPE });

      // The flag is raised before the Method lookups; if either lookup throws
      // NoSuchMethodException, the catch resets it to false.
      useNewInvoke = true;
      $method_findOrCreate_0 = ((phoneCallServiceClass != null) ? phoneCallServiceClass : (phoneCallServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.PhoneCallService"))).getMethod("findOrCreate", new Class[] { (phoneCallClass != null) ? phoneCallClass : (phoneCallClass = loadClass("com.seldetia.icc.api.contactserver.persistent.PhoneCall")) });

      // Looked up on Service rather than PhoneCallService, so this Method's declaring type is
      // Service.
      $method_getName_1 = ((serviceClass != null) ? serviceClass : (serviceClass = loadClass("com.seldetia.icc.api.service.Service"))).getMethod("getName", new Class[0]);
    }
    catch (NoSuchMethodException ex) {
      useNewInvoke = false;
    }
  }

  /**
   * NoClassDefFoundError is an Error, so it escapes the NoSuchMethodException catch and makes
   * class initialization fail.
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
