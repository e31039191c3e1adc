package com.galtador.hv.sdk.connector.api.notification.producer;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.notification.list.NotificationList;

import java.util.UUID;

/**
 * A connector which implements this interface is able to :
 * <ul>
 * <li><b>Send notifications on an subscription.</b></li>
 * </ul>
 *
 */
public interface IHypervisorNotificationListProducer {
    
    /**
     * Send notification list on a subscription.
     * 
     * @param subscriptionId the  subscription's ID on which to notify consumer
     * @param notificationList the notification list to send
     * @throws HypervisorException if notification failed
     */
    @Deprecated
    void sendNotification(UUID subscriptionId, NotificationList notificationList) throws HypervisorException;
    
    /**
     * Send notification list to the HV.
     * The HV will send the notification list to the subscribers.
     * 
     * @param notificationList the notification list to send
     * @throws HypervisorException if notification failed
     */
    void sendNotification(NotificationList notificationList) throws HypervisorException;
    
}
