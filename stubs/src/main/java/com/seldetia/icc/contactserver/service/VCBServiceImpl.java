/*
 * Stand-in for the contact server's voice callback service: it is not the server's code. It
 * creates, updates and closes Callback interactions in the stand-in's in-memory Store. It has no
 * rmic stub, so it travels as a dynamic proxy.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.service.VCBService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;

import java.rmi.RemoteException;

public class VCBServiceImpl extends ServiceImpl implements VCBService {

	/** The parameters kept under another attribute's name; Status is the callback's status. */
	private static final String[] RENAMES = {CREATOR_ID_PARAMETER, Interaction.CREATORAPPID_ATTRIBUTE_NAME,
			ATTEMPT_PARAMETER, Callback.ATTEMPTS_ATTRIBUTE_NAME, STATUS_PARAMETER, Callback.CALLBACKSTATUS_ATTRIBUTE_NAME,
			TYPE_PARAMETER, Callback.TYPE_ATTRIBUTE_NAME, TIME_SHIFT_PARAMETER, Interaction.TIMESHIFT_ATTRIBUTE_NAME};

	public VCBServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/** @return the new callback's id under Id */
	public ServiceResult Create(ParameterMap params, ParameterMap options) throws ServiceException {
		try {
			return result(VCB_ID_PARAMETER, new AsciiString(insert(Callback.class, attributes(params, Callback.class, RENAMES))));
		} catch (PersistentException e) {
			throw failed(e);
		}
	}

	public ServiceResult Update(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, VCB_ID_PARAMETER);
		try {
			update(Callback.class, id, attributes(params, Callback.class, RENAMES));
		} catch (PersistentException e) {
			throw failed(e);
		}
		return result(VCB_ID_PARAMETER, new AsciiString(id.toString()));
	}

	/** Ends a callback with the call result and status given. */
	public ServiceResult Close(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, VCB_ID_PARAMETER);
		try {
			stop(Callback.class, id, attributes(params, Callback.class, RENAMES));
		} catch (PersistentException e) {
			throw failed(e);
		}
		return result(VCB_ID_PARAMETER, new AsciiString(id.toString()));
	}
}
