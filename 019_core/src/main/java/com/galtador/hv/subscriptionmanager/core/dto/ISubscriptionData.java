package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToConsumerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionTransactionState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;

import java.io.Serializable;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Defines the attributes of a Subscription.
 */
public interface ISubscriptionData extends Serializable {

    /**
     * Returns the SubscriptionId which identifies the Subscription.
     *
     * @return SubscriptionId of the Subscription
     */
    public String getSubscriptionId();

    /**
     * Returns the NodeId of this node.
     *
     * @return NodeId of the Node
     */
    public String getSourceNodeId();

    /**
     * Returns the NodeId of the Producer of notification.
     *
     * @return NodeId of the Node
     */
    public String getTargetedNodeId();

    /**
     * Returns the type of subscription.
     *
     * @return the SubscriptionType.
     */
    public SubscriptionType getSubscriptionType();

    /**
     * Returns the time of the last Renew Subscription Manager compute.
     *
     * @return Corresponds of the last renew computed.
     */
    public XMLGregorianCalendar getSubscriptionLastRenewTime();

    /**
     * Returns the time of the subscription request of the consumer.
     *
     * @return Date of the subscription.
     */
    public XMLGregorianCalendar getSubscriptionRequestTime();

    /**
     * Returns the TopicContent that contains the resources subscribed .
     *
     * @return the TopicContent of the subscription.
     */
    public ITopicContent getTopicContent();

    /**
     * Returns the status of the subscription.
     *
     * @return the Transaction State
     */
    public SubscriptionTransactionState getTransactionState();

    /**
     * Returns the UnSubscribe time request for the subscription.
     *
     * @return the UnSubscribe time request for the subscription.
     */
    public XMLGregorianCalendar getUnsubscriptionRequestTime();

    /**
     * Returns the SubscriptionTerminationTime for the subscription.
     *
     * @return the SubscriptionTerminationTime for the subscription.
     */
    public XMLGregorianCalendar getSubscriptionTerminationTime();

    public SubscriptionToProducerState getSubscriptionToProducerState();

    public String getConsumerAddressURI();

    public XMLGregorianCalendar getLastSendingProducerStateChange();

    /**
     * The filter inside is the one stored by DialectInfo.setQuery. Its first DOM Element may
     * already have been moved to the end of the content list and wrapped.
     */
    public DialectInfo getDialectInfo();

    public SubscriptionToConsumerState getSubscriptionConsumerState();

    /**
     * This reports whether the producer side has failed at least once for this subscription.
     */
    public boolean isProducerFailedOnce();

    public String getProducerAddressURI();

    /**
     * This tells whether the subscription is currently held in the cache.
     */
    public boolean isPresentInCache();

}
