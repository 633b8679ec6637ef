/*
 * Forwards calls on the manager interfaces to a remote object, through the RemoteRef that the
 * RemoteStub superclass holds as ref. The static initializer picks one of two call paths when the
 * class is initialized, and every method then reads that choice. On the reflective path a method
 * passes a cached Method, its arguments as an Object[] and a per-method long to RemoteRef.invoke.
 * On the stream path it opens a RemoteCall by its index in the operations table, writes its
 * arguments, invokes, reads any result and releases the call with done. Afterwards every method
 * rethrows runtime, remote and its declared interface exception, and wraps any other checked
 * exception in UnexpectedException.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.ContactServerException;
import com.seldetia.icc.api.contactserver.NotPrimaryException;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.CoBrowseManager;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;

import java.rmi.MarshalException;
import java.rmi.UnexpectedException;
import java.rmi.UnmarshalException;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

/**
 * Declared final. It implements CoBrowseManager along with InteractionManager and
 * PersistentManager, but every Method it caches is looked up on PersistentManager or
 * InteractionManager alone, so each forwarded signature has to exist on one of those two.
 */
public final class CoBrowseManagerImpl_Stub extends RemoteStub 
                                            implements CoBrowseManager, InteractionManager, PersistentManager 
{
    
    
    /**
     * Signature table for the stream path. Each method passes its own position in this array to
     * newCall, so the order here has to match the remote side's table. For example,
     * findById(String) passes 5, the sixth entry, and update(Interaction, Collection, Transaction)
     * passes 39, the last. Inserting or reordering an entry shifts every later position, and the
     * hard-coded index in each affected method must shift with it.
     */
    private static final Operation[] operations = 
	{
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
     * Has the same value as the stubHash constant that each method declares locally; in the
     * methods shown, only those local copies reach newCall.
     */
    private static final long interfaceHash = 1434471960362882975L;
    
    /**
     * Fixes the serialized form's version number; a reader whose class declares a different value
     * rejects the stub with InvalidClassException.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Set once by the static initializer and read at the top of every method. It ends true only
     * when the RemoteRef.invoke overload and all forty interface methods were found, because a
     * NoSuchMethodException at any lookup sends control to the catch, which sets it to false.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path. The number in each name equals that method's
     * position in operations and the index it passes to newCall on the stream path, so method 5 is
     * findById(String) on both paths. Only the reflective path reads these fields.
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
     * Lazy caches of Class objects with package access. Each use in the static initializer calls
     * loadClass only while the field is still null and stores the result, so a type needed by
     * several lookups, such as Transaction, is loaded only once.
     */
    static java.lang.Class class$java$rmi$server$RemoteRef;
    static java.lang.Class class$java$rmi$Remote;
    static java.lang.Class class$java$lang$reflect$Method;
    static java.lang.Class class$$Ljava$lang$Object;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$PersistentManager;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$event$PersistentListener;
    static java.lang.Class class$$Ljava$lang$Integer;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$constraint$Constraint;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$Transaction;
    static java.lang.Class class$java$lang$String;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$Persistent;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$InteractionManager;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$Interaction;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$IxnContent;
    static java.lang.Class class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived;
    static java.lang.Class class$java$util$Collection;

    /**
     * Runs once, when the class is initialized. NoSuchMethodException is the only exception caught
     * here, so the NoClassDefFoundError that loadClass throws for a missing class makes
     * initialization fail instead of falling back to the stream path.
     */
    static 
	{
	    try
	    	{
            // These four types form the parameter list of the RemoteRef.invoke overload probed
            // below, so they are resolved before the probe.
            java.lang.Class $class_java_lang_reflect_Method = ((class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = loadClass("java.lang.reflect.Method")));
		    java.lang.Class $class$java$rmi$Remote = ((class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = loadClass("java.rmi.Remote")));
			// Object[] is loaded by its binary array name, the form Class.forName needs for array
			// classes.
			java.lang.Class $class$$Ljava$lang$Object = ((class$$Ljava$lang$Object != null) ? class$$Ljava$lang$Object : (class$$Ljava$lang$Object = loadClass("[Ljava.lang.Object;")));
			java.lang.Class $class_java_rmi_server_RemoteRef = ((class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = loadClass("java.rmi.server.RemoteRef")));
			// the method-based invoke is used only if RemoteRef offers invoke(Remote, Method, Object[], long)
			$class_java_rmi_server_RemoteRef.getMethod("invoke", new java.lang.Class[] {$class$java$rmi$Remote, $class_java_lang_reflect_Method, $class$$Ljava$lang$Object, Long.TYPE});
			// Set to true before the interface lookups, so it keeps that value only if none of the
			// getMethod calls below throws; the catch resets it otherwise.
			useNewInvoke = true;
			// From here each Method is taken from an interface, not from this stub. Each lookup
			// must name the exact parameter types of the declared signature.
			java.lang.Class $class_com_seldetia_icc_api_contactserver_PersistentManager = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = loadClass("com.seldetia.icc.api.contactserver.PersistentManager")));
			java.lang.Class $class_com_seldetia_icc_api_contactserver_event_PersistentListener = ((class$com$seldetia$icc$api$contactserver$event$PersistentListener != null) ? class$com$seldetia$icc$api$contactserver$event$PersistentListener : (class$com$seldetia$icc$api$contactserver$event$PersistentListener = loadClass("com.seldetia.icc.api.contactserver.event.PersistentListener")));
			// Integer[] is the type of the observedTypes parameter of both addListener and
			// removeListener, and it is loaded by its binary array name.
			java.lang.Class $class$$Ljava$lang$Integer = ((class$$Ljava$lang$Integer != null) ? class$$Ljava$lang$Integer : (class$$Ljava$lang$Integer = loadClass("[Ljava.lang.Integer;")));
			// If a signature here no longer matches the interface, getMethod throws
			// NoSuchMethodException, which moves the whole class to the stream path rather than
			// only this method.
			$method_addListener_0 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("addListener", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_event_PersistentListener, $class$$Ljava$lang$Integer});
			java.lang.Class $class_com_seldetia_icc_api_contactserver_constraint_Constraint = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")));
			$method_countByConstraint_1 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("countByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint});
			java.lang.Class $class_com_seldetia_icc_api_contactserver_Transaction = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = loadClass("com.seldetia.icc.api.contactserver.Transaction")));
			$method_countByConstraint_2 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("countByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_findByConstraint_3 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("findByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint});
			$method_findByConstraint_4 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("findByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			java.lang.Class $class_java_lang_String = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = loadClass("java.lang.String")));
			$method_findById_5 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("findById", new java.lang.Class[] {$class_java_lang_String});
			$method_findById_6 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("findById", new java.lang.Class[] {$class_java_lang_String, $class_com_seldetia_icc_api_contactserver_Transaction});
			// An empty parameter array selects the overload that takes no arguments.
			$method_getPersistentClass_7 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("getPersistentClass", new java.lang.Class[] {});
			java.lang.Class $class_com_seldetia_icc_api_contactserver_Persistent = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = loadClass("com.seldetia.icc.api.contactserver.Persistent")));
			$method_insert_8 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_Persistent});
			$method_insert_9 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_Persistent, $class_com_seldetia_icc_api_contactserver_Transaction});
			// From here the insert and update overloads whose first parameter is Interaction are
			// resolved on InteractionManager, while the overloads taking Persistent stay on
			// PersistentManager.
			java.lang.Class $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager = ((class$com$seldetia$icc$api$contactserver$persistent$InteractionManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$InteractionManager : (class$com$seldetia$icc$api$contactserver$persistent$InteractionManager = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager")));
			java.lang.Class $class_com_seldetia_icc_api_contactserver_persistent_Interaction = ((class$com$seldetia$icc$api$contactserver$persistent$Interaction != null) ? class$com$seldetia$icc$api$contactserver$persistent$Interaction : (class$com$seldetia$icc$api$contactserver$persistent$Interaction = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")));
			java.lang.Class $class_com_seldetia_icc_api_contactserver_persistent_IxnContent = ((class$com$seldetia$icc$api$contactserver$persistent$IxnContent != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContent : (class$com$seldetia$icc$api$contactserver$persistent$IxnContent = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")));
			$method_insert_10 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent});
			$method_insert_11 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_Transaction});
			java.lang.Class $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived = ((class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived != null) ? class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived : (class$com$seldetia$icc$api$contactserver$persistent$IxnContentSentReceived = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")));
			$method_insert_12 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived});
			$method_insert_13 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived, $class_com_seldetia_icc_api_contactserver_Transaction});
			java.lang.Class $class_java_util_Collection = ((class$java$util$Collection != null) ? class$java$util$Collection : (class$java$util$Collection = loadClass("java.util.Collection")));
			$method_insert_14 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_java_util_Collection});
			$method_insert_15 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("insert", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_java_util_Collection, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_remove_16 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("remove", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint});
			$method_remove_17 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("remove", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_remove_18 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("remove", new java.lang.Class[] {$class_java_lang_String});
			$method_remove_19 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("remove", new java.lang.Class[] {$class_java_lang_String, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_removeListener_20 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("removeListener", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_event_PersistentListener, $class$$Ljava$lang$Integer});
			$method_scrollByConstraint_21 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("scrollByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint});
			$method_scrollByConstraint_22 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("scrollByConstraint", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_23 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_Persistent});
			$method_update_24 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_Persistent, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_25 = $class_com_seldetia_icc_api_contactserver_PersistentManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_Persistent, $class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_26 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_constraint_Constraint});
			$method_update_27 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_constraint_Constraint, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_28 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent});
			$method_update_29 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_Transaction});
			// Boolean.TYPE is the class of primitive boolean, which is what the boolean parameter
			// is declared as; Boolean.class would find no match and would trigger the fallback.
			$method_update_30 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived, Boolean.TYPE});
			$method_update_31 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived, Boolean.TYPE, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_32 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_java_util_Collection});
			$method_update_33 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, $class_java_util_Collection, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_34 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, Boolean.TYPE});
			$method_update_35 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContent, Boolean.TYPE, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_36 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived});
			$method_update_37 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_com_seldetia_icc_api_contactserver_persistent_IxnContentSentReceived, $class_com_seldetia_icc_api_contactserver_Transaction});
			$method_update_38 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_java_util_Collection});
			$method_update_39 = $class_com_seldetia_icc_api_contactserver_persistent_InteractionManager.getMethod("update", new java.lang.Class[] {$class_com_seldetia_icc_api_contactserver_persistent_Interaction, $class_java_util_Collection, $class_com_seldetia_icc_api_contactserver_Transaction});
		    }
		catch (NoSuchMethodException e)
		    {
			// Method fields from the failed lookup onward stay null; this is consistent only
			// because the stream path never reads them.
			useNewInvoke = false;
		    }
	}
	
    
    /**
     * Leaves the inherited ref unset. Until a ref is supplied, for instance when the stub is
     * deserialized, any call reaches super.ref as null and fails with a NullPointerException,
     * which passes out through the RuntimeException catch.
     */
    public CoBrowseManagerImpl_Stub()
	{
	}
    
    /**
     * Binds the stub to the RemoteRef that every method reaches as super.ref.
     */
    public CoBrowseManagerImpl_Stub(final java.rmi.server.RemoteRef ref)
	{
		super(ref);
	}

    
    /**
     * Sends listener and observedTypes to the remote object and returns nothing. On the reflective
     * path both arguments travel in parameter order inside one Object[]. On the stream path they
     * are written in that same order, which the remote side reads back in sequence.
     */
    public void addListener(PersistentListener listener, java.lang.Integer[] observedTypes) throws ContactServerException, NotPrimaryException, java.rmi.RemoteException
	{
	    // Used only on the stream path, as the hash given to newCall; it has the same value in
	    // every method of this class.
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    // The branch taken here is fixed for the life of the class by the static initializer.
		    if (useNewInvoke)
			{
			    // The Object that invoke returns is ignored because the method is void. The
			    // trailing long is the per-method identifier that this RemoteRef.invoke overload
			    // takes, and it must agree with what the remote side expects for this exact
			    // signature.
			    super.ref.invoke(this, $method_addListener_0, new java.lang.Object[] {listener, observedTypes}, 1110387383150720685L);
			}
		    else
			{
			    // Index 0 selects the addListener entry of operations.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 0, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(listener);
				    // The array is written as a single object, so its element count and its
				    // elements travel together.
				    out.writeObject(observedTypes);
				}
			    catch (java.io.IOException e)
				{
				    // MarshalException is a RemoteException, so it leaves through the
				    // RemoteException catch below unchanged rather than being wrapped.
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    // With no result to read, done follows invoke directly. It is not in a finally
			    // block, so it runs only when invoke returns normally.
			    super.ref.done(call);
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    // This catch comes first so that unchecked exceptions pass through as they are instead
		    // of reaching the Exception catch at the end.
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.ContactServerException e)
		{
		    // ContactServerException is the interface exception that this method and
		    // removeListener let through; the other forwarding methods let PersistentException
		    // through instead.
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    // Any remaining checked exception is one this method does not rethrow as itself, so it
		    // is wrapped in UnexpectedException, a RemoteException subtype, and kept as the cause.
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    /**
     * Resolves a class name for the static initializer's caches. Class.forName also initializes
     * the loaded class. A ClassNotFoundException becomes a NoClassDefFoundError that carries its
     * message; that is an Error, so it escapes the NoSuchMethodException catch in the initializer.
     */
    static java.lang.Class loadClass(java.lang.String className)
	{
	    try
		{
		    return java.lang.Class.forName(className);
		}
	    catch (java.lang.ClassNotFoundException e)
		{
		    throw new java.lang.NoClassDefFoundError(e.getMessage());
		}
	}

    
    /**
     * Sends filter and returns the int computed remotely. The reflective path receives the count
     * boxed and unboxes it with intValue; the stream path reads it as a primitive with readInt.
     */
    public int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The cast to Integer relies on RemoteRef.invoke returning a primitive result in
			    // its wrapper type; intValue then turns it back into an int.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_countByConstraint_1, new java.lang.Object[] {filter}, -6503579925254271361L)).intValue();
			}
		    else
			{
			    // Index 1 is the countByConstraint entry that takes only a Constraint.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 1, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    // Every argument must be written before invoke, which sends the call and makes the
			    // reply stream available.
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // A primitive int is read with readInt, which cannot throw
				    // ClassNotFoundException, so only IOException is caught here.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // The call is released whether or not the result was read successfully.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    // PersistentException passes through as itself; the shown catches do not treat the
		    // declared NotPrimaryException separately.
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Works like the one-argument count, with transaction sent after filter; the reply is an int
     * in both forms.
     */
    public int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The Object[] keeps parameter order, filter then transaction, matching the Method
			    // cached from PersistentManager.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_countByConstraint_2, new java.lang.Object[] {filter, transaction}, 4772006793062596839L)).intValue();
			}
		    else
			{
			    // Index 2 is the countByConstraint entry with the added Transaction parameter.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 2, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				    // transaction is written second; swapping these two writes would make the
				    // remote side read each value as the other.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read only after invoke has returned, which means the reply stream is ready.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // Releases the call on both the success path and the unmarshalling failure
				    // path.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends filter and returns the List that the remote side produces. The value is whatever
     * deserialization yields, cast to List, and a null reply stays null.
     */
    public java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // A cast of null succeeds, so an empty reply reaches the caller as null rather
			    // than as an empty list.
			    return (java.util.List) super.ref.invoke(this, $method_findByConstraint_3, new java.lang.Object[] {filter}, -4422356608040138554L);
			}
		    else
			{
			    // Index 3 selects the findByConstraint entry that takes only a Constraint.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 3, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.util.List $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The reply may name a class this side cannot load, so readObject can throw
				    // ClassNotFoundException as well as IOException; both are turned into
				    // UnmarshalException.
				    $result = (java.util.List) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // done still runs if the cast to List fails; the ClassCastException then
				    // leaves through the RuntimeException catch.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Same lookup as the one-argument form, with transaction appended after filter in both call
     * paths.
     */
    public java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (java.util.List) super.ref.invoke(this, $method_findByConstraint_4, new java.lang.Object[] {filter, transaction}, -5164728284832520397L);
			}
		    else
			{
			    // Index 4 is the findByConstraint entry that takes a Transaction.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 4, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				    // Written after filter to mirror the parameter order of the cached Method.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.util.List $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The same cast and the same two unmarshalling failures apply as in the
				    // one-argument form.
				    $result = (java.util.List) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends the dbid string and returns the Persistent object read back, cast from whatever the
     * reply deserializes to.
     */
    public com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String dbid) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // A null dbid is placed in the argument array as is; this stub does not check it.
			    return (com.seldetia.icc.api.contactserver.Persistent) super.ref.invoke(this, $method_findById_5, new java.lang.Object[] {dbid}, 6777556771138167870L);
			}
		    else
			{
			    // Index 5 selects findById(String).
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 5, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    // The String is written with writeObject, so a null dbid is written as a null
				    // reference instead of failing here.
				    out.writeObject(dbid);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    com.seldetia.icc.api.contactserver.Persistent $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // A reply object that is not a Persistent fails the cast; done still runs in
				    // the finally block.
				    $result = (com.seldetia.icc.api.contactserver.Persistent) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Like findById(String), with transaction written after dbid.
     */
    public com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String dbid, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (com.seldetia.icc.api.contactserver.Persistent) super.ref.invoke(this, $method_findById_6, new java.lang.Object[] {dbid, transaction}, -6249797693541247599L);
			}
		    else
			{
			    // Index 6, the findById entry with a Transaction.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 6, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(dbid);
				    // Second write, matching the second parameter.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    com.seldetia.icc.api.contactserver.Persistent $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The result is deserialized and cast exactly as in the one-argument lookup.
				    $result = (com.seldetia.icc.api.contactserver.Persistent) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Takes no arguments and returns the Class object produced remotely. The reflective path
     * passes null as the argument array, and the stream path never opens the output stream.
     */
    public java.lang.Class getPersistentClass() throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // null stands in for an empty argument array on this RemoteRef.invoke call.
			    return (java.lang.Class) super.ref.invoke(this, $method_getPersistentClass_7, null, -5190592457191172139L);
			}
		    else
			{
			    // Index 7. With nothing to marshal, invoke follows newCall directly.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 7, stubHash);
			    super.ref.invoke(call);
			    
			    java.lang.Class $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // A Class reply deserializes only if this side can load the class it names;
				    // otherwise the ClassNotFoundException is wrapped below.
				    $result = (java.lang.Class) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends one Persistent and returns the String that the remote insert produces.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent persistent) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The String result needs only a cast, with no unboxing.
			    return (java.lang.String) super.ref.invoke(this, $method_insert_8, new java.lang.Object[] {persistent}, 7764597502993507148L);
			}
		    else
			{
			    // Index 8, the insert entry taking a single Persistent.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 8, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    // The Persistent is serialized as the call's only argument.
				    out.writeObject(persistent);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The reply is cast to String; null passes through.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Like the single-object insert, with transaction sent second.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent persistent, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (java.lang.String) super.ref.invoke(this, $method_insert_9, new java.lang.Object[] {persistent, transaction}, 1743297645695914111L);
			}
		    else
			{
			    // Index 9, the Persistent and Transaction insert.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 9, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(persistent);
				    // Written after persistent, matching the parameter order.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Same cast to String as the one-argument insert.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an Interaction together with its IxnContent and returns a String. The Method comes
     * from InteractionManager, not PersistentManager.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Both objects travel in one Object[], interaction first.
			    return (java.lang.String) super.ref.invoke(this, $method_insert_10, new java.lang.Object[] {interaction, ixnContent}, 8984733548988691261L);
			}
		    else
			{
			    // Index 10, the first of the inserts that take an Interaction.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 10, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // ixnContent follows interaction on the stream, in parameter order.
				    out.writeObject(ixnContent);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read after invoke, and released by the finally block that follows.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Adds a transaction after the interaction and content pair; the three values are marshalled
     * in parameter order on both paths.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (java.lang.String) super.ref.invoke(this, $method_insert_11, new java.lang.Object[] {interaction, ixnContent, transaction}, -7031462376184782919L);
			}
		    else
			{
			    // Index 11.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 11, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    // The third write, matching the Transaction parameter's position in the cached
				    // Method.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The String result is handled as in the other insert overloads.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an interaction, its content and an ixnContentRecord, and returns a String.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Three objects in parameter order, with the IxnContentSentReceived last.
			    return (java.lang.String) super.ref.invoke(this, $method_insert_12, new java.lang.Object[] {interaction, ixnContent, ixnContentRecord}, 5898690515401275573L);
			}
		    else
			{
			    // Index 12, the insert entry ending in IxnContentSentReceived.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 12, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    // ixnContentRecord is the third object on the stream.
				    out.writeObject(ixnContentRecord);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Cast to String, with null passed through.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * The widest insert: interaction, content, record and transaction, sent in that order.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Four objects in one array, in declaration order.
			    return (java.lang.String) super.ref.invoke(this, $method_insert_13, new java.lang.Object[] {interaction, ixnContent, ixnContentRecord, transaction}, 3359657321452504451L);
			}
		    else
			{
			    // Index 13.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 13, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    out.writeObject(ixnContentRecord);
				    // The fourth write; the remote side reads the four values in this same order.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read and released as in the other insert overloads.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an interaction with a Collection named columns and returns a String. The Collection
     * must be serializable, or writing it fails.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, java.util.Collection columns) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The Collection is passed as a single element of the argument array.
			    return (java.lang.String) super.ref.invoke(this, $method_insert_14, new java.lang.Object[] {interaction, columns}, 5701231734410386751L);
			}
		    else
			{
			    // Index 14, the Interaction and Collection insert.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 14, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // writeObject on a non-serializable collection throws an IOException, which
				    // the catch below turns into MarshalException.
				    out.writeObject(columns);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Result handling is the same as for the other inserts.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Like the columns insert, with transaction sent last.
     */
    public java.lang.String insert(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, java.util.Collection columns, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (java.lang.String) super.ref.invoke(this, $method_insert_15, new java.lang.Object[] {interaction, columns, transaction}, 4638866225062124860L);
			}
		    else
			{
			    // Index 15.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 15, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(columns);
				    // Third write, after interaction and columns.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    java.lang.String $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Cast to String as before.
				    $result = (java.lang.String) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends filter and returns the int that the remote remove produces, read with readInt or
     * unboxed from Integer depending on the path.
     */
    public int remove(com.seldetia.icc.api.contactserver.constraint.Constraint filter) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The boxed result is unboxed with intValue; a null reply here would throw
			    // NullPointerException, which passes out as a RuntimeException.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_remove_16, new java.lang.Object[] {filter}, -9079523581383512744L)).intValue();
			}
		    else
			{
			    // Index 16, the remove entry that takes a Constraint.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 16, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // A primitive result, so only IOException needs to be caught.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // Releases the call after the read, whether it succeeded or failed.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Constraint-based remove with transaction sent second.
     */
    public int remove(com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_remove_17, new java.lang.Object[] {filter, transaction}, -1886148621761280359L)).intValue();
			}
		    else
			{
			    // Index 17.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 17, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				    // transaction follows filter on the stream.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int, like the other counts.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends a dbid string and returns an int. A bare null argument does not compile, because
     * remove(Constraint) accepts null as well; casting the null selects an overload.
     */
    public int remove(java.lang.String dbid) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The argument array holds dbid only, matching the Method that takes a single
			    // String.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_remove_18, new java.lang.Object[] {dbid}, 4203703885303170582L)).intValue();
			}
		    else
			{
			    // Index 18, remove(String).
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 18, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    // The String is written as an object, not with writeUTF.
				    out.writeObject(dbid);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The int comes back as a primitive.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * String-based remove with a transaction; dbid is sent first.
     */
    public int remove(java.lang.String dbid, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_remove_19, new java.lang.Object[] {dbid, transaction}, -149056630450011378L)).intValue();
			}
		    else
			{
			    // Index 19.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 19, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(dbid);
				    // Written after dbid.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Same primitive read as the other remove overloads.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends the listener and observedTypes array to the remote removeListener and returns nothing;
     * it mirrors addListener in argument order and in the exceptions it rethrows.
     */
    public void removeListener(PersistentListener listener, java.lang.Integer[] observedTypes) throws ContactServerException, NotPrimaryException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The return value of invoke is not used because the method is void.
			    super.ref.invoke(this, $method_removeListener_20, new java.lang.Object[] {listener, observedTypes}, 365189307373919994L);
			}
		    else
			{
			    // Index 20 selects removeListener.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 20, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(listener);
				    // The array is the second object on the stream, as in addListener.
				    out.writeObject(observedTypes);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    // Released straight after invoke returns, since there is no reply value to read.
			    super.ref.done(call);
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.ContactServerException e)
		{
		    // ContactServerException passes through, as in addListener.
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends filter and returns a ScrollableList, which is whatever object the reply deserializes
     * to, cast to that type.
     */
    public com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // A null result passes through the cast unchanged.
			    return (com.seldetia.icc.api.contactserver.ScrollableList) super.ref.invoke(this, $method_scrollByConstraint_21, new java.lang.Object[] {filter}, 919768854131934228L);
			}
		    else
			{
			    // Index 21, the scrollByConstraint entry that takes only a Constraint.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 21, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    com.seldetia.icc.api.contactserver.ScrollableList $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Loading the reply's class can fail with ClassNotFoundException, which is
				    // wrapped as UnmarshalException.
				    $result = (com.seldetia.icc.api.contactserver.ScrollableList) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // done runs before the result is returned or any failure propagates.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Like the one-argument scroll, with transaction sent after filter.
     */
    public com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return (com.seldetia.icc.api.contactserver.ScrollableList) super.ref.invoke(this, $method_scrollByConstraint_22, new java.lang.Object[] {filter, transaction}, 6747026391663127391L);
			}
		    else
			{
			    // Index 22.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 22, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(filter);
				    // Second write, matching the Transaction parameter.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    com.seldetia.icc.api.contactserver.ScrollableList $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The same cast and unmarshalling rules as the one-argument scroll.
				    $result = (com.seldetia.icc.api.contactserver.ScrollableList) in.readObject();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    catch (java.lang.ClassNotFoundException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends one Persistent and returns the int that the remote update produces.
     */
    public int update(com.seldetia.icc.api.contactserver.Persistent persistent) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Cast to Integer, then unboxed; this is the first of seventeen update overloads,
			    // indices 23 to 39.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_23, new java.lang.Object[] {persistent}, -457929577033331348L)).intValue();
			}
		    else
			{
			    // Index 23, the first update entry in operations.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 23, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    // The only argument, serialized whole.
				    out.writeObject(persistent);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The int is read back as a primitive.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Persistent update with transaction sent second.
     */
    public int update(com.seldetia.icc.api.contactserver.Persistent persistent, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_24, new java.lang.Object[] {persistent, transaction}, -488872095631042819L)).intValue();
			}
		    else
			{
			    // Index 24.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 24, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(persistent);
				    // Written after persistent.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Same primitive read as the one-argument update.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends a Persistent, a Constraint filter and a transaction, in that order, and returns an
     * int.
     */
    public int update(com.seldetia.icc.api.contactserver.Persistent persistent, com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The three values go into the array in declaration order.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_25, new java.lang.Object[] {persistent, filter, transaction}, 3460335224702616037L)).intValue();
			}
		    else
			{
			    // Index 25, the Persistent update with both a Constraint and a Transaction.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 25, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(persistent);
				    out.writeObject(filter);
				    // Last of three writes; the order persistent, filter, transaction must match
				    // the cached Method.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The primitive result is read before the call is released.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an Interaction and a Constraint and returns an int. This overload is resolved on
     * InteractionManager, unlike the Persistent updates above it.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.constraint.Constraint filter) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Both arguments go in one array, interaction first.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_26, new java.lang.Object[] {interaction, filter}, -6311121284073201912L)).intValue();
			}
		    else
			{
			    // Index 26.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 26, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // filter is written second.
				    out.writeObject(filter);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Interaction and Constraint update with a trailing transaction.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.constraint.Constraint filter, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_27, new java.lang.Object[] {interaction, filter, transaction}, 1623878367532512052L)).intValue();
			}
		    else
			{
			    // Index 27.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 27, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(filter);
				    // The third write, matching the Transaction parameter.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Primitive read, as in the other updates.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an interaction and its IxnContent and returns an int.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Two objects in parameter order.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_28, new java.lang.Object[] {interaction, ixnContent}, -2461464709701477437L)).intValue();
			}
		    else
			{
			    // Index 28, the Interaction and IxnContent update.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 28, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // ixnContent follows interaction.
				    out.writeObject(ixnContent);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The int reply, released in the finally block below.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Interaction and content update with transaction appended.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_29, new java.lang.Object[] {interaction, ixnContent, transaction}, 1462014537931637072L)).intValue();
			}
		    else
			{
			    // Index 29.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 29, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    // Third write, after interaction and ixnContent.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends interaction, content, record and the updateDirection flag, and returns an int. The
     * flag is boxed on the reflective path and written as a primitive on the stream path.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord, boolean updateDirection) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The boolean is wrapped in a Boolean object, because the argument array holds
			    // only objects; true becomes a Boolean equal to Boolean.TRUE.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_30, new java.lang.Object[] {interaction, ixnContent, ixnContentRecord, new java.lang.Boolean(updateDirection)}, 4089742739540276991L)).intValue();
			}
		    else
			{
			    // Index 30, the update ending in a boolean.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 30, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    out.writeObject(ixnContentRecord);
				    // writeBoolean writes a single byte, not an object, so the remote side must
				    // read this value with readBoolean at this exact position.
				    out.writeBoolean(updateDirection);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // The reply is a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Same as the four-argument form, with transaction sent after the flag.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord, boolean updateDirection, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The flag is boxed in fourth position and transaction is fifth.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_31, new java.lang.Object[] {interaction, ixnContent, ixnContentRecord, new java.lang.Boolean(updateDirection), transaction}, 936641090727395089L)).intValue();
			}
		    else
			{
			    // Index 31.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 31, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    out.writeObject(ixnContentRecord);
				    // The primitive flag sits between two object writes, so the order of these
				    // writes must not change.
				    out.writeBoolean(updateDirection);
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends interaction, content and a customFields Collection and returns an int; the collection
     * must be serializable to be written.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, java.util.Collection customFields) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Three objects in parameter order.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_32, new java.lang.Object[] {interaction, ixnContent, customFields}, -4226643589263203412L)).intValue();
			}
		    else
			{
			    // Index 32.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 32, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    // customFields is the third object; a non-serializable collection fails here
				    // with an IOException that becomes MarshalException.
				    out.writeObject(customFields);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Primitive read of the reply.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * The customFields update with a transaction appended.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, java.util.Collection customFields, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_33, new java.lang.Object[] {interaction, ixnContent, customFields, transaction}, -3149845719382058222L)).intValue();
			}
		    else
			{
			    // Index 33.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 33, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    out.writeObject(customFields);
				    // Fourth write, after customFields.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends interaction, content and the updateDirection flag without a record, and returns an
     * int.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, boolean updateDirection) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The flag is boxed into the third slot of the array.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_34, new java.lang.Object[] {interaction, ixnContent, new java.lang.Boolean(updateDirection)}, 3615874186797535550L)).intValue();
			}
		    else
			{
			    // Index 34.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 34, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    // The flag follows the two objects and is written as one primitive byte.
				    out.writeBoolean(updateDirection);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Primitive read of the int reply.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * The flag update with a transaction following the flag.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContent ixnContent, boolean updateDirection, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // The boxed flag comes third and transaction fourth.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_35, new java.lang.Object[] {interaction, ixnContent, new java.lang.Boolean(updateDirection), transaction}, -1398360440300578227L)).intValue();
			}
		    else
			{
			    // Index 35.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 35, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContent);
				    out.writeBoolean(updateDirection);
				    // Written after the primitive flag, so the remote side reads a byte before
				    // this object.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an interaction with an IxnContentSentReceived record, without any IxnContent, and
     * returns an int.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Two objects, interaction first.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_36, new java.lang.Object[] {interaction, ixnContentRecord}, 1606324250472703295L)).intValue();
			}
		    else
			{
			    // Index 36.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 36, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // The record is the second object on the stream.
				    out.writeObject(ixnContentRecord);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Primitive read of the reply.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Record update with transaction sent last.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived ixnContentRecord, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_37, new java.lang.Object[] {interaction, ixnContentRecord, transaction}, -5672042516718830544L)).intValue();
			}
		    else
			{
			    // Index 37.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 37, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(ixnContentRecord);
				    // Third write, after the record.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * Sends an interaction and a customFields Collection and returns an int; it is the
     * second-to-last entry in operations.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, java.util.Collection customFields) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Both objects go in one array, in parameter order.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_38, new java.lang.Object[] {interaction, customFields}, 3361168726971004649L)).intValue();
			}
		    else
			{
			    // Index 38.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 38, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    // The collection is written as one object after interaction.
				    out.writeObject(customFields);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Primitive read of the reply.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
    /**
     * The last forwarded overload: interaction, customFields and transaction, returning an int.
     */
    public int update(com.seldetia.icc.api.contactserver.persistent.Interaction interaction, java.util.Collection customFields, com.seldetia.icc.api.contactserver.Transaction transaction) throws NotPrimaryException, PersistentException, java.rmi.RemoteException
	{
	    final long stubHash = 1434471960362882975L;
	    
	    try 
		{
		    if (useNewInvoke)
			{
			    // Three arguments in declaration order for the last cached Method.
			    return ((java.lang.Integer) super.ref.invoke(this, $method_update_39, new java.lang.Object[] {interaction, customFields, transaction}, 3680482912343357972L)).intValue();
			}
		    else
			{
			    // Index 39, the final entry of operations; a new signature added to the table
			    // would take index 40.
			    java.rmi.server.RemoteCall call = super.ref.newCall(this, operations, 39, stubHash);
			    
			    try
				{
				    java.io.ObjectOutput out = call.getOutputStream();
				    out.writeObject(interaction);
				    out.writeObject(customFields);
				    // The last write, matching the trailing Transaction parameter.
				    out.writeObject(transaction);
				}
			    catch (java.io.IOException e)
				{
				    throw new MarshalException("error marshalling arguments", e);
				}
			    
			    super.ref.invoke(call);
			    
			    int $result;
			    
			    try
				{
				    java.io.ObjectInput in = call.getInputStream();
				    // Read as a primitive int.
				    $result = in.readInt();
				}
			    catch (java.io.IOException e)
				{
				    throw new UnmarshalException("error unmarshalling return", e);
				}
			    finally
				{
				    // Released in the finally block, as in every stream-path method that reads a
				    // result.
				    super.ref.done(call);
				}
			    
			    return $result;
			}
		}
	    catch (java.lang.RuntimeException e)
		{
		    throw e;
		}
	    catch (java.rmi.RemoteException e)
		{
		    throw e;
		}
	    catch (com.seldetia.icc.api.contactserver.PersistentException e)
		{
		    throw e;
		}
	    catch (java.lang.Exception e)
		{
		    throw new UnexpectedException("undeclared checked exception", e);
		}
	}

    
}
