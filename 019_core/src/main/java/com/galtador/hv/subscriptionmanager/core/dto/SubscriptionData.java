/*
 * Holds the state of one subscription: its ids, the consumer and producer endpoints, dialect info,
 * request, renew and termination times, and where it stands toward its producer and consumer.
 * Readers see it through the ISubscriptionData getters, while the public setters fill it in, each
 * storing its argument unchanged and without checks. Only getTopicContent derives its value, by
 * reading through the held DialectInfo, so that field must be set before the call. Three fields
 * start with defaults instead of null: transaction state OK, consumer state NOTIFY_PENDING and the
 * in-cache flag true.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToConsumerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionToProducerState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionTransactionState;
import com.galtador.hv.subscriptionmanager.core.enums.SubscriptionType;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Implementation of the subscription data from subscription data interfaces
 *
 */
public class SubscriptionData implements ISubscriptionData
{

    /**
     * Version stamp for Java serialization; changing it makes instances written with the old value
     * fail to read back.
     */
    private static final long serialVersionUID = 3018631898690015575L;

    private String subscriptionId_;

    private String sourceNodeId_;

    private String targetedNodeId_;

    private String consumerAddressURI_;

    private String producerAddressURI_;

    private DialectInfo dialectInfo_;

    /**
     * These calendar fields have no defaults, so each stays null until its setter runs.
     */
    private XMLGregorianCalendar subscriptionRequestTime_;

    private XMLGregorianCalendar unsubscriptionRequestTime_;

    private XMLGregorianCalendar subscriptionLastRenewTime_;

    private XMLGregorianCalendar subscriptionTerminationTime_;

    /**
     * Starts at OK, so a new object reports no subscribe or unsubscribe operation in progress
     * until the setter changes it.
     */
    private SubscriptionTransactionState transactionState_ = SubscriptionTransactionState.OK;

    private XMLGregorianCalendar lastSendingProducerStateChange_;

    /**
     * Null until set; there is no default type.
     */
    private SubscriptionType subscriptionType_;

    /**
     * Null until set, unlike the consumer state below, so code comparing it must allow for null.
     */
    private SubscriptionToProducerState subscriptionToProducerState_;

    /**
     * Starts at NOTIFY_PENDING, so a new subscription counts as not yet notified to its consumer
     * until it is set to NOTIFY_OK.
     */
    private SubscriptionToConsumerState subscriptionConsumerState_ = SubscriptionToConsumerState.NOTIFY_PENDING;

    /*
     * specify if the subscription on the producer layer have failed once.
     */
    private boolean producerFailedOnce_;

    /*
     * Let the subscription manager know if presents in the cache
     */
    private boolean presentInCache_ = true;


    /**
     * {@inheritDoc}
     */
    @Override
    public boolean isPresentInCache()
    {
        // True from construction and changed only through setPresentInCache.
        return presentInCache_;
    }

    public void setPresentInCache(boolean presentInCache)
    {
        presentInCache_ = presentInCache;
    }

    @Override
    public String getProducerAddressURI()
    {
        return producerAddressURI_;
    }

    public void setProducerAddressURI(String producerAddressURI)
    {
        producerAddressURI_ = producerAddressURI;
    }

    @Override
    public boolean isProducerFailedOnce()
    {
        // False until a caller sets it; the class itself never clears it, so it keeps the last
        // value given.
        return producerFailedOnce_;
    }

    public void setProducerFailedOnce(boolean producerFailedOnce)
    {
        producerFailedOnce_ = producerFailedOnce;
    }

    @Override
    public DialectInfo getDialectInfo()
    {
        return dialectInfo_;
    }

