package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.net.SRLService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

public final class NETSRLServiceProxy extends ServiceProxy implements SRLService {
	public NETSRLServiceProxy(UCSMonitor monitor, String endpointLocation, Remote wrapped) {
		// Passes the fixed name "OMResponse" to ServiceProxy along with the monitor, endpoint and
		// wrapped remote object.
		super(monitor, endpointLocation, "OMResponse", wrapped);
	}

	@Override
	public ServiceResult CheckForUpdates(ParameterMap input, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.11"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				// The token is held only for the remote call itself; release() in the finally
				// block runs before any catch clause below.
				return ((SRLService)stub_).CheckForUpdates(input, options);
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
	public ServiceResult GetAllCategories(ParameterMap input, ParameterMap options)
			throws PersistentException, ServiceException, RemoteException {
		if (stub_ == null)
			throw new RemoteException(new String("UCS is disconnected"));
		try {
			if (!isUCSVersionGreaterOrEqualTo("7.5.000.11"))
				throw new PersistentException(new StringBuffer("Not supported by UCS version " + ucsversion_)
						.toString());
			if (!monitor_.attempt())
				throw new ServiceException("Could not get a token to process", 701);
			try {
				return ((SRLService)stub_).GetAllCategories(input, options);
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
			// Only a RemoteException reaches monitor_.failure; refused tokens, interrupts and
			// version rejections do not.
			monitor_.failure(e);
			throw e;
		} catch (Exception e) {
			// If stub_ has become null, an unexpected error is surfaced as a disconnect instead of
			// as ServiceException 701.
			if (stub_ == null)
				throw new RemoteException(new String("UCS is disconnected"));			
			throw new ServiceException("Error with stub", 701, e);
		}
	}


}
