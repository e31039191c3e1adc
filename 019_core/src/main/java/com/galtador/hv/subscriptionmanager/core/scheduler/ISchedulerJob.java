package com.galtador.hv.subscriptionmanager.core.scheduler;

import org.quartz.Job;

/**
 * Class scheculler which contains the job instance
 *
 */
public interface ISchedulerJob extends Job {

}
