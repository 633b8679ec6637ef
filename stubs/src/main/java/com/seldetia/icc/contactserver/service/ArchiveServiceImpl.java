/*
 * Stand-in for the contact server's archive service: it is not the server's code. As a
 * background task, it moves the ended interactions that a request selects from the Main to the
 * Archive database of the stand-in's in-memory Store, or prunes them from either, with their
 * contents and attachments; its rmic stub, ArchiveServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;
import com.seldetia.icc.api.contactserver.service.ArchiveService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Database;
import com.seldetia.icc.contactserver.Store.Row;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArchiveServiceImpl extends ServiceImpl implements ArchiveService {

	private Task task_;

	public ArchiveServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * Starts the task that processLength names: prune the Main database, prune the Archive one, or
	 * move to the Archive. It takes the interactions of the tenant given, if any, that ended before
	 * the time limit given, if any, at most numberOfItemsToProcess of them.
	 *
	 * @return the task's state, with its processId
	 */
	public synchronized ServiceResult StartDatabaseProcessing(ParameterMap paramMap) throws ServiceException {
		final int length = ((Integer) convert(PROCESSLENGTH, required(paramMap, PROCESSLENGTH), Integer.class)).intValue();
		if (length != PRUNE_CURRENTDB && length != PRUNE_ARCHIVEDB && length != ARCHIVEDB) {
			throw invalid(PROCESSLENGTH, "0, 1 or 2", new Integer(length));
		}
		final Date limit = (Date) convert(TIMELIMIT, value(paramMap, TIMELIMIT), Date.class);
		final Integer tenant = integer(paramMap, TENANTDBID);
		final Integer max = integer(paramMap, NUMBEROFITEMSTOPROCESS);
		final Database source = store_.database(length == PRUNE_ARCHIVEDB ? DataSource.ARCHIVE_ROLE : DataSource.MAIN_ROLE);
		final Database target = length == ARCHIVEDB ? store_.database(DataSource.ARCHIVE_ROLE) : null;
		Map<String, Object> state = new LinkedHashMap<String, Object>();
		state.put(PROCESSID, store_.newId());
		state.put(PROCESSSTATUS, new Integer(INITIALIZING));
		state.put(PROCESSMODE, integer(paramMap, PROCESSMODE) == null ? new Integer(MANUAL) : integer(paramMap, PROCESSMODE));
		state.put(PROCESSLENGTH, new Integer(length));
		state.put(TENANTDBID, tenant);
		state.put(HASARCHIVEDB, new Integer(1));
		task_ = Task.start(task_, new Task.Work() {
			public void run(Task task) throws Exception {
				List<Row> selected = new ArrayList<Row>();
				for (Row row : rows(source, Interaction.class, Interaction.TENANTID_ATTRIBUTE_NAME, tenant)) {
					Date ended = (Date) row.values.get(Interaction.ENDDATE_ATTRIBUTE_NAME);
					if (ended != null && (limit == null || ended.before(limit)) && (max == null || selected.size() < max.intValue())) {
						selected.add(row);
					}
				}
				task.set(NUMBEROFITEMSTOPROCESS, new Integer(selected.size()));
				task.set(PROCESSSTATUS, new Integer(RUNNING));
				Set<Object> threads = new HashSet<Object>();
				for (Row interaction : selected) {
					if (task.isStopped()) {
						break;
					}
					process(source, target, interaction);
					task.count(NUMBEROFITEMSPROCESSED);
					task.count(NUMBEROFINTERACTIONSPROCESSED);
					if (threads.add(interaction.values.get(Interaction.THREADID_ATTRIBUTE_NAME))) {
						task.count(NUMBEROFTHREADSPROCESSED);
					}
				}
				task.set(PROCESSSTATUS, new Integer(OVER));
			}
		}, state, PROCESSSTATUS, new Integer(ERROR));
		return result(PROCESSID, state.get(PROCESSID));
	}

	/** Removes an interaction and what belongs to it from a database, writing them to the target if any. */
	private static void process(Database source, Database target, Row interaction) throws PersistentException {
		List<Row> rows = new ArrayList<Row>();
		rows.add(interaction);
		for (Class content : new Class[] {IxnContent.class, IxnContentSentReceived.class}) {
			Row row = source.row(content, interaction.id);
			if (row != null) {
				rows.add(row);
			}
		}
		for (Row attachment : rows(source, Attachment.class, Attachment.ENTITY_ID_ATTRIBUTE_NAME, interaction.id)) {
			rows.add(attachment);
			Row document = source.row(Document.class, String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME)));
			if (document != null) {
				rows.add(document);
			}
		}
		for (Row row : rows) {
			if (target != null) {
				target.write(row.table, row.id, row.values, PersistentEvent.INSERT_EVENT);
			}
			source.write(row.table, row.id, null, PersistentEvent.DELETE_EVENT);
		}
	}

	public synchronized ServiceResult StopCurrentTask() throws ServiceException {
		Task.stop(task_);
		return getCurrentTaskStatus();
	}

	/** @return the state of the last task: status and counters */
	public synchronized ServiceResult getCurrentTaskStatus() {
		ServiceResult result = new ServiceResult();
		result.setParameters(Task.state(task_));
		put(result.getParameters(), HASARCHIVEDB, new Integer(1));
		return result;
	}
}
