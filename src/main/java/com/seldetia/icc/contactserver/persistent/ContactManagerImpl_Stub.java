/*
 * Forwards calls on ContactManager and PersistentManager to a remote object through Java RMI,
 * acting as the client side of the connection. Each public method packs its arguments, sends them
 * through the RemoteRef inherited from RemoteStub, and converts the reply into the declared return
 * type. The static initializer picks one of two wire paths for the whole class. If RemoteRef
 * offers invoke(Remote, Method, Object[], long) and every Method lookup succeeds, useNewInvoke is
 * true and calls go out as reflected Method objects with boxed arguments. Otherwise each call
 * opens a RemoteCall, numbered by its index into the operations table, and streams its arguments
 * by hand. Both paths share one exception policy: unchecked, remote and declared application
 * exceptions pass through, and any other checked exception is wrapped in UnexpectedException.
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
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;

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
 * Being final, the class cannot be subclassed. Its only per-instance state is the RemoteRef held
 * by RemoteObject, through RemoteStub. The operations table, the flag and the Method objects are
 * static, so all instances share one wire path and one set of signatures.
 */
public final class ContactManagerImpl_Stub
    extends RemoteStub
    implements ContactManager, PersistentManager {

    /**
     * Leaves the inherited ref null. A ref must be supplied before any method here is called, as
     * deserialization of a RemoteObject does. Otherwise the first ref.invoke or ref.newCall throws
     * NullPointerException, which the RuntimeException clause rethrows unchanged.
     */
    public ContactManagerImpl_Stub() {
        super();
    }

    /**
     * Binds the stub to the given RemoteRef. Every method uses it to invoke, and on the RemoteCall
     * path also to open and release calls. The superclass stores the ref and this class never
     * replaces it.
     */
    public ContactManagerImpl_Stub(final RemoteRef ref) {
        super(ref);
    }

    /**
     * Forwards addListener with a listener and an array of Integer type codes. It returns nothing,
     * so both paths end as soon as the remote side has replied. Its declared application exception
     * is ContactServerException rather than PersistentException, and the third catch clause
     * follows that.
     */
    public void addListener(
        final PersistentListener plistener,
        final Integer[] types)
        throws ContactServerException, NotPrimaryException, RemoteException {
        // Failures raised inside this block, including the MarshalException and UnmarshalException
        // built below, end in the catch clauses at the bottom of the method. Those clauses decide
        // whether a failure passes through or is wrapped.
        try {
            // A static flag written once by the class initializer, so every instance takes the
            // same branch. Changing which path is used means changing the initializer, not this
            // test.
            if (useNewInvoke) {
                // Reflective path. The Object array must match addListenerMethod's parameters in
                // order and type. The long identifies this exact method to the remote side, so a
                // signature change needs a matching value. The Object that invoke returns is
                // dropped because the method is void.
                ref.invoke(
                    this,
                    addListenerMethod,
                    new Object[]{plistener, types},
                    1110387383150720685L);
            } else {
                // RemoteCall path. Index 0 selects operations[0], whose signature string must
                // describe this very method. interfaceHash is sent with every call of this kind.
                RemoteCall call =
                    ref.newCall(this, operations, 0, interfaceHash);
                try {
                    // Arguments are written in declaration order: listener first, then the type
                    // array. The remote side reads them back in the same order, so swapping these
                    // writes would hand it the wrong objects.
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(plistener);
                    out.writeObject(types);
                } catch (java.io.IOException e) {
                    // Wrapping an IOException as MarshalException, which is a RemoteException,
                    // lets a serialization failure leave through the RemoteException clause.
                    // Without it, the failure would be reported as an undeclared checked
                    // exception.
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                // Sends the call and blocks until the reply arrives. An exception thrown by the
                // remote method is rethrown from here and reaches the catch clauses below.
                ref.invoke(call);
                // Releases the call after the reply. No return value is read first because
                // addListener returns nothing.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            // Unchecked exceptions reach the caller unwrapped. This covers NullPointerException
            // from a missing ref and ClassCastException from a reply cast. This clause comes first
            // so the final Exception clause never catches them.
            throw e;
        } catch (RemoteException e) {
            // Also carries the MarshalException and UnmarshalException raised in this method,
            // since both are RemoteExceptions.
            throw e;
        } catch (ContactServerException e) {
            // The declared application failure reported by the remote side is passed on as is.
            throw e;
        } catch (Exception e) {
            // Any checked exception left at this point is not in the throws clause. It is wrapped
            // in UnexpectedException, itself a RemoteException, so callers see only declared
            // types.
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards countByConstraint and returns the remote side's int answer. The two paths receive
     * the count differently. The reflective path gets a boxed Integer and unboxes it here, while
     * the RemoteCall path reads a raw int from the reply stream.
     */
    public int countByConstraint(final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        countByConstraintMethod,
                        new java.lang.Object[]{constraint},
                        -6503579925254271361L);
                // Unboxes the reply: an Integer 12 gives the caller 12. A null reply makes
                // intValue throw NullPointerException, and a reply of another type throws
                // ClassCastException; the RuntimeException clause passes both on unwrapped.
                return ((Integer) $result).intValue();
            } else {
                // Index 1 pairs with operations[1], the one-argument countByConstraint signature.
                // The indices used by the methods run in the same order as the table in the static
                // initializer.
                RemoteCall call =
                    ref.newCall(this, operations, 1, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The constraint object is serialized whole into the call. A constraint
                    // holding anything that cannot be serialized fails here and surfaces as
                    // MarshalException.
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                // The reply is only read after this returns normally. If the remote method threw,
                // control jumps straight to the outer catch clauses.
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readInt consumes the four-byte primitive return. It cannot raise
                    // ClassNotFoundException, which is why only IOException is caught around it.
                    return in.readInt();
                } catch (java.io.IOException e) {
                    // A short or broken reply stream becomes UnmarshalException, a
                    // RemoteException, so it leaves through the RemoteException clause.
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // The finally block runs after a successful read and after a failed one alike,
                    // so the call is released even when the reply cannot be decoded.
                    ref.done(call);
                }
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (PersistentException e) {
            // PersistentException is this method's declared application failure. It is rethrown
            // unchanged whether it came from the remote side or elsewhere in the block.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Transaction-scoped form of the count. The transaction travels as a second argument after the
     * constraint on both paths. The result is unboxed or read as a raw int exactly as in the
     * one-argument form.
     */
    public int countByConstraint(
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {constraint, transaction} in parameter order. If the remote side answers
                // Integer 0, the unboxing below returns 0.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        countByConstraintTransactionMethod,
                        new java.lang.Object[]{constraint, transaction},
                        4772006793062596839L);
                return ((Integer) $result).intValue();
            } else {
                RemoteCall call =
                    ref.newCall(this, operations, 2, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                    // Written after the constraint to match the parameter order listed in
                    // operations[2].
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether readInt succeeded or threw.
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
     * Forwards findByConstraint with a result limit and returns the reply as a List. On the
     * reflective path the int limit is boxed, since an Object array cannot hold primitives; 50
     * becomes Integer 50. On the RemoteCall path it is written raw as four bytes ahead of the
     * constraint. The stub forwards any value, 0 or negative included, without checking it.
     */
    public List findByConstraint(
        final int maxResults,
        final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintMethod,
                        new java.lang.Object[]{
                            new Integer(maxResults), constraint},
                        3083673964821250706L);
                // The cast checks the reply type at run time. A non-List reply raises
                // ClassCastException, which passes through unwrapped; a null reply is returned as
                // null because casting null never fails.
                return (java.util.List) $result;
            } else {
                // Index 3 pairs with operations[3], the int-and-Constraint findByConstraint.
                RemoteCall call =
                    ref.newCall(this, operations, 3, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The limit is written with writeInt rather than writeObject to match the
                    // primitive int parameter in operations[3]. Writing it as an object would
                    // leave the two sides reading different layouts.
                    out.writeInt(maxResults);
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // readObject may have to load the classes of the List and its elements. That
                    // is why both IOException and ClassNotFoundException are handled below.
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    // A reply class that cannot be resolved locally becomes UnmarshalException
                    // with the original as its cause, so it leaves through the RemoteException
                    // clause.
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Runs after the reply is decoded or after decoding fails, so the call is
                    // released either way.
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
     * Same limited query as the two-argument form, but run inside a transaction. The transaction
     * is the last argument on both paths.
     */
    public List findByConstraint(
        final int maxResults,
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {Integer maxResults, constraint, transaction}. For a limit of 25 the first
                // element is Integer 25.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintTransactionMethod,
                        new java.lang.Object[]{
                            new Integer(maxResults), constraint, transaction},
                        5047007012472753266L);
                return (java.util.List) $result;
            } else {
                // Index 4 pairs with operations[4]. The writes below follow its order: int,
                // constraint, transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 4, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(maxResults);
                    out.writeObject(constraint);
                    // The transaction goes last, after the primitive limit and the constraint.
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call regardless of how unmarshalling ended.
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
     * Limited query with a copy flag that the stub forwards untouched; what the flag changes is
     * decided on the remote side. The boolean is boxed to Boolean on the reflective path and
     * written with writeBoolean on the RemoteCall path.
     */
    public List findByConstraint(
        final int maxResults,
        final Constraint constraint,
        final boolean copy)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {Integer maxResults, constraint, Boolean copy}. A limit of 10 with copy
                // false goes as {Integer 10, constraint, Boolean.FALSE}.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintFlagMethod,
                        new java.lang.Object[]{
                            new Integer(maxResults),
                            constraint,
                            new Boolean(copy)},
                        4708796738781654912L);
                return (java.util.List) $result;
            } else {
                // Index 5 pairs with operations[5], which lists int, Constraint, boolean in the
                // same order as the writes below.
                RemoteCall call =
                    ref.newCall(this, operations, 5, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(maxResults);
                    out.writeObject(constraint);
                    // The flag is written as a primitive with writeBoolean, matching the boolean
                    // parameter in operations[5].
                    out.writeBoolean(copy);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the reply is read or has failed.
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
     * Four-argument form combining limit, copy flag and transaction. Take a limit of 10 with copy
     * true. The reflective path sends {Integer 10, constraint, Boolean.TRUE, transaction}. The
     * RemoteCall path writes int 10, the constraint, a true boolean and the transaction under
     * index 6.
     */
    public List findByConstraint(
        final int maxResults,
        final Constraint constraint,
        final boolean copy,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintFlagTransactionMethod,
                        new java.lang.Object[]{
                            new Integer(maxResults),
                            constraint,
                            new Boolean(copy),
                            transaction},
                        5157245096437924349L);
                return (java.util.List) $result;
            } else {
                // Index 6 pairs with operations[6], the only findByConstraint signature with all
                // four parameters.
                RemoteCall call =
                    ref.newCall(this, operations, 6, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(maxResults);
                    out.writeObject(constraint);
                    out.writeBoolean(copy);
                    // The transaction comes after the flag, as in the parameter list of
                    // operations[6].
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Query without a limit that takes only the constraint. Its Method object is looked up on
     * PersistentManager, not ContactManager, in the static initializer. Aside from its index, the
     * call itself is built the same way as the limited forms.
     */
    public List findByConstraint(final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends a one-element argument array holding just the constraint.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintOnlyMethod,
                        new java.lang.Object[]{constraint},
                        -4422356608040138554L);
                return (java.util.List) $result;
            } else {
                // Index 7 pairs with operations[7], the constraint-only findByConstraint.
                RemoteCall call =
                    ref.newCall(this, operations, 7, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The reply may be any serialized List. Its element classes must be loadable
                    // here or the read fails with ClassNotFoundException.
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether or not the List could be read.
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
     * Query without a limit, run inside a transaction. Like the one-argument form, it is resolved
     * on PersistentManager.
     */
    public List findByConstraint(
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByConstraintOnlyTransactionMethod,
                        new java.lang.Object[]{constraint, transaction},
                        -5164728284832520397L);
                return (java.util.List) $result;
            } else {
                // Index 8 pairs with operations[8], which lists the constraint then the
                // transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 8, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                    // The transaction follows the constraint, matching operations[8].
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.List) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the read finishes or fails.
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
     * Forwards findById with a string id and returns the reply cast to Persistent. The id is
     * written as an object, not a primitive, so it goes through writeObject on the RemoteCall
     * path.
     */
    public Persistent findById(final String id)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByIdMethod,
                        new java.lang.Object[]{id},
                        6777556771138167870L);
                // A null reply is returned to the caller as null, since casting null never fails.
                // A reply that is not a Persistent throws ClassCastException, which passes through
                // unwrapped.
                return (com.seldetia.icc.api.contactserver.Persistent)$result;
            } else {
                // Index 9 pairs with operations[9], the one-argument findById.
                RemoteCall call =
                    ref.newCall(this, operations, 9, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Reading the Persistent may load its concrete class. If that class is missing
                    // locally, the read fails and is reported as UnmarshalException.
                    java.lang.Object $result = in.readObject();
                    return (com.seldetia.icc.api.contactserver.Persistent)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether the Persistent was read or not.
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
     * Transaction-scoped findById. The id comes first and the transaction second on both paths,
     * and the reply is cast to Persistent as in the one-argument form.
     */
    public Persistent findById(final String id, final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        findByIdTransactionMethod,
                        new java.lang.Object[]{id, transaction},
                        -6249797693541247599L);
                return (com.seldetia.icc.api.contactserver.Persistent)$result;
            } else {
                // Index 10 pairs with operations[10], which lists String then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 10, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(id);
                    // Written after the id, in the order operations[10] declares.
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (com.seldetia.icc.api.contactserver.Persistent)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the read completes or fails.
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
     * Forwards getAttributes for a contact id and returns the reply as a Collection. Unlike
     * findById, its Method object is looked up on ContactManager.
     */
    public Collection getAttributes(final String contactId)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends a one-element array with the id.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        getAttributesMethod,
                        new java.lang.Object[]{contactId},
                        315221279642760721L);
                return (java.util.Collection) $result;
            } else {
                // Index 11 pairs with operations[11], the one-argument getAttributes.
                RemoteCall call =
                    ref.newCall(this, operations, 11, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    // The cast only checks that the reply is a Collection; it does not check what
                    // the Collection contains.
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call once reading has finished or failed.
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
     * Transaction-scoped getAttributes. The contact id goes first, the transaction second, and the
     * reply is cast to Collection.
     */
    public Collection getAttributes(
        final String contactId,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        getAttributesTransactionMethod,
                        new java.lang.Object[]{contactId, transaction},
                        4696382105642205948L);
                return (java.util.Collection) $result;
            } else {
                // Index 12 pairs with operations[12], which lists String then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 12, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Forwards getPersistentClass, which takes no arguments, and returns the reply cast to Class.
     * The reflective path passes null in place of an argument array, and the RemoteCall path never
     * opens an output stream.
     */
    public Class getPersistentClass()
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        getPersistentClassMethod,
                        null,
                        -5190592457191172139L);
                // Casts the reply to Class. A null reply is returned as null.
                return (java.lang.Class) $result;
            } else {
                // Index 13 pairs with operations[13]. With nothing to marshal, the call is sent
                // straight away.
                RemoteCall call =
                    ref.newCall(this, operations, 13, interfaceHash);
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // Deserializing a Class reply needs that class to be loadable here. If it is
                    // not, ClassNotFoundException is turned into UnmarshalException below.
                    java.lang.Object $result = in.readObject();
                    return (java.lang.Class) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether or not the Class reply could be read.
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
     * Forwards insert with a Persistent and returns the String reply. The whole Persistent is
     * serialized into the call. On the RemoteCall path, a field that cannot be serialized fails
     * the write and surfaces as MarshalException before anything is sent.
     */
    public String insert(final Persistent persistent)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        insertMethod,
                        new java.lang.Object[]{persistent},
                        7764597502993507148L);
                // A null reply comes back as null; a non-String reply throws ClassCastException
                // unwrapped.
                return (java.lang.String) $result;
            } else {
                // Index 14 pairs with operations[14], the one-argument insert.
                RemoteCall call =
                    ref.newCall(this, operations, 14, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(persistent);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.lang.String) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the String is read or reading fails.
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
     * Transaction-scoped insert. The Persistent comes first and the transaction second, and the
     * String reply is returned as in the one-argument form.
     */
    public String insert(
        final Persistent persistent,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        insertTransactionMethod,
                        new java.lang.Object[]{persistent, transaction},
                        1743297645695914111L);
                return (java.lang.String) $result;
            } else {
                // Index 15 pairs with operations[15], which lists Persistent then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 15, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(persistent);
                    // The transaction follows the record being inserted, as in operations[15].
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.lang.String) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Forwards remove with a constraint and returns the remote side's int answer. As in
     * countByConstraint, that answer is unboxed on the reflective path and read raw on the
     * RemoteCall path; a reply of Integer 3 gives 3.
     */
    public int remove(final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        removeConstraintMethod,
                        new java.lang.Object[]{constraint},
                        -9079523581383512744L);
                // A null reply throws NullPointerException during unboxing. It is passed on
                // unwrapped.
                return ((Integer) $result).intValue();
            } else {
                // Index 16 pairs with operations[16], the Constraint form of remove, not the
                // String form at index 18.
                RemoteCall call =
                    ref.newCall(this, operations, 16, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    // The primitive int return is read directly, so only IOException can arise
                    // here.
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether readInt succeeded or not.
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
     * Transaction-scoped remove by constraint. The constraint comes first and the transaction
     * second, with an int returned as in the one-argument form.
     */
    public int remove(
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        removeConstraintTransactionMethod,
                        new java.lang.Object[]{constraint, transaction},
                        -1886148621761280359L);
                return ((Integer) $result).intValue();
            } else {
                // Index 17 pairs with operations[17], which lists Constraint then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 17, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the int is read or reading fails.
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
     * The String parameter selects this overload at compile time. It forwards remove by contact
     * id, using removeIdMethod and index 18, not the Constraint form. Because both
     * remove(Constraint) and remove(String) accept null, a bare null argument does not compile
     * without a cast that picks one.
     */
    public int remove(final String contactId)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        removeIdMethod,
                        new java.lang.Object[]{contactId},
                        4203703885303170582L);
                // Unboxes the Integer reply into the returned int.
                return ((Integer) $result).intValue();
            } else {
                // Index 18 pairs with operations[18], the one-argument remove(String).
                RemoteCall call =
                    ref.newCall(this, operations, 18, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Transaction-scoped remove by id. The id comes first and the transaction second, and the int
     * reply is handled as in the other remove forms.
     */
    public int remove(final String contactId, final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        removeIdTransactionMethod,
                        new java.lang.Object[]{contactId, transaction},
                        -149056630450011378L);
                return ((Integer) $result).intValue();
            } else {
                // Index 19 pairs with operations[19], which lists String then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 19, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the int is read or reading fails.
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
     * Forwards removeAllAttributes for a Contact object. It is void, so the RemoteCall path
     * releases the call right after invoke without reading a reply, and the reflective path
     * ignores invoke's return value.
     */
    public void removeAllAttributes(final Contact contact)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends a one-element array holding the Contact.
                ref.invoke(
                    this,
                    removeAllAttributesContactMethod,
                    new Object[]{contact},
                    -3728021043501951389L);
            } else {
                // Index 20 pairs with operations[20], the Contact-only removeAllAttributes.
                RemoteCall call =
                    ref.newCall(this, operations, 20, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    // The Contact is serialized whole into the call, unlike the id forms, which
                    // send only a String.
                    out.writeObject(contact);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call once the void reply has arrived.
                ref.done(call);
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
     * Transaction-scoped form of removeAllAttributes for a Contact. The contact comes first, the
     * transaction second, and there is no reply to read.
     */
    public void removeAllAttributes(
        final Contact contact,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(
                    this,
                    removeAllAttributesContactTransactionMethod,
                    new Object[]{contact, transaction},
                    -4998259152489768703L);
            } else {
                // Index 21 pairs with operations[21], which lists Contact then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 21, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void reply.
                ref.done(call);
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
     * Form addressed by contact id and an int type. ofType is boxed for the reflective path and
     * written raw after the id on the RemoteCall path. An ofType of 3 goes either as Integer 3 in
     * the array or as four bytes following the serialized id.
     */
    public void removeAllAttributes(final String contactId, final int ofType)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(
                    this,
                    removeAllAttributesIdTypeMethod,
                    new java.lang.Object[]{contactId, new Integer(ofType)},
                    -7521825649080862460L);
            } else {
                // Index 22 pairs with operations[22], which lists String then int.
                RemoteCall call =
                    ref.newCall(this, operations, 22, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    // The type is written with writeInt to match the primitive int in
                    // operations[22].
                    out.writeInt(ofType);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void reply.
                ref.done(call);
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
     * Id-and-type form inside a transaction. The order on both paths is id, type, transaction.
     */
    public void removeAllAttributes(
        final String contactId,
        final int ofType,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contactId, Integer ofType, transaction}. The primitive is boxed because
                // the array holds only objects.
                ref.invoke(
                    this,
                    removeAllAttributesIdTypeTransactionMethod,
                    new java.lang.Object[]{
                        contactId, new Integer(ofType), transaction},
                    7217793563381855465L);
            } else {
                // Index 23 pairs with operations[23], which lists String, int and Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 23, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call once the reply has arrived.
                ref.done(call);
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
     * Forwards removeAttributes for a Contact and a Collection of attributes. The collection is
     * serialized whole after the contact, so each of its elements must be serializable for
     * marshalling to succeed.
     */
    public void removeAttributes(
        final Contact contact,
        final Collection attributes)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contact, attributes} in parameter order. The void reply's return value is
                // ignored.
                ref.invoke(
                    this,
                    removeAttributesContactMethod,
                    new Object[]{contact, attributes},
                    -6786360649602230319L);
            } else {
                // Index 24 pairs with operations[24], which lists Contact then Collection.
                RemoteCall call =
                    ref.newCall(this, operations, 24, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void reply.
                ref.done(call);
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
     * Transaction-scoped removeAttributes for a Contact. The transaction is written after the
     * contact and the collection.
     */
    public void removeAttributes(
        final Contact contact,
        final Collection attributes,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(
                    this,
                    removeAttributesContactTransactionMethod,
                    new Object[]{contact, attributes, transaction},
                    -7668779971038733652L);
            } else {
                // Index 25 pairs with operations[25], which lists Contact, Collection,
                // Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 25, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the reply.
                ref.done(call);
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
     * removeAttributes addressed by id and int type. The order is id, primitive type, collection;
     * the type is boxed on the reflective path and written raw on the RemoteCall path.
     */
    public void removeAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(
                    this,
                    removeAttributesIdTypeMethod,
                    new java.lang.Object[]{
                        contactId, new Integer(ofType), attributes},
                    9084765418709452545L);
            } else {
                // Index 26 pairs with operations[26], which lists String, int, Collection.
                RemoteCall call =
                    ref.newCall(this, operations, 26, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    // The raw int sits between two objects in the stream. The remote side must
                    // read object, int, object in that same order.
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void reply.
                ref.done(call);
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
     * Id-and-type removeAttributes inside a transaction, with four arguments in the order id,
     * type, collection, transaction.
     */
    public void removeAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contactId, Integer ofType, attributes, transaction}. An ofType of 2 is
                // sent as Integer 2.
                ref.invoke(
                    this,
                    removeAttributesIdTypeTransactionMethod,
                    new java.lang.Object[]{
                        contactId, new Integer(ofType),
                        attributes, transaction},
                    -574319158662492237L);
            } else {
                // Index 27 pairs with operations[27], the four-parameter removeAttributes.
                RemoteCall call =
                    ref.newCall(this, operations, 27, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call once the reply is in.
                ref.done(call);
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
     * Forwards removeListener, the counterpart of addListener. It uses the same
     * listener-then-array layout and treats ContactServerException as its passed-through
     * application exception. Its Method object comes from PersistentManager.
     */
    public void removeListener(
        final PersistentListener plistener,
        final Integer[] types)
        throws ContactServerException, NotPrimaryException, RemoteException {
        try {
            if (useNewInvoke) {
                ref.invoke(
                    this,
                    removeListenerMethod,
                    new java.lang.Object[]{plistener, types},
                    365189307373919994L);
            } else {
                // Index 28 pairs with operations[28], the removeListener signature. Its parameter
                // list matches operations[0], so only the index tells the two calls apart.
                RemoteCall call =
                    ref.newCall(this, operations, 28, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(plistener);
                    out.writeObject(types);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                // Releases the call after the void reply.
                ref.done(call);
            }
        } catch (RuntimeException e) {
            throw e;
        } catch (RemoteException e) {
            throw e;
        } catch (ContactServerException e) {
            // The declared application exception here is ContactServerException, as in
            // addListener, rather than PersistentException.
            throw e;
        } catch (Exception e) {
            throw new UnexpectedException("undeclared checked exception", e);
        }
    }

    /**
     * Forwards scrollByConstraint with a fetch size and returns the reply as a ScrollableList
     * instead of a List. fetchSize is boxed or written raw like maxResults in findByConstraint.
     */
    public ScrollableList scrollByConstraint(
        final int fetchSize,
        final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {Integer fetchSize, constraint}. A fetch size of 100 goes as Integer 100.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintMethod,
                        new java.lang.Object[]{
                            new Integer(fetchSize), constraint},
                        -7898163169183376491L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 29 pairs with operations[29], the int-and-Constraint scrollByConstraint.
                RemoteCall call =
                    ref.newCall(this, operations, 29, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(fetchSize);
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    // The cast is checked at run time. A reply of any other type throws
                    // ClassCastException, which is passed on unwrapped.
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the reply is read or reading fails.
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
     * Scroll query with a fetch size, inside a transaction. The order is fetch size, constraint,
     * transaction on both paths.
     */
    public ScrollableList scrollByConstraint(
        final int fetchSize,
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintTransactionMethod,
                        new java.lang.Object[]{
                            new Integer(fetchSize), constraint, transaction},
                        8932392985256941105L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 30 pairs with operations[30], which lists int, Constraint, Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 30, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(fetchSize);
                    out.writeObject(constraint);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Scroll query with a fetch size and a boolean b that is forwarded without interpretation. b
     * is boxed to Boolean on the reflective path and written with writeBoolean on the RemoteCall
     * path.
     */
    public ScrollableList scrollByConstraint(
        final int fetchSize,
        final Constraint constraint,
        final boolean b)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {Integer fetchSize, constraint, Boolean b}. A fetch size of 20 with b true
                // goes as {Integer 20, constraint, Boolean.TRUE}.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintFlagMethod,
                        new java.lang.Object[]{
                            new Integer(fetchSize), constraint, new Boolean(b)},
                        8280377415576650684L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 31 pairs with operations[31], which lists int, Constraint, boolean.
                RemoteCall call =
                    ref.newCall(this, operations, 31, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(fetchSize);
                    out.writeObject(constraint);
                    out.writeBoolean(b);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether or not the ScrollableList was read.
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
     * Four-argument scroll query: fetch size, constraint, flag, transaction. Its layout mirrors
     * the four-argument findByConstraint, but it uses index 32 and returns a ScrollableList.
     */
    public ScrollableList scrollByConstraint(
        final int fetchSize,
        final Constraint constraint,
        final boolean b,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {Integer fetchSize, constraint, Boolean b, transaction}. Both primitives
                // are boxed.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintFlagTransactionMethod,
                        new java.lang.Object[]{
                            new Integer(fetchSize),
                            constraint,
                            new Boolean(b),
                            transaction},
                        -6602208855866674241L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 32 pairs with operations[32], the scrollByConstraint signature with all
                // four parameters.
                RemoteCall call =
                    ref.newCall(this, operations, 32, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeInt(fetchSize);
                    out.writeObject(constraint);
                    out.writeBoolean(b);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after reading ends.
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
     * Scroll query without a fetch size, resolved on PersistentManager like the constraint-only
     * findByConstraint. Only the constraint is sent.
     */
    public ScrollableList scrollByConstraint(final Constraint constraint)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintOnlyMethod,
                        new java.lang.Object[]{constraint},
                        919768854131934228L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 33 pairs with operations[33], the constraint-only scrollByConstraint.
                RemoteCall call =
                    ref.newCall(this, operations, 33, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether the read succeeded or not.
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
     * Constraint-only scroll query inside a transaction, also resolved on PersistentManager. It
     * sends the constraint and then the transaction.
     */
    public ScrollableList scrollByConstraint(
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        scrollByConstraintOnlyTransactionMethod,
                        new java.lang.Object[]{constraint, transaction},
                        6747026391663127391L);
                return (com.seldetia.icc.api.contactserver.ScrollableList)
                    $result;
            } else {
                // Index 34 pairs with operations[34], which lists Constraint then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 34, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(constraint);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return
                        (com.seldetia.icc.api.contactserver.
                            ScrollableList)$result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Forwards setAttributes for a Contact and a Collection, and returns the Collection reply.
     * Unlike removeAttributes, it reads a reply, so the RemoteCall path releases the call in a
     * finally block rather than straight after invoke.
     */
    public Collection setAttributes(
        final Contact contact,
        final Collection attributes)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contact, attributes}. The reply is cast to Collection; a null reply is
                // returned as null.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesContactMethod,
                        new java.lang.Object[]{contact, attributes},
                        -2801244574152454097L);
                return (java.util.Collection) $result;
            } else {
                // Index 35 pairs with operations[35], which lists Contact then Collection.
                RemoteCall call =
                    ref.newCall(this, operations, 35, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the reply Collection is read or reading fails.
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
     * Transaction-scoped setAttributes for a Contact, taking three arguments in the order contact,
     * collection, transaction.
     */
    public Collection setAttributes(
        final Contact contact,
        final Collection attributes,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesContactTransactionMethod,
                        new java.lang.Object[]{contact, attributes, transaction},
                        -2470974795069810788L);
                return (java.util.Collection) $result;
            } else {
                // Index 36 pairs with operations[36], which lists Contact, Collection,
                // Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 36, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * setAttributes for a Contact with a copy flag forwarded unchanged. The flag is boxed to
     * Boolean on the reflective path and written as a primitive boolean after the collection on
     * the RemoteCall path.
     */
    public Collection setAttributes(
        final Contact contact,
        final Collection attributes,
        final boolean copy)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contact, attributes, Boolean copy}; copy true becomes Boolean.TRUE.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesContactFlagMethod,
                        new java.lang.Object[]{
                            contact, attributes, new Boolean(copy)},
                        -712256094489955448L);
                return (java.util.Collection) $result;
            } else {
                // Index 37 pairs with operations[37], which lists Contact, Collection, boolean.
                RemoteCall call =
                    ref.newCall(this, operations, 37, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                    out.writeBoolean(copy);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after reading ends.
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
     * Four-argument Contact form of setAttributes: contact, collection, copy flag, transaction.
     * The transaction is written after the primitive flag.
     */
    public Collection setAttributes(
        final Contact contact,
        final Collection attributes,
        final boolean copy,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesContactFlagTransactionMethod,
                        new java.lang.Object[]{
                            contact,
                            attributes,
                            new Boolean(copy),
                            transaction},
                        -7843252435845341396L);
                return (java.util.Collection) $result;
            } else {
                // Index 38 pairs with operations[38], the Contact setAttributes with all four
                // parameters.
                RemoteCall call =
                    ref.newCall(this, operations, 38, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contact);
                    out.writeObject(attributes);
                    out.writeBoolean(copy);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether or not the reply was decoded.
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
     * setAttributes addressed by contact id and int type, returning the Collection reply. The type
     * is boxed for the reflective path and written raw between the id and the collection on the
     * RemoteCall path.
     */
    public Collection setAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contactId, Integer ofType, attributes}. An ofType of 1 goes as Integer 1.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesIdTypeMethod,
                        new java.lang.Object[]{
                            contactId, new Integer(ofType), attributes},
                        5789613030859455794L);
                return (java.util.Collection) $result;
            } else {
                // Index 39 pairs with operations[39], which lists String, int, Collection.
                RemoteCall call =
                    ref.newCall(this, operations, 39, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the read completes or fails.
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
     * Id-and-type setAttributes inside a transaction. The stream order is id, int type,
     * collection, transaction.
     */
    public Collection setAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesIdTypeTransactionMethod,
                        new java.lang.Object[]{
                            contactId,
                            new Integer(ofType),
                            attributes,
                            transaction},
                        9080359786850418895L);
                return (java.util.Collection) $result;
            } else {
                // Index 40 pairs with operations[40], which lists String, int, Collection,
                // Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 40, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Id-and-type setAttributes with a copy flag. It mixes two primitives with objects: on the
     * RemoteCall path the stream holds an object, an int, an object and a boolean, in that order.
     */
    public Collection setAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes,
        final boolean copy)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {contactId, Integer ofType, attributes, Boolean copy}. Both primitives are
                // boxed because the array holds only objects.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesIdTypeFlagMethod,
                        new java.lang.Object[]{
                            contactId,
                            new Integer(ofType),
                            attributes,
                            new Boolean(copy)},
                        4870230383559998132L);
                return (java.util.Collection) $result;
            } else {
                // Index 41 pairs with operations[41], which lists String, int, Collection,
                // boolean.
                RemoteCall call =
                    ref.newCall(this, operations, 41, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                    out.writeBoolean(copy);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call whether the reply was read or not.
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
     * The widest method here, with five arguments. Take ofType 4 and copy false. The reflective
     * path sends {contactId, Integer 4, attributes, Boolean.FALSE, transaction}. The RemoteCall
     * path writes the id, int 4, the collection, a false boolean and the transaction under index
     * 42.
     */
    public Collection setAttributes(
        final String contactId,
        final int ofType,
        final Collection attributes,
        final boolean copy,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        setAttributesIdTypeFlagTransactionMethod,
                        new java.lang.Object[]{
                            contactId,
                            new Integer(ofType),
                            attributes,
                            new Boolean(copy),
                            transaction},
                        4953487628462304066L);
                return (java.util.Collection) $result;
            } else {
                // Index 42 pairs with operations[42], the id-and-type setAttributes with all five
                // parameters.
                RemoteCall call =
                    ref.newCall(this, operations, 42, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(contactId);
                    out.writeInt(ofType);
                    out.writeObject(attributes);
                    out.writeBoolean(copy);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    java.lang.Object $result = in.readObject();
                    return (java.util.Collection) $result;
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                catch (java.lang.ClassNotFoundException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the read ends.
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
     * Forwards update with a Persistent and returns the remote side's int answer. It is unboxed on
     * the reflective path and read raw on the RemoteCall path, as in remove.
     */
    public int update(final Persistent persistent)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        updateMethod,
                        new java.lang.Object[]{persistent},
                        -457929577033331348L);
                // A null reply makes intValue throw NullPointerException, which is passed on
                // unwrapped.
                return ((Integer) $result).intValue();
            } else {
                // Index 43 pairs with operations[43], the one-argument update.
                RemoteCall call =
                    ref.newCall(this, operations, 43, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(persistent);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after readInt returns or throws.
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
     * Transaction-scoped update. The Persistent comes first and the transaction second, with the
     * int reply handled as in the one-argument form.
     */
    public int update(
        final Persistent persistent,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        updateTransactionMethod,
                        new java.lang.Object[]{persistent, transaction},
                        -488872095631042819L);
                return ((Integer) $result).intValue();
            } else {
                // Index 44 pairs with operations[44], which lists Persistent then Transaction.
                RemoteCall call =
                    ref.newCall(this, operations, 44, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(persistent);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call on every exit from the read.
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
     * Update with a constraint, inside a transaction. The constraint sits between the record and
     * the transaction on both paths. There is no constraint-only update without a transaction.
     */
    public int update(
        final Persistent persistent,
        final Constraint constraint,
        final Transaction transaction)
        throws NotPrimaryException, PersistentException, RemoteException {
        try {
            if (useNewInvoke) {
                // Sends {persistent, constraint, transaction} in parameter order.
                java.lang.Object $result =
                    ref.invoke(
                        this,
                        updateConstraintTransactionMethod,
                        new java.lang.Object[]{
                            persistent, constraint, transaction},
                        3460335224702616037L);
                return ((Integer) $result).intValue();
            } else {
                // Index 45 pairs with operations[45], the last of the table's 46 entries.
                RemoteCall call =
                    ref.newCall(this, operations, 45, interfaceHash);
                try {
                    ObjectOutput out = call.getOutputStream();
                    out.writeObject(persistent);
                    out.writeObject(constraint);
                    out.writeObject(transaction);
                } catch (java.io.IOException e) {
                    throw new MarshalException(
                        "error marshalling arguments", e);
                }
                ref.invoke(call);
                try {
                    ObjectInput in = call.getInputStream();
                    return in.readInt();
                } catch (java.io.IOException e) {
                    throw new UnmarshalException(
                        "error unmarshalling return", e);
                }
                finally {
                    // Releases the call after the int is read or reading fails.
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
     * Written only by the class initializer, and false until it runs. It stays false when
     * RemoteRef lacks the four-argument invoke or when any Method lookup throws
     * NoSuchMethodException.
     */
    private static boolean useNewInvoke;
    /**
     * Reflected interface methods, one for each of the 46 public methods, filled by the class
     * initializer and read only on the reflective path. If the lookups stop early, some or all of
     * them stay null, but the flag is then false, so the methods never read them.
     */
    private static Method addListenerMethod;
    private static Method countByConstraintMethod;
    private static Method countByConstraintTransactionMethod;
    private static Method findByConstraintMethod;
    private static Method findByConstraintTransactionMethod;
    private static Method findByConstraintFlagMethod;
    private static Method findByConstraintFlagTransactionMethod;
    private static Method findByConstraintOnlyMethod;
    private static Method findByConstraintOnlyTransactionMethod;
    private static Method findByIdMethod;
    private static Method findByIdTransactionMethod;
    private static Method getAttributesMethod;
    private static Method getAttributesTransactionMethod;
    private static Method getPersistentClassMethod;
    private static Method insertMethod;
    private static Method insertTransactionMethod;
    private static Method removeConstraintMethod;
    private static Method removeConstraintTransactionMethod;
    private static Method removeIdMethod;
    private static Method removeIdTransactionMethod;
    private static Method removeAllAttributesContactMethod;
    private static Method removeAllAttributesContactTransactionMethod;
    private static Method removeAllAttributesIdTypeMethod;
    private static Method removeAllAttributesIdTypeTransactionMethod;
    private static Method removeAttributesContactMethod;
    private static Method removeAttributesContactTransactionMethod;
    private static Method removeAttributesIdTypeMethod;
    private static Method removeAttributesIdTypeTransactionMethod;
    private static Method removeListenerMethod;
    private static Method scrollByConstraintMethod;
    private static Method scrollByConstraintTransactionMethod;
    private static Method scrollByConstraintFlagMethod;
    private static Method scrollByConstraintFlagTransactionMethod;
    private static Method scrollByConstraintOnlyMethod;
    private static Method scrollByConstraintOnlyTransactionMethod;
    private static Method setAttributesContactMethod;
    private static Method setAttributesContactTransactionMethod;
    private static Method setAttributesContactFlagMethod;
    private static Method setAttributesContactFlagTransactionMethod;
    private static Method setAttributesIdTypeMethod;
    private static Method setAttributesIdTypeTransactionMethod;
    private static Method setAttributesIdTypeFlagMethod;
    private static Method setAttributesIdTypeFlagTransactionMethod;
    private static Method updateMethod;
    private static Method updateTransactionMethod;
    private static Method updateConstraintTransactionMethod;

    /**
     * Signature table for the RemoteCall path, indexed by the number each method passes to
     * newCall, from 0 to 45. Each method's index and its entry's position must stay in step.
     * Adding a method in the middle means renumbering every later method.
     */
    private static final Operation[] operations =
        new Operation[46];

    static {
        // Each string gives the return type, the name and the fully qualified parameter types of
        // one method. The entries are filled in the same order as the methods above, so an entry's
        // position is its call number.
        operations[0] =
            new Operation(
                "void addListener("
                + "com.seldetia.icc.api.contactserver.event."
                + "PersistentListener, java.lang.Integer[])");
        operations[1] =
            new Operation(
                "int countByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint)");
        operations[2] =
            new Operation(
                "int countByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[3] =
            new Operation(
                "java.util.List findByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint)");
        operations[4] =
            new Operation(
                "java.util.List findByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[5] =
            new Operation(
                "java.util.List findByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, boolean)");
        operations[6] =
            new Operation(
                "java.util.List findByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, boolean, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[7] =
            new Operation(
                "java.util.List findByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint)");
        operations[8] =
            new Operation(
                "java.util.List findByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, com.seldetia.icc.api.contactserver.Transaction)");
        operations[9] =
            new Operation(
                "com.seldetia.icc.api.contactserver."
                + "Persistent findById(java.lang.String)");
        operations[10] =
            new Operation(
                "com.seldetia.icc.api.contactserver."
                + "Persistent findById("
                + "java.lang.String, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[11] =
            new Operation(
                "java.util.Collection getAttributes(java.lang.String)");
        operations[12] =
            new Operation(
                "java.util.Collection getAttributes("
                + "java.lang.String, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[13] =
            new Operation(
                "java.lang.Class getPersistentClass()");
        operations[14] =
            new Operation(
                "java.lang.String insert("
                + "com.seldetia.icc.api.contactserver.Persistent)");
        operations[15] =
            new Operation(
                "java.lang.String insert("
                + "com.seldetia.icc.api.contactserver.Persistent, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[16] =
            new Operation(
                "int remove("
                + "com.seldetia.icc.api.contactserver.constraint.Constraint)");
        operations[17] =
            new Operation(
                "int remove("
                + "com.seldetia.icc.api.contactserver.constraint.Constraint, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[18] =
            new Operation(
                "int remove(java.lang.String)");
        operations[19] =
            new Operation(
                "int remove("
                + "java.lang.String, com.seldetia.icc.api.contactserver.Transaction)");
        operations[20] =
            new Operation(
                "void removeAllAttributes("
                + "com.seldetia.icc.api.contactserver.persistent.Contact)");
        operations[21] =
            new Operation(
                "void removeAllAttributes("
                + "com.seldetia.icc.api.contactserver.persistent.Contact, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[22] =
            new Operation(
                "void removeAllAttributes(java.lang.String, int)");
        operations[23] =
            new Operation(
                "void removeAllAttributes("
                + "java.lang.String, int, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[24] =
            new Operation(
                "void removeAttributes("
                + "com.seldetia.icc.api.contactserver.persistent.Contact, "
                + "java.util.Collection)");
        operations[25] =
            new Operation(
                "void removeAttributes("
                + "com.seldetia.icc.api.contactserver.persistent.Contact, "
                + "java.util.Collection, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[26] =
            new Operation(
                "void removeAttributes(java.lang.String, "
                + "int, java.util.Collection)");
        operations[27] =
            new Operation(
                "void removeAttributes(java.lang.String, "
                + "int, java.util.Collection, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[28] =
            new Operation(
                "void removeListener("
                + "com.seldetia.icc.api.contactserver.event."
                + "PersistentListener, java.lang.Integer[])");
        operations[29] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint(int, com.seldetia.icc.api."
                + "contactserver.constraint.Constraint)");
        operations[30] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, com.seldetia.icc.api.contactserver.Transaction)");
        operations[31] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, boolean)");
        operations[32] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint("
                + "int, com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, boolean, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[33] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint)");
        operations[34] =
            new Operation(
                "com.seldetia.icc.api.contactserver.ScrollableList "
                + "scrollByConstraint("
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[35] =
            new Operation(
                "java.util.Collection setAttributes("
                + "com.seldetia.icc.api.contactserver.persistent."
                + "Contact, java.util.Collection)");
        operations[36] =
            new Operation(
                "java.util.Collection setAttributes("
                + "com.seldetia.icc.api.contactserver.persistent."
                + "Contact, java.util.Collection, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[37] =
            new Operation(
                "java.util.Collection setAttributes("
                + "com.seldetia.icc.api.contactserver.persistent."
                + "Contact, java.util.Collection, boolean)");
        operations[38] =
            new Operation(
                "java.util.Collection setAttributes("
                + "com.seldetia.icc.api.contactserver.persistent."
                + "Contact, java.util.Collection, "
                + "boolean, com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[39] =
            new Operation(
                "java.util.Collection setAttributes("
                + "java.lang.String, int, java.util.Collection)");
        operations[40] =
            new Operation(
                "java.util.Collection setAttributes("
                + "java.lang.String, int, java.util.Collection, "
                + "com.seldetia.icc.api.contactserver."
                + "Transaction)");
        operations[41] =
            new Operation(
                "java.util.Collection setAttributes("
                + "java.lang.String, int, java.util.Collection, "
                + "boolean)");
        operations[42] =
            new Operation(
                "java.util.Collection setAttributes("
                + "java.lang.String, int, java.util.Collection,"
                + " boolean, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[43] =
            new Operation(
                "int update("
                + "com.seldetia.icc.api.contactserver.Persistent)");
        operations[44] =
            new Operation(
                "int update("
                + "com.seldetia.icc.api.contactserver.Persistent, "
                + "com.seldetia.icc.api.contactserver.Transaction)");
        operations[45] =
            new Operation(
                "int update("
                + "com.seldetia.icc.api.contactserver.Persistent, "
                + "com.seldetia.icc.api.contactserver.constraint."
                + "Constraint, "
                + "com.seldetia.icc.api.contactserver."
                + "Transaction)");
        // The probe and all Method lookups share one try block. The flag is set true after the
        // probe but before the lookups, so a NoSuchMethodException from any lookup still resets it
        // to false.
        try {
            // Use RemoteRef.invoke(Remote, Method, Object[], long) when the runtime offers it
            Class<?> ref =
                (Class.forName("java.rmi.server.RemoteRef"));
            Class<?> remote = (Class.forName("java.rmi.Remote"));
            Class<?> method = (Class.forName("java.lang.reflect.Method"));
            Class<?> objectArray = (Class.forName(
                "[Ljava.lang.Object;"));
            // Only checks that the four-argument invoke exists; the returned Method is discarded.
            // If it is missing, NoSuchMethodException skips every lookup below and the RemoteCall
            // path stays in use.
            ref.getMethod("invoke", remote, method, objectArray,
                          Long.TYPE);
            // Set before the lookups on purpose; the catch below turns it back off if any lookup
            // fails.
            useNewInvoke = true;
            Class<?> persistentmanager =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.PersistentManager"));
            Class<?> persistentlistener =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.event.PersistentListener"));
            Class<?> integerArray = (Class.forName(
                "[Ljava.lang.Integer;"));
            // getMethod matches public methods, inherited ones included, by exact parameter
            // classes. The array parameter must therefore be given as the Integer[] class, not as
            // Integer.
            addListenerMethod =
                persistentmanager.getMethod(
                    "addListener", persistentlistener, integerArray);
            Class<?> constraint =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.constraint.Constraint"));
            // Some lookups name PersistentManager and others ContactManager. A lookup on an
            // interface that neither declares nor inherits the signature throws
            // NoSuchMethodException and switches the whole class to the RemoteCall path.
            countByConstraintMethod =
                persistentmanager.getMethod(
                    "countByConstraint", constraint);
            Class<?> transaction =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.Transaction"));
            countByConstraintTransactionMethod =
                persistentmanager.getMethod(
                    "countByConstraint", constraint, transaction);
            // ContactManager is loaded here, after the PersistentManager lookups that need only
            // the listener, constraint and transaction classes.
            Class<?> contactmanager =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.persistent.ContactManager"));
            // Primitive parameters are matched with Integer.TYPE and Boolean.TYPE. Passing
            // Integer.class would look for a method taking an Integer object and not find the int
            // overload.
            findByConstraintMethod =
                contactmanager.getMethod(
                    "findByConstraint", Integer.TYPE, constraint);
            findByConstraintTransactionMethod =
                contactmanager.getMethod(
                    "findByConstraint", Integer.TYPE, constraint, transaction);
            findByConstraintFlagMethod =
                contactmanager.getMethod(
                    "findByConstraint",
                    Integer.TYPE,
                    constraint,
                    Boolean.TYPE
                );
            findByConstraintFlagTransactionMethod =
                contactmanager.getMethod(
                    "findByConstraint",
                    Integer.TYPE,
                    constraint,
                    Boolean.TYPE,
                    transaction
                );
            // The constraint-only findByConstraint is resolved on PersistentManager, while the
            // limited forms above are resolved on ContactManager.
            findByConstraintOnlyMethod =
                persistentmanager.getMethod(
                    "findByConstraint", constraint);
            findByConstraintOnlyTransactionMethod =
                persistentmanager.getMethod(
                    "findByConstraint", constraint, transaction);
            // Even core classes are loaded by name here. A ClassNotFoundException from any of
            // these loads stops class initialization.
            Class<?> string = (Class.forName("java.lang.String"));
            findByIdMethod =
                persistentmanager.getMethod("findById", string);
            findByIdTransactionMethod =
                persistentmanager.getMethod(
                    "findById", string, transaction);
            getAttributesMethod =
                contactmanager.getMethod(
                    "getAttributes", string);
            getAttributesTransactionMethod =
                contactmanager.getMethod(
                    "getAttributes",
                    string,
                    transaction
                );
            // Passing no parameter classes selects the no-argument getPersistentClass.
            getPersistentClassMethod =
                persistentmanager.getMethod("getPersistentClass");
            // The Persistent class is needed for insert and update, whose Method objects follow.
            Class<?> persistent =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.Persistent"));
            insertMethod =
                persistentmanager.getMethod("insert", persistent);
            insertTransactionMethod =
                persistentmanager.getMethod(
                    "insert", persistent, transaction);
            removeConstraintMethod =
                persistentmanager.getMethod(
                    "remove", constraint);
            removeConstraintTransactionMethod =
                persistentmanager.getMethod(
                    "remove",
                    constraint,
                    transaction
                );
            removeIdMethod =
                persistentmanager.getMethod("remove", string);
            removeIdTransactionMethod =
                persistentmanager.getMethod(
                    "remove",
                    string,
                    transaction
                );
            // The Contact class is needed for the Contact forms of removeAllAttributes,
            // removeAttributes and setAttributes.
            Class<?> contact =
                (Class.forName(
                    "com.seldetia.icc.api.contactserver.persistent.Contact"));
            removeAllAttributesContactMethod =
                contactmanager.getMethod(
                    "removeAllAttributes", contact);
            removeAllAttributesContactTransactionMethod =
                contactmanager.getMethod(
                    "removeAllAttributes",
                    contact,
                    transaction
                );
            removeAllAttributesIdTypeMethod =
                contactmanager.getMethod(
                    "removeAllAttributes",
                    string,
                    Integer.TYPE
                );
            removeAllAttributesIdTypeTransactionMethod =
                contactmanager.getMethod(
                    "removeAllAttributes",
                    string,
                    Integer.TYPE,
                    transaction
                );
            // The Collection class is needed for the attribute-collection parameters looked up
            // from here on.
            Class<?> collection = (Class.forName("java.util.Collection"));
            removeAttributesContactMethod =
                contactmanager.getMethod(
                    "removeAttributes",
                    contact,
                    collection
                );
            removeAttributesContactTransactionMethod =
                contactmanager.getMethod(
                    "removeAttributes",
                    contact,
                    collection,
                    transaction
                );
            removeAttributesIdTypeMethod =
                contactmanager.getMethod(
                    "removeAttributes",
                    string,
                    Integer.TYPE,
                    collection
                );
            removeAttributesIdTypeTransactionMethod =
                contactmanager.getMethod(
                    "removeAttributes",
                    string,
                    Integer.TYPE,
                    collection,
                    transaction
                );
            // removeListener is resolved on PersistentManager, as addListener is.
            removeListenerMethod = persistentmanager.getMethod(
                "removeListener", persistentlistener, integerArray);
            scrollByConstraintMethod =
                contactmanager.getMethod(
                    "scrollByConstraint",
                    Integer.TYPE,
                    constraint
                );
            scrollByConstraintTransactionMethod =
                contactmanager.getMethod(
                    "scrollByConstraint",
                    Integer.TYPE,
                    constraint,
                    transaction
                );
            scrollByConstraintFlagMethod =
                contactmanager.getMethod(
                    "scrollByConstraint",
                    Integer.TYPE,
                    constraint,
                    Boolean.TYPE
                );
            scrollByConstraintFlagTransactionMethod =
                contactmanager.getMethod(
                    "scrollByConstraint",
                    Integer.TYPE,
                    constraint,
                    Boolean.TYPE,
                    transaction
                );
            // The constraint-only scroll queries come from PersistentManager, matching the
            // constraint-only find queries.
            scrollByConstraintOnlyMethod =
                persistentmanager.getMethod(
                    "scrollByConstraint", constraint);
            scrollByConstraintOnlyTransactionMethod =
                persistentmanager.getMethod(
                    "scrollByConstraint",
                    constraint,
                    transaction
                );
            setAttributesContactMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    contact,
                    collection
                );
            setAttributesContactTransactionMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    contact,
                    collection,
                    transaction
                );
            setAttributesContactFlagMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    contact,
                    collection,
                    Boolean.TYPE
                );
            setAttributesContactFlagTransactionMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    contact,
                    collection,
                    Boolean.TYPE,
                    transaction
                );
            setAttributesIdTypeMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    string,
                    Integer.TYPE,
                    collection
                );
            setAttributesIdTypeTransactionMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    string,
                    Integer.TYPE,
                    collection,
                    transaction
                );
            setAttributesIdTypeFlagMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    string,
                    Integer.TYPE,
                    collection,
                    Boolean.TYPE
                );
            setAttributesIdTypeFlagTransactionMethod =
                contactmanager.getMethod(
                    "setAttributes",
                    string,
                    Integer.TYPE,
                    collection,
                    Boolean.TYPE,
                    transaction
                );
            updateMethod =
                persistentmanager.getMethod("update", persistent);
            updateTransactionMethod =
                persistentmanager.getMethod(
                    "update",
                    persistent,
                    transaction
                );
            // The last lookup. Only after it succeeds does useNewInvoke keep the true value set
            // earlier.
            updateConstraintTransactionMethod =
                persistentmanager.getMethod(
                    "update",
                    persistent,
                    constraint,
                    transaction
                );
        } catch (java.lang.NoSuchMethodException e) {
            // Falls back to the RemoteCall path for every method. Method fields that were not yet
            // assigned stay null, and the flag keeps them from being read.
            useNewInvoke = false;
        } catch (java.lang.ClassNotFoundException e) {
            // A class named in the initializer that cannot be loaded makes class initialization
            // fail with NoClassDefFoundError, so the stub class cannot be used. Only the message
            // is carried over; the cause is not attached.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Passed unchanged to every newCall on the RemoteCall path, together with the operation index.
     * The remote side must agree on it for those calls to be accepted.
     */
    private static final long interfaceHash = 2760962740756479577L;
    /**
     * Fixes the serialization version of this class, which is Serializable through RemoteStub.
     * Stubs exchanged between JVMs must carry the same value to deserialize.
     */
    private static final long serialVersionUID = 2;
}
