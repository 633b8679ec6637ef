/*
 * Stand-in for the contact server's contact service: it is not the server's code. It identifies,
 * creates, updates and merges the contacts of the stand-in's in-memory Store, through its contact
 * manager; its rmic stub, ContactServiceImpl_Stub, carries the calls. A merge keeps a
 * MergeHistory with copies of both contacts, so that it can be undone.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.NoSuchPersistentException;
import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.ContactArchiveSynchro;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionMergeHistory;
import com.seldetia.icc.api.contactserver.persistent.MergeHistory;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Query;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;
import com.seldetia.icc.contactserver.persistent.ContactManagerImpl;
import com.seldetia.icc.contactserver.persistent.InteractionManagerImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ContactServiceImpl extends ServiceImpl implements ContactService {

	private final Pages mergeLists_ = new Pages("Merge list");

	public ContactServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	private ContactManagerImpl contacts() throws PersistentException, RemoteException {
		return (ContactManagerImpl) server_.getPersistentManager(Contact.class);
	}

	private static ContactAttribute attribute(String name, String value, boolean primary) throws PersistentException {
		ContactAttribute attribute = new ContactAttribute();
		attribute.setAttributeName(name);
		attribute.setStrValue(value);
		attribute.setPrimary(Boolean.valueOf(primary));
		return attribute;
	}

	private static Contact contact(String id) throws PersistentException {
		Contact contact = new Contact();
		contact.setId(id);
		return contact;
	}

	/** An option, read from the input parameters or else from the meta data. */
	private static boolean option(ParameterMap in, ParameterMap meta, String key, boolean otherwise) {
		return flag(in, key, flag(meta, key, otherwise));
	}

	// ---------------------------------------------------------------- identification

	public ServiceResult findOrCreate(ParameterMap inputParameters, ParameterMap metaDataInput)
			throws PersistentException, ServiceException, RemoteException {
		return result(identify(inputParameters, metaDataInput, true));
	}

	public ServiceResult Identify(ParameterMap inputParameters, ParameterMap metaDataInput)
			throws PersistentException, ServiceException, RemoteException {
		return result(identify(inputParameters, metaDataInput, false));
	}

	private static ServiceResult result(ParameterMap parameters) {
		ServiceResult result = new ServiceResult();
		result.setParameters(parameters);
		return result;
	}

	/**
	 * The contacts of the tenant that hold every contact attribute value given; when there is none
	 * and CreateContact holds (by default <code>create</code>), a new contact with those values,
	 * provided that they include the MinimumContactAttributeSet.
	 *
	 * @return NumberOfContactsFound, ContactIdList, ContactCreated and, when one contact is meant
	 *         (the only one, or the first unless ReturnUnique), ContactId
	 */
	ParameterMap identify(ParameterMap in, ParameterMap meta, boolean create) throws PersistentException, ServiceException, RemoteException {
		Integer tenant = integer(in, TENANT_ID_PARAMETER);
		if (tenant == null) {
			required(in, TENANT_ID_PARAMETER);
		}
		Constraint constraint = new Constraint(Contact.class);
		List<ContactAttribute> given = new ArrayList<ContactAttribute>();
		for (String name : ContactManagerImpl.metadata(store_.tables(null)).keySet()) {
			String value = text(in, name);
			if (value != null && value.trim().length() > 0) {
				constraint.addConstraintElement(ContactAttribute.class, name, value);
				given.add(attribute(name, value, true));
			}
		}
		if (given.isEmpty()) {
			throw new ServiceException(ServiceConst.NO_SEARCHABLE_ATTRIBUTE_ERROR_MSG, ServiceConst.NO_SEARCHABLE_ATTRIBUTE_ERROR_CODE);
		}
		List<String> ids = new ArrayList<String>();
		for (Object contact : contacts().findByConstraint(tenant.intValue(), constraint)) {
			ids.add(((Contact) contact).getId());
		}
		int found = ids.size();
		if (found == 0 && option(in, meta, CREATE_CONTACT_PARAMETER, create)) {
			Object minimum = value(in, MINIMUM_CONTACT_ATTRIBUTE_SET_PARAMETER);
			minimum = minimum != null ? minimum : value(meta, MINIMUM_CONTACT_ATTRIBUTE_SET_PARAMETER);
			Collection needed = minimum instanceof Collection ? (Collection) minimum
					: minimum == null ? Collections.emptyList() : Arrays.asList(minimum.toString().split("\\s*,\\s*"));
			for (Object name : needed) {
				if (text(in, name.toString()) == null) {
					throw new ServiceException(ServiceConst.NO_CREATION_ATTRIBUTE_SET_ERROR_MSG, ServiceConst.NO_CREATION_ATTRIBUTE_SET_ERROR_CODE);
				}
			}
			Contact contact = new Contact();
			contact.setTenantId(tenant);
			contact.setId(contacts().insert(contact));
			contacts().setAttributes(contact, given);
			ids.add(contact.getId());
		}
		ParameterMap parameters = new ParameterMap();
		put(parameters, NUMBER_OF_CONTACTS_PARAMETER, new Integer(found));
		put(parameters, CONTACT_ID_LIST_PARAMETER, ids);
		put(parameters, CONTACT_CREATED_PARAMETER, Boolean.valueOf(ids.size() > found));
		if (ids.size() == 1 || (!ids.isEmpty() && !option(in, meta, RETURN_UNIQUE_PARAMETER, false))) {
			put(parameters, CONTACT_ID_PARAMETER, ids.get(0));
		}
		return parameters;
	}

	/** Gives the contact the attribute values given, as its primary ones. */
	public ServiceResult Update(ParameterMap inputParameters, ParameterMap metaDataInput)
			throws PersistentException, ServiceException, RemoteException {
		String id = required(inputParameters, CONTACT_ID_PARAMETER).toString();
		Collection current = contacts().getAttributes(id);
		List<ContactAttribute> changes = new ArrayList<ContactAttribute>();
		for (String name : ContactManagerImpl.metadata(store_.tables(null)).keySet()) {
			String value = text(inputParameters, name);
			if (value == null) {
				continue;
			}
			ContactAttribute change = attribute(name, value, true);
			for (Object o : current) {
				ContactAttribute attribute = (ContactAttribute) o;
				if (name.equals(attribute.getAttributeName()) && Boolean.TRUE.equals(attribute.isPrimary())) {
					attribute.setStrValue(value);
					change = attribute;
				}
			}
			changes.add(change);
		}
		contacts().setAttributes(contact(id), changes);
		return result(CONTACT_ID_PARAMETER, id);
	}

	/** The primary values of the contact's active attributes, by attribute name. */
	public ParameterMap getActivePrimaryContactAttributes(String contactId, int tenantId, boolean searchInArchive)
			throws PersistentException {
		Tables tables = store_.database(DataSource.MAIN_ROLE);
		if (searchInArchive && tables.row(Contact.class, contactId) == null) {
			tables = store_.database(DataSource.ARCHIVE_ROLE);
		}
		Row contact = Store.find(tables, Contact.class, contactId);
		if (!Query.compare(contact.values.get(Contact.TENANT_ID_ATTRIBUTE_NAME), Operator.EQUAL,
				new Integer(tenantId), true)) {
			throw new NoSuchPersistentException("No contact " + contactId + " in tenant " + tenantId);
		}
		List<Object> active = new ArrayList<Object>();
		for (Row metadata : rows(tables, ContactAttributeMetaData.class, ContactAttributeMetaData.ACTIVE_ATTRIBUTE_NAME, Boolean.TRUE)) {
			active.add(metadata.values.get(ContactAttributeMetaData.NAME_ATTRIBUTE_NAME));
		}
		ParameterMap attributes = new ParameterMap();
		for (Row attribute : ContactManagerImpl.attributes(tables, contactId)) {
			Object name = attribute.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME);
			if (active.contains(name) && Boolean.TRUE.equals(attribute.values.get(ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME))) {
				put(attributes, name.toString(), attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME));
			}
		}
		return attributes;
	}

	// ---------------------------------------------------------------- merges

	public void mergeContact(String sourceContactId, String destinationContactId) throws ServiceException, PersistentException {
		ParameterMap in = new ParameterMap();
		put(in, SOURCE_CONTACT_ID_PARAMETER, sourceContactId);
		put(in, DESTINATION_CONTACT_ID_PARAMETER, destinationContactId);
		Merge(in, null);
	}

	private static byte[] copy(Row contact, List<Row> attributes) {
		List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
		rows.add(contact.values);
		for (Row attribute : attributes) {
			rows.add(attribute.values);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(rows);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		return bytes.toByteArray();
	}

	private static List<Map<String, Object>> rows(Object copy) throws PersistentException {
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream((byte[]) copy))) {
			return (List<Map<String, Object>>) in.readObject();
		} catch (IOException | ClassNotFoundException e) {
			throw new PersistentException("Unreadable contact copy", e);
		}
	}

	/**
	 * Merges the source contact into the destination: its interactions and its attribute values
	 * pass to the destination (a value that the destination holds already is dropped, and one of
	 * an attribute that has a primary value there is no longer primary), then it is removed.
	 *
	 * @return the merge's id under MergeId
	 */
	public synchronized ServiceResult Merge(ParameterMap in, ParameterMap metaDataInput) throws ServiceException, PersistentException {
		String sourceId = required(in, SOURCE_CONTACT_ID_PARAMETER).toString();
		String destinationId = required(in, DESTINATION_CONTACT_ID_PARAMETER).toString();
		Tables tables = store_.tables(null);
		Row source = find(tables, Contact.class, sourceId);
		Row destination = find(tables, Contact.class, destinationId);
		if (sourceId.equals(destinationId)) {
			throw invalid(DESTINATION_CONTACT_ID_PARAMETER, "another contact than the source", destinationId);
		}
		List<Row> sourceAttributes = ContactManagerImpl.attributes(tables, sourceId);
		List<Row> destinationAttributes = ContactManagerImpl.attributes(tables, destinationId);
		Map<String, Object> merge = new HashMap<String, Object>();
		merge.put(MergeHistory.TENANTID_ATTRIBUTE_NAME, destination.values.get(Contact.TENANT_ID_ATTRIBUTE_NAME));
		merge.put(MergeHistory.AGENT_ID_ATTRIBUTE_NAME, integer(in, AGENT_ID_PARAMETER));
		merge.put(MergeHistory.MERGE_DATE_ATTRIBUTE_NAME, new Date());
		merge.put(MergeHistory.SOURCE_CONTACT_ID_ATTRIBUTE_NAME, sourceId);
		merge.put(MergeHistory.DESTINATION_CONTACT_ID_ATTRIBUTE_NAME, destinationId);
		merge.put(MergeHistory.SRC_CONTACT_CONTENT_ATTRIBUTE_NAME, copy(source, sourceAttributes));
		merge.put(MergeHistory.DST_CONTACT_CONTENT_ATTRIBUTE_NAME, copy(destination, destinationAttributes));
		merge.put(MergeHistory.VALIDATED_ATTRIBUTE_NAME, Boolean.TRUE);
		merge.put(MergeHistory.REASON_ATTRIBUTE_NAME, text(in, REASON_PARAMETER));
		merge.put(MergeHistory.DESCRIPTION_ATTRIBUTE_NAME, text(in, DESCRIPTION_PARAMETER));
		String mergeId = insert(MergeHistory.class, merge);

		moveInteractions(tables, sourceId, destinationId, mergeId);
		List<Object> held = new ArrayList<Object>();
		List<Object> primaries = new ArrayList<Object>();
		for (Row attribute : destinationAttributes) {
			Object name = attribute.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME);
			held.add(Arrays.asList(name, attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME)));
			if (Boolean.TRUE.equals(attribute.values.get(ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME))) {
				primaries.add(name);
			}
		}
		for (Row attribute : sourceAttributes) {
			Object name = attribute.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME);
			if (held.contains(Arrays.asList(name, attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME)))) {
				tables.write(ContactAttribute.class, attribute.id, null, PersistentEvent.DELETE_EVENT);
				continue;
			}
			attribute.values.put(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME, destinationId);
			if (primaries.contains(name)) {
				attribute.values.put(ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME, Boolean.FALSE);
			}
			tables.write(ContactAttribute.class, attribute.id, attribute.values, PersistentEvent.UPDATE_EVENT);
		}
		tables.write(Contact.class, sourceId, null, PersistentEvent.DELETE_EVENT);
		recordForArchive(ContactArchiveSynchro.MERGE_OPERATION, sourceId, destinationId, mergeId);
		return result(MERGE_ID_PARAMETER, mergeId);
	}

	/**
	 * Undoes a merge: the source contact comes back with its attribute values and interactions;
	 * with RestoreDestinationContact, the destination gets back the values it had before.
	 */
	public synchronized ServiceResult UndoMerge(ParameterMap input, ParameterMap metaDataInput) throws ServiceException, PersistentException {
		Tables tables = store_.tables(null);
		Row merge = find(tables, MergeHistory.class, required(input, MERGE_ID_PARAMETER));
		Object sourceId = merge.values.get(MergeHistory.SOURCE_CONTACT_ID_ATTRIBUTE_NAME);
		Object destinationId = merge.values.get(MergeHistory.DESTINATION_CONTACT_ID_ATTRIBUTE_NAME);
		if (option(input, metaDataInput, RESTORE_DESTINATION_CONTACT_PARAMETER, false)) {
			for (Row attribute : ContactManagerImpl.attributes(tables, destinationId.toString())) {
				tables.write(ContactAttribute.class, attribute.id, null, PersistentEvent.DELETE_EVENT);
			}
			restore(tables, merge.values.get(MergeHistory.DST_CONTACT_CONTENT_ATTRIBUTE_NAME));
		}
		restore(tables, merge.values.get(MergeHistory.SRC_CONTACT_CONTENT_ATTRIBUTE_NAME));
		moveInteractionsBack(tables, merge.id, sourceId);
		tables.write(MergeHistory.class, merge.id, null, PersistentEvent.DELETE_EVENT);
		recordForArchive(ContactArchiveSynchro.UNMERGE_OPERATION, sourceId, destinationId, merge.id);
		return result(SOURCE_CONTACT_ID_PARAMETER, sourceId, DESTINATION_CONTACT_ID_PARAMETER, destinationId);
	}

	/** Passes a contact's interactions to another, noting each under the merge so that it can be undone. */
	static void moveInteractions(Tables tables, Object sourceId, Object destinationId, Object mergeId) throws PersistentException {
		for (Row interaction : rows(tables, Interaction.class, Interaction.CONTACTID_ATTRIBUTE_NAME, sourceId)) {
			interaction.values.put(Interaction.CONTACTID_ATTRIBUTE_NAME, destinationId);
			tables.write(interaction.table, interaction.id, interaction.values, PersistentEvent.UPDATE_EVENT);
			String id = tables.getStore().newId();
			Map<String, Object> moved = new HashMap<String, Object>();
			moved.put(InteractionMergeHistory.ID_ATTRIBUTE_NAME, id);
			moved.put(InteractionMergeHistory.MERGEID_ATTRIBUTE_NAME, mergeId);
			moved.put(InteractionMergeHistory.INTERACTIONID_ATTRIBUTE_NAME, interaction.id);
			tables.write(InteractionMergeHistory.class, id, moved, PersistentEvent.INSERT_EVENT);
		}
	}

	/** Gives the interactions that a merge passed on back to the source contact, and forgets the notes. */
	static void moveInteractionsBack(Tables tables, Object mergeId, Object sourceId) throws PersistentException {
		for (Row moved : rows(tables, InteractionMergeHistory.class, InteractionMergeHistory.MERGEID_ATTRIBUTE_NAME, mergeId)) {
			Row interaction = tables.row(Interaction.class, (String) moved.values.get(InteractionMergeHistory.INTERACTIONID_ATTRIBUTE_NAME));
			if (interaction != null) {
				interaction.values.put(Interaction.CONTACTID_ATTRIBUTE_NAME, sourceId);
				tables.write(interaction.table, interaction.id, interaction.values, PersistentEvent.UPDATE_EVENT);
			}
			tables.write(InteractionMergeHistory.class, moved.id, null, PersistentEvent.DELETE_EVENT);
		}
	}

	/** Notes a change of contacts that the Archive database is to follow, through ArchiveSynchro. */
	void recordForArchive(Short operation, Object sourceId, Object destinationId, Object mergeId) throws PersistentException {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put(ContactArchiveSynchro.OPERATION_DATE_ATTRIBUTE_NAME, new Date());
		values.put(ContactArchiveSynchro.OPERATION_ATTRIBUTE_NAME, operation);
		values.put(ContactArchiveSynchro.SRC_CONTACT_ID_ATTRIBUTE_NAME, sourceId);
		values.put(ContactArchiveSynchro.DST_CONTACT_ID_ATTRIBUTE_NAME, destinationId);
		values.put(ContactArchiveSynchro.MERGE_ID_ATTRIBUTE_NAME, mergeId);
		insert(ContactArchiveSynchro.class, values);
	}

	/** Writes back a contact and its attribute values as a merge copied them. */
	private static void restore(Tables tables, Object copy) throws PersistentException {
		List<Map<String, Object>> rows = rows(copy);
		for (int i = 0; i < rows.size(); i++) {
			Class table = i == 0 ? Contact.class : ContactAttribute.class;
			String id = (String) rows.get(i).get(Persistent.ID_ATTRIBUTE_NAME);
			tables.write(table, id, rows.get(i), tables.row(table, id) == null ? PersistentEvent.INSERT_EVENT : PersistentEvent.UPDATE_EVENT);
		}
	}

	private static ParameterMap mergeData(Row merge) {
		Map<String, Object> values = new LinkedHashMap<String, Object>(merge.values);
		values.remove(MergeHistory.SRC_CONTACT_CONTENT_ATTRIBUTE_NAME);
		values.remove(MergeHistory.DST_CONTACT_CONTENT_ATTRIBUTE_NAME);
		values.put(MERGE_ID_PARAMETER, values.remove(Persistent.ID_ATTRIBUTE_NAME));
		return parameters(values);
	}

	/** @return the merge's data under MergeData */
	public ServiceResult GetMergeDetail(ParameterMap input, ParameterMap metaDataInput) throws ServiceException, PersistentException {
		return result(MERGE_DATA_PARAMETER, mergeData(find(store_.tables(null), MergeHistory.class, required(input, MERGE_ID_PARAMETER))));
	}

	/**
	 * Opens a list of the merges of the tenant, or into the contact, given, oldest first.
	 *
	 * @return its id under MergeListId, and its first page
	 */
	public ServiceResult GetMergeList(ParameterMap input, ParameterMap metaDataInput) throws ServiceException, PersistentException {
		List<Row> merges = rows(store_.tables(null), MergeHistory.class, MergeHistory.TENANTID_ATTRIBUTE_NAME, integer(input, TENANT_ID_PARAMETER),
				MergeHistory.DESTINATION_CONTACT_ID_ATTRIBUTE_NAME, text(input, CONTACT_ID_PARAMETER));
		List<ParameterMap> list = new ArrayList<ParameterMap>();
		for (Row merge : merges) {
			list.add(mergeData(merge));
		}
		Collections.sort(list, (a, b) -> ((String) a.get(MERGE_DATE_PARAMETER)).compareTo((String) b.get(MERGE_DATE_PARAMETER)));
		String id = store_.newId();
		mergeLists_.open(id, list, integer(input, PAGE_MAX_SIZE_PARAMETER));
		return page(id);
	}

	/** @return the next page of an open merge list under MergeData, and HasNext */
	public ServiceResult GetMergeListNextPage(ParameterMap input, ParameterMap metaDataInput) throws ServiceException {
		return page(required(input, MERGE_LIST_ID_PARAMETER).toString());
	}

	public ServiceResult CloseMergeList(ParameterMap input, ParameterMap metaDataInput) throws ServiceException {
		String id = required(input, MERGE_LIST_ID_PARAMETER).toString();
		mergeLists_.close(id);
		return result(MERGE_LIST_ID_PARAMETER, id);
	}

	private ServiceResult page(String id) throws ServiceException {
		List<ParameterMap> page = mergeLists_.next(id);
		return result(MERGE_LIST_ID_PARAMETER, id, MERGE_DATA_PARAMETER, page, HAS_NEXT_PARAMETER, Boolean.valueOf(mergeLists_.hasNext(id)));
	}

	// ---------------------------------------------------------------- documents and interactions

	/** Stores a document attached to the entity of that type and id. */
	public void insertAttachedDocument(EntityType type, String id, Document document) throws ServiceException, PersistentException {
		Tables tables = store_.tables(null);
		find(tables, EntityType.getClass(type), id);
		InteractionManagerImpl.attachDocument(tables, document, id, new Byte(type.getValue()));
	}

	/** The databases that a database argument names: Main, Archive or both. */
	private List<Tables> databases(Integer database) throws ServiceException {
		Tables main = store_.database(DataSource.MAIN_ROLE);
		Tables archive = store_.database(DataSource.ARCHIVE_ROLE);
		if (database == null || MAIN_DATABASE.equals(database)) {
			return Collections.singletonList(main);
		} else if (ARCHIVE_DATABASE.equals(database)) {
			return Collections.singletonList(archive);
		} else if (MAIN_AND_ARCHIVE_DATABASE.equals(database)) {
			return Arrays.asList(main, archive);
		}
		throw invalid("database", "0, 1 or 2", database);
	}

	public Persistent findInteractionById(Class persistentClass, String id, Integer database) throws ServiceException, PersistentException {
		for (Tables tables : databases(database)) {
			Row row = tables.row(persistentClass, id);
			if (row != null) {
				return Store.toPersistent(persistentClass, row.values);
			}
		}
		throw new NoSuchPersistentException("No " + persistentClass.getName() + " with Id '" + id + "'");
	}

	public List findInteractionsByConstraint(Class nodeClass, Constraint constraint, Integer database) throws ServiceException, PersistentException {
		List result = new ArrayList();
		for (Tables tables : databases(database)) {
			result.addAll(Store.toPersistents(nodeClass, new Query(tables, constraint).results()));
		}
		return result;
	}
}
