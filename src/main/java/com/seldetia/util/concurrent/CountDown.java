package com.seldetia.util.concurrent;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A Sync whose acquire returns once release has been called the given number of times.
 */
public class CountDown implements Sync {

	private final CountDownLatch latch_;

	public CountDown(int count) {
		// With a count of 0, acquire returns at once. A negative count throws
		// IllegalArgumentException.
		latch_ = new CountDownLatch(count);
	}

	public void acquire() throws InterruptedException {
		latch_.await();
	}

	public boolean attempt(long msecs) throws InterruptedException {
		return latch_.await(msecs, TimeUnit.MILLISECONDS);
	}

	public void release() {
		// Releases past zero have no effect.
		latch_.countDown();
	}
}
