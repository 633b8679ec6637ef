package com.seldetia.util.concurrent;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks on a pool of at most the given number of threads. Tasks wait in a queue while every
 * thread is busy, unless {@link #waitWhenBlocked()} makes {@link #execute(Runnable)} wait instead.
 */
public class PooledExecutor {

	private final ThreadPoolExecutor pool_;
	private final Semaphore idle_;
	/**
	 * volatile so that a switch made on one thread is seen by execute on other threads.
	 */
	private volatile boolean waitWhenBlocked_;

	public PooledExecutor(int maximumPoolSize) {
		// Core and maximum sizes are equal, so the pool grows to maximumPoolSize threads and
		// further tasks wait in the unbounded queue.
		pool_ = new ThreadPoolExecutor(maximumPoolSize, maximumPoolSize, 60, TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>());
		// Idle threads end, so a pool left alone does not keep the JVM alive.
		pool_.allowCoreThreadTimeOut(true);
		// One permit per thread. In waiting mode, at most maximumPoolSize tasks are queued or
		// running at once.
		idle_ = new Semaphore(maximumPoolSize);
	}

	public void waitWhenBlocked() {
		waitWhenBlocked_ = true;
	}

	public void execute(final Runnable command) throws InterruptedException {
		if (!waitWhenBlocked_) {
			// The queue is unbounded, so this path never blocks.
			pool_.execute(command);
			return;
		}
		idle_.acquire();
		pool_.execute(new Runnable() {
			public void run() {
				try {
					command.run();
				} finally {
					// The permit is released in finally, so a task that throws still frees it.
					idle_.release();
				}
			}
		});
	}
}
