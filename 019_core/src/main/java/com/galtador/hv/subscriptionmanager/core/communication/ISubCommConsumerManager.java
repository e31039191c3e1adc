package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.ws.notification_v1.EntityContentDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidFilterFault;
import com.galtador.hv.ws.notification_v1.InvalidMessageContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidProducerPropertiesExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidTopicExpressionFault;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.NotifyMessageNotSupportedFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.SubscribeCreationFailedFault;
import com.galtador.hv.ws.notification_v1.TopicExpressionDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.TopicNotSupportedFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.UnacceptableInitialTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

/**
 * 　This interface extends NotificationProducer and adds four methods
 * related with the consumer side: Subscribe, Unsubscribe, Renew and GetSubscriptionStatus.<br>
 * @see NotificationProducer
 */
public interface ISubCommConsumerManager extends NotificationProducer {

	/**
	 * Subscribe a consumer.<br>
	 * @param subscribe
	 * @param sst source of the subscribe request
	 * @return SubscribeResponse
	 * @throws InvalidFilterFault
	 * @throws InvalidMessageContentExpressionFault
	 * @throws TopicNotSupportedFault
	 * @throws InvalidProducerPropertiesExpressionFault
	 * @throws TopicExpressionDialectUnknownFault
	 * @throws InvalidTopicExpressionFault
	 * @throws UnacceptableInitialTerminationTimeFault
	 * @throws SubscribeCreationFailedFault
	 * @throws NotifyMessageNotSupportedFault
	 * @throws ResourceUnknownFault
	 * @throws InvalidEntityContentExpressionFault
	 * @throws EntityContentDialectUnknownFault
	 */
	SubscribeResponse subscribeRequest(Subscribe subscribe, SubscribeSourceType sst) throws InvalidFilterFault,
			InvalidMessageContentExpressionFault, TopicNotSupportedFault, InvalidProducerPropertiesExpressionFault,
			TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault, UnacceptableInitialTerminationTimeFault,
			SubscribeCreationFailedFault, NotifyMessageNotSupportedFault, ResourceUnknownFault,
			InvalidEntityContentExpressionFault, EntityContentDialectUnknownFault;

	/**
	 * Unsubscribe a consumer.<br>
	 * @param unsubscribe
	 * @param usst source of the unsubscribe request
	 * @return UnsubscribeResponse
	 * @throws UnableToDestroySubscriptionFault
	 * @throws ResourceUnknownFault
	 */
	UnsubscribeResponse unsubscribeRequest(Unsubscribe unsubscribe, UnsubscribeSourceType usst)
			throws UnableToDestroySubscriptionFault, ResourceUnknownFault;

	/**
	 * Renew the termination time of a subscription.<br>
	 * @param renew
	 * @return RenewResponse
	 * @throws ResourceUnknownFault
	 * @throws UnacceptableTerminationTimeFault
	 */
	RenewResponse renewRequest(Renew renew) throws ResourceUnknownFault, UnacceptableTerminationTimeFault;

	/**
	 * Get the subscription status of a consumer.<br>
	 * @param getSubscriptionStatus
	 * @return GetSubscriptionStatusResponse
	 * @throws UnableToGetSubscriptionStatusFault
	 * @throws ResourceUnknownFault
	 */
	GetSubscriptionStatusResponse getSubscriptionStatusRequest(GetSubscriptionStatus getSubscriptionStatus)
			throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault;

	/**
	 * Shutdown scheduled task.<br>
	 */
	void shutdown();

	/**
	 * Send notification to consumer after a merge with the DM.<br>
	 * @param subscriptionData
	 * @param notify
	 */
	void sendNotifyToConsumer(ISubscriptionData subscriptionData, Notify notify);
	
	/**
	 * Unsubscribe a consumer after NotifyException has been thrown.<br>
	 * @param subscriptionData
	 */
	void unsubscribeConsumerOnNotifyException(ISubscriptionData subscriptionData);
	
	/**
	 * 　Unsubscribe all consumers.<br>
	 */
	void unsubscribeAll();
	
	/**
	 * 　Clear all subscriptions but do not inform the consumers.<br>
	 */
	void clearAllSubscription();
}
