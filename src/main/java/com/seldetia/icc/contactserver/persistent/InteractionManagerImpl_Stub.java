/*
 * Relays calls on the interaction and persistent-object management interfaces to a remote object
 * through Java RMI, so a client can count, find, insert, update and remove records and add or
 * remove listeners as if the object were local. Each method uses one of two calling styles, chosen
 * once by the static initializer. With useNewInvoke set, it hands the reflected Method, an
 * argument array and an operation hash to the inherited RemoteRef. Otherwise it opens a RemoteCall
 * by index into the operations table plus interfaceHash, writes the arguments, invokes, reads the
 * reply and releases the call with done. Both styles share one exception translation, so callers
 * see only runtime exceptions, RemoteException subtypes or the application exception the interface
 * declares.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.ContactServerException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.PersistentManager;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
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
 *  Interaction manager
 */

public final class InteractionManagerImpl_Stub
    extends RemoteStub
    implements InteractionManager, PersistentManager {

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#addListener(com
	 * .seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])
	 */
	public void addListener(PersistentListener listener, Integer[] eventIDs)
	   throws ContactServerException,
	          com.seldetia.icc.api.contactserver.NotPrimaryException,
	          RemoteException {
		// The try covers both calling styles so the exception translation at the end applies to
		// either. The MarshalException raised below is a RemoteException, so it leaves through
		// that handler unchanged.
		try {
			// useNewInvoke is written only in the static initializer, so every call on every
			// instance takes the same branch for the life of the loaded class.
			if (useNewInvoke) {
				// Arguments travel as one Object array in parameter order, and the value invoke
				// returns is ignored because the method is void. The long literal is the operation
				// hash RemoteRef sends to name this exact method. It has to agree with what the
				// server side expects, so it cannot be edited on its own.
				ref.invoke(this, addListenerMethod,
				   new Object[]{listener, eventIDs},
				   1110387383150720685L);
			}
			else {
				// Operation index 0 is the addListener entry of operations, and interfaceHash lets
				// both sides check they agree on the interface. In this style the index is the
				// only thing that says which remote method runs.
				RemoteCall call = ref.newCall(this,
				   operations, 0, interfaceHash);
				try {
					// The argument stream belongs to this call and is filled before invoke
					// transmits anything, so every parameter must be written inside this block.
					ObjectOutput out = call.getOutputStream();
					out.writeObject(listener);
					// Order matters here: the server reads listener and then eventIDs, so swapping
					// these writes would hand each value to the wrong parameter or fail
					// deserialization.
					out.writeObject(eventIDs);
				}
				catch (IOException e) {
					// A failure while serializing the arguments, for example a listener object
					// that cannot be serialized, surfaces as MarshalException, which callers can
					// tell apart from a failed reply.
					throw new MarshalException("error marshalling arguments", e);
				}
				// invoke transmits the request and blocks for the answer. An exception raised by
				// the remote method is rethrown from this call, so the next line is reached only
				// on success.
				ref.invoke(call);
				// With no return value there is nothing to read, so the call is released straight
				// after invoke.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			// Runtime exceptions are rethrown first; otherwise the final catch of Exception would
			// wrap them in UnexpectedException.
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (ContactServerException originalException) {
			// ContactServerException is declared by this method and reaches the caller exactly as
			// it was raised.
			throw originalException;
		}
		catch (Exception originalException) {
			// Any remaining checked exception cannot legally escape this signature, so it is
			// wrapped in UnexpectedException, itself a RemoteException, with the original kept as
			// its cause.
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/**
	 * RemoteStub is serializable and stubs are passed between JVMs, so this value has to match on
	 * both ends or reading the stub back fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 2L;

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#countByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint)
	 */
	public int countByConstraint(Constraint constraint)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		// Same two-branch shape as every method here, but with a return value the old style must
		// read a reply before releasing the call.
		try {
			if (useNewInvoke) {
				// In the reflective style the remote int result comes back boxed as an Integer
				// held in an Object.
				Object result = ref.invoke(this,
				   countByConstraintMethod,
				   new Object[]{constraint},
				   -6503579925254271361L);
				// Unboxing restores the primitive the interface promises; a server count of 12
				// arrives as Integer 12 and is returned as 12.
				return ((Integer) result).intValue();
			}

			// Index 1 is the single-constraint count; it differs from index 2 only by the missing
			// Transaction, and the index alone tells the server which overload to run.
			RemoteCall call = ref.newCall(this,
			   operations, 1, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The constraint is the whole request body; the stub does no null check, so
				// whatever the caller passes is serialized as it is.
				out.writeObject(constraint);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			// Once invoke returns normally the remote method has run and its reply is waiting on
			// the call's input stream.
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The old style sends an int result as a primitive, so readInt is used; readObject
				// would misread those bytes.
				return in.readInt();
			}
			catch (IOException e) {
				// An I/O failure while reading the reply becomes UnmarshalException even though
				// the remote count has already executed by this point.
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// done sits in finally so the call is released whether the read succeeds or
				// throws.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			// PersistentException is this method's declared application exception and is passed
			// through untouched.
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#countByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int countByConstraint(Constraint constraint, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The Method was looked up with (Constraint, Transaction) parameter types, so the
				// array must hold exactly those two values in that order.
				Object result = ref.invoke(this,
				   countByConstraintInTransactionMethod,
				   new Object[]{constraint, trn},
				   4772006793062596839L);
				// A transactional count of 0 comes back as Integer 0 and is returned as 0; a zero
				// count needs no special case.
				return ((Integer) result).intValue();
			}

			// Index 2 names the transactional count. Pairing index 1 with two written arguments
			// would leave an extra object in the stream the server reads.
			RemoteCall call = ref.newCall(this,
			   operations, 2, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				// The transaction follows the constraint, matching the parameter list and the
				// order the server reads.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The reply is a primitive int here as well, so no ClassNotFoundException can
				// arise and only IOException is caught.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Releasing in finally also covers the case where readInt hits end of stream.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#findByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint)
	 */
	public List findByConstraint(Constraint constraint)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The reflective call hands back whatever object the server returned, already
				// deserialized.
				Object result = ref.invoke(this,
				   findByConstraintMethod,
				   new Object[]{constraint},
				   -4422356608040138554L);
				// Only a cast is needed; if the reply were not a List, the ClassCastException
				// would leave through the RuntimeException handler.
				return (List) result;
			}

			// Index 3 is the plain findByConstraint entry.
			RemoteCall call = ref.newCall(this,
			   operations, 3, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reading an object reply may have to load the classes of the returned list and
				// its elements, which is why ClassNotFoundException is possible here but not in
				// the int-returning methods.
				Object ret = in.readObject();
				return (List) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				// A class that cannot be loaded while reading the reply is reported the same way
				// as an I/O failure, as UnmarshalException with the original cause.
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// The call is released on success, on I/O failure and on a missing class alike.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			// Wrapping rather than rethrowing keeps the method within its declared exceptions.
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#findByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public List findByConstraint(Constraint constraint, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Constraint and transaction are passed together so the remote lookup can run
				// inside the caller's transaction.
				Object result = ref.invoke(this,
				   findByConstraintInTransactionMethod,
				   new Object[]{constraint, trn},
				   -5164728284832520397L);
				return (List) result;
			}

			// Index 4 is the transactional findByConstraint; it has to stay the fifth entry of
			// operations.
			RemoteCall call = ref.newCall(this,
			   operations, 4, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				// Written after the constraint because the parameter list puts Transaction second.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The list is deserialized in full before the cast on the next line.
				Object ret = in.readObject();
				return (List) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				// Same translation as the I/O case, so callers need to handle only
				// UnmarshalException for a broken reply.
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#findById(java.
	 * lang.String)
	 */
	public Persistent findById(String id)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The id string is the only argument; an empty or null id is sent unchanged, since
				// the stub does not inspect it.
				Object result = ref.invoke(this,
				   findByIdMethod,
				   new Object[]{id},
				   6777556771138167870L);
				// The result is cast to Persistent; a null reply passes the cast and reaches the
				// caller as null.
				return (Persistent) result;
			}

			// Index 5 is findById with a String parameter, distinct from the findByConstraint
			// entries that take a Constraint.
			RemoteCall call = ref.newCall(this,
			   operations, 5, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// A String is written as an object, not with writeUTF, because the server reads
				// every reference parameter with readObject.
				out.writeObject(id);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The returned Persistent, and any class it depends on, is rebuilt here, so a
				// missing class surfaces as ClassNotFoundException.
				Object ret = in.readObject();
				return (Persistent) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// done follows both successful and failed reads.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#findById(java.
	 * lang.String, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public Persistent findById(String id, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Both id and transaction go in one array whose order must match the parameter
				// types used when this Method was looked up.
				Object result = ref.invoke(this,
				   findByIdInTransactionMethod,
				   new Object[]{id, trn},
				   -6249797693541247599L);
				// As in the single-argument form, a null reply is returned as null without error.
				return (Persistent) result;
			}

			// Index 6 pairs with the (String, Transaction) overload.
			RemoteCall call = ref.newCall(this,
			   operations, 6, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
				// Transaction is written second, mirroring the declaration.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The reply object is the found record in its serialized form, rebuilt on this
				// side.
				Object ret = in.readObject();
				return (Persistent) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#getPersistentClass
	 * ()
	 */
	public Class getPersistentClass()
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// getPersistentClass has no parameters, so null is passed in place of an argument
				// array.
				Object result = ref.invoke(this,
				   getPersistentClassMethod,
				   null,
				   -5190592457191172139L);
				// The reply is a Class object; deserializing it requires that class to be loadable
				// in this JVM.
				return (Class) result;
			}

			// Index 7 is getPersistentClass. With no arguments the old style skips the output
			// stream entirely and goes straight to invoke.
			RemoteCall call = ref.newCall(this,
			   operations, 7, interfaceHash);
			// No marshalling step exists in this method, so no MarshalException can be raised
			// here.
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reading a Class reply resolves it by name through the stream's class loading, so
				// an unknown class gives ClassNotFoundException.
				Object ret = in.readObject();
				return (Class) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				// That case is mapped to UnmarshalException like any other unreadable reply.
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#insert(com.seldetia
	 * .icc.api.contactserver.Persistent)
	 */
	public String insert(Persistent persistent)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The record to insert is the single argument; the server's result comes back as a
				// String.
				Object result = ref.invoke(this,
				   insertPersistentMethod,
				   new Object[]{persistent},
				   7764597502993507148L);
				// The String result is cast directly; the stub does not interpret it.
				return (String) result;
			}

			// Index 8 selects insert(Persistent), the first of the six insert overloads in
			// operations.
			RemoteCall call = ref.newCall(this,
			   operations, 8, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The whole record is serialized, so every field the remote side needs must
				// survive serialization.
				out.writeObject(persistent);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// Strings are objects on the wire, so the reply is read with readObject rather
				// than a primitive read.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#insert(com.seldetia
	 * .icc.api.contactserver.Persistent,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public String insert(Persistent persistent, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Record and transaction go together so the insert can join the caller's
				// transaction.
				Object result = ref.invoke(this,
				   insertPersistentInTransactionMethod,
				   new Object[]{persistent, trn},
				   1743297645695914111L);
				return (String) result;
			}

			// Index 9 is the transactional insert(Persistent, Transaction).
			RemoteCall call = ref.newCall(this,
			   operations, 9, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
				// Transaction written last, as the server expects.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The returned String is passed to the caller unchanged.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent)
	 */
	public String insert(Interaction interaction, IxnContent content)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// This overload belongs to the interaction interface, so its Method was looked up
				// on InteractionManager instead of PersistentManager.
				Object result = ref.invoke(this,
				   insertInteractionMethod,
				   new Object[]{interaction, content},
				   8984733548988691261L);
				// String result, cast as in the other insert overloads.
				return (String) result;
			}

			// Index 10 is insert(Interaction, IxnContent); the remaining insert indices follow it
			// in the order of operations.
			RemoteCall call = ref.newCall(this,
			   operations, 10, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// Content is written after the interaction; if several arguments refer to the same
				// object, Java serialization keeps that sharing within this one stream.
				out.writeObject(content);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The reply is read only after invoke has succeeded.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public String insert(Interaction interaction,
	                     IxnContent content,
	                     Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Three arguments in declaration order: interaction, content, transaction.
				Object result = ref.invoke(this,
				   insertInteractionInTransactionMethod,
				   new Object[]{interaction, content, trn},
				   -7031462376184782919L);
				return (String) result;
			}

			// Index 11 adds the Transaction to the previous overload.
			RemoteCall call = ref.newCall(this,
			   operations, 11, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// The transaction is the last object written in this request.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// An object read that fails for any reason is reported as UnmarshalException by
				// the handlers below.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)
	 */
	public String insert(Interaction interaction,
	                     IxnContent content,
	                     IxnContentSentReceived received)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The array matches the (Interaction, IxnContent, IxnContentSentReceived)
				// parameter types of the reflected Method.
				Object result = ref.invoke(this,
				   insertInteractionWithReceivedMethod,
				   new Object[]{interaction, content, received},
				   5898690515401275573L);
				return (String) result;
			}

			// Index 12 selects the overload whose third parameter is IxnContentSentReceived rather
			// than Transaction; both take three arguments, so the index is what tells them apart.
			RemoteCall call = ref.newCall(this,
			   operations, 12, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// The received argument is written third, between content and the end of the
				// request.
				out.writeObject(received);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// String result handled as in the other inserts.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public String insert(Interaction interaction,
	                     IxnContent content,
	                     IxnContentSentReceived received,
	                     Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Four arguments, the largest insert request: interaction, content, received,
				// transaction.
				Object result = ref.invoke(this,
				   insertInteractionWithReceivedInTransactionMethod,
				   new Object[]{interaction, content, received, trn},
				   3359657321452504451L);
				return (String) result;
			}

			// Index 13 is the four-argument insert.
			RemoteCall call = ref.newCall(this,
			   operations, 13, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				out.writeObject(received);
				// Writing trn last keeps the order the server reads.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The request carried four objects; the reply is a single String.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * java.util.Collection)
	 */
	public String insert(Interaction interaction, Collection contents)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Here the contents are a Collection instead of a single IxnContent, so the
				// reflected Method was found with java.util.Collection as its second parameter
				// type.
				Object result = ref.invoke(this,
				   insertInteractionCollectionMethod,
				   new Object[]{interaction, contents},
				   5701231734410386751L);
				// Same String cast as the other inserts.
				return (String) result;
			}

			// Index 14 is insert(Interaction, Collection).
			RemoteCall call = ref.newCall(this,
			   operations, 14, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// The Collection is serialized with all its elements, so each element must be
				// serializable or writing fails with an IOException and becomes MarshalException;
				// an empty collection is sent as an empty collection.
				out.writeObject(contents);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The returned String does not depend on how many elements were sent.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#insert
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public String insert(Interaction interaction,
	                     Collection contents,
	                     Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction, collection and transaction in that order.
				Object result = ref.invoke(this,
				   insertInteractionCollectionInTransactionMethod,
				   new Object[]{interaction, contents, trn},
				   4638866225062124860L);
				return (String) result;
			}

			// Index 15 is the last insert overload; the remove operations start at 16.
			RemoteCall call = ref.newCall(this,
			   operations, 15, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(contents);
				// The transaction is written after the collection.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The reply is the String the server returned.
				return (String) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#remove(com.seldetia
	 * .icc.api.contactserver.constraint.Constraint)
	 */
	public int remove(Constraint constraint)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The remote remove returns an int, delivered boxed in this style.
				Object result = ref.invoke(this,
				   removeByConstraintMethod,
				   new Object[]{constraint},
				   -9079523581383512744L);
				// An Integer reply of 3 is returned as the primitive 3.
				return ((Integer) result).intValue();
			}

			// Index 16 is remove(Constraint); the String-keyed removes are 18 and 19.
			RemoteCall call = ref.newCall(this,
			   operations, 16, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The constraint is sent as is; the stub does not check it.
				out.writeObject(constraint);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Read as a primitive, matching the int return type of the remote method.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Releases the call even when the count cannot be read.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#remove(com.seldetia
	 * .icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int remove(Constraint constraint, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Two-element array pairing the constraint with the caller's transaction.
				Object result = ref.invoke(this,
				   removeByConstraintInTransactionMethod,
				   new Object[]{constraint, trn},
				   -1886148621761280359L);
				// Unboxed from Integer exactly as in the non-transactional remove.
				return ((Integer) result).intValue();
			}

			// Index 17 names remove(Constraint, Transaction).
			RemoteCall call = ref.newCall(this,
			   operations, 17, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				// Transaction second, matching the parameter list.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// A primitive read, so only IOException is handled below.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#remove(java.lang
	 * .String)
	 */
	public int remove(String id)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The id is the only argument; Method lookup used String as the parameter type,
				// which is how this overload is kept apart from remove(Constraint).
				Object result = ref.invoke(this,
				   removeByIdMethod,
				   new Object[]{id},
				   4203703885303170582L);
				// Integer reply unboxed to int.
				return ((Integer) result).intValue();
			}

			// Index 18 is remove(String); writing a String under index 16 would make the server
			// read it as a Constraint and fail.
			RemoteCall call = ref.newCall(this,
			   operations, 18, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Written as an object, like every non-primitive parameter in this class.
				out.writeObject(id);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The server's int result is read as a primitive.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#remove(java.lang
	 * .String, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int remove(String id, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Id and transaction, in that order.
				Object result = ref.invoke(this,
				   removeByIdInTransactionMethod,
				   new Object[]{id, trn},
				   -149056630450011378L);
				// Unboxing as in the other int-returning methods.
				return ((Integer) result).intValue();
			}

			// Index 19 is the last remove overload.
			RemoteCall call = ref.newCall(this,
			   operations, 19, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(id);
				// Transaction written after the id.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The int reply is read before the finally block releases the call.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#removeListener(
	 * com.seldetia.icc.api.contactserver.event.PersistentListener,
	 * java.lang.Integer[])
	 */
	public void removeListener(PersistentListener listener, Integer[] eventIDs)
	   throws ContactServerException,
	          com.seldetia.icc.api.contactserver.NotPrimaryException,
	          RemoteException {
		// Mirrors addListener in structure and in its use of ContactServerException instead of
		// PersistentException.
		try {
			if (useNewInvoke) {
				// The result of invoke is discarded because removeListener is void; the same
				// listener and eventIDs pairing as in addListener is sent.
				ref.invoke(this,
				   removeListenerMethod,
				   new Object[]{listener, eventIDs},
				   365189307373919994L);
			}
			else {
				// Index 20 is removeListener, placed between the remove overloads and the scroll
				// methods in operations.
				RemoteCall call = ref.newCall(this,
				   operations, 20, interfaceHash);
				try {
					ObjectOutput out = call.getOutputStream();
					out.writeObject(listener);
					// The array of event ids is serialized as one object after the listener.
					out.writeObject(eventIDs);
				}
				catch (IOException e) {
					throw new MarshalException("error marshalling arguments", e);
				}
				// Any remote exception surfaces here before done is reached.
				ref.invoke(call);
				// No reply to read, so the call is released right away.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (ContactServerException originalException) {
			// ContactServerException is the declared application exception for this method and
			// passes through as raised.
			throw originalException;
		}
		catch (Exception originalException) {
			// Wrapped so that nothing outside the declared exceptions escapes.
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#scrollByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint)
	 */
	public com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(Constraint constraint)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The reply is a ScrollableList object built from the server's answer.
				Object result = ref.invoke(this,
				   scrollByConstraintMethod,
				   new Object[]{constraint},
				   919768854131934228L);
				// Cast to the declared return type; a wrong type would raise ClassCastException
				// through the RuntimeException handler.
				return (com.seldetia.icc.api.contactserver.ScrollableList) result;
			}

			// Index 21 is scrollByConstraint(Constraint).
			RemoteCall call = ref.newCall(this,
			   operations, 21, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// Only the constraint is sent.
				out.writeObject(constraint);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The returned list object is deserialized here, which may load its class and
				// trigger ClassNotFoundException.
				Object ret = in.readObject();
				return (com.seldetia.icc.api.contactserver.ScrollableList) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// done always runs, including after a ClassNotFoundException.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#scrollByConstraint
	 * (com.seldetia.icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(Constraint constraint,
	                                     Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Constraint and transaction go to the reflected two-parameter scrollByConstraint.
				Object result = ref.invoke(this,
				   scrollByConstraintInTransactionMethod,
				   new Object[]{constraint, trn},
				   6747026391663127391L);
				// Same cast as the one-argument form.
				return (com.seldetia.icc.api.contactserver.ScrollableList) result;
			}

			// Index 22 is the transactional scroll; in operations it sits on the same source line
			// as index 21, but only its position in the array counts.
			RemoteCall call = ref.newCall(this,
			   operations, 22, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(constraint);
				// Transaction second.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				Object ret = in.readObject();
				// The ScrollableList reply is read as an object.
				return (com.seldetia.icc.api.contactserver.ScrollableList) ret;
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			catch (ClassNotFoundException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#update(com.seldetia
	 * .icc.api.contactserver.Persistent)
	 */
	public int update(Persistent persistent)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// update(Persistent) was looked up on PersistentManager, and its int result comes
				// back boxed.
				Object result = ref.invoke(this,
				   updatePersistentMethod,
				   new Object[]{persistent},
				   -457929577033331348L);
				// An Integer 1 reply becomes the primitive 1.
				return ((Integer) result).intValue();
			}

			// Index 23 is the first of the seventeen update overloads, which run through index 39.
			RemoteCall call = ref.newCall(this,
			   operations, 23, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				// The whole record is serialized as the request body.
				out.writeObject(persistent);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The int result is read as a primitive.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				// Released in finally, as in every method that reads a reply.
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#update(com.seldetia
	 * .icc.api.contactserver.Persistent,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Persistent persistent, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Record and transaction, in declaration order.
				Object result = ref.invoke(this,
				   updatePersistentInTransactionMethod,
				   new Object[]{persistent, trn},
				   -488872095631042819L);
				// Integer unboxed to int.
				return ((Integer) result).intValue();
			}

			// Index 24 is update(Persistent, Transaction).
			RemoteCall call = ref.newCall(this,
			   operations, 24, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
				// Transaction follows the record.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Primitive int reply.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.PersistentManager#update(com.seldetia
	 * .icc.api.contactserver.Persistent,
	 * com.seldetia.icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Persistent persistent,
	                  Constraint constraint,
	                  Transaction transaction)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Three arguments: the record, a constraint and the transaction, named transaction
				// here rather than trn.
				Object result = ref.invoke(this,
				   updatePersistentByConstraintInTransactionMethod,
				   new Object[]{persistent, constraint, transaction},
				   3460335224702616037L);
				// Unboxed as in the other updates.
				return ((Integer) result).intValue();
			}

			// Index 25 is update(Persistent, Constraint, Transaction), the last update looked up
			// on PersistentManager.
			RemoteCall call = ref.newCall(this,
			   operations, 25, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(persistent);
				out.writeObject(constraint);
				// The transaction is written third, after the constraint.
				out.writeObject(transaction);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int result.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.constraint.Constraint)
	 */
	public int update(Interaction interaction, Constraint constraint)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// From here on the update overloads come from InteractionManager; this one pairs
				// an Interaction with a Constraint.
				Object result = ref.invoke(this,
				   updateInteractionByConstraintMethod,
				   new Object[]{interaction, constraint},
				   -6311121284073201912L);
				// Integer reply returned as int.
				return ((Integer) result).intValue();
			}

			// Index 26; its two parameters differ in type from update(Interaction, IxnContent) at
			// index 28, and only the index tells the server which one is meant.
			RemoteCall call = ref.newCall(this,
			   operations, 26, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// The constraint is written after the interaction.
				out.writeObject(constraint);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The int reply is read.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.constraint.Constraint,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  Constraint constraint,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction, constraint and transaction in that order.
				Object result = ref.invoke(this,
				   updateInteractionByConstraintInTransactionMethod,
				   new Object[]{interaction, constraint, trn},
				   1623878367532512052L);
				// Unboxed to int.
				return ((Integer) result).intValue();
			}

			// Index 27 is the transactional form of index 26.
			RemoteCall call = ref.newCall(this,
			   operations, 27, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(constraint);
				// Transaction written last.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Primitive read of the result.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent)
	 */
	public int update(Interaction interaction, IxnContent content)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction plus a single IxnContent.
				Object result = ref.invoke(this,
				   updateInteractionContentMethod,
				   new Object[]{interaction, content},
				   -2461464709701477437L);
				// Integer reply unboxed.
				return ((Integer) result).intValue();
			}

			// Index 28 is update(Interaction, IxnContent).
			RemoteCall call = ref.newCall(this,
			   operations, 28, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// Content after interaction.
				out.writeObject(content);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Result read as int.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Three arguments ending in the caller's transaction.
				Object result = ref.invoke(this,
				   updateInteractionContentInTransactionMethod,
				   new Object[]{interaction, content, trn},
				   1462014537931637072L);
				// Unboxed result.
				return ((Integer) result).intValue();
			}

			// Index 29 pairs with the transactional content update.
			RemoteCall call = ref.newCall(this,
			   operations, 29, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// Transaction third.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int reply.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived,
	 * boolean)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  IxnContentSentReceived received,
	                  boolean sent)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		// Mixes object parameters with a primitive boolean, so the two styles encode sent
		// differently.
		try {
			if (useNewInvoke) {
				// The reflective style needs every argument as an Object, so sent is boxed; the
				// Method's boolean.class parameter type lets the server side unbox it again.
				Object result = ref.invoke(this,
				   updateInteractionContentReceivedFlagMethod,
				   new Object[]{interaction,
				                content,
				                received,
				                new Boolean(sent)},
				   4089742739540276991L);
				// Integer reply returned as int.
				return ((Integer) result).intValue();
			}

			// Index 30 is the (Interaction, IxnContent, IxnContentSentReceived, boolean) overload.
			RemoteCall call = ref.newCall(this,
			   operations, 30, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				out.writeObject(received);
				// The flag goes out with writeBoolean as a single primitive value, not as a
				// Boolean object, because the server reads this parameter as a primitive;
				// writeObject here would break that pairing.
				out.writeBoolean(sent);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// The int result is read only after all four values were sent.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived,
	 * boolean, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  IxnContentSentReceived received,
	                  boolean sent,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Five arguments with sent boxed in the fourth position, in the order of the
				// reflected parameter types.
				Object result = ref.invoke(this,
				   updateInteractionContentReceivedFlagInTransactionMethod,
				   new Object[]{interaction,
				                content,
				                received,
				                new Boolean(sent),
				                trn},
				   936641090727395089L);
				// Integer reply unboxed.
				return ((Integer) result).intValue();
			}

			// Index 31 adds a Transaction after the boolean of index 30.
			RemoteCall call = ref.newCall(this,
			   operations, 31, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				out.writeObject(received);
				// The primitive flag sits between two object writes; the server reads them in that
				// same mixed order.
				out.writeBoolean(sent);
				// The transaction follows the flag.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int result.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * java.util.Collection)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  Collection ixr)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction, content and a Collection; the Method was looked up with
				// java.util.Collection as the third type.
				Object result = ref.invoke(this,
				   updateInteractionContentCollectionMethod,
				   new Object[]{interaction, content, ixr},
				   -4226643589263203412L);
				// Unboxed to int.
				return ((Integer) result).intValue();
			}

			// Index 32 is update(Interaction, IxnContent, Collection).
			RemoteCall call = ref.newCall(this,
			   operations, 32, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// The collection is serialized with every element; an element that cannot be
				// serialized fails the write and becomes MarshalException.
				out.writeObject(ixr);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Int reply read as a primitive.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent,
	 * java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  Collection ixr,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Four arguments ending with the transaction.
				Object result = ref.invoke(this,
				   updateInteractionContentCollectionInTransactionMethod,
				   new Object[]{interaction, content, ixr, trn},
				   -3149845719382058222L);
				// Integer unboxed.
				return ((Integer) result).intValue();
			}

			// Index 33 is the transactional form of index 32.
			RemoteCall call = ref.newCall(this,
			   operations, 33, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				out.writeObject(ixr);
				// Transaction written last.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the result.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  boolean sent)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// The flag is boxed into a Boolean so it fits the Object array; sent = false
				// travels as a Boolean holding false.
				Object result = ref.invoke(this,
				   updateInteractionContentFlagMethod,
				   new Object[]{interaction, content, new Boolean(sent)},
				   3615874186797535550L);
				// Integer reply unboxed.
				return ((Integer) result).intValue();
			}

			// Index 34 is update(Interaction, IxnContent, boolean), which has no received
			// argument.
			RemoteCall call = ref.newCall(this,
			   operations, 34, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// Written as a primitive boolean, as with the other flag overloads.
				out.writeBoolean(sent);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContent, boolean,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  IxnContent content,
	                  boolean sent,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction, content, boxed flag and transaction, in parameter order.
				Object result = ref.invoke(this,
				   updateInteractionContentFlagInTransactionMethod,
				   new Object[]{interaction,
				                content,
				                new Boolean(sent),
				                trn},
				   -1398360440300578227L);
				// Unboxed to int.
				return ((Integer) result).intValue();
			}

			// Index 35 adds Transaction to index 34.
			RemoteCall call = ref.newCall(this,
			   operations, 35, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(content);
				// The primitive flag comes before the transaction object.
				out.writeBoolean(sent);
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Int reply read.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived)
	 */
	public int update(Interaction interaction, IxnContentSentReceived received)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction paired with an IxnContentSentReceived and no content.
				Object result = ref.invoke(this,
				   updateInteractionReceivedMethod,
				   new Object[]{interaction, received},
				   1606324250472703295L);
				// Unboxed result.
				return ((Integer) result).intValue();
			}

			// Index 36 is update(Interaction, IxnContentSentReceived).
			RemoteCall call = ref.newCall(this,
			   operations, 36, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// The received object is written after the interaction.
				out.writeObject(received);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived,
	 * com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction,
	                  IxnContentSentReceived received,
	                  Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Three arguments ending in the transaction.
				Object result = ref.invoke(this,
				   updateInteractionReceivedInTransactionMethod,
				   new Object[]{interaction, received, trn},
				   -5672042516718830544L);
				// Integer reply unboxed.
				return ((Integer) result).intValue();
			}

			// Index 37 is the transactional form of index 36.
			RemoteCall call = ref.newCall(this,
			   operations, 37, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(received);
				// Transaction third.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Int read.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * java.util.Collection)
	 */
	public int update(Interaction interaction, Collection ixr)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction plus a Collection; unlike update(Interaction, IxnContent,
				// Collection) there is no content argument.
				Object result = ref.invoke(this,
				   updateInteractionCollectionMethod,
				   new Object[]{interaction, ixr},
				   3361168726971004649L);
				// Unboxed result.
				return ((Integer) result).intValue();
			}

			// Index 38 differs from index 32 by the missing IxnContent.
			RemoteCall call = ref.newCall(this,
			   operations, 38, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				// The collection is serialized whole after the interaction.
				out.writeObject(ixr);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the int reply.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.seldetia.icc.api.contactserver.persistent.InteractionManager#update
	 * (com.seldetia.icc.api.contactserver.persistent.Interaction,
	 * java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)
	 */
	public int update(Interaction interaction, Collection ixr, Transaction trn)
	   throws com.seldetia.icc.api.contactserver.NotPrimaryException,
	          com.seldetia.icc.api.contactserver.PersistentException,
	          RemoteException {
		try {
			if (useNewInvoke) {
				// Interaction, collection and transaction, in that order.
				Object result = ref.invoke(this,
				   updateInteractionCollectionInTransactionMethod,
				   new Object[]{interaction, ixr, trn},
				   3680482912343357972L);
				// Integer unboxed.
				return ((Integer) result).intValue();
			}

			// Index 39 is the last entry of operations; a new remote method would need its own
			// index and matching server support.
			RemoteCall call = ref.newCall(this,
			   operations, 39, interfaceHash);
			try {
				ObjectOutput out = call.getOutputStream();
				out.writeObject(interaction);
				out.writeObject(ixr);
				// Transaction written last.
				out.writeObject(trn);
			}
			catch (IOException e) {
				throw new MarshalException("error marshalling arguments", e);
			}
			ref.invoke(call);
			try {
				ObjectInput in = call.getInputStream();
				// Reads the final int result.
				return in.readInt();
			}
			catch (IOException e) {
				throw new UnmarshalException("error unmarshalling return", e);
			}
			finally {
				ref.done(call);
			}
		}
		catch (RuntimeException originalException) {
			throw originalException;
		}
		catch (RemoteException originalException) {
			throw originalException;
		}
		catch (PersistentException originalException) {
			throw originalException;
		}
		catch (Exception originalException) {
			throw new UnexpectedException("undeclared checked exception",
			   originalException);
		}
	}

	// constructors
	public InteractionManagerImpl_Stub() {
		// Leaves the inherited ref unset; RemoteObject's deserialization restores it, and every
		// method needs ref before it can be called.
		super();
	}

	public InteractionManagerImpl_Stub(RemoteRef ref) {
		// Wraps an existing remote reference, so calls go straight to the object it points at.
		super(ref);
	}

	/**
	 * Sent with every old-style call so the server can verify that its view of the interface
	 * matches this stub; it must change together with the operations table.
	 */
	private static final long interfaceHash = 1434471960362882975L;

	/**
	 * Starts false and becomes true only when the static initializer finds the reflective invoke
	 * on RemoteRef and resolves every Method below.
	 */
	private static boolean useNewInvoke;
	/**
	 * One Method per remote method, used only in the reflective style; each stub method reads the
	 * field named after its overload.
	 */
	private static Method addListenerMethod;

	private static Method countByConstraintMethod;

	private static Method countByConstraintInTransactionMethod;

	private static Method findByConstraintMethod;

	private static Method findByConstraintInTransactionMethod;

	private static Method findByIdMethod;

	private static Method findByIdInTransactionMethod;

	private static Method getPersistentClassMethod;

	private static Method insertPersistentMethod;

	private static Method insertPersistentInTransactionMethod;

	private static Method insertInteractionMethod;

	private static Method insertInteractionInTransactionMethod;

	private static Method insertInteractionWithReceivedMethod;

	private static Method insertInteractionWithReceivedInTransactionMethod;

	private static Method insertInteractionCollectionMethod;

	/**
	 * Declared among the insert fields, but like the others it is bound only by name to its stub
	 * method and is assigned in the static block.
	 */
	private static Method updateInteractionReceivedInTransactionMethod;

	private static Method removeByConstraintMethod;

	private static Method removeByConstraintInTransactionMethod;

	private static Method removeByIdMethod;

	private static Method removeByIdInTransactionMethod;

	private static Method removeListenerMethod;

	private static Method scrollByConstraintMethod;

	private static Method scrollByConstraintInTransactionMethod;

	private static Method updatePersistentMethod;

	private static Method updatePersistentInTransactionMethod;

	private static Method updatePersistentByConstraintInTransactionMethod;

	private static Method updateInteractionByConstraintMethod;

	private static Method updateInteractionByConstraintInTransactionMethod;

	private static Method updateInteractionContentMethod;

	private static Method updateInteractionContentInTransactionMethod;

	private static Method updateInteractionContentReceivedFlagMethod;

	private static Method updateInteractionContentReceivedFlagInTransactionMethod;

	private static Method updateInteractionContentCollectionMethod;

	private static Method updateInteractionContentCollectionInTransactionMethod;

	private static Method updateInteractionContentFlagMethod;

	private static Method updateInteractionContentFlagInTransactionMethod;

	private static Method updateInteractionReceivedMethod;

	/**
	 * Order of declaration has no effect; each Method field is filled by its own assignment in the
	 * static initializer.
	 */
	private static Method insertInteractionCollectionInTransactionMethod;

	private static Method updateInteractionCollectionMethod;

	private static Method updateInteractionCollectionInTransactionMethod;

	/**
	 * These Class fields cache what loadClass returned so repeated lookups of the same type during
	 * static initialization load it only once.
	 */
	static Class remoteRefClass;

	static Class remoteClass;

	static Class methodClass;

	/**
	 * Loaded by its JVM array name, the form Class.forName needs for an array of objects.
	 */
	static Class objectArrayClass;

	static Class persistentManagerClass;

	static Class persistentListenerClass;

	/**
	 * The Integer array type, needed to match the eventIDs parameter of the listener methods.
	 */
	static Class integerArrayClass;

	static Class constraintClass;

	static Class transactionClass;

	static Class stringClass;

	static Class persistentClass;

	static Class interactionManagerClass;

	static Class interactionClass;

	static Class ixnContentClass;

	static Class ixnContentSentReceivedClass;

	static Class collectionClass;

	/**
	 * Resolves a type by name and turns a missing class into NoClassDefFoundError.
	 */
	static Class loadClass(String className) {
		try {
			// Uses the caller's class loader through Class.forName.
			return Class.forName(className);
		}
		catch (java.lang.ClassNotFoundException e) {
			// NoClassDefFoundError is an Error, not a NoSuchMethodException, so the static block's
			// catch does not take it and class initialization fails instead.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// First probes RemoteRef for invoke(Remote, Method, Object[], long); if that method does
		// not exist, getMethod throws NoSuchMethodException and control jumps to the fallback.
		try {
			(remoteRefClass != null
				? remoteRefClass
				: (remoteRefClass = loadClass("java.rmi.server.RemoteRef"))).getMethod("invoke",
			   new Class[]{remoteClass != null
				                  ? remoteClass
				                  : (remoteClass = loadClass("java.rmi.Remote")),
			               methodClass != null
				                  ? methodClass
				                  : (methodClass = loadClass("java.lang.reflect.Method")),
			               objectArrayClass != null
				                  ? objectArrayClass
				                  : (objectArrayClass = loadClass("[Ljava.lang.Object;")),
			               long.class});
			// Set only after the probe succeeds. If a later lookup throws NoSuchMethodException,
			// the catch resets it to false, so the Method fields are never read while any of them
			// may be unassigned.
			useNewInvoke = true;
			// Each operand uses the cached Class if present and otherwise loads and stores it; the
			// first line that needs a type loads it and later lines reuse it.
			addListenerMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("addListener",
			   new Class[]{persistentListenerClass != null
				                  ? persistentListenerClass
				                  : (persistentListenerClass = loadClass("com.seldetia.icc.api.contactserver.event.PersistentListener")),
			               integerArrayClass != null
				                  ? integerArrayClass
				                  : (integerArrayClass = loadClass("[Ljava.lang.Integer;"))});
			// getMethod matches exact parameter types, so each array here must list the interface
			// method's declared parameter types in order.
			countByConstraintMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))});
			// Overloads with the same name are told apart only by these parameter arrays; this one
			// adds Transaction after Constraint.
			countByConstraintInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("countByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Looked up on PersistentManager, where the finder methods are declared.
			findByConstraintMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))});
			findByConstraintInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// String as the parameter type selects findById rather than any overload taking a
			// Constraint.
			findByIdMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById",
			   new Class[]{stringClass != null
				                  ? stringClass
				                  : (stringClass = loadClass("java.lang.String"))});
			findByIdInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("findById",
			   new Class[]{stringClass != null
				                  ? stringClass
				                  : (stringClass = loadClass("java.lang.String")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// An empty parameter array matches the no-argument getPersistentClass.
			getPersistentClassMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("getPersistentClass",
			   new Class[]{});
			// Looked up with Persistent, separating it from the interaction-specific insert
			// overloads below.
			insertPersistentMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert",
			   new Class[]{persistentClass != null
				                  ? persistentClass
				                  : (persistentClass = loadClass("com.seldetia.icc.api.contactserver.Persistent"))});
			insertPersistentInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("insert",
			   new Class[]{persistentClass != null
				                  ? persistentClass
				                  : (persistentClass = loadClass("com.seldetia.icc.api.contactserver.Persistent")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// The interaction inserts are resolved on InteractionManager, which is where their
			// parameter lists exist.
			insertInteractionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))});
			insertInteractionInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// IxnContentSentReceived as third type selects the received overload rather than the
			// transactional one with the same arity.
			insertInteractionWithReceivedMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))});
			insertInteractionWithReceivedInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Collection as second type matches the multi-content insert.
			insertInteractionCollectionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection"))});
			insertInteractionCollectionInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("insert",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Constraint selects remove by constraint; the String lookup below selects remove by
			// id.
			removeByConstraintMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))});
			removeByConstraintInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			removeByIdMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove",
			   new Class[]{stringClass != null
				                  ? stringClass
				                  : (stringClass = loadClass("java.lang.String"))});
			removeByIdInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("remove",
			   new Class[]{stringClass != null
				                  ? stringClass
				                  : (stringClass = loadClass("java.lang.String")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Uses the same parameter types as addListener, under a different method name.
			removeListenerMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("removeListener",
			   new Class[]{persistentListenerClass != null
				                  ? persistentListenerClass
				                  : (persistentListenerClass = loadClass("com.seldetia.icc.api.contactserver.event.PersistentListener")),
			               integerArrayClass != null
				                  ? integerArrayClass
				                  : (integerArrayClass = loadClass("[Ljava.lang.Integer;"))});
			// Both scroll overloads are found on PersistentManager.
			scrollByConstraintMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))});
			scrollByConstraintInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("scrollByConstraint",
			   new Class[]{constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// The first of three updates resolved on PersistentManager.
			updatePersistentMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update",
			   new Class[]{persistentClass != null
				                  ? persistentClass
				                  : (persistentClass = loadClass("com.seldetia.icc.api.contactserver.Persistent"))});
			updatePersistentInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update",
			   new Class[]{persistentClass != null
				                  ? persistentClass
				                  : (persistentClass = loadClass("com.seldetia.icc.api.contactserver.Persistent")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			updatePersistentByConstraintInTransactionMethod = (persistentManagerClass != null
				? persistentManagerClass
				: (persistentManagerClass = loadClass("com.seldetia.icc.api.contactserver.PersistentManager"))).getMethod("update",
			   new Class[]{persistentClass != null
				                  ? persistentClass
				                  : (persistentClass = loadClass("com.seldetia.icc.api.contactserver.Persistent")),
			               constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// From here the update overloads are resolved on InteractionManager.
			updateInteractionByConstraintMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint"))});
			updateInteractionByConstraintInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               constraintClass != null
				                  ? constraintClass
				                  : (constraintClass = loadClass("com.seldetia.icc.api.contactserver.constraint.Constraint")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			updateInteractionContentMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent"))});
			updateInteractionContentInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// boolean.class is the primitive type; getMethod would not match a boolean parameter
			// with Boolean.class.
			updateInteractionContentReceivedFlagMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
			               boolean.class});
			// The primitive boolean sits fourth, before Transaction, exactly as declared.
			updateInteractionContentReceivedFlagInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
			               boolean.class,
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Collection in third position distinguishes this from the flag overloads.
			updateInteractionContentCollectionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection"))});
			updateInteractionContentCollectionInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Three parameters ending with a primitive boolean.
			updateInteractionContentFlagMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               boolean.class});
			// The boolean comes before the transaction here too.
			updateInteractionContentFlagInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentClass != null
				                  ? ixnContentClass
				                  : (ixnContentClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContent")),
			               boolean.class,
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Interaction with IxnContentSentReceived and nothing else.
			updateInteractionReceivedMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived"))});
			// This is the lookup that fills the field declared among the insert fields.
			updateInteractionReceivedInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               ixnContentSentReceivedClass != null
				                  ? ixnContentSentReceivedClass
				                  : (ixnContentSentReceivedClass = loadClass("com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
			// Collection as the second type.
			updateInteractionCollectionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection"))});
			// The last lookup; only if every lookup above succeeded does useNewInvoke remain true.
			updateInteractionCollectionInTransactionMethod = (interactionManagerClass != null
				? interactionManagerClass
				: (interactionManagerClass = loadClass("com.seldetia.icc.api.contactserver.persistent.InteractionManager"))).getMethod("update",
			   new Class[]{interactionClass != null
				                  ? interactionClass
				                  : (interactionClass = loadClass("com.seldetia.icc.api.contactserver.persistent.Interaction")),
			               collectionClass != null
				                  ? collectionClass
				                  : (collectionClass = loadClass("java.util.Collection")),
			               transactionClass != null
				                  ? transactionClass
				                  : (transactionClass = loadClass("com.seldetia.icc.api.contactserver.Transaction"))});
		}
		catch (java.lang.NoSuchMethodException e) {
			// Falls back to the operations-table style for all methods; Method fields already set
			// are simply never used.
			useNewInvoke = false;
		}
	}

	/**
	 * The position of each Operation is the opnum the stub methods pass to newCall, so entries
	 * must stay in this order. Static fields are initialized in textual order, so this array is
	 * built after the static block, which does not read it.
	 */
	private static final Operation[] operations = {new Operation("void addListener(com.seldetia.icc.api.contactserver.event.PersistentListener, java.lang.Integer[])"),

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

	   new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint)"), new Operation("com.seldetia.icc.api.contactserver.ScrollableList scrollByConstraint(com.seldetia.icc.api.contactserver.constraint.Constraint, com.seldetia.icc.api.contactserver.Transaction)"),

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

	   new Operation("int update(com.seldetia.icc.api.contactserver.persistent.Interaction, java.util.Collection, com.seldetia.icc.api.contactserver.Transaction)")};

}
