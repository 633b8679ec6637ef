package com.seldetia.icc.api.contactserver.proxy;

import com.seldetia.icc.api.contactserver.UCSMonitor;
import com.seldetia.icc.api.contactserver.service.VCBService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * This class represents a proxy between the client and the Contact Server
 * voice callback service.
 */
public final class VCBServiceProxy extends ServiceProxy implements VCBService {

	/**
	 * Creates a new proxy for contact server vcb
	 *
	 * @param monitor
	 *                   the associated UCS monitor
	 * @param sessionId
	 *                   the associated session ID
	 * @param stub
	 *                   stub to use for this proxy
	 */
	public VCBServiceProxy(final UCSMonitor monitor, final String sessionId,
			final Remote stub) {
		// Every call here goes through the service named "Callback" on the shared stub.
		super(monitor, sessionId, "Callback", stub);
	}

	/**
	 * Sends a request to the contact server to create a voice callback to UCS
	 *
	 * @param inputs
	 *                    list of input parameters
	 * @param outputs
	 *                    list of output parameters requested
	 * @return the service result
	 * @throws ServiceException
	 *             thrown if an error occurs during the request
	 * @throws RemoteException
	 *             thrown if an error occurs with RMI
	 * @see com.seldetia.icc.api.contactserver.service.VCBService#Create(ParameterMap,
	 *      ParameterMap)
	 */
	public ServiceResult Create(final ParameterMap inputs,
			final ParameterMap outputs) throws RemoteException,
			ServiceException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			// Each call holds one monitor token for the length of the remote call and gives it
			// back in the finally block, even if the call throws.
			if (monitor_.attempt()) {
				try {
					return ((VCBService) stub_).Create(inputs, outputs);
				} finally {
					monitor_.release();
				}
			}
			// attempt() returned false, so no token was taken and none must be released; the
			// caller gets error code 701.
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final java.lang.InterruptedException exception) {
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final ServiceException apiException) {
			throw apiException;
		} catch (final RemoteException remoteException) {
			// Remote failures are reported to the monitor so it can track the connection, then
			// rethrown unchanged.
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			// A stub cleared during the call is treated as a disconnection instead of a service
			// error.
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, genericException);
		}
	}

	/**
	 * Sends a request to the contact server to close a voice callback to UCS
	 *
	 * @param inputs
	 *                    list of input parameters
	 * @param outputs
	 *                    list of output parameters requested
	 * @return the service result
	 * @throws ServiceException
	 *             thrown if an error occurs during the request
	 * @throws RemoteException
	 *             thrown if an error occurs with RMI
	 * @see com.seldetia.icc.api.contactserver.service.VCBService#Close(ParameterMap,
	 *      ParameterMap)
	 */
	public ServiceResult Close(final ParameterMap inputs,
			final ParameterMap outputs) throws RemoteException,
			ServiceException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			// Same token rule as Create: one token per call, released in finally only if it was
			// acquired.
			if (monitor_.attempt()) {
				try {
					return ((VCBService) stub_).Close(inputs, outputs);
				} finally {
					monitor_.release();
				}
			}
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final java.lang.InterruptedException exception) {
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final ServiceException apiException) {
			throw apiException;
		} catch (final RemoteException remoteException) {
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, genericException);
		}
	}

	/**
	 * Sends a request to the contact server to update a voice callback to UCS
	 *
	 * @param inputs
	 *                    list of input parameters
	 * @param outputs
	 *                    list of output parameters requested
	 * @return the service result
	 * @throws ServiceException
	 *             thrown if an error occurs during the request
	 * @throws RemoteException
	 *             thrown if an error occurs with RMI
	 * @see com.seldetia.icc.api.contactserver.service.VCBService#Update(ParameterMap,
	 *      ParameterMap)
	 */
	public ServiceResult Update(final ParameterMap inputs,
			final ParameterMap outputs) throws RemoteException,
			ServiceException {
		if (stub_ == null) {
			throw new RemoteException("UCS is disconnected");
		}
		try {
			// Same token rule as Create: one token per call, released in finally only if it was
			// acquired.
			if (monitor_.attempt()) {
				try {
					return ((VCBService) stub_).Update(inputs, outputs);
				} finally {
					monitor_.release();
				}
			}
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final java.lang.InterruptedException exception) {
			throw new ServiceException("Could not get a token to process",
					701);
		} catch (final ServiceException apiException) {
			throw apiException;
		} catch (final RemoteException remoteException) {
			monitor_.failure(remoteException);
			throw remoteException;
		} catch (final Exception genericException) {
			if (stub_ == null) {
				throw new RemoteException("UCS is disconnected");
			}
			throw new ServiceException("Error with stub",
					701, genericException);
		}
	}
}
