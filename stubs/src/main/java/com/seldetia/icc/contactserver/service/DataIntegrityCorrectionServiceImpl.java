/*
 * Stand-in for the contact server's data integrity correction service: it is not the server's
 * code. As a background task, it diagnoses, or fixes, in the Main or Archive database of the
 * stand-in's in-memory Store, the inconsistencies that ObjToBeCorrectedInfo_ lists, and keeps an
 * IntegrityReport of each; its rmic stub, DataIntegrityCorrectionServiceImpl_Stub, carries the
 * calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactAttribute;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.IntegrityReport;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseUsage;
import com.seldetia.icc.api.contactserver.service.ContactService;
import com.seldetia.icc.api.contactserver.service.DataIntegrityCorrectionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Database;
import com.seldetia.icc.contactserver.Store.Row;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class DataIntegrityCorrectionServiceImpl extends ServiceImpl implements DataIntegrityCorrectionService {

	private Task task_;
	private Date diagnoseDate_;
	private Date fixDate_;

	public DataIntegrityCorrectionServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/** How an inconsistency is fixed. */
	private interface Fix {
		void run() throws Exception;
	}

	/** One inconsistency: the ids of the records it concerns and its fix. */
	private static final class Issue {
		final Object first;
		final Object second;
		final Fix fix;

		Issue(Object first, Object second, Fix fix) {
			this.first = first;
			this.second = second;
			this.fix = fix;
		}
	}

	private static int role(ParameterMap params) throws ServiceException {
		Integer role = integer(params, DATABASEROLE);
		if (role != null && role.intValue() != MAINDATABASE && role.intValue() != ARCHIVEDATABASE) {
			throw invalid(DATABASEROLE, "0 or 1", role);
		}
		return role == null ? MAINDATABASE : role.intValue();
	}

	/** Whether an item of ObjToBeCorrectedInfo_ is processed in a database of that role. */
	private static boolean runnable(int item, int role) {
		return role == MAINDATABASE || Boolean.parseBoolean(ObjToBeCorrectedInfo_[item][1]);
	}

	private Database database(int role) {
		return store_.database(role == ARCHIVEDATABASE ? DataSource.ARCHIVE_ROLE : DataSource.MAIN_ROLE);
	}

	/**
	 * Starts diagnosing (processMode Diagnose) or fixing (Fix) the items that can run in the
	 * database of the role given (processType) and that the request does not turn off (an item's
	 * name with 0).
	 *
	 * @return the task's processId
	 */
	public synchronized ServiceResult StartTask(ParameterMap paramMap) throws ServiceException {
		final String mode = required(paramMap, PROCESSMODE).toString();
		if (!mode.equals(DIAGNOSE) && !mode.equals(FIX)) {
			throw invalid(PROCESSMODE, DIAGNOSE + " or " + FIX, mode);
		}
		final int role = role(paramMap);
		final Database database = database(role);
		final Integer tenant = integer(paramMap, TENANTDBID);
		final List<Integer> items = new ArrayList<Integer>();
		for (int i = 0; i < ObjToBeCorrectedInfo_.length; i++) {
			if (runnable(i, role) && flag(paramMap, ObjToBeCorrectedInfo_[i][0], true)) {
				items.add(new Integer(i));
			}
		}
		final String processId = store_.newId();
		Map<String, Object> state = new LinkedHashMap<String, Object>();
		state.put(PROCESSSTATUS, new Integer(WAITING));
		state.put(PROCESSMODE, mode);
		state.put(DATABASEROLE, new Integer(role));
		state.put(TENANTDBID, tenant);
		state.put(NUMBEROFDICITEMSTOPROCESS, new Integer(items.size()));
		state.put(NUMBEROFDICITEMSPROCESSED, new Integer(0));
		state.put(ISSUENUMBER, new Integer(0));
		state.put("processId", processId);
		task_ = Task.start(task_, new Task.Work() {
			public void run(Task task) throws Exception {
				boolean fix = mode.equals(FIX);
				task.set(PROCESSSTATUS, new Integer(fix ? FIXING : DIAGNOSING));
				for (Integer item : items) {
					if (task.isStopped()) {
						break;
					}
					if (fix) {
						for (Row open : rows(database, IntegrityReport.class, IntegrityReport.ISSUE_ID_ATTRIBUTE_NAME, item,
								IntegrityReport.STATUS_ATTRIBUTE_NAME, Boolean.FALSE)) {
							open.values.put(IntegrityReport.CORRECTIONDATE_ATTRIBUTE_NAME, new Date());
							open.values.put(IntegrityReport.STATUS_ATTRIBUTE_NAME, Boolean.TRUE);
							database.write(open.table, open.id, open.values, PersistentEvent.UPDATE_EVENT);
						}
					}
					for (Issue issue : issues(item.intValue(), database, tenant)) {
						if (fix) {
							issue.fix.run();
						}
						Map<String, Object> report = new HashMap<String, Object>();
						report.put(IntegrityReport.ISSUE_ID_ATTRIBUTE_NAME, item);
						report.put(IntegrityReport.TENANT_ID_ATTRIBUTE_NAME, tenant);
						report.put(IntegrityReport.DETECTIONDATE_ATTRIBUTE_NAME, new Date());
						report.put(IntegrityReport.CORRECTIONDATE_ATTRIBUTE_NAME, fix ? new Date() : null);
						report.put(IntegrityReport.FIRST_ID_ATTRIBUTE_NAME, issue.first == null ? null : issue.first.toString());
						report.put(IntegrityReport.SECOND_ID_ATTRIBUTE_NAME, issue.second == null ? null : issue.second.toString());
						report.put(IntegrityReport.STATUS_ATTRIBUTE_NAME, Boolean.valueOf(fix));
						report.put(IntegrityReport.SESSION_ID_ATTRIBUTE_NAME, Integer.valueOf(processId));
						String id = store_.newId();
						report.put(IntegrityReport.ID_ATTRIBUTE_NAME, id);
						database.write(IntegrityReport.class, id, report, PersistentEvent.INSERT_EVENT);
						task.count(ISSUENUMBER);
					}
					task.count(NUMBEROFDICITEMSPROCESSED);
				}
				if (fix) {
					fixDate_ = new Date();
				} else {
					diagnoseDate_ = new Date();
				}
				task.set(PROCESSSTATUS, new Integer(DONE));
			}
		}, state, PROCESSSTATUS, new Integer(ERROR));
		return result("processId", processId);
	}

	/** The rows of a class, those of the tenant only when one is given. */
	private static List<Row> of(Database database, Class cls, Integer tenant) throws PersistentException {
		return rows(database, cls, "TenantId", tenant);
	}

	private static Set<Object> ids(List<Row> rows) {
		Set<Object> ids = new HashSet<Object>();
		for (Row row : rows) {
			ids.add(row.id);
		}
		return ids;
	}

	private static Fix remove(final Database database, final Row row) {
		return () -> database.write(row.table, row.id, null, PersistentEvent.DELETE_EVENT);
	}

	private static Fix set(final Database database, final Row row, final String attribute, final Object value) {
		return () -> {
			row.values.put(attribute, value);
			database.write(row.table, row.id, row.values, PersistentEvent.UPDATE_EVENT);
		};
	}

	private static String lower(Object value) {
		return value == null ? null : value.toString().toLowerCase();
	}

	/** The inconsistencies of one item of ObjToBeCorrectedInfo_, in its order. */
	private List<Issue> issues(int item, Database database, Integer tenant) throws PersistentException {
		List<Issue> issues = new ArrayList<Issue>();
		Set<Object> contacts = ids(database.rows(Contact.class));
		List<Row> interactions = of(database, Interaction.class, tenant);
		switch (item) {
		case 0: // the same e-mail address twice in a contact
			Set<List<Object>> addresses = new HashSet<List<Object>>();
			Set<Object> ofTenant = ids(of(database, Contact.class, tenant));
			for (Row attribute : rows(database, ContactAttribute.class, ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME, "EmailAddress")) {
				Object contact = attribute.values.get(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME);
				if ((tenant == null || ofTenant.contains(contact))
						&& !addresses.add(Arrays.asList(contact, lower(attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME))))) {
					issues.add(new Issue(contact, attribute.id, remove(database, attribute)));
				}
			}
			break;
		case 1: // a parent that is missing, or that is in another thread
			for (Row interaction : interactions) {
				Object parentId = interaction.values.get(Interaction.PARENTID_ATTRIBUTE_NAME);
				Row parent = parentId == null ? null : database.row(Interaction.class, parentId.toString());
				Object thread = interaction.values.get(Interaction.THREADID_ATTRIBUTE_NAME);
				if (parentId != null && parent == null) {
					issues.add(new Issue(interaction.id, parentId, set(database, interaction, Interaction.PARENTID_ATTRIBUTE_NAME, null)));
				} else if (parent != null && thread != null && parent.values.get(Interaction.THREADID_ATTRIBUTE_NAME) != null
						&& !thread.equals(parent.values.get(Interaction.THREADID_ATTRIBUTE_NAME))) {
					issues.add(new Issue(interaction.id, parentId,
							set(database, interaction, Interaction.THREADID_ATTRIBUTE_NAME, parent.values.get(Interaction.THREADID_ATTRIBUTE_NAME))));
				}
			}
			break;
		case 2: // a document that no attachment uses
			Set<Object> used = new HashSet<Object>();
			for (Row attachment : database.rows(Attachment.class)) {
				used.add(String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME)));
			}
			for (Row document : database.rows(Document.class)) {
				if (!used.contains(document.id)) {
					issues.add(new Issue(document.id, null, remove(database, document)));
				}
			}
			break;
		case 3: // an attachment of a missing document, or to a missing interaction or response
			Set<Object> documents = ids(database.rows(Document.class));
			Set<Object> entities = ids(database.rows(Interaction.class));
			entities.addAll(ids(database.rows(StandardResponse.class)));
			for (Row attachment : database.rows(Attachment.class)) {
				Object entity = attachment.values.get(Attachment.ENTITY_ID_ATTRIBUTE_NAME);
				if (!documents.contains(String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME))) || !entities.contains(entity)) {
					issues.add(new Issue(attachment.id, entity, remove(database, attachment)));
				}
			}
			break;
		case 4: // a usage of a missing standard response
			Set<Object> responses = ids(database.rows(StandardResponse.class));
			for (Row response : database.rows(StandardResponse.class)) {
				responses.add(response.values.get(StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME));
			}
			for (Row usage : database.rows(StandardResponseUsage.class)) {
				Object response = usage.values.get(StandardResponseUsage.STANDARDRESPONSEID_ATTRIBUTE_NAME);
				if (!responses.contains(response)) {
					issues.add(new Issue(usage.id, response, remove(database, usage)));
				}
			}
			break;
		case 5: // an attribute value of a missing contact
			for (Row attribute : database.rows(ContactAttribute.class)) {
				Object contact = attribute.values.get(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME);
				if (!contacts.contains(contact)) {
					issues.add(new Issue(attribute.id, contact, remove(database, attribute)));
				}
			}
			break;
		case 6: // an interaction of a missing contact
			for (Row interaction : interactions) {
				Object contact = interaction.values.get(Interaction.CONTACTID_ATTRIBUTE_NAME);
				if (contact != null && !contacts.contains(contact)) {
					issues.add(new Issue(interaction.id, contact, set(database, interaction, Interaction.CONTACTID_ATTRIBUTE_NAME, null)));
				}
			}
			break;
		case 7: // a contact with neither attribute values nor interactions
			Set<Object> held = new HashSet<Object>();
			for (Row attribute : database.rows(ContactAttribute.class)) {
				held.add(attribute.values.get(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME));
			}
			for (Row interaction : database.rows(Interaction.class)) {
				held.add(interaction.values.get(Interaction.CONTACTID_ATTRIBUTE_NAME));
			}
			for (Row contact : of(database, Contact.class, tenant)) {
				if (!held.contains(contact.id)) {
					issues.add(new Issue(contact.id, null, remove(database, contact)));
				}
			}
			break;
		default: // contacts of one tenant with the same primary e-mail address
			Map<List<Object>, Object> firsts = new HashMap<List<Object>, Object>();
			for (Row attribute : rows(database, ContactAttribute.class, ContactAttribute.ATTRIBUTENAME_ATTRIBUTE_NAME, "EmailAddress",
					ContactAttribute.IS_PRIMARY_ATTRIBUTE_NAME, Boolean.TRUE)) {
				final Object contact = attribute.values.get(ContactAttribute.CONTACT_ID_ATTRIBUTE_NAME);
				Row row = database.row(Contact.class, String.valueOf(contact));
				Object contactTenant = row == null ? null : row.values.get(Contact.TENANT_ID_ATTRIBUTE_NAME);
				if (row != null && (tenant == null || tenant.equals(contactTenant))) {
					final Object first = firsts.putIfAbsent(Arrays.asList(contactTenant, lower(attribute.values.get(ContactAttribute.STR_VALUE_ATTRIBUTE_NAME))), contact);
					if (first != null) {
						issues.add(new Issue(first, contact, () -> ((ContactService) server_.getService(ContactService.SERVICE_NAME))
								.mergeContact(contact.toString(), first.toString())));
					}
				}
			}
		}
		return issues;
	}

	public synchronized ServiceResult StopCurrentTask(ParameterMap paramMap) throws ServiceException {
		Task.stop(task_);
		return getCurrentTaskStatus();
	}

	/** @return the state of the last task, with the dates of the last diagnosis and fix */
	public synchronized ServiceResult getCurrentTaskStatus() {
		ServiceResult result = new ServiceResult();
		result.setParameters(Task.state(task_));
		put(result.getParameters(), DIAGNOSEDATE, diagnoseDate_);
		put(result.getParameters(), FIXDATE, fixDate_);
		put(result.getParameters(), HASARCHIVEDB, new Integer(TRUE));
		return result;
	}

	/**
	 * @return for each item, under its name, whether it can run in the database of the role given
	 *         (isRunnable) and the number of its issues diagnosed and not fixed (issuesNumber); the
	 *         dates of the last diagnosis and fix
	 */
	public synchronized ServiceResult getInitialState(ParameterMap paramMap) throws ServiceException {
		int role = role(paramMap);
		ParameterMap state = new ParameterMap();
		put(state, DIAGNOSEDATE, diagnoseDate_);
		put(state, FIXDATE, fixDate_);
		put(state, HASARCHIVEDB, new Integer(TRUE));
		for (int i = 0; i < ObjToBeCorrectedInfo_.length; i++) {
			ParameterMap item = new ParameterMap();
			put(item, ISRUNNABLE, new Integer(runnable(i, role) ? TRUE : FALSE));
			try {
				put(item, ISSUENUMBER, new Integer(rows(database(role), IntegrityReport.class, IntegrityReport.ISSUE_ID_ATTRIBUTE_NAME, new Integer(i),
						IntegrityReport.STATUS_ATTRIBUTE_NAME, Boolean.FALSE).size()));
			} catch (PersistentException e) {
				throw failed(e);
			}
			state.put(ObjToBeCorrectedInfo_[i][0], item);
		}
		ServiceResult result = new ServiceResult();
		result.setParameters(state);
		return result;
	}
}
