package com.galtador.hv.sdk.connector;

import com.galtador.hv.sdk.connector.api.notification.consumer.IHypervisorNotificationConsumer;
import com.galtador.hv.sdk.connector.api.notification.producer.IHypervisorNotificationListProducer;
import com.galtador.hv.sdk.connector.api.notification.producer.IHypervisorNotificationProducer;

/**
 * The Interface IConnectorSubscriptionService.
 */
public interface IConnectorSubscriptionService extends IHypervisorNotificationConsumer, IHypervisorNotificationProducer,
        IHypervisorNotificationListProducer {
    // Interface that merges all the interfaces involved in an notification communication
}
