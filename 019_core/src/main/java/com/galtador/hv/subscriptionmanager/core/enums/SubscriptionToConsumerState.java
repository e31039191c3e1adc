package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * State of the broker regarding the notification of the subscription to the consumer
 *
 */
public enum SubscriptionToConsumerState
{
    /*
     * Notifications sent to this consumer have failed (out of sync)
     */
    NOTIFY_PENDING,

    /*
     * ok
     */
    NOTIFY_OK

}