    public void setDialectInfo(DialectInfo dialectInfo)
    {
        dialectInfo_ = dialectInfo;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SubscriptionToConsumerState getSubscriptionConsumerState()
    {
        return subscriptionConsumerState_;
    }

    public void setSubscriptionConsumerState(SubscriptionToConsumerState subscriptionConsumerState)
    {
        // Accepts null, after which the getter returns null instead of the initial NOTIFY_PENDING
        // default.
        subscriptionConsumerState_ = subscriptionConsumerState;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XMLGregorianCalendar getLastSendingProducerStateChange()
    {
        return lastSendingProducerStateChange_;
    }

    public void setLastSendingProducerStateChange(XMLGregorianCalendar lastSendingProducerStateChange)
    {
        lastSendingProducerStateChange_ = lastSendingProducerStateChange;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getConsumerAddressURI()
    {
        return consumerAddressURI_;
    }

    public void setConsumerAddressURI(String consumerAddressURI)
    {
        consumerAddressURI_ = consumerAddressURI;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XMLGregorianCalendar getUnsubscriptionRequestTime()
    {
        return unsubscriptionRequestTime_;
    }

    public void setUnsubscriptionRequestTime(XMLGregorianCalendar unsubscriptionRequestTime)
    {
        unsubscriptionRequestTime_ = unsubscriptionRequestTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SubscriptionTransactionState getTransactionState()
    {
        return transactionState_;
    }

    public void setTransactionState(SubscriptionTransactionState transactionState)
    {
        // Accepts null, which replaces the OK default; getTransactionState then returns null.
        transactionState_ = transactionState;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XMLGregorianCalendar getSubscriptionTerminationTime()
    {
        return subscriptionTerminationTime_;
    }

    public void setSubscriptionTerminationTime(XMLGregorianCalendar subscriptionTerminationTime)
    {
        subscriptionTerminationTime_ = subscriptionTerminationTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SubscriptionToProducerState getSubscriptionToProducerState()
    {
        return subscriptionToProducerState_;
    }

    public void setSubscriptionToProducerState(SubscriptionToProducerState subscriptionToProducerState)
    {
        subscriptionToProducerState_ = subscriptionToProducerState;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSubscriptionId()
    {
        return subscriptionId_;
    }

    public void setSubscriptionId(String subscriptionId)
    {
        // Any string, including null or one already used by another subscription, is stored as
        // given; no uniqueness is checked here.
        subscriptionId_ = subscriptionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getSourceNodeId()
    {
        return sourceNodeId_;
    }

    public void setSourceNodeId(String sourceNodeId)
    {
        sourceNodeId_ = sourceNodeId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String getTargetedNodeId()
    {
        return targetedNodeId_;
    }

    public void setTargetedNodeId(String targetedNodeId)
    {
        targetedNodeId_ = targetedNodeId;
    }

    @Override
    public ITopicContent getTopicContent()
    {
        // Delegates to the held dialect info instead of storing topic content, so it throws
        // NullPointerException while dialectInfo_ is still null.
        return dialectInfo_.getTopicContent();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XMLGregorianCalendar getSubscriptionRequestTime()
    {
        return subscriptionRequestTime_;
    }

    public void setSubscriptionRequestTime(XMLGregorianCalendar subscriptionRequestTime)
    {
        // Stores the caller's calendar object itself; XMLGregorianCalendar is mutable, so later
        // changes made through the caller's reference, or through the one the getter returns,
        // alter this subscription's time too. The other calendar setters behave the same way.
        subscriptionRequestTime_ = subscriptionRequestTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public XMLGregorianCalendar getSubscriptionLastRenewTime()
    {
        return subscriptionLastRenewTime_;
    }

    public void setSubscriptionLastRenewTime(XMLGregorianCalendar subscriptionLastRenewTime)
    {
        subscriptionLastRenewTime_ = subscriptionLastRenewTime;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SubscriptionType getSubscriptionType()
    {
        return subscriptionType_;
    }

    public void setSubscriptionType(SubscriptionType subscriptionType)
    {
        subscriptionType_ = subscriptionType;
    }



    @Override
    public String toString()
    {
        // Names each field with its raw value, printing null for unset ones; dialectInfo_ and the
        // calendars appear through their own toString.
        return "SubscriptionData [subscriptionId_=" + subscriptionId_ + ", sourceNodeId_=" + sourceNodeId_
                + ", targetedNodeId_=" + targetedNodeId_ + ", consumerAddressURI_=" + consumerAddressURI_
                + ", producerAddressURI_=" + producerAddressURI_ + ", dialectInfo_=" + dialectInfo_
                + ", subscriptionRequestTime_=" + subscriptionRequestTime_ + ", unsubscriptionRequestTime_="
                + unsubscriptionRequestTime_ + ", subscriptionLastRenewTime_=" + subscriptionLastRenewTime_
                + ", subscriptionTerminationTime_=" + subscriptionTerminationTime_ + ", transactionState_="
                + transactionState_ + ", lastSendingProducerStateChange_=" + lastSendingProducerStateChange_
                + ", subscriptionType_=" + subscriptionType_ + ", subscriptionToProducerState_="
                + subscriptionToProducerState_ + ", subscriptionConsumerState_=" + subscriptionConsumerState_
                + ", producerFailedOnce_=" + producerFailedOnce_ + ", presentInCache_=" + presentInCache_ + "]";
    }


}
