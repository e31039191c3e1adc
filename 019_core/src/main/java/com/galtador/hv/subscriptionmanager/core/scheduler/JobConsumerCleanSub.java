/*
 * Quartz job that finds consumer subscriptions whose renewal has lapsed and asks for each one to
 * be unsubscribed. executeNonMisfired looks up the communication manager for the broker node named
 * in the trigger. It runs a SelectorConsumerNotRenewed, built from one current timestamp and the
 * configuration, over the consumer manager's subscriptions. It then queues one task per match on
 * the SC executor. Each task calls sendUnsubscribe, which builds a WS-Notification Unsubscribe
 * from the subscription id and passes it to the consumer communication manager, tagged as coming
 * from the cleaning job.
 */
package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerManager;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionConsumerManager;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.selector.SelectorConsumerNotRenewed;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import javax.xml.datatype.XMLGregorianCalendar;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Clean subscription job
 *
 */
public class JobConsumerCleanSub extends JobSubscriptionAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(JobConsumerCleanSub.class);

	@Override
	public void executeNonMisfired(final JobExecutionContext context) throws JobExecutionException {
		// Retrieve the class name
		final String jobClassName = getJobName(JobConsumerCleanSub.class);

		LOGGER.trace("execute:[{}] - START", jobClassName);

		// The node id is read from the trigger's data map, not the job's, so one job class can run
		// under several triggers, each naming its own broker node.
		String quartzBrokerNodeId = context.getTrigger().getJobDataMap().getString("BROKER_NODE_ID");

		// Looks the node up in the process-wide SchedulerContainer. A null result means no manager
		// is known for this node, and the run only logs an error and sends nothing.
		final ISubCommManager communicationManager = SchedulerContainer.getInstance().getSubscriptionCommunicationManager(quartzBrokerNodeId);

		if (communicationManager != null) {
			final ISubscriptionConsumerManager consumer = communicationManager.getSubscriptionManager().getConsumer();

			final ISubCommConsumerManager subscriptionInputManager = communicationManager.getSubscriptionConsumerManager();
			final ISubscriptionConfiguration subscriptionConfiguration = communicationManager.getSubscriptionManager().getConfiguration();
			// Taken once per run. The selector compares against it and every queued task logs this
			// same value, so all decisions in one run use a single instant.
			final XMLGregorianCalendar currentDate = DateUtils.getCurrentXMLGregorianCalendar();

			final ISubscriptionDataSelector selector = new SelectorConsumerNotRenewed(currentDate, subscriptionConfiguration);
			final Map<String, ISubscriptionData> toReturn = consumer.getCurrentSubscriptionDataConsumerWithSelector(selector);

			// A copy of the ids, used only for the info log below. The LinkedHashSet keeps the
			// map's iteration order, and the log is skipped when nothing expired.
			final Set<String> listSubscriptionIdsConsumerExpired = new LinkedHashSet<String>(toReturn.keySet());
			if (listSubscriptionIdsConsumerExpired.size() > 0) {
				LOGGER.info("execute:[{}] - listSubscriptionIdsConsumerExpired=[{}]", jobClassName, listSubscriptionIdsConsumerExpired);
			}

			final ISubscriptionExecutorService executorService = communicationManager.getExecutorService();
			// One task per expired subscription. Each anonymous task captures the final locals
			// above, so they must stay effectively final.
			for (final ISubscriptionData subscriptionDataConsumer : toReturn.values()) {

				// Send an unsubscribe message to the producer
				executorService.getExecutorServiceSC().execute(new HvRunnable() {

					@Override
					public void run() {
						sendUnsubscribe(jobClassName, subscriptionInputManager, currentDate, subscriptionDataConsumer);
					}

					public String getDescription() {
						return "SC-executeNonMisfired-sendUnsubscribe";
					}
				});
			}

		} else {
			LOGGER.error("execute:[{}] - communicationManager is null for quartzBrokerNodeId=[{}]", jobClassName, quartzBrokerNodeId);
		}

		LOGGER.trace("execute:[{}] - END", jobClassName);
	}

	/**
	 * Send an unsubscribe message to the producer
	 * 
	 * @param jobClassName
	 * @param subscriptionInputManager
	 * @param currentDate
	 * @param subscriptionDataConsumer
	 */
	protected void sendUnsubscribe(String jobClassName, ISubCommConsumerManager subscriptionInputManager, XMLGregorianCalendar currentDate,
			ISubscriptionData subscriptionDataConsumer) {
		// Only ResourceUnknownFault and UnableToDestroySubscriptionFault are caught here; each is
		// logged and ends this task. Any other exception leaves the method and reaches the
		// runnable.
		try {
			final String subscriptionIdConsumerExpired = subscriptionDataConsumer.getSubscriptionId();
			final XMLGregorianCalendar terminationTime = subscriptionDataConsumer.getSubscriptionTerminationTime();

			LOGGER.info("execute:[{}] - unsubscribe subscriptionIdConsumerExpired=[{}] - terminationTime=[{}] - currentDate=[{}]", jobClassName, subscriptionIdConsumerExpired, terminationTime, currentDate);
			final Unsubscribe unsubscribe = WSNotificationTools.createUnsubscribe(subscriptionIdConsumerExpired);
			// SUBSCRIPTION_JOB_CLEANING marks the request as coming from this job.
			subscriptionInputManager.unsubscribeRequest(unsubscribe, UnsubscribeSourceType.SUBSCRIPTION_JOB_CLEANING);
		} catch (ResourceUnknownFault e) {
			LOGGER.error(e.getMessage(), e);
		} catch (UnableToDestroySubscriptionFault e) {
			LOGGER.error(e.getMessage(), e);
		}
	}
}
