/*
 * Stand-in for the contact server's open media interaction service: it is not the server's code.
 * It creates, changes and reads interactions of any media in the stand-in's in-memory Store, with
 * their binary content as an IxnContent; its rmic stub, OpenMediaInteractionServiceImpl_Stub,
 * carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnStatus;
import com.seldetia.icc.api.contactserver.service.OpenMediaInteractionService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OpenMediaInteractionServiceImpl extends ServiceImpl implements OpenMediaInteractionService {

	/** The parameters kept under another attribute's name. */
	private static final String[] RENAMES = {MEDIA_TYPE_PARAMETER, Interaction.MEDIATYPEID_ATTRIBUTE_NAME,
			INTERACTION_TYPE_PARAMETER, Interaction.TYPEID_ATTRIBUTE_NAME, INTERACTION_SUBTYPE_PARAMETER, Interaction.SUBTYPEID_ATTRIBUTE_NAME,
			STRUCTURED_TEXT_MIME_TYPE_PARAMETER, Interaction.STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME, TIME_SHIFT_PARAMETER,
			Interaction.TIMESHIFT_ATTRIBUTE_NAME, RECEIVED_AT_PARAMETER, Interaction.STARTDATE_ATTRIBUTE_NAME, REASON_PARAMETER,
			Interaction.STOPPEDREASON_ATTRIBUTE_NAME};

	public OpenMediaInteractionServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	private static ServiceResult done(Object id) {
		return result(INTERACTION_ID_PARAMETER, new AsciiString(id.toString()));
	}

	/** Stores the content given as binary, with its MIME type, as the interaction's IxnContent. */
	private void content(Tables tables, String id, ParameterMap params) throws PersistentException {
		Object content = value(params, CONTENT_BINARY_PARAMETER);
		if (content instanceof byte[]) {
			Map<String, Object> values = new HashMap<String, Object>();
			values.put(IxnContent.ID_ATTRIBUTE_NAME, id);
			values.put(IxnContent.CONTENT_ATTRIBUTE_NAME, content);
			values.put(IxnContent.SIZE_ATTRIBUTE_NAME, new Integer(((byte[]) content).length));
			values.put(IxnContent.MIME_TYPE_ATTRIBUTE_NAME, text(params, CONTENT_BINARY_MIME_TYPE_PARAMETER));
			tables.write(IxnContent.class, id, values, tables.row(IxnContent.class, id) == null ? PersistentEvent.INSERT_EVENT : PersistentEvent.UPDATE_EVENT);
		}
	}

	/**
	 * Creates an interaction of the class that EntityTypeId names (a plain Interaction without
	 * one), with the parameters that name its attributes and its binary content.
	 *
	 * @return its id under InteractionId
	 */
	public ServiceResult Create(ParameterMap params, ParameterMap options) throws ServiceException {
		Integer type = integer(params, ENTITY_TYPE_ID_PARAMETER);
		Class cls = Interaction.class;
		try {
			cls = type == null ? cls : EntityType.getClass(EntityType.getType(type.byteValue()));
		} catch (RuntimeException e) {
			throw invalid(ENTITY_TYPE_ID_PARAMETER, "an entity type", type);
		}
		Map<String, Object> values = attributes(params, cls, RENAMES);
		try {
			String id = insert(cls, values);
			content(store_.tables(null), id, params);
			return done(id);
		} catch (PersistentException e) {
			throw failed(e);
		}
	}

	/** Removes an interaction and its content. */
	public ServiceResult Delete(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		try {
			Tables tables = store_.tables(null);
			Row row = find(tables, Interaction.class, id);
			removeInteraction(tables, row);
		} catch (PersistentException e) {
			throw failed(e);
		}
		return done(id);
	}

	/** Writes the parameters that name attributes of the interaction, and its binary content. */
	public ServiceResult Update(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		try {
			Tables tables = store_.tables(null);
			update(Interaction.class, id, attributes(params, find(tables, Interaction.class, id).table, RENAMES));
			content(tables, id.toString(), params);
		} catch (PersistentException e) {
			throw failed(e);
		}
		return done(id);
	}

	public ServiceResult SetStatus(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		Object status = convert(STATUS_PARAMETER, required(params, STATUS_PARAMETER), Byte.class);
		try {
			update(Interaction.class, id, java.util.Collections.singletonMap(Interaction.STATUS_ATTRIBUTE_NAME, status));
		} catch (PersistentException e) {
			throw failed(e);
		}
		return done(id);
	}

	/** @return the interaction's status under Status */
	public ServiceResult GetStatus(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		try {
			return result(INTERACTION_ID_PARAMETER, new AsciiString(id.toString()), STATUS_PARAMETER,
					find(store_.tables(null), Interaction.class, id).values.get(Interaction.STATUS_ATTRIBUTE_NAME));
		} catch (PersistentException e) {
			throw failed(e);
		}
	}

	/** Stops an interaction for the Reason given. */
	public ServiceResult StopProcessing(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		Map<String, Object> values = new HashMap<String, Object>();
		values.put(Interaction.STOPPEDREASON_ATTRIBUTE_NAME, text(params, REASON_PARAMETER));
		try {
			stop(Interaction.class, id, values);
		} catch (PersistentException e) {
			throw failed(e);
		}
		return done(id);
	}

	/**
	 * The pending interactions that hold the TenantId, MediaType and ContactId given.
	 *
	 * @return their ids under IdList
	 */
	public ServiceResult FindPending(ParameterMap params, ParameterMap options) throws ServiceException {
		List<String> ids = new ArrayList<String>();
		try {
			for (Row row : rows(store_.tables(null), Interaction.class, Interaction.STATUS_ATTRIBUTE_NAME, new Integer(IxnStatus.PENDING.getValue()),
					Interaction.TENANTID_ATTRIBUTE_NAME, integer(params, TENANT_ID_PARAMETER),
					Interaction.MEDIATYPEID_ATTRIBUTE_NAME, value(params, MEDIA_TYPE_PARAMETER),
					Interaction.CONTACTID_ATTRIBUTE_NAME, text(params, CONTACT_ID_PARAMETER))) {
				ids.add(row.id);
			}
		} catch (PersistentException e) {
			throw failed(e);
		}
		return result(ID_LIST_PARAMETER, ids);
	}

	/** @return the interaction's text, structured text and binary content, with their types */
	public ServiceResult GetContent(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, INTERACTION_ID_PARAMETER);
		try {
			Tables tables = store_.tables(null);
			Map<String, Object> values = find(tables, Interaction.class, id).values;
			Row content = tables.row(IxnContent.class, id.toString());
			return result(INTERACTION_ID_PARAMETER, new AsciiString(id.toString()),
					TEXT_PARAMETER, values.get(Interaction.TEXT_ATTRIBUTE_NAME),
					STRUCTURED_TEXT_PARAMETER, values.get(Interaction.STRUCTUREDTEXT_ATTRIBUTE_NAME),
					STRUCTURED_TEXT_MIME_TYPE_PARAMETER, values.get(Interaction.STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME),
					CONTENT_BINARY_PARAMETER, content == null ? null : content.values.get(IxnContent.CONTENT_ATTRIBUTE_NAME),
					CONTENT_BINARY_MIME_TYPE_PARAMETER, content == null ? null : content.values.get(IxnContent.MIME_TYPE_ATTRIBUTE_NAME));
		} catch (PersistentException e) {
			throw failed(e);
		}
	}
}
