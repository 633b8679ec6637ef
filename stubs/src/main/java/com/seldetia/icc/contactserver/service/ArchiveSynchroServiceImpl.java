/*
 * Stand-in for the contact server's archive synchronization service: it is not the server's code.
 * It makes the Archive database of the stand-in's in-memory Store follow the contact deletions,
 * merges and unmerges noted in the Main one as ContactArchiveSynchro records; its rmic stub,
 * ArchiveSynchroServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.DataSource;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Contact;
import com.seldetia.icc.api.contactserver.persistent.ContactArchiveSynchro;
import com.seldetia.icc.api.contactserver.service.ArchiveService;
import com.seldetia.icc.api.contactserver.service.ArchiveSynchroService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store.Database;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.persistent.ContactManagerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ArchiveSynchroServiceImpl extends ServiceImpl implements ArchiveSynchroService {

	public ArchiveSynchroServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * Applies the noted operations to the Archive database, oldest first, then forgets them: a
	 * deleted contact is removed there, a merged one too after its interactions pass to the
	 * destination, an unmerged one comes back as the Main database holds it, with the interactions
	 * that its merge passed on.
	 *
	 * @return the number of operations applied under numberOfItemsProcessed
	 */
	public synchronized ServiceResult synchronize(ParameterMap paramMap, ParameterMap metaDataMap) throws ServiceException {
		Database main = store_.database(DataSource.MAIN_ROLE);
		Database archive = store_.database(DataSource.ARCHIVE_ROLE);
		try {
			List<Row> operations = main.rows(ContactArchiveSynchro.class);
			Collections.sort(operations, (a, b) -> ((Date) a.values.get(ContactArchiveSynchro.OPERATION_DATE_ATTRIBUTE_NAME))
					.compareTo((Date) b.values.get(ContactArchiveSynchro.OPERATION_DATE_ATTRIBUTE_NAME)));
			for (Row operation : operations) {
				Object kind = operation.values.get(ContactArchiveSynchro.OPERATION_ATTRIBUTE_NAME);
				String source = String.valueOf(operation.values.get(ContactArchiveSynchro.SRC_CONTACT_ID_ATTRIBUTE_NAME));
				boolean unmerge = ContactArchiveSynchro.UNMERGE_OPERATION.equals(kind);
				Database holder = unmerge ? main : archive;
				List<Row> contact = new ArrayList<Row>(ContactManagerImpl.attributes(holder, source));
				if (holder.row(Contact.class, source) != null) {
					contact.add(holder.row(Contact.class, source));
				}
				Object mergeId = operation.values.get(ContactArchiveSynchro.MERGE_ID_ATTRIBUTE_NAME);
				if (ContactArchiveSynchro.MERGE_OPERATION.equals(kind)) {
					ContactServiceImpl.moveInteractions(archive, source, operation.values.get(ContactArchiveSynchro.DST_CONTACT_ID_ATTRIBUTE_NAME), mergeId);
				} else if (unmerge) {
					ContactServiceImpl.moveInteractionsBack(archive, mergeId, source);
				}
				for (Row row : contact) {
					archive.write(row.table, row.id, unmerge ? row.values : null, unmerge ? PersistentEvent.INSERT_EVENT : PersistentEvent.DELETE_EVENT);
				}
				main.write(ContactArchiveSynchro.class, operation.id, null, PersistentEvent.DELETE_EVENT);
			}
			return result(ArchiveService.NUMBEROFITEMSPROCESSED, new Integer(operations.size()));
		} catch (PersistentException e) {
			throw failed(e);
		}
	}
}
