/*
 * Client-side proxy that sends every call of the CallbackManager, InteractionManager and
 * PersistentManager interfaces to a remote object through the RemoteRef held in the inherited ref
 * field, and returns what the remote side sends back. When the class is initialized, a static
 * block checks once whether RemoteRef offers invoke(Remote, Method, Object[], long). If it does,
 * each call passes a cached reflective Method, the boxed arguments and a per-method hash.
 * Otherwise each call opens a RemoteCall against the operations table, serializes its arguments in
 * parameter order, runs the call, reads any result and releases the call. The choice lives in the
 * shared static useNewInvoke flag, so all instances take the same path. Stream errors become
 * MarshalException or UnmarshalException; runtime, remote and one named checked exception per
 * method pass through unchanged; any other checked exception is wrapped in UnexpectedException.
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
import com.seldetia.icc.api.contactserver.persistent.CallbackManager;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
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
 * Serves as one proxy for three interfaces at once, and each of the forty public interface methods
 * below is one remote operation. Being final, no subclass can override how a call is forwarded.
 * All per-call state lives in the RemoteRef and the RemoteCall it creates, so one instance carries
 * no mutable fields of its own.
 */
public final class CallbackManagerImpl_Stub extends RemoteStub implements CallbackManager, InteractionManager, PersistentManager {
	/**
	 * One Operation per remote method, sorted by method name and then by parameter list. The
	 * fallback path sends a method's position in this array as its operation number: entry 0 is
	 * addListener, entry 7 is getPersistentClass, entry 20 is removeListener and entry 39 is the
	 * last update overload. Each call method hard-codes its own index, so inserting, removing or
	 * reordering an entry shifts every later position, and the indexes written in the methods
	 * below must be changed with it.
	 */
	private static final Operation[] operations = {
		new Operation("void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.Class getPersistentClass()"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(java.lang.String)"), new Operation("int remove(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("void removeListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, boolean, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection)"), new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)") };
	
	/**
	 * Interface hash for the fallback protocol. Every newCall below passes this same value as a
	 * literal rather than reading the field, so changing the value here means changing it in each
	 * of the forty methods too.
	 */
	private static final long interfaceHash = 1434471960362882975L;
	
	/**
	 * Pins the serialization version of this stub, which is serializable through its RemoteStub
	 * ancestry. A serialized stub whose stream carries a different value fails to deserialize into
	 * this class.
	 */
	private static final long serialVersionUID = 2;
	
	/**
	 * Written only inside the static initializer: true once the four-argument RemoteRef.invoke has
	 * been found, false when that lookup throws NoSuchMethodException. Every call method reads it
	 * first to choose its path. It is static, so one JVM uses a single path for all instances and
	 * calls.
	 */
	private static boolean useNewInvoke;
	/**
	 * Reflective handles for the remote methods, looked up once in the static initializer and
	 * passed to RemoteRef.invoke on the reflective path. The number in each name equals the
	 * method's index in operations, for example countByConstraintMethod1 goes with entry 1. The
	 * three names without a number belong to indexes 0 (this one), 7 and 20.
	 */
	private static java.lang.reflect.Method addListenerMethod;
	private static java.lang.reflect.Method countByConstraintMethod1;
	private static java.lang.reflect.Method countByConstraintMethod2;
	private static java.lang.reflect.Method findByConstraintMethod3;
	private static java.lang.reflect.Method findByConstraintMethod4;
	private static java.lang.reflect.Method findByIdMethod5;
	private static java.lang.reflect.Method findByIdMethod6;
	/**
	 * Index 7 in operations. It is the only remote method without parameters, so its lookup passes
	 * an empty Class array.
	 */
	private static java.lang.reflect.Method getPersistentClassMethod;
	private static java.lang.reflect.Method insertMethod8;
	private static java.lang.reflect.Method insertMethod9;
	/**
	 * From insertMethod10 on, the insert handles are looked up on InteractionManager rather than
	 * PersistentManager, because those overloads take an Interaction. The update handles split the
	 * same way: 23 to 25 come from PersistentManager, and 26 to 39 from InteractionManager.
	 */
	private static java.lang.reflect.Method insertMethod10;
	private static java.lang.reflect.Method insertMethod11;
	private static java.lang.reflect.Method insertMethod12;
	private static java.lang.reflect.Method insertMethod13;
	private static java.lang.reflect.Method insertMethod14;
	private static java.lang.reflect.Method insertMethod15;
	private static java.lang.reflect.Method removeMethod16;
	private static java.lang.reflect.Method removeMethod17;
	private static java.lang.reflect.Method removeMethod18;
	private static java.lang.reflect.Method removeMethod19;
	/**
	 * Index 20 in operations. It is resolved with the same two parameter types as
	 * addListenerMethod, a PersistentListener and an Integer array.
	 */
	private static java.lang.reflect.Method removeListenerMethod;
	private static java.lang.reflect.Method scrollByConstraintMethod21;
	private static java.lang.reflect.Method scrollByConstraintMethod22;
	private static java.lang.reflect.Method updateMethod23;
	private static java.lang.reflect.Method updateMethod24;
	private static java.lang.reflect.Method updateMethod25;
	private static java.lang.reflect.Method updateMethod26;
	private static java.lang.reflect.Method updateMethod27;
	private static java.lang.reflect.Method updateMethod28;
	private static java.lang.reflect.Method updateMethod29;
	private static java.lang.reflect.Method updateMethod30;
	private static java.lang.reflect.Method updateMethod31;
	private static java.lang.reflect.Method updateMethod32;
	private static java.lang.reflect.Method updateMethod33;
	private static java.lang.reflect.Method updateMethod34;
	private static java.lang.reflect.Method updateMethod35;
	private static java.lang.reflect.Method updateMethod36;
	private static java.lang.reflect.Method updateMethod37;
	private static java.lang.reflect.Method updateMethod38;
	private static java.lang.reflect.Method updateMethod39;
	/**
	 * Cache of Class objects filled lazily by the static initializer. Each lookup expression tests
	 * its field and calls classForName only while the field is still null, so a type named in many
	 * signatures, such as Transaction, is loaded once and then reused. The fields are not final
	 * because they are assigned inside those expressions.
	 */
	static Class remoteRefClass;
	static Class remoteClass;
	static Class methodClass;
	/**
	 * Holds Object[] by its binary name. It is needed to describe the invoke(Remote, Method,
	 * Object[], long) signature that decides useNewInvoke.
	 */
	static Class objectArrayClass;
	static Class persistentManagerClass;
	static Class persistentListenerClass;
	/**
	 * Integer[] class, found by its binary name. It is the second parameter type of both listener
	 * methods.
	 */
	static Class integerArrayClass;
	static Class constraintClass;
	/**
	 * Transaction class. It is the trailing parameter of every overload that has a transactional
	 * variant, so nearly every other lookup reuses it after the first one loads it.
	 */
	static Class transactionClass;
	static Class stringClass;
	static Class persistentClass;
	static Class interactionManagerClass;
	static Class interactionClass;
	static Class ixnContentClass;
	static Class ixnContentSentReceivedClass;
	/**
	 * Collection class, the parameter type of the insert and update overloads that take a
	 * collection in place of a single IxnContent.
	 */
	static Class collectionClass;
	
	static {
		// Use the reflective RemoteRef.invoke API when available, otherwise fall back to the operation table.
		try {
			((remoteRefClass != null) ? remoteRefClass : (remoteRefClass = classForName("java.rmi.server.RemoteRef"))).getMethod("invoke", new Class[] {((remoteClass != null) ? remoteClass : (remoteClass = classForName("java.rmi.Remote"))), ((methodClass != null) ? methodClass : (methodClass = classForName("java.lang.reflect.Method"))), ((objectArrayClass != null) ? objectArrayClass : (objectArrayClass = classForName("[Ljava.lang.Object;"))), java.lang.Long.TYPE});
			// Reached only if the getMethod probe above found the four-argument invoke. If the
			// probe throws NoSuchMethodException, control jumps straight to the catch and none of
			// the Method fields below are assigned.
			useNewInvoke = true;
			// Each getMethod call finds the public interface method whose parameter types exactly
			// match this Class array. The returned Method is what RemoteRef.invoke receives on
			// every later call of the matching stub method.
			addListenerMethod = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("addListener", new Class[] {((persistentListenerClass != null) ? persistentListenerClass : (persistentListenerClass = classForName("com.seldetia.icc.api.contactserver.event.PersistentListener"))), ((integerArrayClass != null) ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")))});
			countByConstraintMethod1 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")))});
			countByConstraintMethod2 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			findByConstraintMethod3 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")))});
			findByConstraintMethod4 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			findByIdMethod5 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById", new Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
			findByIdMethod6 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById", new Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			// The empty parameter array matches the no-argument getPersistentClass. Passing null
			// here would have the same effect for getMethod, but the array keeps the pattern
			// uniform.
			getPersistentClassMethod = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("getPersistentClass", new Class[] {});
			insertMethod8 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert", new Class[] {((persistentClass != null) ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")))});
			insertMethod9 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert", new Class[] {((persistentClass != null) ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			// First lookup on InteractionManager. This resolves the two-argument insert that takes
			// an Interaction and an IxnContent, distinct from the single-Persistent insert
			// resolved above.
			insertMethod10 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent")))});
			insertMethod11 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			insertMethod12 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")))});
			insertMethod13 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			insertMethod14 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")))});
			insertMethod15 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			removeMethod16 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")))});
			removeMethod17 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			removeMethod18 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String")))});
			removeMethod19 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove", new Class[] {((stringClass != null) ? stringClass : (stringClass = classForName("java.lang.String"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			removeListenerMethod = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("removeListener", new Class[] {((persistentListenerClass != null) ? persistentListenerClass : (persistentListenerClass = classForName("com.seldetia.icc.api.contactserver.event.PersistentListener"))), ((integerArrayClass != null) ? integerArrayClass : (integerArrayClass = classForName("[Ljava.lang.Integer;")))});
			scrollByConstraintMethod21 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")))});
			scrollByConstraintMethod22 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint", new Class[] {((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod23 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] {((persistentClass != null) ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent")))});
			updateMethod24 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] {((persistentClass != null) ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod25 = ((persistentManagerClass != null) ? persistentManagerClass : (persistentManagerClass = classForName("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update", new Class[] {((persistentClass != null) ? persistentClass : (persistentClass = classForName("com.seldetia.icc.api.contactserver.Persistent"))), ((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod26 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint")))});
			updateMethod27 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((constraintClass != null) ? constraintClass : (constraintClass = classForName("com.seldetia.icc.api.contactserver.constraint.Constraint"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod28 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent")))});
			updateMethod29 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			// java.lang.Boolean.TYPE stands for the primitive boolean parameter. Looking the
			// method up with Boolean.class would find no such method and end in
			// NoSuchMethodException.
			updateMethod30 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))), java.lang.Boolean.TYPE});
			updateMethod31 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))), java.lang.Boolean.TYPE, ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod32 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")))});
			updateMethod33 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod34 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), java.lang.Boolean.TYPE});
			updateMethod35 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentClass != null) ? ixnContentClass : (ixnContentClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContent"))), java.lang.Boolean.TYPE, ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod36 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")))});
			updateMethod37 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((ixnContentSentReceivedClass != null) ? ixnContentSentReceivedClass : (ixnContentSentReceivedClass = classForName("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
			updateMethod38 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection")))});
			updateMethod39 = ((interactionManagerClass != null) ? interactionManagerClass : (interactionManagerClass = classForName("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update", new Class[] {((interactionClass != null) ? interactionClass : (interactionClass = classForName("com.seldetia.icc.api.contactserver.persistent.Interaction"))), ((collectionClass != null) ? collectionClass : (collectionClass = classForName("java.util.Collection"))), ((transactionClass != null) ? transactionClass : (transactionClass = classForName("com.seldetia.icc.api.contactserver.Transaction")))});
		} catch (java.lang.NoSuchMethodException e) {
			// Leaves every Method field null. The call methods never read those fields in this
			// state, because each tests useNewInvoke before touching its Method.
			useNewInvoke = false;
		}
	}
	
	/**
	 * No-argument form. The RemoteRef-taking constructor below is the one that supplies the ref
	 * every call method goes through.
	 */
	public CallbackManagerImpl_Stub()
	{
		super();
	}
	
	/**
	 * Stores the remote reference in the inherited ref field. Every call below, on either path, is
	 * sent through this reference.
	 */
	public CallbackManagerImpl_Stub(final RemoteRef ref)
	{
		super(ref);
	}
	
	/**
	 * Forwards listener and eventTypeArray to remote operation 0 and returns nothing. Unlike the
	 * persistence methods, the one checked exception it rethrows by name is
	 * ContactServerException.
	 */
	public void addListener(final PersistentListener listener, final Integer[] eventTypeArray) throws ContactServerException, NotPrimaryException, RemoteException
	{
		try {
			// Branch on the flag fixed at class initialization. Nothing in this class assigns it
			// afterwards, so the same branch is taken on every call.
			if (useNewInvoke) {
				// The long is this method's own hash, sent with the call so the remote side can
				// pick the method. The arguments go in an Object array in parameter order. The
				// void result is ignored.
				ref.invoke(this, addListenerMethod, new Object[] {listener, eventTypeArray}, 1110387383150720685L);
			} else {
				// Operation number 0 selects the first entry of operations. The last argument is
				// the same value as interfaceHash.
				final RemoteCall call = ref.newCall(this, operations, 0, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					// Arguments are written in parameter order: listener first, then the whole
					// Integer array as one object. A null for either is written as a null
					// reference.
					_codeOutput.writeObject(listener);
					_codeOutput.writeObject(eventTypeArray);
				} catch (final IOException e) {
					// A failed write becomes MarshalException. That is a RemoteException subtype,
					// so it leaves through the RemoteException clause below unchanged rather than
					// being wrapped.
					throw new MarshalException("error marshalling arguments", e);
				}
				// Runs the call and raises any exception the remote side reported.
				// RemoteRef.invoke declares Exception, which is why the catch-all clause below is
				// needed.
				ref.invoke(call);
				// Releases the call once invoke has returned normally. A void operation has no
				// reply body to read first.
				ref.done(call);
			}
		} catch (final RuntimeException e) {
			// Unchecked exceptions are rethrown as they are. This clause comes before the
			// Exception catch-all so they are not wrapped.
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ContactServerException e) {
			// ContactServerException is rethrown unwrapped, so callers can catch it as declared.
			throw e;
		} catch (final Exception e) {
			// Only checked exceptions that none of the clauses above name get here. The throws
			// clause cannot declare them, so they are wrapped in UnexpectedException with the
			// original as cause.
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError with the
	 * same message. An Error is not caught by the static initializer's NoSuchMethodException
	 * handler, so a missing type stops this stub class from initializing at all.
	 */
	static Class classForName(final String className)
	{
		try {
			return Class.forName(className);
		} catch (final ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	
	/**
	 * Forwards one Constraint as operation 1 and returns the remote count. On the reflective path
	 * the reply arrives boxed as an Integer and is unboxed with intValue. On the fallback path it
	 * is read as a primitive int with readInt. A reply of 3 reaches the caller as the int 3 either
	 * way.
	 */
	public int countByConstraint(final Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, countByConstraintMethod1, new Object[] {constraint}, -6503579925254271361L)).intValue();
			} else {
				// Index 1 is the single-argument countByConstraint entry in operations.
				final RemoteCall call = ref.newCall(this, operations, 1, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					// readInt reads four bytes straight from the reply stream. There is no object
					// to cast, so ClassNotFoundException cannot arise and is not caught here.
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					// A failed read becomes UnmarshalException, a RemoteException subtype, so it
					// passes through the outer RemoteException clause unchanged.
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					// done sits in finally, so the call is released whether the int was read or
					// the read threw.
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			// PersistentException is rethrown before the catch-all, so callers see it unwrapped,
			// as declared.
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The same count as the one-argument form, but a Transaction is appended as the second
	 * argument and the call uses operation 2. A null tx is written as a null reference and travels
	 * like any other argument.
	 */
	public int countByConstraint(final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, countByConstraintMethod2, new Object[] {constraint, tx}, 4772006793062596839L)).intValue();
			} else {
				// Index 2 is the constraint-plus-transaction countByConstraint entry.
				final RemoteCall call = ref.newCall(this, operations, 2, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
					// tx goes after constraint, matching the parameter order recorded in the
					// operation signature.
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Forwards a Constraint as operation 3 and returns the List the remote side sends back. On the
	 * reflective path the Object from invoke is cast to List. On the fallback path readObject
	 * rebuilds the list, and a missing local class for it or its elements raises
	 * ClassNotFoundException.
	 */
	public List findByConstraint(final Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.util.List) ref.invoke(this, findByConstraintMethod3, new Object[] {constraint}, -4422356608040138554L);
			} else {
				final RemoteCall call = ref.newCall(this, operations, 3, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					// readObject can fail with IOException or ClassNotFoundException. Both are
					// caught below and reported the same way.
					final List _result = (List) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					// A class missing on this side becomes UnmarshalException with the same
					// message as an I/O failure; only the cause tells the two apart.
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The transactional form of findByConstraint, sent as operation 4 with constraint then tx. It
	 * returns the List the remote side sends back, handled exactly as in the one-argument form.
	 */
	public List findByConstraint(final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.util.List) ref.invoke(this, findByConstraintMethod4, new Object[] {constraint, tx}, -5164728284832520397L);
			} else {
				// Index 4 is the constraint-plus-transaction findByConstraint entry.
				final RemoteCall call = ref.newCall(this, operations, 4, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final List _result = (List) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a String id as operation 5 and returns the Persistent read back. A null reply passes
	 * either cast as null, so callers receive null rather than an exception in that case.
	 */
	public Persistent findById(final String id) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (com.seldetia.icc.api.contactserver.Persistent) ref.invoke(this, findByIdMethod5, new Object[] {id}, 6777556771138167870L);
			} else {
				// Index 5 is findById(String).
				final RemoteCall call = ref.newCall(this, operations, 5, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(id);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					// The reply is read as an object and cast to Persistent. A reply of another
					// type fails with ClassCastException, which leaves through the
					// RuntimeException clause.
					final Persistent _result = (Persistent) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * The transactional form of findById, operation 6. id is written before tx, and the reply is
	 * handled as in the one-argument form.
	 */
	public Persistent findById(final String id, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (com.seldetia.icc.api.contactserver.Persistent) ref.invoke(this, findByIdMethod6, new Object[] {id, tx}, -6249797693541247599L);
			} else {
				// Index 6 is findById(String, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 6, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(id);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final Persistent _result = (Persistent) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 7, with no arguments. The reflective path passes null for the argument array, and
	 * the fallback path goes straight from newCall to invoke without opening the output stream.
	 * The reply is a Class object read back with readObject, so the class it names must be
	 * loadable here; otherwise the ClassNotFoundException is reported as UnmarshalException.
	 */
	public Class getPersistentClass() throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				// null stands for the empty argument list of getPersistentClass on this path.
				return (java.lang.Class) ref.invoke(this, getPersistentClassMethod, null, -5190592457191172139L);
			} else {
				final RemoteCall call = ref.newCall(this, operations, 7, 1434471960362882975L);
				// No arguments to marshal, so there is no MarshalException branch in this method.
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final Class _result = (Class) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one Persistent as operation 8 and returns the String the remote side replies with.
	 * This overload and the next come from PersistentManager; the six that follow come from
	 * InteractionManager.
	 */
	public String insert(final Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod8, new Object[] {persistent}, 7764597502993507148L);
			} else {
				// Index 8 is insert(Persistent).
				final RemoteCall call = ref.newCall(this, operations, 8, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(persistent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					// The String reply is read as an object, so a null id sent back reaches the
					// caller as null.
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * insert(Persistent) with a Transaction appended, operation 9. persistent is written before
	 * tx.
	 */
	public String insert(final Persistent persistent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod9, new Object[] {persistent, tx}, 1743297645695914111L);
			} else {
				// Index 9 is insert(Persistent, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 9, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(persistent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and an IxnContent as operation 10 and returns the String reply. The
	 * Method used on the reflective path was looked up on InteractionManager.
	 */
	public String insert(final Interaction interaction, final IxnContent ixnContent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod10, new Object[] {interaction, ixnContent}, 8984733548988691261L);
			} else {
				// Index 10 is the first InteractionManager insert in operations.
				final RemoteCall call = ref.newCall(this, operations, 10, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					// interaction is written before ixnContent. This order matches the signature
					// string at index 10, and the remote side reads the arguments back in that
					// order.
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of insert(Interaction, IxnContent), operation 11. The three arguments are
	 * written interaction, ixnContent, tx.
	 */
	public String insert(final Interaction interaction, final IxnContent ixnContent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod11, new Object[] {interaction, ixnContent, tx}, -7031462376184782919L);
			} else {
				// Index 11 is insert(Interaction, IxnContent, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 11, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction, an IxnContent and an IxnContentSentReceived as operation 12 and
	 * returns the String reply.
	 */
	public String insert(final Interaction interaction, final IxnContent ixnContent, final IxnContentSentReceived ixnContentSentReceived) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod12, new Object[] {interaction, ixnContent, ixnContentSentReceived}, 5898690515401275573L);
			} else {
				// Index 12 is the three-object insert without a Transaction.
				final RemoteCall call = ref.newCall(this, operations, 12, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					// The IxnContentSentReceived goes last, after ixnContent, as the signature at
					// index 12 lists it.
					_codeOutput.writeObject(ixnContentSentReceived);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 13, the widest insert: the same three objects as operation 12 followed by tx. That
	 * makes four writeObject calls in parameter order.
	 */
	public String insert(final Interaction interaction, final IxnContent ixnContent, final IxnContentSentReceived ixnContentSentReceived, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod13, new Object[] {interaction, ixnContent, ixnContentSentReceived, tx}, 3359657321452504451L);
			} else {
				// Index 13 is insert(Interaction, IxnContent, IxnContentSentReceived,
				// Transaction).
				final RemoteCall call = ref.newCall(this, operations, 13, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(ixnContentSentReceived);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and a Collection as operation 14 and returns the String reply. The
	 * collection is serialized as one object, so each element it holds must also survive
	 * serialization or the write fails with MarshalException.
	 */
	public String insert(final Interaction interaction, final Collection ixnContentLargeList) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod14, new Object[] {interaction, ixnContentLargeList}, 5701231734410386751L);
			} else {
				// Index 14 is insert(Interaction, Collection).
				final RemoteCall call = ref.newCall(this, operations, 14, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					// The whole Collection travels as a single argument, written with one
					// writeObject call; an empty collection is sent as an empty collection.
					_codeOutput.writeObject(ixnContentLargeList);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of insert(Interaction, Collection), operation 15. tx follows the
	 * collection on the stream.
	 */
	public String insert(final Interaction interaction, final Collection ixnContentLargeList, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (java.lang.String) ref.invoke(this, insertMethod15, new Object[] {interaction, ixnContentLargeList, tx}, 4638866225062124860L);
			} else {
				// Index 15 is insert(Interaction, Collection, Transaction), the last insert in
				// operations.
				final RemoteCall call = ref.newCall(this, operations, 15, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContentLargeList);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final String _result = (String) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a Constraint as operation 16 and returns the int the remote side reports. As with
	 * countByConstraint, the reflective path unboxes an Integer and the fallback path reads a
	 * primitive int.
	 */
	public int remove(final Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, removeMethod16, new Object[] {constraint}, -9079523581383512744L)).intValue();
			} else {
				// Index 16 is remove(Constraint), the first of the four remove entries.
				final RemoteCall call = ref.newCall(this, operations, 16, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					// Released in finally, so a failed read still frees the call.
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * remove(Constraint) with a Transaction appended, operation 17.
	 */
	public int remove(final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, removeMethod17, new Object[] {constraint, tx}, -1886148621761280359L)).intValue();
			} else {
				// Index 17 is remove(Constraint, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 17, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a String id as operation 18 and returns the remote int. The compiler picks this
	 * overload over remove(Constraint) from the static type of the argument, and the operation
	 * number follows from that choice.
	 */
	public int remove(final String id) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, removeMethod18, new Object[] {id}, 4203703885303170582L)).intValue();
			} else {
				// Index 18 is remove(String).
				final RemoteCall call = ref.newCall(this, operations, 18, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(id);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of remove(String), operation 19. id is written before tx.
	 */
	public int remove(final String id, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, removeMethod19, new Object[] {id, tx}, -149056630450011378L)).intValue();
			} else {
				// Index 19 is remove(String, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 19, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(id);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Counterpart of addListener, sent as operation 20 with the same two arguments in the same
	 * order. It is void, and ContactServerException is the checked type it passes through
	 * unwrapped.
	 */
	public void removeListener(final PersistentListener listener, final Integer[] eventTypeArray) throws ContactServerException, NotPrimaryException, RemoteException
	{
		try {
			if (useNewInvoke) {
				ref.invoke(this, removeListenerMethod, new Object[] {listener, eventTypeArray}, 365189307373919994L);
			} else {
				// Index 20 sits between the remove and scrollByConstraint entries because
				// operations is sorted by name.
				final RemoteCall call = ref.newCall(this, operations, 20, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(listener);
					_codeOutput.writeObject(eventTypeArray);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				// Released right after invoke, as in addListener, because no reply is read.
				ref.done(call);
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final ContactServerException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a Constraint as operation 21 and returns the ScrollableList read back. The object is
	 * rebuilt on this side by deserialization, so its class must be loadable here; otherwise the
	 * failure is reported as UnmarshalException.
	 */
	public ScrollableList scrollByConstraint(final Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (com.seldetia.icc.api.contactserver.ScrollableList) ref.invoke(this, scrollByConstraintMethod21, new Object[] {constraint}, 919768854131934228L);
			} else {
				// Index 21 is scrollByConstraint(Constraint).
				final RemoteCall call = ref.newCall(this, operations, 21, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final ScrollableList _result = (ScrollableList) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of scrollByConstraint, operation 22. The reply is handled as in the
	 * one-argument form.
	 */
	public ScrollableList scrollByConstraint(final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return (com.seldetia.icc.api.contactserver.ScrollableList) ref.invoke(this, scrollByConstraintMethod22, new Object[] {constraint, tx}, 6747026391663127391L);
			} else {
				// Index 22 is scrollByConstraint(Constraint, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 22, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(constraint);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final ScrollableList _result = (ScrollableList) _codeInput.readObject();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} catch (final ClassNotFoundException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends one Persistent as operation 23 and returns the remote int. This is the first of
	 * seventeen update overloads; 23 to 25 come from PersistentManager, 26 to 39 from
	 * InteractionManager.
	 */
	public int update(final Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod23, new Object[] {persistent}, -457929577033331348L)).intValue();
			} else {
				// Index 23 is update(Persistent).
				final RemoteCall call = ref.newCall(this, operations, 23, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(persistent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * update(Persistent) with a Transaction appended, operation 24.
	 */
	public int update(final Persistent persistent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod24, new Object[] {persistent, tx}, -488872095631042819L)).intValue();
			} else {
				// Index 24 is update(Persistent, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 24, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(persistent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends a Persistent, a Constraint and a Transaction as operation 25, written in that order,
	 * and returns the remote int.
	 */
	public int update(final Persistent persistent, final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod25, new Object[] {persistent, constraint, tx}, 3460335224702616037L)).intValue();
			} else {
				// Index 25 is update(Persistent, Constraint, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 25, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(persistent);
					_codeOutput.writeObject(constraint);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and a Constraint as operation 26. The reflective path uses a Method
	 * looked up on InteractionManager.
	 */
	public int update(final Interaction interaction, final Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod26, new Object[] {interaction, constraint}, -6311121284073201912L)).intValue();
			} else {
				// Index 26 is update(Interaction, Constraint), the first InteractionManager
				// update.
				final RemoteCall call = ref.newCall(this, operations, 26, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(constraint);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of update(Interaction, Constraint), operation 27, written as interaction,
	 * constraint, tx.
	 */
	public int update(final Interaction interaction, final Constraint constraint, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod27, new Object[] {interaction, constraint, tx}, 1623878367532512052L)).intValue();
			} else {
				// Index 27 is update(Interaction, Constraint, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 27, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(constraint);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and an IxnContent as operation 28 and returns the remote int.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod28, new Object[] {interaction, ixnContent}, -2461464709701477437L)).intValue();
			} else {
				// Index 28 is update(Interaction, IxnContent).
				final RemoteCall call = ref.newCall(this, operations, 28, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of update(Interaction, IxnContent), operation 29.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod29, new Object[] {interaction, ixnContent, tx}, 1462014537931637072L)).intValue();
			} else {
				// Index 29 is update(Interaction, IxnContent, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 29, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends three objects and a boolean as operation 30. For update(i, c, s, true), the reflective
	 * path sends the array {i, c, s, Boolean.TRUE}; the fallback path writes i, c and s as objects
	 * and then a single primitive true.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final IxnContentSentReceived ixnContentSentReceived, final boolean isSentIxnContent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				// Boolean.valueOf boxes the flag so it can sit in the Object argument array.
				return ((java.lang.Integer) ref.invoke(this, updateMethod30, new Object[] {interaction, ixnContent, ixnContentSentReceived, Boolean.valueOf(isSentIxnContent)}, 4089742739540276991L)).intValue();
			} else {
				final RemoteCall call = ref.newCall(this, operations, 30, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(ixnContentSentReceived);
					// writeBoolean puts the flag on the stream as a primitive, matching the
					// boolean parameter type in the signature at index 30. Using writeObject would
					// put a boxed Boolean there instead.
					_codeOutput.writeBoolean(isSentIxnContent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 31, the same as operation 30 with tx after the boolean. That gives the wire order:
	 * three objects, a primitive boolean, then one more object.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final IxnContentSentReceived ixnContentSentReceived, final boolean isSentIxnContent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod31, new Object[] {interaction, ixnContent, ixnContentSentReceived, Boolean.valueOf(isSentIxnContent), tx}, 936641090727395089L)).intValue();
			} else {
				// Index 31 is the five-argument update.
				final RemoteCall call = ref.newCall(this, operations, 31, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(ixnContentSentReceived);
					// The primitive flag sits between two object writes, so the remote side must
					// read a boolean at exactly this point to stay aligned with the stream.
					_codeOutput.writeBoolean(isSentIxnContent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction, an IxnContent and a Collection as operation 32 and returns the remote
	 * int. The collection is serialized whole, as one argument.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final Collection ixnContentLargeList) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod32, new Object[] {interaction, ixnContent, ixnContentLargeList}, -4226643589263203412L)).intValue();
			} else {
				// Index 32 is update(Interaction, IxnContent, Collection).
				final RemoteCall call = ref.newCall(this, operations, 32, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(ixnContentLargeList);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of operation 32, sent as operation 33 with tx written after the
	 * collection.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final Collection ixnContentLargeList, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod33, new Object[] {interaction, ixnContent, ixnContentLargeList, tx}, -3149845719382058222L)).intValue();
			} else {
				// Index 33 is update(Interaction, IxnContent, Collection, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 33, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeObject(ixnContentLargeList);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction, an IxnContent and a boolean as operation 34. The flag is boxed on the
	 * reflective path and written as a primitive on the fallback path, as in operation 30.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final boolean isSentIxnContent) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod34, new Object[] {interaction, ixnContent, Boolean.valueOf(isSentIxnContent)}, 3615874186797535550L)).intValue();
			} else {
				// Index 34 is update(Interaction, IxnContent, boolean).
				final RemoteCall call = ref.newCall(this, operations, 34, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					// Written last as a primitive. The signature at index 34 ends in boolean, so
					// the stream carries two objects followed by one boolean.
					_codeOutput.writeBoolean(isSentIxnContent);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Operation 35, the same as operation 34 with tx appended after the boolean flag.
	 */
	public int update(final Interaction interaction, final IxnContent ixnContent, final boolean isSentIxnContent, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod35, new Object[] {interaction, ixnContent, Boolean.valueOf(isSentIxnContent), tx}, -1398360440300578227L)).intValue();
			} else {
				// Index 35 is update(Interaction, IxnContent, boolean, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 35, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContent);
					_codeOutput.writeBoolean(isSentIxnContent);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and an IxnContentSentReceived as operation 36, with no IxnContent, and
	 * returns the remote int.
	 */
	public int update(final Interaction interaction, final IxnContentSentReceived ixnContentSentReceived) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod36, new Object[] {interaction, ixnContentSentReceived}, 1606324250472703295L)).intValue();
			} else {
				// Index 36 is update(Interaction, IxnContentSentReceived).
				final RemoteCall call = ref.newCall(this, operations, 36, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContentSentReceived);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of operation 36, sent as operation 37 in the order interaction,
	 * ixnContentSentReceived, tx.
	 */
	public int update(final Interaction interaction, final IxnContentSentReceived ixnContentSentReceived, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod37, new Object[] {interaction, ixnContentSentReceived, tx}, -5672042516718830544L)).intValue();
			} else {
				// Index 37 is update(Interaction, IxnContentSentReceived, Transaction).
				final RemoteCall call = ref.newCall(this, operations, 37, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContentSentReceived);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Sends an Interaction and a Collection as operation 38 and returns the remote int. The
	 * collection is written as one object, as in the matching insert.
	 */
	public int update(final Interaction interaction, final Collection ixnContentLargeList) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod38, new Object[] {interaction, ixnContentLargeList}, 3361168726971004649L)).intValue();
			} else {
				// Index 38 is update(Interaction, Collection).
				final RemoteCall call = ref.newCall(this, operations, 38, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContentLargeList);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
	
	/**
	 * Transactional form of operation 38 and the last entry, operation 39. tx is written after the
	 * collection, and the reply is read as a primitive int on the fallback path.
	 */
	public int update(final Interaction interaction, final Collection ixnContentLargeList, final Transaction tx) throws NotPrimaryException, PersistentException, RemoteException
	{
		try {
			if (useNewInvoke) {
				return ((java.lang.Integer) ref.invoke(this, updateMethod39, new Object[] {interaction, ixnContentLargeList, tx}, 3680482912343357972L)).intValue();
			} else {
				// Index 39 is the final entry of operations. Any entry appended to the table after
				// it would take index 40.
				final RemoteCall call = ref.newCall(this, operations, 39, 1434471960362882975L);
				try {
					final ObjectOutput _codeOutput = call.getOutputStream();
					_codeOutput.writeObject(interaction);
					_codeOutput.writeObject(ixnContentLargeList);
					_codeOutput.writeObject(tx);
				} catch (final IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				ref.invoke(call);
				try {
					final ObjectInput _codeInput = call.getInputStream();
					final int _result = _codeInput.readInt();
					return _result;
				} catch (final IOException e) {
					throw new UnmarshalException("error unmarshalling return", e);
				} finally {
					ref.done(call);
				}
			}
		} catch (final RuntimeException e) {
			throw e;
		} catch (final RemoteException e) {
			throw e;
		} catch (final PersistentException e) {
			throw e;
		} catch (final Exception e) {
			throw new UnexpectedException("undeclared checked exception", e);
		}
	}
}
