/*
 * Stand-in for the contact server's OMInteractions service: it is not the server's code. It
 * lists, creates, changes and removes the interactions of the stand-in's in-memory Store, with
 * their content and their attached documents; its rmic stub, NETInteractionServiceImpl_Stub,
 * carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.EntityType;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.service.net.InteractionService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ParameterMapUtilities;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;
import com.seldetia.icc.contactserver.persistent.InteractionManagerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each public method reads its request through the inherited ServiceImpl helpers, works on the
 * Tables that store_.tables(null) returns, and answers with a ServiceResult built by result. An
 * IxnContent row shares its interaction's id, and an Attachment row links an interaction
 * (EntityId) to a Document (DocumentId). InsertInteraction inserts the interaction before its
 * content and attachments, because document reads that row's EntityTypeId. DeleteInteraction and
 * RemoveDocument both go through detach, which removes the attachment rows first and then each
 * document that no remaining attachment names.
 */
public class NETInteractionServiceImpl extends ServiceImpl implements InteractionService {

	/** The parameters kept under another attribute's name. */
	private static final String[] RENAMES = {MEDIA_TYPE_PARAMETER, MEDIA_TYPE_ID_PARAMETER, INTERACTION_TYPE_PARAMETER, TYPE_ID_PARAMETER,
			INTERACTION_SUBTYPE_PARAMETER, SUBTYPE_ID_PARAMETER};

	public NETInteractionServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * The attribute values that a request gives, at its top level and in its InteractionAttributes
	 * and EntityAttributes maps; its AllAttributes map packed as the interaction's attributes.
	 */
	private static Map<String, Object> values(ParameterMap request, Class cls) throws ServiceException {
		Map<String, Object> values = attributes(request, cls, RENAMES);
		for (String key : new String[] {INTERACTION_ATTRIBUTES_PARAMETER, ENTITY_ATTRIBUTES_PARAMETER}) {
			if (request.get(key) instanceof ParameterMap) {
				copy((ParameterMap) request.get(key), cls, values, RENAMES);
			}
		}
		values.remove(IXN_ATTRIBUTES_PARAMETER);
		if (request.get(IXN_ATTRIBUTES_PARAMETER) instanceof ParameterMap) {
			values.put(IXN_ATTRIBUTES_PARAMETER, ParameterMapUtilities.toTKVList((ParameterMap) request.get(IXN_ATTRIBUTES_PARAMETER)).pack_kv_list());
		}
		return values;
	}

	/** An interaction's values as parameters, those of the AttributeList only if one is given. */
	private static ParameterMap interaction(Row row, Object names) {
		Map<String, Object> values = new HashMap<String, Object>(row.values);
		values.remove(IXN_ATTRIBUTES_PARAMETER);
		if (names instanceof Collection) {
			values.keySet().retainAll((Collection) names);
		}
		return parameters(values);
	}

	private ServiceResult interactions(List<Row> rows, ParameterMap request) {
		List<ParameterMap> interactions = new ArrayList<ParameterMap>();
		for (Row row : rows) {
			interactions.add(interaction(row, value(request, ATTRIBUTE_LIST_PARAMETER)));
		}
		return result(CONTACT_INTERACTIONS_PARAMETER, interactions);
	}

	/** @return the contact's interactions under ContactInteractions */
	public ServiceResult GetInteractionsForContact(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		return interactions(rows(store_.tables(null), Interaction.class, Interaction.CONTACTID_ATTRIBUTE_NAME, required(request, CONTACT_ID_PARAMETER)
				.toString(), Interaction.TENANTID_ATTRIBUTE_NAME, integer(request, TENANT_ID_PARAMETER)), request);
	}

	/** @return the interactions of the Status given (of the tenant and media given, if any) under ContactInteractions */
	public ServiceResult GetInteractionsWithStatus(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Integer status = integer(request, STATUS_PARAMETER);
		if (status == null) {
			throw missing(STATUS_PARAMETER);
		}
		return interactions(rows(store_.tables(null), Interaction.class, Interaction.STATUS_ATTRIBUTE_NAME, status, Interaction.TENANTID_ATTRIBUTE_NAME,
				integer(request, TENANT_ID_PARAMETER), Interaction.MEDIATYPEID_ATTRIBUTE_NAME, value(request, MEDIA_TYPE_PARAMETER)), request);
	}

