/*
 * Sends subscribe, get-status and unsubscribe requests from this broker to notification producers
 * and records what comes back. Registration and unregistration run on the caller's thread through
 * the subscription manager's producer manager. The network calls are queued on the SP executor, so
 * callers return without waiting for a producer. A subscribe is sent, the producer's returned id
 * is mapped onto the local id, the group state is updated through the notify manager, and then a
 * first GetSubscriptionStatus follows. Before each unsubscribe is sent, its producer-side id is
 * put into a map that isOldSubscription reads. Both setters must be called before any task runs,
 * because the linker and notify manager are used without null checks.
 */
package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.execution.HvRunnable;
import com.galtador.hv.common.tools.LRUCache;
import com.galtador.hv.core.tools.communication.notification.SubscriptionRoutingInfo;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.dto.DialectInfo;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubProducerSource;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubProducerSource;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.CorrelationException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.exception.InvalidSubscriptionIdException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionUnknownException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionProducerManager;
import com.galtador.hv.subscriptionmanager.core.manager.SubscriptionDataCreator;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubResponse;
import com.galtador.hv.subscriptionmanager.core.result.ResultSubscribe;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.subscriptionmanager.core.result.UnregisterResult;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionXmlTools;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;

import java.util.Collections;
import java.util.Map;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Holds no lock of its own, and several executor tasks can run its methods at once. The only
 * mutable collection is wrapped with Collections.synchronizedMap.
 */
public class SubCommProducerManager implements ISubCommProducerManager {

    private static final Logger LOGGER = LoggerFactory.getLogger(SubCommProducerManager.class);

    private final ISubscriptionManager subscriptionManager_;

    /**
     * Resolves the NotificationProducer endpoint for a given subscription. When it returns null,
     * each send logs an error and makes no call.
     */
    private ISubCommProducerLinker producerLinker_;
    private ISubCommNotifyManager subscriptionNotifyManager_;

    private final ISubscriptionExecutorService executorService_;

    // Producer-side subscription ids for which an unsubscribe has been sent
    private final Map<String, Boolean> oldSubscriptions_ = Collections.synchronizedMap(new LRUCache<String, Boolean>(5000));

    /**
     * Rejects a null manager or executor with SubscriptionInitException so that every later method
     * can use them without checks. The linker and notify manager are supplied afterwards through
     * the setters.
     */
    public SubCommProducerManager(ISubscriptionManager subscriptionManager, ISubscriptionExecutorService executorService)
            throws SubscriptionInitException {
        super();
        if (subscriptionManager == null) {
            throw new SubscriptionInitException("subscriptionManager is null");
        }
        if (executorService == null) {
            throw new SubscriptionInitException("executorService is null");
        }

        this.subscriptionManager_ = subscriptionManager;
        this.executorService_ = executorService;
    }

    public void setProducerLinker(ISubCommProducerLinker producerLinker) {
        this.producerLinker_ = producerLinker;
    }

    public void setSubscriptionNotifyManager(ISubCommNotifyManager subscriptionNotifyManager) {
        this.subscriptionNotifyManager_ = subscriptionNotifyManager;
    }

    /**
     * Builds the local record of a subscription to a producer. The dialect is parsed from the
     * incoming Subscribe by the consumer manager's static helper. A new id comes from the
     * generator's getUidProducer, and the source node is this broker's node id from configuration.
     * Any of the declared Topic exceptions propagates to the caller and nothing is registered.
     */
    private ISubscriptionData createSubscriptionDataProducerFromSubscribe(Subscribe subscribeRequest,
                                                                          String targetNodeId,
                                                                          String producerAddressURI)
            throws TopicException, TopicExpressionException, TopicExpressionUnknownException,
            TopicWhereException, TopicSelectException, TopicFromException, TopicBusinessException,
            TopicDomQueryException {

        IPluginListContainer pluginListContainer = this.subscriptionManager_.getPluginListContainer();
        ISubscriptionConfiguration subscriptionConfiguration = this.getMapContainer().getSubscriptionConfiguration();

        DialectInfo dialectInfo = SubCommConsumerManager.getDialectInfoFromSubscribeRequest(subscribeRequest, pluginListContainer);

        String subscriptionId = this.getMapContainer().getGenerator().getUidProducer();
        String sourceId = subscriptionConfiguration.getBrokerNodeId();

        ISubscriptionData subscriptionData = SubscriptionDataCreator.createSubscriptionDataProducer(
                subscriptionId,
                sourceId, targetNodeId,
                dialectInfo, subscriptionConfiguration, producerAddressURI);

        return subscriptionData;
    }

