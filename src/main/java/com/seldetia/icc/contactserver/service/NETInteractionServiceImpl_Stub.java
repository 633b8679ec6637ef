/*
 * Client-side RMI proxy for the interaction service. Each public method forwards its two
 * ParameterMap arguments to the remote object behind the inherited ref and returns the
 * ServiceResult the server sends back; getName takes no arguments and returns a String. The static
 * initializer picks one of two call paths per class load and records the choice in useNewInvoke.
 * The reflective path hands a java.lang.reflect.Method and a per-method hash to RemoteRef.invoke.
 * The older path opens a RemoteCall by index into operations, serializes the arguments, reads the
 * reply and releases the call with done. All instances share the static operations table,
 * interfaceHash and Method fields.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.service.net.InteractionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.MarshalException;
import java.rmi.Remote;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;

/**
 * The class is final and implements InteractionService, so callers hold it through that interface.
 * RemoteStub supplies the ref field that every method below sends its call through.
 */
public final class NETInteractionServiceImpl_Stub
    extends RemoteStub
    implements InteractionService, Remote
{
  /**
   * Entries are positional. Old-path methods pass their index to newCall, from 0 for AddDocument
   * up to 11 for getName. Inserting, removing or reordering an entry makes each later call name a
   * different signature. Each string spells out the remote method's return type, name and
   * parameter types for that protocol.
   */
  private static final Operation operations[] =
  {
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult AddDocument(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult DeleteInteraction(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult GetDocument(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult GetInteractionContent(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult GetInteractionsForContact(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult GetInteractionsWithStatus(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult InsertInteraction(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult RemoveDocument(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult SetInteractionStatus(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult UpdateDocument(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation (
          "com.seldetia.icc.api.service.ServiceResult UpdateInteraction(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
      new Operation ("java.lang.String getName()")
  };

  /**
   * Passed with every old-path call through newCall, so the receiving side can check that this
   * stub and its counterpart describe the same interface. The reflective path never reads it.
   */
  private static final long interfaceHash = 4745486248822610202L;
  /**
   * Fixes the serialization version of the stub itself, since a RemoteStub is a serializable
   * object that can be passed between JVMs.
   */
  private static final long serialVersionUID = 2L;
  /**
   * Starts false. It ends up true only if the static initializer finds the four-argument
   * RemoteRef.invoke and then resolves every Method field below without a NoSuchMethodException.
   * Each public method reads it to choose its path.
   */
  private static boolean useNewInvoke;
  /**
   * These Method objects feed only the reflective path. Each pairs with the operations entry of
   * the same numeric suffix, and some may stay null when useNewInvoke ends up false.
   */
  private static java.lang.reflect.Method $method_AddDocument_0;
  private static java.lang.reflect.Method $method_DeleteInteraction_1;
  private static java.lang.reflect.Method $method_GetDocument_2;
  private static java.lang.reflect.Method $method_GetInteractionContent_3;
  private static java.lang.reflect.Method $method_GetInteractionsForContact_4;
  private static java.lang.reflect.Method $method_GetInteractionsWithStatus_5;
  private static java.lang.reflect.Method $method_InsertInteraction_6;
  private static java.lang.reflect.Method $method_RemoveDocument_7;
  private static java.lang.reflect.Method $method_SetInteractionStatus_8;
  private static java.lang.reflect.Method $method_UpdateDocument_9;
  private static java.lang.reflect.Method $method_UpdateInteraction_10;
  /**
   * Unlike the others, this one is resolved on the Service interface rather than
   * InteractionService, with an empty parameter list.
   */
  private static java.lang.reflect.Method $method_getName_11;

  /**
   * Helper for the static initializer that loads a class by name. It turns ClassNotFoundException
   * into NoClassDefFoundError, an Error the NoSuchMethodException handler does not catch. A
   * missing class therefore aborts class initialization instead of selecting the old path.
   */
  static java.lang.Class classForName (String s)
  {
    try
    {
      return java.lang.Class.forName (s);
    }
    catch (ClassNotFoundException classnotfoundexception)
    {
      throw new NoClassDefFoundError (classnotfoundexception.getMessage ());
    }
  }

  /**
   * Builds a stub with no remote reference attached. Every method dereferences the inherited ref,
   * so a reference must be in place before any remote call is made.
   */
  public NETInteractionServiceImpl_Stub ()
  {}

  /**
   * The given reference becomes the inherited ref through which all twelve operations in the table
   * are sent.
   */
  public NETInteractionServiceImpl_Stub (RemoteRef remoteref)
  {
    super (remoteref);
  }

  /**
   * Remote operation 0. The two maps are forwarded unchanged and in order, and the method returns
   * whatever ServiceResult the server replies with; it performs no checks of its own on the
   * arguments.
   */
  public ServiceResult AddDocument (ParameterMap firstMap,
                                    ParameterMap secondMap) throws PersistentException,
                                                                   ServiceException,
                                                                   java.rmi.RemoteException
  {
    try
    {
      // useNewInvoke is fixed once during class initialization, so every call on every instance
      // takes the same branch.
      if (useNewInvoke)
      {
        // The array order must match the parameter order of the Method being invoked: firstMap
        // fills the first ParameterMap slot, secondMap the second.
        Object args[] =
        {
            firstMap, secondMap
        };
        // The long is the per-method hash that identifies AddDocument on this path and must stay
        // paired with $method_AddDocument_0. A reply of another type fails the cast below with
        // ClassCastException, which the RuntimeException handler rethrows unchanged.
        Object result = ref.invoke (this,
                                    $method_AddDocument_0,
                                    args,
                                    4888079113593164286L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 0 selects the AddDocument signature in operations, and interfaceHash travels with
        // it.
        RemoteCall remotecall = ref
            .newCall (this, operations, 0, interfaceHash);
        try
        {
          // The arguments must be written in the order the receiving side reads them, firstMap
          // before secondMap.
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          // Wrapping the IOException in MarshalException keeps it a RemoteException, so the outer
          // handler rethrows it rather than wrapping it a second time.
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        // Sends the marshalled call and waits for the reply. Any exception reported for the call
        // comes out here and is sorted by the outer catch clauses.
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // Only IOException and ClassNotFoundException are caught around this read. A
          // ClassCastException from the cast skips those clauses and reaches the outer
          // RuntimeException handler.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Runs whether the reply was read or unmarshalling failed, so the call is released
          // before either the result or the exception leaves the method.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      // The handlers are tried in order. Unchecked exceptions go first, then RemoteException and
      // its subclasses, including the Marshal and Unmarshal exceptions built above. Both declared
      // service exceptions are then rethrown untouched.
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      // Only checked exceptions outside the throws clause reach this handler. For example, a
      // checked exception from ref.invoke that matches none of the clauses above reaches the
      // caller as an UnexpectedException with that exception as its cause.
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 1. It has the same two-path body as AddDocument and differs only in its
   * Method field, hash and operations index.
   */
  public ServiceResult DeleteInteraction (ParameterMap firstMap,
                                          ParameterMap secondMap) throws PersistentException,
                                                                         ServiceException,
                                                                         java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // This hash must stay paired with $method_DeleteInteraction_1; the two together identify
        // this operation on the reflective path.
        Object result = ref.invoke (this,
                                    $method_DeleteInteraction_1,
                                    args,
                                    -8181437630369784384L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 1 must remain the position of the DeleteInteraction signature in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 1, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          // Written in the same order as the parameters, firstMap then secondMap.
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // A reply that is not a ServiceResult fails this cast and reaches the caller as an
          // unwrapped ClassCastException.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Releases the call even when the reply could not be read.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      // Wraps any checked exception that DeleteInteraction does not declare.
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 2. The flow matches AddDocument, with its own Method field, hash and index.
   */
  public ServiceResult GetDocument (ParameterMap firstMap, ParameterMap secondMap) throws PersistentException,
                                                                                          ServiceException,
                                                                                          java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is tied to $method_GetDocument_2 and has no meaning on the old path.
        Object result = ref.invoke (this,
                                    $method_GetDocument_2,
                                    args,
                                    577166730180399027L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 2 points at the GetDocument signature in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 2, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // The server's reply is read after ref.invoke has completed the exchange.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Releases the call on success and on unmarshalling failure alike.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 3, following the same two-path pattern with its own Method field, hash and
   * operations index.
   */
  public ServiceResult GetInteractionContent (ParameterMap firstMap,
                                              ParameterMap secondMap) throws PersistentException,
                                                                             ServiceException,
                                                                             java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_GetInteractionContent_3, which the static initializer
        // resolved.
        Object result = ref.invoke (this,
                                    $method_GetInteractionContent_3,
                                    args,
                                    3410068694063448531L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 3 must keep matching the GetInteractionContent entry in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 3, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // The cast turns any reply of another type into a ClassCastException, which is passed
          // through unwrapped.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      // Undeclared checked exceptions end here, wrapped in UnexpectedException.
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 4, with the same structure as the other ParameterMap operations.
   */
  public ServiceResult GetInteractionsForContact (ParameterMap firstMap,
                                                  ParameterMap secondMap) throws PersistentException,
                                                                                 ServiceException,
                                                                                 java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_GetInteractionsForContact_4 for the reflective path.
        Object result = ref.invoke (this,
                                    $method_GetInteractionsForContact_4,
                                    args,
                                    -1205425455555226816L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 4 selects the GetInteractionsForContact entry in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 4, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          // Argument serialization failures leave as MarshalException, a RemoteException subtype.
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Releases the call once the reply has been read or has failed to unmarshal.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 5. Only the Method field, hash and operations index differ from its siblings.
   */
  public ServiceResult GetInteractionsWithStatus (ParameterMap firstMap,
                                                  ParameterMap secondMap) throws PersistentException,
                                                                                 ServiceException,
                                                                                 java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_GetInteractionsWithStatus_5.
        Object result = ref.invoke (this,
                                    $method_GetInteractionsWithStatus_5,
                                    args,
                                    -5003764108910397847L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 5 must stay the position of GetInteractionsWithStatus in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 5, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          // Unmarshalling failures are reported as UnmarshalException so callers see a
          // RemoteException.
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 6, forwarding both maps with the shared two-path body.
   */
  public ServiceResult InsertInteraction (ParameterMap firstMap,
                                          ParameterMap secondMap) throws PersistentException,
                                                                         ServiceException,
                                                                         java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_InsertInteraction_6; the Method object and the hash
        // together identify the call.
        Object result = ref.invoke (this,
                                    $method_InsertInteraction_6,
                                    args,
                                    -4652129596479557838L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 6 selects InsertInteraction in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 6, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Releases the call regardless of how reading the reply ended.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 7, with the same flow as the other ParameterMap operations.
   */
  public ServiceResult RemoveDocument (ParameterMap firstMap,
                                       ParameterMap secondMap) throws PersistentException,
                                                                      ServiceException,
                                                                      java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_RemoveDocument_7.
        Object result = ref.invoke (this,
                                    $method_RemoveDocument_7,
                                    args,
                                    -8982695530203425004L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 7 must match the RemoveDocument entry in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 7, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // A reply of another type fails this cast and surfaces as ClassCastException.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 8, with its own Method field, hash and operations index.
   */
  public ServiceResult SetInteractionStatus (ParameterMap firstMap,
                                             ParameterMap secondMap) throws PersistentException,
                                                                            ServiceException,
                                                                            java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_SetInteractionStatus_8.
        Object result = ref.invoke (this,
                                    $method_SetInteractionStatus_8,
                                    args,
                                    498240901746217690L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 8 selects SetInteractionStatus in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 8, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      // Wraps checked exceptions that SetInteractionStatus does not declare.
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 9, sharing the two-path structure.
   */
  public ServiceResult UpdateDocument (ParameterMap firstMap,
                                       ParameterMap secondMap) throws PersistentException,
                                                                      ServiceException,
                                                                      java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_UpdateDocument_9.
        Object result = ref.invoke (this,
                                    $method_UpdateDocument_9,
                                    args,
                                    -848291061781700895L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 9 selects UpdateDocument in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 9, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          // Releases the call after the reply has been read or has failed to unmarshal.
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 10, the last of the two-map operations.
   */
  public ServiceResult UpdateInteraction (ParameterMap firstMap,
                                          ParameterMap secondMap) throws PersistentException,
                                                                         ServiceException,
                                                                         java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        Object args[] =
        {
            firstMap, secondMap
        };
        // The hash is paired with $method_UpdateInteraction_10.
        Object result = ref.invoke (this,
                                    $method_UpdateInteraction_10,
                                    args,
                                    2432062261665113871L);
        return (ServiceResult) result;
      }
      else
      {
        // Index 10 selects UpdateInteraction in operations.
        RemoteCall remotecall = ref
            .newCall (this, operations, 10, interfaceHash);
        try
        {
          java.io.ObjectOutput objectoutput = remotecall.getOutputStream ();
          objectoutput.writeObject (firstMap);
          objectoutput.writeObject (secondMap);
        }
        catch (java.io.IOException ioexception1)
        {
          throw new MarshalException ("error marshalling arguments", ioexception1);
        }
        ref.invoke (remotecall);
        ServiceResult servicereturn;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // A reply that is not a ServiceResult surfaces as ClassCastException.
          servicereturn = (ServiceResult) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return servicereturn;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (PersistentException persistentexception)
    {
      throw persistentexception;
    }
    catch (ServiceException service)
    {
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Remote operation 11. It takes no arguments and reads the reply as a String. Only
   * ServiceException and RemoteException are declared, so the handler list below is shorter than
   * in the other methods.
   */
  public String getName () throws ServiceException,
                          java.rmi.RemoteException
  {
    try
    {
      if (useNewInvoke)
      {
        // getName has no parameters, so null is passed in place of an argument array.
        Object result
            = ref.invoke (this, $method_getName_11, null, 6317137956467216454L);
        return (String) result;
      }
      else
      {
        // No output stream is opened because there is nothing to marshal, so the call is sent
        // straight after newCall.
        RemoteCall remotecall = ref
            .newCall (this, operations, 11, interfaceHash);
        ref.invoke (remotecall);
        String name;
        try
        {
          java.io.ObjectInput objectinput = remotecall.getInputStream ();
          // A reply that is not a String fails this cast, and the outer RuntimeException handler
          // rethrows it unchanged.
          name = (String) objectinput.readObject ();
        }
        catch (java.io.IOException ioexception)
        {
          throw new UnmarshalException ("error unmarshalling return", ioexception);
        }
        catch (ClassNotFoundException classnotfoundexception)
        {
          throw new UnmarshalException ("error unmarshalling return",
                                        classnotfoundexception);
        }
        finally
        {
          ref.done (remotecall);
        }
        return name;
      }
    }
    catch (RuntimeException runtimeexception)
    {
      throw runtimeexception;
    }
    catch (java.rmi.RemoteException remoteexception)
    {
      throw remoteexception;
    }
    catch (ServiceException service)
    {
      // There is no PersistentException clause here. A checked exception that is neither a
      // ServiceException nor a RemoteException falls through to the UnexpectedException wrapper
      // below.
      throw service;
    }
    catch (Exception exception)
    {
      throw new UnexpectedException ("undeclared checked exception", exception);
    }
  }

  /**
   * Class caches read only by the static initializer. Each starts null and is filled on first
   * lookup, so later checks in the same block reuse the stored value.
   */
  static java.lang.Class class$java$rmi$server$RemoteRef;
  static java.lang.Class class$java$rmi$Remote;
  static java.lang.Class class$java$lang$reflect$Method;
  /**
   * Holds the class of Object[]. It is loaded by the binary name "[Ljava.lang.Object;" because
   * Class.forName expects that form for array types.
   */
  static java.lang.Class array$Ljava$lang$Object;
  static java.lang.Class class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
  static java.lang.Class class$com$seldetia$icc$api$service$ParameterMap;
  /**
   * Caches the Service interface, used only to resolve getName.
   */
  static java.lang.Class class$com$seldetia$icc$api$service$Service;

  // Uses the method-based RemoteRef.invoke when available, otherwise falls back to the operation-number protocol.
  static
  {
    // All lookups sit in one try, so the first NoSuchMethodException skips every remaining lookup
    // and leaves the later Method fields null.
    try
    {
      // These temporaries are reassigned from the caches before each getMethod call.
      Class remoteRefClass, remoteClass, methodClass, objectArrayClass;
      Class serviceInterface, firstParamType, secondParamType, baseServiceInterface;
      // classForName runs only while the cache is null. A class that cannot be found raises
      // NoClassDefFoundError out of class initialization.
      if (class$java$rmi$server$RemoteRef == null)
      {
        remoteRefClass = class$java$rmi$server$RemoteRef = classForName ("java.rmi.server.RemoteRef");
      }
      else
      {
        remoteRefClass = class$java$rmi$server$RemoteRef;
      }
      if (class$java$rmi$Remote == null)
      {
        remoteClass = class$java$rmi$Remote = classForName ("java.rmi.Remote");
      }
      else
      {
        remoteClass = class$java$rmi$Remote;
      }
      if (class$java$lang$reflect$Method == null)
      {
        methodClass = class$java$lang$reflect$Method = classForName ("java.lang.reflect.Method");
      }
      else
      {
        methodClass = class$java$lang$reflect$Method;
      }
      if (array$Ljava$lang$Object == null)
      {
        objectArrayClass = array$Ljava$lang$Object = classForName ("[Ljava.lang.Object;");
      }
      else
      {
        objectArrayClass = array$Ljava$lang$Object;
      }
      // These are the parameter types of RemoteRef.invoke(Remote, Method, Object[], long).
      // Long.TYPE is the primitive long class, which getMethod needs to match a primitive
      // parameter.
      Class invokeParams[] =
      {
          remoteClass, methodClass, objectArrayClass, Long.TYPE
      };
      // The returned Method is discarded. The call is only a probe that throws
      // NoSuchMethodException when RemoteRef has no four-argument invoke.
      remoteRefClass.getMethod ("invoke", invokeParams);
      // The flag is set before the interface lookups, so the final handler must reset it if any of
      // them fails.
      useNewInvoke = true;
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        // This first InteractionService lookup fills the cache, and every later check reuses it.
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      // This second ParameterMap check always takes the else branch, because the lookup just above
      // has stored the class or already thrown. Both parameter types are therefore the same Class
      // object.
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      // getMethod needs the exact declared parameter types. Two ParameterMap entries match the
      // AddDocument signature listed in operations.
      Class addDocumentParams[] =
      {
          firstParamType, secondParamType
      };
      // getMethod finds public methods only, declared or inherited. It throws
      // NoSuchMethodException if the interface has no AddDocument(ParameterMap, ParameterMap).
      $method_AddDocument_0 = serviceInterface.getMethod ("AddDocument", addDocumentParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        // The caches are set by now, so this and every later repeated check resolves through the
        // else branch.
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class deleteInteractionParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves DeleteInteraction, pairing with operations index 1.
      $method_DeleteInteraction_1 = serviceInterface.getMethod ("DeleteInteraction", deleteInteractionParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class getDocumentParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves GetDocument, pairing with operations index 2.
      $method_GetDocument_2 = serviceInterface.getMethod ("GetDocument", getDocumentParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class getInteractionContentParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves GetInteractionContent, pairing with operations index 3.
      $method_GetInteractionContent_3 = serviceInterface.getMethod ("GetInteractionContent",
                                                                    getInteractionContentParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class getInteractionsForContactParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves GetInteractionsForContact, pairing with operations index 4.
      $method_GetInteractionsForContact_4 = serviceInterface.getMethod ("GetInteractionsForContact",
                                                                        getInteractionsForContactParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class getInteractionsWithStatusParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves GetInteractionsWithStatus, pairing with operations index 5.
      $method_GetInteractionsWithStatus_5 = serviceInterface.getMethod ("GetInteractionsWithStatus",
                                                                        getInteractionsWithStatusParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class insertInteractionParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves InsertInteraction, pairing with operations index 6.
      $method_InsertInteraction_6 = serviceInterface.getMethod ("InsertInteraction", insertInteractionParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class removeDocumentParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves RemoveDocument, pairing with operations index 7.
      $method_RemoveDocument_7 = serviceInterface.getMethod ("RemoveDocument", removeDocumentParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class setInteractionStatusParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves SetInteractionStatus, pairing with operations index 8.
      $method_SetInteractionStatus_8 = serviceInterface.getMethod ("SetInteractionStatus", setInteractionStatusParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class updateDocumentParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves UpdateDocument, pairing with operations index 9.
      $method_UpdateDocument_9 = serviceInterface.getMethod ("UpdateDocument", updateDocumentParams);
      if (class$com$seldetia$icc$api$contactserver$service$net$InteractionService == null)
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService = classForName ("com.seldetia.icc.api.contactserver.service.net.InteractionService");
      }
      else
      {
        serviceInterface = class$com$seldetia$icc$api$contactserver$service$net$InteractionService;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        firstParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      if (class$com$seldetia$icc$api$service$ParameterMap == null)
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap = classForName ("com.seldetia.icc.api.service.ParameterMap");
      }
      else
      {
        secondParamType = class$com$seldetia$icc$api$service$ParameterMap;
      }
      Class updateInteractionParams[] =
      {
          firstParamType, secondParamType
      };
      // Resolves UpdateInteraction, the last of the two-map operations, at index 10.
      $method_UpdateInteraction_10 = serviceInterface.getMethod ("UpdateInteraction", updateInteractionParams);
      if (class$com$seldetia$icc$api$service$Service == null)
      {
        // Service is loaded separately because getName is looked up there rather than on
        // InteractionService.
        baseServiceInterface = class$com$seldetia$icc$api$service$Service = classForName ("com.seldetia.icc.api.service.Service");
      }
      else
      {
        baseServiceInterface = class$com$seldetia$icc$api$service$Service;
      }
      // The empty Class array matches a method with no parameters.
      $method_getName_11 = baseServiceInterface.getMethod ("getName", new Class [0]);
    }
    catch (NoSuchMethodException nosuchmethodexception)
    {
      // Any failed lookup lands here and selects the old path. Method fields resolved before the
      // failure stay set but are never read, because each public method checks the flag first.
      useNewInvoke = false;
    }
  }
}
