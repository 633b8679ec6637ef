/*
 * Stand-in for the contact server's configuration synchronization service: it is not the
 * server's code. It writes into the stand-in's in-memory Store the configuration objects that a
 * request carries (category roots, categories, standard responses, screening rules and contact
 * attributes), creating each or updating the one that has its identity; its rmic stub,
 * ConfigSynchroServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryRoot;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructure;
import com.seldetia.icc.api.contactserver.persistent.CategoryStructureData;
import com.seldetia.icc.api.contactserver.persistent.ContactAttributeMetaData;
import com.seldetia.icc.api.contactserver.persistent.EmRoute;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroService;
import com.seldetia.icc.api.contactserver.service.ConfigSynchroServiceConst;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigSynchroServiceImpl extends ServiceImpl implements ConfigSynchroService, ConfigSynchroServiceConst {

	/** The request's keys: the tenant, and one configuration object under each of the others. */
	static final String TENANT_ID = "TenantId";
	static final String CATEGORY_ROOT = "CategoryRoot";
	static final String CATEGORY = "Category";
	static final String STANDARD_RESPONSE = "StandardResponse";
	static final String SCREENING_RULE = "ScreeningRule";
	static final String CONTACT_ATTRIBUTE = "ContactAttribute";
	/** In a category, its parent's id; in a standard response, its category's id. */
	static final String PARENT_ID = "ParentId";
	static final String CATEGORY_ID = "CategoryId";

	public ConfigSynchroServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	private static ServiceException error(String message, int code, Object argument) {
		return new ServiceException(MessageFormat.format(message, argument), code);
	}

	/** Stores the values as a new object of the class, or over the row given, dated now when the class keeps a date and none is given. */
	private String save(Tables tables, Class cls, Row row, Map<String, Object> values) throws PersistentException {
		if (Store.declaredAttributes(cls).contains(Category.MODIFIEDDATE_ATTRIBUTE_NAME) && values.get(Category.MODIFIEDDATE_ATTRIBUTE_NAME) == null) {
			values.put(Category.MODIFIEDDATE_ATTRIBUTE_NAME, new Date());
		}
		if (row == null) {
			return insert(cls, values);
		}
		row.values.putAll(values);
		tables.write(row.table, row.id, row.values, PersistentEvent.UPDATE_EVENT);
		return row.id;
	}

	private static Row first(List<Row> rows) {
		return rows.isEmpty() ? null : rows.get(0);
	}

	/**
	 * Writes the objects that the request carries, each under its key: a CategoryRoot (known by
	 * its tenant, name and language; a new one gets a category of its name), a Category (known by
	 * its Id; a new one goes under its ParentId, or else under the tenant's root category), a
	 * StandardResponse (known by its StandardResponseId; filed in its CategoryId if given), a
	 * ScreeningRule (known by its Id) and a ContactAttribute (known by its name).
	 *
	 * @return under each key, the id of the object written
	 */
	public synchronized ServiceResult synchronize(ParameterMap paramMap, ParameterMap metaDataMap) throws ServiceException {
		Integer tenant = integer(paramMap, TENANT_ID);
		ParameterMap written = new ParameterMap();
		try {
			Tables tables = store_.tables(null);
			if (paramMap.get(CATEGORY_ROOT) instanceof ParameterMap) {
				ParameterMap root = (ParameterMap) paramMap.get(CATEGORY_ROOT);
				if (tenant == null) {
					throw error(MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_MSG, MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_CODE, tenant);
				}
				Map<String, Object> values = attributes(root, CategoryRoot.class);
				values.put(CategoryRoot.TENANTID_ATTRIBUTE_NAME, tenant);
				Row row = first(rows(tables, CategoryRoot.class, CategoryRoot.TENANTID_ATTRIBUTE_NAME, tenant,
						CategoryRoot.NAME_ATTRIBUTE_NAME, values.get(CategoryRoot.NAME_ATTRIBUTE_NAME), CategoryRoot.LANG_ATTRIBUTE_NAME,
						values.get(CategoryRoot.LANG_ATTRIBUTE_NAME)));
				if (row == null && !values.containsKey(CategoryRoot.CATEGORYID_ATTRIBUTE_NAME)) {
					Map<String, Object> category = new HashMap<String, Object>();
					category.put(Category.NAME_ATTRIBUTE_NAME, values.get(CategoryRoot.NAME_ATTRIBUTE_NAME));
					values.put(CategoryRoot.CATEGORYID_ATTRIBUTE_NAME, save(tables, Category.class, null, category));
				}
				put(written, CATEGORY_ROOT, save(tables, CategoryRoot.class, row, values));
			}
			if (paramMap.get(CATEGORY) instanceof ParameterMap) {
				ParameterMap category = (ParameterMap) paramMap.get(CATEGORY);
				Row row = category.get(Persistent.ID_ATTRIBUTE_NAME) == null ? null : find(tables, Category.class, value(category, "Id"));
				String parent = text(category, PARENT_ID);
				if (row == null && parent == null) {
					Row root = first(rows(tables, CategoryRoot.class, CategoryRoot.TENANTID_ATTRIBUTE_NAME, tenant));
					if (tenant == null || root == null) {
						throw error(MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_MSG, MISSING_CATEGORY_ROOT_ENUMERATOR_ERROR_CODE, tenant);
					}
					parent = (String) root.values.get(CategoryRoot.CATEGORYID_ATTRIBUTE_NAME);
				}
				if (parent != null && tables.row(Category.class, parent) == null) {
					throw error(INVALID_CATEGORY_STRUCTURE_ENUMERATOR_ERROR_MSG, INVALID_CATEGORY_STRUCTURE_ERROR_CODE, "no parent category " + parent);
				}
				String id = save(tables, Category.class, row, attributes(category, Category.class));
				if (row == null) {
					Map<String, Object> link = new HashMap<String, Object>();
					link.put(CategoryStructure.CATEGORYPARENTID_ATTRIBUTE_NAME, parent);
					link.put(CategoryStructure.CATEGORYCHILDID_ATTRIBUTE_NAME, id);
					insert(CategoryStructure.class, link);
				}
				put(written, CATEGORY, id);
			}
			if (paramMap.get(STANDARD_RESPONSE) instanceof ParameterMap) {
				ParameterMap response = (ParameterMap) paramMap.get(STANDARD_RESPONSE);
				Map<String, Object> values = attributes(response, StandardResponse.class);
				values.put(StandardResponse.TENANTID_ATTRIBUTE_NAME, tenant);
				Object responseId = required(response, StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME);
				String category = text(response, CATEGORY_ID);
				if (category != null && tables.row(Category.class, category) == null) {
					throw error(INVALID_CATEGORY_STRUCTURE_ENUMERATOR_ERROR_MSG, INVALID_CATEGORY_STRUCTURE_ERROR_CODE, "no category " + category);
				}
				String id = save(tables, StandardResponse.class,
						first(rows(tables, StandardResponse.class, StandardResponse.STANDARD_RESPONSE_ID_ATTRIBUTE_NAME, responseId)), values);
				if (category != null && rows(tables, CategoryStructureData.class, CategoryStructureData.OWNERID_ATTRIBUTE_NAME, category,
						CategoryStructureData.OBJECTID_ATTRIBUTE_NAME, responseId).isEmpty()) {
					Map<String, Object> data = new HashMap<String, Object>();
					data.put(CategoryStructureData.OWNERID_ATTRIBUTE_NAME, category);
					data.put(CategoryStructureData.OBJECTID_ATTRIBUTE_NAME, responseId);
					data.put(CategoryStructureData.OBJECTCLASSNAME_ATTRIBUTE_NAME, StandardResponse.class.getSimpleName());
					insert(CategoryStructureData.class, data);
				}
				put(written, STANDARD_RESPONSE, id);
			}
			if (paramMap.get(SCREENING_RULE) instanceof ParameterMap) {
				ParameterMap rule = (ParameterMap) paramMap.get(SCREENING_RULE);
				if (tenant == null) {
					throw error(MISSING_SCREENING_RULE_ENUMERATOR_ERROR_MSG, MISSING_SCREENING_RULE_ENUMERATOR_ERROR_CODE, tenant);
				}
				Map<String, Object> values = attributes(rule, EmRoute.class);
				values.put(EmRoute.TENANT_ID_ATTRIBUTE_NAME, tenant);
				Row row = rule.get(Persistent.ID_ATTRIBUTE_NAME) == null ? null : find(tables, EmRoute.class, value(rule, "Id"));
				put(written, SCREENING_RULE, save(tables, EmRoute.class, row, values));
			}
			if (paramMap.get(CONTACT_ATTRIBUTE) instanceof ParameterMap) {
				ParameterMap attribute = (ParameterMap) paramMap.get(CONTACT_ATTRIBUTE);
				Object name = required(attribute, ContactAttributeMetaData.NAME_ATTRIBUTE_NAME);
				Map<String, Object> values = attributes(attribute, ContactAttributeMetaData.class);
				values.put(ContactAttributeMetaData.TENANT_ID_ATTRIBUTE_NAME, tenant);
				put(written, CONTACT_ATTRIBUTE, save(tables, ContactAttributeMetaData.class,
						first(rows(tables, ContactAttributeMetaData.class, ContactAttributeMetaData.NAME_ATTRIBUTE_NAME, name)), values));
			}
		} catch (PersistentException e) {
			throw failed(e);
		}
		ServiceResult result = new ServiceResult();
		result.setParameters(written);
		return result;
	}
}
