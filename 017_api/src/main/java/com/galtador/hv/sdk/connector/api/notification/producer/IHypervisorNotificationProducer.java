package com.galtador.hv.sdk.connector.api.notification.producer;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.List;
import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Send notifications on an subscription.</b></li>
 * <li><b>Configure a callback called on subscription start and stop.</b></li>
 * </ul>
 *
 */
public interface IHypervisorNotificationProducer {
    
    /**
     * Send an insertion notification on a subscription.
     *
     * @param subscriptionId the subscription ID on which to notify consumer
     * @param statusesToInsert the entity status report to insert
     * @throws HypervisorException if notification failed
     */
    @Deprecated
    void sendInsertNotification(UUID subscriptionId, List<? extends AbstractEntityStatusesType> statusesToInsert) throws HypervisorException;
    
    /**
     * Send an insertion notification. The HV will send a notification to each subscriber.
     *
     * @param statusesToInsert the entity status report to insert
     * @throws HypervisorException if notification failed
     */
    void sendInsertNotification(List<? extends AbstractEntityStatusesType> statusesToInsert) throws HypervisorException;
    
    /**
     * Send an update notification on a subscription.
     * All data not modified need to be present in given entity status reports, else may lost data if modifying an entity
     * whose one of its linked object has been modified. The HV communication layer will then do a merge by removing all data,
     * which have been modified, for all entity status report of the given list.
     * 
     * Note : It doesn't validate metadata reference validity.
     * 
     * @param subscriptionId the subscription ID on which to notify consumer
     * @param statusesToUpdate the entity status report to update
     * @throws HypervisorException if notification failed
     */
    @Deprecated
    void sendUpdateNotification(UUID subscriptionId, List<? extends AbstractEntityStatusesType> statusesToUpdate) throws HypervisorException;
    
    /**
     * Send an update notification. The HV will send a notification to each subscriber.
     * All data not modified need to be present in given entity status reports, else may lost data if modifying an entity
     * whose one of its linked object has been modified. The HV communication layer will then do a merge by removing all data,
     * which have been modified, for all entity status report of the given list.
     * 
     * Note : It doesn't validate metadata reference validity.
     * 
     * @param entityStatuses the entity status report to update
     * @throws HypervisorException if notification failed
     */
    void sendUpdateNotification(List<? extends AbstractEntityStatusesType> entityStatuses) throws HypervisorException;
    
    /**
     * Send an update notification on a subscription without merging.
     * Data values from the given entity statuses will superseded existing data in HV database. If some linkage need to be
     * keep, the smart product need to provide these linkage information in given statuses. Not doing that may result in
     * loss of configuration.
     * 
     * @param subscriptionId  the subscription ID on which to notify consumer
     * @param entityStatuses the entity status report to update
     * @throws HypervisorException if notification failed
     */
    @Deprecated
    void sendUpdateRawNotification(UUID subscriptionId, List<? extends AbstractEntityStatusesType> entityStatuses) throws HypervisorException;
    
    /**
     * Send an update notification without merging. The HV will send a notification to each subscriber.
     * Data values from the given entity statuses will superseded existing data in HV database. If some linkage need to be
     * keep, the smart product need to provide these linkage information in given statuses. Not doing that may result in
     * loss of configuration.
     * 
     * @param entityStatuses the entity status report to update
     * @throws HypervisorException if notification failed
     */
    void sendUpdateRawNotification(List<? extends AbstractEntityStatusesType> entityStatuses) throws HypervisorException;
    
    /**
     * Send a delete notification on a subscription.
     *
     * @param subscriptionId the subscription ID on which to notify consumer
     * @param statusesToDelete the entity status report to delete
     * @throws HypervisorException if notification failed
     */
    @Deprecated
    void sendDeleteNotification(UUID subscriptionId, List<? extends AbstractEntityStatusesType> statusesToDelete) throws HypervisorException;
    
    /**
     * Send a delete notification. The HV will send a notification to each subscriber.
     *
     * @param statusesToDelete the entity status report to delete
     * @throws HypervisorException if notification failed
     */
    void sendDeleteNotification(List<? extends AbstractEntityStatusesType> statusesToDelete) throws HypervisorException;
    
    /**
     * Set a callback for all subscriptions.
     * This callback will be called on subscription start or stop notification reception.
     *
     * @param subscriptionCallback the notifiable object defined by the smart product
     * @throws HypervisorException if configuring callback failed
     */
    void setOnSubscriptionCallback(INotificationProducerCallback subscriptionCallback) throws HypervisorException;
    
    /**
     * Set a callback for the subscription associated to the given query.
     * This callback will be called on subscription start or stop notification reception.
     * If no subscription is associated to the given query, nothing happens.
     *
     * @param entititySelectionQuery the entity selection query associated to the subscription
     * @param subscriptionCallback the notifiable object defined by the smart product
     * @throws HypervisorException if configuring callback failed
     */
    void setOnSubscriptionCallback(String entititySelectionQuery, INotificationProducerCallback subscriptionCallback) throws HypervisorException;

}
