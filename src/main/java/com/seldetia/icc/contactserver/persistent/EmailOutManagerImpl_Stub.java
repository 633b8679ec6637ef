/*
 * Forwards each call on the EmailOutManager, InteractionManager and PersistentManager interfaces
 * to a remote object through the RemoteRef held by the RemoteStub superclass, so a client holding
 * this stub reaches the server over Java RMI. A static initializer decides once, when the class
 * loads, whether the runtime offers RemoteRef.invoke(Remote, Method, Object[], long). If it does,
 * each method passes its reflected Method, its arguments boxed into an Object array and its own
 * method hash to that call. Otherwise each method falls back to the older newCall, invoke and done
 * sequence: it writes the arguments to the call's output stream and reads the result from its
 * input stream, and it names the method by an index into the operations table. Both paths pass
 * runtime exceptions, RemoteException and the method's declared application exception through
 * unchanged, and wrap any other checked exception in UnexpectedException.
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
import com.seldetia.icc.api.contactserver.persistent.EmailOutManager;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;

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
import java.rmi.server.RemoteObject;
import java.rmi.server.RemoteRef;
import java.rmi.server.RemoteStub;
import java.util.Collection;
import java.util.List;

/**
 * RMI client stub for the e-mail out manager.
 */
public final class EmailOutManagerImpl_Stub extends RemoteStub implements EmailOutManager, InteractionManager, PersistentManager {
    /**
     * Signatures of the forty remote methods, used only by the older call path. Each stub method
     * passes its own position in this array to newCall as the operation number, and the receiving
     * side picks the method by that number. For example, countByConstraint(Constraint) sits at
     * index 1 and its stub calls newCall with 1, while the overload that adds a Transaction sits
     * at index 2. Inserting or reordering an entry shifts every later index and sends old-style
     * calls to the wrong method, so the order must match the numeric suffixes of the $method
     * fields.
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
	new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)")
    };
    
    /**
     * Interface hash passed with old-style remote calls.
     *
     */
    private static final long interfaceHash = 1434471960362882975L;
    
    /**
     * Fixed serial version for the stub, which is serializable through RemoteObject so that it can
     * be passed in and returned from remote calls. Changing this value stops stubs written under
     * one value from being read under another.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer and tested at the start of every remote method to choose
     * the call path. It ends up true only if the invoke probe and every later reflective lookup
     * succeeded; otherwise it is false and the $method fields are never read.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods that are handed to RemoteRef.invoke on the newer path. Each
     * field's suffix equals the index of the same signature in operations. The fields may be left
     * null or only partly filled when useNewInvoke ends up false, which is harmless because that
     * path then never runs.
     */
    private static Method $method_addListener_0;
    private static Method $method_countByConstraint_1;
    private static Method $method_countByConstraint_2;
    private static Method $method_findByConstraint_3;
    private static Method $method_findByConstraint_4;
    private static Method $method_findById_5;
    private static Method $method_findById_6;
    private static Method $method_getPersistentClass_7;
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
    
