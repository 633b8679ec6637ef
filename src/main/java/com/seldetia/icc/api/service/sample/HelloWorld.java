/*
 * Remote service contract with one operation, sayHello, returning a ServiceResult; SERVICE_NAME is
 * the name implementations report.
 */
package com.seldetia.icc.api.service.sample;

import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;

import java.rmi.RemoteException;

public interface HelloWorld extends Service {

	public static final String SERVICE_NAME = "HelloWorld";

	ServiceResult sayHello() throws RemoteException, ServiceException;
}
