/*
 * Forwards data-statistics calls to a remote stub with the same guard sequence as the other
 * proxies: a null-stub check, a monitor token around the single stub call, and exception mapping
 * afterwards. A RemoteException from the stub is recorded with monitor_.failure() and rethrown.
 * Other unchecked errors become "UCS is disconnected" when stub_ has been cleared, or otherwise a
 * ServiceException with code 701 that keeps the cause.
 */
package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.DataStatisticsService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Proxy class to handle an {@link DataStatisticsService} implementation.
 */
public final class DataStatisticsServiceProxy extends ServiceProxy implements
		DataStatisticsService {

	/**
	 * Uses the fixed label "DataStatistics"; the monitor, name and stub go to ServiceProxy
	 * unchanged.
	 */
	public DataStatisticsServiceProxy(UCSMonitor monitor, String name, Remote stub) {
		super(monitor, name, "DataStatistics", stub);
	}

	/**
	 * {@inheritDoc}
	 */
	public ServiceResult getStatistics(ParameterMap p)
			throws RemoteException, ServiceException {
		// A null stub is reported before any token is requested, so a disconnected proxy never
		// consumes monitor capacity.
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
					// The stub's ServiceResult for p is returned as is, and release() in the
					// finally block runs before the caller receives it.
					return ((DataStatisticsService) this.stub_).getStatistics(p);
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
	public ServiceResult stopProcessing(ParameterMap parameters)
			throws RemoteException, ServiceException {
		// Like every call here, stopProcessing needs a token, so a stop request can be refused
		// with code 701 when none is available.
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
					return ((DataStatisticsService) this.stub_).stopProcessing(parameters);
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
	public ServiceResult getCurrentTaskStatus(ParameterMap parameters)
			throws RemoteException, ServiceException {
		// Unlike the data-integrity proxy's parameterless status call, this one forwards a
		// ParameterMap to the stub.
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
					return ((DataStatisticsService) this.stub_)
							.getCurrentTaskStatus(parameters);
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
