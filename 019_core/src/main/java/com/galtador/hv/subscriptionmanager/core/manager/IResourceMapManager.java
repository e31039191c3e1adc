package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResourceResultSubscription;
import com.galtador.hv.subscriptionmanager.core.result.ResourceResultUnsubscription;

import java.util.Set;

/**
 * The ressource map manager
 *
 */
public interface IResourceMapManager
{
    /**
     * Register a new supervision data. This can occurs when the producer is not available when consumer is doing a
     * subscription
     * 
     * @param pluginNB the plugin
     * @param subscriptionDataConsumer the subscription to register a supervision
     * @return the result of the subscription
     */
    public ResourceResultSubscription addNewSubscriptionData(IPluginNB pluginNB, ISubscriptionData subscriptionDataConsumer);

    /**
     * Remove the consumer from the current active subscription
     * 
     * @param subscriptionId the current subscription
     * @param resourceKeys the resource keys
     * @return the result of the unsubscription
     */
    public ResourceResultUnsubscription removeConsumer(String subscriptionId, Set<String> resourceKeys);

}
