/*
 * Forwards each call on the phone-call manager interfaces to a remote object through Java RMI, as
 * a client-side RemoteStub. A static initializer decides once, for the whole class, between two
 * call paths and records the choice in a shared flag that every public method branches on. The
 * Method path hands RemoteRef.invoke a reflected Method, the arguments as an Object array and a
 * per-method hash, and gets the reply back as an object. The Operation path opens a RemoteCall by
 * index into a fixed signature table, writes the arguments in signature order, invokes, reads the
 * reply and then releases the call with done. Every method then sorts exceptions the same way:
 * runtime, remote and the declared domain exception pass through unchanged, and any other checked
 * exception is wrapped in UnexpectedException.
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
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;
import com.seldetia.icc.api.contactserver.persistent.PhoneCallManager;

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
 * Implements all three manager interfaces, so one instance can be used wherever any of them is
 * expected. All state is static except the remote reference inherited through RemoteStub, which
 * the second constructor sets.
 */
public final class PhoneCallManagerImpl_Stub extends RemoteStub implements
		PhoneCallManager, InteractionManager, PersistentManager {
	/**
	 * Signatures for the Operation path. Each method passes its own position in this array to
	 * newCall as the operation number: addListener is 0, the two countByConstraint overloads are 1
	 * and 2, and so on up to the last update at 39. Inserting or reordering an entry shifts every
	 * later number, and every newCall argument would then have to be renumbered to match. The
	 * Method path never reads this array.
	 */
	private static final Operation[] operations = {
			new Operation(
					"void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"),
			new Operation(
					"int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation(
					"int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation(
					"java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String)"),
			new Operation(
					"com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("java.lang.Class getPersistentClass()"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"),
			new Operation(
					"java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int remove(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation(
					"int remove(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation("int remove(java.lang.String)"),
			new Operation(
					"int remove(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"void removeListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"),
			new Operation(
					"com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation(
					"com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.Persistent)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"),
			new Operation(
					"int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)") };

	private static final long interfaceHash = 1434471960362882975L;

	/**
	 * Fixed stream version for serialized stubs. RemoteStub is Serializable, so changing this
	 * value makes stubs written under the old value fail to deserialize with an
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 2;

	/**
	 * Written only by the static initializer and only read afterwards. True selects
	 * RemoteRef.invoke(Remote, Method, Object[], long); false selects newCall, invoke and done
	 * with the operations table. Because the field is static, the choice applies to every instance
	 * alike.
	 */
	private static boolean useNewInvoke;

	/**
	 * Reflected interface methods for the Method path, one per operations entry and numbered with
	 * the same index. They are assigned only in the static initializer. Any not reached before a
	 * NoSuchMethodException stay null, which is tolerated because each method reads its field only
	 * when useNewInvoke is true.
	 */
	private static Method $method_addListener_0;

	private static Method $method_countByConstraint_1;

	private static Method $method_countByConstraint_2;

	private static Method $method_findByConstraint_3;

	private static Method $method_findByConstraint_4;

	private static Method $method_findById_5;

	private static Method $method_findById_6;

	private static Method $method_getPersistentClass_7;

	/**
	 * Entries 8 and 9 are looked up on PersistentManager, and 10 through 15 on InteractionManager.
	 * Each comes from the interface whose getMethod finds that exact parameter list; if a lookup
	 * fails, the whole class switches to the operations table.
	 */
	private static Method $method_insert_8;

	private static Method $method_insert_9;

	private static Method $method_insert_10;

	private static Method $method_insert_11;

	private static Method $method_insert_12;

	private static Method $method_insert_13;

	private static Method $method_insert_14;

	private static Method $method_insert_15;

	private static Method $method_remove_16;

	private static Method $method_remove_17;

	private static Method $method_remove_18;

	private static Method $method_remove_19;

	private static Method $method_removeListener_20;

	private static Method $method_scrollByConstraint_21;

	private static Method $method_scrollByConstraint_22;

	/**
	 * Entries 23 to 25 come from PersistentManager and 26 to 39 from InteractionManager. Together
	 * they cover every update overload in the operations table, in the same order.
	 */
	private static Method $method_update_23;

	private static Method $method_update_24;

	private static Method $method_update_25;

	private static Method $method_update_26;

	private static Method $method_update_27;

	private static Method $method_update_28;

	private static Method $method_update_29;

	private static Method $method_update_30;

	private static Method $method_update_31;

	private static Method $method_update_32;

	private static Method $method_update_33;

	private static Method $method_update_34;

	private static Method $method_update_35;

	private static Method $method_update_36;

	private static Method $method_update_37;

	private static Method $method_update_38;

	private static Method $method_update_39;
	/**
	 * Lazily filled Class caches. Each use in the initializer takes the cached value if it is
	 * non-null, and otherwise calls loadClass and stores the result, so a type named many times is
	 * resolved by Class.forName only once.
	 */
	static Class class$java$rmi$server$RemoteRef;
	static Class class$java$rmi$Remote;
	static Class class$java$lang$reflect$Method;
	/**
	 * Holds the Object[] class, resolved from the array name form that Class.forName accepts for
	 * array types. It is needed only to probe the four-argument invoke signature.
	 */
	static Class array$Ljava$lang$Object;
	static Class class$com$seldetia$icc$api$contactserver$PersistentManager;
	static Class class$com$seldetia$icc$api$contactserver$event$PersistentListener;
	/**
	 * Holds the Integer[] class used in the listener signatures. It must be the boxed array type,
	 * because getMethod matches parameter types exactly and would not find a method declared with
	 * int[].
	 */
	static Class array$Ljava$lang$Integer;
	static Class class$com$seldetia$icc$api$contactserver$constraint$Constraint;
	static Class class$com$seldetia$icc$api$contactserver$Transaction;
	static Class class$java$lang$String;
	static Class class$com$seldetia$icc$api$contactserver$Persistent;
	static Class class$com$seldetia$icc$api$contactserver$persistent$InteractionManager;
	static Class class$com$seldetia$icc$api$contactserver$persistent$Interaction;
	static Class class$com$seldetia$icc$api$contactserver$persistent$IxnContent;
	static Class class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived;
	static Class class$java$util$Collection;

	// Uses the method-based RemoteRef.invoke when available, otherwise falls back to the operation table.
	static {
		// Probes RemoteRef for the four-argument invoke taking Remote, Method, Object[] and long.
		// The returned Method is discarded; all that matters is whether getMethod throws
		// NoSuchMethodException.
		try {
			(((class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef
					: (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef"))))
					.getMethod(
							"invoke",
							new Class[] {
									((class$java$rmi$Remote != null) ? class$java$rmi$Remote
											: (class$java$rmi$Remote = loadClass("java.rmi.Remote"))),
									((class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method
											: (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method"))),
									((array$Ljava$lang$Object != null) ? array$Ljava$lang$Object
											: (array$Ljava$lang$Object = loadClass("[Ljava.lang.Object;"))),
									long.class });

			// The flag is set before the forty per-method lookups, and the catch clears it again
			// if any of them throws NoSuchMethodException. It therefore ends true only when the
			// probe and every lookup succeed.
			useNewInvoke = true;
			// The listener registration signature is PersistentListener followed by Integer[],
			// looked up on PersistentManager. The same parameter pair is used again for
			// removeListener further down.
			$method_addListener_0 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"addListener",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$event$PersistentListener != null) ? class$com$seldetia$icc$api$contactserver$event$PersistentListener
											: (class$com$seldetia$icc$api$contactserver$event$PersistentListener = loadClass("com.seldetia.icc.api.contactserver.event.PersistentListener"))),
									((array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer
											: (array$Ljava$lang$Integer = loadClass("[Ljava.lang.Integer;"))) });
			// The one- and two-argument countByConstraint overloads differ only in their parameter
			// arrays: Constraint alone versus Constraint plus Transaction. The same pairing
			// repeats for findByConstraint, findById, remove and scrollByConstraint.
			$method_countByConstraint_1 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"countByConstraint",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
									: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))) });
			$method_countByConstraint_2 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"countByConstraint",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			$method_findByConstraint_3 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"findByConstraint",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
									: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))) });
			$method_findByConstraint_4 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"findByConstraint",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// findById takes a String id. Its transactional partner below adds Transaction as the
			// second parameter, in the same order the call side writes them.
			$method_findById_5 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod("findById", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String
							: (class$java$lang$String = loadClass("java.lang.String"))) });
			$method_findById_6 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"findById",
							new Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// getPersistentClass has no parameters, so an empty Class array is passed. On the call
			// side the Method path matches this by sending null instead of an argument array.
			$method_getPersistentClass_7 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod("getPersistentClass", new Class[0]);
			$method_insert_8 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"insert",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent
									: (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent"))) });
			$method_insert_9 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent
											: (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// From here on, the Interaction overloads of insert are looked up on
			// InteractionManager, because getMethod finds a method only on a type that declares or
			// inherits it.
			$method_insert_10 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))) });
			$method_insert_11 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			$method_insert_12 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))) });
			$method_insert_13 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// The Collection parameter is the raw interface type, so this lookup matches
			// insert(Interaction, Collection) whatever element type callers use.
			$method_insert_14 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))) });
			$method_insert_15 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"insert",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			$method_remove_16 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"remove",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
									: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))) });
			$method_remove_17 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"remove",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// remove(String) sits at index 18, after the two Constraint-based remove overloads,
			// matching the order of the operations table.
			$method_remove_18 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod("remove", new Class[] { ((class$java$lang$String != null) ? class$java$lang$String
							: (class$java$lang$String = loadClass("java.lang.String"))) });
			$method_remove_19 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"remove",
							new Class[] {
									((class$java$lang$String != null) ? class$java$lang$String
											: (class$java$lang$String = loadClass("java.lang.String"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// removeListener mirrors addListener's parameter list exactly, PersistentListener and
			// Integer[], so both resolve with the same cached classes.
			$method_removeListener_20 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"removeListener",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$event$PersistentListener != null) ? class$com$seldetia$icc$api$contactserver$event$PersistentListener
											: (class$com$seldetia$icc$api$contactserver$event$PersistentListener = loadClass("com.seldetia.icc.api.contactserver.event.PersistentListener"))),
									((array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer
											: (array$Ljava$lang$Integer = loadClass("[Ljava.lang.Integer;"))) });
			$method_scrollByConstraint_21 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"scrollByConstraint",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
									: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))) });
			$method_scrollByConstraint_22 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"scrollByConstraint",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// The three update overloads taking Persistent come from PersistentManager. The
			// Interaction-based ones that follow come from InteractionManager.
			$method_update_23 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"update",
							new Class[] { ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent
									: (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent"))) });
			$method_update_24 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent
											: (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			$method_update_25 = (((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager
					: (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent
											: (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent"))),
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// update(Interaction, Constraint) starts the InteractionManager update group at index
			// 26. From here the indices run in the same order as the remaining operations entries.
			$method_update_26 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))) });

			$method_update_27 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint
											: (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });

			$method_update_28 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))) });

			$method_update_29 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
			// boolean.class is the primitive type, so this lookup matches an update declared with
			// a plain boolean flag and not one taking Boolean. The call side boxes the flag on the
			// Method path and writes it with writeBoolean on the Operation path.
			$method_update_30 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))),
									boolean.class });

			$method_update_31 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))),
									boolean.class,
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });

			$method_update_32 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))) });

			$method_update_33 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });

			$method_update_34 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									boolean.class });

			$method_update_35 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))),
									boolean.class,
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });

			// From index 36 on, the update overloads take IxnContentSentReceived or a Collection
			// directly after the Interaction, with no IxnContent in between.
			$method_update_36 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))) });

			$method_update_37 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived
											: (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });

			$method_update_38 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))) });

			$method_update_39 = (((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager
					: (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))))
					.getMethod(
							"update",
							new Class[] {
									((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction
											: (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction"))),
									((class$java$util$Collection != null) ? class$java$util$Collection
											: (class$java$util$Collection = loadClass("java.util.Collection"))),
									((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction
											: (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction"))) });
		} catch (NoSuchMethodException ex) {
			// Reached when RemoteRef lacks the Method-based invoke or an interface lacks one of
			// the looked-up signatures; either way every method falls back to the operations
			// table. A missing class is not caught here: loadClass throws NoClassDefFoundError, an
			// Error, which fails class initialization instead.
			useNewInvoke = false;
		}
	}

	/**
	 * Leaves the inherited remote reference unset, as RemoteStub's no-argument constructor does. A
	 * remote method called before a reference is supplied would dereference a null ref.
	 */
	public PhoneCallManagerImpl_Stub() {
	}

	/**
	 * Binds the stub to the given remote reference. Every remote method, on either path, sends its
	 * call through this ref.
	 */
	public PhoneCallManagerImpl_Stub(RemoteRef ref) {
		super(ref);
	}

	/**
	 * Registers a listener for the given Integer event codes on the remote manager. Nothing is
	 * returned, so neither path reads a reply.
	 */
	public void addListener(PersistentListener listener, Integer[] events)
			throws ContactServerException, NotPrimaryException, RemoteException {
		try {
			if (useNewInvoke) {
				// On the Method path the arguments go in signature order in an Object array. The
				// long is the method hash that RemoteRef.invoke takes as its operation identifier,
				// and it must stay paired with $method_addListener_0.
				this.ref.invoke(this, $method_addListener_0, 
						new Object[] { listener, events }, 
						1110387383150720685L);
			} else {
				// Operation number 0 selects the addListener entry of the operations table.
				RemoteCall call = this.ref.newCall(this, operations, 0,
						1434471960362882975L);
				try {
					// Arguments are written in signature order, listener then events, and the
					// receiving side reads them back in that same order.
					ObjectOutput out = call.getOutputStream();
					out.writeObject(listener);
					out.writeObject(events);
				} catch (IOException ex) {
					// A write failure becomes MarshalException. That is a RemoteException, so the
					// RemoteException catch below rethrows it unchanged.
					throw new MarshalException("error marshalling arguments", ex);
				}
				this.ref.invoke(call);
				// done runs once invoke has returned. For a void call there is no reply stream to
				// read between the two.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			// RuntimeException is caught first so unchecked failures keep their own type instead
			// of falling into the catch-all at the end.
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ContactServerException ex) {
			// ContactServerException is the declared domain exception of the listener methods, so
			// it passes through. The other methods catch PersistentException here instead.
			throw ex;
		} catch (Exception ex) {
			// Any remaining checked exception was not declared here, so it is wrapped in
			// UnexpectedException, which is itself a RemoteException.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Resolves a class by name for the initializer's caches. A ClassNotFoundException becomes
	 * NoClassDefFoundError carrying only the original message, which the initializer's
	 * NoSuchMethodException handler does not absorb.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Counts matching records on the remote side. The int reply arrives differently on each path:
	 * boxed as an Integer from RemoteRef.invoke, or raw from readInt on the call's input stream.
	 */
	public int countByConstraint(Constraint constraint)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// This hash and $method_countByConstraint_1 select the Constraint-only overload.
				// The transactional overload has its own pair, and the two pairs must not be
				// swapped.
				Integer result = (Integer) this.ref.invoke(this,
						$method_countByConstraint_1,
						new Object[] { constraint }, 
						-6503579925254271361L);
				// Unboxing the Integer gives the int result; RemoteRef.invoke returns primitive
				// results wrapped in their box type.
				return result.intValue();
			}
			// Operation number 1 is the Constraint-only countByConstraint signature in the table.
			RemoteCall call = this.ref.newCall(this, operations, 1,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// readInt reads a primitive, so unlike the object-returning methods this path
				// needs no ClassNotFoundException handler.
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				// The finally releases the call whether readInt succeeds or throws, so the
				// connection is handed back even after an unmarshalling error.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			// PersistentException is this method's declared domain failure and reaches the caller
			// unchanged.
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the count. The Transaction is sent as an ordinary argument after the
	 * constraint, so it must be serializable or remote for marshalling to succeed.
	 */
	public int countByConstraint(Constraint constraint, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,
						$method_countByConstraint_2,
						new Object[] { constraint, tran }, 
						4772006793062596839L);
				return result.intValue();
			}
			// Operation number 2 matches the Constraint, Transaction entry, and the two writes
			// below follow that same order.
			RemoteCall call = this.ref.newCall(this, operations, 2,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The count is the only data in the reply stream; reading anything beyond it would
				// fail with an IOException, reported as UnmarshalException.
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Runs a constraint query on the remote side and returns the result as a List read from the
	 * reply.
	 */
	public List findByConstraint(Constraint constraint)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The Method path returns whatever RemoteRef.invoke produced, cast to List, with
				// no stream handling of its own.
				return (List) this.ref.invoke(this,
						$method_findByConstraint_3,
						new Object[] { constraint }, 
						-4422356608040138554L);
			}
			// Operation number 3 is the Constraint-only findByConstraint entry.
			RemoteCall call = this.ref.newCall(this, operations, 3,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				// A null reply casts to null and is returned as is. A reply that is not a List
				// throws ClassCastException, which the RuntimeException catch lets through.
				return (List) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				// readObject also throws ClassNotFoundException when the reply's class cannot be
				// loaded on this side, and that is reported as the same UnmarshalException as an
				// I/O failure.
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Same query as the one-argument form, with the transaction sent as the second argument.
	 * Operation number 4 and its own hash keep the two overloads apart.
	 */
	public List findByConstraint(Constraint constraint, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				return (List) this.ref.invoke(this,
						$method_findByConstraint_4,
						new Object[] { constraint, tran }, 
						-5164728284832520397L);
			}
			RemoteCall call = this.ref.newCall(this, operations, 4,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			// invoke executes the call. Only after it returns does the input stream hold the reply
			// that is read below.
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (List) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				// done is in a finally, so the call is released on a successful read, a failed
				// read and a failed cast alike.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Fetches one record by its id string and returns it as Persistent, read back from the reply.
	 */
	public Persistent findById(String id) throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// Method path: the single id goes in a one-element argument array under the
				// findById(String) hash.
				return (Persistent) this.ref.invoke(this,
						$method_findById_5, new Object[] { id }, 
						6777556771138167870L);
			}
			// Operation number 5 is findById(String), the entry just before its transactional
			// partner at 6.
			RemoteCall call = this.ref.newCall(this, operations, 5,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				// A null reply is returned as null, so callers must handle a null result; a
				// non-Persistent reply throws ClassCastException instead.
				return (Persistent) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional lookup by id; the id is sent first and the transaction second.
	 */
	public Persistent findById(String id, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				return (Persistent) this.ref.invoke(this,
						$method_findById_6,
						new Object[] { id, tran }, 
						-6249797693541247599L);
			}
			// Operation number 6 selects findById(String, Transaction); using 5 here would send
			// two arguments to a one-argument entry.
			RemoteCall call = this.ref.newCall(this, operations, 6,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				// The reply is cast to Persistent the same way as in the one-argument lookup.
				return (Persistent) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Fetches a Class object from the remote manager. The class it names must be loadable on this
	 * side, or the read fails and is reported as UnmarshalException.
	 */
	public Class getPersistentClass() throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// With no arguments, the Method path passes null for the argument array instead of
				// an empty one.
				return (Class) this.ref.invoke(this,
						$method_getPersistentClass_7, 
						null,
						-5190592457191172139L);
			}
			// Operation number 7. Nothing is marshalled, so invoke follows newCall directly and
			// the output stream is never opened.
			RemoteCall call = this.ref.newCall(this, operations, 7,
					1434471960362882975L);
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (Class) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one Persistent instance to the remote side and returns the String it replies with.
	 */
	public String insert(Persistent instance) throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The hash and $method_insert_8 pick the PersistentManager form of insert; the
				// Interaction forms use other Method fields and hashes.
				return (String) this.ref.invoke(this, 
						$method_insert_8,
						new Object[] { instance }, 
						7764597502993507148L);
			}
			// Operation number 8 is insert(Persistent), the first of eight insert entries, which
			// run from 8 to 15.
			RemoteCall call = this.ref.newCall(this, operations, 8,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(instance);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				// The String reply is returned as read; a null reply passes through as null.
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional insert of one Persistent instance; the instance is written first and the
	 * transaction second.
	 */
	public String insert(Persistent instance, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this, 
						$method_insert_9,
						new Object[] { instance, tran }, 
						1743297645695914111L);
			}
			// Operation number 9 selects insert(Persistent, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 9,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(instance);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Inserts an Interaction together with one IxnContent and returns the String reply. The throws
	 * clause lists RemoteException first, but the catch order matches the other methods.
	 */
	public String insert(Interaction interaction, IxnContent ixnContent)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// $method_insert_10 was looked up on InteractionManager, and it pairs with this
				// hash; both must change together.
				return (String) this.ref.invoke(this,$method_insert_10,
						new Object[] { interaction, ixnContent },
						8984733548988691261L);
			}
			// Operation number 10 is the first Interaction-based insert entry.
			RemoteCall call = this.ref.newCall(this, operations, 10,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// The content is written after the interaction, matching the signature order the
				// entry declares.
				out.writeObject(ixnContent);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Adds a transaction after the interaction and its content; all three are marshalled as
	 * separate objects.
	 */
	public String insert(Interaction interaction, IxnContent ixnContent,
			Transaction tran) throws RemoteException, NotPrimaryException,
			PersistentException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this,$method_insert_11,
						new Object[] { interaction, ixnContent, tran },
						-7031462376184782919L);
			}
			// Operation number 11 selects the Interaction, IxnContent, Transaction form.
			RemoteCall call = this.ref.newCall(this, operations, 11,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				// The transaction goes last in this and every other transactional overload,
				// matching the table signatures.
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Inserts an Interaction with one IxnContent and one IxnContentSentReceived, sent in that
	 * order.
	 */
	public String insert(Interaction interaction, IxnContent ixnContent,
			IxnContentSentReceived ixnSentRcved) throws RemoteException,
			NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this,$method_insert_12,
						new Object[] { interaction, ixnContent, ixnSentRcved },
						5898690515401275573L);
			}
			// Operation number 12 is the three-object insert without a transaction.
			RemoteCall call = this.ref.newCall(this, operations, 12,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				// ixnSentRcved is written third; swapping it with ixnContent would still marshal,
				// but would send the objects in the wrong order for the signature.
				out.writeObject(ixnSentRcved);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Four-argument insert: interaction, content, ixnSentRcved, then transaction, and the String
	 * reply is returned.
	 */
	public String insert(Interaction interaction, IxnContent ixnContent,
			IxnContentSentReceived ixnSentRcved, Transaction tran)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// The Method path sends all four arguments in one array under this method's own
				// hash.
				return (String) this.ref.invoke(this,$method_insert_13,
						new Object[] { interaction, ixnContent, ixnSentRcved,tran },
						3359657321452504451L);
			}
			// Operation number 13 is the four-argument insert entry.
			RemoteCall call = this.ref.newCall(this, operations, 13,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeObject(ixnSentRcved);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Inserts an Interaction with a whole Collection of contents, sent as a single object
	 * argument.
	 */
	public String insert(Interaction interaction, Collection ixnContents)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// The collection travels as one array element; its elements are marshalled along
				// with it when RemoteRef.invoke serializes the arguments.
				return (String) this.ref.invoke(this,$method_insert_14,
						new Object[] { interaction, ixnContents },
						5701231734410386751L);
			}
			// Operation number 14 selects insert(Interaction, Collection).
			RemoteCall call = this.ref.newCall(this, operations, 14,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// Writing the collection serializes the collection and each element, so any
				// non-serializable element makes this write throw, which ends in MarshalException.
				out.writeObject(ixnContents);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Collection-based insert within a transaction; the transaction follows the collection.
	 */
	public String insert(Interaction interaction, Collection ixnContents,
			Transaction tran) throws RemoteException, NotPrimaryException,
			PersistentException {
		try {
			if (useNewInvoke) {
				return (String) this.ref.invoke(this,$method_insert_15,
						new Object[] { interaction, ixnContents, tran },
						4638866225062124860L);
			}
			// Operation number 15 is the last insert entry; the remove entries follow at 16.
			RemoteCall call = this.ref.newCall(this, operations, 15,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContents);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (String) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Deletes the records matching the constraint and returns the int the remote side reports.
	 */
	public int remove(Constraint constraint) throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The int comes back boxed; intValue unwraps it below, just as in the count
				// methods.
				Integer result = (Integer) this.ref.invoke(this,$method_remove_16,
						new Object[] { constraint }, 
						-9079523581383512744L);
				return result.intValue();
			}
			// Operation number 16 is remove(Constraint), the first of four remove entries.
			RemoteCall call = this.ref.newCall(this, operations, 16,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				// done in finally releases the call even if readInt fails.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional delete by constraint; the constraint is sent first and the transaction second.
	 */
	public int remove(Constraint constraint, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,$method_remove_17,
						new Object[] { constraint, tran }, 
						-1886148621761280359L);
				return result.intValue();
			}
			// Operation number 17 selects remove(Constraint, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 17,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Deletes by id string and returns the int reply. It shares the name remove with the
	 * Constraint overloads, but has its own Method field and hash.
	 */
	public int remove(String id) throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,$method_remove_18, new Object[] { id }, 
						4203703885303170582L);
				return result.intValue();
			}
			// Operation number 18 is remove(String).
			RemoteCall call = this.ref.newCall(this, operations, 18,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional delete by id; the id is written before the transaction.
	 */
	public int remove(String id, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,$method_remove_19,
						new Object[] { id, tran }, 
						-149056630450011378L);
				return result.intValue();
			}
			// Operation number 19 selects remove(String, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 19,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Unregisters a listener for the given event codes. It has the same argument layout and
	 * exception sorting as addListener.
	 */
	public void removeListener(PersistentListener listener, Integer[] events)
			throws ContactServerException, NotPrimaryException, RemoteException {
		try {
			if (useNewInvoke) {
				// Method path for the void call: the returned object is ignored.
				this.ref.invoke(this,$method_removeListener_20, 
						new Object[] { listener, events },
						365189307373919994L);
			} else {
				// Operation number 20 is the removeListener entry.
				RemoteCall call = this.ref.newCall(this, operations, 20,
						1434471960362882975L);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(listener);
					out.writeObject(events);
				} catch (IOException ex) {
					throw new MarshalException(
							"error marshalling arguments", ex);
				}
				this.ref.invoke(call);
				// As in addListener, done follows a normal return of invoke, with no reply to read
				// for a void call.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (ContactServerException ex) {
			// ContactServerException passes through here, as it does in addListener.
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Runs a constraint query and returns a ScrollableList read from the reply.
	 */
	public ScrollableList scrollByConstraint(Constraint constraint)throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The result of RemoteRef.invoke is cast to ScrollableList; a reply of another
				// type throws ClassCastException, which the RuntimeException catch passes through.
				return (ScrollableList) this.ref
						.invoke(this,
								$method_scrollByConstraint_21,
								new Object[] { constraint },
								919768854131934228L);
			}
			// Operation number 21 selects the Constraint-only scrollByConstraint.
			RemoteCall call = this.ref.newCall(this, operations, 21,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (ScrollableList) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				// The reply's class has to be loadable on this side; if it is not, readObject
				// throws ClassNotFoundException, reported here as UnmarshalException.
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of scrollByConstraint; the constraint is sent first and the transaction
	 * second.
	 */
	public ScrollableList scrollByConstraint(Constraint constraint,
			Transaction tran) throws NotPrimaryException, PersistentException,
			RemoteException {
		try {
			if (useNewInvoke) {
				return (ScrollableList) this.ref
						.invoke(this,
								$method_scrollByConstraint_22,
								new Object[] { constraint, tran },
								6747026391663127391L);
			}
			// Operation number 22 is the last non-update entry; the update overloads occupy 23
			// through 39.
			RemoteCall call = this.ref.newCall(this, operations, 22,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object obj = in.readObject();
				return (ScrollableList) obj;
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} catch (ClassNotFoundException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Sends one Persistent to be updated and returns the int reply.
	 */
	public int update(Persistent persistent) throws NotPrimaryException,
			PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				// The hash and $method_update_23 select the single-argument PersistentManager
				// update among the many update overloads.
				Integer result = (Integer) this.ref.invoke(this, 
						$method_update_23,
						new Object[] { persistent }, 
						-457929577033331348L);
				return result.intValue();
			}
			// Operation number 23 is update(Persistent).
			RemoteCall call = this.ref.newCall(this, operations, 23,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional update of one Persistent; the Persistent is written before the transaction.
	 */
	public int update(Persistent persistent, Transaction tran)
			throws NotPrimaryException, PersistentException, RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this, 
						$method_update_24,
						new Object[] { persistent, tran }, 
						-488872095631042819L);
				return result.intValue();
			}
			// Operation number 24 selects update(Persistent, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 24,
					1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates using both a Persistent and a Constraint inside a transaction. The table has no
	 * update(Persistent, Constraint) without a transaction, so this three-argument form is the
	 * only one with a constraint.
	 */
	public int update(Persistent persistent, Constraint constraint,
			Transaction tran) throws NotPrimaryException, PersistentException,
			RemoteException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref
						.invoke(this, $method_update_25, new Object[] { persistent,constraint, tran },
						3460335224702616037L);
				return result.intValue();
			}
			// Operation number 25 is update(Persistent, Constraint, Transaction), the last
			// PersistentManager update entry.
			RemoteCall call = this.ref.newCall(this, operations, 25,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
				out.writeObject(constraint);
				// The transaction is written third, after the constraint, matching the entry's
				// signature.
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction restricted by a constraint and returns the int reply; this is the
	 * first InteractionManager update.
	 */
	public int update(Interaction interaction, Constraint constraint)throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,$method_update_26,
						new Object[] { interaction, constraint },
						-6311121284073201912L);
				return result.intValue();
			}
			// Operation number 26 selects update(Interaction, Constraint).
			RemoteCall call = this.ref.newCall(this, operations, 26,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(constraint);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the constrained Interaction update; the three arguments are sent in
	 * signature order.
	 */
	public int update(Interaction interaction, Constraint constraint,Transaction tran)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				Integer result = (Integer) this.ref.invoke(this,$method_update_27,
						new Object[] { interaction, constraint, tran },
						1623878367532512052L);
				return result.intValue();
			}
			// Operation number 27 selects update(Interaction, Constraint, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 27,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(constraint);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction and one IxnContent and returns the int reply.
	 */
	public int update(Interaction interaction, IxnContent ixnContent) throws RemoteException,NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// Here the Integer from RemoteRef.invoke is auto-unboxed on return instead of by
				// an explicit intValue call; both yield the same int.
				return (Integer) this.ref.invoke(this,$method_update_28,
						new Object[] { interaction, ixnContent },
						-2461464709701477437L);
			}
			// Operation number 28 selects update(Interaction, IxnContent).
			RemoteCall call = this.ref.newCall(this, operations, 28,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional update of an Interaction and its content; the transaction is written last.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,Transaction tran)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_29,
						new Object[] { interaction, ixnContent, tran },
						1462014537931637072L);
			}
			// Operation number 29 selects update(Interaction, IxnContent, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 29,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction with content, one IxnContentSentReceived and a boolean flag, and
	 * returns the int reply.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,IxnContentSentReceived ixnSentRcved, boolean flag) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// On the Method path the primitive flag must travel as a Boolean object inside the
				// argument array.
				return (Integer) this.ref.invoke(this,$method_update_30,
						new Object[] { interaction, ixnContent, ixnSentRcved,new Boolean(flag) },
						4089742739540276991L);
			}
			// Operation number 30 is the first entry with a primitive parameter in its signature.
			RemoteCall call = this.ref.newCall(this, operations, 30,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeObject(ixnSentRcved);
				// On the Operation path the flag is written as a raw boolean with writeBoolean,
				// between the object writes and in signature order.
				out.writeBoolean(flag);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * The same update as the four-argument form, with a transaction appended after the flag.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,IxnContentSentReceived ixnSentRcved, boolean flag, Transaction tran)
			throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// The argument array holds the boxed flag in the fourth slot and the transaction
				// in the fifth.
				return (Integer) this.ref.invoke(this,$method_update_31,
						new Object[] { interaction, ixnContent, ixnSentRcved,new Boolean(flag), tran },
						936641090727395089L);
			}
			// Operation number 31 selects the five-argument update.
			RemoteCall call = this.ref.newCall(this, operations, 31,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeObject(ixnSentRcved);
				out.writeBoolean(flag);
				// The transaction is written as an object after the primitive flag; the stream
				// interleaves object and primitive fields in signature order.
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction and its content together with a Collection, here named ixnSentRcved,
	 * and returns the int reply.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,Collection ixnSentRcved) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_32,
						new Object[] { interaction, ixnContent, ixnSentRcved },
						-4226643589263203412L);
			}
			// Operation number 32 selects update(Interaction, IxnContent, Collection).
			RemoteCall call = this.ref.newCall(this, operations, 32,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				// The collection is written as one object after the content, with its elements
				// serialized along with it.
				out.writeObject(ixnSentRcved);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the collection update; the transaction follows the collection.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,	Collection ixnSentRcved, Transaction tran) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_33,
						new Object[] { interaction, ixnContent, ixnSentRcved,tran },
						-3149845719382058222L);
			}
			// Operation number 33 selects the Interaction, IxnContent, Collection, Transaction
			// form.
			RemoteCall call = this.ref.newCall(this, operations, 33,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeObject(ixnSentRcved);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction and its content with a boolean flag but no IxnContentSentReceived.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,boolean flag) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				// The flag is boxed as the third array element, matching boolean.class in the
				// reflected signature.
				return (Integer) this.ref.invoke(this,$method_update_34,
						new Object[] { interaction, ixnContent, new Boolean(flag) },
						3615874186797535550L);
			}
			// Operation number 34 selects update(Interaction, IxnContent, boolean).
			RemoteCall call = this.ref.newCall(this, operations, 34,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				// writeBoolean puts a single primitive on the stream in the third position;
				// writing it with writeObject would put a boxed object there instead.
				out.writeBoolean(flag);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the flagged update; the transaction is written after the primitive
	 * flag.
	 */
	public int update(Interaction interaction, IxnContent ixnContent,	boolean flag, Transaction tran) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_35,
						new Object[] { interaction, ixnContent, new Boolean(flag),tran },
						-1398360440300578227L);
			}
			// Operation number 35 selects update(Interaction, IxnContent, boolean, Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 35,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnContent);
				out.writeBoolean(flag);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction with one IxnContentSentReceived directly, with no IxnContent
	 * argument.
	 */
	public int update(Interaction interaction, IxnContentSentReceived ixnSentRcved) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_36,
						new Object[] { interaction, ixnSentRcved },
						1606324250472703295L);
			}
			// Operation number 36 selects update(Interaction, IxnContentSentReceived).
			RemoteCall call = this.ref.newCall(this, operations, 36,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnSentRcved);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the IxnContentSentReceived update; the transaction is sent third.
	 */
	public int update(Interaction interaction, IxnContentSentReceived ixnSentRcved, Transaction tran) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_37,
						new Object[] { interaction, ixnSentRcved, tran },
						-5672042516718830544L);
			}
			// Operation number 37 selects update(Interaction, IxnContentSentReceived,
			// Transaction).
			RemoteCall call = this.ref.newCall(this, operations, 37,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnSentRcved);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Updates an Interaction with a Collection as the only other argument and returns the int
	 * reply.
	 */
	public int update(Interaction interaction, Collection ixnSentRcved) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_38,
						new Object[] { interaction, ixnSentRcved },
						3361168726971004649L);
			}
			// Operation number 38 selects update(Interaction, Collection); it differs from entry
			// 32 only in having no IxnContent before the collection.
			RemoteCall call = this.ref.newCall(this, operations, 38,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnSentRcved);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}

	/**
	 * Transactional form of the collection-only update and the last operation the stub exposes.
	 */
	public int update(Interaction interaction, Collection ixnSentRcved, Transaction tran) throws RemoteException, NotPrimaryException, PersistentException {
		try {
			if (useNewInvoke) {
				return (Integer) this.ref.invoke(this,$method_update_39,
						new Object[] { interaction, ixnSentRcved, tran },
						3680482912343357972L);
			}
			// Operation number 39 is the final index of the operations table; a new entry appended
			// after it would take index 40.
			RemoteCall call = this.ref.newCall(this, operations, 39,1434471960362882975L);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixnSentRcved);
				out.writeObject(tran);
			} catch (IOException ex) {
				throw new MarshalException("error marshalling arguments", ex);
			}
			this.ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				return in.readInt();
			} catch (IOException ex) {
				throw new UnmarshalException("error unmarshalling return", ex);
			} finally {
				// As in every reply-reading method, done in finally releases the call on success
				// and on failure alike.
				this.ref.done(call);
			}
		} catch (RuntimeException ex) {
			throw ex;
		} catch (RemoteException ex) {
			throw ex;
		} catch (PersistentException ex) {
			throw ex;
		} catch (Exception ex) {
			// The catch-all is last, so it only ever sees checked exceptions that none of the
			// earlier clauses claimed.
			throw new UnexpectedException("undeclared checked exception", ex);
		}
	}
}
