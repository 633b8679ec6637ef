/*
 * Stand-in for the contact server's contact manager: it is not the server's code. It keeps the
 * contacts and their ContactAttribute records in the stand-in's in-memory Store; its rmic stub,
 * ContactManagerImpl_Stub, carries the calls. A contact attribute is named by one of the
 * ContactAttributeMetaData records; at most one value of an attribute is primary.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.NoSuchPersistentException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.ScrollableList;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.ConstraintElement;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.ContactManager;
import com.seldetia.icc.contactserver.PersistentManagerImpl;
import com.seldetia.icc.contactserver.Query;
import com.seldetia.icc.contactserver.ScrollableListImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ContactManagerImpl extends PersistentManagerImpl implements ContactManager {

	private static final String NAME = ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME;
	private static final String PRIMARY = ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME;
	private static final String CONTACT_ID = ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME;

	public ContactManagerImpl(Store store) throws RemoteException {
		super(store, Contact.class);
	}

	// ---------------------------------------------------------------- queries

	protected Query query(Tables tables, Constraint constraint) throws PersistentException {
		return new ContactQuery(tables, constraint);
	}

	public List findByConstraint(int tenantId, Constraint constraint) throws PersistentException {
		return findByConstraint(tenantId, constraint, false, null);
	}

	public List findByConstraint(int tenantId, Constraint constraint, Transaction transaction) throws PersistentException {
		return findByConstraint(tenantId, constraint, false, transaction);
	}

	public List findByConstraint(int tenantId, Constraint constraint, boolean withAttributes) throws PersistentException {
		return findByConstraint(tenantId, constraint, withAttributes, null);
	}

	/**
	 * The contacts of the tenant that match; with <code>withAttributes</code>, each also carries
	 * its attribute values, the primary one where an attribute has several.
	 */
	public List findByConstraint(int tenantId, Constraint constraint, boolean withAttributes, Transaction transaction)
			throws PersistentException {
		Tables tables = store_.tables(transaction);
		Constraint ofTenant;
		try {
			ofTenant = (Constraint) constraint.clone();
		} catch (CloneNotSupportedException e) {
			throw new PersistentException("Cannot read the constraint", e);
		}
		ofTenant.addConstraintElement(Contact.class, Contact.TENANT_ID_ATTRIBUTE_NAME, new Integer(tenantId));
		List<Row> rows = query(tables, ofTenant).results();
		if (withAttributes) {
			for (Row row : rows) {
				for (Row attribute : attributes(tables, row.id)) {
					String name = (String) attribute.values.get(NAME);
					if (!row.values.containsKey(name) || Boolean.TRUE.equals(attribute.values.get(PRIMARY))) {
						row.values.put(name, valueOf(attribute));
					}
				}
			}
		}
		return Store.toPersistents(constraint.getPersistentClass(), rows);
	}

	public ScrollableList scrollByConstraint(int tenantId, Constraint constraint) throws PersistentException, RemoteException {
		return new ScrollableListImpl(findByConstraint(tenantId, constraint));
	}

	public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, Transaction transaction)
			throws PersistentException, RemoteException {
		return new ScrollableListImpl(findByConstraint(tenantId, constraint, transaction));
	}

	public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, boolean withAttributes)
			throws PersistentException, RemoteException {
		return new ScrollableListImpl(findByConstraint(tenantId, constraint, withAttributes));
	}

	public ScrollableList scrollByConstraint(int tenantId, Constraint constraint, boolean withAttributes, Transaction transaction)
			throws PersistentException, RemoteException {
		return new ScrollableListImpl(findByConstraint(tenantId, constraint, withAttributes, transaction));
	}

	// ---------------------------------------------------------------- attributes

	public Collection getAttributes(String contactId) throws PersistentException {
		return getAttributes(contactId, null);
	}

	public Collection getAttributes(String contactId, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		Store.find(tables, Contact.class, contactId);
		return Store.toPersistents(ContactAttribute.class, attributes(tables, contactId));
	}

	public Collection setAttributes(Contact contact, Collection list) throws PersistentException {
		return setAttributes(contact, list, false, null);
	}

	public Collection setAttributes(String contactId, int tenantId, Collection list) throws PersistentException {
		return setAttributes(contact(contactId, tenantId), list, false, null);
	}

	public Collection setAttributes(Contact contact, Collection list, boolean withAttributes) throws PersistentException {
		return setAttributes(contact, list, withAttributes, null);
	}

	public Collection setAttributes(String contactId, int tenantId, Collection list, boolean withAttributes) throws PersistentException {
		return setAttributes(contact(contactId, tenantId), list, withAttributes, null);
	}

	public Collection setAttributes(Contact contact, Collection list, Transaction transaction) throws PersistentException {
		return setAttributes(contact, list, false, transaction);
	}

	public Collection setAttributes(String contactId, int tenantId, Collection list, Transaction transaction) throws PersistentException {
		return setAttributes(contact(contactId, tenantId), list, false, transaction);
	}

	public Collection setAttributes(String contactId, int tenantId, Collection list, boolean withAttributes, Transaction transaction)
			throws PersistentException {
		return setAttributes(contact(contactId, tenantId), list, withAttributes, transaction);
	}

	/**
	 * Adds the attribute values without an Id and changes those with one. A call that would give
	 * an attribute a second primary value, or names an unknown attribute, is refused whole.
	 *
	 * @return the values written or, with <code>withAttributes</code>, all of the contact's values
	 */
	public Collection setAttributes(Contact contact, Collection list, boolean withAttributes, Transaction transaction)
			throws PersistentException {
		Tables tables = store_.tables(transaction);
		String contactId = contactId(tables, contact);
		Map<String, String> metadata = metadata(tables);
		Map<String, Row> result = new LinkedHashMap<String, Row>();
		for (Row row : attributes(tables, contactId)) {
			result.put(row.id, row);
		}
		Map<Row, Integer> written = new LinkedHashMap<Row, Integer>();
		for (ContactAttribute attribute : contactAttributes(list)) {
			Map<String, Object> values = Store.values(attribute, false);
			String name = (String) values.get(NAME);
			if (name == null) {
				for (Map.Entry<String, String> entry : metadata.entrySet()) {
					if (entry.getValue().equals(values.get(ContactAttribute.ATTRIBUTE_ID_ATTRIBUTE_NAME))) {
						name = entry.getKey();
					}
				}
			}
			if (name == null || !metadata.containsKey(name)) {
				throw new PersistentException("Unknown contact attribute '" + name + "'");
			}
			values.put(NAME, name);
			values.put(ContactAttribute.ATTRIBUTE_ID_ATTRIBUTE_NAME, metadata.get(name));
			values.put(CONTACT_ID, contactId);
			Object id = values.get(Persistent.ID_ATTRIBUTE_NAME);
			Row row = id == null ? null : result.get(id);
			if (id != null && row == null) {
				throw new NoSuchPersistentException("Contact " + contactId + " has no attribute value " + id);
			}
			if (row == null) {
				row = new Row(ContactAttribute.class, store_.newId(), values);
				values.put(Persistent.ID_ATTRIBUTE_NAME, row.id);
				result.put(row.id, row);
				written.put(row, PersistentEvent.INSERT_EVENT);
			} else {
				row.values.putAll(values);
				written.put(row, PersistentEvent.UPDATE_EVENT);
			}
		}
		Set<String> primaries = new HashSet<String>();
		for (Row row : result.values()) {
			if (Boolean.TRUE.equals(row.values.get(PRIMARY)) && !primaries.add((String) row.values.get(NAME))) {
				throw new PersistentException("Contact " + contactId + " would have two primary " + row.values.get(NAME) + " values");
			}
		}
		for (Map.Entry<Row, Integer> entry : written.entrySet()) {
			tables.write(ContactAttribute.class, entry.getKey().id, entry.getKey().values, entry.getValue());
		}
		return Store.toPersistents(ContactAttribute.class, withAttributes ? result.values() : written.keySet());
	}

	public void removeAttributes(Contact contact, Collection attributes) throws PersistentException {
		removeAttributes(contact, attributes, null);
	}

	public void removeAttributes(String contactId, int tenantId, Collection attributes) throws PersistentException {
		removeAttributes(contact(contactId, tenantId), attributes, null);
	}

	public void removeAttributes(String contactId, int tenantId, Collection attributes, Transaction transaction)
			throws PersistentException {
		removeAttributes(contact(contactId, tenantId), attributes, transaction);
	}

	/**
	 * Removes the attribute values given by their Id. A primary value can't be removed while other
	 * values of its attribute remain; then nothing is removed.
	 */
	public void removeAttributes(Contact contact, Collection attributes, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		String contactId = contactId(tables, contact);
		Map<String, Row> current = new HashMap<String, Row>();
		for (Row row : attributes(tables, contactId)) {
			current.put(row.id, row);
		}
		Set<String> removed = new HashSet<String>();
		for (ContactAttribute attribute : contactAttributes(attributes)) {
			String id = attribute.getId();
			if (!current.containsKey(id)) {
				throw new NoSuchPersistentException("Contact " + contactId + " has no attribute value " + id);
			}
			removed.add(id);
		}
		for (String id : removed) {
			Object name = current.get(id).values.get(NAME);
			if (Boolean.TRUE.equals(current.get(id).values.get(PRIMARY))) {
				for (Row other : current.values()) {
					if (name.equals(other.values.get(NAME)) && !removed.contains(other.id)) {
						throw new PersistentException("The primary " + name + " of contact " + contactId + " can't be removed while other values remain");
					}
				}
			}
		}
		for (String id : removed) {
			tables.write(ContactAttribute.class, id, null, PersistentEvent.DELETE_EVENT);
		}
	}

	public void removeAllAttributes(Contact contact) throws PersistentException {
		removeAllAttributes(contact, null);
	}

	public void removeAllAttributes(String contactId, int tenantId) throws PersistentException {
		removeAllAttributes(contact(contactId, tenantId), null);
	}

	public void removeAllAttributes(String contactId, int tenantId, Transaction transaction) throws PersistentException {
		removeAllAttributes(contact(contactId, tenantId), transaction);
	}

	public void removeAllAttributes(Contact contact, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		for (Row row : attributes(tables, contactId(tables, contact))) {
			tables.write(ContactAttribute.class, row.id, null, PersistentEvent.DELETE_EVENT);
		}
	}

	// ---------------------------------------------------------------- helpers

	private static Contact contact(String contactId, int tenantId) throws PersistentException {
		Contact contact = new Contact();
		contact.setId(contactId);
		contact.setTenantId(new Integer(tenantId));
		return contact;
	}

	/** The id of a stored contact; a tenant given with it must be the contact's. */
	private static String contactId(Tables tables, Contact contact) throws PersistentException {
		String id = contact.isAttributeExisting(Contact.ID_ATTRIBUTE_NAME) ? contact.getId() : null;
		Row row = Store.find(tables, Contact.class, id);
		Object tenant = contact.isAttributeExisting(Contact.TENANT_ID_ATTRIBUTE_NAME) ? contact.getTenantId() : null;
		if (tenant != null && !tenant.equals(row.values.get(Contact.TENANT_ID_ATTRIBUTE_NAME))) {
			throw new NoSuchPersistentException("No contact " + id + " in tenant " + tenant);
		}
		return id;
	}

	private static List<ContactAttribute> contactAttributes(Collection list) throws PersistentException {
		List<ContactAttribute> result = new ArrayList<ContactAttribute>();
		for (Object o : list) {
			if (!(o instanceof ContactAttribute)) {
				throw new PersistentException("Not a ContactAttribute: " + o);
			}
			result.add((ContactAttribute) o);
		}
		return result;
	}

	/** The names of the contact attributes that the server knows, with their ids. */
	public static Map<String, String> metadata(Tables tables) throws PersistentException {
		Map<String, String> result = new HashMap<String, String>();
		for (Row row : tables.rows(ContactAttributeMetaData.class)) {
			result.put((String) row.values.get(ContactAttributeMetaData.NAME_ATTRIBUTE_NAME), row.id);
		}
		return result;
	}

	/** The ContactAttribute records of a contact. */
	public static List<Row> attributes(Tables tables, String contactId) throws PersistentException {
		List<Row> result = new ArrayList<Row>();
		for (Row row : tables.rows(ContactAttribute.class)) {
			if (contactId.equals(row.values.get(CONTACT_ID))) {
				result.add(row);
			}
		}
		return result;
	}

	private static Object valueOf(Row attribute) {
		Object text = attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME);
		return text != null ? text : attribute.values.get(ContactAttribute.DATE_VALUE_ATTRIBUTE_NAME);
	}

	/**
	 * A query on contacts where an element on ContactAttribute names a contact attribute and
	 * matches the contacts holding such a value, and where the contact attributes can be asked for
	 * and ordered on as if they were the contact's own.
	 */
	private static final class ContactQuery extends Query {
		private Map<String, String> metadata_;

		ContactQuery(Tables tables, Constraint constraint) {
			super(tables, constraint);
		}

		private boolean isContactAttribute(Class cls, String attribute) throws PersistentException {
			if (cls != ContactAttribute.class && (cls != Contact.class || Store.declaredAttributes(Contact.class).contains(attribute))) {
				return false;
			}
			if (metadata_ == null) {
				metadata_ = metadata(tables_);
			}
			if (!metadata_.containsKey(attribute)) {
				throw new PersistentException("Unknown contact attribute '" + attribute + "'");
			}
			return true;
		}

		protected String key(Class cls, String alias) {
			return cls == ContactAttribute.class && alias == null ? MAIN : super.key(cls, alias);
		}

		protected void check(Class cls, String attribute) throws PersistentException {
			if (!isContactAttribute(cls, attribute)) {
				super.check(cls, attribute);
			}
		}

		protected Object value(Map<String, Row> tuple, String key, String attribute) throws PersistentException {
			Row row = tuple.get(key);
			if (!key.equals(MAIN) || row.values.containsKey(attribute) || !isContactAttribute(Contact.class, attribute)) {
				return super.value(tuple, key, attribute);
			}
			Object value = null;
			for (Row attributeRow : attributes(tables_, row.id)) {
				if (attribute.equals(attributeRow.values.get(NAME)) && (value == null || Boolean.TRUE.equals(attributeRow.values.get(PRIMARY)))) {
					value = valueOf(attributeRow);
				}
			}
			return value;
		}

		protected boolean test(ConstraintElement element, Map<String, Row> tuple) throws PersistentException {
			if (element.getChildren() != null || element.getPersistentClass() != ContactAttribute.class) {
				return super.test(element, tuple);
			}
			List<Object> values = new ArrayList<Object>();
			for (Row attribute : attributes(tables_, tuple.get(MAIN).id)) {
				if (element.getAttributeName().equals(attribute.values.get(NAME))) {
					values.add(valueOf(attribute));
				}
			}
			if (element.getValue() == null) {
				return Operator.EQUAL.equals(element.getOperator()) == values.isEmpty();
			}
			for (Object value : values) {
				if (Query.compare(value, element.getOperator(), element.getValue(), element.isCaseSensitive())) {
					return true;
				}
			}
			return false;
		}
	}
}
