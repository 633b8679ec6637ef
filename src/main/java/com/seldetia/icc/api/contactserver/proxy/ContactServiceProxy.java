/*
 * Forwards each contact-service call to a remote stub, while a UCSMonitor limits and tracks the
 * calls. Each service method follows the same sequence. It rejects the call at once with a
 * RemoteException when stub_ is null, checks the server version where a minimum applies, takes a
 * token with monitor_.attempt(), calls the stub cast to ContactService, and returns the token
 * through release() in a finally block. A RemoteException from the stub is passed to
 * monitor_.failure() before it is rethrown. PersistentException and ServiceException pass through
 * unchanged. Any other exception becomes a "UCS is disconnected" RemoteException if stub_ has been
 * cleared meanwhile, or otherwise a ServiceException with code 701 that wraps the cause.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.List;

/**
 * Proxy class to monitor a {@link ContactService} implementation.
 */
public final class ContactServiceProxy extends ServiceProxy implements
		ContactService {

	/**
	 * The label "Contact" is fixed for this proxy, and the monitor, name and stub are handed to
	 * ServiceProxy as given; stub_, monitor_ and ucsversion_ used below are inherited, not
	 * declared here.
	 */
	public ContactServiceProxy(UCSMonitor monitor, String name, Remote stub) {
		super(monitor, name, "Contact", stub);
	}

	/**
	 * Forwards fields and otherFieldsToSet unchanged and returns the stub's ServiceResult; this
	 * method has no minimum server version, so the only refusals before the remote call are a null
	 * stub and a refused or interrupted token request.
	 */
	public com.seldetia.icc.api.service.ServiceResult findOrCreate(
			ParameterMap fields, ParameterMap otherFieldsToSet)
			throws PersistentException, ServiceException, RemoteException {
		// Failing here, before the try, touches the monitor in no way: no token is taken, so
		// nothing is released and no failure is recorded.
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				// attempt() can grant a token (true), refuse one (false, turned into
				// ServiceException code 701 here) or be interrupted while waiting (caught below
				// and turned into the same message and code), so a caller cannot tell a refusal
				// from an interruption.
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				// This inner try opens only after a token was granted, so release() runs once for
				// each granted token whether the stub returns or throws; widening it to cover
				// attempt() would release tokens that were never taken.
				try {
					return ((ContactService) this.stub_).findOrCreate(fields,
							otherFieldsToSet);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			// The checked exceptions declared by the interface are rethrown as they are, which
			// keeps them out of the generic "Error with stub" wrapping further down.
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			// Only a RemoteException is reported to the monitor, and by then the finally block has
			// already released the token; the same exception still reaches the caller.
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			// Reached by unchecked exceptions, for example a ClassCastException if the stub does
			// not implement ContactService. stub_ is read again here: if it was cleared after the
			// entry check, the error is reported as a disconnect, with no monitor failure
			// recorded; otherwise it is wrapped with code 701, keeping the original as the cause.
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public com.seldetia.icc.api.service.ServiceResult Identify(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		// Identify adds a server-version gate to the same call sequence; parameters and options
		// reach the stub unchanged.
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				// The version gate runs before attempt(), so an unsupported server is refused
				// without taking a token; the PersistentException it throws carries "Not supported
				// by UCS version " followed by ucsversion_ and leaves through the
				// PersistentException clause unchanged.
				if (!isUCSVersionGreaterOrEqualTo("7.2.000.03"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.Identify(parameters,options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}

	}

	public ServiceResult Update (
			ParameterMap parameters, ParameterMap options)
	throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.2.000.03"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.Update(parameters,options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mergeContact(String leadingPersistentId,
			String mergedPersistentId) throws RemoteException, ServiceException,
			PersistentException {
		// mergeContact has no version gate and returns nothing, so the only sign of success is
		// that no exception is thrown.
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				// The void stub call sits in its own try so the token is released before control
				// reaches the return below.
				try {
					((ContactService) this.stub_).mergeContact(
							leadingPersistentId, mergedPersistentId);
				} finally {
					monitor_.release();
				}
				// Reached only when the stub call returned normally and release() has already run.
				return;
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	public ServiceResult Merge(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				// If isUCSVersionGreaterOrEqualTo returns false, the caller gets a
				// PersistentException naming the server's ucsversion_ and the stub is never
				// called.
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.Merge(parameters,options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * Forwards to the stub's GetMergeDetail and returns its ServiceResult untouched; nothing in
	 * the result is built or altered here.
	 */
	public com.seldetia.icc.api.service.ServiceResult GetMergeDetail(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.GetMergeDetail(parameters, options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public com.seldetia.icc.api.service.ServiceResult GetMergeList(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		// GetMergeList, GetMergeListNextPage and CloseMergeList are separate remote calls, each
		// taking and releasing its own token; this proxy keeps no fields of its own between them.
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.GetMergeList(parameters, options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * A token is held only for the length of this one stub call, not across successive pages of a
	 * list.
	 */
	public com.seldetia.icc.api.service.ServiceResult GetMergeListNextPage(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.GetMergeListNextPage(parameters, options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * Same gate and token handling as GetMergeList; parameters and options are forwarded to the
	 * stub's CloseMergeList unchanged.
	 */
	public com.seldetia.icc.api.service.ServiceResult CloseMergeList(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.CloseMergeList(parameters, options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * Shares Merge's minimum version; a refused or interrupted token request ends in
	 * ServiceException code 701 without reaching the stub.
	 */
	public com.seldetia.icc.api.service.ServiceResult UndoMerge(
			ParameterMap parameters, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.04"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.UndoMerge(parameters, options);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void insertAttachedDocument(EntityType type, String uuid,
			Document doc) throws RemoteException, ServiceException,
			PersistentException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				// type, uuid and doc are passed to the stub unchanged, and there is no version
				// gate for attaching a document.
				try {
					((ContactService) this.stub_).insertAttachedDocument(type,
							uuid, doc);
				} finally {
					monitor_.release();
				}
				return;
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public Persistent findInteractionById(Class clazz, String id,
			Integer alienFilter) throws RemoteException, ServiceException,
			PersistentException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					// Returns whatever Persistent the stub gives for clazz, id and alienFilter,
					// including null if the stub returns null; no lookup or filtering is added
					// here.
					return ((ContactService) this.stub_).findInteractionById(
							clazz, id, alienFilter);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public List findInteractionsByConstraint(Class clazz,
			Constraint constraint, Integer alienFilter) throws RemoteException,
			ServiceException, PersistentException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					// The List is the stub's own result, returned as received, with no version
					// gate in front of the call.
					return ((ContactService) this.stub_)
							.findInteractionsByConstraint(clazz, constraint,
									alienFilter);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

	public ParameterMap getActivePrimaryContactAttributes(String activeEmailInteractionId,
			int attributeFlags, boolean sendToPrimary)
			throws RemoteException, ServiceException, PersistentException {
		if (this.stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			try {
				// As with the other gated methods, an unsupported version fails before any token
				// is requested, so it never shows up as a monitor failure.
				if (!isUCSVersionGreaterOrEqualTo("7.5.000.01"))
					throw new PersistentException("Not supported by UCS version "
							+ ucsversion_);
				if (!monitor_.attempt()) {
					throw new ServiceException(
							"Could not get a token to process",
							701);
				}
				try {
					return ((ContactService) this.stub_)
							.getActivePrimaryContactAttributes(
									activeEmailInteractionId, attributeFlags,
									sendToPrimary);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException(
						"Could not get a token to process",
						701);
			}
		} catch (PersistentException ex) {
			throw ex;
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			if (this.stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, ex);
		}
	}

}