    static {
	// One try block covers the probe and every lookup, so a NoSuchMethodException from any of them
	// reaches the single catch at the end. A failure anywhere therefore switches the whole stub to
	// the older path, rather than leaving some methods on each path.
	try {
	    // The class literals are kept in locals so that each one is written once and reused across
	    // the many parameter lists passed to getMethod below.
	    Class remoteRefClass = 
		RemoteRef.class;
    
	    Class remoteClass = 
		Remote.class;
      
	    Class methodClass = 
		Method.class;
      
	    Class objectArrayClass = 
		Object[].class;
      
	    // Probe for RemoteRef.invoke(Remote, Method, Object[], long)
	    remoteRefClass.getMethod("invoke", 
				     new Class[] {
					 remoteClass,
					 methodClass,
					 objectArrayClass,
					 Long.TYPE });
      
	    // This line runs only if the probe found the four-argument invoke. It is set before the
	    // method lookups, so a NoSuchMethodException from a later lookup still resets it to false
	    // in the catch.
	    useNewInvoke = true;
      
	    // The listener, count, find, findById, getPersistentClass, remove and scroll methods, and
	    // the update overloads that take a Persistent, are all resolved on PersistentManager.
	    Class persistentManagerClass = 
		PersistentManager.class;
      
	    Class persistentListenerClass = 
		PersistentListener.class;
      
	    Class integerArrayClass = 
		Integer[].class;
      
	    // getMethod matches parameter types exactly, so the Integer array class must equal the
	    // declared parameter type. A mismatch here throws NoSuchMethodException and silently moves
	    // the whole stub onto the older path.
	    $method_addListener_0 = 
		persistentManagerClass.getMethod("addListener", 
						 new Class[] {
						     persistentListenerClass,
						     integerArrayClass });
      
	    Class constraintClass = 
		Constraint.class;
      
	    // countByConstraint has two overloads, and they are told apart only by their parameter
	    // arrays: this lookup takes the Constraint alone, and the next one adds the Transaction
	    // class.
	    $method_countByConstraint_1 = 
		persistentManagerClass.getMethod("countByConstraint", 
						 new Class[] {
						     constraintClass });
      
	    Class transactionClass = 
		Transaction.class;
      
	    // The overloads that end in a Transaction follow the same pattern throughout this block:
	    // the same parameter list as the shorter overload, with transactionClass appended last.
	    $method_countByConstraint_2 = 
		persistentManagerClass.getMethod("countByConstraint", 
						 new Class[] {
						     constraintClass,
						     transactionClass });
      
	    $method_findByConstraint_3 = 
		persistentManagerClass.getMethod("findByConstraint", 
						 new Class[] {
						     constraintClass });
      
	    $method_findByConstraint_4 = 
		persistentManagerClass.getMethod("findByConstraint", 
						 new Class[] {
						     constraintClass,
						     transactionClass });
      
	    Class stringClass = 
		String.class;
      
	    // findById is looked up with String as its only parameter, which must match the String
	    // that the stub method writes and passes.
	    $method_findById_5 = 
		persistentManagerClass.getMethod("findById", 
						 new Class[] {
						     stringClass });
      
	    $method_findById_6 = 
		persistentManagerClass.getMethod("findById", 
						 new Class[] {
						     stringClass,
						     transactionClass });
      
	    // The empty parameter array selects the no-argument getPersistentClass. The stub method
	    // then passes null, not an empty array, as its argument list.
	    $method_getPersistentClass_7 = 
		persistentManagerClass.getMethod("getPersistentClass", 
						 new Class[] { });
      
	    Class persistentClass = 
		Persistent.class;
      
	    // insert with a single Persistent, and the same insert plus a Transaction, still come from
	    // PersistentManager; only the insert overloads that start with an Interaction come from
	    // InteractionManager.
	    $method_insert_8 = 
		persistentManagerClass.getMethod("insert", 
						 new Class[] {
						     persistentClass });
      
	    $method_insert_9 = 
		persistentManagerClass.getMethod("insert", 
						 new Class[] {
						     persistentClass,
						     transactionClass });
      
	    // From this point on, the overloads whose first parameter is an Interaction are reflected
	    // from InteractionManager. The Method object records that interface as its declaring side,
	    // and the remote reference sends it as such.
	    Class interactionManagerClass = 
		InteractionManager.class;
      
	    Class interactionClass = 
		Interaction.class;
      
	    Class ixnContentClass = 
		IxnContent.class;
      
	    // Interaction and IxnContent are the two parameters of the shortest interaction insert.
	    // The later overloads extend this list with IxnContentSentReceived, a Collection or a
	    // Transaction.
	    $method_insert_10 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass });
      
