package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.manager.IConsumerConfig;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;

/**
 *	　Layer above interface to get a {@link NotificationConsumer}
 *	　instance based on a subscriptionData.<br>
 */
public interface ISubCommConsumerLinker extends IConsumerConfig {
	
	/**
	 * 　Get the NotificationConsumer instance based on a subscriptionData.
	 * @param subscriptionData
	 * @return NotificationConsumer instance
	 */
	NotificationConsumer getNotificationConsumerPerSubscriptionData(ISubscriptionData subscriptionData); 
}
