/*
 * Stand-in for the contact server's phone call service: it is not the server's code. It finds a
 * PhoneCall of the stand-in's in-memory Store by its connection id, or creates it; its rmic stub,
 * PhoneCallServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.PhoneCall;
import com.seldetia.icc.api.contactserver.service.PhoneCallService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.List;

public class PhoneCallServiceImpl extends ServiceImpl implements PhoneCallService {

	public PhoneCallServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * The stored call that the call given names by its Id, or else by its connection id; a new
	 * one stored from it when there is none.
	 *
	 * @return its id under PhoneCallId, and under IsCreated 1 if it was created, else 0
	 */
	public synchronized ParameterMap findOrCreate(PhoneCall call) throws PersistentException, ServiceException {
		Tables tables = store_.tables(null);
		String id;
		if (call.isAttributeExisting(PhoneCall.ID_ATTRIBUTE_NAME) && call.getId() != null) {
			id = Store.find(tables, PhoneCall.class, call.getId()).id;
		} else {
			Object connection = call.isAttributeExisting(PhoneCall.CONNECTION_ID_ATTRIBUTE_NAME) ? call.getConnectionId() : null;
			if (connection == null) {
				throw missing(PhoneCall.CONNECTION_ID_ATTRIBUTE_NAME);
			}
			List<Row> found = rows(tables, PhoneCall.class, PhoneCall.CONNECTION_ID_ATTRIBUTE_NAME, connection);
			id = found.isEmpty() ? null : found.get(0).id;
		}
		ParameterMap result = new ParameterMap();
		result.put(IS_CREATED, new Integer(id == null ? 1 : 0));
		result.put(PHONE_CALL_ID, id != null ? id : insert(PhoneCall.class, Store.values(call, false)));
		return result;
	}
}
