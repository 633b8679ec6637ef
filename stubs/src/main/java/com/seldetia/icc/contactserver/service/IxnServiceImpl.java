/*
 * Stand-in for the contact server's interaction service: it is not the server's code. It stops,
 * reads and assigns the interactions of the stand-in's in-memory Store and lists its e-mails. It
 * has no rmic stub, so it travels as a dynamic proxy.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.EmailIn;
import com.seldetia.icc.api.contactserver.persistent.EmailOut;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.service.IxnService;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ParameterMapUtilities;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.ScrollableListImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import Genesys.ComLib.TKV.TKVList;

import java.io.IOException;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IxnServiceImpl extends ServiceImpl implements IxnService {

	/** The table argument of getInteractionAttributes: the interaction's own values. */
	public static final int INTERACTION_TABLE = 0;
	/** The table argument of getInteractionAttributes: its interaction attributes. */
	public static final int ATTRIBUTES_TABLE = 1;

	public IxnServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/** Stops an interaction for the reason given; with Delete, removes it and its content. */
	public ServiceResult StopProcessing(ParameterMap params, ParameterMap options) throws ServiceException {
		Object id = required(params, IXN_ID_PARAMETER);
		try {
			Map<String, Object> values = new HashMap<String, Object>();
			values.put(Interaction.STOPPEDREASON_ATTRIBUTE_NAME, text(params, REASON_PARAMETER));
			Row row = stop(Interaction.class, id, values);
			if (flag(params, DELETE_PARAMETER, flag(options, DELETE_PARAMETER, false))) {
				removeInteraction(store_.tables(null), row);
			}
		} catch (PersistentException e) {
			throw failed(e);
		}
		return result(IXN_ID_PARAMETER, new AsciiString(id.toString()));
	}

	/** The template with each <$Interaction.Field$> replaced by that value of the interaction. */
	public String FormatExtResourceInvite(String template, String ixnId, Integer tenantDbid) throws ServiceException {
		try {
			Row row = find(store_.tables(null), Interaction.class, ixnId);
			if (tenantDbid != null && !tenantDbid.equals(row.values.get(Interaction.TENANTID_ATTRIBUTE_NAME))) {
				throw new ServiceException(MessageFormat.format(ServiceConst.INVALID_TENANT_ERROR_MSG, tenantDbid),
						ServiceConst.INVALID_TENANT_ERROR_CODE);
			}
			ParameterMap context = new ParameterMap();
			context.put("Interaction", parameters(row.values));
			return StencilServiceImpl.fill(template, context, new ArrayList<String>());
		} catch (PersistentException e) {
			throw failed(e);
		}
	}

	/**
	 * The interaction's own values (table 0) or its interaction attributes (table 1); with
	 * <code>includeStandardResponse</code>, the values of its standard response under
	 * StandardResponse.
	 */
	public ParameterMap getInteractionAttributes(String ixnId, int table, boolean includeStandardResponse)
			throws ServiceException, PersistentException {
		Tables tables = store_.tables(null);
		Row row = find(tables, Interaction.class, ixnId);
		ParameterMap attributes;
		if (table == INTERACTION_TABLE) {
			attributes = parameters(row.values);
		} else if (table == ATTRIBUTES_TABLE) {
			byte[] packed = (byte[]) row.values.get(Interaction.IXN_ATTRIBUTES_ATTRIBUTE_NAME);
			try {
				attributes = packed == null ? new ParameterMap() : ParameterMapUtilities.toParameterMap(new TKVList(packed));
			} catch (IOException e) {
				throw new PersistentException("Unreadable interaction attributes", e);
			}
		} else {
			throw invalid("table", "0 or 1", table);
		}
		Object response = row.values.get(EmailOut.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME);
		if (includeStandardResponse && response != null) {
			attributes.put("StandardResponse", parameters(find(tables, StandardResponse.class, response).values));
		}
		return attributes;
	}

	/** Gives an interaction to the contact named by ContactId. */
	public ServiceResult AssignToContact(ParameterMap params, ParameterMap options) throws PersistentException, ServiceException {
		Object id = required(params, IXN_ID_PARAMETER);
		Object contactId = required(params, CONTACT_ID_PARAMETER);
		find(store_.tables(null), Contact.class, contactId);
		update(Interaction.class, id, Collections.singletonMap(Interaction.CONTACTID_ATTRIBUTE_NAME, (Object) contactId.toString()));
		return result(IXN_ID_PARAMETER, new AsciiString(id.toString()), CONTACT_ID_PARAMETER, new AsciiString(contactId.toString()));
	}

	/** The inbound e-mails of the category, among those given if any, started in the time given. */
	public ScrollableList GetCategorizedEmails(Collection ixnIds, Integer categoryId, Date startTime, Date endTime)
			throws PersistentException, RemoteException, ServiceException {
		if (categoryId == null) {
			throw missing(Interaction.CATEGORYID_ATTRIBUTE_NAME);
		}
		return emails(ixnIds, categoryId.toString(), null, null, startTime, endTime);
	}

	/** The inbound e-mails without a category, of the mailboxes and the contact given if any. */
	public ScrollableList GetUnCategorizedEmails(Collection mailboxNames, Integer contactId, Date startTime, Date endTime)
			throws PersistentException, RemoteException {
		return emails(null, null, mailboxNames, contactId, startTime, endTime);
	}

	private ScrollableList emails(Collection ids, String categoryId, Collection mailboxes, Integer contactId, Date start, Date end)
			throws PersistentException, RemoteException {
		List<Row> emails = new ArrayList<Row>();
		for (Row row : rows(store_.tables(null), EmailIn.class, Interaction.CONTACTID_ATTRIBUTE_NAME, contactId == null ? null : contactId.toString())) {
			Date date = (Date) row.values.get(Interaction.STARTDATE_ATTRIBUTE_NAME);
			boolean inTime = (start == null || (date != null && !date.before(start))) && (end == null || (date != null && !date.after(end)));
			Object category = row.values.get(Interaction.CATEGORYID_ATTRIBUTE_NAME);
			if (inTime && (categoryId == null ? category == null : categoryId.equals(category))
					&& (ids == null || ids.isEmpty() || ids.contains(row.id))
					&& (mailboxes == null || mailboxes.isEmpty() || mailboxes.contains(row.values.get(EmailIn.MAILBOX_ATTRIBUTE_NAME)))) {
				emails.add(row);
			}
		}
		return new ScrollableListImpl(Store.toPersistents(EmailIn.class, emails));
	}
}
