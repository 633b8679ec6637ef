/*
 * Stand-in for the contact server's OMResponse service: it is not the server's code. It hands out
 * the category trees of the stand-in's in-memory Store, with their standard responses, and tells
 * whether they changed since a date; its rmic stub, NETSRLServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.CategoryFilter;
import com.seldetia.icc.api.contactserver.persistent.StandardResponse;
import com.seldetia.icc.api.contactserver.persistent.StandardResponseFilter;
import com.seldetia.icc.api.contactserver.service.net.SRLService;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Store;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NETSRLServiceImpl extends ServiceImpl implements SRLService {

	/** In a category's map, the lists of its sub-categories and of its standard responses. */
	static final String CHILDREN = "Children";
	static final String RESPONSES = "StandardResponses";

	public NETSRLServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	private List<Category> trees(ParameterMap request) throws PersistentException, ServiceException {
		Integer tenant = integer(request, TENANT_ID_PARAMETER);
		if (tenant == null) {
			throw missing(TENANT_ID_PARAMETER);
		}
		return KnowledgeLibraryServiceImpl.trees(store_.tables(null), tenant.intValue(), text(request, LANGUAGE_PARAMETER), CategoryFilter.ALL,
				StandardResponseFilter.ALL, Integer.MAX_VALUE);
	}

	/** A category's values with its sub-categories and standard responses, and the latest date it or they were modified. */
	private static Date latest(Category category, ParameterMap map) throws PersistentException {
		map.putAll(parameters(Store.values(category, false)));
		Date latest = modified(category);
		List<ParameterMap> responses = new ArrayList<ParameterMap>();
		for (Object o : category.getResponses()) {
			StandardResponse response = (StandardResponse) o;
			responses.add(parameters(Store.values(response, false)));
			latest = later(latest, modified(response));
		}
		List<ParameterMap> children = new ArrayList<ParameterMap>();
		for (Object o : category.getChildren()) {
			ParameterMap child = new ParameterMap();
			latest = later(latest, latest((Category) o, child));
			children.add(child);
		}
		map.put(RESPONSES, responses);
		map.put(CHILDREN, children);
		return latest;
	}

	private static Date modified(Persistent persistent) throws PersistentException {
		return (Date) (persistent.isAttributeExisting(Category.MODIFIEDDATE_ATTRIBUTE_NAME) ? persistent.getValue(Category.MODIFIEDDATE_ATTRIBUTE_NAME) : null);
	}

	private static Date later(Date a, Date b) {
		return a == null || (b != null && b.after(a)) ? b : a;
	}

	/**
	 * @return under NeedsUpdate, 1 if a category or response of the tenant and language was
	 *         modified in a second after that of the LastUpdate given (or none is given), else 0;
	 *         under LastUpdate, the latest date of modification
	 */
	public ServiceResult CheckForUpdates(ParameterMap requestParameters, ParameterMap responseParameters) throws PersistentException, ServiceException {
		Date since = (Date) convert(LAST_UPDATE_PARAMETER, value(requestParameters, LAST_UPDATE_PARAMETER), Date.class);
		Date latest = null;
		for (Category tree : trees(requestParameters)) {
			latest = later(latest, latest(tree, new ParameterMap()));
		}
		return result(NEEDS_UPDATE_PARAMETER, Boolean.valueOf(since == null || (latest != null && latest.getTime() / 1000 > since.getTime() / 1000)), LAST_UPDATE_PARAMETER, latest);
	}

	/** @return the category trees of the tenant and language under SRLContent, each a map of its values with Children and StandardResponses */
	public ServiceResult GetAllCategories(ParameterMap requestParameters, ParameterMap responseParameters) throws PersistentException, ServiceException {
		List<ParameterMap> trees = new ArrayList<ParameterMap>();
		for (Category tree : trees(requestParameters)) {
			ParameterMap map = new ParameterMap();
			latest(tree, map);
			trees.add(map);
		}
		return result(SRL_CONTENT_PARAMETER, trees);
	}
}
