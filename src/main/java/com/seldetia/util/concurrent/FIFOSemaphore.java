package com.seldetia.util.concurrent;

import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * A counting semaphore that serves waiting threads first in, first out.
 */
public class FIFOSemaphore implements Sync {

	private final Semaphore semaphore_;

	public FIFOSemaphore(long initialPermits) {
		// Fair mode hands out permits to waiters in arrival order. The long is cast to int.
		semaphore_ = new Semaphore((int) initialPermits, true);
	}

	public void acquire() throws InterruptedException {
		semaphore_.acquire();
	}

	public boolean attempt(long msecs) throws InterruptedException {
		// The timed tryAcquire also keeps to the fair order.
		return semaphore_.tryAcquire(msecs, TimeUnit.MILLISECONDS);
	}

	public void release() {
		semaphore_.release();
	}

	/**
	 * Gives back <code>n</code> permits at once.
	 */
	public void release(long n) {
		// n is cast to int.
		semaphore_.release((int) n);
	}

	/**
	 * The number of permits free now.
	 */
	public long permits() {
		return semaphore_.availablePermits();
	}
}
