package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * <p>
 * Describes the different node types
 * </p>
 *
 */
public enum SubscriptionNodeType
{
    /**
     * broker node
     */
    BROKER,

    /**
     * consumer node
     */
    CONSUMER,

    /**
     * producer node
     */
    PRODUCER;

}
