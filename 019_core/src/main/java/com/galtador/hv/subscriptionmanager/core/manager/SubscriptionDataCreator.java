package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.dto.DialectInfo;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionTransactionState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * SubscriptionDataCreator is a factory used to create an {@link ISubscriptionData} for consumers or producers received subscription
 */
public final class SubscriptionDataCreator
{
    /**
     * Only static factory methods are offered, so no instance can be created.
     */
    private SubscriptionDataCreator()
    {
    }

    /**
     * Create subscription data for received consumers subscriptions
     *
     * @param consumerNodeId the unique node id that is requesting a subscription to a producer
     * @param consumerAddressURI the consumer address to where notifications will be sent
     * @param dialectInfo the subscription's dialect info
     * @param subscriptionRequestTime the subscription creation date time
     * @param terminationTime the subscription termination date time
     * @param targetNodeId the unique node id of the client requested for subscription
     * @return a {@link SubscriptionData} for provided parameters
     */
    public static ISubscriptionData createSubscriptionDataConsumer(String consumerNodeId, String consumerAddressURI, DialectInfo dialectInfo,
            XMLGregorianCalendar subscriptionRequestTime, XMLGregorianCalendar terminationTime, String targetNodeId)
    {
        SubscriptionData toReturn = new SubscriptionData();
        // A consumer subscription is created without an id, unlike the producer variant, which
        // receives one from its caller.
        toReturn.setSubscriptionId(null);
        toReturn.setSourceNodeId(consumerNodeId);
        toReturn.setTargetedNodeId(targetNodeId);
        toReturn.setConsumerAddressURI(consumerAddressURI);
        // The producer address is not known yet for a consumer subscription, so it stays null.
        toReturn.setProducerAddressURI(null);
        toReturn.setDialectInfo(dialectInfo);
        toReturn.setSubscriptionType(SubscriptionType.CONSUMER);
        // Both consumer and producer subscriptions start as not yet sent to the producer, with the
        // state change stamped at creation time.
        toReturn.setSubscriptionToProducerState(SubscriptionToProducerState.NOT_SENT);
        toReturn.setLastSendingProducerStateChange(DateUtils.getCurrentXMLGregorianCalendar());
        toReturn.setTransactionState(SubscriptionTransactionState.OK);
        toReturn.setSubscriptionRequestTime(subscriptionRequestTime);
        toReturn.setUnsubscriptionRequestTime(null);
        // No renewal has happened yet, so the last renew time equals the request time, and both
        // setters receive the same calendar instance.
        toReturn.setSubscriptionLastRenewTime(subscriptionRequestTime);
        toReturn.setSubscriptionTerminationTime(terminationTime);
        return toReturn;
    }

    /**
     * Create subscription data for received producers subscriptions
     *
     * @param subscriptionId the subscription's unique id that has been generated when subscription request has been received
     * @param sourceNodeId the unique node id of the producer
     * @param targetNodeId the unique node id of the producer requested for subscription
     * @param dialectInfo the subscription's dialect info
     * @param subscriptionConfiguration subscription manager configuration
     * @param producerAddressURI the producer address
     * @return a {@link SubscriptionData} for provided parameters
     */
    public static ISubscriptionData createSubscriptionDataProducer(String subscriptionId, String sourceNodeId, String targetNodeId,
            DialectInfo dialectInfo, ISubscriptionConfiguration subscriptionConfiguration, String producerAddressURI)
    {
        SubscriptionData toReturn = new SubscriptionData();
        toReturn.setSubscriptionId(subscriptionId);
        toReturn.setSourceNodeId(sourceNodeId);
        toReturn.setTargetedNodeId(targetNodeId);
        // For a producer subscription, the consumer address comes from the configuration rather
        // than from a parameter.
        toReturn.setConsumerAddressURI(subscriptionConfiguration.getConsumerReferenceUri());
        toReturn.setProducerAddressURI(producerAddressURI);
        toReturn.setDialectInfo(dialectInfo);
        toReturn.setSubscriptionType(SubscriptionType.PRODUCER);
        toReturn.setSubscriptionToProducerState(SubscriptionToProducerState.NOT_SENT);
        // This clock read is separate from the request time read below, so the two values may
        // differ slightly.
        toReturn.setLastSendingProducerStateChange(DateUtils.getCurrentXMLGregorianCalendar());
        toReturn.setTransactionState(SubscriptionTransactionState.OK);
        // The current time is read once so that the request time, the last renew time and the
        // termination base all agree exactly.
        final XMLGregorianCalendar requestTime = DateUtils.getCurrentXMLGregorianCalendar();
        // The termination time is derived from this request time and the configured default
        // producer duration, not from a caller value.
        XMLGregorianCalendar terminationTime = SubscriptionDateTools.getDefaultTerminationTimeFromRequestTime(requestTime,
                subscriptionConfiguration.getSubscriptionProducerDefaultDuration());
        toReturn.setSubscriptionRequestTime(requestTime);
        toReturn.setUnsubscriptionRequestTime(null);
        toReturn.setSubscriptionLastRenewTime(requestTime);
        toReturn.setSubscriptionTerminationTime(terminationTime);
        return toReturn;
    }
}
