/*
 * Server-side HelloWorld that exports itself for remote calls when constructed and answers
 * sayHello with a ServiceResult whose parameters map "display" to a fixed greeting.
 */
package com.seldetia.icc.api.service.sample;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;

public class HelloWorldImpl implements HelloWorld {

	public HelloWorldImpl() throws RemoteException {
		UnicastRemoteObject.exportObject(this);
	}

	public String getName() {
		return SERVICE_NAME;
	}

	public ServiceResult sayHello() throws ServiceException {

		try {
			ServiceResult res = new ServiceResult();

			ParameterMap parameters = new ParameterMap();

			parameters.put("display", "hello crazy world !!!");

			res.setParameters(parameters);

			return res;

		} catch (Throwable e) {
			// Any failure while building the result, errors included, is rethrown as a
			// ServiceException with error code 100 and the original as cause.
			throw new ServiceException("game over ! insert coin", 100, e);
		}
	}
}
