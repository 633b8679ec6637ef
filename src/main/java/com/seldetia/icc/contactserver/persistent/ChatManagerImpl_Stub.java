/*
 * Client-side proxy that forwards persistence calls (count, find, scroll, insert, update, remove
 * and listener registration) to a server object over Java RMI, through the RemoteRef that
 * RemoteStub holds. The static initializer first checks that RemoteRef has the four-argument
 * invoke, then resolves one reflective Method per remote operation. If all of these succeed,
 * useNewInvoke stays true; a single missing method turns it false. Every public method branches on
 * that flag: it either makes one ref.invoke call with its Method and a fixed per-method hash, or
 * it calls a private invokeN helper. That helper opens a RemoteCall by its index in the operations
 * table, writes the arguments, reads the result and releases the call. In this class, all static
 * state is written only while the class is initialized and is only read by the call paths
 * afterwards.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.ContactServerException;
import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.ChatManager;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Method;
import java.rmi.MarshalException;
import java.rmi.RemoteException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteCall;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.List;

/**
 * Implements all three interfaces, so one stub object serves callers of any of them. Every call is
 * forwarded through the ref field inherited from RemoteStub rather than run locally. The class is
 * final, so the fixed link between method, operations index and hash cannot be changed by a
 * subclass.
 */
public final class ChatManagerImpl_Stub
		extends RemoteStub
		implements ChatManager, InteractionManager, PersistentManager {

	/**
	 * Operation descriptors for the operations-table path. The position of an entry is the index
	 * that the matching invokeN helper passes to newCall, so entry N must describe the same
	 * signature as invokeN and $method_..._N. Inserting, removing or reordering an entry shifts
	 * every later index and would send calls to a different remote operation. Each string is a
	 * full Java signature, so overloads such as the fifteen update variants stay distinct.
	 */
	private static final Operation[] operations = {
			new Operation("void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"),
			new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String)"),
			new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.lang.Class getPersistentClass()"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"),
			new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int remove(java.lang.String)"),
			new Operation("int remove(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("void removeListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"),
			new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.Persistent)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"),
			new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)") };

	/**
	 * Fixed serialization version for the stub's serialized form. A stream written with a
	 * different value for this class fails to deserialize into it, so changing the number breaks
	 * exchange with peers that hold the old value.
	 */
	private static final long serialVersionUID = 2L;

	/**
	 * True only when the static initializer found both the four-argument RemoteRef.invoke and
	 * every interface method below. Every public method reads it to choose between the reflective
	 * path and the operations-table path. It is private and assigned only in the static block,
	 * which the JVM finishes before any method of the class can run.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflective handles for the remote methods, filled once in the static initializer and passed
	 * to ref.invoke on the reflective path. The numeric suffix equals the operations index and the
	 * invokeN helper for the same signature. If initialization falls back, fields after the
	 * failing lookup stay null, but no call reads them because useNewInvoke is then false.
	 */
	private static java.lang.reflect.Method $method_addListener_0;
	private static java.lang.reflect.Method $method_countByConstraint_1;
	private static java.lang.reflect.Method $method_countByConstraint_2;
	private static java.lang.reflect.Method $method_findByConstraint_3;
	private static java.lang.reflect.Method $method_findByConstraint_4;
	private static java.lang.reflect.Method $method_findById_5;
	private static java.lang.reflect.Method $method_findById_6;
	private static java.lang.reflect.Method $method_getPersistentClass_7;
	private static java.lang.reflect.Method $method_insert_8;
	private static java.lang.reflect.Method $method_insert_9;
	private static java.lang.reflect.Method $method_insert_10;
	private static java.lang.reflect.Method $method_insert_11;
	private static java.lang.reflect.Method $method_insert_12;
	private static java.lang.reflect.Method $method_insert_13;
	private static java.lang.reflect.Method $method_insert_14;
	private static java.lang.reflect.Method $method_insert_15;
	private static java.lang.reflect.Method $method_remove_16;
	private static java.lang.reflect.Method $method_remove_17;
	private static java.lang.reflect.Method $method_remove_18;
	private static java.lang.reflect.Method $method_remove_19;
	private static java.lang.reflect.Method $method_removeListener_20;
	private static java.lang.reflect.Method $method_scrollByConstraint_21;
	private static java.lang.reflect.Method $method_scrollByConstraint_22;
	private static java.lang.reflect.Method $method_update_23;
	private static java.lang.reflect.Method $method_update_24;
	private static java.lang.reflect.Method $method_update_25;
	private static java.lang.reflect.Method $method_update_26;
	private static java.lang.reflect.Method $method_update_27;
	private static java.lang.reflect.Method $method_update_28;
	private static java.lang.reflect.Method $method_update_29;
	private static java.lang.reflect.Method $method_update_30;
	private static java.lang.reflect.Method $method_update_31;
	private static java.lang.reflect.Method $method_update_32;
	private static java.lang.reflect.Method $method_update_33;
	private static java.lang.reflect.Method $method_update_34;
	private static java.lang.reflect.Method $method_update_35;
	private static java.lang.reflect.Method $method_update_36;
	private static java.lang.reflect.Method $method_update_37;
	private static java.lang.reflect.Method $method_update_38;
	private static java.lang.reflect.Method $method_update_39;
	/**
	 * Sent with every newCall on the operations-table path together with the operation index. It
	 * lets the receiving side confirm that it and this stub use the same operation table. It plays
	 * no part on the reflective path, where each call carries its own method hash instead.
	 */
	private static final long interfaceHash = 1434471960362882975L;

	/**
	 * Lazy caches of Class objects. Each lookup in the static initializer tests its field for
	 * null, calls class$ on the first miss and stores the result. A type shared by many
	 * signatures, such as Transaction or Interaction, is therefore loaded by name only once and
	 * reused by every later lookup. Inside this class the fields are written only through that
	 * pattern.
	 */
	static java.lang.Class class$java$rmi$server$RemoteRef;
	static java.lang.Class class$java$rmi$Remote;
	static java.lang.Class class$java$lang$reflect$Method;
	static java.lang.Class array$Ljava$lang$Object;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$PersistentManager;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$event$PersistentListener;
	static java.lang.Class array$Ljava$lang$Integer;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$constraint$Constraint;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$Transaction;
	static java.lang.Class class$java$lang$String;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$Persistent;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$InteractionManager;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$Interaction;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$IxnContent;
	static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived;
	static java.lang.Class class$java$util$Collection;

	static {
		// The probe and all forty lookups share this single try. A NoSuchMethodException from any
		// getMethod, whether from the probe or a later lookup, lands in the same catch and
		// disables the reflective path as a whole. This means the stub never runs with only some
		// Method fields usable.
		try {
			// Use the hash-based RemoteRef.invoke when the runtime provides it, else fall back to the operations table
			(class$java$rmi$server$RemoteRef != null
					? class$java$rmi$server$RemoteRef
					: (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"))).getMethod("invoke", new java.lang.Class[] {
					(class$java$rmi$Remote != null
							? class$java$rmi$Remote
							: (class$java$rmi$Remote = class$("java.rmi.Remote"))),
					(class$java$lang$reflect$Method != null
							? class$java$lang$reflect$Method
							: (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"))),
					(array$Ljava$lang$Object != null
							? array$Ljava$lang$Object
							: (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"))),
					Long.TYPE });
			// Set before the interface lookups, not after them. If one of them throws, the catch
			// resets the flag to false, so the flag ends up true only when every $method field
			// below is filled. Moving this line to the end of the try would give the same result
			// but would change what a reader expects during a failed lookup.
			useNewInvoke = true;
			// Resolved against PersistentManager. getMethod matches parameter types exactly, so
			// PersistentListener and Integer[] must be the declared types, not subtypes or
			// supertypes. The Integer array type is fetched by its binary array name through
			// class$, because class$ loads every type by name.
			$method_addListener_0 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("addListener",
											new java.lang.Class[] {
													(class$com$seldetia$icc$api$contactserver$event$PersistentListener != null
															? class$com$seldetia$icc$api$contactserver$event$PersistentListener
															: (class$com$seldetia$icc$api$contactserver$event$PersistentListener = class$(
																	"com.seldetia.icc.api.contactserver.event.PersistentListener"))),
													(array$Ljava$lang$Integer != null ? array$Ljava$lang$Integer
															: (array$Ljava$lang$Integer = class$(
																	"[Ljava.lang.Integer;"))) });
			// Single-argument countByConstraint, matching operations entry 1 and invoke1. If the
			// interface ever declared a different parameter type here, this lookup would throw and
			// switch the whole stub to the operations-table path.
			$method_countByConstraint_1 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("countByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")) });
			// Same method name as the previous lookup but with a trailing Transaction. The
			// parameter array alone selects this overload, which matches operations entry 2. The
			// Transaction class is loaded here on first use and cached for every later lookup.
			$method_countByConstraint_2 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("countByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// findByConstraint without a transaction, paired with operations entry 3 and invoke3.
			// It reuses the Constraint class cached by the countByConstraint lookups.
			$method_findByConstraint_3 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("findByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")) });
			// Transactional findByConstraint, paired with operations entry 4. Both parameter
			// classes are already cached at this point, so no class$ call happens here.
			$method_findByConstraint_4 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("findByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// findById takes the identifier as a String. java.lang.String is loaded by name on
			// first use and cached in class$java$lang$String for the remove lookups further down.
			$method_findById_5 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("findById", new java.lang.Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// findById with a Transaction, matching entry 6. The identifier must come first in the
			// parameter array, as it does in the interface declaration, or getMethod will not find
			// it.
			$method_findById_6 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("findById",
											new java.lang.Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// getPersistentClass has no parameters, so an empty Class array is passed. Its
			// reflective call later passes null for the argument array, which is how an empty
			// argument list is handed to RemoteRef.invoke.
			$method_getPersistentClass_7 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("getPersistentClass", new java.lang.Class[0]);
			// Single-argument insert on a Persistent, matching entry 8. It is looked up on
			// PersistentManager even though the stub also implements the more specific
			// InteractionManager overloads.
			$method_insert_8 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("insert", new java.lang.Class[] {
											class$com$seldetia$icc$api$contactserver$Persistent != null
													? class$com$seldetia$icc$api$contactserver$Persistent
													: (class$com$seldetia$icc$api$contactserver$Persistent = class$(
															"com.seldetia.icc.api.contactserver.Persistent")) });
			// insert(Persistent, Transaction), matching entry 9, is the last insert overload
			// resolved against PersistentManager. From the next lookup onward, the insert
			// overloads are taken from InteractionManager.
			$method_insert_9 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$Persistent != null
															? class$com$seldetia$icc$api$contactserver$Persistent
															: (class$com$seldetia$icc$api$contactserver$Persistent = class$(
																	"com.seldetia.icc.api.contactserver.Persistent")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// From here the insert overloads are resolved against InteractionManager and take an
			// Interaction as their first parameter. The Interaction and IxnContent classes are
			// loaded here on first use and cached for the update lookups further down.
			$method_insert_10 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")) });
			// insert(Interaction, IxnContent, Transaction), entry 11. The Transaction parameter
			// sits last, as it does in every transactional overload in this class.
			$method_insert_11 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// insert with an IxnContentSentReceived as the third argument, entry 12. This first
			// use loads and caches that class for the later update lookups.
			$method_insert_12 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")) });
			// Four-parameter insert, entry 13 and the longest insert signature. The array must
			// list the four types in the interface's declared order.
			$method_insert_13 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// insert(Interaction, Collection), entry 14. Collection is resolved as the raw
			// interface type, because getMethod compares erased parameter types.
			$method_insert_14 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$("java.util.Collection")) });
			// Transactional variant of the Collection insert, entry 15 and the last insert lookup.
			$method_insert_15 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("insert",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$(
																	"java.util.Collection")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// remove by Constraint, entry 16, resolved on PersistentManager like all remove
			// overloads.
			$method_remove_16 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("remove",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")) });
			// remove(Constraint, Transaction), entry 17. Both parameter classes are already
			// cached.
			$method_remove_17 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("remove",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// remove by String identifier, entry 18. This overload and remove(Constraint) differ
			// only in parameter type, which is why the exact Class must be supplied.
			$method_remove_18 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("remove", new java.lang.Class[] {
											class$java$lang$String != null ? class$java$lang$String
													: (class$java$lang$String = class$("java.lang.String")) });
			// remove(String, Transaction), entry 19.
			$method_remove_19 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("remove",
											new java.lang.Class[] {
													class$java$lang$String != null ? class$java$lang$String
															: (class$java$lang$String = class$("java.lang.String")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// removeListener mirrors addListener's parameter list, including the Integer array,
			// and matches entry 20.
			$method_removeListener_20 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("removeListener",
											new java.lang.Class[] {
													(class$com$seldetia$icc$api$contactserver$event$PersistentListener != null
															? class$com$seldetia$icc$api$contactserver$event$PersistentListener
															: (class$com$seldetia$icc$api$contactserver$event$PersistentListener = class$(
																	"com.seldetia.icc.api.contactserver.event.PersistentListener"))),
													(array$Ljava$lang$Integer != null ? array$Ljava$lang$Integer
															: (array$Ljava$lang$Integer = class$(
																	"[Ljava.lang.Integer;"))) });
			// scrollByConstraint, entry 21. Its return type plays no part in the lookup; only the
			// name and parameter types do.
			$method_scrollByConstraint_21 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("scrollByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")) });
			// scrollByConstraint with a Transaction, entry 22.
			$method_scrollByConstraint_22 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("scrollByConstraint",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Persistent), entry 23, is the first of fifteen update lookups. The first
			// three are resolved on PersistentManager.
			$method_update_23 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("update", new java.lang.Class[] {
											class$com$seldetia$icc$api$contactserver$Persistent != null
													? class$com$seldetia$icc$api$contactserver$Persistent
													: (class$com$seldetia$icc$api$contactserver$Persistent = class$(
															"com.seldetia.icc.api.contactserver.Persistent")) });
			// update(Persistent, Transaction), entry 24.
			$method_update_24 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$Persistent != null
															? class$com$seldetia$icc$api$contactserver$Persistent
															: (class$com$seldetia$icc$api$contactserver$Persistent = class$(
																	"com.seldetia.icc.api.contactserver.Persistent")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Persistent, Constraint, Transaction), entry 25. There is no entry taking only
			// Persistent and Constraint, so no such lookup exists here either.
			$method_update_25 = (class$com$seldetia$icc$api$contactserver$PersistentManager != null
					? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = class$(
							"com.seldetia.icc.api.contactserver.PersistentManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$Persistent != null
															? class$com$seldetia$icc$api$contactserver$Persistent
															: (class$com$seldetia$icc$api$contactserver$Persistent = class$(
																	"com.seldetia.icc.api.contactserver.Persistent")),
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// The remaining update overloads, entries 26 to 39, are resolved on InteractionManager
			// and start with an Interaction. This one takes a Constraint as its second parameter.
			$method_update_26 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")) });
			// update(Interaction, Constraint, Transaction), entry 27.
			$method_update_27 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$constraint$Constraint != null
															? class$com$seldetia$icc$api$contactserver$constraint$Constraint
															: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$(
																	"com.seldetia.icc.api.contactserver.constraint.Constraint")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Interaction, IxnContent), entry 28. Several of the following overloads extend
			// this parameter list with further trailing types.
			$method_update_28 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")) });
			// update(Interaction, IxnContent, Transaction), entry 29.
			$method_update_29 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// A primitive boolean parameter is named with Boolean.TYPE. Passing Boolean.class
			// instead would not match the declared primitive and would make this lookup throw,
			// switching the stub to the fallback path.
			$method_update_30 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
													Boolean.TYPE });
			// Five-parameter update, entry 31 and the longest signature in the class. The boolean
			// sits before the Transaction, in the same order the invoke31 helper writes them.
			$method_update_31 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
													Boolean.TYPE,
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Interaction, IxnContent, Collection), entry 32, with Collection given as the
			// raw interface type.
			$method_update_32 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$("java.util.Collection")) });
			// The transactional form of the previous overload, entry 33.
			$method_update_33 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$("java.util.Collection")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Interaction, IxnContent, boolean), entry 34, which differs from entry 30 only
			// by lacking the IxnContentSentReceived parameter.
			$method_update_34 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													Boolean.TYPE });
			// update(Interaction, IxnContent, boolean, Transaction), entry 35.
			$method_update_35 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContent")),
													Boolean.TYPE,
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Interaction, IxnContentSentReceived), entry 36, without an IxnContent
			// argument.
			$method_update_36 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")) });
			// Transactional form of the previous overload, entry 37.
			$method_update_37 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null
															? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
															: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = class$(
																	"com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
			// update(Interaction, Collection), entry 38.
			$method_update_38 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$("java.util.Collection")) });
			// The final lookup, entry 39. If it succeeds, the try completes and useNewInvoke keeps
			// the true value set before the lookups.
			$method_update_39 = (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null
					? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = class$(
							"com.seldetia.icc.api.contactserver.persistent.InteractionManager")))
									.getMethod("update",
											new java.lang.Class[] {
													class$com$seldetia$icc$api$contactserver$persistent$Interaction != null
															? class$com$seldetia$icc$api$contactserver$persistent$Interaction
															: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = class$(
																	"com.seldetia.icc.api.contactserver.persistent.Interaction")),
													class$java$util$Collection != null ? class$java$util$Collection
															: (class$java$util$Collection = class$("java.util.Collection")),
													class$com$seldetia$icc$api$contactserver$Transaction != null
															? class$com$seldetia$icc$api$contactserver$Transaction
															: (class$com$seldetia$icc$api$contactserver$Transaction = class$(
																	"com.seldetia.icc.api.contactserver.Transaction")) });
		} catch (NoSuchMethodException e) {
			// Reached when the probe or any lookup finds no matching method. Every public method
			// then uses its invokeN helper and the operations table. Method fields assigned before
			// the failure stay set but are not read. A missing class raises NoClassDefFoundError
			// from class$, which this catch does not handle.
			useNewInvoke = false;
		}
	}

	/**
	 * Creates a stub without a remote reference. The reference arrives later, for example when the
	 * inherited RemoteObject state is restored from a serialized stub; no call can be forwarded
	 * until that happens.
	 */
	public ChatManagerImpl_Stub() {
	}

	/**
	 * Binds the stub to the server object behind ref. Every call below, on either path, goes
	 * through this one reference.
	 */
	public ChatManagerImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Forwards listener registration to the server with the listener and the Integer array as
	 * arguments. There is no return value, so on either path the call only has to complete; any
	 * failure reaches the caller as an exception.
	 */
	public void addListener(PersistentListener listener, Integer[] integers)
			throws ContactServerException, NotPrimaryException, RemoteException {
		try {
			if (useNewInvoke) {
				// Reflective path: the RemoteRef marshals the Object array elements in order. The
				// long constant is the per-method hash that identifies addListener on the
				// receiving side, so it must stay paired with $method_addListener_0.
				this.ref.invoke(this, $method_addListener_0, new Object[] { listener, integers },
						1110387383150720685L);
			} else {
				// Fallback path through operations entry 0, used when useNewInvoke is false.
				invoke0(listener, integers);
			}
		} catch (RuntimeException e) {
			// Unchecked exceptions pass through unchanged. This catch comes before the general
			// Exception catch, which would otherwise wrap them.
			throw e;
		} catch (RemoteException e) {
			// RemoteException and its subtypes, including the MarshalException raised by the
			// helper, reach the caller as they are.
			throw e;
		} catch (ContactServerException e) {
			// ContactServerException is this method's declared checked exception, so it is
			// rethrown rather than wrapped.
			throw e;
		} catch (Exception e) {
			// Any other checked exception is not allowed by the signature, so it is wrapped in
			// UnexpectedException, itself a RemoteException, with the original kept as the cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Loads a class by its binary name to fill the static Class caches. It is called only from the
	 * static initializer.
	 */
	static java.lang.Class class$(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Turns a missing class into an Error. The static initializer catches only
			// NoSuchMethodException, so a missing type makes class initialization fail instead of
			// falling back.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Operations-table path for addListener: opens call 0, writes the two arguments, executes the
	 * call and releases it. No input stream is opened because there is no result to read.
	 */
	private void invoke0(PersistentListener listener, Integer[] integers)
			throws Exception {
		// Index 0 selects the first operations entry; interfaceHash lets the receiver check that
		// both sides use the same table.
		RemoteCall call = this.ref.newCall(this, operations, 0, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			// The arguments are written in parameter order. The receiving side reads them back in
			// the same order, so swapping these writes would hand the wrong object to each
			// parameter.
			out.writeObject(listener);
			out.writeObject(integers);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the request and waits for the reply. An exception thrown on the server surfaces
		// from this call.
		this.ref.invoke(call);
		// Releases the call once the reply has been handled.
		this.ref.done(call);
	}

	/**
	 * Forwards countByConstraint and returns the int the server computes. On the reflective path
	 * the int arrives boxed; on the fallback path it is read as a primitive.
	 */
	public int countByConstraint(Constraint constraint)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The reply comes back as an Object, and for an int method it holds an Integer.
				Object result = this.ref.invoke(this, $method_countByConstraint_1, new Object[] { constraint },
						-6503579925254271361L);
				return ((Integer) result).intValue();
			}
			// Fallback through operations entry 1; the helper already returns a primitive, so no
			// unboxing is needed.
			return invoke1(constraint);
		} catch (RuntimeException e) {
			// Rethrown first so the general Exception catch below cannot wrap unchecked failures.
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			// Wraps any checked exception outside the declared ones, keeping the cause, so the
			// signature stays satisfied.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Opens call 1, writes the Constraint, executes the call and reads the result with readInt.
	 * readInt matches the primitive int the server writes back. A short or broken stream makes
	 * readInt throw IOException, which becomes UnmarshalException; there is no
	 * ClassNotFoundException case because no object is read.
	 */
	private int invoke1(Constraint constraint)
			throws Exception {
		// The index must equal this method's position in operations, here the single-argument
		// countByConstraint.
		RemoteCall call = this.ref.newCall(this, operations, 1, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		// Executes the call. Writing the arguments has to finish before this step, because invoke
		// sends what was written to the output stream.
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// Reads the four-byte int reply.
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			// done runs in finally, so the call is released whether the read succeeds or throws.
			this.ref.done(call);
		}
	}

	/**
	 * Transactional countByConstraint. The Transaction is forwarded as the second argument after
	 * the Constraint, on both paths.
	 */
	public int countByConstraint(Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_countByConstraint_2,
						new Object[] { constraint, transaction }, 4772006793062596839L);
				// Unboxes the Integer reply from the reflective call into the int the interface
				// requires.
				return ((Integer) result).intValue();
			}
			return invoke2(constraint, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 2: writes the Constraint and then the Transaction, executes the call and
	 * reads an int reply. The write order matches the parameter order of entry 2.
	 */
	private int invoke2(Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 2, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// Primitive read of the count; any IOException here is reported as UnmarshalException.
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards findByConstraint and returns the List the server sends back. Both paths cast the
	 * reply to List, so a reply of another type would throw ClassCastException, which the
	 * RuntimeException catch passes on unchanged.
	 */
	public List findByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_findByConstraint_3, new Object[] { constraint },
						-4422356608040138554L);
				// On the reflective path the List arrives already unmarshalled as the invoke
				// result.
				return (List) result;
			}
			// Fallback through operations entry 3. Its helper already casts to List, so the cast
			// on the next line does not fail for a non-null result.
			result = invoke3(constraint);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 3: writes the Constraint, executes the call and reads the reply with
	 * readObject. Unlike the int helpers, it also has to handle ClassNotFoundException.
	 */
	private List invoke3(Constraint constraint) throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 3, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// readObject rebuilds the returned List from the stream. Each element's class must be
			// loadable on this side.
			List result = (List) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			// A returned object whose class cannot be resolved locally is reported the same way as
			// a stream error, as UnmarshalException with the cause kept.
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional findByConstraint; the Constraint and Transaction travel as the first and
	 * second arguments.
	 */
	public List findByConstraint(Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_findByConstraint_4,
						new Object[] { constraint, transaction }, -5164728284832520397L);
				return (List) result;
			}
			result = invoke4(constraint, transaction);
			return (List) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 4: writes two arguments and reads the List reply. done runs in finally for
	 * both success and failure.
	 */
	private List invoke4(Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 4, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			List result = (List) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards findById with a String identifier and returns the Persistent the server supplies.
	 * Whether a missing record comes back as null or as a PersistentException is decided by the
	 * server.
	 */
	public Persistent findById(String id)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_findById_5, new Object[] { id },
						6777556771138167870L);
				// Casts the reflective reply to Persistent; a null reply passes the cast and is
				// returned as null.
				return (Persistent) result;
			}
			result = invoke5(id);
			return (Persistent) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 5: writes the identifier, executes the call and reads one object back. A
	 * null id is written as a null reference like any other object.
	 */
	private Persistent invoke5(String id)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 5, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(id);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// The returned Persistent is rebuilt from the stream, so its concrete class must be
			// available locally or UnmarshalException results.
			Persistent result = (Persistent) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * findById within a Transaction. The transaction object is forwarded as the second argument,
	 * after the id.
	 */
	public Persistent findById(String id, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_findById_6, new Object[] { id, transaction },
						-6249797693541247599L);
				return (Persistent) result;
			}
			result = invoke6(id, transaction);
			return (Persistent) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 6: writes the id and then the Transaction, and reads one Persistent back.
	 */
	private Persistent invoke6(String id, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 6, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(id);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			Persistent result = (Persistent) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards getPersistentClass, which takes no arguments, and casts the reply to Class.
	 */
	public Class getPersistentClass() throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				// Passes null as the argument array because the method has no parameters; the hash
				// alone identifies the operation.
				result = this.ref.invoke(this, $method_getPersistentClass_7, null, -5190592457191172139L);
				return (Class) result;
			}
			result = invoke7();
			return (Class) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 7, the only helper without arguments. There is no output stream and so no
	 * MarshalException case: it goes straight from newCall to invoke.
	 */
	private Class invoke7() throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 7, interfaceHash);
		// Executes the call right after opening it, since there is nothing to write.
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			Class result = (Class) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards insert of a Persistent and returns the String the server sends back.
	 */
	public String insert(Persistent persistent)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_8, new Object[] { persistent },
						7764597502993507148L);
				return (String) result;
			}
			result = invoke8(persistent);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 8: writes one Persistent, executes the call and reads a String reply.
	 */
	private String invoke8(Persistent persistent)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 8, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(persistent);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * insert of a Persistent within a Transaction, with the Transaction as the second argument.
	 */
	public String insert(Persistent persistent, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_9, new Object[] { persistent, transaction },
						1743297645695914111L);
				return (String) result;
			}
			result = invoke9(persistent, transaction);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 9: two writes, then a String reply read with readObject.
	 */
	private String invoke9(Persistent persistent, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 9, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(persistent);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * insert of an Interaction together with its IxnContent; returns the String from the server.
	 */
	public String insert(Interaction interaction, IxnContent content)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				// Both arguments go in one array in declared order; the hash ties the call to the
				// two-argument InteractionManager insert.
				result = this.ref.invoke(this, $method_insert_10,
						new Object[] { interaction, content }, 8984733548988691261L);
				return (String) result;
			}
			result = invoke10(interaction, content);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 10: writes the Interaction and then the IxnContent, then reads a String.
	 */
	private String invoke10(Interaction interaction, IxnContent content)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 10, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the Interaction plus IxnContent insert.
	 */
	public String insert(Interaction interaction, IxnContent content, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_11,
						new Object[] { interaction, content, transaction }, -7031462376184782919L);
				return (String) result;
			}
			result = invoke11(interaction, content, transaction);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 11: three writes in parameter order, then a String reply.
	 */
	private String invoke11(Interaction interaction, IxnContent content, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 11, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * insert with an IxnContentSentReceived as the third argument; returns the String from the
	 * server.
	 */
	public String insert(Interaction interaction, IxnContent content, IxnContentSentReceived received)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_12,
						new Object[] { interaction, content, received },
						5898690515401275573L);
				return (String) result;
			}
			result = invoke12(interaction, content, received);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 12: writes three objects and reads a String reply.
	 */
	private String invoke12(Interaction interaction, IxnContent content,
			IxnContentSentReceived received)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 12, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			// The IxnContentSentReceived is written last, matching its position in entry 12.
			out.writeObject(received);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Four-argument insert: Interaction, IxnContent, IxnContentSentReceived and Transaction,
	 * forwarded in that order.
	 */
	public String insert(Interaction interaction, IxnContent content, IxnContentSentReceived received,
			Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_13,
						new Object[] { interaction, content, received, transaction },
						3359657321452504451L);
				return (String) result;
			}
			result = invoke13(interaction, content, received, transaction);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 13: four writes, then one String read, with done in finally.
	 */
	private String invoke13(Interaction interaction, IxnContent content,
			IxnContentSentReceived received, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 13, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(received);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * insert of an Interaction with a Collection; the collection is sent as one serialized object.
	 */
	public String insert(Interaction interaction, Collection collection)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_14,
						new Object[] { interaction, collection }, 5701231734410386751L);
				return (String) result;
			}
			result = invoke14(interaction, collection);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 14: writes the Interaction and the Collection, then reads a String.
	 */
	private String invoke14(Interaction interaction, Collection collection)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 14, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			// Serializing the Collection also serializes every element, so all elements must be
			// serializable or writeObject throws, which is reported as MarshalException.
			out.writeObject(collection);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional Collection insert: Interaction, Collection and Transaction forwarded in that
	 * order.
	 */
	public String insert(Interaction interaction, Collection collection, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_insert_15,
						new Object[] { interaction, collection, transaction }, 4638866225062124860L);
				return (String) result;
			}
			result = invoke15(interaction, collection, transaction);
			return (String) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 15: three writes and a String reply.
	 */
	private String invoke15(Interaction interaction, Collection collection, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 15, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(collection);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			String result = (String) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards remove by Constraint and returns the int reply, unboxed on the reflective path.
	 */
	public int remove(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_remove_16, new Object[] { constraint },
						-9079523581383512744L);
				return ((Integer) result).intValue();
			}
			return invoke16(constraint);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 16: writes the Constraint and reads the int reply with readInt.
	 */
	private int invoke16(Constraint constraint)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 16, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * remove by Constraint within a Transaction; the int reply is handled as in the
	 * single-argument form.
	 */
	public int remove(Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_remove_17, new Object[] { constraint, transaction },
						-1886148621761280359L);
				return ((Integer) result).intValue();
			}
			return invoke17(constraint, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 17: writes the Constraint and the Transaction, then reads an int.
	 */
	private int invoke17(Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 17, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * remove by String identifier. It shares the name with remove(Constraint) but has its own
	 * Method, hash and operations index, 18.
	 */
	public int remove(String id) throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_remove_18, new Object[] { id }, 4203703885303170582L);
				return ((Integer) result).intValue();
			}
			return invoke18(id);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 18: writes the id and reads the int reply.
	 */
	private int invoke18(String id)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 18, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(id);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * remove by identifier within a Transaction.
	 */
	public int remove(String id, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_remove_19, new Object[] { id, transaction },
						-149056630450011378L);
				return ((Integer) result).intValue();
			}
			return invoke19(id, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 19: two writes, then an int read, with done in finally.
	 */
	private int invoke19(String id, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 19, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(id);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Counterpart of addListener. It sends the same two-argument shape to the remote
	 * removeListener and also declares ContactServerException rather than PersistentException.
	 */
	public void removeListener(PersistentListener listener, Integer[] integers)
			throws ContactServerException, NotPrimaryException, RemoteException {
		try {
			if (useNewInvoke) {
				// Reflective path; the result of invoke is ignored because the method is void.
				this.ref.invoke(this, $method_removeListener_20, new Object[] { listener, integers },
						365189307373919994L);
			} else {
				invoke20(listener, integers);
			}
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (ContactServerException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 20: writes the listener and the Integer array, then completes the call
	 * without reading a reply.
	 */
	private void invoke20(PersistentListener listener, Integer[] integers)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 20, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(listener);
			out.writeObject(integers);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		// Releases the call after invoke returns, the same way invoke0 does.
		this.ref.done(call);
	}

	/**
	 * Forwards scrollByConstraint and casts the reply to ScrollableList.
	 */
	public ScrollableList scrollByConstraint(Constraint constraint)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_scrollByConstraint_21, new Object[] { constraint },
						919768854131934228L);
				return (ScrollableList) result;
			}
			result = invoke21(constraint);
			return (ScrollableList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 21: writes the Constraint and reads one object, cast to ScrollableList.
	 */
	private ScrollableList invoke21(Constraint constraint)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 21, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			// The ScrollableList comes back through readObject, so its class must be resolvable
			// here; otherwise ClassNotFoundException becomes UnmarshalException.
			ScrollableList result = (ScrollableList) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional scrollByConstraint.
	 */
	public ScrollableList scrollByConstraint(Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			Object result;
			if (useNewInvoke) {
				result = this.ref.invoke(this, $method_scrollByConstraint_22,
						new Object[] { constraint, transaction }, 6747026391663127391L);
				return (ScrollableList) result;
			}
			result = invoke22(constraint, transaction);
			return (ScrollableList) result;
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 22: writes the Constraint and the Transaction, then reads the
	 * ScrollableList.
	 */
	private ScrollableList invoke22(Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 22, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			ScrollableList result = (ScrollableList) in.readObject();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Forwards update of a Persistent and returns the int the server sends back.
	 */
	public int update(Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_23, new Object[] { persistent },
						-457929577033331348L);
				return ((Integer) result).intValue();
			}
			return invoke23(persistent);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 23: one write and an int read.
	 */
	private int invoke23(Persistent persistent)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 23, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(persistent);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of a Persistent within a Transaction.
	 */
	public int update(Persistent persistent, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_24, new Object[] { persistent, transaction },
						-488872095631042819L);
				return ((Integer) result).intValue();
			}
			return invoke24(persistent, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 24: two writes in parameter order and an int read.
	 */
	private int invoke24(Persistent persistent, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 24, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(persistent);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of a Persistent limited by a Constraint within a Transaction; three arguments in
	 * declared order.
	 */
	public int update(Persistent persistent, Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_25,
						new Object[] { persistent, constraint, transaction }, 3460335224702616037L);
				return ((Integer) result).intValue();
			}
			return invoke25(persistent, constraint, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 25: writes the Persistent, the Constraint and the Transaction, then reads
	 * an int.
	 */
	private int invoke25(Persistent persistent, Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 25, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(persistent);
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction with a Constraint, the first of the InteractionManager update
	 * overloads.
	 */
	public int update(Interaction interaction, Constraint constraint)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_26, new Object[] { interaction, constraint },
						-6311121284073201912L);
				return ((Integer) result).intValue();
			}
			return invoke26(interaction, constraint);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 26: writes the Interaction and the Constraint, then reads an int.
	 */
	private int invoke26(Interaction interaction, Constraint constraint)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 26, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(constraint);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the Interaction plus Constraint update.
	 */
	public int update(Interaction interaction, Constraint constraint, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_27,
						new Object[] { interaction, constraint, transaction }, 1623878367532512052L);
				return ((Integer) result).intValue();
			}
			return invoke27(interaction, constraint, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 27: three writes and an int read.
	 */
	private int invoke27(Interaction interaction, Constraint constraint, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 27, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(constraint);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction with its IxnContent.
	 */
	public int update(Interaction interaction, IxnContent content)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_28, new Object[] { interaction, content },
						-2461464709701477437L);
				return ((Integer) result).intValue();
			}
			return invoke28(interaction, content);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 28: writes the Interaction and the IxnContent, then reads an int.
	 */
	private int invoke28(Interaction interaction, IxnContent content)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 28, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the Interaction plus IxnContent update.
	 */
	public int update(Interaction interaction, IxnContent content, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_29,
						new Object[] { interaction, content, transaction }, 1462014537931637072L);
				return ((Integer) result).intValue();
			}
			return invoke29(interaction, content, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 29: three writes in parameter order and an int reply.
	 */
	private int invoke29(Interaction interaction, IxnContent content, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 29, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Four-argument update whose last parameter is a primitive boolean. The boolean is boxed on
	 * the reflective path and written as a primitive on the fallback path.
	 */
	public int update(Interaction interaction, IxnContent content,
			IxnContentSentReceived received, boolean flag)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The Object array cannot hold a primitive, so flag is wrapped in a Boolean; the
				// RemoteRef unwraps it again to match the boolean parameter of $method_update_30.
				Object result = this.ref.invoke(this, $method_update_30,
						new Object[] { interaction, content, received,
								new Boolean(flag) },
						4089742739540276991L);
				return ((Integer) result).intValue();
			}
			return invoke30(interaction, content, received, flag);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 30: three objects followed by one primitive boolean, then an int reply.
	 */
	private int invoke30(Interaction interaction, IxnContent content,
			IxnContentSentReceived received, boolean flag)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 30, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(received);
			// The flag is written with writeBoolean rather than writeObject. This matches the
			// primitive parameter in entry 30 and lets the receiving side read it back with
			// readBoolean.
			out.writeBoolean(flag);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Five-argument update: Interaction, IxnContent, IxnContentSentReceived, the boolean flag and
	 * the Transaction.
	 */
	public int update(Interaction interaction, IxnContent content,
			IxnContentSentReceived received, boolean flag, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// flag is boxed in place in the argument array, keeping its fourth position before
				// the Transaction.
				Object result = this.ref.invoke(this, $method_update_31,
						new Object[] { interaction, content, received,
								new Boolean(flag), transaction },
						936641090727395089L);
				return ((Integer) result).intValue();
			}
			return invoke31(interaction, content, received, flag, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 31: three objects, the primitive flag and then the Transaction, followed by
	 * an int read.
	 */
	private int invoke31(Interaction interaction, IxnContent content,
			IxnContentSentReceived received, boolean flag, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 31, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(received);
			// The primitive write comes between two object writes. The stream has to be read back
			// in exactly this mixed order, or the following readObject would misread the data.
			out.writeBoolean(flag);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction and its IxnContent with an extra Collection.
	 */
	public int update(Interaction interaction, IxnContent content, Collection collection)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_32,
						new Object[] { interaction, content, collection }, -4226643589263203412L);
				return ((Integer) result).intValue();
			}
			return invoke32(interaction, content, collection);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 32: writes three objects, the Collection last, then reads an int.
	 */
	private int invoke32(Interaction interaction, IxnContent content, Collection collection)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 32, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(collection);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the Collection update: four arguments with the Transaction last.
	 */
	public int update(Interaction interaction, IxnContent content, Collection collection,
			Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_33,
						new Object[] { interaction, content, collection, transaction },
						-3149845719382058222L);
				return ((Integer) result).intValue();
			}
			return invoke33(interaction, content, collection, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 33: four writes and an int read.
	 */
	private int invoke33(Interaction interaction, IxnContent content, Collection collection,
			Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 33, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			out.writeObject(collection);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction and IxnContent with a boolean flag but no IxnContentSentReceived.
	 */
	public int update(Interaction interaction, IxnContent content, boolean flag)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// flag is boxed to a Boolean as the third array element.
				Object result = this.ref.invoke(this, $method_update_34,
						new Object[] { interaction, content, new Boolean(flag) }, 3615874186797535550L);
				return ((Integer) result).intValue();
			}
			return invoke34(interaction, content, flag);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 34: two objects and a primitive boolean, then an int reply.
	 */
	private int invoke34(Interaction interaction, IxnContent content, boolean flag)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 34, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			// A primitive write, as in entry 30, so the receiving side reads a boolean here and
			// not an object.
			out.writeBoolean(flag);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the previous update, with the Transaction after the flag.
	 */
	public int update(Interaction interaction, IxnContent content, boolean flag, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_35,
						new Object[] { interaction, content, new Boolean(flag), transaction },
						-1398360440300578227L);
				return ((Integer) result).intValue();
			}
			return invoke35(interaction, content, flag, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 35: two objects, the primitive flag and the Transaction, then an int read.
	 */
	private int invoke35(Interaction interaction, IxnContent content, boolean flag,
			Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 35, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(content);
			// The boolean comes before the Transaction, mirroring the declared parameter order of
			// entry 35.
			out.writeBoolean(flag);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction with an IxnContentSentReceived only.
	 */
	public int update(Interaction interaction, IxnContentSentReceived received)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_36,
						new Object[] { interaction, received }, 1606324250472703295L);
				return ((Integer) result).intValue();
			}
			return invoke36(interaction, received);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 36: writes the Interaction and the IxnContentSentReceived, then reads an
	 * int.
	 */
	private int invoke36(Interaction interaction, IxnContentSentReceived received)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 36, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(received);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional form of the IxnContentSentReceived update.
	 */
	public int update(Interaction interaction, IxnContentSentReceived received, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_37,
						new Object[] { interaction, received, transaction },
						-5672042516718830544L);
				return ((Integer) result).intValue();
			}
			return invoke37(interaction, received, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 37: three writes and an int reply.
	 */
	private int invoke37(Interaction interaction, IxnContentSentReceived received,
			Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 37, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(received);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * update of an Interaction with a Collection, which is serialized as a single object.
	 */
	public int update(Interaction interaction, Collection collection)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_38,
						new Object[] { interaction, collection }, 3361168726971004649L);
				return ((Integer) result).intValue();
			}
			return invoke38(interaction, collection);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 38: writes the Interaction and the Collection, then reads an int.
	 */
	private int invoke38(Interaction interaction, Collection collection)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 38, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(collection);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			this.ref.done(call);
		}
	}

	/**
	 * Transactional Collection update, the last operation in the table.
	 */
	public int update(Interaction interaction, Collection collection, Transaction transaction)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Object result = this.ref.invoke(this, $method_update_39,
						new Object[] { interaction, collection, transaction }, 3680482912343357972L);
				return ((Integer) result).intValue();
			}
			return invoke39(interaction, collection, transaction);
		} catch (RuntimeException e) {
			throw e;
		} catch (RemoteException e) {
			throw e;
		} catch (PersistentException e) {
			throw e;
		} catch (Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}

	/**
	 * Operations entry 39, the final index; any new operation appended to the table would take
	 * index 40.
	 */
	private int invoke39(Interaction interaction, Collection collection, Transaction transaction)
			throws Exception {
		RemoteCall call = this.ref.newCall(this, operations, 39, interfaceHash);
		try {
			ObjectOutput out = call.getOutputStream();
			out.writeObject(interaction);
			out.writeObject(collection);
			out.writeObject(transaction);
		} catch (IOException e) {
			throw new MarshalException("error marshalling arguments", e);
		}
		// Executes the call after the three writes; an exception from the server surfaces here.
		this.ref.invoke(call);
		try {
			ObjectInput in = call.getInputStream();
			int result = in.readInt();
			return result;
		} catch (IOException e) {
			throw new UnmarshalException("error unmarshalling return", e);
		} finally {
			// Releases the call in finally, so a failed readInt does not leave it open.
			this.ref.done(call);
		}
	}
}
