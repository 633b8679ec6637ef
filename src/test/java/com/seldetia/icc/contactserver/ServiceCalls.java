package com.seldetia.icc.contactserver;

import static org.junit.Assert.assertEquals;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceException;

import java.util.List;

/** What the service tests share: building requests and checking the error codes of refusals. */
final class ServiceCalls {

	/** A parameter map of the keys and values given in turn. */
	static ParameterMap map(Object... keysAndValues) {
		ParameterMap map = new ParameterMap();
		// Keys sit at even positions; an odd number of arguments throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			String key = (String) keysAndValues[i];
			Object value = keysAndValues[i + 1];
			if (value instanceof Integer) {
				map.put(key, (Integer) value);
			} else if (value instanceof ParameterMap) {
				map.put(key, (ParameterMap) value);
			} else if (value instanceof byte[]) {
				map.put(key, (byte[]) value);
			} else if (value instanceof List) {
				map.put(key, (List) value);
			} else {
				// Anything else, null included, is cast to String, so a value of another type
				// throws ClassCastException.
				map.put(key, (String) value);
			}
		}
		return map;
	}

	static void assertCode(int code, ServiceException e) {
		assertEquals(e.getMessage(), code, e.getErrorCode());
	}

	private ServiceCalls() {
	}
}
