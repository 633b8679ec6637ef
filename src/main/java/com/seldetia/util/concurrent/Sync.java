package com.seldetia.util.concurrent;

/**
 * A synchronizer: acquire waits for it, attempt waits at most the given time, release gives it
 * back.
 */
public interface Sync {

	/**
	 * Blocks until available. An interrupt ends the wait with InterruptedException.
	 */
	void acquire() throws InterruptedException;

	/**
	 * @return true if acquired within <code>msecs</code> milliseconds
	 */
	boolean attempt(long msecs) throws InterruptedException;

	void release();
}
