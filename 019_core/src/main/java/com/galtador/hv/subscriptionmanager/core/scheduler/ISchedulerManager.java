package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;

/**
 * Lifecycle of the scheduler: start it with its jobs, then shut it down.
 */
public interface ISchedulerManager {

	/**
	 * Start the scheduler with its jobs
	 * 
	 * @throws SubscriptionInitException
	 */
	void startupWithJobs() throws SubscriptionInitException;

	/**
	 * Stop the scheduler
	 */
	void shutdown();
}
