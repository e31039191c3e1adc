package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * State of the broker regarding the subscription to producer. <br>
 * </br> Describes the state of the subscription to producer.
 *
 */
public enum SubscriptionToProducerState
{
    /*
     * subscription has not been sent
     */
    NOT_SENT,

    /*
     * Subcription sent, waiting for the ack from the producer
     */
    SENT_WAITING,

    /**
     * Subscription was sent correctly
     */
    SENT_OK,

    /**
     * Subscription was not sent
     */
    SENT_FAILED;

}
