package com.seldetia.util;

/**
 * String helpers.
 */
public class Strings {

	/**
	 * Index of the first occurrence of <code>searched</code> in <code>value</code>, or -1.
	 */
	public static int indexOf(String value, String searched, boolean ignoreCase) {
		if (ignoreCase) {
			return value.toLowerCase().indexOf(searched.toLowerCase());
		}
		return value.indexOf(searched);
	}

	/**
	 * Replaces every occurrence of <code>from</code> in <code>value</code> by <code>to</code>.
	 */
	public static String change(String value, String from, String to) {
		// Every literal occurrence is replaced. from is not read as a regular expression.
		return value.replace(from, to);
	}

	/**
	 * The ELF hash (32 bits) of the given characters; 0 for null.
	 */
	public static long hashELF(char[] chars) {
		long hash = 0;
		if (chars != null) {
			for (int i = 0; i < chars.length; i++) {
				// Masked to 32 bits at each step. For "AB": 65, then (65 << 4) + 66 = 1106.
				hash = ((hash << 4) + chars[i]) & 0xFFFFFFFFL;
				long high = hash & 0xF0000000L;
				// The top nibble is folded into bits 4 to 7 and then cleared, so the result stays
				// below 0x10000000.
				if (high != 0) {
					hash ^= high >>> 24;
				}
				hash &= ~high;
			}
		}
		return hash;
	}

	private Strings() {
	}
}
