package com.galtador.hv.subscriptionmanager.core.plugin;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.plugin.api.IPluginRepository;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionUnknownException;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.Set;

/**
 * Plugin Container
 * <p>
 * This Plugin Container should contains data able to initialize the plugins
 * </p>
 */
public interface IPluginListContainer extends IPluginRepository<String, IPluginNB>
{
    /**
     * getPluginNB
     * @param pluginIdentifier
     * @return
     */
    IPluginNB getPluginNB(String pluginIdentifier);

    /**
     * getPluginFromFilter
     * @param currentFilterType filter as defined in the subscription request
     * @return plugin corresponding the currentFilterType
     * @throws TopicExpressionUnknownException
     * @throws TopicExpressionException
     */
    IPluginNB getPluginFromFilter(FilterType currentFilterType) throws TopicExpressionUnknownException,
                    TopicExpressionException;

    /**
     * getListPluginIds
     * @return list of Ids of all plugins contained in the plugin container
     */
    Set<String> getListPluginIds();

    /**
     * getDataHelper
     * @return
     */
    IDataHelper getDataHelper();

    /**
     * getConverterHelper
     * @return
     */
    IDOMConverterHelper getConverterHelper();

    /**
     * Function used to initialize the plugins contained in the Plugin Container
     * @param config
     * @param cacheContainer
     * @throws SubscriptionInitException
     */
    void initialize(ISubscriptionConfiguration config, ICacheContainer cacheContainer)
                    throws SubscriptionInitException;

    /**
     * shutdown
     */
    void shutdown();
}
