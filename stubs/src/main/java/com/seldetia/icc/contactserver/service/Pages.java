/*
 * Stand-in for the contact server's paged result lists: it is not the server's code. It keeps the
 * lists that a service opens, each read a page at a time until it is closed.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Pages {

	private static final int PAGE_SIZE = 10;

	private final String what_;
	private final Map<String, List<ParameterMap>> lists_ = new HashMap<String, List<ParameterMap>>();
	private final Map<String, Integer> sizes_ = new HashMap<String, Integer>();

	/** @param what what the lists are, for the error about one that is not open */
	Pages(String what) {
		what_ = what;
	}

	/** Opens a list, read by pages of the size given, or of ten. */
	synchronized void open(String id, List<ParameterMap> list, Integer size) {
		lists_.put(id, new ArrayList<ParameterMap>(list));
		sizes_.put(id, size == null || size.intValue() < 1 ? PAGE_SIZE : size);
	}

	private void check(String id) throws ServiceException {
		if (!lists_.containsKey(id)) {
			throw ServiceImpl.notFound(what_ + " '" + id + "'");
		}
	}

	/** The next page of an open list. */
	synchronized List<ParameterMap> next(String id) throws ServiceException {
		check(id);
		List<ParameterMap> left = lists_.get(id);
		List<ParameterMap> page = new ArrayList<ParameterMap>(left.subList(0, Math.min(sizes_.get(id).intValue(), left.size())));
		left.subList(0, page.size()).clear();
		return page;
	}

	synchronized boolean hasNext(String id) {
		return lists_.containsKey(id) && !lists_.get(id).isEmpty();
	}

	synchronized void close(String id) throws ServiceException {
		check(id);
		lists_.remove(id);
		sizes_.remove(id);
	}
}
