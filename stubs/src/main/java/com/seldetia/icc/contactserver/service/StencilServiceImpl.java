/*
 * Stand-in for the contact server's stencil service: it is not the server's code. Its stencils
 * support one construct, the field <$Object.Field$>, replaced by the value of Field in the context
 * map named Object. Its rmic stub, StencilServiceImpl_Stub, carries the calls.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.api.contactserver.service.StencilService;
import com.seldetia.icc.contactserver.ContactServerImpl;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StencilServiceImpl extends ServiceImpl implements StencilService {

	/** The request's key for the stencil text, and the result's for the text filled in. */
	static final String TEXT = "text";

	private static final Pattern FIELD = Pattern.compile("<\\$([^.$<>]+)\\.([^$<>]+)\\$>");

	public StencilServiceImpl(ContactServerImpl server) throws RemoteException {
		super(server, SERVICE_NAME);
	}

	/**
	 * The text with each field replaced by its value in the context, or by nothing when the
	 * context has none; the fields without a value are added to <code>missing</code>.
	 */
	static String fill(String text, ParameterMap context, List<String> missing) {
		Matcher matcher = FIELD.matcher(text);
		StringBuffer filled = new StringBuffer();
		while (matcher.find()) {
			Object object = context == null ? null : context.get(matcher.group(1));
			Object value = object instanceof ParameterMap ? value((ParameterMap) object, matcher.group(2)) : null;
			if (value == null) {
				missing.add(matcher.group(1) + "." + matcher.group(2));
			}
			matcher.appendReplacement(filled, Matcher.quoteReplacement(value == null ? "" : value.toString()));
		}
		matcher.appendTail(filled);
		return filled.toString();
	}

	public ServiceResult getStencilResult(ParameterMap options, ParameterMap notificationData) throws ServiceException {
		return result(TEXT, fill(required(options, TEXT).toString(), notificationData, new ArrayList<String>()));
	}

	/**
	 * @return under Valid 1 when the context fills every field, else 0, and under Fields those it
	 *         can't fill
	 */
	public ServiceResult validate(ParameterMap options, ParameterMap notificationData) throws ServiceException {
		List<String> missing = new ArrayList<String>();
		fill(required(options, TEXT).toString(), notificationData, missing);
		return result("Valid", new Integer(missing.isEmpty() ? 1 : 0), "Fields", missing);
	}

	/** @return under Functions, the constructs that the stencils support */
	public ServiceResult getFunctions(ParameterMap options, ParameterMap notificationData) {
		return result("Functions", Collections.singletonList("<$Object.Field$>"));
	}
}
