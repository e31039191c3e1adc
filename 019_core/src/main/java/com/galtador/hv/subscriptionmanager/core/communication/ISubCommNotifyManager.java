package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultUnsubscribe;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;

/**
 * 　This interface applies to producers receiving notifications
 * from other producers.<br>
 * It updates producer subscriptions and their
 * consequent state according to the received {@link GroupState}.<br>
 * @see NotificationConsumer
 */
public interface ISubCommNotifyManager extends NotificationConsumer {
	
	/**
	 * 　Update the producer subscription state.<br>
	 * @param subscriptionData
	 * @param groupstate
	 * @return the pending notifications 
	 */
    NotificationList updateProducerSubscriptionState(ISubscriptionData subscriptionData, GroupState groupstate);
    
	/**
	 * 　Update the producer subscription state.<br>
	 * @param subscriptionData
	 * @param groupstate
	 * @param isTimerInProgress
	 * @return the pending notifications 
	 */
    NotificationList updateProducerSubscriptionState(ISubscriptionData subscriptionData, GroupState groupstate, boolean isTimerInProgress);

    /**
     * 　Push a notify request for the given subscriptionData with its
     * corresponding notification in the list.
     * @param subscriptionData will be used to create the right NotifyEndpointReference 
     * @param groupstate the group state of the producer
     * @param notificationList 
     */
    void pushNotificationList(ISubscriptionData subscriptionData, GroupState groupstate, NotificationList notificationList);

	/**
	 * 　Merge the NotificationList with the DM
	 * and send only one Notify to all consumers.<br>
	 * @param subscriptionData
	 * @param notificationList
	 * @param plugin 
	 * @param uDmP
	 * @param routingConsumerPolicy
	 * @throws ResourceUnknownFault
	 */
	void mergeDMAndSendNotifyToConsumers(ISubscriptionData subscriptionData, NotificationList notificationList, IPluginNB plugin, UpdateDmPolicy uDmP, RoutingConsumerPolicy routingConsumerPolicy) throws ResourceUnknownFault;
	
	
	/**
	 * 　Merge the NotificationList with the DM
	 * and send only one Notify to all consumers.<br>
	 * @param notificationList
	 * @param plugin 
	 * @param uDmP
	 * @param routingConsumerPolicy
	 * @throws ResourceUnknownFault
	 */
	void mergeDMAndSendNotifyToConsumers(NotificationList notificationList, IPluginNB plugin, UpdateDmPolicy uDmP, RoutingConsumerPolicy routingConsumerPolicy) throws ResourceUnknownFault;

	/**
	 * 　Same as the overload above, without a routing policy.<br>
	 * @param notificationList
	 * @param plugin 
	 * @param uDmP
	 * @throws ResourceUnknownFault
	 */
	void mergeDMAndSendNotifyToConsumers(NotificationList notificationList, IPluginNB plugin, UpdateDmPolicy uDmP) throws ResourceUnknownFault;

	/**
	 * 　Process the unsubscribe producer with the data contained in a result.<br>
	 * @param resultUnsubscribe
	 */
	void processUnsubscribeProducer(ResultUnsubscribe resultUnsubscribe);

	/**
	 * 　Push the given ResultUnsubscribe of a producer subscription
	 * so that it gets handled.<br>
	 * @param resultUnsubscribe
	 */
	void pushNotifUnsubscribeProducer(ResultUnsubscribe resultUnsubscribe);
	
}
