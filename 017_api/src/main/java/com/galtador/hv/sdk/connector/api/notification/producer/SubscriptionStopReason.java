package com.galtador.hv.sdk.connector.api.notification.producer;

/**
 * Reason passed to onStopSubscriptionReception when a subscription ends.
 */
public enum SubscriptionStopReason {
    NORMAL,     // the subscription has been stopped by the subscriber
    EXPIRATION  // the subscription has not be re-subscribed after the expiration delay
}
