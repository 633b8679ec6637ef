/*
 * Stand-in for the base of the contact server's services: it is not the server's code. Each
 * service of the stand-in works on the in-memory Store of the server that serves it; this class
 * holds what they share: reading parameters, storing them as attributes, building results.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.contactserver.Persistent;
import com.seldetia.icc.api.contactserver.PersistentException;
import com.seldetia.icc.api.contactserver.constraint.Operator;
import com.seldetia.icc.api.contactserver.event.PersistentEvent;
import com.seldetia.icc.api.contactserver.persistent.Callback;
import com.seldetia.icc.api.contactserver.persistent.Category;
import com.seldetia.icc.api.contactserver.persistent.Interaction;
import com.seldetia.icc.api.contactserver.persistent.IxnContent;
import com.seldetia.icc.api.contactserver.persistent.IxnStatus;
import com.seldetia.icc.api.service.AsciiString;
import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.Service;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;
import com.seldetia.icc.api.service.ServiceResult;
import com.seldetia.icc.contactserver.ContactServerImpl;
import com.seldetia.icc.contactserver.Query;
import com.seldetia.icc.contactserver.Store;
import com.seldetia.icc.contactserver.Store.Row;
import com.seldetia.icc.contactserver.Store.Tables;

import java.rmi.RemoteException;
import java.rmi.server.UnicastRemoteObject;
import java.text.MessageFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

public abstract class ServiceImpl extends UnicastRemoteObject implements Service {

	protected final ContactServerImpl server_;
	protected final Store store_;
	private final String name_;

	protected ServiceImpl(ContactServerImpl server, String name) throws RemoteException {
		server_ = server;
		store_ = server.getStore();
		name_ = name;
	}

	public String getName() {
		return name_;
	}

	// ---------------------------------------------------------------- parameters

	/** A parameter's value; an AsciiString is read as its text. */
	protected static Object value(ParameterMap params, String key) {
		Object value = params == null ? null : params.get(key);
		return value instanceof AsciiString ? value.toString() : value;
	}

	protected static Object required(ParameterMap params, String key) throws ServiceException {
		Object value = value(params, key);
		if (value == null) {
			throw missing(key);
		}
		return value;
	}

	protected static ServiceException missing(String key) {
		return new ServiceException(MessageFormat.format(ServiceConst.MISSING_PARAMETER_MSG, key), ServiceConst.MISSING_PARAMETER_CODE);
	}

	protected static ServiceException invalid(String key, String expected, Object value) {
		return new ServiceException(MessageFormat.format(ServiceConst.INVALID_PARAMETER_VALUE_MSG, key, expected, value),
				ServiceConst.INVALID_PARAMETER_VALUE_CODE);
	}

	/** A store failure, as a service reports it. */
	protected static ServiceException failed(PersistentException e) {
		return new ServiceException(e.getMessage(), ServiceConst.UNEXPECTED_ERROR_CODE, e);
	}

	protected static String text(ParameterMap params, String key) {
		Object value = value(params, key);
		return value == null ? null : value.toString();
	}

	protected static Integer integer(ParameterMap params, String key) throws ServiceException {
		Object value = value(params, key);
		return value == null ? null : (Integer) convert(key, value, Integer.class);
	}

	/** Whether an option is set: 1, true or yes. */
	protected static boolean flag(ParameterMap params, String key, boolean otherwise) {
		Object value = value(params, key);
		if (value == null) {
			return otherwise;
		}
		String text = value.toString().trim();
		return text.equals("1") || text.equalsIgnoreCase("true") || text.equalsIgnoreCase("yes");
	}

	private static SimpleDateFormat iso() {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format;
	}

	/** A value in the type of the attribute that keeps it: dates from ISO 8601 UTC text. */
	protected static Object convert(String key, Object value, Class type) throws ServiceException {
		if (value == null || type.isInstance(value)) {
			return value;
		}
		try {
			String text = value.toString().trim();
			if (type == Date.class) {
				return iso().parse(text);
			} else if (type == Boolean.class) {
				return Boolean.valueOf(text.equals("1") || text.equalsIgnoreCase("true"));
			} else if (type == Integer.class) {
				return Integer.valueOf(text);
			} else if (type == Short.class) {
				return Short.valueOf(text);
			} else if (type == Byte.class) {
				return Byte.valueOf(text);
			}
			return text;
		} catch (ParseException | NumberFormatException e) {
			throw invalid(key, type.getSimpleName(), value);
		}
	}

	/**
	 * The type in which an attribute of a class is kept, from its name: dates and times, flags,
	 * codes, short numbers and a callback's status; other text and integers stay as they come.
	 */
	protected static Class typeOf(Class cls, String attribute) {
		if (attribute.endsWith("Date") || attribute.endsWith("Time")) {
			return Date.class;
		} else if (attribute.startsWith("Is") || attribute.equals("CanBeParent") || attribute.equals("Active")) {
			return Boolean.class;
		} else if (attribute.endsWith("UsageType") || attribute.equals("EntityTypeId")
				|| (attribute.equals("Status") && Interaction.class.isAssignableFrom(cls))
				|| (attribute.equals("TheType") && (Category.class.isAssignableFrom(cls) || Callback.class.isAssignableFrom(cls)))
				|| (attribute.equals("CallResult") && Callback.class.isAssignableFrom(cls))) {
			return Byte.class;
		} else if (attribute.equals("Timeshift") || attribute.equals("Version")) {
			return Short.class;
		} else if (attribute.equals("CallBackStatus")) {
			return Integer.class;
		}
		return Object.class;
	}

	/**
	 * Copies into <code>values</code> the parameters that name an attribute of the class, as
	 * themselves or through the renames given in pairs (parameter, attribute).
	 */
	protected static void copy(ParameterMap params, Class cls, Map<String, Object> values, String... renames) throws ServiceException {
		Set<String> attributes = Store.declaredAttributes(cls);
		for (Object o : params.keySet()) {
			String attribute = (String) o;
			for (int i = 0; i < renames.length; i += 2) {
				if (renames[i].equals(o)) {
					attribute = renames[i + 1];
				}
			}
			if (attributes.contains(attribute) && !attribute.equals("Id")) {
				values.put(attribute, convert((String) o, value(params, (String) o), typeOf(cls, attribute)));
			}
		}
	}

	/** The attribute values that the parameters give for the class, as {@link #copy} reads them. */
	protected static Map<String, Object> attributes(ParameterMap params, Class cls, String... renames) throws ServiceException {
		Map<String, Object> values = new HashMap<String, Object>();
		copy(params, cls, values, renames);
		return values;
	}

	// ---------------------------------------------------------------- results

	/** Puts a value in the type that a ParameterMap takes; a date as ISO 8601 UTC text. */
	protected static void put(ParameterMap map, String key, Object value) {
		if (value instanceof String) {
			map.put(key, (String) value);
		} else if (value instanceof AsciiString) {
			map.put(key, (AsciiString) value);
		} else if (value instanceof Integer) {
			map.put(key, (Integer) value);
		} else if (value instanceof Number) {
			map.put(key, new Integer(((Number) value).intValue()));
		} else if (value instanceof Boolean) {
			map.put(key, new Integer(((Boolean) value).booleanValue() ? 1 : 0));
		} else if (value instanceof byte[]) {
			map.put(key, (byte[]) value);
		} else if (value instanceof ParameterMap) {
			map.put(key, (ParameterMap) value);
		} else if (value instanceof Collection) {
			map.put(key, new ArrayList((Collection) value));
		} else if (value instanceof Date) {
			map.put(key, iso().format((Date) value));
		} else if (value != null) {
			map.put(key, value.toString());
		}
	}

	/** A result whose parameters are the given keys and values. */
	protected static ServiceResult result(Object... keysAndValues) {
		ParameterMap parameters = new ParameterMap();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			put(parameters, (String) keysAndValues[i], keysAndValues[i + 1]);
		}
		ServiceResult result = new ServiceResult();
		result.setParameters(parameters);
		return result;
	}

	/** The values of a row as parameters. */
	protected static ParameterMap parameters(Map<String, Object> values) {
		ParameterMap map = new ParameterMap();
		for (Map.Entry<String, Object> entry : values.entrySet()) {
			put(map, entry.getKey(), entry.getValue());
		}
		return map;
	}

	// ---------------------------------------------------------------- rows

	/** The row of the class with that id, or the service's "not found" error. */
	protected static Row find(Tables tables, Class cls, Object id) throws ServiceException, PersistentException {
		Row row = id == null ? null : tables.row(cls, id.toString());
		if (row == null) {
			throw notFound(cls.getSimpleName() + " '" + id + "'");
		}
		return row;
	}

	protected static ServiceException notFound(String what) {
		return new ServiceException(MessageFormat.format(ServiceConst.OBJECT_NOT_FOUND_ERROR_MSG, what), ServiceConst.OBJECT_NOT_FOUND_ERROR_CODE);
	}

	/**
	 * Stores a new object of the class, with the defaults that its constructor gives and the
	 * values given.
	 */
	protected String insert(Class cls, Map<String, Object> values) throws PersistentException {
		Map<String, Object> all;
		try {
			all = Store.values((Persistent) cls.getConstructor().newInstance(), false);
		} catch (ReflectiveOperationException e) {
			throw new PersistentException("Could not build a " + cls.getName(), e);
		}
		all.putAll(values);
		String id = store_.newId();
		all.put(Persistent.ID_ATTRIBUTE_NAME, id);
		store_.tables(null).write(cls, id, all, PersistentEvent.INSERT_EVENT);
		return id;
	}

	/** Writes the values over those of the row of the class with that id. */
	protected Row update(Class cls, Object id, Map<String, Object> values) throws PersistentException, ServiceException {
		Tables tables = store_.tables(null);
		Row row = find(tables, cls, id);
		row.values.putAll(values);
		tables.write(row.table, row.id, row.values, PersistentEvent.UPDATE_EVENT);
		return row;
	}

	/** Removes an interaction and its content. */
	protected static void removeInteraction(Tables tables, Row row) throws PersistentException {
		tables.write(row.table, row.id, null, PersistentEvent.DELETE_EVENT);
		if (tables.row(IxnContent.class, row.id) != null) {
			tables.write(IxnContent.class, row.id, null, PersistentEvent.DELETE_EVENT);
		}
	}

	/** Ends an interaction: stopped, with an end date, and the values given. */
	protected Row stop(Class cls, Object id, Map<String, Object> values) throws PersistentException, ServiceException {
		values.put(Interaction.STATUS_ATTRIBUTE_NAME, new Byte((byte) IxnStatus.STOPPED.getValue()));
		if (values.get(Interaction.ENDDATE_ATTRIBUTE_NAME) == null) {
			values.put(Interaction.ENDDATE_ATTRIBUTE_NAME, new Date());
		}
		return update(cls, id, values);
	}

	/** The rows of a class whose attributes hold the given values, in pairs (attribute, value). */
	protected static List<Row> rows(Tables tables, Class cls, Object... attributesAndValues) throws PersistentException {
		List<Row> result = new ArrayList<Row>();
		for (Row row : tables.rows(cls)) {
			boolean match = true;
			for (int i = 0; i < attributesAndValues.length && match; i += 2) {
				Object wanted = attributesAndValues[i + 1];
				match = wanted == null || Query.compare(row.values.get(attributesAndValues[i]), Operator.EQUAL, wanted, true);
			}
			if (match) {
				result.add(row);
			}
		}
		return result;
	}
}