	/**
	 * Creates an interaction of the class that EntityTypeId names (a plain Interaction without
	 * one), with its InteractionContent (Content and MimeType) and its Attachments (documents).
	 *
	 * @return its id under InteractionId
	 */
	public ServiceResult InsertInteraction(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Integer type = integer(request, ENTITY_TYPE_ID_PARAMETER);
		Class cls;
		try {
			cls = type == null ? Interaction.class : EntityType.getClass(EntityType.getType(type.byteValue()));
		} catch (RuntimeException e) {
			throw invalid(ENTITY_TYPE_ID_PARAMETER, "an entity type", type);
		}
		String id = insert(cls, values(request, cls));
		Tables tables = store_.tables(null);
		content(tables, id, request);
		Object attachments = request.get(ATTACHMENTS_PARAMETER);
		for (Object attachment : attachments instanceof Collection ? (Collection) attachments : new ArrayList<Object>()) {
			document(tables, id, (ParameterMap) attachment);
		}
		return result(IXN_ID_PARAMETER, id);
	}

	private static void content(Tables tables, String id, ParameterMap request) throws PersistentException {
		if (request.get(INTERACTION_CONTENT_PARAMETER) instanceof ParameterMap) {
			ParameterMap content = (ParameterMap) request.get(INTERACTION_CONTENT_PARAMETER);
			Map<String, Object> values = new HashMap<String, Object>();
			values.put(IxnContent.ID_ATTRIBUTE_NAME, id);
			values.put(IxnContent.CONTENT_ATTRIBUTE_NAME, content.get(CONTENT_PARAMETER));
			values.put(IxnContent.MIME_TYPE_ATTRIBUTE_NAME, text(content, CONTENT_MIME_TYPE_PARAMETER));
			tables.write(IxnContent.class, id, values, tables.row(IxnContent.class, id) == null ? PersistentEvent.INSERT_EVENT : PersistentEvent.UPDATE_EVENT);
		}
	}

	/** Stores a document attached to the interaction. */
	private static String document(Tables tables, String interactionId, ParameterMap request) throws PersistentException, ServiceException {
		Map<String, Object> values = attributes(request, Document.class);
		Object content = request.get(DOCUMENT_CONTENT_PARAMETER);
		if (content instanceof byte[] && !values.containsKey(Document.SIZE_ATTRIBUTE_NAME)) {
			values.put(Document.SIZE_ATTRIBUTE_NAME, new Integer(((byte[]) content).length));
		}
		Object type = tables.row(Interaction.class, interactionId).values.get(Interaction.ENTITYTYPEID_ATTRIBUTE_NAME);
		return InteractionManagerImpl.attachDocument(tables, (Document) Store.toPersistent(Document.class, values), interactionId, type);
	}

