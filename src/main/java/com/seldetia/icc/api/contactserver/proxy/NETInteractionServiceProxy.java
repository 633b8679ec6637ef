/*
 * Forwards each interaction and document operation to a remote InteractionService stub held by
 * ServiceProxy, and every method guards the call with the same sequence. A call is refused with a
 * RemoteException when stub_ is null. Next it is refused with a PersistentException when
 * isUCSVersionGreaterOrEqualTo rejects the method's minimum version, and then with
 * ServiceException 701 when monitor_.attempt() returns false. Only after all three checks pass
 * does the call reach the stub, and monitor_.release() follows in a finally block. A
 * RemoteException from inside the guarded block is passed to monitor_.failure and rethrown, while
 * any other unexpected exception becomes either a disconnect RemoteException or a wrapped
 * ServiceException 701.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.net.InteractionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Implements InteractionService by delegation only; the state it reads, stub_, monitor_ and
 * ucsversion_, is inherited and not declared here.
 */
public final class NETInteractionServiceProxy extends ServiceProxy implements InteractionService {
	/**
	 * Passes the fixed name "OMInteractions" to ServiceProxy together with the monitor, endpoint
	 * and wrapped remote object; nothing else is set up here.
	 */
	public NETInteractionServiceProxy(UCSMonitor monitor, String endpointLocation, Remote wrapped) {
		super(monitor, endpointLocation, "OMInteractions", wrapped);
	}

	@Override
	public ServiceResult GetInteractionsForContact(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		// Checked outside the try block, so a disconnected proxy fails at once without calling
		// monitor_.attempt or monitor_.failure.
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			// The version gate runs before the token is requested, so an unsupported call never
			// holds a token; its PersistentException is rethrown unchanged by its own catch clause
			// rather than being wrapped by the generic handler.
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			// A refused token is thrown inside the try, and the ServiceException catch below
			// rethrows it as is, so the caller sees code 701 with this message.
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			// The inner try starts only after attempt() succeeded, so release() runs exactly once
			// for each granted token, whether the stub returns or throws.
			try {
				// The cast is evaluated on every call; if stub_ is not an InteractionService, the
				// ClassCastException falls to the generic Exception handler and becomes
				// ServiceException 701 "Error with stub".
				return ((InteractionService)stub_).GetInteractionsForContact(input,  options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			// An InterruptedException raised inside the try block is reported the same way as a
			// refused token, code 701, and the original exception is not attached as the cause.
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			// By the time this runs the finally block has already released the token; the monitor
			// is told of the failure and the same RemoteException object is rethrown.
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			// stub_ is read again here: if it is null now, the unexpected exception is reported as
			// a disconnect RemoteException, without monitor_.failure, instead of as a stub error.
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			// Any other exception, such as a runtime error from the stub, is wrapped with code 701
			// and kept as the cause.
			throw new ServiceException("Error with stub", 701, e);
		}
	}
	
	@Override
	public ServiceResult GetInteractionsWithStatus(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.11"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService)stub_).GetInteractionsWithStatus(input,  options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult InsertInteraction(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService)stub_).InsertInteraction(input,  options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult UpdateInteraction(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService)stub_).UpdateInteraction(input,  options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult DeleteInteraction(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// Both maps are forwarded untouched, and nothing in this class checks them for
				// null before the remote call.
				return ((InteractionService)stub_).DeleteInteraction(input,  options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}
	
	@Override
	public ServiceResult SetInteractionStatus(ParameterMap input, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// Unlike the other calls, this one forwards without the double space in the
				// argument list; the stub still receives the two maps in the same order.
				return ((InteractionService)stub_).SetInteractionStatus(input, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}
	
	@Override
	public ServiceResult GetInteractionContent(ParameterMap searchParams, ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.09"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService)stub_).GetInteractionContent(searchParams, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}
	
	/**
	 * The four document calls share the 7.6 threshold, so for a given ucsversion_ they are gated
	 * by the same check.
	 */
	@Override
	public ServiceResult GetDocument(ParameterMap searchParams,   ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.6"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_).toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// The first parameter is named searchParams here, but it is passed to the stub in
				// the same position as input in the interaction calls.
				return ((InteractionService) stub_).GetDocument(searchParams, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			// The finally block has already run release() before this catch, so reporting the
			// failure does not leave the token held.
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult AddDocument(ParameterMap searchParams,  ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.6"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_).toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService) stub_).AddDocument(searchParams, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			// A null stub_ at this point turns the unexpected exception into the same disconnect
			// RemoteException raised at the top of the method.
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult RemoveDocument(ParameterMap searchParams,  ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.6"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_).toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((InteractionService) stub_).RemoveDocument(searchParams, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));
			throw new ServiceException("Error with stub", 701, e);
		}
	}
	
	@Override
	public ServiceResult UpdateDocument(ParameterMap searchParams,  ParameterMap options) throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.6"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_).toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// Last of the document calls; refused tokens, interrupts and wrapped stub errors
				// all use code 701, so callers tell them apart only by message or by the presence
				// of a cause.
				return ((InteractionService) stub_).UpdateDocument(searchParams, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (PersistentException e) {
			throw e;
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));
			throw new ServiceException("Error with stub", 701, e);
		}
	}
}
