/*
 * Forwards open-media interaction operations to a remote OpenMediaInteractionService stub. Every
 * method follows one sequence: fail with a RemoteException if stub_ is null, take a token from
 * monitor_ or fail with ServiceException 701, call the stub, and release the token in a finally
 * block. Unlike the two other proxies here, no server version is checked, and the signatures
 * declare only RemoteException and ServiceException. A RemoteException from the stub is reported
 * through monitor_.failure before it is rethrown. Any other exception becomes a disconnect
 * RemoteException if stub_ has become null, and otherwise ServiceException 701 with the cause
 * kept.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class OpenMediaInteractionServiceProxy extends ServiceProxy implements OpenMediaInteractionService {
	
	/**
	 * Passes the fixed name "OMInteraction" to ServiceProxy with the monitor, endpoint and wrapped
	 * remote object.
	 */
	public OpenMediaInteractionServiceProxy(UCSMonitor monitor, String endpointLocation, Remote wrapped) {
		super(monitor, endpointLocation, "OMInteraction", wrapped);
	}

	/**
	 * With no version gate, the token is the first thing requested once stub_ is known to be
	 * non-null.
	 */
	@Override
	public ServiceResult Create(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			// A false from attempt() is thrown inside the try and rethrown unchanged by the
			// ServiceException catch, still with code 701.
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((OpenMediaInteractionService)stub_).Create(parameters, options);
			} finally {
				// release() pairs with the successful attempt() above and runs whether Create
				// returns, throws a RemoteException or throws anything else.
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			// The token has already been released by the finally block when the failure is
			// reported, and the original RemoteException is rethrown.
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			// stub_ is checked again, so an unexpected error after the stub has become null is
			// reported as a disconnect instead of as a stub error.
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}

	@Override
	public ServiceResult Delete(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((OpenMediaInteractionService)stub_).Delete(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	 * Same sequence as Create; only the stub method differs, so a change to the guard order must
	 * be repeated in every method of this class.
	 */
	@Override
	public ServiceResult Update(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((OpenMediaInteractionService)stub_).Update(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	 * SetStatus and GetStatus are guarded identically, and neither path skips the token.
	 */
	@Override
	public ServiceResult SetStatus(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((OpenMediaInteractionService)stub_).SetStatus(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	public ServiceResult GetStatus(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// The cast happens on each call, and a stub of the wrong type surfaces as
				// ServiceException 701 "Error with stub" through the generic handler.
				return ((OpenMediaInteractionService)stub_).GetStatus(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	public ServiceResult StopProcessing(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// Both maps are passed through untouched, and this proxy does no validation of
				// either.
				return ((OpenMediaInteractionService)stub_).StopProcessing(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	public ServiceResult FindPending(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// An interrupt raised inside the try block is reported as the same token error as
				// a refused attempt, with no cause attached.
				return ((OpenMediaInteractionService)stub_).FindPending(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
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
	public ServiceResult GetContent(ParameterMap parameters, ParameterMap options) throws RemoteException, ServiceException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// The last forwarded call follows the same release-then-catch order: by the time
				// any catch runs, the token is back with the monitor.
				return ((OpenMediaInteractionService)stub_).GetContent(parameters, options);
			} finally {
				monitor_.release();
			}
		} catch (InterruptedException e) {
			throw new ServiceException("Could not get a token to process", 701);
		} catch (ServiceException e) {
			throw e;
		} catch (RemoteException e) {
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			// Runtime failures are wrapped with the original exception as the cause, so the stub's
			// own error stays available to the caller.
			throw new ServiceException("Error with stub", 701, e);
		}
	}

}
