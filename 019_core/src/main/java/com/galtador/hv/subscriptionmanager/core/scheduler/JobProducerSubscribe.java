/*
 * Quartz job that subscribes again to producer subscriptions picked by
 * SelectorProducerToSubscribe. executeNonMisfired looks up the communication manager for the
 * trigger's broker node, logs the selected ids at info level, and queues one task per subscription
 * on the SP executor. Each task skips subscriptions no longer in the cache and otherwise calls
 * subscribeForSubscription. That method first has the producer manager compute a new termination
 * time from the current date, then asks the producer communication manager to send a subscribe
 * tagged JOB_PRODUCER_SUBSCRIBE.
 */
package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubProducerSource;
import com.galtador.hv.subscriptionmanager.core.enums.TerminationDateMode;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionProducerManager;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.selector.SelectorProducerToSubscribe;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Subscribe subscription job
 *
 */
public class JobProducerSubscribe extends JobSubscriptionAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(JobProducerSubscribe.class);

	@Override
	public void executeNonMisfired(final JobExecutionContext context) throws JobExecutionException {
		// Retrieve the class name
		final String jobClassName = getJobName(JobProducerSubscribe.class);

		LOGGER.trace("execute:[{}] - START ", jobClassName);

		// The broker node id is taken from the trigger's data map, so each trigger ties the job to
		// one node.
		String quartzBrokerNodeId = context.getTrigger().getJobDataMap().getString("BROKER_NODE_ID");

		// A null manager means the node is unknown; the run then logs an error and subscribes
		// nothing.
		final ISubCommManager communicationManager = SchedulerContainer.getInstance().getSubscriptionCommunicationManager(quartzBrokerNodeId);

		if (communicationManager != null) {

			final ISubscriptionProducerManager producer = communicationManager.getSubscriptionManager().getProducer();
			final ISubscriptionConfiguration subscriptionConfiguration = communicationManager.getSubscriptionManager().getConfiguration();

			final ISubscriptionDataSelector selector = new SelectorProducerToSubscribe(subscriptionConfiguration);

			final Map<String, ISubscriptionData> toReturn = producer.getCurrentSubscriptionDataProducerWithSelector(selector);

			// A copy of the selected ids for the log. It is logged at info level here, where the
			// renew and status jobs use debug.
			final Set<String> listSubscriptionIdsInProducerToSubscribe = new LinkedHashSet<String>(toReturn.keySet());
			if (listSubscriptionIdsInProducerToSubscribe.size() > 0) {
				LOGGER.info("execute:[{}] - listSubscriptionIdsInProducerToSubscribe=[{}]", jobClassName, listSubscriptionIdsInProducerToSubscribe);
			}

			final ISubscriptionExecutorService executorService = communicationManager.getExecutorService();
			for (final ISubscriptionData subscriptionDataProducer : toReturn.values()) {

				executorService.getExecutorServiceSP().execute(new HvRunnable() {

					@Override
					public void run() {
						// Checked when the task runs, so a subscription removed after selection
						// gets no subscribe.
						if (subscriptionDataProducer.isPresentInCache()) {
							// Send a subscribe for the producer
							subscribeForSubscription(communicationManager, subscriptionDataProducer);
						} else {
							LOGGER.info("subscribeForSubscription - SubscriptionDataProducer=[{}] not sent as it is removed", subscriptionDataProducer);
						}
					}

					public String getDescription() {
						return "SP-executeNonMisfired-subscribeForSubscription";
					}
				});
			}
		} else {
			LOGGER.error("execute:[{}] - communicationManager is null for quartzBrokerNodeId=[{}]", jobClassName, quartzBrokerNodeId);
		}

		LOGGER.trace("execute:[{}] - END ", jobClassName);
	}

	/**
	 * Send a subscribe message to the producer
	 * 
	 * @param communicationManager
	 * @param subscriptionDataProducer
	 */
	private void subscribeForSubscription(final ISubCommManager communicationManager, ISubscriptionData subscriptionDataProducer) {

		final ISubscriptionProducerManager producer = communicationManager.getSubscriptionManager().getProducer();

		final String subscriptionIdProducerInToRenew = subscriptionDataProducer.getSubscriptionId();

		// Send a subscribe for the producer from the current date time
		// Calculate the new terminationTime
		producer.renewSentForSubscriptionProducer(subscriptionIdProducerInToRenew, TerminationDateMode.FROM_CURRENT_DATE);
		// Runs after the termination time has been recomputed from now. Unlike the renew and
		// status jobs, no correlation lookup is made and the ResultRenewProducer is discarded; the
		// whole subscription data is passed on instead.
		communicationManager.getSubscriptionProducerManager().sendSubscribeProducer(subscriptionDataProducer, SubProducerSource.JOB_PRODUCER_SUBSCRIBE);
	}

}
