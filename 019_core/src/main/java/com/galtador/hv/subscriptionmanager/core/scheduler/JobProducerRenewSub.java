/*
 * Quartz job that renews producer subscriptions picked by SelectorProducerToRenew.
 * executeNonMisfired looks up the communication manager for the trigger's broker node, selects the
 * subscriptions and queues one task per subscription on the SP executor. Each task skips
 * subscriptions no longer in the cache and otherwise calls renewSubscription. That method maps the
 * incoming id to the outgoing one and asks the producer manager for a new termination time counted
 * from the old termination date. It then builds a Renew with that time and sends it through the
 * endpoint from the producer linker, and a failed send sets the producer subscription state to
 * GROUP_FAILURE.
 */
package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommProducerLinker;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.TerminationDateMode;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionProducerManager;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.result.ResultRenewProducer;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.selector.SelectorProducerToRenew;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.xsd.Renew;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Renew subscription job
 * 
 *
 */
public class JobProducerRenewSub extends JobSubscriptionAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(JobProducerRenewSub.class);

	@Override
	public void executeNonMisfired(final JobExecutionContext context) throws JobExecutionException {
		// Retrieve the class name
		final String jobClassName = getJobName(JobProducerRenewSub.class);

		LOGGER.trace("execute:[{}] - START ", jobClassName);

		// The broker node id comes from the trigger's data map, so each trigger binds this job to
		// one node.
		String quartzBrokerNodeId = context.getTrigger().getJobDataMap().getString("BROKER_NODE_ID");

		// If the SchedulerContainer has no manager for this node, the run logs an error and renews
		// nothing.
		final ISubCommManager communicationManager = SchedulerContainer.getInstance().getSubscriptionCommunicationManager(quartzBrokerNodeId);

		if (communicationManager != null) {

			final ISubscriptionProducerManager producer = communicationManager.getSubscriptionManager().getProducer();
			final ISubscriptionConfiguration subscriptionConfiguration = communicationManager.getSubscriptionManager().getConfiguration();

			final ISubscriptionDataSelector selector = new SelectorProducerToRenew(subscriptionConfiguration);

			final Map<String, ISubscriptionData> toReturn = producer.getCurrentSubscriptionDataProducerWithSelector(selector);

			// A copy of the selected ids, used only for the debug log, which is skipped when the
			// selection is empty.
			final Set<String> listSubscriptionIdsInProducerToRenew = new LinkedHashSet<String>(toReturn.keySet());
			if (listSubscriptionIdsInProducerToRenew.size() > 0) {
				LOGGER.debug("execute:[{}] - listSubscriptionIdsInProducerToRenew=[{}]", jobClassName, listSubscriptionIdsInProducerToRenew);
			}

			final ISubscriptionExecutorService executorService = communicationManager.getExecutorService();
			for (final ISubscriptionData subscriptionDataProducer : toReturn.values()) {

				executorService.getExecutorServiceSP().execute(new HvRunnable() {

					@Override
					public void run() {
						// Rechecked when the task runs, so a subscription removed after selection
						// is skipped with an info log.
						if (subscriptionDataProducer.isPresentInCache()) {
							// Send a renew for the producer
							renewSubscription(communicationManager, subscriptionDataProducer);
						} else {
							LOGGER.info("renewSubscription - SubscriptionDataProducer=[{}] not sent as it is removed", subscriptionDataProducer);
						}
					}

					public String getDescription() {
						return "SP-executeNonMisfired-renewSubscription";
					}
				});
			}
		} else {
			LOGGER.error("execute:[{}] - communicationManager is null for quartzBrokerNodeId=[{}]", jobClassName, quartzBrokerNodeId);
		}

		LOGGER.trace("execute:[{}] - END ", jobClassName);
	}

	/**
	 * Send a renew message to the producer
	 * 
	 * @param communicationManager
	 * @param subscriptionDataProducer
	 */
	private void renewSubscription(final ISubCommManager communicationManager, ISubscriptionData subscriptionDataProducer) {

		final ISubscriptionProducerManager producer = communicationManager.getSubscriptionManager().getProducer();
		final ISubscriptionMapContainer mapContainer = communicationManager.getSubscriptionManager().getMapContainer();
		final ISubCommProducerLinker producerLinker = communicationManager.getProducerLinker();

		final String subscriptionIdProducerInToRenew = subscriptionDataProducer.getSubscriptionId();
		// The Renew must carry the outgoing id correlated with the incoming one. If no mapping
		// exists, only a warning is logged, and neither the termination time nor any message is
		// touched.
		final String subscriptionIdProducerOut = mapContainer.getSubscriptionIdCorrelationOutPerIn().get(subscriptionIdProducerInToRenew);

		if (subscriptionIdProducerOut != null) {
			LOGGER.debug("renew subscriptionIdProducerInToRenew={} - subscriptionIdProducerOut={}", subscriptionIdProducerInToRenew, subscriptionIdProducerOut);

			// Calculate the new terminationTime
			final ResultRenewProducer resultRenewProducer = producer.renewSentForSubscriptionProducer(subscriptionIdProducerInToRenew,
					TerminationDateMode.FROM_OLD_TERMINATION_DATE);

			// renewSentForSubscriptionProducer has already run at this point and supplies the
			// termination time for the message. FROM_OLD_TERMINATION_DATE bases that time on the
			// previous termination date rather than on now. A null result stops here with an error
			// log, and nothing below reverts the call.
			if (resultRenewProducer != null) {
				// Send renew
				final Renew renewMessage = WSNotificationTools.createRenew(subscriptionIdProducerOut, resultRenewProducer.getTerminationTime());

				// When the linker finds no endpoint, only an error is logged; the subscription
				// state is not changed.
				final NotificationProducer notificationProducer = producerLinker.getNotificationProducerPerSubscriptionData(subscriptionDataProducer);
				if (notificationProducer != null) {
					try {
						// The renew counter and monitorMsg run before the remote call, so they
						// count attempts, including ones that throw.
						mapContainer.getStatContainer().getNbMsgProducerRenew().getAndIncrement();
						SubscriptionXmlTools.monitorMsg(mapContainer, "SP-renew");
						notificationProducer.renew(renewMessage);
					} catch (Exception e) {
						// Any exception from the counter, the monitor or the renew call is logged
						// at error level, and the producer subscription is set to GROUP_FAILURE.
						LOGGER.error(e.getMessage(), e);
						// Update the state of the producer to failure
						communicationManager.getSubscriptionNotifyManager().updateProducerSubscriptionState(subscriptionDataProducer, GroupState.GROUP_FAILURE);
					}
				} else {
					LOGGER.error("notificationProducer is null for subscriptionDataProducer={}", subscriptionDataProducer);
				}
			} else {
				LOGGER.error("resultRenewProducer is null for subscriptionIdProducerInToRenew={}", subscriptionIdProducerInToRenew);
			}
		} else {
			LOGGER.warn("renew - cannot find subscriptionIdProducerOut for subscriptionIdInProducerToRenew={}", subscriptionIdProducerInToRenew);
		}
	}
}
