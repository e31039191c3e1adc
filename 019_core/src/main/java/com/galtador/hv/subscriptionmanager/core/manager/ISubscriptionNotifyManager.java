/*
 * Declares two steps for routing a notification list: fetch a producer subscription record by id,
 * then compute a ResultNotificationGlobal from that record, a consumer accumulator, a plugin, a
 * data helper, the notification list and three policy enums.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubDataConsumerAccumulator;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationGlobal;

public interface ISubscriptionNotifyManager {
	ISubscriptionData getSubscriptionDataProducer(String subscriptionId, boolean proxyPortIn);

	/**
	 * The first parameter's name marks the producer record as possibly null, so implementations
	 * must accept null there.
	 */
	ResultNotificationGlobal determineTargetsNotifyMsgIn(ISubscriptionData subscriptionDataProducer_MAY_BE_NULL,
			SubDataConsumerAccumulator subscriptionDataConsumerAccumulatorForNotifyToDataAggregator,
			IPluginNB pluginNB, NotificationList notificationList, IDataHelper dataHelper, EntityMergeMode entityMergeMode, UpdateDmPolicy updateDMPolicy,
			RoutingConsumerPolicy routingConsumerPolicy);
}
