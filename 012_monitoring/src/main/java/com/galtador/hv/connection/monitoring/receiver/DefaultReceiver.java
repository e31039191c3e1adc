/*
 * Implements INotificationReceiver by only logging each received notification list at info level.
 * Nothing is forwarded or stored.
 */
package com.galtador.hv.connection.monitoring.receiver;

import com.galtador.hv.data_v1.notification.list.NotificationList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation defaut du receiver.
 */
public class DefaultReceiver implements INotificationReceiver {

	/**
	 * Debugger system.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(DefaultReceiver.class);

	@Override
	public void transmitNotifListToNB(NotificationList notifList) {
		// The logged text comes from NotificationList's toString.
		LOGGER.info("transmitNotifListToNB monitorNotif={}", notifList);
	}
}
