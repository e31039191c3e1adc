package com.galtador.hv.sdk.connector.api.notification.producer;

import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.UUID;

/**
 * Subscription lifecycle callback class.
 * Used by the application to configure a call back called on subscription lifecycle events (start and stop).
 */
public interface INotificationProducerCallback {
    
    /**
     * Method called on subscription start request reception.
     *
     * @param subscriptionId the subscription ID
     * @param entitySelectionQuery the selection query whose entity matching is the subscription target
     */
    void onStartSubscriptionReception(UUID subscriptionId, FilterType entitySelectionQuery);
    
    /**
     * Method called on subscription stop request reception.
     * The subscription has been removed from the subscriber list. Notifications will not anymore be sent to the subscriber.
     * 
     * @param subscriptionId the subscription ID
     * @param stopReason the reason for subscription end
     */
    void onStopSubscriptionReception(UUID subscriptionId, SubscriptionStopReason stopReason);
}
