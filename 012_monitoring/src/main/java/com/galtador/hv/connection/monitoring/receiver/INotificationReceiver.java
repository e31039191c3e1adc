package com.galtador.hv.connection.monitoring.receiver;

import com.galtador.hv.data_v1.notification.list.NotificationList;

/**
 * Receiver for Notification Management.
 */
public interface INotificationReceiver {

	/**
	 * Transmit a list of Notification to NB.
	 */
	void transmitNotifListToNB(NotificationList notifList);
}
