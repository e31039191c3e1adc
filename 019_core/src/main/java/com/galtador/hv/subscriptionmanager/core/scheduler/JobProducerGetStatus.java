/*
 * Quartz job that sends a GetSubscriptionStatus request for each producer subscription picked by
 * SelectorProducerGetStatus. executeNonMisfired finds the communication manager for the trigger's
 * broker node, selects the matching producer subscriptions and queues one task per subscription on
 * the SP executor. Each task rechecks isPresentInCache, because a subscription can be removed
 * between selection and execution, and then calls getSubscriptionStatus. That method maps the
 * incoming subscription id to the outgoing one, sends the request through the endpoint found by
 * the producer linker and counts it. If anything in the send throws, it marks the producer state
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
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionProducerManager;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.selector.ISubscriptionDataSelector;
import com.galtador.hv.subscriptionmanager.core.selector.SelectorProducerGetStatus;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.quartz.JobExecutionContext;
import org.quartz.JobExecutionException;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Get status subscription job
 * 
 * 
 */
public class JobProducerGetStatus extends JobSubscriptionAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger(JobProducerGetStatus.class);

	@Override
	public void executeNonMisfired(final JobExecutionContext context) throws JobExecutionException {
		// Retrieve the class name
		final String jobClassName = getJobName(JobProducerGetStatus.class);

		LOGGER.trace("execute:[{}] - START ", jobClassName);

		// The node id comes from the trigger's data map, so each trigger ties this job to one
		// broker node.
		String quartzBrokerNodeId = context.getTrigger().getJobDataMap().getString("BROKER_NODE_ID");

		// A null manager means this node is unknown to the SchedulerContainer; the run then only
		// logs an error.
		final ISubCommManager communicationManager = SchedulerContainer.getInstance().getSubscriptionCommunicationManager(quartzBrokerNodeId);

		if (communicationManager != null) {

			final ISubscriptionProducerManager producer = communicationManager.getSubscriptionManager().getProducer();
			final ISubscriptionConfiguration subscriptionConfiguration = communicationManager.getSubscriptionManager().getConfiguration();

			// The selector is built from configuration alone. Which subscriptions it picks is
			// decided inside SelectorProducerGetStatus.
			final ISubscriptionDataSelector selector = new SelectorProducerGetStatus(subscriptionConfiguration);

			final Map<String, ISubscriptionData> toReturn = producer.getCurrentSubscriptionDataProducerWithSelector(selector);

			// A copy of the ids kept only for the debug log, which is skipped when nothing is
			// selected.
			final Set<String> listSubscriptionIdsInProducerGetStatus = new LinkedHashSet<String>(toReturn.keySet());
			if (listSubscriptionIdsInProducerGetStatus.size() > 0) {
				LOGGER.debug("execute:[{}] - listSubscriptionIdsInProducerGetStatus=[{}]", jobClassName, listSubscriptionIdsInProducerGetStatus);
			}

			final ISubscriptionExecutorService executorService = communicationManager.getExecutorService();
			for (final ISubscriptionData subscriptionDataProducer : toReturn.values()) {

				executorService.getExecutorServiceSP().execute(new HvRunnable() {

					@Override
					public void run() {
						// Checked when the task runs, not when it is queued, so a subscription
						// removed in between gets no request.
						if (subscriptionDataProducer.isPresentInCache()) {
							getSubscriptionStatus(communicationManager, subscriptionDataProducer);
						} else {
							LOGGER.info("getSubscriptionStatus - SubscriptionDataProducer=[{}] not sent as it is removed", subscriptionDataProducer);
						}
					}

					public String getDescription() {
						return "SP-executeNonMisfired-getSubscriptionStatus";
					}
				});
			}
		} else {
			LOGGER.error("execute:[{}] - communicationManager is null for quartzBrokerNodeId=[{}]", jobClassName, quartzBrokerNodeId);
		}

		LOGGER.trace("execute:[{}] - END ", jobClassName);
	}

	/**
	 * Send a get subscription status message to the producer
	 * 
	 * @param communicationManager
	 * @param subscriptionDataProducer
	 */
	private void getSubscriptionStatus(final ISubCommManager communicationManager, ISubscriptionData subscriptionDataProducer) {
		final ISubscriptionMapContainer mapContainer = communicationManager.getSubscriptionManager().getMapContainer();
		final ISubCommProducerLinker producerLinker = communicationManager.getProducerLinker();

		final String subscriptionIdProducerIn = subscriptionDataProducer.getSubscriptionId();
		// The selected data carries the incoming id, but the request must carry the id mapped to
		// it in the out-per-in correlation map. With no entry, only a warning is logged and no
		// request is sent.
		final String subscriptionIdProducerOut = mapContainer.getSubscriptionIdCorrelationOutPerIn().get(subscriptionIdProducerIn);

		if (subscriptionIdProducerOut != null) {
			LOGGER.debug("getSubscriptionStatus subscriptionIdProducerIn=[{}] - subscriptionIdProducerOut=[{}]", subscriptionIdProducerIn, subscriptionIdProducerOut);

			final GetSubscriptionStatus createGetSubscriptionStatus = WSNotificationTools.createGetSubscriptionStatus(subscriptionIdProducerOut);
			// The endpoint is chosen per subscription by the producer linker. When it is null, an
			// error is logged and the subscription state is left unchanged.
			final NotificationProducer notificationProducer = producerLinker.getNotificationProducerPerSubscriptionData(subscriptionDataProducer);
			if (notificationProducer != null) {
				try {
					// The counter and monitorMsg run before the remote call, so they count
					// attempts, including calls that then throw.
					mapContainer.getStatContainer().getNbMsgProducerGetStatus().getAndIncrement();
					SubscriptionXmlTools.monitorMsg(mapContainer, "SP-getSubscriptionStatus");
					notificationProducer.getSubscriptionStatus(createGetSubscriptionStatus);
				} catch (Exception e) {
					// Any exception from the counter, the monitor or the remote call lands here.
					// It is logged as a warning, and the producer subscription is set to
					// GROUP_FAILURE.
					LOGGER.warn(e.getMessage(), e);
					// Update the state of the producer to failure
					communicationManager.getSubscriptionNotifyManager().updateProducerSubscriptionState(subscriptionDataProducer, GroupState.GROUP_FAILURE);
				}
			} else {
				LOGGER.error("notificationProducer is null for subscriptionDataProducer=[{}]", subscriptionDataProducer);
			}
		} else {
			LOGGER.warn("getSubscriptionStatus - cannot find subscriptionIdProducerOut for subscriptionIdProducerIn=[{}]", subscriptionIdProducerIn);
		}
	}
}
