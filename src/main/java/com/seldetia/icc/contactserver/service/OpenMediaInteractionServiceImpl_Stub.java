/*
 * Client-side proxy that forwards each OpenMediaInteractionService call, plus Service.getName, to
 * a remote object over Java RMI through the inherited RemoteRef. Class initialisation sets the
 * static useNewInvoke flag once, which picks one of two transports for every call: the reflective
 * RemoteRef.invoke taking a Method and an argument array, or the older RemoteCall stream path that
 * writes each argument and reads back one result. Each business method sends two ParameterMap
 * arguments and casts the reply to ServiceResult, while getName sends none and casts to String.
 * The Method fields, the operations array and the Class caches are static and shared by all
 * instances. Runtime, remote and service exceptions pass through unchanged, and other checked
 * exceptions are wrapped in UnexpectedException.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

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
 * The class is final and implements the service interface, so callers can hold it as an
 * OpenMediaInteractionService while each call on it becomes a round trip through ref.
 */
@SuppressWarnings("all")
public final class OpenMediaInteractionServiceImpl_Stub extends RemoteStub
    implements OpenMediaInteractionService, Remote {

  /**
   * Operation descriptors for the RemoteCall path, addressed by position. Each method passes its
   * own index to newCall: Create is 0, Delete 1, and so on up to getName at 8. Inserting or
   * reordering entries shifts those indexes and makes later methods name the wrong operation. For
   * example, Update's index 7 would no longer point at the Update signature.
   */
  private static final Operation[] operations =
    { new Operation(
      "com.seldetia.icc.api.service.ServiceResult Create(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult Delete(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult FindPending(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult GetContent(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult GetStatus(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult SetStatus(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult StopProcessing(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation(
      "com.seldetia.icc.api.service.ServiceResult Update(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
    new Operation("java.lang.String getName()") };

  /**
   * Passed to every newCall on the stream path together with the operation index. It is one value
   * for the whole interface, unlike the per-method long constants passed on the reflective path.
   */
  private static final long interfaceHash = -6564696896089772999L;

  /**
   * RemoteStub instances are Serializable through RemoteObject, so this fixes the stub's own
   * serial version.
   */
  private static final long serialVersionUID = 2;

  /**
   * Written only in the static block and read by every call. True selects RemoteRef.invoke with a
   * Method, and false selects the RemoteCall stream path. It ends up true only if the invoke probe
   * and all nine method lookups succeed.
   */
  private static boolean useNewInvoke;

  /**
   * Reflective handles read only when useNewInvoke is true. If a lookup fails partway, later
   * handles stay null, but the flag is then false, so no method reads them.
   */
  private static java.lang.reflect.Method $method_Create_0;

  private static java.lang.reflect.Method $method_Delete_1;

  private static java.lang.reflect.Method $method_FindPending_2;

  private static java.lang.reflect.Method $method_GetContent_3;

  private static java.lang.reflect.Method $method_GetStatus_4;

  private static java.lang.reflect.Method $method_SetStatus_5;

  private static java.lang.reflect.Method $method_StopProcessing_6;

  private static java.lang.reflect.Method $method_Update_7;

  private static java.lang.reflect.Method $method_getName_8;

  /**
   * Class caches consulted by the static block. Where one is null, the block uses a class literal
   * or resolves the name with classForName, and the classForName results are stored back into the
   * field.
   */
  static Class remoteRefClass;

  static Class remoteClass;

  static Class methodClass;

  static Class objectArrayClass;

  static Class openMediaInteractionServiceClass;

  /**
   * Resolved during the first ParameterMap lookup in the Create signature. Both conditionals of
   * every later two-argument signature then find it non-null and reuse it.
   */
  static Class parameterMapClass;

  static Class serviceClass;

  static {
    try {
      // Use the method-based RemoteRef.invoke when the runtime provides it, else fall back to RemoteCall
      java.lang.Class<?> cl = RemoteRef.class;
      if (remoteRefClass != null)
        cl = remoteRefClass;
      // Probes for the four-argument invoke(Remote, Method, Object[], long). The name
      // "[Ljava.lang.Object;" resolves to Object[]. If the RemoteRef class lacks this method,
      // NoSuchMethodException skips every later lookup and the catch selects the stream path. The
      // returned Method is discarded, because only its presence matters.
      cl.getMethod(
        "invoke",
        new java.lang.Class<?>[] {
          remoteClass != null ? remoteClass : (remoteClass = classForName("java.rmi.Remote")),
          methodClass != null ? methodClass : (methodClass = classForName("java.lang.reflect.Method")),
          objectArrayClass != null ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;")),
          Long.TYPE });
      // Set before the per-method lookups, so a NoSuchMethodException from any of them still
      // reaches the catch and turns the flag back off.
      useNewInvoke = true;
      // Lookups go through the interface class rather than this stub, so each Method is the
      // interface declaration taking two ParameterMap parameters.
      java.lang.Class<?> cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_Create_0 = cl1.getMethod("Create", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_Delete_1 = cl1.getMethod("Delete", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_FindPending_2 = cl1.getMethod("FindPending", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_GetContent_3 = cl1.getMethod("GetContent", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_GetStatus_4 = cl1.getMethod("GetStatus", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_SetStatus_5 = cl1.getMethod("SetStatus", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_StopProcessing_6 = cl1.getMethod("StopProcessing", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      cl1 = OpenMediaInteractionService.class;
      if (openMediaInteractionServiceClass != null)
        cl1 = openMediaInteractionServiceClass;
      $method_Update_7 = cl1.getMethod("Update", new java.lang.Class<?>[] {
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")),
          parameterMapClass != null ? parameterMapClass : (parameterMapClass = classForName("com.seldetia.icc.api.service.ParameterMap")) });
      // getName is resolved on Service rather than on OpenMediaInteractionService and takes no
      // parameters, hence the empty type array.
      cl1 = Service.class;
      if (serviceClass != null)
        cl1 = serviceClass;
      $method_getName_8 = cl1.getMethod("getName", new java.lang.Class<?>[] {});
    } catch (java.lang.NoSuchMethodException _createNoSuchMethodError0) {
      // Only NoSuchMethodException is caught. A missing class, reported by classForName as
      // NoClassDefFoundError, escapes and fails class initialisation instead of falling back.
      useNewInvoke = false;
    }
  }

  /**
   * RemoteObject's no-argument constructor leaves ref null, and every method dereferences ref, so
   * a reference must be in place before any call is made.
   */
  public OpenMediaInteractionServiceImpl_Stub() {
    super();
  }

  /**
   * The given RemoteRef becomes the inherited ref through which every method below sends its call.
   */
  public OpenMediaInteractionServiceImpl_Stub(RemoteRef ref) {
    super(ref);
  }

  /**
   * Shared shape of all eight two-map methods: choose the transport by useNewInvoke, send param
   * then param1, cast the single returned object to ServiceResult, and sort failures in the catch
   * chain at the end.
   */
  public ServiceResult Create(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        // The long literal is the per-method identifier that RemoteRef.invoke takes alongside the
        // Method. Each method has its own constant, so copying a method body means replacing both
        // the Method field and this value.
        Object _ret = ref.invoke(this, $method_Create_0, new java.lang.Object[] {
            param, param1 }, 1194080596175498117L);
        // A reply of any other type raises ClassCastException, which is a RuntimeException and so
        // passes through the catch chain unwrapped.
        return (ServiceResult) _ret;
      } else {
        // Index 0 selects the Create entry of operations. newCall opens the call whose streams are
        // written and read below.
        RemoteCall $call = ref.newCall(this, operations, 0, interfaceHash);
        try {
          // Arguments go onto the call's stream in parameter order, param then param1.
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          // Serialisation failures become MarshalException, a RemoteException, so the outer chain
          // rethrows it unchanged.
          throw new MarshalException("error marshalling arguments", _e);
        }
        // The call runs only after all arguments are written, and only then is the input stream
        // read for the reply.
        ref.invoke($call);
        try {
          // A single object is read as the result. IOException and ClassNotFoundException while
          // reading are both reported as UnmarshalException carrying the cause.
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          // Releases the call once the reply is read or reading fails. Being in finally, it runs
          // on the normal return and on both unmarshalling exceptions.
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      // The clauses are tried top to bottom, so Marshal and UnmarshalException from above are
      // rethrown as RemoteExceptions. Only checked exceptions outside these three types reach the
      // final wrapping clause.
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // Any other checked exception is wrapped in UnexpectedException, a RemoteException, with the
      // original kept as the cause.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the Delete Method, its own long constant and operation index 1.
   */
  public ServiceResult Delete(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_Delete_1, new java.lang.Object[] {
            param, param1 }, -5000012212761348202L);
        return (ServiceResult) _ret;
      } else {
        // Index 1 must remain the Delete signature in operations.
        RemoteCall $call = ref.newCall(this, operations, 1, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the FindPending Method and operation index 2.
   */
  public ServiceResult FindPending(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_FindPending_2, new java.lang.Object[] {
            param, param1 }, -4092592346902887723L);
        return (ServiceResult) _ret;
      } else {
        // Index 2 is the FindPending entry of operations.
        RemoteCall $call = ref.newCall(this, operations, 2, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the GetContent Method and operation index 3.
   */
  public ServiceResult GetContent(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_GetContent_3, new java.lang.Object[] {
            param, param1 }, -5878474432629285494L);
        return (ServiceResult) _ret;
      } else {
        // Index 3 is the GetContent entry of operations.
        RemoteCall $call = ref.newCall(this, operations, 3, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the GetStatus Method and operation index 4.
   */
  public ServiceResult GetStatus(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_GetStatus_4, new java.lang.Object[] {
            param, param1 }, 6208583059620113276L);
        return (ServiceResult) _ret;
      } else {
        // Index 4 is the GetStatus entry of operations.
        RemoteCall $call = ref.newCall(this, operations, 4, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the SetStatus Method and operation index 5.
   */
  public ServiceResult SetStatus(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_SetStatus_5, new java.lang.Object[] {
            param, param1 }, 4259959985675301422L);
        return (ServiceResult) _ret;
      } else {
        // Index 5 is the SetStatus entry of operations.
        RemoteCall $call = ref.newCall(this, operations, 5, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the StopProcessing Method and operation index 6.
   */
  public ServiceResult StopProcessing(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_StopProcessing_6, new java.lang.Object[] {
            param, param1 }, -2786133062431248143L);
        return (ServiceResult) _ret;
      } else {
        // Index 6 is the StopProcessing entry of operations.
        RemoteCall $call = ref.newCall(this, operations, 6, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Same flow as Create, using the Update Method and operation index 7.
   */
  public ServiceResult Update(ParameterMap param, ParameterMap param1)
    throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        Object _ret = ref.invoke(this, $method_Update_7, new java.lang.Object[] {
            param, param1 }, -7293090447253172085L);
        return (ServiceResult) _ret;
      } else {
        // Index 7 is the eighth entry of operations, the Update signature. The reflective branch
        // above needs no index because the Method itself identifies the call.
        RemoteCall $call = ref.newCall(this, operations, 7, interfaceHash);
        try {
          java.io.ObjectOutput _out = $call.getOutputStream();
          _out.writeObject(param);
          _out.writeObject(param1);

        } catch (java.io.IOException _e) {
          throw new MarshalException("error marshalling arguments", _e);
        }
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          return (ServiceResult) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }

  /**
   * Resolves a class by name through Class.forName for the static block's caches.
   * ClassNotFoundException becomes NoClassDefFoundError with the same message. That is an Error,
   * which the static block's catch does not intercept, so initialising the stub fails.
   */
  static java.lang.Class<?> classForName(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch (java.lang.ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Uses the same transport choice as the other methods but has no arguments. The reflective path
   * passes null as the argument array, and the stream path writes nothing before running the call.
   */
  public String getName() throws ServiceException, RemoteException {
    try {
      if (useNewInvoke) {
        // Carries its own long constant like the other methods, and the Method handle comes from
        // Service rather than the service interface.
        Object _ret = ref.invoke(this, $method_getName_8, null, 6317137956467216454L);
        return (java.lang.String) _ret;
      } else {
        // Index 8 is the last operations entry, the getName signature.
        RemoteCall $call = ref.newCall(this, operations, 8, interfaceHash);

        // With nothing to marshal there is no MarshalException branch, so the call runs straight
        // after newCall.
        ref.invoke($call);
        try {
          java.io.ObjectInput _in = $call.getInputStream();
          java.lang.Object _ret = _in.readObject();
          // The reply is cast to String, and a reply of another type surfaces as
          // ClassCastException.
          return (java.lang.String) _ret;
        } catch (java.io.IOException _e) {
          throw new UnmarshalException("error unmarshalling return", _e);
        } catch (java.lang.ClassNotFoundException e) {
          throw new UnmarshalException("error unmarshalling return", e);
        } finally {
          ref.done($call);
        }
      }
    } catch (java.lang.RuntimeException e) {
      throw e;
    } catch (java.rmi.RemoteException e) {
      throw e;
    } catch (com.seldetia.icc.api.service.ServiceException e) {
      throw e;
    } catch (java.lang.Exception e) {
      // As in the other methods, the only checked exceptions reaching callers are RemoteException,
      // UnexpectedException included, and ServiceException.
      throw new UnexpectedException("undeclared checked exception", e);
    }
  }
}
