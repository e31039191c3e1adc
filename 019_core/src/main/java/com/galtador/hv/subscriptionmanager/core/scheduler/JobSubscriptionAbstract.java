package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Job of Quartz Framework
 *
 * + stop illegal execution if the execution is too old (5 seconds or more) (cf MisfireHandling Quartz documentation)
 *
 */
public abstract class JobSubscriptionAbstract implements ISchedulerJob {

    /** LOGGER */
    private static final Logger LOGGER = LoggerFactory.getLogger(JobSubscriptionAbstract.class);

    private static final int DEFAULT_MISFIRE_THRESHOLD_SECONDS = 5;
    private static final int ONE_SECOND_MS = 1000;
    protected static int misfireThreshold_ = DEFAULT_MISFIRE_THRESHOLD_SECONDS * ONE_SECOND_MS;

    /**
     * returns the JobName from a job Class
     * @param clazz job class
     * @return simple name of the job class
     */
    public static String getJobName(Class<? extends JobSubscriptionAbstract> clazz) {
        return clazz.getSimpleName();
    }

    @Override
    public void execute(JobExecutionContext context) throws JobExecutionException {

        Date fireTime = context.getFireTime();
        Date scheduledFireTime = context.getScheduledFireTime();

        GregorianCalendar calendarFireTime = new GregorianCalendar();
        calendarFireTime.setTime(fireTime);

        GregorianCalendar calendarScheduledFireTime = new GregorianCalendar();
        calendarScheduledFireTime.setTime(scheduledFireTime);
        calendarScheduledFireTime.add(Calendar.MILLISECOND, misfireThreshold_);

        // Test not very precise (millisecond) but high enough
        boolean executeJob = SubscriptionDateTools.isCalendarBefore(calendarFireTime, calendarScheduledFireTime);
        if (executeJob) {
            executeNonMisfired(context);
        } else {
            LOGGER.warn("Job Not-Executed As Too-Old : [{}] - fireTime=[{}] - scheduledFireTime=[{}]",
                    getClass().getSimpleName(), fireTime, scheduledFireTime);
        }
    }

    /**
     * Execution ONLY IF the job is not too old using MISFIRE Quartz mechanism
     * @param context
     * @throws JobExecutionException
     */
    public abstract void executeNonMisfired(JobExecutionContext context) throws JobExecutionException;
}