    /**
     * Returns the new subscription data at once; the producer's answer is handled later on the
     * executor thread.
     */
    @Override
    public ISubscriptionData registerAndSendSubscription(Subscribe subscribeRequest,
                                                         String targetNodeId,
                                                         String producerAddressURI)
            throws TopicException, DateException, TopicExpressionException, TopicExpressionUnknownException,
            TopicWhereException, TopicSelectException, TopicFromException, ConsumerAddressException,
            TopicBusinessException, TopicDomQueryException {

        final ISubscriptionData subscriptionProducerData = createSubscriptionDataProducerFromSubscribe(
                subscribeRequest,
                targetNodeId,
                producerAddressURI);

        // Registration must happen before the task is queued, because sendSubscribeProducer skips
        // any data that isPresentInCache reports as absent.
        subscriptionManager_.getProducer().registerSubscription(subscriptionProducerData);

        this.executorService_.getExecutorServiceSP().execute(new HvRunnable() {

            @Override
            public void run() {
                sendSubscribeProducer(subscriptionProducerData, SubProducerSource.PRODUCER_SUBSCRIPTION);
            }

            public String getDescription() {
                return "SP-registerAndSendSubscription-sendSubscribeProducer";
            }
        });

        return subscriptionProducerData;
    }

    /**
     * A null unregister result is turned into a CorrelationException for the caller, and nothing
     * is queued. The Unsubscribe uses the producer-side id taken from the result, not the local id
     * passed in.
     */
    @Override
    public void unregisterAndSendUnsubscription(String subscriptionIdProducerIn)
            throws CorrelationException, InvalidSubscriptionIdException {
        final UnregisterResult unregisterResult = subscriptionManager_.getProducer().unregisterSubscription(subscriptionIdProducerIn);
        if (unregisterResult != null) {
            this.executorService_.getExecutorServiceSP().execute(new HvRunnable() {

                @Override
                public void run() {
                    sendUnsubscribeProducer(unregisterResult.getSubscriptionProducerData(), unregisterResult.getSubscriptionIdProducerOut(),
                            UnsubProducerSource.PRODUCER_UNSUBSCRIPTION);
                }

                public String getDescription() {
                    return "SP-unregisterAndSendUnsubscription-sendUnsubscribeProducer";
                }
            });
        } else {
            throw new CorrelationException("unregisterResult is null");
        }
    }

    /**
     * Looked up from the subscription manager on each call rather than kept in a field.
     */
    private ISubscriptionMapContainer getMapContainer() {
        return this.subscriptionManager_.getMapContainer();
    }

    /**
     * The consumer address in the request is the one stored on the subscription data, so the
     * producer sends notifications there. The routing info carries the stored source and target
     * node ids unchanged.
     */
    private Subscribe createSubscribeRequestToProducer(ISubscriptionData subscriptionData) {
        String currentBrokerConsumerUri = subscriptionData.getConsumerAddressURI();
        FilterType filterType = subscriptionData.getDialectInfo().getQuery();
        XMLGregorianCalendar terminationTime = subscriptionData.getSubscriptionTerminationTime();

        SubscriptionRoutingInfo subscriptionRoutingInfo = new SubscriptionRoutingInfo();
        subscriptionRoutingInfo.setSourceNodeId(subscriptionData.getSourceNodeId());
        subscriptionRoutingInfo.setTargetNodeId(subscriptionData.getTargetedNodeId());

        Subscribe subscribeRequest = WSNotificationTools.createSubscribe(currentBrokerConsumerUri, filterType, terminationTime, subscriptionRoutingInfo);

        return subscribeRequest;
    }

