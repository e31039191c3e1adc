/*
 * Builds, starts and stops the Quartz scheduler for one subscription node. The constructor loads
 * Quartz properties from a classpath resource or a file named by the configuration, forces a
 * per-broker instance name, creates the scheduler and copies the misfire threshold into the static
 * field that JobSubscriptionAbstract checks on every run. startupWithJobs then registers the
 * repeating jobs that fit the node type and starts the scheduler, and shutdown stops it. The calls
 * are meant to run in that order: constructor, startupWithJobs, shutdown.
 */
package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionNodeType;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.quartz.Job;
import org.quartz.JobBuilder;
import org.quartz.JobDetail;
import org.quartz.JobKey;
import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleScheduleBuilder;
import org.quartz.Trigger;
import org.quartz.TriggerBuilder;
import org.quartz.TriggerKey;
import org.quartz.impl.StdSchedulerFactory;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SchedulerManager implements ISchedulerManager {

    /** LOGGER */
    private static final Logger LOGGER = LoggerFactory.getLogger(SchedulerManager.class);

    /** base quartz scheduler */
    private Scheduler scheduler_ = null;

    /** context information */
    private final ISubscriptionConfiguration subscriptionConfiguration_;

    /**
     * Constructor
     *
     * @param subscriptionConfiguration ISubscriptionConfiguration
     * @throws SubscriptionInitException FATAL ERROR
     */
    public SchedulerManager(ISubscriptionConfiguration subscriptionConfiguration) throws SubscriptionInitException {
        subscriptionConfiguration_ = subscriptionConfiguration;

        // The null check has to come before initialize, because initialize reads the broker id and
        // the Quartz file name through this configuration.
        if (subscriptionConfiguration == null) {
            throw new SubscriptionInitException("subscriptionConfiguration is null");
        }
        // Initialization runs inside the constructor, so a bad properties file or misfire value
        // fails construction instead of failing later at startup.
        initialize();
    }

    /**
     * building Quartz properties for the Quartz Scheduler based on Configuration and existing quartz file
     *
     * @param brokerId brokerNodeId : it must be unique on all Subscription Nodes! (due to use of Quartz Property : instanceName)
     * @return Properties
     * @throws SubscriptionInitException FATAL ERROR
     */
    private Properties buildProperties(String brokerId) throws SubscriptionInitException {

        // list of Property to overwrite
        Map<String, String> propertiesToOverride = new LinkedHashMap<String, String>();
        // For broker "B1" this gives "B1_instanceName". It is applied after the file is loaded, so
        // it replaces any instance name written in the file, and distinct broker ids yield
        // distinct scheduler names within one JVM.
        propertiesToOverride.put("org.quartz.scheduler.instanceName", brokerId + "_instanceName");

        InputStream is = null;
        String filename = getSubscriptionConfiguration().getQuartzFilename();

        Properties properties = new Properties();

        try {
            is = Thread.currentThread().getContextClassLoader().getResourceAsStream(filename);
            if (is != null) {
                is = new BufferedInputStream(is);
            } else {
                is = new BufferedInputStream(new FileInputStream(filename));
            }
            properties.load(is);

            // overwriting
            for (Map.Entry<String, String> property : propertiesToOverride.entrySet()) {
                // Overrides go in after load so they win over the file; the LinkedHashMap keeps
                // them in insertion order.
                properties.setProperty(property.getKey(), property.getValue());
            }

        } catch (IOException e) {
            throw new SubscriptionInitException(e);
        } finally {
            if (is != null) {
                // The stream is closed in every case; a failed close is only logged at debug level
                // because the properties are already loaded by then.
                try {
                    is.close();
                } catch (IOException e) {
                    LOGGER.debug("closure failed : {}", e);
                }
            }
        }
        return properties;
    }

    /**
     * @return BROKER_NODE_ID
     */
    private String getBrokerId() {
        return getSubscriptionConfiguration().getBrokerNodeId();
    }

    /**
     * Initializing the scheduler name and the misfire value
     *
     * @throws SubscriptionInitException if an error happened
     */
    private void initialize() throws SubscriptionInitException {
        try {
            Properties properties = buildProperties(getBrokerId());
            LOGGER.info("Properties : {}", properties);

            scheduler_ = new StdSchedulerFactory(properties).getScheduler();

            // The threshold is read from the same merged properties that configured the scheduler,
            // so jobs and Quartz use one value.
            manageMisfireThreshold(properties);
        } catch (SchedulerException e) {
            throw new SubscriptionInitException(e);
        }
    }

    /**
     * init the misfire threshold value in ms according to Quartz file
     *
     * @param properties Quartz Properties
     * @throws SubscriptionInitException if an error happened
     */
    private void manageMisfireThreshold(Properties properties) throws SubscriptionInitException {
        try {
            String propertyKey = "org.quartz.jobStore.misfireThreshold";
            // A missing key leaves the static value as it was: the 5000 ms default, or whatever an
            // earlier manager in the same JVM set.
            String misfireThresholdProperty = (String) properties.get("org.quartz.jobStore.misfireThreshold");

            if (misfireThresholdProperty != null) {
                // The field is static and shared by every job in the JVM, so the last manager
                // initialized decides the threshold. For example, "60000" makes a job skip any run
                // fired 60 seconds or more after its scheduled time, and a non-numeric value
                // aborts construction.
                JobSubscriptionAbstract.misfireThreshold_ = Integer.parseInt(misfireThresholdProperty);
            } else {
                LOGGER.warn("Cannot find Property : " + propertyKey + " in filename : "
                            + getSubscriptionConfiguration().getQuartzFilename());
            }

            LOGGER.info("misfireThreshold={}", JobSubscriptionAbstract.misfireThreshold_);
        } catch (NumberFormatException e) {
            throw new SubscriptionInitException(e);
        }
    }

    private ISubscriptionConfiguration getSubscriptionConfiguration() {
        return subscriptionConfiguration_;
    }

    /**
     * Launch Scheduler
     *
     * @throws SubscriptionInitException FATAL ERROR
     */
    private void startup() throws SubscriptionInitException {
        // scheduler_ is set by initialize during construction, so the null branch is only reached
        // if that assignment never happened.
        if (scheduler_ != null) {
            try {
                scheduler_.start();
            } catch (SchedulerException e) {
                throw new SubscriptionInitException(e);
            }
        } else {
            throw new SubscriptionInitException("startup - scheduler is null");
        }
    }

    @Override
    public void startupWithJobs() throws SubscriptionInitException {

        ISubscriptionConfiguration subscriptionConfiguration = getSubscriptionConfiguration();

        try {
            // Job names are the simple class names, for example "JobConsumerCleanSub", and they
            // form part of every Quartz key built in createJobIfAbsent.
            String jobName1 = JobSubscriptionAbstract.getJobName(JobConsumerCleanSub.class);
            String jobName2 = JobSubscriptionAbstract.getJobName(JobProducerRenewSub.class);
            String jobName3 = JobSubscriptionAbstract.getJobName(JobProducerSubscribe.class);
            String jobName4 = JobSubscriptionAbstract.getJobName(JobProducerGetStatus.class);

            List<String> unusedJobs = new ArrayList<String>();

            // PRODUCER and BROKER nodes get the cleaning job; CONSUMER and BROKER nodes get the
            // three producer jobs below. Any other node type gets no jobs, but the scheduler is
            // still started.
            if (isBrokerOrProducer(subscriptionConfiguration)) {
                createJobIfAbsent(jobName1, JobConsumerCleanSub.class,
                                  subscriptionConfiguration.getIntervalCheckSubscriptionConsumerToClean());
            } else {
                unusedJobs.add(jobName1);
            }

            if (isBrokerOrConsumer(subscriptionConfiguration)) {

                createJobIfAbsent(jobName2, JobProducerRenewSub.class,
                                  subscriptionConfiguration.getIntervalCheckSubscriptionProducerToRenew());

                createJobIfAbsent(jobName3, JobProducerSubscribe.class,
                                  subscriptionConfiguration.getIntervalCheckProducerSendSubscribe());

                createJobIfAbsent(jobName4, JobProducerGetStatus.class,
                                  subscriptionConfiguration.getIntervalCheckProducerSendGetStatus());
            } else {
                unusedJobs.add(jobName2);
                unusedJobs.add(jobName3);
                unusedJobs.add(jobName4);
            }

            // Skipped jobs are only reported; jobs already stored under those keys by an earlier
            // run are not removed here.
            if (!unusedJobs.isEmpty()) {
                LOGGER.debug("Using Subscription mode {} : jobs {} won't run", subscriptionConfiguration.getSubscriptionNodeType(), unusedJobs);
            }

            // Starting after all jobs are registered lets each startNow trigger fire as soon as
            // the scheduler runs.
            startup();
        } catch (SchedulerException e) {
            throw new SubscriptionInitException(e);
        }
    }

    /**
     * test if objectNodeType in BROKER | CONSUMER type
     *
     * @param subscriptionConfiguration
     * @return true if the objectNodeId is a BROKER | CONSUMER type node, false otherwise
     */
    private boolean isBrokerOrConsumer(ISubscriptionConfiguration subscriptionConfiguration) {
        // The node type is read twice instead of being cached, so both reads must return the same
        // value for the result to be consistent.
        return SubscriptionNodeType.BROKER.equals(subscriptionConfiguration.getSubscriptionNodeType())
               || SubscriptionNodeType.CONSUMER.equals(subscriptionConfiguration.getSubscriptionNodeType());
    }

    /**
     * test if objectNodeType in BROKER | PRODUCER type
     *
     * @param subscriptionConfiguration
     * @return true if the objectNodeId is a BROKER | PRODUCER type node, false otherwise
     */
    private boolean isBrokerOrProducer(ISubscriptionConfiguration subscriptionConfiguration) {
        return SubscriptionNodeType.PRODUCER.equals(subscriptionConfiguration.getSubscriptionNodeType())
               || SubscriptionNodeType.BROKER.equals(subscriptionConfiguration.getSubscriptionNodeType());
    }

    /**
     * create a Quartz job which executes every intervalMilliSec millisecond
     *
     * @param jobIdentifier name of the job
     * @param jobClazz extending Quartz Job class
     * @param intervalMilliSec time
     * @throws SchedulerException Quartz Scheduler error
     */
    private void createJobIfAbsent(String jobIdentifier, Class<? extends Job> jobClazz, int intervalMilliSec) throws SchedulerException {

        // For broker "B1" and job "JobProducerSubscribe", the job key is
        // "B1_JobProducerSubscribe_job" and the trigger key is "B1_JobProducerSubscribe_trigger",
        // both in group "B1_group". Prefixing every key with the broker id keeps keys from
        // different brokers apart in a shared job store.
        String objectPrefix = getBrokerId() + "_" + jobIdentifier + "_";
        String quartzJobName = objectPrefix + "job";
        String quartzTriggerName = objectPrefix + "trigger";
        String quartzGroupName = getBrokerId() + "_group";

        JobKey jobKey = new JobKey(quartzJobName, quartzGroupName);
        TriggerKey triggerKey = new TriggerKey(quartzTriggerName, quartzGroupName);

        // A job counts as scheduled only when both its job and its trigger exist, so calling
        // startupWithJobs again, or restarting against a job store that keeps its data, does not
        // add duplicates.
        boolean isAlreadyScheduled = scheduler_.checkExists(jobKey) && scheduler_.checkExists(triggerKey);

        if (!isAlreadyScheduled) {

            // creating the job for the given jobKey
            JobDetail job = JobBuilder.newJob(jobClazz).withIdentity(jobKey).build();

            // creating the scheduler trigger for the job with trigger key
            Trigger trigger = TriggerBuilder.newTrigger()
                                            .withIdentity(triggerKey)
                                            .usingJobData("BROKER_NODE_ID", getBrokerId()) // adding brokerId for every job
                                            .startNow()
                                            .forJob(jobKey)
                                            .withSchedule(SimpleScheduleBuilder.simpleSchedule()
                                                                               .withIntervalInMilliseconds(intervalMilliSec)
                                                                               .repeatForever())
                                            .build();

            // The trigger repeats forever at the configured interval in milliseconds and carries
            // BROKER_NODE_ID in its job data, so each run can tell which broker it serves.
            scheduler_.scheduleJob(job, trigger);

            LOGGER.info("Schedule : jobKey={}, triggerKey={} - ADDED", jobKey, triggerKey);
        } else {
            LOGGER.info("Schedule : jobKey={}, triggerKey={} - ALREADY SCHEDULED", jobKey, triggerKey);
        }
    }

    @Override
    public void shutdown() {
        if (scheduler_ != null) {
            try {
                // Passing true makes shutdown wait until running jobs finish before it returns.
                boolean waitForJobsToComplete = true;
                scheduler_.shutdown(waitForJobsToComplete);
            } catch (SchedulerException e) {
                // Failures are logged, not rethrown, so shutdown never raises an exception to its
                // caller.
                LOGGER.error(e.getMessage(), e);
            }
        } else {
            LOGGER.error("shutdown - scheduler is null");
        }
    }
}
