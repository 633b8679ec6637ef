/*
 * Forwards data-integrity-correction calls to a remote stub under UCSMonitor token control, with
 * the same wrapping as the other proxies. Each call fails fast on a null stub, takes a token,
 * calls the stub cast to DataIntegrityCorrectionService and releases the token in a finally block.
 * The interface declares only RemoteException and ServiceException, so there is no
 * PersistentException clause; a RemoteException is reported to monitor_.failure(), and any
 * unchecked error becomes either a disconnect or a ServiceException with code 701.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Proxy class to handle an {@link DataIntegrityCorrectionService} implementation.
 */
public final class DataIntegrityCorrectionServiceProxy extends ServiceProxy implements
		DataIntegrityCorrectionService {

	/**
	 * Passes the fixed label "DataIntegrityCorrection" to ServiceProxy along with the given
	 * monitor, name and stub.
	 */
	public DataIntegrityCorrectionServiceProxy(UCSMonitor monitor, String name,
			Remote stub) {
		super(monitor, name,
				"DataIntegrityCorrection", stub);
	}

	/**
	 * {@inheritDoc}
	 */
	public ServiceResult StartTask(ParameterMap parameters) throws RemoteException,
			ServiceException {
		// There is no server-version gate in this proxy, so a call reaches the stub once stub_ is
		// non-null and a token is granted.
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
				// The finally block releases only the token granted just above; a refusal or
				// interruption never enters this try.
				try {
					return ((DataIntegrityCorrectionService) this.stub_).StartTask(parameters);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException("Could not get a token to process", 701);
			}
		} catch (ServiceException ex) {
			throw ex;
		} catch (RemoteException ex) {
			// The monitor sees only remote failures; a ServiceException raised by the stub itself
			// is rethrown by the clause above without being recorded.
			monitor_.failure(ex);
			throw ex;
		} catch (Exception ex) {
			// stub_ is checked again so an unchecked error after a disconnect is reported as "UCS
			// is disconnected" rather than as a wrapped stub error.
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
	public ServiceResult StopCurrentTask(ParameterMap parameters)
			throws RemoteException, ServiceException {
		// Same sequence as StartTask, forwarding parameters to the stub's StopCurrentTask, so
		// stopping a task also needs a free token.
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
					return ((DataIntegrityCorrectionService) this.stub_).StopCurrentTask(parameters);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException("Could not get a token to process", 701);
			}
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
	public ServiceResult getCurrentTaskStatus() throws RemoteException,
			ServiceException {
		// Takes no arguments, yet it still needs a token like every other call here, so a status
		// poll can be refused when no token is free.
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
					return ((DataIntegrityCorrectionService) this.stub_)
							.getCurrentTaskStatus();
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException("Could not get a token to process", 701);
			}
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
	public ServiceResult getInitialState(ParameterMap p)
			throws RemoteException, ServiceException {
		// Forwards p unchanged to the stub's getInitialState and returns its ServiceResult as
		// received.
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
					return ((DataIntegrityCorrectionService) this.stub_)
							.getInitialState(p);
				} finally {
					monitor_.release();
				}
			} catch (InterruptedException iex) {
				throw new ServiceException("Could not get a token to process", 701);
			}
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
