/*
 * Tests a map of attribute values against a map of per-attribute search criteria. matchOr needs
 * any criterion to hit, and matchAnd needs none to miss. Each criteria entry is keyed by attribute
 * name and holds its own small map with a searched string and an optional case flag. A hit means
 * Strings.indexOf returns a non-negative index for the searched string in the attribute value. The
 * loops walk the attributes, so a criterion whose attribute is absent from the attribute map is
 * never consulted.
 */
package com.seldetia.icc.api.contactserver.util;

import com.seldetia.util.Strings;

import java.util.Iterator;
import java.util.Map;

/**
 * <p>
 * Helper methods
 * </p>
 */
public class MapUtil {

    /**
     * Keys of each per-attribute criterion map: the text to look for and an optional Boolean,
     * where a missing Boolean leaves the case flag false.
     */
    public static final String KEY_SEARCHED_VALUE = "SearchedValue";
    public static final String KEY_CASE_SENSITIVE = "CaseSensitive";

    public static final String KEY_CATEGORY = "Category";

    public static final String KEY_STANDARD_RESPONSE = "StandardResponse";

    /**
     * match a map of criteria with a map of attributes by an OR operation
     */
    public static boolean matchOr(
                                  Map criteria,
                                  Map attributes) {
        boolean result = false;

        // Null or empty attributes yield false; otherwise criteria must be non-null, since
        // criteria.get is called for each attribute.
        if ((attributes != null) && (attributes.size() > 0)) {
            for (Iterator iter = attributes.entrySet().iterator(); iter
                    .hasNext();) {
                Map.Entry entry = (Map.Entry) iter.next();
                String attribute = (String) entry.getKey();
                String valueString = (String) entry.getValue();

                String searched = null;
                boolean caseSensitive = false;
                Map m = (Map) criteria.get(attribute);
                if (m != null) {
                    searched = (String) m.get(KEY_SEARCHED_VALUE);
                    if ((searched != null) && (searched.trim().length() > 0)
                            && (valueString != null)
                            && (valueString.trim().length() > 0)) {
                        Boolean b = (Boolean) m.get(KEY_CASE_SENSITIVE);
                        if (b != null)
                            caseSensitive = b.booleanValue();

                        // The loop keeps going after a hit, but once result is true the ||
                        // short-circuits and Strings.indexOf is no longer called; blank searched
                        // or attribute values never count as hits.
                        result = result
                                || (Strings.indexOf(valueString, searched,
                                        !caseSensitive) >= 0);
                    }
                }
            }
        }

        return result;
    }

    /**
     * match a map of criteria with a map of attributes by an AND operation
     */
    public static boolean matchAnd(
                                   Map criteria,
                                   Map attributes) {
        boolean result = false;

        if ((attributes != null) && (attributes.size() > 0)) {
            // Starts true, and the loop condition stops at the first failure. Attributes with no
            // criterion or a blank searched value leave the result unchanged, so criteria
            // {Subject: {SearchedValue: "x"}} against attributes {Body: "y"} gives true.
            result = true;
            for (Iterator iter = attributes.entrySet().iterator(); iter
                    .hasNext() && result;) {
                Map.Entry entry = (Map.Entry) iter.next();
                String attribute = (String) entry.getKey();
                String valueString = (String) entry.getValue();

                String searched = null;
                boolean caseSensitive = false;
                Map m = (Map) criteria.get(attribute);
                if (m != null) {
                    searched = (String) m.get(KEY_SEARCHED_VALUE);
                    if ((searched != null) && (searched.trim().length() > 0)) {
                        if ((valueString != null)
                                && (valueString.trim().length() > 0)) {
                            Boolean b = (Boolean) m.get(KEY_CASE_SENSITIVE);
                            if (b != null)
                                caseSensitive = b.booleanValue();

                            result = result
                                    && (Strings.indexOf(valueString, searched,
                                            !caseSensitive) >= 0);
                        } else {
                            // A criterion with a searched value that meets a null or blank
                            // attribute value fails the whole match.
                            result = false;
                        }
                    }
                }
            }
        }

        return result;
    }

}
