package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * State of the subscription
 *
 */
public enum SubscriptionTransactionState
{
    /**
     * The subscription is waiting for a result of a subscription operation.
     */
    PENDING_SUBSCRIPTION,

    /**
     * The subscription is waiting for a result of a unsubscription operation.
     */
    PENDING_UNSUBSCRIPTION,

    /**
     * Default state for a subscription
     */
    OK;
}