    /**
     * Returns null when no endpoint is found. The statistic counter and monitorMsg are touched
     * only when a call is really made. Faults from the web service call propagate to
     * sendSubscribeProducerNoCheck, which logs them.
     */
    private SubscribeResponse sendSubscribeProducerGenerated(ISubscriptionData subscriptionData) throws Exception {
        LOGGER.info("Send SUBSCRIBE for subscription data : [{}]", subscriptionData);

        Subscribe subscribeProducer = createSubscribeRequestToProducer(subscriptionData);

        SubscribeResponse toReturn = null;

        NotificationProducer notificationProducer = producerLinker_.getNotificationProducerPerSubscriptionData(subscriptionData);

        if (notificationProducer != null) {
            this.getMapContainer().getStatContainer().getNbMsgProducerSubscribe().getAndIncrement();
            SubscriptionXmlTools.monitorMsg(this.getMapContainer(), "SP-subscribe");
            toReturn = notificationProducer.subscribe(subscribeProducer);
        } else {
            LOGGER.error("Send SUBSCRIBE - notificationProducer is null for subscriptionDataProducer=[{}]", subscriptionData);
        }

        return toReturn;
    }

    /**
     * Asks for status under the producer-side id taken from the mapped subscribe result, not under
     * the local id. Faults propagate to the caller.
     */
    private GetSubscriptionStatusResponse sendGetSubscriptionStatusProducer(ISubscriptionData subscriptionData, ResultSubResponse resultSubscribeResponse)
            throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault {
        LOGGER.info("Send GETSTATUS for subscription data : [{}]", subscriptionData);

        String subscriptionIdProducerOut = resultSubscribeResponse.getSubscriptionIdProducerOut();

        GetSubscriptionStatus getSubscriptionStatus = WSNotificationTools.createGetSubscriptionStatus(subscriptionIdProducerOut);

        GetSubscriptionStatusResponse toReturn = null;

        NotificationProducer notificationProducer = producerLinker_.getNotificationProducerPerSubscriptionData(subscriptionData);

        if (notificationProducer != null) {
            this.getMapContainer().getStatContainer().getNbMsgProducerGetStatus().getAndIncrement();
            SubscriptionXmlTools.monitorMsg(this.getMapContainer(), "SP-getSubscriptionStatus");
            toReturn = notificationProducer.getSubscriptionStatus(getSubscriptionStatus);
        } else {
            LOGGER.error("Send GETSTATUS - notificationProducer is null for subscriptionDataProducer=[{}]", subscriptionData);
        }

        return toReturn;
    }

    /**
     * Queues one task for each producer subscription created by a consumer subscribe, tagged
     * CONSUMER_SUBSCRIPTION. An empty map queues nothing.
     */
    @Override
    public void sendSubscribeProducerGenerated(ResultSubscribe resultSubscribe) {
        for (final ISubscriptionData subscriptionData : resultSubscribe.getSubscriptionDataProducerGenerated().values()) {
            this.executorService_.getExecutorServiceSP().execute(new HvRunnable() {

                @Override
                public void run() {
                    sendSubscribeProducer(subscriptionData, SubProducerSource.CONSUMER_SUBSCRIPTION);
                }

                public String getDescription() {
                    return "SP-sendSubscribeProducerGenerated-sendSubscribeProducer";
                }
            });
        }
    }

    /**
     * Two guards run before sending. If the data is no longer in the cache, for example because it
     * was unregistered while the task waited, nothing is sent. If setSubscriptionAsSending returns
     * false, the log reads the state as already SENT_WAITING, and no second request goes out.
     */
    @Override
    public void sendSubscribeProducer(ISubscriptionData subscriptionData, SubProducerSource source) {
        if (subscriptionData.isPresentInCache()) {
            LOGGER.info("sendSubscribeProducer - SubscriptionDataProducer=[{}] - source=[{}]", subscriptionData, source);

            String subscriptionIdProducerIn = subscriptionData.getSubscriptionId();

            boolean changedState = subscriptionManager_.getProducer().setSubscriptionAsSending(subscriptionIdProducerIn);
            if (changedState) {
                this.sendSubscribeProducerNoCheck(subscriptionData);
            } else {
                LOGGER.info("sendSubscribeProducer - PRODUCER Subscription state is already as SENT_WAITING - SubscriptionDataProducer=[{}]",
                        subscriptionData);
            }
        } else {
            LOGGER.info("sendSubscribeProducer - SubscriptionDataProducer=[{}] not sent as it is removed", subscriptionData);
        }
    }

