package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Lifecycle of subscriptions.
 *
 */
@Deprecated
public enum SubscriptionState
{
    /**
     * Just generated subscription: not yet registered
     */
    GENERATED_NOT_REGISTERED, REGISTERED, DESTROYING, DESTROYED;
}
