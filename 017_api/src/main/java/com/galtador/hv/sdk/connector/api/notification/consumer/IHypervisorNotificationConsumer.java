package com.galtador.hv.sdk.connector.api.notification.consumer;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.List;
import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Subscribe to a producer using entity selection query.</b></li>
 * <li><b>Unsubscribe to a producer.</b></li>
 * <li><b>Configure callback methods to be called on notification reception.</b></li>
 * </ul>
 *
 */
public interface IHypervisorNotificationConsumer {
    
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Subscriptions
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Subscribe to a notification producer given an entity selection query (example : RefSimSub in /refSimPub[subscriptionManager]/Place).
     *
     * @param entitySelectionQuery the entity selection query
     * @return the subscription UUID
     * @throws HypervisorException if subscription fails
     */
    UUID startSubscription(FilterType entitySelectionQuery) throws HypervisorException;
    
    /**
     * Subscribe to the HV configuration notifications for configurations which have been declared in the HV configuration file.
     * A subscription is sent to each provider for each configuration. Each subscription use the EntitySelectionQuery /<SpecificConfigurationType>
     * 
     * @return the list of the subscription UUIDs
     * @throws HypervisorException if subscription fails
     */
    List<UUID> startConfigurationSubscriptions() throws HypervisorException;
    
    /**
     * Cancel subscription using the subscription UUID.
     * 
     * @param subscriptionId the subscription UUID
     * @throws HypervisorException if stop subscription fails
     */
    void stopSubscription(UUID subscriptionId) throws HypervisorException;
    
    
    
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Configure callback
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Smart product can configure a callback globally, for notifications of all type of entities.
     * Method called with given callback only when the entity type of notifications doesn't have a specific callback.
     * 
     * If an error occurs while calling the callback, the producer will cancel the subscription.
     * 
     * @param notificationCallback The callback to set
     */
    void setOnNotificationCallback(INotificationConsumerCallback notificationCallback) throws HypervisorException;
    
    /**
     * Smart product can set a specific callback for notifications of a certain type of entities.
     * 
     * If an error occurs while calling the callback, the producer will cancel the subscription.
     * 
     * @param entityType The entity type
     * @param notificationCallback The callback to set
     */
    void setOnNotificationCallback(Class<? extends AbstractEntityStatusesType> entityType, INotificationConsumerCallback notificationCallback) throws HypervisorException;
    
    
    
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //
    //  Notification list callback
    //
    ///////////////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    
    /**
     * Smart product can configure a callback globally, for notifications of all type of entities.
     * Method called with given callback is configured and a notification list has not a specific callback.
     * 
     * If an error occurs while calling the callback, the producer will cancel the subscription.
     * 
     * @param notificationListCallback The callback to set
     */
    void setOnNotificationListCallback(INotificationListConsumerCallback notificationListCallback) throws HypervisorException;
    
    /**
     * Smart product can set a specific callback for notifications of a certain type of entities.
     * 
     * If an error occurs while calling the callback, the producer will cancel the subscription.
     * 
     * @param aspectType The type
     * @param notificationListCallback The callback
     */
    void setOnNotificationListCallback(final Class<? extends AbstractEntityStatusesType> aspectType, final INotificationListConsumerCallback notificationListCallback) throws HypervisorException;
    
    
}