    /**
     * Maps the outcome to a group state in three cases. If there is no response, because no
     * endpoint was found or the call threw, the state is GROUP_FAILURE with the extra false
     * argument. If there is a response and the id was mapped, the state is GROUP_OK, or
     * GROUP_REVALID when isFailedOnce is true. If there is a response but no mappable id, the
     * state is GROUP_OK and no status request is sent.
     */
    private void sendSubscribeProducerNoCheck(ISubscriptionData subscriptionData) {

        SubscribeResponse response = null;
        try {
            response = sendSubscribeProducerGenerated(subscriptionData);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        }

        if (response != null) {
            ResultSubResponse resultSubscribeResponse = manageSubscribeResponse(subscriptionData, response);

            // A null result counts as not failed. For example, a response whose reference yields
            // no id still gives GROUP_OK.
            boolean failedOnce = (resultSubscribeResponse != null) && resultSubscribeResponse.isFailedOnce();
            GroupState state = failedOnce ? GroupState.GROUP_REVALID : GroupState.GROUP_OK;

            subscriptionNotifyManager_.updateProducerSubscriptionState(subscriptionData, state);

            // The status response is discarded, and a failure here is only logged as a warning.
            // The group state set above stays as it is.
            if (resultSubscribeResponse != null) {
                try {
                    sendGetSubscriptionStatusProducer(subscriptionData, resultSubscribeResponse);
                } catch (Exception e) {
                    LOGGER.warn(e.getMessage(), e);
                }
            } else {
                LOGGER.warn("sendSubscribeProducer - Cannot send First GetSubscriptionStatus as no result is available for Subscription response");
            }
        } else {
            LOGGER.warn("Error sending subscription [{}], response is null", subscriptionData);
            GroupState state = GroupState.GROUP_FAILURE;
            subscriptionNotifyManager_.updateProducerSubscriptionState(subscriptionData, state, false);
        }

    }

    /**
     * Records the producer's id (Out) against the local id (In) through the producer manager.
     * Returns null when the response carries no id, or when the manager rejects the local id with
     * InvalidSubscriptionIdException, which is logged as a warning.
     */
    private ResultSubResponse manageSubscribeResponse(
            ISubscriptionData subscriptionData, SubscribeResponse response) {
        String subscriptionIdProducerOut = getSubscriptionIdProducerOutFromSubscribeResponse(response);
        String subscriptionIdProducerIn = subscriptionData.getSubscriptionId();

        ResultSubResponse toReturn = null;
        if (subscriptionIdProducerOut != null) {
            try {
                toReturn = getSubscriptionProducerManager().receivedSubscriptionIdFromProducer(subscriptionIdProducerIn, subscriptionIdProducerOut);
            } catch (InvalidSubscriptionIdException e) {
                LOGGER.warn(e.getMessage());
            }
        } else {
            LOGGER.error("Error sending subscriptionIdProducerIn [{}], subscriptionIdProducerOut is null", subscriptionIdProducerIn);
        }

        return toReturn;
    }

    /**
     * The producer-side id is read from the subscription reference in the response, not from any
     * other field.
     */
    private String getSubscriptionIdProducerOutFromSubscribeResponse(SubscribeResponse response) {
        String toReturn = WSNotificationTools.getSubscriptionIdentifier(response.getSubscriptionReference());
        return toReturn;
    }

    /**
     * Delegates to the subscription manager on every call, so it always reflects that manager's
     * current producer manager.
     */
    public ISubscriptionProducerManager getSubscriptionProducerManager() {
        return this.subscriptionManager_.getProducer();
    }

