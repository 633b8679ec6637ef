/*
 * Stand-in for the contact server's OMContacts service: it is not the server's code. It looks up,
 * pages through, creates, changes, removes and merges the contacts of the stand-in's in-memory
 * Store, through its contact manager and contact service; its rmic stub,
 * NETContactServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactArchiveSynchro;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.service.net.ContactService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;
import com.seldetia.icc.contactserver.persistent.ContactManagerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NETContactServiceImpl extends ServiceImpl implements ContactService {

	private final Pages lookups_ = new Pages("Lookup");

	public NETContactServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	private ContactServiceImpl contacts() throws ServiceException {
		return (ContactServiceImpl) server_.getService(ContactServiceImpl.SERVICE_NAME);
	}

	private ContactManagerImpl manager() throws PersistentException, RemoteException {
		return (ContactManagerImpl) server_.getPersistentManager(Contact.class);
	}

	/** A parameter holding one name or a list of them. */
	private static Collection names(ParameterMap request, String key) {
		Object value = value(request, key);
		return value == null ? null : value instanceof Collection ? (Collection) value : Collections.singletonList(value.toString());
	}

	/**
	 * A contact's data: its ContactId and, for each of its attributes (those listed only, if a
	 * list is given), its value, or the list of its values with the primary one first.
	 */
	private static ParameterMap data(Tables tables, String contactId, Collection names) throws PersistentException {
		Map<String, List<Object>> values = new HashMap<String, List<Object>>();
		for (Row attribute : ContactManagerImpl.attributes(tables, contactId)) {
			String name = (String) attribute.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME);
			if (names == null || names.contains(name)) {
				List<Object> list = values.computeIfAbsent(name, k -> new ArrayList<Object>());
				Object value = attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME);
				list.add(Boolean.TRUE.equals(attribute.values.get(ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME)) ? 0 : list.size(), value);
			}
		}
		ParameterMap data = new ParameterMap();
		put(data, CONTACT_ID_PARAMETER, contactId);
		for (Map.Entry<String, List<Object>> entry : values.entrySet()) {
			put(data, entry.getKey(), entry.getValue().size() == 1 ? entry.getValue().get(0) : entry.getValue());
		}
		return data;
	}

	// ---------------------------------------------------------------- lookups

	public ServiceResult ContactListGet(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		return Lookup(request, response);
	}

	/**
	 * Opens a lookup on the contacts of the tenant that hold the SearchCriteria values (by
	 * attribute name; % and _ as in LIKE), ordered by the SortCriteria names, from IndexOfFirst and
	 * at most MaxCount of them.
	 *
	 * @return its ScrollId, TotalCount, and its first page of PageSize: ContactData and
	 *         CurrentCount
	 */
	public ServiceResult Lookup(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		Integer tenant = integer(request, TENANT_ID_PARAMETER);
		if (tenant == null) {
			throw missing(TENANT_ID_PARAMETER);
		}
		Integer first = integer(request, INDEX_OF_FIRST_PARAMETER);
		Integer max = integer(request, MAX_COUNT_PARAMETER);
		Constraint constraint = new Constraint(Contact.class, first == null ? 0 : first.intValue(), max == null ? 0 : max.intValue());
		Object criteria = request.get(SEARCH_CRITERIA_PARAMETER);
		if (criteria instanceof ParameterMap) {
			for (Object name : ((ParameterMap) criteria).keySet()) {
				String value = text((ParameterMap) criteria, (String) name);
				boolean like = value.indexOf('%') >= 0 || value.indexOf('_') >= 0;
				constraint.addConstraintElement(ContactAttribute.class, (String) name, like ? Operator.LIKE : Operator.EQUAL, value);
			}
		}
		Collection sort = names(request, SORT_CRITERIA_PARAMETER);
		for (Object name : sort == null ? Collections.emptyList() : sort) {
			constraint.addConstraintOrder(Contact.class, name.toString());
		}
		Tables tables = store_.tables(null);
		List<ParameterMap> found = new ArrayList<ParameterMap>();
		for (Object contact : manager().findByConstraint(tenant.intValue(), constraint)) {
			found.add(data(tables, ((Contact) contact).getId(), names(request, ATTRIBUTE_LIST_PARAMETER)));
		}
		String id = store_.newId();
		lookups_.open(id, found, integer(request, PAGE_SIZE_PARAMETER));
		ServiceResult result = page(id);
		put(result.getParameters(), TOTAL_COUNT_PARAMETER, new Integer(found.size()));
		return result;
	}

	private ServiceResult page(String id) throws ServiceException {
		List<ParameterMap> page = lookups_.next(id);
		return result(SCROLL_ID_PARAMETER, id, CONTACT_DATA_PARAMETER, page, CURRENT_COUNT_PARAMETER, new Integer(page.size()),
				HAS_NEXT_PARAMETER, Boolean.valueOf(lookups_.hasNext(id)));
	}

	public ServiceResult ContactListGetNextPage(ParameterMap request, ParameterMap response) throws ServiceException {
		return LookupNextPage(request, response);
	}

	public ServiceResult LookupNextPage(ParameterMap request, ParameterMap response) throws ServiceException {
		return page(required(request, SCROLL_ID_PARAMETER).toString());
	}

	public ServiceResult ContactListRelease(ParameterMap request, ParameterMap response) throws ServiceException {
		return CloseLookup(request, response);
	}

	public ServiceResult CloseLookup(ParameterMap request, ParameterMap response) throws ServiceException {
		String id = required(request, SCROLL_ID_PARAMETER).toString();
		lookups_.close(id);
		return result(SCROLL_ID_PARAMETER, id);
	}

	// ---------------------------------------------------------------- contacts

	/** @return the data of the contacts named by ContactId (one or a list) under ContactData */
	public ServiceResult GetContacts(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Tables tables = store_.tables(null);
		List<ParameterMap> data = new ArrayList<ParameterMap>();
		Collection ids = names(request, CONTACT_ID_PARAMETER);
		if (ids == null) {
			throw missing(CONTACT_ID_PARAMETER);
		}
		for (Object id : ids) {
			find(tables, Contact.class, id);
			data.add(data(tables, id.toString(), names(request, ATTRIBUTE_LIST_PARAMETER)));
		}
		return result(CONTACT_DATA_PARAMETER, data, CONTACT_COUNT_PARAMETER, new Integer(data.size()));
	}

	/** Creates a contact of the tenant with the Attributes given, as its primary values. */
	public ServiceResult Insert(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		Contact contact = new Contact();
		contact.setTenantId(integer(request, TENANT_ID_PARAMETER));
		if (contact.getTenantId() == null) {
			throw missing(TENANT_ID_PARAMETER);
		}
		contact.setId(manager().insert(contact));
		manager().setAttributes(contact, attributes(request, ATTRIBUTES_PARAMETER, true));
		return result(CONTACT_ID_PARAMETER, contact.getId());
	}

	/** The values of a map of attribute names, as new contact attribute values. */
	private static List<ContactAttribute> attributes(ParameterMap request, String key, boolean primary) throws PersistentException {
		List<ContactAttribute> attributes = new ArrayList<ContactAttribute>();
		Object values = request.get(key);
		if (values instanceof ParameterMap) {
			for (Object name : ((ParameterMap) values).keySet()) {
				ContactAttribute attribute = new ContactAttribute();
				attribute.setAttributeName((String) name);
				attribute.setStrValue(text((ParameterMap) values, (String) name));
				attribute.setPrimary(Boolean.valueOf(primary));
				attributes.add(attribute);
			}
		}
		return attributes;
	}

	/** Removes a contact with its attribute values. */
	public ServiceResult Delete(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		Object id = required(request, CONTACT_ID_PARAMETER);
		Tables tables = store_.tables(null);
		find(tables, Contact.class, id);
		for (Row attribute : ContactManagerImpl.attributes(tables, id.toString())) {
			tables.write(ContactAttribute.class, attribute.id, null, PersistentEvent.DELETE_EVENT);
		}
		tables.write(Contact.class, id.toString(), null, PersistentEvent.DELETE_EVENT);
		contacts().recordForArchive(ContactArchiveSynchro.DELETE_OPERATION, id, null, null);
		return result(CONTACT_ID_PARAMETER, id);
	}

	/**
	 * Adds the InsertAttributes values (primary where the attribute has no primary value yet),
	 * makes the UpdateAttributes values the primary ones, and removes the DeleteAttributes values.
	 *
	 * @return the contact's data after the change under Attributes
	 */
	public ServiceResult UpdateAttributes(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		String id = required(request, CONTACT_ID_PARAMETER).toString();
		Tables tables = store_.tables(null);
		find(tables, Contact.class, id);
		Contact contact = new Contact();
		contact.setId(id);
		List<ContactAttribute> inserted = attributes(request, INSERT_ATTRIBUTES_PARAMETER, false);
		for (ContactAttribute attribute : inserted) {
			boolean hasPrimary = false;
			for (Row held : ContactManagerImpl.attributes(tables, id)) {
				hasPrimary |= attribute.getAttributeName().equals(held.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME))
						&& Boolean.TRUE.equals(held.values.get(ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME));
			}
			attribute.setPrimary(Boolean.valueOf(!hasPrimary));
			manager().setAttributes(contact, Collections.singletonList(attribute));
		}
		if (request.get(UPDATE_ATTRIBUTES_PARAMETER) instanceof ParameterMap) {
			ParameterMap update = new ParameterMap();
			update.putAll((ParameterMap) request.get(UPDATE_ATTRIBUTES_PARAMETER));
			put(update, CONTACT_ID_PARAMETER, id);
			contacts().Update(update, null);
		}
		List<ContactAttribute> removed = new ArrayList<ContactAttribute>();
		for (ContactAttribute attribute : attributes(request, DELETE_ATTRIBUTES_PARAMETER, false)) {
			for (Object held : manager().getAttributes(id)) {
				ContactAttribute value = (ContactAttribute) held;
				if (attribute.getAttributeName().equals(value.getAttributeName()) && attribute.getStrValue().equals(value.getStrValue())) {
					removed.add(value);
				}
			}
		}
		manager().removeAttributes(contact, removed);
		return result(ATTRIBUTES_PARAMETER, data(tables, id, null));
	}

	public ServiceResult RemoveAllAttributes(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException, RemoteException {
		Contact contact = new Contact();
		contact.setId(required(request, CONTACT_ID_PARAMETER).toString());
		manager().removeAllAttributes(contact);
		return result(CONTACT_ID_PARAMETER, contact.getId());
	}

	/** @return the contact's data (the AttributeList only, if given) under Attributes */
	public ServiceResult GetAttributes(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, CONTACT_ID_PARAMETER);
		Tables tables = store_.tables(null);
		find(tables, Contact.class, id);
		return result(ATTRIBUTES_PARAMETER, data(tables, id.toString(), names(request, ATTRIBUTE_LIST_PARAMETER)));
	}

	// ---------------------------------------------------------------- merges

	public ServiceResult MergeContacts(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		return contacts().Merge(request, response);
	}

	public ServiceResult UnMergeContacts(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		return contacts().UndoMerge(request, response);
	}

	public ServiceResult MergeListGet(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		return contacts().GetMergeList(request, response);
	}

	public ServiceResult MergeListGetNextPage(ParameterMap request, ParameterMap response) throws ServiceException {
		return contacts().GetMergeListNextPage(request, response);
	}

	public ServiceResult MergeListRelease(ParameterMap request, ParameterMap response) throws ServiceException {
		return contacts().CloseMergeList(request, response);
	}
}
