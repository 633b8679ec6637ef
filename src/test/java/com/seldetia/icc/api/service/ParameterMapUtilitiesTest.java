/*
 * Packs a ParameterMap holding text, ASCII, number, nested map, list and binary values into TKV
 * bytes, reads it back, and expects the same map.
 */
package com.seldetia.icc.api.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import Genesys.ComLib.TKV.TKVList;
import java.util.Arrays;
import org.junit.Test;

public class ParameterMapUtilitiesTest {

	@Test
	public void parameterMapSurvivesTheTKVBytesRoundTrip() throws Exception {
		ParameterMap nested = new ParameterMap();
		nested.put("Inner", "é and ü");
		ParameterMap map = new ParameterMap();
		map.put("Text", "Hello");
		map.put("Ascii", new AsciiString("plain"));
		map.put("Count", new Integer(42));
		map.put("Nested", nested);
		map.put("Repeated", Arrays.asList(new Object[] {"a", "b"}));
		map.put("Binary", new byte[] {1, 2, 3});

		byte[] packed = ParameterMapUtilities.toTKVList(map).pack_kv_list();
		ParameterMap back = ParameterMapUtilities.toParameterMap(new TKVList(packed));

		// Map equality compares byte arrays by identity, so Binary is checked and removed first.
		// The AsciiString is expected back as a plain String.
		assertArrayEquals(new byte[] {1, 2, 3}, (byte[]) back.remove("Binary"));
		map.remove("Binary");
		map.put("Ascii", "plain");
		assertEquals(map, back);
	}
}
