/*
 * Declares the routing entry point that turns merged entities, grouped by resource key, into
 * per-subscription notification results.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.subscriptionmanager.core.dto.EntityMergeInfo;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.SubDataConsumerAccumulator;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationRouting;

import java.util.List;
import java.util.Map;

public interface IEntityRouter
{
    /**
     * Each entity in the lists may yield one result; the merge mode chooses between per-field and
     * whole-entity elements, and the accumulator supplies the known consumer subscriptions.
     */
    public List<ResultNotificationRouting> analyzeEntities(Map<IResourceKey, List<EntityMergeInfo>> entitiesToRoute, IPluginNB pluginNB,
            EntityMergeMode entityMergeMode, RoutingConsumerPolicy routingPolicy, SubDataConsumerAccumulator accumulator);

}
