/*
 * Stand-in for the contact server's statistics service: it is not the server's code. It counts
 * records of the stand-in's in-memory Store; its rmic stub, StatServiceImpl_Stub, carries the
 * calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.service.StatService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

public class StatServiceImpl extends ServiceImpl implements StatService {

	public StatServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * Each key of the request names a persistent class, such as EmailIn or Contact; its value may
	 * be a map of attribute values that the records must hold.
	 *
	 * @return under each key, the number of stored records of that class that hold them
	 */
	public ServiceResult getStatistics(ParameterMap options, ParameterMap notificationData) throws ServiceException {
		ParameterMap counts = new ParameterMap();
		try {
			for (Object key : options.keySet()) {
				Class cls;
				try {
					cls = Class.forName("com.seldetia.icc.api.contactserver.persistent." + key);
				} catch (ClassNotFoundException e) {
					cls = null;
				}
				if (cls == null || !Persistent.class.isAssignableFrom(cls)) {
					throw invalid((String) key, "a persistent class", key);
				}
				List<Object> filters = new ArrayList<Object>();
				Object filter = options.get((String) key);
				if (filter instanceof ParameterMap) {
					for (Object attribute : ((ParameterMap) filter).keySet()) {
						filters.add(attribute);
						filters.add(value((ParameterMap) filter, (String) attribute));
					}
				}
				counts.put((String) key, new Integer(rows(store_.tables(null), cls, filters.toArray()).size()));
			}
		} catch (PersistentException e) {
			throw failed(e);
		}
		ServiceResult result = new ServiceResult();
		result.setParameters(counts);
		return result;
	}
}
