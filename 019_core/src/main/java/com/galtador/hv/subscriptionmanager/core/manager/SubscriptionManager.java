/*
 * Builds the subscription subsystem's collaborators in its constructor, wires them to shared
 * objects and hands them out through getters. The constructor rejects null required arguments,
 * initializes the plugin list container with the configuration and cache container, and then
 * creates the map container. It then builds the resource map, producer, consumer and notify
 * managers, in an order set by what each constructor takes, and starts a JMX manager last.
 * Shutdown stops the JMX manager, then the map container, then the plugin list container.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionShutdownException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.jmx.IJmxManager;
import com.galtador.hv.subscriptionmanager.core.jmx.JmxManager;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.maps.SubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Implementation of ISubcriptionManager
 */
public class SubscriptionManager implements ISubscriptionManager
{

    private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionManager.class);

    /**
     * One map container is shared by the resource map, producer, consumer and notify managers and
     * by the JMX manager, so they all see the same subscription maps.
     */
    private final ISubscriptionMapContainer mapContainer_;
    private final IResourceMapManager resourceMapManager_;
    private final ISubscriptionConsumerManager subscriptionConsumerManager_;
    private final ISubscriptionProducerManager subscriptionProducerManager_;
    private final ISubscriptionNotifyManager notifyManager_;

    private final IPluginListContainer pluginListContainer_;

    private final IJmxManager jmxManager_;

    private final ICacheContainer container_;

    public SubscriptionManager(ICacheContainer container, IPluginListContainer pluginListContainer,
            ISubscriptionConfiguration subscriptionConfiguration, IConsumerConfig consumerConfig,
            ISubscriptionExecutorService executorService, IMonitoring monitoring)

            throws SubscriptionInitException
    {
        // A null argument stops construction with a SubscriptionInitException whose message names
        // it, e.g. a null executorService gives "executorService is null".
        checkNullity(container, "container");
        checkNullity(subscriptionConfiguration, "subscriptionConfiguration");
        checkNullity(pluginListContainer, "pluginListContainer");
        checkNullity(consumerConfig, "consumerConfig");
        checkNullity(executorService, "executorService");

        pluginListContainer_ = pluginListContainer;
        container_ = container;

        // Initialization runs before any manager below is created, so the managers that receive
        // this container get it already initialized.
        pluginListContainer_.initialize(subscriptionConfiguration, container_);
        mapContainer_ = new SubscriptionMapContainer(subscriptionConfiguration, container_, monitoring);

        resourceMapManager_ = new ResourceMapManager(pluginListContainer, mapContainer_);
        subscriptionProducerManager_ = new SubscriptionProducerManager(mapContainer_, resourceMapManager_);
        // The producer manager must exist first because the consumer manager's constructor takes
        // it along with the maps and the resource map manager.
        subscriptionConsumerManager_ = new SubscriptionConsumerManager(pluginListContainer, subscriptionProducerManager_, mapContainer_,
                resourceMapManager_);
        notifyManager_ = new SubscriptionNotifyManager(pluginListContainer, mapContainer_, consumerConfig);
        jmxManager_ = new JmxManager();
        // The JMX manager starts after the map container exists and works with the plugins, the
        // maps and the executor service.
        jmxManager_.startManager(pluginListContainer_, mapContainer_, executorService);
    }

    private static void checkNullity(Object object, String name) throws SubscriptionInitException
    {
        if (object == null)
        {
            throw new SubscriptionInitException(name + " is null");
        }
    }

    @Override
    public ISubscriptionMapContainer getMapContainer()
    {
        return mapContainer_;
    }

    /**
     * @return the notifyManager
     */
    @Override
    public ISubscriptionNotifyManager getNotifyManager()
    {
        return notifyManager_;
    }

    @Override
    public IResourceMapManager getResourceMapManager()
    {
        return resourceMapManager_;
    }

    @Override
    public ISubscriptionConsumerManager getConsumer()
    {
        return subscriptionConsumerManager_;
    }

    @Override
    public void shutdown()
    {

        // A SubscriptionShutdownException from stopping JMX is only logged, so the map and plugin
        // containers are still shut down afterwards.
        if (jmxManager_ != null)
        {
            try
            {
                jmxManager_.stopManager();
            }
            catch (SubscriptionShutdownException e)
            {
                LOGGER.error(e.getMessage(), e);
            }
        }
        if (mapContainer_ != null)
        {
            mapContainer_.shutdown();
        }
        if (pluginListContainer_ != null)
        {
            pluginListContainer_.shutdown();
        }
    }

    @Override
    public ISubscriptionProducerManager getProducer()
    {
        return subscriptionProducerManager_;
    }

    @Override
    public ISubscriptionConfiguration getConfiguration()
    {
        // The configuration is not kept in a field; it is read back from the map container, which
        // received it in the constructor.
        return getMapContainer().getSubscriptionConfiguration();
    }

    @Override
    public IPluginListContainer getPluginListContainer()
    {
        return pluginListContainer_;
    }

}
