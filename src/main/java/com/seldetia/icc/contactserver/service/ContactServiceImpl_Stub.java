/*
 * Client-side proxy that forwards every ContactService call over Java RMI to a remote object
 * through the inherited RemoteRef and returns the remote result. A static initializer makes one
 * choice per class load between two calling styles. In the reflective style, a Method object, its
 * argument array and a per-method hash go to RemoteRef.invoke. In the older style, a RemoteCall is
 * opened by operation index, the arguments are written to its stream, the call is invoked, the
 * return value is read and the call is released with done. The operations array, interfaceHash and
 * the cached Method fields are shared read-only state for the two paths. Every method maps
 * failures the same way.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.server.Operation;
import java.rmi.server.RemoteStub;

/**
 * Final, so no subclass can change how the fifteen operations are sent. Extending RemoteStub gives
 * it the protected ref field and makes it serializable together with that reference. Implementing
 * Remote lets RMI treat instances as remote references.
 */
public final class ContactServiceImpl_Stub
    extends RemoteStub
    implements ContactService, Remote {
    /**
     * Descriptors for the older call path, one per stub method. Each method passes its own
     * position in this array to newCall, from CloseMergeList at 0 to mergeContact at 14.
     * Reordering the entries without changing those indices would attach the wrong descriptor to a
     * call.
     */
    private static final Operation[] operations = {
            new Operation("com.seldetia.icc.api.service.ServiceResult CloseMergeList(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult GetMergeDetail(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult GetMergeList(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult GetMergeListNextPage(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult Identify(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult Merge(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult UndoMerge(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult Update(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.contactserver.Persistent findInteractionById(java.lang.Class, java.lang.String, java.lang.Integer)"),
            new Operation("java.util.List findInteractionsByConstraint(java.lang.Class, com.seldetia.icc.api.contactserver.constraint.Constraint, java.lang.Integer)"),
            new Operation("com.seldetia.icc.api.service.ServiceResult findOrCreate(com.seldetia.icc.api.service.ParameterMap, com.seldetia.icc.api.service.ParameterMap)"),
            new Operation("com.seldetia.icc.api.service.ParameterMap getActivePrimaryContactAttributes(java.lang.String, int, boolean)"),
            new Operation("java.lang.String getName()"),
            new Operation("void insertAttachedDocument(com.seldetia.icc.api.contactserver.persistent.EntityType, java.lang.String, com.seldetia.icc.api.contactserver.persistent.Document)"),
            new Operation("void mergeContact(java.lang.String, java.lang.String)")
    };
    
    /**
     * Stub-wide hash handed to every newCall on the older path, alongside the operation index. The
     * reflective path never reads it and passes a per-method long instead.
     */
    private static final long interfaceHash = 5676300261320612483L;
    
    /**
     * Serialization version of the stub class itself, needed because RemoteStub instances are
     * serializable. A stream written with a different value fails to deserialize into this class.
     */
    private static final long serialVersionUID = 2;
    
    /**
     * Chosen once in the static block and read at the top of every stub method. True selects the
     * reflective RemoteRef.invoke path and false selects the RemoteCall stream path. It is written
     * only during class initialization, so all instances share the same choice.
     */
    private static boolean useNewInvoke;
    /**
     * Method handles for the reflective path, one per operation, resolved in the static block.
     * Some or all may stay null when useNewInvoke ends up false, and no method reads them in that
     * case.
     */
    private static java.lang.reflect.Method $method_CloseMergeList_0;
    private static java.lang.reflect.Method $method_GetMergeDetail_1;
    private static java.lang.reflect.Method $method_GetMergeList_2;
    private static java.lang.reflect.Method $method_GetMergeListNextPage_3;
    private static java.lang.reflect.Method $method_Identify_4;
    private static java.lang.reflect.Method $method_Merge_5;
    private static java.lang.reflect.Method $method_UndoMerge_6;
    private static java.lang.reflect.Method $method_Update_7;
    private static java.lang.reflect.Method $method_findInteractionById_8;
    private static java.lang.reflect.Method $method_findInteractionsByConstraint_9;
    private static java.lang.reflect.Method $method_findOrCreate_10;
    private static java.lang.reflect.Method $method_getActivePrimaryContactAttributes_11;
    /**
     * Unlike its neighbours, this handle is resolved through Service rather than ContactService.
     */
    private static java.lang.reflect.Method $method_getName_12;
    private static java.lang.reflect.Method $method_insertAttachedDocument_13;
    private static java.lang.reflect.Method $method_mergeContact_14;
    
    static {
        // All lookups share one try. useNewInvoke becomes true right after the RemoteRef check,
        // but the catch resets it. A NoSuchMethodException from any later getMethod therefore also
        // sends every call down the older path, for example if ContactService had no
        // mergeContact(String, String).
        try {
            // Prefer the method-based invoke when RemoteRef provides it
            (java.rmi.server.RemoteRef.class).getMethod(
                    "invoke",
                    new Class[] {
                        java.rmi.Remote.class,
                        java.lang.reflect.Method.class,
                        java.lang.Object[].class,
                        long.class
                    });
            // Set before the interface lookups; it stays true only if all fifteen of them also
            // succeed.
            useNewInvoke = true;
            // getMethod matches parameter types exactly, so each array must list the declared
            // types in declared order. That order also mirrors the argument arrays the stub
            // methods pass later.
            $method_CloseMergeList_0 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("CloseMergeList",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_GetMergeDetail_1 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("GetMergeDetail",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_GetMergeList_2 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("GetMergeList",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_GetMergeListNextPage_3 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("GetMergeListNextPage",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_Identify_4 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("Identify",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_Merge_5 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("Merge",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_UndoMerge_6 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("UndoMerge",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            $method_Update_7 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("Update",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            // The third type is the boxed Integer, as declared by findInteractionById; asking for
            // int.class would not find the method.
            $method_findInteractionById_8 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("findInteractionById",
                            new Class[] {
                                java.lang.Class.class,
                                java.lang.String.class,
                                java.lang.Integer.class
                            });
            $method_findInteractionsByConstraint_9 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("findInteractionsByConstraint",
                            new Class[] {
                                java.lang.Class.class,
                                com.seldetia.icc.api.contactserver.constraint.Constraint.class,
                                java.lang.Integer.class
                            });
            $method_findOrCreate_10 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("findOrCreate",
                            new Class[] {
                                com.seldetia.icc.api.service.ParameterMap.class,
                                com.seldetia.icc.api.service.ParameterMap.class
                            });
            // int.class and boolean.class are primitive types here, matching the primitive
            // parameters, although the stub method boxes the values when it calls invoke.
            $method_getActivePrimaryContactAttributes_11 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("getActivePrimaryContactAttributes",
                            new Class[] {
                                java.lang.String.class, int.class, boolean.class
                            });
            // getName takes no parameters, so the type array is empty.
            $method_getName_12 =
                (com.seldetia.icc.api.service.Service.class).
                  getMethod("getName", new Class[] {});
            $method_insertAttachedDocument_13 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("insertAttachedDocument",
                            new Class[] {
                                com.seldetia.icc.api.contactserver.persistent.EntityType.class,
                                java.lang.String.class,
                                com.seldetia.icc.api.contactserver.persistent.Document.class
                            });
            $method_mergeContact_14 =
                (com.seldetia.icc.api.contactserver.service.ContactService.class).
                  getMethod("mergeContact",
                            new Class[] {
                                java.lang.String.class, java.lang.String.class
                            });
        } catch (java.lang.NoSuchMethodException $ex) {
            // Only NoSuchMethodException is handled. It leaves every stub call on the RemoteCall
            // path instead of failing class initialization.
            useNewInvoke = false;
        }
    }
    
    /** Constructors */
    public ContactServiceImpl_Stub() {
        // Leaves the inherited ref null. A stub built this way has nothing to call through until
        // its reference is set, as RemoteObject deserialization does.
        super();
    }
    
    public ContactServiceImpl_Stub(java.rmi.server.RemoteRef ref) {
        // Every stub method dispatches through this reference, so a null here makes each call fail
        // with NullPointerException.
        super(ref);
    }
    
    /** Stub Methods */
    public ServiceResult CloseMergeList(ParameterMap parameterMap0,
                                        ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends CloseMergeList's two ParameterMap arguments to the remote object and returns its
        // ServiceResult, using the path the static block chose. The outer try funnels every
        // failure into the exception mapping at the end.
        try {
            // Reflective path. RemoteRef.invoke marshals the Object array and unmarshals the
            // result itself, so there is no stream handling or done call here.
            if (useNewInvoke) {
                // The long is the method hash that RemoteRef.invoke takes to name the method. It
                // belongs to CloseMergeList's signature alone and differs in every stub method.
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_CloseMergeList_0,
                            new Object[] { parameterMap0, parameterMap1 },
                            5370010271622528832L);
            }
            // Older path. Index 0 selects the CloseMergeList descriptor from operations, and
            // interfaceHash accompanies it.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 0,
                            interfaceHash);
            // Arguments go out in declared order. An IOException while writing becomes
            // MarshalException, which the RemoteException catch below passes on unchanged.
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // Executes the call only after both maps are fully written. Exceptions meant for the
            // caller are raised from here by RemoteRef.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // A returned object of another type raises ClassCastException, which leaves
                // through the RuntimeException catch unwrapped.
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                // The returned object's class could not be loaded locally; this is reported as the
                // same UnmarshalException as a stream failure.
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                // Inside finally so the reference can clean up or reuse the connection even when
                // reading the result throws.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            // Caught first so unchecked exceptions are never wrapped by the final Exception catch.
            throw e;
        } catch (java.rmi.RemoteException e) {
            // Covers the MarshalException and UnmarshalException raised above, since both extend
            // RemoteException.
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            // PersistentException and ServiceException are declared by the method, so they reach
            // the caller as thrown.
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Reached only by checked exceptions the method does not declare, which it is not
            // allowed to throw directly. An unknown checked exception from ref.invoke comes out as
            // UnexpectedException with that exception as its cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult GetMergeDetail(ParameterMap parameterMap0,
                                        ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Same two-map shape as CloseMergeList, but every reference points at GetMergeDetail:
        // $method_GetMergeDetail_1 and its own hash on the reflective path, and operations index 1
        // on the older path.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_GetMergeDetail_1,
                            new Object[] { parameterMap0, parameterMap1 },
                            -9076620983406229390L);
            }
            // Index 1 has to equal GetMergeDetail's position in operations.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 1,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Write order follows the parameter order named in operations[1].
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The first object read from the input stream is the remote return value.
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                // done pairs with the newCall above and runs whether or not the read succeeded.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps any undeclared checked exception so the method throws only what its signature
            // lists.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult GetMergeList(ParameterMap parameterMap0,
                                      ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards GetMergeList with two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                // Casts the Object that RemoteRef.invoke returns; a wrong type surfaces as
                // ClassCastException.
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_GetMergeList_2,
                            new Object[] { parameterMap0, parameterMap1 },
                            8572713447556150250L);
            }
            // Operation index 2 is GetMergeList in the operations array.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 2,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                // A map that cannot be serialized raises an IOException from writeObject, such as
                // NotSerializableException, which ends up here as MarshalException.
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // The remote call happens only here; nothing is sent before both maps are written.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                // Releases the call whether reading the ServiceResult succeeded or threw.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult GetMergeListNextPage(ParameterMap parameterMap0,
                                              ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards GetMergeListNextPage with two ParameterMaps and returns the ServiceResult. It
        // follows the same flow as GetMergeList with its own handle and hash.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_GetMergeListNextPage_3,
                            new Object[] { parameterMap0, parameterMap1 },
                            313355021900782756L);
            }
            // Operation index 3 is GetMergeListNextPage.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 3,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                // The second map is written after the first, matching the declared parameter
                // order.
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                // A returned class unknown to this JVM is reported as UnmarshalException.
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Undeclared checked exceptions are wrapped here.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult Identify(ParameterMap parameterMap0,
                                  ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards Identify's two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                // The reflective path uses $method_Identify_4 with Identify's own hash.
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_Identify_4,
                            new Object[] { parameterMap0, parameterMap1 },
                            -3379091407591588850L);
            }
            // Operation index 4 selects Identify.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 4,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // Runs after marshalling completes; a MarshalException above skips it entirely.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                // Cleans up the call opened by newCall on every exit from the read.
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult Merge(ParameterMap parameterMap0,
                               ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards Merge's two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_Merge_5,
                            new Object[] { parameterMap0, parameterMap1 },
                            5642836407560626888L);
            }
            // Operation index 5 selects Merge.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 5,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The result is read and cast before done runs in the finally block.
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps checked exceptions not declared by Merge.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult UndoMerge(ParameterMap parameterMap0,
                                   ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards UndoMerge's two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_UndoMerge_6,
                            new Object[] { parameterMap0, parameterMap1 },
                            7741713124455100246L);
            }
            // Operation index 6 selects UndoMerge.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 6,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // A PersistentException or ServiceException raised by this call passes through the
            // matching catch below.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult Update(ParameterMap parameterMap0,
                                ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards Update's two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_Update_7,
                            new Object[] { parameterMap0, parameterMap1 },
                            -7293090447253172085L);
            }
            // Operation index 7 selects Update; it is the last of the ParameterMap-pair operations
            // before findInteractionById.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 7,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The cast assumes the remote side returned a ServiceResult.
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public Persistent findInteractionById(java.lang.Class class0,
                                          java.lang.String string0,
                                          java.lang.Integer integer0)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends a Class, a String and an Integer to findInteractionById and returns the Persistent
        // the remote object produces. The flow is the same as the map-based methods, with three
        // arguments instead of two.
        try {
            if (useNewInvoke) {
                // The three arguments go into one Object array in declared order.
                return (Persistent)
                    ref.
                        invoke(
                            this,
                            $method_findInteractionById_8,
                            new Object[] { class0, string0, integer0 },
                            -6412076331987626022L);
            }
            // Operation index 8 selects findInteractionById.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 8,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                // Serializing a Class writes its class descriptor, so the receiving JVM resolves
                // it by name.
                out.writeObject(class0);
                out.writeObject(string0);
                // The Integer is written as an object, so null is carried as null, unlike the
                // primitive int of getActivePrimaryContactAttributes.
                out.writeObject(integer0);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The returned object is cast to Persistent; a null result passes the cast.
                return (Persistent) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public java.util.List findInteractionsByConstraint(java.lang.Class class0,
                                                       Constraint constraint0,
                                                       java.lang.Integer integer0)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends a Class, a Constraint and an Integer to findInteractionsByConstraint and returns a
        // raw List.
        try {
            if (useNewInvoke) {
                return (java.util.List)
                    ref.
                        invoke(
                            this,
                            $method_findInteractionsByConstraint_9,
                            new Object[] { class0, constraint0, integer0 },
                            8115986158191127019L);
            }
            // Operation index 9 selects findInteractionsByConstraint.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 9,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(class0);
                // The Constraint goes through Java serialization. A constraint that is not
                // serializable makes writeObject throw NotSerializableException, which is reported
                // as MarshalException.
                out.writeObject(constraint0);
                out.writeObject(integer0);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // Only the List itself is cast; its elements are not checked here.
                return (java.util.List) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ServiceResult findOrCreate(ParameterMap parameterMap0,
                                      ParameterMap parameterMap1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Forwards findOrCreate's two ParameterMaps and returns the remote ServiceResult.
        try {
            if (useNewInvoke) {
                return (ServiceResult)
                    ref.
                        invoke(
                            this,
                            $method_findOrCreate_10,
                            new Object[] { parameterMap0, parameterMap1 },
                            6240518323528446952L);
            }
            // Operation index 10 selects findOrCreate.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 10,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(parameterMap0);
                out.writeObject(parameterMap1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The cast needs the returned object to be a ServiceResult.
                return (ServiceResult) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public ParameterMap getActivePrimaryContactAttributes(String string0,
                                                          int i,
                                                          boolean z)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends a String plus a primitive int and boolean to getActivePrimaryContactAttributes and
        // returns a ParameterMap. The two paths encode the primitives differently.
        try {
            if (useNewInvoke) {
                // The Object array cannot hold primitives, so the values are boxed. For example, i
                // = 3 and z = true travel as Integer 3 and Boolean true.
                return (ParameterMap)
                    ref.
                        invoke(
                            this,
                            $method_getActivePrimaryContactAttributes_11,
                            new Object[] {
                                string0, new java.lang.Integer(i),
                                new java.lang.Boolean(z)
                            }, -8859065492767128136L);
            }
            // Operation index 11 selects getActivePrimaryContactAttributes.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 11,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(string0);
                // The older path writes the primitives directly with writeInt and writeBoolean
                // instead of as objects, in the order string, int, boolean.
                out.writeInt(i);
                out.writeBoolean(z);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The return value here is a ParameterMap, not a ServiceResult.
                return (ParameterMap) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public String getName()
            throws com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Asks the remote object for its name. getName has no parameters and declares only
        // ServiceException and RemoteException.
        try {
            if (useNewInvoke) {
                // null stands for an empty argument list on the reflective path.
                return (String)
                    ref.invoke(
                        this,
                        $method_getName_12,
                        null,
                        6317137956467216454L);
            }
            // Operation index 12 selects getName.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 12,
                            interfaceHash);
            // There is nothing to marshal, so the call is invoked straight after newCall without
            // opening an output stream.
            ref.invoke(call);
            try {
                java.io.ObjectInput in = call.getInputStream();
                // The name is read back as a String.
                return (String) in.readObject();
            } catch (java.io.IOException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } catch (java.lang.ClassNotFoundException ioe) {
                throw new java.rmi.UnmarshalException("error unmarshalling return",
                                                      ioe);
            } finally {
                ref.done(call);
            }
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            // There is no PersistentException catch because getName does not declare it; such an
            // exception would be wrapped as UnexpectedException.
            throw e;
        } catch (java.lang.Exception e) {
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public void insertAttachedDocument(
            EntityType entityType0,
            String string0,
            Document document0)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends an EntityType, a String and a Document to insertAttachedDocument. It returns
        // nothing, so neither path reads a result.
        try {
            if (useNewInvoke) {
                // The value RemoteRef.invoke returns is ignored for this void method.
                ref.invoke(
                    this,
                    $method_insertAttachedDocument_13,
                    new Object[] { entityType0, string0, document0 },
                    5641495963382601995L);
                // Returns at once so the older path below is not also run.
                return;
            }
            // Operation index 13 selects insertAttachedDocument.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 13,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(entityType0);
                out.writeObject(string0);
                // The Document is serialized whole with the call; if it cannot be serialized, the
                // call fails before ref.invoke with MarshalException.
                out.writeObject(document0);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // Remote exceptions for this call are raised here, before done.
            ref.invoke(call);
            // With no return value to read, done follows invoke directly instead of sitting in a
            // finally block.
            ref.done(call);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps checked exceptions that insertAttachedDocument does not declare.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
    
    public void mergeContact(String string0,
                             String string1)
            throws com.seldetia.icc.api.contactserver.PersistentException,
                   com.seldetia.icc.api.service.ServiceException,
                   java.rmi.RemoteException {
        // Sends the two Strings to mergeContact on the remote object. Like insertAttachedDocument,
        // it returns nothing.
        try {
            if (useNewInvoke) {
                // The reflective path uses $method_mergeContact_14 and mergeContact's own hash,
                // and discards the returned Object.
                ref.invoke(
                    this,
                    $method_mergeContact_14,
                    new Object[] { string0, string1 },
                    -1638930521966938761L);
                // Ends the method after the reflective call, skipping the RemoteCall path.
                return;
            }
            // Operation index 14 is the last entry in operations.
            java.rmi.server.RemoteCall call =
                ref.newCall(this, operations, 14,
                            interfaceHash);
            try {
                java.io.ObjectOutput out = call.getOutputStream();
                out.writeObject(string0);
                // The strings are written in parameter order; null is written as a null object.
                out.writeObject(string1);
            } catch (java.io.IOException ioe) {
                throw new java.rmi.MarshalException("error marshalling arguments",
                                                    ioe);
            }
            // The call runs once both strings are written.
            ref.invoke(call);
            // done runs only when invoke returns normally.
            ref.done(call);
        } catch (java.lang.RuntimeException e) {
            throw e;
        } catch (java.rmi.RemoteException e) {
            throw e;
        } catch (com.seldetia.icc.api.contactserver.PersistentException e) {
            throw e;
        } catch (com.seldetia.icc.api.service.ServiceException e) {
            throw e;
        } catch (java.lang.Exception e) {
            // Wraps checked exceptions that mergeContact does not declare, with the original as
            // the cause.
            throw new java.rmi.UnexpectedException("undeclared checked exception",
                                                   e);
        }
    }
}