	public ServiceResult UpdateInteraction(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, IXN_ID_PARAMETER);
		Tables tables = store_.tables(null);
		update(Interaction.class, id, values(request, find(tables, Interaction.class, id).table));
		content(tables, id.toString(), request);
		return result(IXN_ID_PARAMETER, id);
	}

	/** Removes an interaction with its content and attachments. */
	public ServiceResult DeleteInteraction(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, IXN_ID_PARAMETER);
		Tables tables = store_.tables(null);
		Row row = find(tables, Interaction.class, id);
		removeInteraction(tables, row);
		detach(tables, rows(tables, Attachment.class, Attachment.ENTITY_ID_ATTRIBUTE_NAME, row.id));
		return result(IXN_ID_PARAMETER, id);
	}

	/** Removes the attachments, then each of their documents that no attachment uses any longer. */
	private static void detach(Tables tables, List<Row> attachments) throws PersistentException {
		for (Row attachment : attachments) {
			tables.write(Attachment.class, attachment.id, null, PersistentEvent.DELETE_EVENT);
		}
		for (Row attachment : attachments) {
			Object documentId = attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME);
			if (rows(tables, Attachment.class, Attachment.DOCUMENT_ID_ATTRIBUTE_NAME, documentId).isEmpty()) {
				tables.write(Document.class, documentId.toString(), null, PersistentEvent.DELETE_EVENT);
			}
		}
	}

	/** Sets an interaction's Status, with the StoppedReason given if any. */
	public ServiceResult SetInteractionStatus(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, IXN_ID_PARAMETER);
		Map<String, Object> values = new HashMap<String, Object>();
		values.put(Interaction.STATUS_ATTRIBUTE_NAME, convert(STATUS_PARAMETER, required(request, STATUS_PARAMETER), Byte.class));
		if (value(request, STOPPED_REASON_PARAMETER) != null) {
			values.put(Interaction.STOPPEDREASON_ATTRIBUTE_NAME, text(request, STOPPED_REASON_PARAMETER));
		}
		update(Interaction.class, id, values);
		return result(IXN_ID_PARAMETER, id);
	}

	/**
	 * @return the interaction's Text, StructuredText and StructTextMimeType; with
	 *         IncludeBinaryContent its Content and MimeType; with IncludeAttachments its documents
	 *         (without their content) under Attachments
	 */
	public ServiceResult GetInteractionContent(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, IXN_ID_PARAMETER);
		Tables tables = store_.tables(null);
		Map<String, Object> values = find(tables, Interaction.class, id).values;
		ServiceResult result = result(IXN_ID_PARAMETER, id, TEXT_PARAMETER, values.get(Interaction.TEXT_ATTRIBUTE_NAME),
				STRUCTURED_TEXT_PARAMETER, values.get(Interaction.STRUCTUREDTEXT_ATTRIBUTE_NAME), STRUCT_TEXT_MIME_TYPE_PARAMETER,
				values.get(Interaction.STRUCTTEXTMIMETYPE_ATTRIBUTE_NAME));
		Row content = tables.row(IxnContent.class, id.toString());
		if (flag(request, INCLUDE_BINARY_CONTENT_PARAMETER, false) && content != null) {
			put(result.getParameters(), CONTENT_PARAMETER, content.values.get(IxnContent.CONTENT_ATTRIBUTE_NAME));
			put(result.getParameters(), CONTENT_MIME_TYPE_PARAMETER, content.values.get(IxnContent.MIME_TYPE_ATTRIBUTE_NAME));
		}
		if (flag(request, INCLUDE_ATTACHMENTS_PARAMETER, false)) {
			List<ParameterMap> documents = new ArrayList<ParameterMap>();
			for (Row attachment : rows(tables, Attachment.class, Attachment.ENTITY_ID_ATTRIBUTE_NAME, id)) {
				Row document = tables.row(Document.class, String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME)));
				if (document != null) {
					document.values.remove(Document.CONTENT_ATTRIBUTE_NAME);
					document.values.put(DOCUMENT_ID_PARAMETER, document.values.remove(Document.ID_ATTRIBUTE_NAME));
					documents.add(parameters(document.values));
				}
			}
			put(result.getParameters(), ATTACHMENTS_PARAMETER, documents);
		}
		return result;
	}

	/** @return the document, with its content */
	public ServiceResult GetDocument(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Row document = find(store_.tables(null), Document.class, required(request, DOCUMENT_ID_PARAMETER));
		document.values.put(DOCUMENT_ID_PARAMETER, document.values.remove(Document.ID_ATTRIBUTE_NAME));
		ServiceResult result = new ServiceResult();
		result.setParameters(parameters(document.values));
		return result;
	}

	/** @return the id of the document attached to the interaction under DocumentId */
	public ServiceResult AddDocument(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, INTERACTION_ID_PARAMETER);
		Tables tables = store_.tables(null);
		find(tables, Interaction.class, id);
		return result(DOCUMENT_ID_PARAMETER, document(tables, id.toString(), request));
	}

	/** Detaches a document from the interaction, and removes it when nothing else holds it. */
	public ServiceResult RemoveDocument(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object id = required(request, INTERACTION_ID_PARAMETER);
		Object documentId = required(request, DOCUMENT_ID_PARAMETER);
		Tables tables = store_.tables(null);
		List<Row> attachments = rows(tables, Attachment.class, Attachment.ENTITY_ID_ATTRIBUTE_NAME, id, Attachment.DOCUMENT_ID_ATTRIBUTE_NAME, documentId);
		if (attachments.isEmpty()) {
			throw notFound("Document '" + documentId + "' of interaction '" + id + "'");
		}
		detach(tables, attachments);
		return result(DOCUMENT_ID_PARAMETER, documentId);
	}

	public ServiceResult UpdateDocument(ParameterMap request, ParameterMap response) throws PersistentException, ServiceException {
		Object documentId = required(request, DOCUMENT_ID_PARAMETER);
		update(Document.class, documentId, attributes(request, Document.class));
		return result(DOCUMENT_ID_PARAMETER, documentId);
	}
}
