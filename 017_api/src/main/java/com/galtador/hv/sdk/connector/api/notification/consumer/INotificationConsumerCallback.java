package com.galtador.hv.sdk.connector.api.notification.consumer;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.List;
import java.util.UUID;

/**
 * Notification call back class.
 * Used by the application to configure a call back called after reception of entity status reports notifications from hypervisor component.
 */
public interface INotificationConsumerCallback {
    
    /**
     * Method called after an insertion notification reception.
     * The producer uses the configured callback to send notifications.
     * If an error occurs while calling the callback, the producer will cancel the corresponding subscription.
     *
     * @param subscriptionId the subscription UUID
     * @param insertedEntities notification content which is the entity status report to be inserted
     */
    void onInsertEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> insertedEntities);
    
    /**
     * Method called after an update notification reception.
     * The producer uses the configured callback to send notifications.
     * If an error occurs while calling the callback, the producer will cancel the corresponding subscription.
     *
     * @param subscriptionId the subscription UUID
     * @param updatedEntities notification content which is the entity status report to be updated
     */
    void onUpdateEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> updatedEntities);

    /**
     * Method called after a deletion notification reception.
     * The producer uses the configured callback to send notifications.
     * If an error occurs while calling the callback, the producer will cancel the corresponding subscription.
     *
     * @param subscriptionId the subscription UUID
     * @param deletedEntities notification content which is the entity status report to be deleted
     */
    void onDeleteEntityReception(UUID subscriptionId, List<AbstractEntityStatusesType> deletedEntities);
    
}
