package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Policy to send the notification list to local consumers
 *
 */
public enum RoutingConsumerPolicy
{
    /*
     * notify local consumers by getting the list of notified consumers sent back by the producer
     */
    NOTIFY_FROM_PRODUCER,

    /*
     * Notify local consumers by getting the list of consumers from the data service
     */
    NOTIFICATION_LIST_FROM_DS,

    /**
     * All local consumers must be removed from the cache (to make consumer being invalidated)
     */
    NOTIFICATION_LIST_INVALIDATION;

}
