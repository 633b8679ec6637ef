/*
 * Stand-in for the contact server's data statistics service: it is not the server's code. As a
 * background task, it computes from the Main or Archive database of the stand-in's in-memory Store
 * the counters that CountersToBeComputedInfo_ lists; its rmic stub,
 * DataStatisticsServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.service.DataStatisticsService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Database;
import com.seldetia.icc.contactserver.Store.Row;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataStatisticsServiceImpl extends ServiceImpl implements DataStatisticsService {

	private Task task_;

	public DataStatisticsServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * Starts computing the counters named under CounterId (all of them by default) that can be
	 * computed in the database of the role given (processType), for the tenant given if any.
	 *
	 * @return the task's processId; its state then holds the values under CounterValues, each a
	 *         map of its CounterId with its Value, or with its CounterValues of Key and Value
	 */
	public synchronized ServiceResult getStatistics(ParameterMap options) throws ServiceException {
		Integer role = integer(options, DATABASEROLE);
		if (role != null && role.intValue() != MAINDATABASE && role.intValue() != ARCHIVEDATABASE) {
			throw invalid(DATABASEROLE, "0 or 1", role);
		}
		boolean archive = role != null && role.intValue() == ARCHIVEDATABASE;
		final Database database = store_.database(archive ? DataSource.ARCHIVE_ROLE : DataSource.MAIN_ROLE);
		final Integer tenant = integer(options, TENANTDBID);
		Object asked = value(options, COUNTERIDENTIFIER);
		final List<String> counters = new ArrayList<String>();
		for (String[] counter : CountersToBeComputedInfo_) {
			if ((!archive || Boolean.parseBoolean(counter[1]))
					&& (asked == null || asked.equals(counter[0]) || (asked instanceof Collection && ((Collection) asked).contains(counter[0])))) {
				counters.add(counter[0]);
			}
		}
		if (counters.isEmpty()) {
			throw invalid(COUNTERIDENTIFIER, "a counter of this database", asked);
		}
		String processId = store_.newId();
		Map<String, Object> state = new LinkedHashMap<String, Object>();
		state.put(PROCESSID, processId);
		state.put(PROCESSSTATUS, new Integer(PROCESSING));
		state.put(DATABASEROLE, new Integer(archive ? ARCHIVEDATABASE : MAINDATABASE));
		state.put(TENANTDBID, tenant);
		state.put(NUMBEROFCOUNTERSTOPROCESS, new Integer(counters.size()));
		state.put(NUMBEROFCOUNTERSPROCESSED, new Integer(0));
		state.put(HASARCHIVEDB, new Integer(1));
		task_ = Task.start(task_, new Task.Work() {
			public void run(Task task) throws Exception {
				Data data = new Data(database, tenant);
				List<ParameterMap> values = new ArrayList<ParameterMap>();
				for (String counter : counters) {
					if (task.isStopped()) {
						break;
					}
					values.add(data.counter(counter));
					task.count(NUMBEROFCOUNTERSPROCESSED);
				}
				task.set(COUNTERSDISPLAYED, values);
				task.set(LASTCALCULATIONDATE, new Date());
				task.set(PROCESSSTATUS, new Integer(DONE));
			}
		}, state, PROCESSSTATUS, new Integer(ERROR));
		return result(PROCESSID, processId);
	}

	/** @return the state of the last task, with its counter values once done */
	public synchronized ServiceResult getCurrentTaskStatus(ParameterMap options) {
		ServiceResult result = new ServiceResult();
		result.setParameters(Task.state(task_));
		return result;
	}

	public synchronized ServiceResult stopProcessing(ParameterMap options) throws ServiceException {
		Task.stop(task_);
		return getCurrentTaskStatus(options);
	}

	/** The records that the counters count, and the counting. */
	private static final class Data {
		private final List<Row> contacts_;
		private final List<Row> interactions_;
		private final Map<Object, Integer> attributesPerContact_ = new LinkedHashMap<Object, Integer>();
		private final Map<Object, Set<Object>> contactsPerAttribute_ = new LinkedHashMap<Object, Set<Object>>();
		private final Map<Object, Integer> interactionsPerContact_ = new LinkedHashMap<Object, Integer>();
		private final Map<Object, Integer> attachmentSizes_ = new LinkedHashMap<Object, Integer>();
		private final List<Integer> sizes_ = new ArrayList<Integer>();

		Data(Database database, Integer tenant) throws PersistentException {
			contacts_ = rows(database, Contact.class, Contact.TENANT_ID_ATTRIBUTE_NAME, tenant);
			interactions_ = rows(database, Interaction.class, Interaction.TENANTID_ATTRIBUTE_NAME, tenant);
			for (Row contact : contacts_) {
				attributesPerContact_.put(contact.id, new Integer(0));
				interactionsPerContact_.put(contact.id, new Integer(0));
			}
			for (Row attribute : database.rows(ContactAttribute.class)) {
				Object contact = attribute.values.get(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME);
				if (attributesPerContact_.containsKey(contact)) {
					add(attributesPerContact_, contact, 1);
					Object name = attribute.values.get(ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME);
					contactsPerAttribute_.computeIfAbsent(name, k -> new HashSet<Object>()).add(contact);
				}
			}
			Set<Object> interactions = new HashSet<Object>();
			for (Row interaction : interactions_) {
				interactions.add(interaction.id);
				Object contact = interaction.values.get(Interaction.CONTACTID_ATTRIBUTE_NAME);
				if (interactionsPerContact_.containsKey(contact)) {
					add(interactionsPerContact_, contact, 1);
				}
			}
			for (Row attachment : database.rows(Attachment.class)) {
				Object interaction = attachment.values.get(Attachment.ENTITY_ID_ATTRIBUTE_NAME);
				Row document = database.row(Document.class, String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME)));
				if (interactions.contains(interaction)) {
					Object size = document == null ? null : document.values.get(Document.SIZE_ATTRIBUTE_NAME);
					int bytes = size instanceof Number ? ((Number) size).intValue() : 0;
					add(attachmentSizes_, interaction, bytes);
					sizes_.add(new Integer(bytes));
				}
			}
		}

		private static void add(Map<Object, Integer> counts, Object key, int value) {
			Integer count = counts.get(key);
			counts.put(key, new Integer((count == null ? 0 : count.intValue()) + value));
		}

		/** The interactions counted by the value of one of their attributes. */
		private Map<Object, Integer> per(String attribute) {
			Map<Object, Integer> counts = new LinkedHashMap<Object, Integer>();
			for (Row interaction : interactions_) {
				add(counts, String.valueOf(interaction.values.get(attribute)), 1);
			}
			return counts;
		}

		private static ParameterMap value(String counter, Object value) {
			ParameterMap map = new ParameterMap();
			put(map, COUNTERIDENTIFIER, counter);
			if (value instanceof Map) {
				List<ParameterMap> pairs = new ArrayList<ParameterMap>();
				for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
					ParameterMap pair = new ParameterMap();
					put(pair, KEY, entry.getKey());
					put(pair, VALUE, entry.getValue());
					pairs.add(pair);
				}
				put(map, COUNTERSDISPLAYED, pairs);
			} else {
				put(map, VALUE, value);
			}
			return map;
		}

		private static Integer min(Collection<Integer> values) {
			return values.isEmpty() ? new Integer(0) : Collections.min(values);
		}

		private static Integer max(Collection<Integer> values) {
			return values.isEmpty() ? new Integer(0) : Collections.max(values);
		}

		/** The average, as text with two decimals. */
		private static String average(Collection<Integer> values) {
			long sum = 0;
			for (Integer value : values) {
				sum += value.intValue();
			}
			return String.format(java.util.Locale.ROOT, "%.2f", values.isEmpty() ? 0.0 : (double) sum / values.size());
		}

		/** The ten keys of the greatest values, with their values. */
		private static Map<Object, Integer> top10(Map<Object, Integer> counts) {
			List<Map.Entry<Object, Integer>> entries = new ArrayList<Map.Entry<Object, Integer>>(counts.entrySet());
			entries.sort((a, b) -> b.getValue().compareTo(a.getValue()));
			Map<Object, Integer> top = new LinkedHashMap<Object, Integer>();
			for (Map.Entry<Object, Integer> entry : entries.subList(0, Math.min(10, entries.size()))) {
				top.put(entry.getKey(), entry.getValue());
			}
			return top;
		}

		ParameterMap counter(String name) {
			Map<Object, Integer> threads = new LinkedHashMap<Object, Integer>();
			for (Row interaction : interactions_) {
				Object thread = interaction.values.get(Interaction.THREADID_ATTRIBUTE_NAME);
				if (thread != null) {
					add(threads, thread, 1);
				}
			}
			switch (name) {
			case "NumberOfContacts":
				return value(name, new Integer(contacts_.size()));
			case "MinNumberOfContactAttributesPerContact":
				return value(name, min(attributesPerContact_.values()));
			case "AvgNumberOfContactAttributesPerContact":
				return value(name, average(attributesPerContact_.values()));
			case "MaxNumberOfContactAttributesPerContact":
				return value(name, max(attributesPerContact_.values()));
			case "Top10ContactsWithMostContactAttributes":
				return value(name, top10(attributesPerContact_));
			case "ContactAttributesUsageRatio": {
				Map<Object, Integer> ratios = new LinkedHashMap<Object, Integer>();
				for (Map.Entry<Object, Set<Object>> entry : contactsPerAttribute_.entrySet()) {
					ratios.put(entry.getKey(), new Integer(100 * entry.getValue().size() / contacts_.size()));
				}
				return value(name, ratios);
			}
			case "NumberOfInteractions":
				return value(name, new Integer(interactions_.size()));
			case "AverageNumberOfInteractionsPerContact":
				return value(name, average(interactionsPerContact_.values()));
			case "MaximumNumberOfInteractionsPerContact":
				return value(name, max(interactionsPerContact_.values()));
			case "NumberOfInteractionsPerType":
				return value(name, per(Interaction.TYPEID_ATTRIBUTE_NAME));
			case "NumberOfInteractionsPerSubtype":
				return value(name, per(Interaction.SUBTYPEID_ATTRIBUTE_NAME));
			case "NumberOfInteractionsForEachState":
				return value(name, per(Interaction.STATUS_ATTRIBUTE_NAME));
			case "NumberOfInteractionsWithoutcontactSpecified":
				return value(name, per(Interaction.CONTACTID_ATTRIBUTE_NAME).getOrDefault("null", new Integer(0)));
			case "AverageNumberOfInteractionsPerThread":
				return value(name, average(threads.values()));
			case "MaximumNumberOfInteractionsPerThread":
				return value(name, max(threads.values()));
			case "NumberOfInteractionsWithAnAttachment":
				return value(name, new Integer(attachmentSizes_.size()));
			case "MinimumAttachmentSize":
				return value(name, min(sizes_));
			case "AverageAttachmentSize":
				return value(name, average(sizes_));
			case "MaximumAttachmentSize":
				return value(name, max(sizes_));
			default:
				return value(name, top10(attachmentSizes_));
			}
		}
	}
}
