package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;

/**
 * This interface is used to get informations about all data that are used to give a current subscription.
 * 
 */
public interface ISubscriptionManager
{
    /**
     * Close all the subscriptions
     */
    public void shutdown();

    /**
     * Get the resourceMapManager that manages the resources maps
     * 
     * @return the resource map manager
     */
    public IResourceMapManager getResourceMapManager();

    /**
     * Get the consumer subscription manager
     * 
     * @return the consumer subscription manager
     */
    public ISubscriptionConsumerManager getConsumer();

    /**
     * Get the producer subscription manager
     * 
     * @return the producer subscription manager
     */
    public ISubscriptionProducerManager getProducer();

    /**
     * Get the notifier manager
     * 
     * @return the notifier manager
     */
    public ISubscriptionNotifyManager getNotifyManager();

    /**
     * Get the configuration
     * 
     * @return the configuration
     */
    public ISubscriptionConfiguration getConfiguration();

    /**
     * Get the container of the plugin list
     * 
     * @return the plugin list container
     */
    public IPluginListContainer getPluginListContainer();

    /**
     * Get the current subscription map container
     * 
     * @return the subscription map container
     */
    public ISubscriptionMapContainer getMapContainer();


}
