/*
 * Holds the north-bound plugins keyed by string identifier, together with a mandatory data helper
 * that is handed to each plugin at initialization. Plugins are added with addPlugin, and then
 * initialize passes the shared cache container, this data helper and the configuration to each
 * one. getPluginFromFilter turns a subscription filter into a topic expression and returns the
 * first registered plugin that accepts it. shutdown stops the plugins one after another. Every
 * lookup and loop goes through the plugin map kept by the base repository.
 */
package com.galtador.hv.subscriptionmanager.core.plugin;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.plugin.PluginRepositoryAbstract;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionUnknownException;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * PluginListContainer
 * <p>
 * The Plugin Container should contains a list of IPluginNB (This list could be empty) and the class DataHelper
 * (Mandatory)
 * </p>
 */
public class PluginListContainer extends PluginRepositoryAbstract<String, IPluginNB> implements IPluginListContainer
{
    /** */
    private static final Logger LOGGER = LoggerFactory.getLogger(PluginListContainer.class);

    /** */
    private final IDataHelper dataHelper_;

    /** */
    private static final String repositoryName = "Notification Plugin Container";

    /**
     * @param dataHelper
     * @throws SubscriptionInitException
     */
    public PluginListContainer(IDataHelper dataHelper) throws SubscriptionInitException
    {
        super(repositoryName);

        dataHelper_ = dataHelper;
        // The null check runs after the field is assigned, so a null helper makes construction
        // fail with SubscriptionInitException; the getters below can therefore use dataHelper_
        // without checking it.
        if (null == dataHelper_)
            throw new SubscriptionInitException("dataHelper_ is null");
    }

    /** {@inheritDoc} */
    @Override
    public IDOMConverterHelper getConverterHelper()
    {
        // The converter helper is taken from the data helper, so both always come from the same
        // source.
        return dataHelper_.getDOMConverterHelper();
    }

    /** {@inheritDoc} */
    @Override
    public IDataHelper getDataHelper()
    {
        return dataHelper_;
    }

    /**
     * addPlugin
     * @param plugin
     */
    public void addPlugin(IPluginNB plugin)
    {
        // Registers the plugin through the repository's onBind callback, with null as its second
        // argument.
        onBind(plugin, null);
    }

    /**
     * getPluginListNB
     * @return
     */
    private Map<String, IPluginNB> getPluginListNB()
    {
        return getListPlugins();
    }

    /** {@inheritDoc} */
    @Override
    public IPluginNB getPluginNB(String pluginIdentifier)
    {
        return getPlugin(pluginIdentifier);
    }

    /** {@inheritDoc} */
    @Override
    public IPluginNB getPluginFromFilter(FilterType currentFilterType) throws TopicExpressionException,
                    TopicExpressionUnknownException
    {
        // extract the topic expression from the filter
        String topicExpression = QueryCoreTools.getTopicExpressionFromFilter(currentFilterType);

        IPluginNB toReturn = null;
        // The first match in the map's iteration order wins; if two plugins accept the same
        // expression, the later one is never chosen.
        for (IPluginNB plugin : getPluginListNB().values())
        {
            if (plugin.subscriptionConsumerIsConcernedWithTopicExpression(topicExpression))
            {
                toReturn = plugin;
                break;
            }
        }
        // When no plugin accepts the expression, including when the repository is empty, the
        // result is a TopicExpressionUnknownException, never a null return.
        if (toReturn == null)
            throw new TopicExpressionUnknownException("Plugin not found for topicExpression " + topicExpression);
        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public void initialize(ISubscriptionConfiguration subscriptionConfiguration, ICacheContainer cacheContainer)
                    throws SubscriptionInitException
    {
        // Each plugin receives the same cache container, this container's data helper and the
        // configuration; an exception from one plugin ends the loop and leaves the plugins after
        // it uninitialized.
        for (IPluginNB plugin : getPluginListNB().values())
        {
            plugin.initializePlugin(cacheContainer, dataHelper_, subscriptionConfiguration);
        }
    }

    /** {@inheritDoc} */
    @Override
    public void shutdown()
    {
        LOGGER.info("shutdown - start");
        // A runtime exception from one plugin's shutdown ends the loop, so the plugins after it
        // are not shut down and the end line is not logged.
        for (IPluginNB plugin : getPluginListNB().values())
        {
            plugin.shutdown();
        }
        LOGGER.info("shutdown - end");
    }

    /** {@inheritDoc} */
    @Override
    public Set<String> getListPluginIds()
    {
        // The keys are copied into a new set, so callers can change the result without touching
        // the repository; the copy keeps the key set's iteration order.
        return new LinkedHashSet<String>(getListPlugins().keySet());
    }

    /** {@inheritDoc} */
    @Override
    protected Logger getLogger()
    {
        // Supplies this class's logger to the base repository.
        return LOGGER;
    }
}
