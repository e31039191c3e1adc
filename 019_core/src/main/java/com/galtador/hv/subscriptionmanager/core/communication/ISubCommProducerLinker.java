package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.xsd.Notify;

/**
 *	　Interface to get all notifications from a specify {@link NotificationProducer}.
 */
public interface ISubCommProducerLinker {
	
	/** 
	 * 	　Get the NotificationProducer corresponding to a given subscriptionData.<br>
	 * @param subscriptionData
	 * @return the NotificationProducer instance
	 */
	NotificationProducer getNotificationProducerPerSubscriptionData(ISubscriptionData subscriptionData);
	
	/** 
	 * 	　This callback method is invoked when a new notification arrived from Producer.<br>
	 * @param subscriptionData
	 * @param notify
	 */
	void receiveNotifyProducerCallBack(ISubscriptionData subscriptionData, Notify notify);
}
