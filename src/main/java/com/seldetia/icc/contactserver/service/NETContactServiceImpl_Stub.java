/*
 * Client-side RMI proxy for the ContactService interface. Each interface method sends its two
 * ParameterMap arguments to the remote object behind the inherited RemoteRef and returns the
 * remote ServiceResult, while getName returns the remote name String. The static initializer runs
 * once per class load: it caches Class objects and checks whether RemoteRef offers the reflective
 * invoke(Remote, Method, Object[], long), and if so it stores Method objects and sets
 * useNewInvoke. Every call then takes one of two paths chosen by that flag: the reflective invoke
 * with a per-method hash, or the stream sequence newCall, write arguments, invoke, read result,
 * done, which indexes the operations table. Both paths end in the same exception filter, which
 * passes runtime, remote and declared exceptions through and wraps any other checked one.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.service.net.ContactService;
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
 * Final, so the call behavior below cannot be overridden. It implements ContactService so callers
 * can hold it as that interface, and Remote so RMI treats it as a remote reference.
 */
public final class NETContactServiceImpl_Stub extends RemoteStub implements
		ContactService, Remote {
	/**
	 * Operation descriptors for the stream path. The array index is the opnum each method passes
	 * to newCall, so entry i must name the method that passes i, from CloseLookup at 0 to getName
	 * at 17. Reordering or inserting an entry would send calls under the wrong operation while
	 * keeping the same arguments.
	 */
	private static final Operation[] operations = {
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult CloseLookup(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult ContactListGet(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult ContactListGetNextPage(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult ContactListRelease(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult Delete(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult GetAttributes(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult GetContacts(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult Insert(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult Lookup(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult LookupNextPage(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult MergeContacts(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult MergeListGet(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult MergeListGetNextPage(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult MergeListRelease(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult RemoveAllAttributes(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult UnMergeContacts(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation(
					"com.seldetia.icc.api.service.ServiceResult UpdateAttributes(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
			new Operation("java.lang.String getName()") };

	/**
	 * Interface hash passed to RemoteRef.newCall on every stream-path call, together with the
	 * operations table. The reflective path never reads it; there each method passes its own hash.
	 */
	private static final long interfaceHash = 2705656171169559174L;

	/**
	 * Set once in the static initializer. It is true only when RemoteRef has the four-argument
	 * invoke and every Method lookup after that probe succeeded, and any NoSuchMethodException
	 * resets it to false. Every remote method reads it to choose its path.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflective handles for the ContactService methods, assigned in the static initializer and
	 * read only while useNewInvoke is true. The numeric suffix equals the method's index in
	 * operations, which keeps the two paths aligned.
	 */
	private static Method $method_CloseLookup_0;
	private static Method $method_ContactListGet_1;
	private static Method $method_ContactListGetNextPage_2;
	private static Method $method_ContactListRelease_3;
	private static Method $method_Delete_4;
	private static Method $method_GetAttributes_5;
	private static Method $method_GetContacts_6;
	private static Method $method_Insert_7;
	private static Method $method_Lookup_8;
	private static Method $method_LookupNextPage_9;
	private static Method $method_MergeContacts_10;
	private static Method $method_MergeListGet_11;
	private static Method $method_MergeListGetNextPage_12;
	private static Method $method_MergeListRelease_13;
	private static Method $method_RemoveAllAttributes_14;
	private static Method $method_UnMergeContacts_15;
	private static Method $method_UpdateAttributes_16;
	/**
	 * Resolved on the Service interface, not ContactService, and with no parameter types.
	 */
	private static Method $method_getName_17;

	/**
	 * Fixed serialization version for this stub, which is serializable through RemoteStub.
	 * Changing it makes stubs serialized under the old value incompatible with this class.
	 */
	private static final long serialVersionUID = 2L;

	/* Cached Class objects */
	static Class remoteRefClass;
	/**
	 * Each cached Class starts null and is filled by loadClass the first time the static
	 * initializer needs it; later uses read the cached value. For example, parameterMapClass is
	 * loaded for the first parameter slot of CloseLookup and then reused for the remaining 33 of
	 * the 34 ParameterMap slots.
	 */
	static Class remoteClass;
	static Class methodClass;
	static Class objectArrayClass;
	static Class contactServiceClass;
	static Class parameterMapClass;
	static Class serviceClass;

	static {
		// The first lookup probes RemoteRef for the reflective invoke. If RemoteRef lacks it,
		// getMethod throws NoSuchMethodException before useNewInvoke is set, and the catch leaves
		// the flag false and skips all later lookups.
		try {
			// stubClass is a scratch variable: here it holds RemoteRef, later ContactService, and
			// at the end Service.
			Class stubClass = (remoteRefClass != null) ? remoteRefClass
					: (remoteRefClass = loadClass("java.rmi.server.RemoteRef"));
			// Parameter types of the probed signature, in order: the Remote target, the Method,
			// the Object[] arguments and a primitive long hash.
			Class[] paramTypesArray = new Class[4];
			paramTypesArray[0] = remoteClass != null ? remoteClass
					: (remoteClass = loadClass("java.rmi.Remote"));
			paramTypesArray[1] = methodClass != null ? methodClass
					: (methodClass = loadClass("java.lang.reflect.Method"));
			// Object[] is named by its JVM descriptor because Class.forName needs that form for
			// array classes.
			paramTypesArray[2] = objectArrayClass != null ? objectArrayClass
					: (objectArrayClass = loadClass("[Ljava.lang.Object;"));
			// Long.TYPE is the primitive long class, so the probe matches a long parameter and not
			// java.lang.Long.
			paramTypesArray[3] = Long.TYPE;
			// The returned Method is discarded; this call matters only for whether it throws.
			stubClass.getMethod("invoke", paramTypesArray);
			// The flag is set before the ContactService lookups. If any of them throws
			// NoSuchMethodException, the catch sets it back to false, and every call uses the
			// stream path.
			useNewInvoke = true;

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			// A fresh two-slot array for each lookup, because each ContactService method here
			// takes (ParameterMap params, ParameterMap options).
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			// getMethod finds public methods, including those inherited from superinterfaces. A
			// missing name or signature ends the whole block through the catch.
			$method_CloseLookup_0 = stubClass.getMethod("CloseLookup",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_ContactListGet_1 = stubClass.getMethod("ContactListGet",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_ContactListGetNextPage_2 = stubClass.getMethod(
					"ContactListGetNextPage", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_ContactListRelease_3 = stubClass.getMethod(
					"ContactListRelease", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			// The same lookup pattern repeats; only the method name and target field change.
			// Adding an operation means a block here, a new Method field, an operations entry and
			// a stub method, all using the same index.
			$method_Delete_4 = stubClass.getMethod("Delete", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_GetAttributes_5 = stubClass.getMethod("GetAttributes",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_GetContacts_6 = stubClass.getMethod("GetContacts",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_Insert_7 = stubClass.getMethod("Insert", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			// Lookup is resolved the same way as the other two-ParameterMap methods, at index 8.
			$method_Lookup_8 = stubClass.getMethod("Lookup", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_LookupNextPage_9 = stubClass.getMethod("LookupNextPage",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_MergeContacts_10 = stubClass.getMethod("MergeContacts",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_MergeListGet_11 = stubClass.getMethod("MergeListGet",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_MergeListGetNextPage_12 = stubClass.getMethod(
					"MergeListGetNextPage", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_MergeListRelease_13 = stubClass.getMethod(
					"MergeListRelease", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_RemoveAllAttributes_14 = stubClass.getMethod(
					"RemoveAllAttributes", paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_UnMergeContacts_15 = stubClass.getMethod("UnMergeContacts",
					paramTypesArray);

			stubClass = contactServiceClass != null ? contactServiceClass
					: (contactServiceClass = loadClass("com.seldetia.icc.api.contactserver.service.net.ContactService"));
			paramTypesArray = new Class[2];
			paramTypesArray[0] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			paramTypesArray[1] = (parameterMapClass != null) ? parameterMapClass
					: (parameterMapClass = loadClass("com.seldetia.icc.api.service.ParameterMap"));
			$method_UpdateAttributes_16 = stubClass.getMethod(
					"UpdateAttributes", paramTypesArray);

			// getName is looked up on Service, and passing null as the parameter types matches a
			// method with no parameters.
			stubClass = serviceClass != null ? serviceClass
					: (serviceClass = loadClass("com.seldetia.icc.api.service.Service"));
			$method_getName_17 = stubClass.getMethod("getName",
					(Class[]) null);

		} catch (NoSuchMethodException e) {
			// Only NoSuchMethodException is caught here. A ClassNotFoundException inside loadClass
			// instead surfaces as NoClassDefFoundError and fails class initialization rather than
			// falling back. Method fields assigned before the failure keep their values, but they
			// are not read while the flag is false.
			useNewInvoke = false;
		}
	}

	/**
	 * Sets no remote reference itself and leaves ref as RemoteStub's no-argument constructor sets
	 * it. The RemoteRef constructor below is the one that gives calls a target.
	 */
	public NETContactServiceImpl_Stub() {
	}

	/**
	 * Stores the reference in the inherited ref field, which every method below uses for invoke,
	 * newCall and done.
	 */
	public NETContactServiceImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Calls the remote CloseLookup with params and options and returns its ServiceResult. It is
	 * identified by $method_CloseLookup_0 on the reflective path and by opnum 0 on the stream
	 * path.
	 */
	public ServiceResult CloseLookup(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			// Reflective path: RemoteRef.invoke marshals the argument array, makes the call and
			// returns the unmarshalled result. The long literal is this method's hash, which
			// identifies the method to the remote side.
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_CloseLookup_0,
						new Object[] { params, options }, -2016639402511264761L);
				// A null result is returned as null. A result of another type throws
				// ClassCastException, which the RuntimeException catch rethrows unchanged.
				return (ServiceResult) result;
			} else {
				// Stream path: opnum 0 selects operations[0], the CloseLookup signature, and the
				// interface hash is sent with it.
				RemoteCall call = ref.newCall(this, operations, 0,
						interfaceHash);
				try {
					// Arguments go onto one stream as two consecutive objects, params first and
					// then options, matching the declared parameter order.
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					// A write failure becomes a MarshalException. Because that is a
					// RemoteException, the outer RemoteException catch passes it on unchanged.
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				// Sends the call and waits for the reply. An exception raised remotely is thrown
				// from here rather than from readObject, so it skips the unmarshalling catches.
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					// Reads the single return value the remote side wrote.
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					// An I/O failure and an unknown result class both become UnmarshalException,
					// with the original exception kept as the cause.
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					// Runs on every exit from the read block, on success or failure, and releases
					// the call's resources.
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			// Catch order matters: runtime, remote and the two declared exceptions are rethrown as
			// they are. Only another checked exception, which the reflective ref.invoke is
			// declared to throw, reaches the last catch.
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			// Wraps any checked exception this method does not declare, so callers see only the
			// declared types, runtime exceptions or UnexpectedException.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote ContactListGet using the same two-path pattern as CloseLookup. Only the
	 * Method field, the hash literal and the opnum differ (here 1), and all three must stay
	 * consistent with the static initializer and the operations table.
	 */
	public ServiceResult ContactListGet(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_ContactListGet_1,
						new Object[] { params, options }, 8314212439862395689L);
				return (ServiceResult) result;
			} else {
				// opnum 1 selects operations[1]. A different index would invoke whichever remote
				// method that entry names, with these same arguments.
				RemoteCall call = ref.newCall(this, operations, 1, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote ContactListGetNextPage. Its index is 2 on both paths: operations[2] and
	 * $method_ContactListGetNextPage_2 name the same method.
	 */
	public ServiceResult ContactListGetNextPage(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				// The Method object is only non-null here because useNewInvoke is true; on the
				// stream path the field may be unset.
				Object result = ref.invoke(this, $method_ContactListGetNextPage_2,
						new Object[] { params, options }, -2481442338576701478L);
				return (ServiceResult) result;
			} else {
				RemoteCall call = ref.newCall(this, operations, 2, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote ContactListRelease at index 3 and returns the ServiceResult it produces.
	 */
	public ServiceResult ContactListRelease(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_ContactListRelease_3,
						new Object[] { params, options }, -6793640162100985182L);
				return (ServiceResult) result;
			} else {
				// Trace: opnum 3 selects operations[3], the ContactListRelease entry, and
				// interfaceHash is the same value used by every stream-path call.
				RemoteCall call = ref.newCall(this, operations, 3, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote Delete at index 4. Its exception handling is the same as CloseLookup, so a
	 * PersistentException from the remote side reaches the caller unchanged.
	 */
	public ServiceResult Delete(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				// The hash literal is specific to Delete, and each method carries a different one.
				// A copied method body needs its own hash as well as its own Method field.
				Object result = ref.invoke(this, $method_Delete_4,
						new Object[] { params, options }, -5000012212761348202L);
				return (ServiceResult) result;
			} else {
				// opnum 4 selects operations[4], the Delete signature, on the stream path.
				RemoteCall call = ref.newCall(this, operations, 4, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote GetAttributes at index 5 and returns its ServiceResult.
	 */
	public ServiceResult GetAttributes(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_GetAttributes_5,
						new Object[] { params, options }, -1209994391788162269L);
				// The cast is unchecked until run time. A mismatched return type shows up here as
				// ClassCastException, not as an UnmarshalException.
				return (ServiceResult) result;
			} else {
				RemoteCall call = ref.newCall(this, operations, 5, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote GetContacts at index 6. Both ParameterMap arguments are sent as serialized
	 * objects, so a null argument is sent as null.
	 */
	public ServiceResult GetContacts(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_GetContacts_6,
						new Object[] { params, options }, -5823062318534705647L);
				return (ServiceResult) result;
			} else {
				// opnum 6 selects operations[6], the GetContacts signature.
				RemoteCall call = ref.newCall(this, operations, 6, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote Insert at index 7 and returns its ServiceResult.
	 */
	public ServiceResult Insert(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_Insert_7,
						new Object[] { params, options }, 6698313007183432063L);
				return (ServiceResult) result;
			} else {
				RemoteCall call = ref.newCall(this, operations, 7, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				// The arguments are fully written before invoke, so a MarshalException is thrown
				// before the call is sent.
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote Lookup at index 8, using the same two-path logic as the methods above.
	 */
	public ServiceResult Lookup(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_Lookup_8, new Object[] {
						params, options }, -2669786510232533994L);
				return (ServiceResult) result;
			} else {
				// opnum 8 selects operations[8], the Lookup entry.
				RemoteCall call = ref.newCall(this, operations, 8, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote LookupNextPage at index 9 and returns its ServiceResult.
	 */
	public ServiceResult LookupNextPage(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_LookupNextPage_9,
						new Object[] { params, options }, -8853735464286115434L);
				return (ServiceResult) result;
			} else {
				// Trace: opnum 9 selects operations[9], the LookupNextPage signature, matching
				// $method_LookupNextPage_9 on the reflective path.
				RemoteCall call = ref.newCall(this, operations, 9, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote MergeContacts at index 10 with params and options.
	 */
	public ServiceResult MergeContacts(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_MergeContacts_10,
						new Object[] { params, options }, -5725943361989626368L);
				return (ServiceResult) result;
			} else {
				// opnum 10 selects operations[10], the MergeContacts signature.
				RemoteCall call = ref.newCall(this, operations, 10,
						interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote MergeListGet at index 11 and returns its ServiceResult.
	 */
	public ServiceResult MergeListGet(ParameterMap params, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_MergeListGet_11,
						new Object[] { params, options }, 3531994464915314972L);
				return (ServiceResult) result;
			} else {
				RemoteCall call = ref.newCall(this, operations, 11, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				// When this returns normally, a result is waiting on the call's input stream and
				// is read next.
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote MergeListGetNextPage at index 12.
	 */
	public ServiceResult MergeListGetNextPage(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_MergeListGetNextPage_12,
						new Object[] { params, options }, 8690322877883339173L);
				return (ServiceResult) result;
			} else {
				// opnum 12 selects operations[12], the MergeListGetNextPage entry.
				RemoteCall call = ref.newCall(this, operations, 12, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote MergeListRelease at index 13 and returns its ServiceResult.
	 */
	public ServiceResult MergeListRelease(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_MergeListRelease_13,
						new Object[] { params, options }, 1629189406167845460L);
				return (ServiceResult) result;
			} else {
				RemoteCall call = ref.newCall(this, operations, 13, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					// Releases the call after reading, whether the result was read or an
					// UnmarshalException was thrown.
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote RemoveAllAttributes at index 14.
	 */
	public ServiceResult RemoveAllAttributes(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_RemoveAllAttributes_14,
						new Object[] { params, options }, -3789283387432407491L);
				return (ServiceResult) result;
			} else {
				// opnum 14 selects operations[14], the RemoveAllAttributes signature.
				RemoteCall call = ref.newCall(this, operations, 14, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote UnMergeContacts at index 15 and returns its ServiceResult.
	 */
	public ServiceResult UnMergeContacts(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_UnMergeContacts_15,
						new Object[] { params, options }, 8780436079631329394L);
				return (ServiceResult) result;
			} else {
				// opnum 15 selects operations[15], the UnMergeContacts entry.
				RemoteCall call = ref.newCall(this, operations, 15, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Calls the remote UpdateAttributes at index 16, the last of the two-ParameterMap operations.
	 */
	public ServiceResult UpdateAttributes(ParameterMap params,
			ParameterMap options) throws PersistentException, ServiceException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Object result = ref.invoke(this, $method_UpdateAttributes_16,
						new Object[] { params, options }, -7153365051904950948L);
				return (ServiceResult) result;
			} else {
				// opnum 16 selects operations[16], the UpdateAttributes signature. The only index
				// after it is getName's 17.
				RemoteCall call = ref.newCall(this, operations, 16, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(params);
					out.writeObject(options);
				} catch (IOException ex) {
					throw new MarshalException("error marshalling arguments",
							ex);
				}
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					return (ServiceResult) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Loads a class through Class.forName, which uses this class's loader. It turns
	 * ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
	 * initializer needs no catch for it. The message is kept, but the original exception is not
	 * attached as the cause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Returns the name reported by the remote object, using index 17 and $method_getName_17, which
	 * was resolved on Service.
	 */
	public String getName() throws ServiceException, RemoteException {
		try {
			if (useNewInvoke) {
				// getName has no parameters, so a null argument array is passed instead of an
				// empty one.
				Object result = ref.invoke(this, $method_getName_17,
						(Object[]) null, 6317137956467216454L);
				return (String) result;
			} else {
				// With no arguments to marshal, the stream path goes straight from newCall to
				// invoke, with no output stream and no MarshalException case.
				RemoteCall call = ref.newCall(this, operations, 17, interfaceHash);
				ref.invoke(call);
				try {
					ObjectInput in = call.getInputStream();
					Object result = in.readObject();
					// A non-String result throws ClassCastException, which the RuntimeException
					// catch rethrows.
					return (String) result;
				} catch (IOException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} catch (ClassNotFoundException ex) {
					throw new UnmarshalException("error unmarshalling return",
							ex);
				} finally {
					ref.done(call);
				}
			}
		} catch (RuntimeException ex) {
			// There is no PersistentException catch here, because getName declares only
			// ServiceException and RemoteException. Any other checked exception is wrapped below.
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
