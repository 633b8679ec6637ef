/*
 * Forwards each ChatService call (Close, Create, Update and getName) over Java RMI to a remote
 * implementation through the RemoteRef inherited from RemoteStub. The static initializer runs once
 * when the class loads. It probes RemoteRef and resolves the interface Method objects, leaving
 * useNewInvoke as the shared switch that every call reads. When the switch is true, a call hands
 * the Method, its arguments and a per-method hash to ref.invoke. When it is false, the call opens
 * a RemoteCall by index into operations, writes the arguments, invokes, reads the return value and
 * releases the call. Both paths end in the same catch chain, so callers see only declared
 * exceptions, runtime exceptions or UnexpectedException.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.service.ChatService;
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
 * RMI client stub for the chat service.
 */
public final class ChatServiceImpl_Stub extends RemoteStub implements ChatService, Remote {
   /**
    * Signatures for the legacy protocol, addressed by array index: 0 Close, 1 Create, 2 Update, 3
    * getName. The indexes passed to newCall below depend on this order, so reordering the entries
    * breaks the match between each method and its signature.
    */
   private static final Operation[] operations = {
      new Operation("com.seldetia.icc.api.service.ServiceResult Close(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult Create(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"), new Operation("com.seldetia.icc.api.service.ServiceResult Update(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"), new Operation("java.lang.String getName()")
   };
   /**
    * Sent with every legacy newCall so the server side can check that stub and skeleton were built
    * against the same interface; the Method-based path does not use it.
    */
   private static final long interfaceHash = 6257881313182926493L;
   /**
    * Fixes the serialized class version, since RemoteStub instances are passed around in
    * serialized form.
    */
   private static final long serialVersionUID = 2L;

   /**
    * Written only by the static initializer: true once every reflective lookup there succeeds,
    * false if any of them throws NoSuchMethodException; every stub method branches on it.
    */
   private static boolean useNewInvoke;
   /**
    * Resolved in the static initializer and read only on the Method-based path; the legacy path
    * addresses methods through operations instead.
    */
   private static Method $method_Close_0;
   private static Method $method_Create_1;
   private static Method $method_Update_2;
   private static Method $method_getName_3;
   /**
    * Class caches filled lazily: each is loaded via class$ the first time it is needed and reused
    * afterwards, which is why the repeated ChatService and ParameterMap lookups below load each
    * class only once.
    */
   static Class class$java$rmi$server$RemoteRef;
   static Class class$java$rmi$Remote;
   static Class class$java$lang$reflect$Method;
   static Class array$Ljava$lang$Object;
   static Class class$com$seldetia$icc$api$contactserver$service$ChatService;
   static Class class$com$seldetia$icc$api$service$ParameterMap;
   static Class class$com$seldetia$icc$api$service$Service;