	    $method_insert_11 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      transactionClass });
      
	    Class ixnContentSentReceivedClass = 
		IxnContentSentReceived.class;
      
	    // The three-part insert adds IxnContentSentReceived after the content. The order of the
	    // classes here must match the order in which the stub writes its arguments.
	    $method_insert_12 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      ixnContentSentReceivedClass });
      
	    $method_insert_13 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      ixnContentSentReceivedClass,
						      transactionClass });
      
	    Class collectionClass = 
		Collection.class;
      
	    // The Collection overloads are looked up with the Collection interface type, so the caller
	    // may pass any Collection implementation.
	    $method_insert_14 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      collectionClass });
      
	    $method_insert_15 = 
		interactionManagerClass.getMethod("insert", 
						  new Class[] {
						      interactionClass,
						      collectionClass,
						      transactionClass });
      
	    // The remove overloads come back from InteractionManager to PersistentManager. There are
	    // four of them: a Constraint or a String, each with or without a Transaction.
	    $method_remove_16 = 
		persistentManagerClass.getMethod("remove", 
						 new Class[] {
						     constraintClass });
      
	    $method_remove_17 = 
		persistentManagerClass.getMethod("remove", 
						 new Class[] {
						     constraintClass,
						     transactionClass });
      
	    $method_remove_18 = 
		persistentManagerClass.getMethod("remove", 
						 new Class[] {
						     stringClass });
      
	    $method_remove_19 = 
		persistentManagerClass.getMethod("remove", 
						 new Class[] {
						     stringClass,
						     transactionClass });
      
	    // removeListener uses the same listener and Integer array parameters as addListener.
	    $method_removeListener_20 = 
		persistentManagerClass.getMethod("removeListener", 
						 new Class[] {
						     persistentListenerClass,
						     integerArrayClass });
      
	    $method_scrollByConstraint_21 = 
		persistentManagerClass.getMethod("scrollByConstraint", 
						 new Class[] {
						     constraintClass });
      
	    $method_scrollByConstraint_22 = 
		persistentManagerClass.getMethod("scrollByConstraint", 
						 new Class[] {
						     constraintClass,
						     transactionClass });
      
	    $method_update_23 = 
		persistentManagerClass.getMethod("update", 
						 new Class[] {
						     persistentClass });
      
	    $method_update_24 = 
		persistentManagerClass.getMethod("update", 
						 new Class[] {
						     persistentClass,
						     transactionClass });
      
	    // This is the last update overload resolved on PersistentManager: Persistent, Constraint
	    // and Transaction, in that order.
	    $method_update_25 = 
		persistentManagerClass.getMethod("update", 
						 new Class[] {
						     persistentClass,
						     constraintClass,
						     transactionClass });
      
	    // Every remaining update overload takes an Interaction first and is resolved on
	    // InteractionManager, from index 26 through index 39.
	    $method_update_26 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      constraintClass });
      
	    $method_update_27 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      constraintClass,
						      transactionClass });
      
	    $method_update_28 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass });
      
	    $method_update_29 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      transactionClass });
      
	    // The boolean parameter is primitive, so Boolean.TYPE, not Boolean.class, is needed for
	    // getMethod to match. The stub method later boxes the value into a Boolean for the newer
	    // invoke.
	    $method_update_30 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      ixnContentSentReceivedClass,
						      Boolean.TYPE });
      
	    $method_update_31 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      ixnContentSentReceivedClass,
						      Boolean.TYPE,
						      transactionClass });
      
	    $method_update_32 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      collectionClass });
      
	    $method_update_33 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      collectionClass,
						      transactionClass });
      
	    // In this overload the primitive boolean comes third and no IxnContentSentReceived is
	    // present. It is a separate method from the four-parameter version at index 30.
	    $method_update_34 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      Boolean.TYPE });
      
	    $method_update_35 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentClass,
						      Boolean.TYPE,
						      transactionClass });
      
	    $method_update_36 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentSentReceivedClass });
      
	    $method_update_37 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      ixnContentSentReceivedClass,
						      transactionClass });
      
	    $method_update_38 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      collectionClass });
      
	    // The last lookup, index 39, is the update that takes an Interaction, a Collection and a
	    // Transaction. A successful run through this point leaves useNewInvoke true.
	    $method_update_39 = 
		interactionManagerClass.getMethod("update", 
						  new Class[] {
						      interactionClass,
						      collectionClass,
						      transactionClass });
	} catch (NoSuchMethodException e) {
	    // A missing invoke method or any missing interface method leads here, and from then on
	    // every call takes the operation-number path for the life of the class.
	    useNewInvoke = false;
	}
    }
    
    /** Constructor for RMI. */
    public EmailOutManagerImpl_Stub() {}
  
    /** Constructor for RMI. */
    public EmailOutManagerImpl_Stub(RemoteRef ref) {
	// Stores the remote reference that every method below uses through ref. The no-argument
	// constructor leaves ref unset, so that form is only usable once the reference has been filled
	// in by other means, such as deserialization.
	super(ref);
    }
  
    /**
     * {@inheritDoc}
     */
    public void addListener(PersistentListener $param_PersistentListener_1, Integer[] $param_arrayOf_Integer_2) throws ContactServerException, NotPrimaryException, RemoteException {
	// The try covers both paths, so their exceptions pass through one filter: runtime exceptions
	// and RemoteException are rethrown as they are, ContactServerException is rethrown as
	// declared, and anything else checked is wrapped.
	try {
	    if (useNewInvoke) {
		// The method returns nothing, so the result of invoke is discarded. The long is this
		// method's hash; the receiving side uses it to identify the method and derives the same
		// value from the signature, so it has to change whenever the signature changes.
		ref.invoke(this, $method_addListener_0,
			   new Object[] { $param_PersistentListener_1, $param_arrayOf_Integer_2 },
			   1110387383150720685L);
      
	    } else {
		// Operation number 0 selects operations[0], the addListener signature. The last argument
		// is the interface hash shared by every old-style call in this stub, and the receiving
		// side rejects a call whose interface hash does not match its own.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 0, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    // The arguments are written in parameter order, and the receiving side reads them back
		    // in that order, so swapping these writes would scramble the call.
		    out.writeObject($param_PersistentListener_1);
		    out.writeObject($param_arrayOf_Integer_2);
		} catch (IOException e) {
		    // Only a failure to write the arguments ends up here; the call has not yet been sent.
		    throw new MarshalException("error marshalling arguments", e);
		}
		// Sends the call and waits for the reply. An exception thrown by the remote method comes
		// out of this call and goes to the catches at the bottom.
		ref.invoke(call);
		// With no return value to read, done follows invoke directly so that the remote reference
		// can release or reuse the call's connection.
		ref.done(call);
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (ContactServerException e) {
	    throw e;
	} catch (Exception e) {
	    // Any checked exception not matched above is wrapped in UnexpectedException, a
	    // RemoteException subtype, so callers only ever see the exception types this method
	    // declares.
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * {@inheritDoc}
     */
    public int countByConstraint(Constraint $param_Constraint_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The newer path hands back the int boxed as an Integer, which is unboxed below. A reply
		// of any other type throws a ClassCastException, which the first catch rethrows unchanged.
		Object $result = ref.invoke(this, $method_countByConstraint_1,
					    new Object[] { $param_Constraint_1 },
					    -6503579925254271361L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 1 selects the single-argument countByConstraint in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 1, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The old path reads the result as a raw int rather than an object, matching how a
		    // primitive return value is written on the stream.
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done sits in finally, so the call is released after a failed read as well as after a
		    // successful one.
		    ref.done(call);
		}
	    }
	} catch (RuntimeException e) {
	    throw e;
	} catch (RemoteException e) {
	    throw e;
	} catch (PersistentException e) {
	    // PersistentException is rethrown unchanged because this method declares it; other checked
	    // exceptions fall through to the wrapping catch below.
	    throw e;
	} catch (Exception e) {
	    throw new UnexpectedException("undeclared checked exception", e);
	}
    }
    
    /**
     * {@inheritDoc}
     */
    public int countByConstraint(Constraint $param_Constraint_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The argument array keeps parameter order, Constraint then Transaction. Its hash differs
		// from that of the one-argument overload, which is how the two overloads are told apart on
		// this path.
		Object $result = ref.invoke(this, $method_countByConstraint_2,
					    new Object[] { $param_Constraint_1, $param_Transaction_2 },
					    4772006793062596839L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 2 selects the countByConstraint overload that also takes a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 2, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		    // The Transaction is written after the Constraint, matching the order in the
		    // operations signature.
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The same int read as in the one-argument overload; a short or broken stream becomes
		    // an UnmarshalException.
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public List findByConstraint(Constraint $param_Constraint_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The result is a serialized List; the cast below checks only the outer type, not the
		// types of its elements.
		Object $result = ref.invoke(this, $method_findByConstraint_3,
					    new Object[] { $param_Constraint_1 },
					    -4422356608040138554L);
      
		return ((List) $result);
	    } else {
		// Index 3 selects the one-argument findByConstraint.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 3, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // Object results need readObject. That call can fail with ClassNotFoundException when
		    // the reply names a class the client cannot load, and both that failure and an
		    // IOException become UnmarshalException.
		    Object $result = in.readObject();
		    return ((List) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // The call is released in finally whichever way the read ends.
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public List findByConstraint(Constraint $param_Constraint_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Same as the previous overload, plus the Transaction as the second element of the
		// argument array.
		Object $result = ref.invoke(this, $method_findByConstraint_4,
					    new Object[] { $param_Constraint_1, $param_Transaction_2 },
					    -5164728284832520397L);
      
		return ((List) $result);
	    } else {
		// Index 4 selects findByConstraint with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 4, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    // A reply that is not a List fails this cast with ClassCastException, which is
		    // rethrown unchanged by the RuntimeException catch.
		    return ((List) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public Persistent findById(String $param_String_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The String identifier is the only argument. A null reply casts to a null Persistent
		// rather than failing.
		Object $result = ref.invoke(this, $method_findById_5,
					    new Object[] { $param_String_1 },
					    6777556771138167870L);
      
		return ((Persistent) $result);
	    } else {
		// Index 5 selects findById with a String only.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 5, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    // The returned object is cast to Persistent; its concrete class must be loadable on
		    // the client, or readObject throws ClassNotFoundException.
		    return ((Persistent) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public Persistent findById(String $param_String_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// findById with a Transaction adds it as the second element of the argument array, under
		// its own hash.
		Object $result = ref.invoke(this, $method_findById_6,
					    new Object[] { $param_String_1, $param_Transaction_2 },
					    -6249797693541247599L);
      
		return ((Persistent) $result);
	    } else {
		// Index 6 selects findById with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 6, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((Persistent) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public Class getPersistentClass() throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The method takes no parameters, so null is passed in place of an argument array.
		Object $result = ref.invoke(this, $method_getPersistentClass_7,
					    null,
					    -5190592457191172139L);
      
		return ((Class) $result);
	    } else {
		// Index 7. With nothing to marshal, the call goes straight to invoke and has no
		// MarshalException case.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 7, 1434471960362882975L);
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    // The reply is a Class object, so the class it names must be loadable on the client;
		    // if it is not, readObject fails and the failure becomes UnmarshalException.
		    return ((Class) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Persistent $param_Persistent_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The result of the remote insert comes back as an Object and is cast to String. A null
		// reply gives null.
		Object $result = ref.invoke(this, $method_insert_8,
					    new Object[] { $param_Persistent_1 },
					    7764597502993507148L);
      
		return ((String) $result);
	    } else {
		// Index 8 selects insert with a single Persistent.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 8, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Persistent_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The String result is read with readObject, since a String is an object on the
		    // stream, unlike the int results of the count, remove and update methods.
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Persistent $param_Persistent_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// insert with a Transaction, resolved on PersistentManager like the one-argument form.
		Object $result = ref.invoke(this, $method_insert_9,
					    new Object[] { $param_Persistent_1, $param_Transaction_2 },
					    1743297645695914111L);
      
		return ((String) $result);
	    } else {
		// Index 9 selects insert with a Persistent and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 9, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Persistent_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2) throws NotPrimaryException, PersistentException, RemoteException  {
	try {
	    if (useNewInvoke) {
		// This insert was reflected from InteractionManager, because its first parameter is an
		// Interaction.
		Object $result = ref.invoke(this, $method_insert_10,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2 },
					    8984733548988691261L);
      
		return ((String) $result);
	    } else {
		// Index 10 selects insert with an Interaction and an IxnContent.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 10, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    // The Interaction is written first and the IxnContent second, the same order as the
		    // parameters.
		    out.writeObject($param_IxnContent_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException  {
	try {
	    if (useNewInvoke) {
		// Three arguments, with the Transaction last as in every Transaction overload.
		Object $result = ref.invoke(this, $method_insert_11,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_Transaction_3 },
					    -7031462376184782919L);
      
		return ((String) $result);
	    } else {
		// Index 11 selects insert with an Interaction, an IxnContent and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 11, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, IxnContentSentReceived $param_IxnContentSentReceived_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// IxnContentSentReceived follows the content in the array, mirroring the lookup order of
		// its Method.
		Object $result = ref.invoke(this, $method_insert_12,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_IxnContentSentReceived_3 },
					    5898690515401275573L);
      
		return ((String) $result);
	    } else {
		// Index 12 selects the three-part insert without a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 12, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_IxnContentSentReceived_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, IxnContentSentReceived $param_IxnContentSentReceived_3, Transaction $param_Transaction_4) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Four arguments: Interaction, IxnContent, IxnContentSentReceived and Transaction.
		Object $result = ref.invoke(this, $method_insert_13,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_IxnContentSentReceived_3, $param_Transaction_4 },
					    3359657321452504451L);
      
		return ((String) $result);
	    } else {
	    // Index 13 selects the four-argument insert.
	    RemoteCall call = ref.newCall((RemoteObject) this, operations, 13, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_IxnContentSentReceived_3);
		    out.writeObject($param_Transaction_4);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, Collection $param_Collection_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The Collection is sent by value as one serialized object. On the newer path the remote
		// reference marshals it inside the argument array.
		Object $result = ref.invoke(this, $method_insert_14,
					    new Object[] { $param_Interaction_1, $param_Collection_2 },
					    5701231734410386751L);
      
		return ((String) $result);
	    } else {
		// Index 14 selects insert with an Interaction and a Collection.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 14, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    // Writing the Collection also serializes its elements, so an element that cannot be
		    // serialized makes this write throw an IOException, which is reported as
		    // MarshalException.
		    out.writeObject($param_Collection_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public String insert(Interaction $param_Interaction_1, Collection $param_Collection_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Interaction, Collection and Transaction, in parameter order.
		Object $result = ref.invoke(this, $method_insert_15,
					    new Object[] { $param_Interaction_1, $param_Collection_2, $param_Transaction_3 },
					    4638866225062124860L);
      
		return ((String) $result);
	    } else {
		// Index 15 selects the Collection insert with a Transaction, the last insert entry in
		// operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 15, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_Collection_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((String) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int remove(Constraint $param_Constraint_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// remove returns an int that arrives boxed as an Integer on this path and is unboxed
		// before it is returned.
		Object $result = ref.invoke(this, $method_remove_16,
					    new Object[] { $param_Constraint_1 },
					    -9079523581383512744L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 16 selects remove by Constraint.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 16, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    // The int is read raw from the stream; done in finally then releases the call.
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int remove(Constraint $param_Constraint_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// remove by Constraint within a Transaction uses a hash of its own, separate from the
		// one-argument form.
		Object $result = ref.invoke(this, $method_remove_17,
					    new Object[] { $param_Constraint_1, $param_Transaction_2 },
					    -1886148621761280359L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 17 selects remove with a Constraint and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 17, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int remove(String $param_String_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// This remove takes a String argument instead of a Constraint. The two have distinct
		// hashes and distinct operation numbers even though both are named remove.
		Object $result = ref.invoke(this, $method_remove_18,
					    new Object[] { $param_String_1 },
					    4203703885303170582L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 18 selects remove by String.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 18, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int remove(String $param_String_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// remove by String within a Transaction, sent as a two-element argument array.
		Object $result = ref.invoke(this, $method_remove_19,
					    new Object[] { $param_String_1, $param_Transaction_2 },
					    -149056630450011378L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 19 selects remove with a String and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 19, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_String_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public void removeListener(PersistentListener $param_PersistentListener_1, Integer[] $param_arrayOf_Integer_2) throws ContactServerException, NotPrimaryException, RemoteException {
	// Like addListener, this method declares ContactServerException, and that is the exception the
	// filter lets through in place of PersistentException.
	try {
	    if (useNewInvoke) {
		// The method returns nothing, so only exceptions matter. The listener and the Integer
		// array are passed in parameter order.
		ref.invoke(this, $method_removeListener_20,
			   new Object[] { $param_PersistentListener_1, $param_arrayOf_Integer_2 },
			   365189307373919994L);
      
	    } else {
		// Index 20 selects removeListener, which sits between the remove and scrollByConstraint
		// entries in operations.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 20, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_PersistentListener_1);
		    out.writeObject($param_arrayOf_Integer_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		// No result to read, so the call is released right after invoke.
		ref.done(call);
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
     * {@inheritDoc}
     */
    public ScrollableList scrollByConstraint(Constraint $param_Constraint_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The reply is cast to ScrollableList. What that object holds after it crosses the wire
		// depends on ScrollableList's own serialized form.
		Object $result = ref.invoke(this, $method_scrollByConstraint_21,
					    new Object[] { $param_Constraint_1 },
					    919768854131934228L);
      
		return ((ScrollableList) $result);
	    } else {
		// Index 21 selects scrollByConstraint with a Constraint only.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 21, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    // A reply whose class is missing on the client fails in readObject, and the failure
		    // becomes UnmarshalException.
		    return ((ScrollableList) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public ScrollableList scrollByConstraint(Constraint $param_Constraint_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// scrollByConstraint with a Transaction appended, under its own hash.
		Object $result = ref.invoke(this, $method_scrollByConstraint_22,
					    new Object[] { $param_Constraint_1, $param_Transaction_2 },
					    6747026391663127391L);
      
		return ((ScrollableList) $result);
	    } else {
		// Index 22 selects scrollByConstraint with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 22, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Constraint_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    Object $result = in.readObject();
		    return ((ScrollableList) $result);
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} catch (ClassNotFoundException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Persistent $param_Persistent_1) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The first update overload, resolved on PersistentManager. Its int result is unboxed from
		// an Integer.
		Object $result = ref.invoke(this, $method_update_23,
					    new Object[] { $param_Persistent_1 },
					    -457929577033331348L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 23 selects update with a single Persistent.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 23, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Persistent_1);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Persistent $param_Persistent_1, Transaction $param_Transaction_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// update with a Persistent and a Transaction.
		Object $result = ref.invoke(this, $method_update_24,
					    new Object[] { $param_Persistent_1, $param_Transaction_2 },
					    -488872095631042819L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 24 selects update with a Persistent and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 24, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Persistent_1);
		    out.writeObject($param_Transaction_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Persistent $param_Persistent_1, Constraint $param_Constraint_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Persistent, Constraint and Transaction, in that order, which is also the lookup order
		// for its Method.
		Object $result = ref.invoke(this, $method_update_25,
					    new Object[] { $param_Persistent_1, $param_Constraint_2, $param_Transaction_3 },
					    3460335224702616037L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 25, the last update entry whose first parameter is a Persistent.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 25, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Persistent_1);
		    out.writeObject($param_Constraint_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, Constraint $param_Constraint_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// From here on, each update takes an Interaction first, and its Method was reflected from
		// InteractionManager.
		Object $result = ref.invoke(this, $method_update_26,
					    new Object[] { $param_Interaction_1, $param_Constraint_2 },
					    -6311121284073201912L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 26 selects update with an Interaction and a Constraint.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 26, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_Constraint_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, Constraint $param_Constraint_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Interaction and Constraint, with the Transaction appended.
		Object $result = ref.invoke(this, $method_update_27,
					    new Object[] { $param_Interaction_1, $param_Constraint_2, $param_Transaction_3 },
					    1623878367532512052L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 27 selects update with an Interaction, a Constraint and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 27, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_Constraint_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// This overload takes content instead of a Constraint; its own hash keeps it distinct from
		// index 26.
		Object $result = ref.invoke(this, $method_update_28,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2 },
					    -2461464709701477437L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 28 selects update with an Interaction and an IxnContent.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 28, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Interaction, IxnContent and Transaction, in parameter order.
		Object $result = ref.invoke(this, $method_update_29,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_Transaction_3 },
					    1462014537931637072L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 29 selects update with an Interaction, an IxnContent and a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 29, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, IxnContentSentReceived $param_IxnContentSentReceived_3, boolean $param_boolean_4) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The primitive boolean is boxed into a Boolean because the argument array holds only
		// objects. The fourth element must be a Boolean to match the Boolean.TYPE parameter of the
		// Method.
		Object $result = ref.invoke(this, $method_update_30,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_IxnContentSentReceived_3, new Boolean($param_boolean_4) },
					    4089742739540276991L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 30 selects the four-parameter update that ends in a boolean.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 30, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_IxnContentSentReceived_3);
		    // The old path writes the boolean as a primitive with writeBoolean rather than as an
		    // object, in the same position it takes in the signature.
		    out.writeBoolean($param_boolean_4);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, IxnContentSentReceived $param_IxnContentSentReceived_3, boolean $param_boolean_4, Transaction $param_Transaction_5) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The boxed boolean sits fourth and the Transaction fifth, exactly as the parameters are
		// declared.
		Object $result = ref.invoke(this, $method_update_31,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_IxnContentSentReceived_3, new Boolean($param_boolean_4), $param_Transaction_5 },
					    936641090727395089L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 31 selects the five-parameter update.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 31, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_IxnContentSentReceived_3);
		    // The primitive boolean is written between the object arguments, so the receiving side
		    // must read a boolean at this point and then the Transaction.
		    out.writeBoolean($param_boolean_4);
		    out.writeObject($param_Transaction_5);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, Collection $param_Collection_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// This update takes a Collection in third position instead of IxnContentSentReceived.
		Object $result = ref.invoke(this, $method_update_32,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_Collection_3 },
					    -4226643589263203412L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 32 selects update with an Interaction, an IxnContent and a Collection.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 32, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_Collection_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, Collection $param_Collection_3, Transaction $param_Transaction_4) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Interaction, IxnContent, Collection and Transaction, in parameter order.
		Object $result = ref.invoke(this, $method_update_33,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, $param_Collection_3, $param_Transaction_4 },
					    -3149845719382058222L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 33 selects the Collection update with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 33, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    out.writeObject($param_Collection_3);
		    out.writeObject($param_Transaction_4);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, boolean $param_boolean_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Here the boolean is the third argument and is boxed for the array, as in the longer
		// boolean overloads.
		Object $result = ref.invoke(this, $method_update_34,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, new Boolean($param_boolean_3) },
					    3615874186797535550L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 34 selects update with an Interaction, an IxnContent and a boolean.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 34, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    // The boolean is written raw, right after the content object.
		    out.writeBoolean($param_boolean_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContent $param_IxnContent_2, boolean $param_boolean_3, Transaction $param_Transaction_4) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The boolean is boxed third, and the Transaction comes fourth.
		Object $result = ref.invoke(this, $method_update_35,
					    new Object[] { $param_Interaction_1, $param_IxnContent_2, new Boolean($param_boolean_3), $param_Transaction_4 },
					    -1398360440300578227L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 35 selects the boolean update with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 35, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContent_2);
		    // writeBoolean, then writeObject, keeping the declared parameter order.
		    out.writeBoolean($param_boolean_3);
		    out.writeObject($param_Transaction_4);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContentSentReceived $param_IxnContentSentReceived_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// Only the Interaction and IxnContentSentReceived are sent, with no IxnContent.
		Object $result = ref.invoke(this, $method_update_36,
					    new Object[] { $param_Interaction_1, $param_IxnContentSentReceived_2 },
					    1606324250472703295L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 36 selects update with an Interaction and an IxnContentSentReceived.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 36, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContentSentReceived_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, IxnContentSentReceived $param_IxnContentSentReceived_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The same two objects as the previous overload, plus the Transaction last.
		Object $result = ref.invoke(this, $method_update_37,
					    new Object[] { $param_Interaction_1, $param_IxnContentSentReceived_2, $param_Transaction_3 },
					    -5672042516718830544L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 37 selects that update with a Transaction.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 37, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_IxnContentSentReceived_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, Collection $param_Collection_2) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The Collection is passed as the second argument, directly after the Interaction.
		Object $result = ref.invoke(this, $method_update_38,
					    new Object[] { $param_Interaction_1, $param_Collection_2 },
					    3361168726971004649L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 38 selects update with an Interaction and a Collection.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 38, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_Collection_2);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    ref.done(call);
		}
	    }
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
     * {@inheritDoc}
     */
    public int update(Interaction $param_Interaction_1, Collection $param_Collection_2, Transaction $param_Transaction_3) throws NotPrimaryException, PersistentException, RemoteException {
	try {
	    if (useNewInvoke) {
		// The last overload: Interaction, Collection and Transaction. Its hash and its Method both
		// come from the lookup at index 39.
		Object $result = ref.invoke(this, $method_update_39,
					    new Object[] { $param_Interaction_1, $param_Collection_2, $param_Transaction_3 },
					    3680482912343357972L);
      
		return ((Integer) $result).intValue();
	    } else {
		// Index 39 is the final entry of operations; a new remote method would need a new entry
		// with a matching number here and in the static lookups.
		RemoteCall call = ref.newCall((RemoteObject) this, operations, 39, 1434471960362882975L);
		try {
		    ObjectOutput out = call.getOutputStream();
		    out.writeObject($param_Interaction_1);
		    out.writeObject($param_Collection_2);
		    out.writeObject($param_Transaction_3);
		} catch (IOException e) {
		    throw new MarshalException("error marshalling arguments", e);
		}
		ref.invoke(call);
		try {
		    ObjectInput in = call.getInputStream();
		    return in.readInt();
		} catch (IOException e) {
		    throw new UnmarshalException("error unmarshalling return", e);
		} finally {
		    // done in finally releases the call however the read of the int result ends.
		    ref.done(call);
		}
	    }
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
}
