/*
 * Client-side RMI stub that forwards every TrainingJobManager and PersistentManager call to a
 * remote object through the inherited RemoteRef held in ref, so callers can use it like a local
 * manager. A static initializer decides once, for all instances, whether RemoteRef offers the
 * reflective invoke(Remote, Method, Object[], long). If it does, each method passes its cached
 * Method, its arguments and a per-method hash in one call. If it does not, each method opens a
 * RemoteCall against the operations table, writes its arguments in declaration order, invokes,
 * reads any return value and releases the call with done. The operation strings, the index each
 * method passes to newCall and the numbered Method fields must stay aligned for the remote side to
 * run the intended method.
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
import com.seldetia.icc.api.contactserver.persistent.TrainingJobManager;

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
import java.util.Date;
import java.util.List;

/**
 * Final stub class implementing both manager interfaces. All connection state lives in the
 * inherited ref, and the static fields below are shared by every instance, so one class
 * initialization serves every stub of this type.
 */
public final class TrainingJobManagerImpl_Stub extends RemoteStub implements TrainingJobManager, PersistentManager {
    /**
     * Signature strings for the older call path. Each entry's array position is the operation
     * number passed to newCall, from 0 for addListener to 22 for the four-argument update.
     * Inserting or reordering entries would shift every number after that point, and the receiving
     * side would then dispatch calls to a different method.
     */
    private static final Operation[] operations = {new Operation("void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int countByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("java.util.List findByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String)"), new Operation("com.seldetia.icc.api.contactserver.Persistent findById(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("java.lang.Class getPersistentClass()"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("java.lang.String insert(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("int remove(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int remove(java.lang.String)"), new Operation("int remove(java.lang.String, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("void removeListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("int update(com.seldetia.icc.api.contactserver.Persistent, com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"), new Operation("void update(java.lang.Integer, java.lang.Integer, java.lang.String)"), new Operation("void update(java.lang.Integer, java.lang.Integer, java.util.Date)"), new Operation("void update(java.lang.Integer, java.lang.Integer, java.util.Date, java.lang.Integer)")};
    /**
     * Interface hash for the older call path. Each newCall below passes the same value as a
     * literal rather than reading this field, so changing one without the others would make them
     * disagree.
     */
    private static final long interfaceHash = -2824376310517417628L;
    /**
     * Fixed serial version, so serialized instances of this stub stay compatible across builds of
     * the class.
     */
    private static final long serialVersionUID = 2;
    /**
     * Set by the static initializer and read by every method to choose a call path. It is false
     * when the reflective invoke or any of the interface methods looked up below is missing.
     */
    private static boolean useNewInvoke;
    /**
     * Reflective handles for the newer call path, one per remote method, numbered to match the
     * operations index. From the first failed lookup onward they stay null. They are then never
     * read, because useNewInvoke is false and every method takes the operations path.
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
    private static Method $method_remove_10;
    private static Method $method_remove_11;
    private static Method $method_remove_12;
    private static Method $method_remove_13;
    private static Method $method_removeListener_14;
    private static Method $method_scrollByConstraint_15;
    private static Method $method_scrollByConstraint_16;
    private static Method $method_update_17;
    private static Method $method_update_18;
    private static Method $method_update_19;
    private static Method $method_update_20;
    private static Method $method_update_21;
    private static Method $method_update_22;
    
    /**
     * Lazily filled Class cache. Each field starts null and is set by class$ the first time the
     * static initializer needs that type, so repeated references to the same type reuse one
     * Class.forName result.
     */
    static Class class$java$rmi$server$RemoteRef;
    
    static Class class$java$rmi$Remote;
    
    static Class class$java$lang$reflect$Method;
    
    static Class array$Ljava$lang$Object;
    
    static Class array$Ljava$lang$Integer;
    
    static Class class$com$seldetia$icc$api$contactserver$PersistentManager;
    
    static Class class$com$seldetia$icc$api$contactserver$event$PersistentListener;
    
    static Class class$java$lang$String;
    
    static Class class$com$seldetia$icc$api$contactserver$constraint$Constraint;
    
    static Class class$com$seldetia$icc$api$contactserver$Transaction;
    
    static Class class$com$seldetia$icc$api$contactserver$Persistent;
    
    static Class class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager;
    
    static Class class$java$lang$Integer;
    
    static Class class$java$util$Date;
    
    // Uses the reflective RemoteRef.invoke when available, otherwise falls back to the operations table.
    static {
      // All the lookups share this one try block. A NoSuchMethodException from any getMethod call
      // below, not only the probe, ends the block and switches the newer path off.
      try {
        // Gathers the parameter types of RemoteRef.invoke(Remote, Method, Object[], long); the
        // last one is the primitive long class, which needs no name lookup.
        Class<?> declaringClass = ((class$java$rmi$server$RemoteRef != null) ? class$java$rmi$server$RemoteRef : (class$java$rmi$server$RemoteRef = class$("java.rmi.server.RemoteRef"))), paramType1 = ((class$java$rmi$Remote != null) ? class$java$rmi$Remote : (class$java$rmi$Remote = class$("java.rmi.Remote"))), paramType2 = ((class$java$lang$reflect$Method != null) ? class$java$lang$reflect$Method : (class$java$lang$reflect$Method = class$("java.lang.reflect.Method"))), paramType3 = ((array$Ljava$lang$Object != null) ? array$Ljava$lang$Object : (array$Ljava$lang$Object = class$("[Ljava.lang.Object;"))), paramType4 = long.class;
        // Probe only: the returned Method is discarded, and whether the lookup succeeds is all
        // that decides if the newer path can be used.
        declaringClass.getMethod("invoke", new Class[] { paramType1, paramType2, paramType3, paramType4 });
        // Set before the interface lookups run, so a later lookup failure still has to reset it in
        // the catch.
        useNewInvoke = true;
        // From here the declaring type and parameter types are reassigned before each lookup; the
        // first twenty handles come from PersistentManager.
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$event$PersistentListener != null) ? class$com$seldetia$icc$api$contactserver$event$PersistentListener : (class$com$seldetia$icc$api$contactserver$event$PersistentListener = class$("com.seldetia.icc.api.contactserver.event.PersistentListener")));
        paramType2 = ((array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer : (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
        // getMethod matches the exact parameter types, so this resolves
        // addListener(PersistentListener, Integer[]) and no other overload.
        $method_addListener_0 = declaringClass.getMethod("addListener", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        $method_countByConstraint_1 = declaringClass.getMethod("countByConstraint", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_countByConstraint_2 = declaringClass.getMethod("countByConstraint", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        $method_findByConstraint_3 = declaringClass.getMethod("findByConstraint", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_findByConstraint_4 = declaringClass.getMethod("findByConstraint", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        $method_findById_5 = declaringClass.getMethod("findById", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_findById_6 = declaringClass.getMethod("findById", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        // An empty Class array selects the no-argument getPersistentClass.
        $method_getPersistentClass_7 = declaringClass.getMethod("getPersistentClass", new Class[0]);
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = class$("com.seldetia.icc.api.contactserver.Persistent")));
        $method_insert_8 = declaringClass.getMethod("insert", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = class$("com.seldetia.icc.api.contactserver.Persistent")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_insert_9 = declaringClass.getMethod("insert", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        $method_remove_10 = declaringClass.getMethod("remove", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_remove_11 = declaringClass.getMethod("remove", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        $method_remove_12 = declaringClass.getMethod("remove", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_remove_13 = declaringClass.getMethod("remove", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$event$PersistentListener != null) ? class$com$seldetia$icc$api$contactserver$event$PersistentListener : (class$com$seldetia$icc$api$contactserver$event$PersistentListener = class$("com.seldetia.icc.api.contactserver.event.PersistentListener")));
        paramType2 = ((array$Ljava$lang$Integer != null) ? array$Ljava$lang$Integer : (array$Ljava$lang$Integer = class$("[Ljava.lang.Integer;")));
        $method_removeListener_14 = declaringClass.getMethod("removeListener", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        $method_scrollByConstraint_15 = declaringClass.getMethod("scrollByConstraint", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_scrollByConstraint_16 = declaringClass.getMethod("scrollByConstraint", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = class$("com.seldetia.icc.api.contactserver.Persistent")));
        $method_update_17 = declaringClass.getMethod("update", new Class[] { paramType1 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = class$("com.seldetia.icc.api.contactserver.Persistent")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        $method_update_18 = declaringClass.getMethod("update", new Class[] { paramType1, paramType2 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$PersistentManager != null) ? class$com$seldetia$icc$api$contactserver$PersistentManager : (class$com$seldetia$icc$api$contactserver$PersistentManager = class$("com.seldetia.icc.api.contactserver.PersistentManager")));
        paramType1 = ((class$com$seldetia$icc$api$contactserver$Persistent != null) ? class$com$seldetia$icc$api$contactserver$Persistent : (class$com$seldetia$icc$api$contactserver$Persistent = class$("com.seldetia.icc.api.contactserver.Persistent")));
        paramType2 = ((class$com$seldetia$icc$api$contactserver$constraint$Constraint != null) ? class$com$seldetia$icc$api$contactserver$constraint$Constraint : (class$com$seldetia$icc$api$contactserver$constraint$Constraint = class$("com.seldetia.icc.api.contactserver.constraint.Constraint")));
        paramType3 = ((class$com$seldetia$icc$api$contactserver$Transaction != null) ? class$com$seldetia$icc$api$contactserver$Transaction : (class$com$seldetia$icc$api$contactserver$Transaction = class$("com.seldetia.icc.api.contactserver.Transaction")));
        // Three-argument update on PersistentManager. The TrainingJobManager overloads below have
        // the same number of parameters but different types, so each lookup yields a distinct
        // handle.
        $method_update_19 = declaringClass.getMethod("update", new Class[] { paramType1, paramType2, paramType3 });
        // The last three handles are looked up on TrainingJobManager, which declares the
        // Integer-keyed update overloads.
        declaringClass = ((class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager : (class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager = class$("com.seldetia.icc.api.contactserver.persistent.TrainingJobManager")));
        paramType1 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType2 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType3 = ((class$java$lang$String != null) ? class$java$lang$String : (class$java$lang$String = class$("java.lang.String")));
        $method_update_20 = declaringClass.getMethod("update", new Class[] { paramType1, paramType2, paramType3 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager : (class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager = class$("com.seldetia.icc.api.contactserver.persistent.TrainingJobManager")));
        paramType1 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType2 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType3 = ((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        $method_update_21 = declaringClass.getMethod("update", new Class[] { paramType1, paramType2, paramType3 });
        declaringClass = ((class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager != null) ? class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager : (class$com$seldetia$icc$api$contactserver$persistent$TrainingJobManager = class$("com.seldetia.icc.api.contactserver.persistent.TrainingJobManager")));
        paramType1 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType2 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        paramType3 = ((class$java$util$Date != null) ? class$java$util$Date : (class$java$util$Date = class$("java.util.Date")));
        paramType4 = ((class$java$lang$Integer != null) ? class$java$lang$Integer : (class$java$lang$Integer = class$("java.lang.Integer")));
        // Four-argument overload. paramType4 held the primitive long class during the probe and is
        // reused here for Integer.
        $method_update_22 = declaringClass.getMethod("update", new Class[] { paramType1, paramType2, paramType3, paramType4 });
      } catch (NoSuchMethodException noSuchMethodException) {
        // If any method is missing, every call goes down the operations-table path, even when the
        // probe itself succeeded.
        useNewInvoke = false;
      } 
    }
    
    /**
     * Leaves ref unset. A stub built this way needs its reference restored, as RemoteObject's
     * deserialization does, before any call, because every method dereferences ref.
     */
    public TrainingJobManagerImpl_Stub() {}
    
    /**
     * Normal construction: the given RemoteRef becomes the inherited ref that carries every call
     * this stub makes.
     */
    public TrainingJobManagerImpl_Stub(RemoteRef remoteRef) {
      super(remoteRef);
    }
    
    /**
     * Registers a listener together with an Integer array on the remote manager. Nothing is
     * returned, so neither path reads a result stream.
     */
    public void addListener(PersistentListener listener, Integer[] integers) throws ContactServerException, NotPrimaryException, RemoteException {
      try {
        if (useNewInvoke) {
          // Both arguments travel in one Object array in parameter order. The long identifies this
          // method to the remote side and belongs with $method_addListener_0.
          this.ref.invoke(this, $method_addListener_0, new Object[] { listener, integers }, 1110387383150720685L);
        } else {
          // Index 0 selects operations[0], the addListener signature, and the literal is the same
          // value as interfaceHash.
          RemoteCall remoteCall = this.ref.newCall(this, operations, 0, -2824376310517417628L);
          try {
            // Arguments are written in signature order, listener then array; the receiving side
            // reads them back by position, so swapping the writes would misplace both values.
            ObjectOutput objectOutput = remoteCall.getOutputStream();
            objectOutput.writeObject(listener);
            objectOutput.writeObject(integers);
          } catch (IOException iOException) {
            // MarshalException is itself a RemoteException, so the outer RemoteException catch
            // rethrows it unchanged rather than wrapping it again.
            throw new MarshalException("error marshalling arguments", iOException);
          } 
          // Sends the call and waits; an exception raised by the remote method is rethrown from
          // here into the catches below.
          this.ref.invoke(remoteCall);
          // With no return value to read, done follows invoke directly to release the call.
          this.ref.done(remoteCall);
        } 
      } catch (RuntimeException runtimeException) {
        // Caught first so that unchecked failures, such as a NullPointerException, pass through as
        // they are instead of reaching the final Exception catch.
        throw runtimeException;
      } catch (RemoteException remoteException) {
        // Covers transport failures and the Marshal and Unmarshal exceptions created above;
        // UnexpectedException is also a RemoteException, so ordering this before Exception keeps
        // those from being wrapped twice.
        throw remoteException;
      } catch (ContactServerException contactServerException) {
        // The declared application exception passes through. Any checked exception that is not a
        // subtype of one of these caught types, including NotPrimaryException if it is not one, is
        // wrapped by the catch below.
        throw contactServerException;
      } catch (Exception exception) {
        // Any other checked exception becomes an UnexpectedException that keeps the original as
        // its cause, so callers only see the types this method declares.
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Resolves a class by name for the lazily filled Class fields. A ClassNotFoundException
     * becomes NoClassDefFoundError, which the static initializer does not catch, so class
     * initialization fails instead of falling back to the older path.
     */
    static Class class$(String className) {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException classNotFoundException) {
        throw new NoClassDefFoundError(classNotFoundException.getMessage());
      } 
    }
    
    /**
     * Asks the remote manager how many records match a constraint, without a transaction.
     */
    public int countByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        // On the newer path, invoke returns the int result boxed as an Integer, and intValue
        // unwraps it to the declared type.
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_countByConstraint_1, new Object[] { constraint }, -6503579925254271361L)).intValue(); 
        // Example: index 1 selects operations[1], "int countByConstraint(Constraint)", so the
        // receiving side knows to read one Constraint and reply with an int.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 1, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // The return is a primitive int, so it is read with readInt; no class loading is
          // involved, which is why only IOException is caught here.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          // Placed in finally so the call is released whether the count is read successfully or
          // the read throws.
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Transaction-scoped variant of the count: same flow as the single-argument form, but with
     * index 2 and a second argument.
     */
    public int countByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_countByConstraint_2, new Object[] { constraint, transaction }, 4772006793062596839L)).intValue(); 
        RemoteCall remoteCall = this.ref.newCall(this, operations, 2, -2824376310517417628L);
        try {
          // The constraint is written before the transaction; this order must match operations[2]
          // or the receiving side would read the wrong type first.
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // Reads the count as a primitive int, as in the single-argument form.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Fetches, without a transaction, the list of records matching a constraint.
     */
    public List findByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        List list;
        if (useNewInvoke)
          return (List)this.ref.invoke(this, $method_findByConstraint_3, new Object[] { constraint }, -4422356608040138554L); 
        // Index 3 selects operations[3], the one-argument findByConstraint.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 3, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // An object return is read with readObject, which may need to load the classes of the
          // list and its elements; that is why ClassNotFoundException is caught as well.
          Object object = objectInput.readObject();
          list = (List)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          // A class in the returned graph that cannot be loaded locally is reported as an
          // UnmarshalException, a RemoteException, so the caller receives a remote failure rather
          // than ClassNotFoundException.
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return list;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Fetches matching records inside a transaction; the arguments are sent constraint first, then
     * transaction.
     */
    public List findByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        List list;
        if (useNewInvoke)
          return (List)this.ref.invoke(this, $method_findByConstraint_4, new Object[] { constraint, transaction }, -5164728284832520397L); 
        // Index 4 selects operations[4], the two-argument findByConstraint.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 4, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          // Same cast as the newer path; both paths hand the caller whatever List the remote side
          // returned.
          list = (List)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return list;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Looks up a single record by its String id without a transaction.
     */
    public Persistent findById(String id) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        Persistent persistent;
        if (useNewInvoke)
          return (Persistent)this.ref.invoke(this, $method_findById_5, new Object[] { id }, 6777556771138167870L); 
        // Index 5 selects operations[5], findById(String).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 5, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          // The String id is sent with writeObject like any other object argument, so a null id is
          // written as a null reference rather than failing here.
          objectOutput.writeObject(id);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          persistent = (Persistent)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return persistent;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Looks up a record by id within a transaction; the id is written first, then the transaction.
     */
    public Persistent findById(String id, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        Persistent persistent;
        if (useNewInvoke)
          return (Persistent)this.ref.invoke(this, $method_findById_6, new Object[] { id, transaction }, -6249797693541247599L); 
        // Index 6 selects operations[6], findById(String, Transaction).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 6, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(id);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          // Reads one object and narrows it to Persistent before done releases the call in the
          // finally block.
          persistent = (Persistent)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return persistent;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Asks the remote manager which Persistent class it handles; the reply is a Class object.
     */
    public Class getPersistentClass() throws NotPrimaryException, PersistentException, RemoteException {
      try {
        Class<?> clazz;
        if (useNewInvoke)
          return (Class)this.ref.invoke(this, $method_getPersistentClass_7, null, -5190592457191172139L); 
        // Index 7 selects operations[7]; there are no arguments, so no output stream is opened and
        // invoke follows newCall directly.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 7, -2824376310517417628L);
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // Reading a Class object requires that class to be loadable on this side; if it cannot
          // be loaded, the ClassNotFoundException catch below reports an UnmarshalException.
          Object object = objectInput.readObject();
          clazz = (Class)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return clazz;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Inserts one Persistent without a transaction and returns the String produced by the remote
     * insert.
     */
    public String insert(Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        String str;
        if (useNewInvoke)
          return (String)this.ref.invoke(this, $method_insert_8, new Object[] { persistent }, 7764597502993507148L); 
        // Index 8 selects operations[8], insert(Persistent).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 8, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          // The Persistent is written with writeObject; an IOException here, for example from a
          // non-serializable field, becomes a MarshalException before any call is sent.
          objectOutput.writeObject(persistent);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          str = (String)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return str;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Transaction-scoped insert: the persistent is written first, then the transaction, and the
     * String reply is returned.
     */
    public String insert(Persistent persistent, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        String str;
        if (useNewInvoke)
          return (String)this.ref.invoke(this, $method_insert_9, new Object[] { persistent, transaction }, 1743297645695914111L); 
        // Index 9 selects operations[9], insert(Persistent, Transaction).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 9, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(persistent);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          // The reply is narrowed to String; any other type would raise an unwrapped
          // ClassCastException.
          str = (String)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return str;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Removes the records matching a constraint without a transaction and returns the int reply.
     * Because remove is overloaded on Constraint and String, a bare null argument would not
     * compile; a typed value has to pick the overload.
     */
    public int remove(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_remove_10, new Object[] { constraint }, -9079523581383512744L)).intValue(); 
        // Index 10 selects operations[10], remove(Constraint).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 10, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // The int reply is read as a primitive, mirroring countByConstraint.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Transaction-scoped removal by constraint, with index 11 and the arguments written constraint
     * then transaction.
     */
    public int remove(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_remove_11, new Object[] { constraint, transaction }, -1886148621761280359L)).intValue(); 
        RemoteCall remoteCall = this.ref.newCall(this, operations, 11, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // Read as a primitive int, then done releases the call in the finally block.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Removes by String id without a transaction. This overload is distinct from
     * remove(Constraint) only by parameter type, so the handle, index and hash all differ.
     */
    public int remove(String id) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_remove_12, new Object[] { id }, 4203703885303170582L)).intValue(); 
        // Index 12 selects operations[12], "int remove(java.lang.String)".
        RemoteCall remoteCall = this.ref.newCall(this, operations, 12, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(id);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Removes by id inside a transaction; the id is written before the transaction.
     */
    public int remove(String id, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_remove_13, new Object[] { id, transaction }, -149056630450011378L)).intValue(); 
        // Index 13 selects operations[13], the last of the four remove overloads.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 13, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(id);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // Read as a primitive int; an IOException here becomes an UnmarshalException after the
          // call has already run remotely.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Unregisters a listener with an Integer array; it mirrors addListener but uses index 14 and
     * its own handle and hash.
     */
    public void removeListener(PersistentListener listener, Integer[] integers) throws ContactServerException, NotPrimaryException, RemoteException {
      try {
        if (useNewInvoke) {
          // Arguments are packed listener then array, matching $method_removeListener_14.
          this.ref.invoke(this, $method_removeListener_14, new Object[] { listener, integers }, 365189307373919994L);
        } else {
          // Index 14 selects operations[14], removeListener.
          RemoteCall remoteCall = this.ref.newCall(this, operations, 14, -2824376310517417628L);
          try {
            ObjectOutput objectOutput = remoteCall.getOutputStream();
            objectOutput.writeObject(listener);
            // The array is written after the listener, in the same order as the addListener call.
            objectOutput.writeObject(integers);
          } catch (IOException iOException) {
            throw new MarshalException("error marshalling arguments", iOException);
          } 
          this.ref.invoke(remoteCall);
          // There is no return value, so the call is released right after invoke returns.
          this.ref.done(remoteCall);
        } 
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (ContactServerException contactServerException) {
        // The declared ContactServerException passes through unchanged; other checked types are
        // wrapped below.
        throw contactServerException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Requests a ScrollableList of the records matching a constraint, without a transaction.
     */
    public ScrollableList scrollByConstraint(Constraint constraint) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        ScrollableList scrollableList;
        if (useNewInvoke)
          return (ScrollableList)this.ref.invoke(this, $method_scrollByConstraint_15, new Object[] { constraint }, 919768854131934228L); 
        // Index 15 selects operations[15], scrollByConstraint(Constraint).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 15, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // The ScrollableList arrives through readObject, so its class must be loadable here or
          // an UnmarshalException results.
          Object object = objectInput.readObject();
          scrollableList = (ScrollableList)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return scrollableList;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Transaction-scoped scroll: the constraint is written before the transaction, with index 16.
     */
    public ScrollableList scrollByConstraint(Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        ScrollableList scrollableList;
        if (useNewInvoke)
          return (ScrollableList)this.ref.invoke(this, $method_scrollByConstraint_16, new Object[] { constraint, transaction }, 6747026391663127391L); 
        // Index 16 selects operations[16], scrollByConstraint(Constraint, Transaction).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 16, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(constraint);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          Object object = objectInput.readObject();
          // Narrowed to ScrollableList before the finally block releases the call.
          scrollableList = (ScrollableList)object;
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } catch (ClassNotFoundException classNotFoundException) {
          throw new UnmarshalException("error unmarshalling return", classNotFoundException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return scrollableList;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Updates one Persistent without a transaction and returns the int reply.
     */
    public int update(Persistent persistent) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_update_17, new Object[] { persistent }, -457929577033331348L)).intValue(); 
        // Index 17 selects operations[17], update(Persistent).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 17, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(persistent);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // The int result is read as a primitive, matching the declared return.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Transaction-scoped update of one Persistent: the persistent is written first, then the
     * transaction, with index 18.
     */
    public int update(Persistent persistent, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_update_18, new Object[] { persistent, transaction }, -488872095631042819L)).intValue(); 
        // Index 18 selects operations[18], update(Persistent, Transaction).
        RemoteCall remoteCall = this.ref.newCall(this, operations, 18, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          objectOutput.writeObject(persistent);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          // Read as a primitive int before the finally block releases the call.
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Updates with a Persistent, a Constraint and a Transaction, and returns the int reply. This
     * is the last PersistentManager method; the three that follow belong to TrainingJobManager.
     */
    public int update(Persistent persistent, Constraint constraint, Transaction transaction) throws NotPrimaryException, PersistentException, RemoteException {
      try {
        int result;
        if (useNewInvoke)
          return ((Integer)this.ref.invoke(this, $method_update_19, new Object[] { persistent, constraint, transaction }, 3460335224702616037L)).intValue(); 
        // Index 19 selects operations[19], the three-argument PersistentManager update.
        RemoteCall remoteCall = this.ref.newCall(this, operations, 19, -2824376310517417628L);
        try {
          ObjectOutput objectOutput = remoteCall.getOutputStream();
          // The write order persistent, constraint, transaction must match operations[19]; a
          // Constraint read where a Persistent is expected would fail to unmarshal on the
          // receiving side.
          objectOutput.writeObject(persistent);
          objectOutput.writeObject(constraint);
          objectOutput.writeObject(transaction);
        } catch (IOException iOException) {
          throw new MarshalException("error marshalling arguments", iOException);
        } 
        this.ref.invoke(remoteCall);
        try {
          ObjectInput objectInput = remoteCall.getInputStream();
          result = objectInput.readInt();
        } catch (IOException iOException) {
          throw new UnmarshalException("error unmarshalling return", iOException);
        } finally {
          this.ref.done(remoteCall);
        } 
        return result;
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * TrainingJobManager update taking two Integers and a String, with no return value. Calling
     * update(a, b, null) would not compile, because it matches both the String and the Date
     * overload.
     */
    public void update(Integer integer1, Integer integer2, String value) throws PersistentException, RemoteException {
      try {
        if (useNewInvoke) {
          // Uses $method_update_20, one of the three handles looked up on TrainingJobManager
          // rather than PersistentManager.
          this.ref.invoke(this, $method_update_20, new Object[] { integer1, integer2, value }, 3065224023420579313L);
        } else {
          // Index 20 selects operations[20], "void update(java.lang.Integer, java.lang.Integer,
          // java.lang.String)".
          RemoteCall remoteCall = this.ref.newCall(this, operations, 20, -2824376310517417628L);
          try {
            ObjectOutput objectOutput = remoteCall.getOutputStream();
            // The two Integers are written in parameter order before the String; swapping them
            // would swap their meaning on the receiving side.
            objectOutput.writeObject(integer1);
            objectOutput.writeObject(integer2);
            objectOutput.writeObject(value);
          } catch (IOException iOException) {
            throw new MarshalException("error marshalling arguments", iOException);
          } 
          this.ref.invoke(remoteCall);
          // No reply to read, so done follows invoke directly.
          this.ref.done(remoteCall);
        } 
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        // Only PersistentException is declared here, so a ContactServerException that is not a
        // PersistentException would be wrapped by the final catch.
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Same shape as the String overload, but the third argument is a Date, with index 21 and its
     * own hash.
     */
    public void update(Integer integer1, Integer integer2, Date date) throws PersistentException, RemoteException {
      try {
        if (useNewInvoke) {
          // Packs integer1, integer2 and date in parameter order for $method_update_21.
          this.ref.invoke(this, $method_update_21, new Object[] { integer1, integer2, date }, -8265470893586645121L);
        } else {
          // Index 21 selects operations[21], the Date variant; it differs from index 20 only in
          // the third parameter type.
          RemoteCall remoteCall = this.ref.newCall(this, operations, 21, -2824376310517417628L);
          try {
            ObjectOutput objectOutput = remoteCall.getOutputStream();
            objectOutput.writeObject(integer1);
            objectOutput.writeObject(integer2);
            // The Date is written as an object after the two Integers, in the same position the
            // String takes in the previous overload.
            objectOutput.writeObject(date);
          } catch (IOException iOException) {
            throw new MarshalException("error marshalling arguments", iOException);
          } 
          this.ref.invoke(remoteCall);
          this.ref.done(remoteCall);
        } 
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
    
    /**
     * Four-argument TrainingJobManager update: two Integers, a Date and a trailing Integer, with
     * no return value.
     */
    public void update(Integer integer1, Integer integer2, Date date, Integer integer3) throws PersistentException, RemoteException {
      try {
        if (useNewInvoke) {
          // All four arguments are packed in parameter order for $method_update_22, the last
          // handle the static initializer fills.
          this.ref.invoke(this, $method_update_22, new Object[] { integer1, integer2, date, integer3 }, 8349557237150289287L);
        } else {
          // Index 22 selects operations[22], the final entry of the table.
          RemoteCall remoteCall = this.ref.newCall(this, operations, 22, -2824376310517417628L);
          try {
            ObjectOutput objectOutput = remoteCall.getOutputStream();
            objectOutput.writeObject(integer1);
            objectOutput.writeObject(integer2);
            objectOutput.writeObject(date);
            // The trailing Integer is written last, after the Date, matching its position in the
            // signature.
            objectOutput.writeObject(integer3);
          } catch (IOException iOException) {
            throw new MarshalException("error marshalling arguments", iOException);
          } 
          this.ref.invoke(remoteCall);
          // Releases the call once invoke returns, as in the other void methods.
          this.ref.done(remoteCall);
        } 
      } catch (RuntimeException runtimeException) {
        throw runtimeException;
      } catch (RemoteException remoteException) {
        throw remoteException;
      } catch (PersistentException persistentException) {
        throw persistentException;
      } catch (Exception exception) {
        // As in every method here, any undeclared checked exception is wrapped with its cause
        // kept, so callers only handle PersistentException and RemoteException.
        throw new UnexpectedException("undeclared checked exception", exception);
      } 
    }
  }
