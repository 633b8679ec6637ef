/*
 * Stand-in for the contact server's interaction manager: it is not the server's code. It keeps
 * interactions in the stand-in's in-memory Store with what belongs to them as records of their
 * own: the IxnContent and IxnContentSentReceived under the interaction's id, documents through an
 * Attachment to it, other records through their InteractionId. Its rmic stub,
 * InteractionManagerImpl_Stub, carries the calls; the managers of each kind of interaction extend
 * it.
 */
package com.seldetia.icc.contactserver.persistent;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.Transaction;
import com.seldetia.icc.api.contactserver.constraint.Constraint;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.InteractionManager;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnContentSentReceived;
import com.seldetia.icc.contactserver.PersistentManagerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InteractionManagerImpl extends PersistentManagerImpl implements InteractionManager {

	/** The attribute that ties a record to its interaction. */
	private static final String INTERACTION_ID = "InteractionId";

	public InteractionManagerImpl(Store store, Class interactionClass) throws RemoteException {
		super(store, interactionClass);
	}

	// ---------------------------------------------------------------- insert

	public String insert(Interaction ixn, IxnContent content) throws PersistentException {
		return insert(ixn, content, null, null);
	}

	public String insert(Interaction ixn, IxnContent content, Transaction transaction) throws PersistentException {
		return insert(ixn, content, null, transaction);
	}

	public String insert(Interaction ixn, IxnContent content, IxnContentSentReceived sentReceived) throws PersistentException {
		return insert(ixn, content, sentReceived, null);
	}

	public String insert(Interaction ixn, IxnContent content, IxnContentSentReceived sentReceived, Transaction transaction)
			throws PersistentException {
		Tables tables = store_.tables(transaction);
		String id = insert(tables, ixn);
		replace(tables, id, content);
		replace(tables, id, sentReceived);
		return id;
	}

	public String insert(Interaction ixn, Collection persistents) throws PersistentException {
		return insert(ixn, persistents, null);
	}

	public String insert(Interaction ixn, Collection persistents, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		String id = insert(tables, ixn);
		for (Object persistent : persistents) {
			attach(tables, id, ixn, (Persistent) persistent);
		}
		return id;
	}

	// ---------------------------------------------------------------- update

	public int update(Interaction ixn, Collection persistents) throws PersistentException {
		return update(ixn, persistents, null);
	}

	/**
	 * Updates the interaction and each object of the collection.
	 *
	 * @return the number of objects modified, the interaction with them
	 */
	public int update(Interaction ixn, Collection persistents, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		return update(tables, ixn) + update(tables, ixn, persistents);
	}

	/** Updates each object of the collection: a stored one by its id, a new one tied to the interaction. */
	private int update(Tables tables, Interaction ixn, Collection persistents) throws PersistentException {
		for (Object o : persistents) {
			Persistent persistent = (Persistent) o;
			Object persistentId = persistent.isAttributeExisting(Persistent.ID_ATTRIBUTE_NAME) ? persistent.getValue(Persistent.ID_ATTRIBUTE_NAME) : null;
			Row row = persistentId == null ? null : tables.row(persistent.getClass(), persistentId.toString());
			if (row != null) {
				merge(tables, row, persistent);
			} else {
				attach(tables, ixn.getId(), ixn, persistent);
			}
		}
		return persistents.size();
	}

	public int update(Interaction ixn, IxnContent content) throws PersistentException {
		return update(ixn, content, (Transaction) null);
	}

	/** Updates the interaction and merges the content's values into its stored content. */
	public int update(Interaction ixn, IxnContent content, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		int count = update(tables, ixn);
		Row row = tables.row(IxnContent.class, ixn.getId());
		if (row == null) {
			replace(tables, ixn.getId(), content);
		} else {
			merge(tables, row, content);
		}
		return count;
	}

	public int update(Interaction ixn, IxnContent content, boolean isLocked) throws PersistentException {
		return update(ixn, content, null, isLocked, null);
	}

	public int update(Interaction ixn, IxnContent content, boolean isLocked, Transaction transaction) throws PersistentException {
		return update(ixn, content, null, isLocked, transaction);
	}

	public int update(Interaction ixn, IxnContent content, Collection persistents) throws PersistentException {
		return update(ixn, content, persistents, null);
	}

	/** Updates the interaction, replaces its content, then updates the collection's objects. */
	public int update(Interaction ixn, IxnContent content, Collection persistents, Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		int count = update(tables, ixn);
		replace(tables, ixn.getId(), content);
		update(tables, ixn, persistents);
		return count;
	}

	public int update(Interaction ixn, Constraint constraint) throws PersistentException {
		return update(ixn, constraint, null);
	}

	public int update(Interaction ixn, Constraint constraint, Transaction transaction) throws PersistentException {
		return update((Persistent) ixn, constraint, transaction);
	}

	public int update(Interaction ixn, IxnContent content, IxnContentSentReceived sentReceived, boolean isLocked) throws PersistentException {
		return update(ixn, content, sentReceived, isLocked, null);
	}

	/**
	 * Replaces the interaction's content and sent or received content. A locked interaction keeps
	 * its own values; otherwise they are updated too.
	 *
	 * @return the number of interactions modified
	 */
	public int update(Interaction ixn, IxnContent content, IxnContentSentReceived sentReceived, boolean isLocked,
			Transaction transaction) throws PersistentException {
		Tables tables = store_.tables(transaction);
		Store.find(tables, class_, ixn.getId());
		replace(tables, ixn.getId(), content);
		replace(tables, ixn.getId(), sentReceived);
		return isLocked ? 0 : update(tables, ixn);
	}

	public int update(Interaction ixn, IxnContentSentReceived sentReceived) throws PersistentException {
		return update(ixn, sentReceived, null);
	}

	public int update(Interaction ixn, IxnContentSentReceived sentReceived, Transaction transaction) throws PersistentException {
		return update(ixn, null, sentReceived, false, transaction);
	}

	// ---------------------------------------------------------------- helpers

	/** Stores a content, or sent or received content, of an interaction in place of its old one. */
	private void replace(Tables tables, String ixnId, Persistent content) throws PersistentException {
		if (content != null) {
			Map<String, Object> values = Store.values(content, false);
			values.put(Persistent.ID_ATTRIBUTE_NAME, ixnId);
			Integer event = tables.row(content.getClass(), ixnId) == null ? PersistentEvent.INSERT_EVENT : PersistentEvent.UPDATE_EVENT;
			tables.write(content.getClass(), ixnId, values, event);
		}
	}

	/**
	 * Stores a record of an interaction: a content under its id, a document with an Attachment to
	 * it, an attachment pointing at it, any other record with its InteractionId.
	 */
	private void attach(Tables tables, String ixnId, Interaction ixn, Persistent persistent) throws PersistentException {
		if (persistent instanceof IxnContent || persistent instanceof IxnContentSentReceived) {
			replace(tables, ixnId, persistent);
		} else if (persistent instanceof Document) {
			attachDocument(tables, (Document) persistent, ixnId,
					ixn.isAttributeExisting(Interaction.ENTITYTYPEID_ATTRIBUTE_NAME) ? ixn.getValue(Interaction.ENTITYTYPEID_ATTRIBUTE_NAME) : null);
		} else {
			Map<String, Object> values = Store.values(persistent, false);
			values.put(persistent instanceof Attachment ? Attachment.ENTITY_ID_ATTRIBUTE_NAME : INTERACTION_ID, ixnId);
			insert(tables, persistent.getClass(), values);
		}
	}

	private static String insert(Tables tables, Class cls, Map<String, Object> values) throws PersistentException {
		String id = tables.getStore().newId();
		values.put(Persistent.ID_ATTRIBUTE_NAME, id);
		tables.write(cls, id, values, PersistentEvent.INSERT_EVENT);
		return id;
	}

	/** Stores a document with an Attachment of it to an entity, such as an interaction. */
	public static String attachDocument(Tables tables, Document document, String entityId, Object entityTypeId) throws PersistentException {
		String id = insert(tables, Document.class, Store.values(document, false));
		Map<String, Object> attachment = new HashMap<String, Object>();
		attachment.put(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME, id);
		attachment.put(Attachment.ENTITY_ID_ATTRIBUTE_NAME, entityId);
		attachment.put(Attachment.ENTITY_TYPE_ID_ATTRIBUTE_NAME, entityTypeId);
		insert(tables, Attachment.class, attachment);
		return id;
	}
}
