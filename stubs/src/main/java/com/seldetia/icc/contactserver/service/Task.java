/*
 * Stand-in for the contact server's background tasks: it is not the server's code. A task runs in
 * a thread of its own and keeps its state (status and progress counters) where the service that
 * started it can report it; it can be asked to stop.
 */
package com.seldetia.icc.contactserver.service;

import com.seldetia.icc.api.service.ParameterMap;
import com.seldetia.icc.api.service.ServiceConst;
import com.seldetia.icc.api.service.ServiceException;

import java.util.LinkedHashMap;
import java.util.Map;

final class Task {

	/** What a task does. */
	interface Work {
		void run(Task task) throws Exception;
	}

	private final Map<String, Object> state_ = new LinkedHashMap<String, Object>();
	private volatile boolean stopped_;
	private final Thread thread_;

	private Task(final Work work, final String statusKey, final Object error) {
		thread_ = new Thread(new Runnable() {
			public void run() {
				try {
					work.run(Task.this);
				} catch (Exception e) {
					set(statusKey, error);
					set("error", e.toString());
				}
			}
		}, "Stand-in task");
		thread_.setDaemon(true);
	}

	/**
	 * Starts a task unless the one before is still running.
	 *
	 * @param statusKey the state key of the task's status, set to <code>error</code> if it fails
	 */
	static Task start(Task previous, Work work, Map<String, Object> state, String statusKey, Object error) throws ServiceException {
		if (previous != null && previous.thread_.isAlive()) {
			throw new ServiceException("A task is already running", ServiceConst.SERVER_OVERLOADED_ERROR_CODE);
		}
		Task task = new Task(work, statusKey, error);
		task.state_.putAll(state);
		task.thread_.start();
		return task;
	}

	synchronized void set(String key, Object value) {
		state_.put(key, value);
	}

	/** Adds one to a counter. */
	synchronized void count(String key) {
		Object value = state_.get(key);
		state_.put(key, new Integer(value instanceof Integer ? ((Integer) value).intValue() + 1 : 1));
	}

	synchronized ParameterMap state() {
		return ServiceImpl.parameters(state_);
	}

	boolean isStopped() {
		return stopped_;
	}

	/** Asks a task to stop; refused when none is running. */
	static void stop(Task task) throws ServiceException {
		if (task == null || !task.thread_.isAlive()) {
			throw new ServiceException("No task is running", ServiceConst.CANT_STOP_PROCESSING_ERROR_CODE);
		}
		task.stopped_ = true;
	}

	/** The state of a task, or nothing when none has run. */
	static ParameterMap state(Task task) {
		return task == null ? new ParameterMap() : task.state();
	}
}
