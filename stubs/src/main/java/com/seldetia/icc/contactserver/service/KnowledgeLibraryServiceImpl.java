/*
 * Stand-in for the contact server's knowledge library service: it is not the server's code. It
 * builds the category trees of the stand-in's in-memory Store from its CategoryRoot, Category,
 * CategoryStructure, CategoryStructureData and StandardResponse records, and calls back the
 * listeners of a tenant and language when those records change. Its rmic stub,
 * KnowledgeLibraryServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryEvent;
import com.seldetia.icc.api.contactserver.event.KnowledgeLibraryListener;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.event.PersistentListener;
import com.seldetia.icc.api.contactserver.persistent.Attachment;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.CategoryRoot;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructure;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructureData;
import com.seldetia.icc.api.contactserver.persistent.Document;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.contactserver.service.KnowledgeLibraryService;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class KnowledgeLibraryServiceImpl extends ServiceImpl implements KnowledgeLibraryService {

	private final Map<String, List<KnowledgeLibraryListener>> listeners_ = new HashMap<String, List<KnowledgeLibraryListener>>();

	public KnowledgeLibraryServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
		PersistentListener changes = new Changes();
		Integer[] all = {PersistentEvent.INSERT_EVENT, PersistentEvent.UPDATE_EVENT, PersistentEvent.DELETE_EVENT};
		for (Class cls : new Class[] {CategoryRoot.class, Category.class, CategoryStructure.class, CategoryStructureData.class,
				StandardResponse.class}) {
			store_.addListener(cls, changes, all);
		}
	}

	// ---------------------------------------------------------------- trees

	/**
	 * The category trees of the tenant in the language: the category of each of its roots with,
	 * to the depth given, the sub-categories that match the category filter and, for each, the
	 * responses that match the response filter.
	 */
	static List<Category> trees(Tables tables, int tenant, String language, CategoryFilter categoryFilter,
			StandardResponseFilter responseFilter, int depth) throws PersistentException {
		List<Category> trees = new ArrayList<Category>();
		for (Row root : rows(tables, CategoryRoot.class, CategoryRoot.TENANTID_ATTRIBUTE_NAME, new Integer(tenant),
				CategoryRoot.LANG_ATTRIBUTE_NAME, language)) {
			Category tree = tree(tables, root, categoryFilter, responseFilter, depth);
			if (tree != null) {
				trees.add(tree);
			}
		}
		return trees;
	}

	private static Category tree(Tables tables, Row rootRow, CategoryFilter categoryFilter, StandardResponseFilter responseFilter, int depth)
			throws PersistentException {
		CategoryRoot root = (CategoryRoot) Store.toPersistent(CategoryRoot.class, rootRow.values);
		Category category = category(tables, root, null, (String) rootRow.values.get(CategoryRoot.CATEGORYID_ATTRIBUTE_NAME),
				categoryFilter, responseFilter, depth);
		root.setCategory(category);
		return category;
	}

	private static Category category(Tables tables, CategoryRoot root, Category parent, String id, CategoryFilter categoryFilter,
			StandardResponseFilter responseFilter, int depth) throws PersistentException {
		Row row = id == null ? null : tables.row(Category.class, id);
		Category category = row == null ? null : (Category) Store.toPersistent(Category.class, row.values);
		if (category == null || !categoryFilter.match(category)) {
			return null;
		}
		category.setRoot(root);
		category.setParent(parent);
		for (Row data : rows(tables, CategoryStructureData.class, CategoryStructureData.OWNERID_ATTRIBUTE_NAME, id)) {
			for (Row response : responses(tables, data.values.get(CategoryStructureData.OBJECTID_ATTRIBUTE_NAME))) {
				StandardResponse standardResponse = (StandardResponse) Store.toPersistent(StandardResponse.class, response.values);
				if (responseFilter.match(standardResponse)) {
					List<Persistent> documents = new ArrayList<Persistent>();
					for (Row attachment : rows(tables, Attachment.class, Attachment.ENTITY_ID_ATTRIBUTE_NAME, response.id)) {
						Row document = tables.row(Document.class, String.valueOf(attachment.values.get(Attachment.DOCUMENT_ID_ATTRIBUTE_NAME)));
						if (document != null) {
							document.values.remove(Document.CONTENT_ATTRIBUTE_NAME);
							documents.add(Store.toPersistent(Document.class, document.values));
						}
					}
					standardResponse.setAttachedDocSummariesList(documents);
					category.addResponse(standardResponse);
				}
			}
		}
		if (depth > 0) {
			for (Row link : rows(tables, CategoryStructure.class, CategoryStructure.CATEGORYPARENTID_ATTRIBUTE_NAME, id)) {
				category.addChild(category(tables, root, category, (String) link.values.get(CategoryStructure.CATEGORYCHILDID_ATTRIBUTE_NAME),
						categoryFilter, responseFilter, depth - 1));
			}
		}
		return category;
	}

	/** The standard responses that a structure data names, by their Id or their StandardResponseId. */
	private static List<Row> responses(Tables tables, Object id) throws PersistentException {
		List<Row> responses = new ArrayList<Row>();
		for (Row response : tables.rows(StandardResponse.class)) {
			if (response.id.equals(id) || (id != null && id.equals(response.values.get(StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME)))) {
				responses.add(response);
			}
		}
		return responses;
	}

	/** The roots of the trees that a category belongs to, found by climbing its parents. */
	private static List<Row> roots(Tables tables, String categoryId) throws PersistentException {
		Set<String> tops = new LinkedHashSet<String>();
		List<String> climbing = new ArrayList<String>();
		climbing.add(categoryId);
		Set<String> seen = new LinkedHashSet<String>();
		while (!climbing.isEmpty()) {
			String id = climbing.remove(0);
			if (seen.add(id)) {
				List<Row> parents = rows(tables, CategoryStructure.class, CategoryStructure.CATEGORYCHILDID_ATTRIBUTE_NAME, id);
				for (Row link : parents) {
					climbing.add((String) link.values.get(CategoryStructure.CATEGORYPARENTID_ATTRIBUTE_NAME));
				}
				if (parents.isEmpty()) {
					tops.add(id);
				}
			}
		}
		List<Row> roots = new ArrayList<Row>();
		for (String top : tops) {
			roots.addAll(rows(tables, CategoryRoot.class, CategoryRoot.CATEGORYID_ATTRIBUTE_NAME, top));
		}
		return roots;
	}

	public List getCategoryTrees(int tenantDbid, String token, CategoryFilter categoryFilter, StandardResponseFilter responseFilter,
			int internalCategoryId) throws PersistentException {
		return trees(store_.tables(null), tenantDbid, token, categoryFilter, responseFilter, internalCategoryId);
	}

	/**
	 * The tree of one category, to the depth given, with the root of the whole tree that it
	 * belongs to, whose category is that whole tree.
	 */
	public Category getCategoryTree(String token, CategoryFilter categoryFilter, StandardResponseFilter responseFilter, int internalCategoryId)
			throws PersistentException, ServiceException {
		Tables tables = store_.tables(null);
		find(tables, Category.class, token);
		List<Row> roots = roots(tables, token);
		CategoryRoot root = roots.isEmpty() ? null : tree(tables, roots.get(0), categoryFilter, responseFilter, Integer.MAX_VALUE).getRoot();
		return category(tables, root, null, token, categoryFilter, responseFilter, internalCategoryId);
	}

	// ---------------------------------------------------------------- listeners

	private static String key(int tenantDbid, String token) {
		return tenantDbid + "/" + token;
	}

	public void addListener(int tenantDbid, String token, KnowledgeLibraryListener listener) {
		synchronized (listeners_) {
			List<KnowledgeLibraryListener> listeners = listeners_.get(key(tenantDbid, token));
			if (listeners == null) {
				listeners = new ArrayList<KnowledgeLibraryListener>();
				listeners_.put(key(tenantDbid, token), listeners);
			}
			listeners.add(listener);
		}
	}

	public void removeListener(int tenantDbid, String token, KnowledgeLibraryListener listener) throws ServiceException {
		synchronized (listeners_) {
			List<KnowledgeLibraryListener> listeners = listeners_.get(key(tenantDbid, token));
			if (listeners == null || !listeners.remove(listener)) {
				throw notFound("Listener of tenant " + tenantDbid + " and language '" + token + "'");
			}
		}
	}

	/**
	 * Hears the changes of the records that the trees are made of, and calls back the listeners of
	 * the tenant and language of each tree that a change touches; a listener whose callback fails
	 * is dropped.
	 */
	private final class Changes implements PersistentListener {

		private void changed(PersistentEvent event) {
			try {
				Tables tables = store_.tables(null);
				Persistent data = (Persistent) event.getData();
				Set<Object> categories = new LinkedHashSet<Object>();
				Class cls = event.getPersistentClass();
				if (cls == Category.class) {
					categories.add(event.getPersistentIdentifier());
				} else if (cls == CategoryRoot.class) {
					categories.add(data.getValue(CategoryRoot.CATEGORYID_ATTRIBUTE_NAME));
				} else if (cls == CategoryStructure.class) {
					categories.add(data.getValue(CategoryStructure.CATEGORYCHILDID_ATTRIBUTE_NAME));
				} else if (cls == CategoryStructureData.class) {
					categories.add(data.getValue(CategoryStructureData.OWNERID_ATTRIBUTE_NAME));
				} else {
					Object responseId = data.isAttributeExisting(StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME)
							? data.getValue(StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME) : null;
					for (Row owner : tables.rows(CategoryStructureData.class)) {
						Object object = owner.values.get(CategoryStructureData.OBJECTID_ATTRIBUTE_NAME);
						if (event.getPersistentIdentifier().equals(object) || (object != null && object.equals(responseId))) {
							categories.add(owner.values.get(CategoryStructureData.OWNERID_ATTRIBUTE_NAME));
						}
					}
				}
				for (Object category : categories) {
					for (Row root : roots(tables, String.valueOf(category))) {
						int tenant = ((Integer) root.values.get(CategoryRoot.TENANTID_ATTRIBUTE_NAME)).intValue();
						String language = (String) root.values.get(CategoryRoot.LANG_ATTRIBUTE_NAME);
						notify(new KnowledgeLibraryEvent(event.getType(), System.currentTimeMillis(), tenant, language, String.valueOf(category), data));
					}
				}
			} catch (PersistentException e) {
				// a change that can't be placed in a tree concerns no listener
			}
		}

		private void notify(KnowledgeLibraryEvent event) {
			List<KnowledgeLibraryListener> listeners;
			synchronized (listeners_) {
				List<KnowledgeLibraryListener> registered = listeners_.get(key(event.getTenantId(), event.getLanguage()));
				listeners = registered == null ? new ArrayList<KnowledgeLibraryListener>() : new ArrayList<KnowledgeLibraryListener>(registered);
			}
			for (KnowledgeLibraryListener listener : listeners) {
				try {
					if (KnowledgeLibraryEvent.INSERT_EVENT.equals(event.getType())) {
						listener.inserted(event);
					} else if (KnowledgeLibraryEvent.UPDATE_EVENT.equals(event.getType())) {
						listener.updated(event);
					} else {
						listener.deleted(event);
					}
				} catch (Exception e) {
					synchronized (listeners_) {
						listeners_.get(key(event.getTenantId(), event.getLanguage())).remove(listener);
					}
				}
			}
		}

		public Set getObservedAttributeNames() {
			return null;
		}

		public void check() {
		}

		public void persistentInserted(PersistentEvent event) {
			changed(event);
		}

		public void persistentUpdated(PersistentEvent event) {
			changed(event);
		}

		public void persistentDeleted(PersistentEvent event) {
			changed(event);
		}
	}
}
