/*
 * Forwards the ConfigSynchroService calls getName and synchronize over Java RMI through the
 * RemoteRef inherited from RemoteStub. The static initializer decides once per class load which
 * protocol calls use. One is RemoteRef's Method-based invoke, for which it resolves both Method
 * objects; the other is the legacy RemoteCall protocol, indexed into operations. Each call sends
 * its arguments, reads back the result and casts it. RuntimeException, RemoteException and
 * ServiceException pass through unchanged, and any other checked exception is wrapped in
 * UnexpectedException.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.service.ConfigSynchroService;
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

public final class ConfigSynchroServiceImpl_Stub extends RemoteStub implements ConfigSynchroService, Remote {
   /**
    * Legacy signatures by index: 0 getName, 1 synchronize. This is the reverse of the chat stub's
    * order, so the indexes passed to newCall here must match this array, not that one.
    */
   private static final Operation[] operations = {
      new Operation("java.lang.String getName()"), new Operation("com.seldetia.icc.api.service.ServiceResult synchronize(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)")
   };
   /**
    * Identifies the interface on legacy calls; it is separate from the per-method hashes passed to
    * ref.invoke.
    */
   private static final long interfaceHash = -5613917451188737793L;
   private static final long serialVersionUID = 2L;

   /**
    * True only when the invoke probe and both interface lookups succeed; otherwise the catch
    * resets it to false.
    */
   private static boolean useNewInvoke;
   private static Method $method_getName_0;
   private static Method $method_synchronize_1;
   /**
    * Class caches filled lazily through class$ on first use and reused afterwards.
    */
   static Class class$java$rmi$server$RemoteRef;
   static Class class$java$rmi$Remote;
   static Class class$java$lang$reflect$Method;
   static Class array$Ljava$lang$Object;
   static Class class$com$seldetia$icc$api$service$Service;
   static Class class$com$seldetia$icc$api$contactserver$service$ConfigSynchroService;
   static Class class$com$seldetia$icc$api$service$ParameterMap;

   // Use the Method-based RemoteRef.invoke when available, otherwise fall back to the legacy call protocol.
   static {
      try {
         Class cls = (class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"));
         Class remotecls = (class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = class$("java.rmi.Remote"));
         Class methodcls = (class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"));
         Class objarray = (array$Ljava$lang$Object != null) ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"));
         // Probe only: if the four-argument invoke is missing, NoSuchMethodException skips both
         // lookups and selects the legacy protocol.
         cls.getMethod("invoke", (remotecls), (methodcls), (objarray), Long.TYPE);
         useNewInvoke = true;
         cls = (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$Service != null) ? ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$Service : (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$Service = ConfigSynchroServiceImpl_Stub.class$("com.seldetia.icc.api.service.Service"));
         // getName is resolved on Service, while synchronize is resolved on ConfigSynchroService.
         ConfigSynchroServiceImpl_Stub.$method_getName_0 = cls.getMethod("getName");
         cls = (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ConfigSynchroService != null) ? ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ConfigSynchroService : (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$contactserver$service$ConfigSynchroService = ConfigSynchroServiceImpl_Stub.class$("com.seldetia.icc.api.contactserver.service.ConfigSynchroService"));
         Class ParamMapcls = (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap != null) ? ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap : (ConfigSynchroServiceImpl_Stub.class$com$seldetia$icc$api$service$ParameterMap = ConfigSynchroServiceImpl_Stub.class$("com.seldetia.icc.api.service.ParameterMap"));
         ConfigSynchroServiceImpl_Stub.$method_synchronize_1 = cls.getMethod("synchronize", (ParamMapcls), (ParamMapcls));
      }
      catch (NoSuchMethodException e) {
         // Also reached if either interface lookup fails after useNewInvoke was already set to
         // true.
         useNewInvoke = false;
      }
   }

   /**
    * Converts ClassNotFoundException to NoClassDefFoundError, which the initializer's handler does
    * not catch, so a missing class fails class initialization.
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
    * Leaves ref null, though the call methods use ref directly, so a stub made this way needs ref
    * restored, as RemoteObject does on deserialization.
    */
   public ConfigSynchroServiceImpl_Stub() {
   }

   public ConfigSynchroServiceImpl_Stub(RemoteRef remoteRef) {
      super(remoteRef);
   }

   public String getName() throws ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            // Passes null for the arguments; the hash is the same one the chat stub passes for its
            // getName, since both resolve the method on Service.
            Object result = ref.invoke(this, $method_getName_0, null, 6317137956467216454L);
            return (String)result;
         }
         else {
            // Index 0 is getName in this stub's operations; no arguments are written before
            // invoking.
            RemoteCall call = ref.newCall(this, operations, 0, interfaceHash);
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
               // Releases the call even if reading the reply fails.
               ref.done(call);
            }

            // A null reply passes the cast and is returned as null.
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

   /**
    * Returns the server's reply cast to ServiceResult; a reply of another type raises
    * ClassCastException, which the RuntimeException handler rethrows.
    */
   public ServiceResult synchronize(ParameterMap firstMap, ParameterMap secondMap) throws ServiceException, RemoteException {
      try {
         if (useNewInvoke) {
            // Both maps go in parameter order, and the long hash identifies synchronize to the
            // server.
            Object result = ref.invoke( this, $method_synchronize_1, new Object[] { firstMap, secondMap }, -7864253647539686941L);
            return (ServiceResult)result;
         }
         else {
            // Index 1 selects the synchronize signature in operations.
            RemoteCall call = ref.newCall(  this, operations, 1, interfaceHash);

            try {
               ObjectOutput out = call.getOutputStream();
               // Write order must match the server's read order: firstMap, then secondMap.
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
               // Runs in finally so the call is released after unmarshalling, whether or not that
               // succeeds.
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
      catch (ServiceException e) {
         throw e;
      }
      catch (Exception e) {
         throw new UnexpectedException("undeclared checked exception", e);
      }
   }
}
