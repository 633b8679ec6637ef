/*
 * Checks that MapUtil matches attribute values by substring, ignoring case unless a criterion sets
 * KEY_CASE_SENSITIVE, and how matchOr and matchAnd combine several criteria.
 */
package com.seldetia.icc.api.contactserver.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class MapUtilTest {

	/**
	 * A null flag leaves KEY_CASE_SENSITIVE out of the criterion map altogether, which is the case
	 * the first assertions cover.
	 */
	private static Map criterion(String searched, Boolean caseSensitive) {
		Map m = new HashMap();
		m.put(MapUtil.KEY_SEARCHED_VALUE, searched);
		if (caseSensitive != null) {
			m.put(MapUtil.KEY_CASE_SENSITIVE, caseSensitive);
		}
		return m;
	}

	@Test
	public void searchIsCaseInsensitiveUnlessAsked() {
		Map attributes = new HashMap();
		attributes.put("Name", "Customer Care");
		attributes.put("Text", "Welcome");

		Map criteria = new HashMap();
		criteria.put("Name", criterion("care", null));
		assertTrue(MapUtil.matchOr(criteria, attributes));
		assertTrue(MapUtil.matchAnd(criteria, attributes));

		criteria.put("Name", criterion("care", Boolean.TRUE));
		assertFalse(MapUtil.matchOr(criteria, attributes));
		criteria.put("Text", criterion("Welcome", Boolean.TRUE));
		assertTrue(MapUtil.matchOr(criteria, attributes));
		// Text matches but the case-sensitive "care" does not, so the any-of match succeeds and
		// the all-of match fails.
		assertFalse(MapUtil.matchAnd(criteria, attributes));
	}
}
