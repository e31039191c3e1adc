package com.galtador.hv.sdk.connector.monitoring;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.connection.monitoring.receiver.INotificationReceiver;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.notification.NotificationManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class implements the Hypervisor notification transmit to notification framework
 *
 */
public class MonitorReceiver implements INotificationReceiver {
	
    /**
     * Element containing the notification framework access interface element
     */
    private final NotificationManager notificationManager_;

    private static final Logger LOGGER = LoggerFactory.getLogger(MonitorReceiver.class);
    
    /**
     * Instantiates a new Notification receiver
     *
     * @param notificationManager The element containing the notification framework access interface element
     */
    public MonitorReceiver(NotificationManager notificationManager) {
        notificationManager_ = notificationManager;
    }

    @Override
    public void transmitNotifListToNB(NotificationList monitorNotif) {

        // With no manager, the notification list is dropped without any log.
        if (null != notificationManager_ ) {
            // Send failures are logged and not rethrown, so the caller never sees a
            // HypervisorException from here.
            try {
                notificationManager_.sendNotification(monitorNotif);
            } catch (HypervisorException e) {
                LOGGER.error(e.getMessage(), e);
            }
        }
    }
}