    /**
     * Queues one unsubscribe task for each producer subscription left with no consumers. A null
     * map logs an error and queues nothing.
     */
    @Override
    public void sendUnsubscribeProducer(ResultUnsubscribe resultUnsubscribe) {
        Map<String, ISubscriptionData> listSubscriptionDataProducer = resultUnsubscribe.getSubscriptionDataProducerWithNoMoreConsumers();

        if (listSubscriptionDataProducer != null) {
            for (final ISubscriptionData subscriptionDataProducerOut : listSubscriptionDataProducer.values()) {
                final String subscriptionIdProducerIn = subscriptionDataProducerOut.getSubscriptionId();
                // The producer-side id is looked up on the calling thread before queuing. A null
                // id means the producer never returned an id for that subscription, so the task
                // only logs and sends nothing.
                final String subscriptionIdProducerOut = resultUnsubscribe.getListSubscriptionsIdProducersWithNoMoreConsumersOUTPerIN().get(subscriptionIdProducerIn);

                this.executorService_.getExecutorServiceSP().execute(new HvRunnable() {

                    @Override
                    public void run() {
                        if (subscriptionIdProducerOut != null) {
                            sendUnsubscribeProducer(subscriptionDataProducerOut, subscriptionIdProducerOut, UnsubProducerSource.CONSUMER_UNSUBSCRIPTION);
                        } else {
                            LOGGER.info("The internal subscription [{}] is not valid at this time, no need to unsubscribe to the producer",
                                    subscriptionIdProducerIn);
                        }
                    }

                    public String getDescription() {
                        return "SP-sendUnsubscribeProducer-sendUnsubscribeProducer";
                    }
                });
            }
        } else {
            LOGGER.error("getSubscriptionDataProducerWithNoMoreConsumers is null");
        }
    }

    /**
     * Builds the Unsubscribe from the producer-side id and catches every exception as a warning,
     * so executor tasks never end by throwing.
     */
    @Override
    public void sendUnsubscribeProducer(ISubscriptionData subscriptionDataProducerOut, String subscriptionIdProducerOut, UnsubProducerSource source) {
        Unsubscribe unsubscribeRequestProducer = WSNotificationTools.createUnsubscribe(subscriptionIdProducerOut);
        LOGGER.info("sendUnsubscribeProducer - subscriptionDataProducerOut=[{}] - subscriptionIdProducerOut=[{}] - source=[{}]",
                subscriptionDataProducerOut, subscriptionIdProducerOut, source);
        try {
            sendUnsubscribeProducer(unsubscribeRequestProducer, subscriptionDataProducerOut, subscriptionIdProducerOut);
        } catch (Exception e) {
            LOGGER.warn(e.getMessage(), e);
        }
    }

    /**
     * The id is marked old first, so isOldSubscription reports true even when no endpoint is found
     * or the call throws a fault. Faults propagate to the public overload, which logs them.
     */
    private void sendUnsubscribeProducer(Unsubscribe unsubscribeRequestProducer, ISubscriptionData subscriptionDataProducerOut, String subscriptionIdProducerOut)
            throws UnableToDestroySubscriptionFault, ResourceUnknownFault {
        LOGGER.info("Sending Unsubscribe : [{}] - subscriptionIdProducerOut=[{}]", subscriptionDataProducerOut, subscriptionIdProducerOut);
        // Concurrent unsubscribe tasks write here while isOldSubscription reads, which is why the
        // map is wrapped with synchronizedMap.
        oldSubscriptions_.put(subscriptionIdProducerOut, Boolean.TRUE);

        NotificationProducer notificationProducer = producerLinker_.getNotificationProducerPerSubscriptionData(subscriptionDataProducerOut);

        if (notificationProducer != null) {
            this.getMapContainer().getStatContainer().getNbMsgProducerUnsubscribe().getAndIncrement();
            SubscriptionXmlTools.monitorMsg(this.getMapContainer(), "SP-unsubscribe");
            notificationProducer.unsubscribe(unsubscribeRequestProducer);
        } else {
            LOGGER.error("notificationProducer is null for subscriptionDataProducer=[{}]", subscriptionDataProducerOut);
        }
    }

    /**
     * Returns true only for producer-side ids put by sendUnsubscribeProducer. An unknown id gives
     * false, so the result is never null.
     */
    @Override
    public boolean isOldSubscription(String subscriptionId) {
        Boolean toReturn = this.oldSubscriptions_.get(subscriptionId);
        return toReturn != null ? toReturn.booleanValue() : false;
    }
}
