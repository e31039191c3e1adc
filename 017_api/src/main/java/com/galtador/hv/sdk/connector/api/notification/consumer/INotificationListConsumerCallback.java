package com.galtador.hv.sdk.connector.api.notification.consumer;

import com.galtador.hv.data_v1.notification.list.NotificationList;

import java.util.UUID;

/**
 * NotificationList callback class.
 * Used by the application to configure a call back called after reception of notification list from hypervisor component.
 */
public interface INotificationListConsumerCallback {
    
    /**
     * Method called after a NotificationList reception.
     * If an error occurs while calling the callback, the producer will cancel the corresponding subscription.
     * 
     * @param subscriptionId the subscription UUID
     * @param notifications The notification list
     */
    void onNotificationListReception(UUID subscriptionId, NotificationList notifications);
    
}