   // Use the Method-based RemoteRef.invoke when available, otherwise fall back to the legacy call protocol.
   static {
      try {
         Class cls = (class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"));
         Class remotecls = (class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = class$("java.rmi.Remote"));
         Class methodcls = (class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"));
         Class objarray = (array$Ljava$lang$Object != null) ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"));
         // Only probes for invoke(Remote, Method, Object[], long) and discards the result; if
         // RemoteRef lacks it, NoSuchMethodException skips every lookup below and selects the
         // legacy protocol.
         cls.getMethod("invoke", (remotecls), (methodcls), (objarray), Long.TYPE);
         // Set before the interface lookups; if any of them throws, the catch resets it to false,
         // so it is never left true while a Method field is unresolved.
         useNewInvoke = true;
         cls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.contactserver.service.ChatService"));
         Class ParamMapcls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.service.ParameterMap"));
         ChatServiceImpl_Stub.$method_Close_0 = cls.getMethod("Close", (ParamMapcls), (ParamMapcls));
         cls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.contactserver.service.ChatService"));
         ParamMapcls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.service.ParameterMap"));
         ChatServiceImpl_Stub.$method_Create_1 = cls.getMethod("Create", (ParamMapcls), (ParamMapcls));
         cls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ChatService = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.contactserver.service.ChatService"));
         ParamMapcls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.service.ParameterMap"));
         ChatServiceImpl_Stub.$method_Update_2 = cls.getMethod("Update", (ParamMapcls), (ParamMapcls));
         // getName is resolved on Service rather than ChatService, the same type the config stub
         // uses for its getName.
         cls = (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$Service != null) ? ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$Service : (ChatServiceImpl_Stub.class$com$seldetia$icc$api$service$Service = ChatServiceImpl_Stub.class$("com.seldetia.icc.api.service.Service"));
         ChatServiceImpl_Stub.$method_getName_3 = cls.getMethod("getName");
      }
      catch (NoSuchMethodException e) {
         // Only NoSuchMethodException is handled here; a NoClassDefFoundError from class$ escapes
         // the initializer and class initialization fails.
         useNewInvoke = false;
      }
   }

   /**
    * Loads a class by name for the caches and turns ClassNotFoundException into
    * NoClassDefFoundError, an unchecked error that the initializer's NoSuchMethodException handler
    * does not catch.
    */
   static Class class$ (String className) {
      try {
         return Class.forName(className);
      }
      catch (ClassNotFoundException e) {
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Leaves ref null; the call methods dereference ref directly, so a stub built this way needs
    * ref set some other way, as RemoteObject does when it deserializes a stub.
    */
   public ChatServiceImpl_Stub() {
   }

   /**
    * Usual way to build a working stub: every remote call below goes through this RemoteRef.
    */
   public ChatServiceImpl_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }

   /**
    * Returns whatever the server sends back, cast to ServiceResult, so a reply of another type
    * raises ClassCastException, which the RuntimeException handler rethrows unchanged.
    */
   public ServiceResult Close(ParameterMap firstMap, ParameterMap secondMap) throws PersistentException, ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            // Arguments travel as an Object array in parameter order; the long is the method hash
            // that identifies Close to the server alongside $method_Close_0.
            Object result =  ref.invoke(this, $method_Close_0, new Object[] {
               firstMap, secondMap
            }, 7401388112386912156L);
            return (ServiceResult)result;
         }
         else {
            // Index 0 selects the Close signature in operations; the interface hash lets the
            // server reject a mismatched stub.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               // Written in parameter order, and the server reads them back in the same order, so
               // swapping these writes would swap the maps on the server.
               out.writeObject(firstMap);
               out.writeObject(secondMap);
            }
            catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            // Sends the call and waits for the reply; an exception thrown by the server is raised
            // from here rather than read as a result.
            ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readObject();
            }
            catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
               // Runs in finally so the connection is handed back even when reading the result
               // fails.
               ref.done(call);
            }

            return (ServiceResult)result;
         }
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (PersistentException e) {
         throw e;
      }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same protocol as Close, differing only in its Method, its hash and operations index 1.
    */
   public ServiceResult Create(ParameterMap firstMap, ParameterMap secondMap) throws PersistentException, ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result =  ref.invoke(this, $method_Create_1, new Object[] { firstMap, secondMap },
            1194080596175498117L);
            return (ServiceResult)result;
         }
         else {
            // Index 1 is the Create signature in operations.
            RemoteCall call = ref.newCall(  this, operations, 1, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(firstMap);
               out.writeObject(secondMap);
            }
            catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readObject();
            }
            catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
               ref.done(call);
            }

            return (ServiceResult)result;
         }
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (PersistentException e) {
         throw e;
      }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Same protocol as Close, with Update's Method, its hash and operations index 2.
    */
   public ServiceResult Update(ParameterMap firstMap, ParameterMap secondMap) throws PersistentException, ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result =  ref.invoke(this, $method_Update_2, new Object[] { firstMap, secondMap },  -7293090447253172085L);
            return (ServiceResult)result;
         }
         else {
            // Index 2 is the Update signature in operations.
            RemoteCall call = ref.newCall(   this, operations, 2, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               out.writeObject(firstMap);
               out.writeObject(secondMap);
            }
            catch (IOException e) {
               throw new MarshalException("error marshalling arguments", e);
            }

            ref.invoke(call);

            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readObject();
            }
            catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
               ref.done(call);
            }

            return (ServiceResult)result;
         }
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (PersistentException e) {
         throw e;
      }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }

   /**
    * Takes no arguments: the Method path passes null instead of an array, and the legacy path
    * writes nothing before invoking.
    */
   public String getName() throws ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            Object result = ref.invoke(this, $method_getName_3, null,6317137956467216454L);
            return (String)result;
         }
         else {
            // Index 3 selects getName in operations.
            RemoteCall call = ref.newCall(
              this, operations, 3, interfaceHash);
            // There is nothing to marshal, so the call is sent at once.
            ref.invoke(call);
            Object result;
            try {
               ObjectInput in = call.getInputStream();
               result = in.readObject();
            }
            catch (IOException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            catch (ClassNotFoundException e) {
               throw new UnmarshalException("error unmarshalling return", e);
            }
            finally {
               ref.done(call);
            }

            // A null reply passes the String cast and is returned as null.
            return (String)result;
         }
      }
      catch (RuntimeException e) {
         throw e;
      }
      catch (RemoteException e) {
         throw e;
      }
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
