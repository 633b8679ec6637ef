/*
 * Checks, with a monitor holding two tokens, that a third attempt fails only after waiting, and
 * that a release makes one token available again.
 */
package com.seldetia.icc.api.contactserver;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UCSMonitorTokenTest {

	@Test
	public void attemptTimesOutWhenEveryTokenIsTakenAndReleaseGivesOneBack() throws Exception {
		UCSMonitor monitor = new UCSMonitor(2, 100);
		assertTrue(monitor.attempt());
		assertTrue(monitor.attempt());

		long start = System.currentTimeMillis();
		assertFalse(monitor.attempt());
		assertTrue(System.currentTimeMillis() - start >= 90);

		monitor.release();
		assertTrue(monitor.attempt());
	}
}
