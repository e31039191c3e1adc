/*
 * Collects subscription queries per notification plugin and turns them into one filter per plugin.
 * Entity types are resolved to plugins through the injected tools. Each plugin's queries are kept
 * under its identifier, in the order plugins were first added. Configured queries are appended to
 * a plugin's list one at a time, while a transient query set replaces the plugin's whole list.
 * getComputedListFilterType then looks up each plugin again by identifier to pair its query list
 * with its topic expression. Lookups that find no plugin raise HypervisorConversionException.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.sdk.connector.IConnectorNotificationTools;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.QueryConfiguredTools;
import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class manages the query
 */
public class QueryManager {
    /** map containing key=pluginIdentifier and value = queryList */
    private final Map<String, QueryList> queryListPerPluginId_ = new LinkedHashMap<String, QueryList>();
    /**
     * Source of plugin lookups, both by entity type and by plugin identifier.
     */
    private final IConnectorNotificationTools connectorNotificationTools_;

    public QueryManager(IConnectorNotificationTools pConnectorNotificationTools) {
        connectorNotificationTools_ = pConnectorNotificationTools;
    }

    /**
     * adds a configured query to the query list of the plugin handling the entity type
     *
     * @throws HypervisorConversionException
     */
    public void addCfgQuery(String pEntityType, Set<String> pEntityIdentifiers, Set<String> pProperties) throws HypervisorConversionException {
        // getting plugins from entityType
        IPluginNB pluginNB = getPluginFromEntityType(pEntityType);
        // getting pluginIdentifier
        String pluginId = pluginNB.getPluginIdentifier();

        // The plugin's from-expression is built into the query, so the query matches the plugin
        // that will receive it.
        String fromExpr = pluginNB.getFromExpression();

        QueryType query = QueryConfiguredTools.createQueryEntity(pEntityType, pEntityIdentifiers, pProperties, fromExpr);
        // Appends to any list already held for this plugin, including one stored by addTrsQuery.
        addKeyQuery(pluginId, query);
    }

    /**
     * sets the transient query list of the plugin handling the entity types
     *
     * @throws HypervisorConversionException
     */
    public void addTrsQuery(Set<String> entityTypes) throws HypervisorConversionException {

        if (entityTypes == null) {
            throw new HypervisorConversionException("entityTypes is NULL");
        }
        if (entityTypes.isEmpty()) {
            throw new HypervisorConversionException("entityTypes is empty");
        }
        // the plugin is found from the first entity type only
        final String entityType = entityTypes.iterator().next();
        // Only the first entity type picks the plugin; the other types are assumed to belong to it
        // and are not checked. With a set whose iteration order is unspecified, which type comes
        // first is not fixed either.
        final IPluginNB pluginNB = getPluginFromEntityType(entityType);
        final String pluginId = pluginNB.getPluginIdentifier();
        final String fromExpr = pluginNB.getFromExpression();
        final QueryList queryList = QueryTransientTools.createQueryTransientTypes(entityTypes, fromExpr);
        // Replaces, rather than merges, whatever this plugin already had. For example, two
        // addCfgQuery calls for plugin P followed by addTrsQuery for one of P's types leave only
        // the transient list under P.
        addKeyQueryList(pluginId, queryList);
    }

    /**
     * Creates the plugin's list on first use, so the first query for a plugin also fixes its
     * position in the filter order.
     */
    private void addKeyQuery(String pPluginIdentifier, QueryType pQuery) {
        QueryList queryList = queryListPerPluginId_.get(pPluginIdentifier);
        if (queryList == null) {
            queryList = new QueryList();
            queryListPerPluginId_.put(pPluginIdentifier, queryList);
        }
        queryList.getQuery().add(pQuery);
    }

    private void addKeyQueryList(String pPluginIdentifier, QueryList pQueryList) {
        // Replacing an existing key keeps that key's original position in the LinkedHashMap
        // iteration order.
        queryListPerPluginId_.put(pPluginIdentifier, pQueryList);
    }

    /**
     * returns the computed list of filter for this manager.
     *
     * @return one filter per plugin
     * @throws HypervisorConversionException
     */
    public List<FilterType> getComputedListFilterType() throws HypervisorConversionException {
        List<FilterType> toReturn = new ArrayList<FilterType>();
        // One filter per stored plugin, in first-insertion order of plugin identifiers; with no
        // queries added, the result is an empty list.
        for (Map.Entry<String, QueryList> entry : queryListPerPluginId_.entrySet()) {
            String pluginId = entry.getKey();
            QueryList queryList = entry.getValue();
            // The plugin is resolved again by identifier, so a plugin that can no longer be found
            // fails the whole computation, not just its own filter.
            IPluginNB pluginNB = getPluginFromPluginId(pluginId);
            String topicExpression = pluginNB.getTopicExpression();
            FilterType filterType = WSNotificationTools.createFilterFromQueryList(queryList, topicExpression);
            toReturn.add(filterType);
        }
        return toReturn;
    }

    private IPluginNB getPluginFromPluginId(String pPluginId) throws HypervisorConversionException {
        IPluginNB toReturn = connectorNotificationTools_.getPluginPerPluginId(pPluginId);
        // A null lookup is turned into a checked HypervisorConversionException naming the
        // identifier, so callers never receive a null plugin.
        if (toReturn == null) {
            throw new HypervisorConversionException("Cannot find pluginNB for pluginId=" + pPluginId);
        }
        return toReturn;
    }

    private IPluginNB getPluginFromEntityType(String pEntityType) throws HypervisorConversionException {
        IPluginNB toReturn = connectorNotificationTools_.getPluginPerEntityType(pEntityType);
        // A null lookup is turned into HypervisorConversionException naming the entity type, which
        // stops addCfgQuery or addTrsQuery before the map is changed.
        if (toReturn == null) {
            throw new HypervisorConversionException("Cannot find pluginNB for entityType=" + pEntityType);
        }
        return toReturn;
    }
}
