package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Type of the HV Subscription
 *
 */
public enum SubscriptionType
{
    /**
     * Subscription type for consumer role (HV Consumers) <br>
     * /!\ Must always have the value 0 /!\
     */
    CONSUMER,

    /**
     * Subscription type for producer role
     */
    PRODUCER;

}
