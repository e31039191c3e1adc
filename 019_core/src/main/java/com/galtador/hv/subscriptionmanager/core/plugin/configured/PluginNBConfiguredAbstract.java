package com.galtador.hv.subscriptionmanager.core.plugin.configured;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.EntityNature;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ITopicContent;
import com.galtador.hv.subscriptionmanager.core.dto.ListIdentifier;
import com.galtador.hv.subscriptionmanager.core.dto.MapKeyFilters;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionRuntimeException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.plugin.PluginNBAbstract;
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyEntityId;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.TopicValueEntityStatus;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This abstract class is used to help developer create new PluginNB from Configuration.
 */
public abstract class PluginNBConfiguredAbstract extends PluginNBAbstract
{
    /** Static logger attribute */
    private static final Logger LOGGER = LoggerFactory.getLogger(PluginNBConfiguredAbstract.class);

    /**
     * The plugin which provides configuration access
     */
    private final IConfigConfigured configPlugin_;

    /**
     * Constructor
     * 
     * @param configuration Configuration entity driver
     * @param helper data helper used to read entity field names
     * @param configuredEntityTypeClass base class of the supported configured entity types
     * @param executionMode resource execution mode
     */
    public PluginNBConfiguredAbstract(IConfiguration configuration, IDataHelper helper, Class<? extends AbstractConfiguredEntityType> configuredEntityTypeClass, ExecutionMode executionMode)
            throws SubscriptionInitException
    {
        // Wraps the configuration in a ConfigurationConfigurable, which always enables validation
        // of entity types and fields.
        this(new ConfigurationConfigurable(configuration, helper, configuredEntityTypeClass, executionMode));
    }

    /**
     * Constructor
     * 
     * @param configPlugin the plugin which provides configuration access
     */
    public PluginNBConfiguredAbstract(IConfigConfigured configPlugin)
            throws SubscriptionInitException
    {
        if (configPlugin == null)
        {
            throw new SubscriptionInitException("configPlugin is null");
        }

        configPlugin_ = configPlugin;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MapKeyFilters subscriptionConsumerCreateMapKeyFilters(ITopicContent topicContent)
    {
        // Only TopicConfigured content can be turned into filters. Any other type ends in
        // SubscriptionRuntimeException.
        if (topicContent instanceof TopicConfigured)
        {
            MapKeyFilters mapKeyFilters = new MapKeyFilters();

            TopicConfigured topicConfigured = (TopicConfigured) topicContent;
            for (TopicValueEntityStatus topicEntityValue : topicConfigured.getListTopicEntityType())
            {
                String entityTypeId = topicEntityValue.getEntityTypeId();
                for (String entityId : topicEntityValue.getListEntityIds())
                {
                    IResourceKey key = new ResourceKeyEntityId(entityTypeId, entityId);
                    // One filter entry is added per (entity id, field name) pair. For example, 2
                    // ids and 3 fields give 6 entries. An empty id or field list adds nothing for
                    // that type.
                    for (String fieldname : topicEntityValue.getListFieldsNames())
                    {
                        mapKeyFilters.addEntry(key, fieldname);
                    }
                }
            }
            return mapKeyFilters;
        }

        throw new SubscriptionRuntimeException("Type not supported : " + topicContent.getClass());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ITopicContent subscriptionProducerComputeTopicFromMapKeyFilters(MapKeyFilters mapKeyFilters)
    {
        // This is the reverse of subscriptionConsumerCreateMapKeyFilters. Each resource key adds
        // one entry with a single entity id and that key's field names.
        TopicConfigured toReturn = new TopicConfigured();

        // For all (resourceKey,fieldsNames)
        for (Map.Entry<IResourceKey, ListIdentifier> entry : mapKeyFilters.getKeyAndFilters().entrySet())
        {
            // check type
            IResourceKey resourceKey = entry.getKey();
            // Keys of other types are only logged, so the rest of the subscription is still turned
            // into a topic.
            if (resourceKey instanceof ResourceKeyEntityId)
            {
                Set<String> fieldnames = entry.getValue().getIdentifiers();

                // prepare additional parameters for TopicConfigured entry
                ResourceKeyEntityId resourceKeyEntityId = (ResourceKeyEntityId) resourceKey;
                String entityTypeId = resourceKeyEntityId.getEntityTypeId();
                Set<String> listEntityIds = new LinkedHashSet<String>();
                listEntityIds.add(resourceKeyEntityId.getEntityId());

                // add information to TopicConfigured
                toReturn.addEntityTypeIdEntityIdFieldname(entityTypeId, listEntityIds, fieldnames);
            }
            else
            {
                // log error, no exception thrown, keep working with the current subscription
                LOGGER.error("subscriptionProducerComputeTopicFromMapKeyFilters - Invalid resource Key : " + resourceKey.getClass());
            }
        }

        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Map<String, String> subscriptionProducerComputeTargetNodeIdFromResourceKey(IResourceKey resourceKey)
    {
        // LinkedHashMap keeps the order in which the config plugin returned the target nodes.
        Map<String, String> toReturn = new LinkedHashMap<String, String>();

        // check resourceKey validity
        if (resourceKey instanceof ResourceKeyEntityId)
        {
            ResourceKeyEntityId resourceEntityId = (ResourceKeyEntityId) resourceKey;

            // ask the Configurable plugin for the creators available for this resourceKey
            toReturn.putAll(configPlugin_.computeTargetNodeIdFromResourceEntityId(resourceEntityId));

            return toReturn;
        }
        throw new SubscriptionRuntimeException("Type not supported : " + resourceKey.getClass());
    }

    /**
     * This method transform the filter type from query to the Topic implementation.
     * The implementation needs to match topicExpression.
     * 
     * @param filterType Query from client to be transformed
     * @return the converted query into topic
     * @throws TopicException in case of wrong query
     *             (difference between client entity, invalid field names, ...)
     */
    @Override
    public ITopicContent subscriptionConsumerTransformFromFilterType(FilterType filterType)
            throws TopicException, TopicWhereException, TopicSelectException, TopicFromException,
            TopicBusinessException, TopicDomQueryException
    {
        TopicConfigured toReturn = new TopicConfigured();

        // convert query
        QueryList queryList = QueryCoreTools.getQueryList(filterType);
        // A null query list is rejected. An empty one gives an empty topic.
        if (queryList == null)
        {
            throw new TopicBusinessException("queryList is null");
        }

        // Treat all requests
        for (QueryType query : queryList.getQuery())
        {
            // All queries add to the same topic, so the entries of every query build up in it.
            transformFromQuery(toReturn, query);
        }

        return toReturn;
    }

    /**
     * Adds the content of a single query to the given topic.
     * 
     * @param toReturn the topic to complete
     * @param query the query to transform
     * @throws TopicWhereException in case of invalid where clause
     * @throws TopicSelectException in case of invalid select clause
     * @throws TopicFromException in case of invalid from clause
     * @throws TopicBusinessException in case of invalid entity types, identifiers or field names
     */
    public void transformFromQuery(TopicConfigured toReturn, QueryType query) throws TopicWhereException, TopicSelectException,
            TopicFromException, TopicBusinessException
    {
        // check FROM_CLAUSE
        QueryCoreTools.checkFromInQuery(query, getFromExpression());

        // check entity type if Configuration validated required
        final Set<String> listEntityTypeId = QueryConfiguredTools.getEntityTypeFromQuery(query);
        // A null type set means the query has no "type" filter, and a query without one is
        // rejected.
        if (listEntityTypeId == null)
        {
            throw new TopicBusinessException("listEntityTypeId is invalid (null)");
        }

        // check fields name if Configuration validated required
        final Set<String> listFieldnames = QueryCoreTools.getFieldnamesFromQuery(query);
        // A subscription must select at least one field, even when validation is off.
        if (listFieldnames.isEmpty())
        {
            throw new TopicBusinessException("no field names have been defined in the subscription");
        }

        // check fieldNames attached to entityType if Configuration validated required
        for (String entityTypeId : listEntityTypeId)
        {
            // When validation is off, entity types and field names are passed on unchecked.
            if (configPlugin_.isUseEntityTypeConfigurationValidation())
            {
                // Check that entityTypeName exists or not in the list of configured entityTypeName
                configPlugin_.checkEntityTypeExists(entityTypeId);

                // Check that field Names are all in the list of field names per entity!
                Set<String> listFieldnamesConfig = configPlugin_.getFieldnamesPerEntityTypeId(entityTypeId);
                // A null field set from the plugin counts as invalid, as does any requested field
                // that is not configured.
                if (listFieldnamesConfig == null || !listFieldnamesConfig.containsAll(listFieldnames))
                {
                    throw new TopicBusinessException("Invalid listFieldnames : listFieldnamesInQuery=" + listFieldnames + " - listFieldnamesConfig=" + listFieldnamesConfig);
                }
            }
        }

        // Check if exists a restriction ID in WHERE_CLAUSE - Identifier of entities, apply to any entityType!
        Set<String> entityRestrictionFromQuery = QueryConfiguredTools.computeRestrictionEntityIdsFromWhereClause(query);

        // analyze client/supervision request entity identifiers and types - return a map allowing to make relationship between typeId and ids
        final Map<String, Set<String>> listEntityIdFinal = getFinalEntityIds(entityRestrictionFromQuery, listEntityTypeId);

        // Finaly - complete topic with:
        // FROM CLAUSE matching entityType, SELECT clause => field names, ID => Entity identifier in entityTypeId
        for (Map.Entry<String, Set<String>> entry : listEntityIdFinal.entrySet())
        {
            toReturn.addEntityTypeIdEntityIdFieldname(entry.getKey(), entry.getValue(), listFieldnames);
        }

        // apply filter on WHERE CLAUSE if needed
        try
        {
            // The WHERE filter runs last so that it sees the topic with all entity entries added.
            // HypervisorException is rethrown as TopicWhereException.
            manageWhereFilter(toReturn, query, listEntityTypeId);
        }
        catch (HypervisorException e)
        {
            throw new TopicWhereException(e);
        }
    }

    /**
     * From a set of EntityTypeId, get the configuration ids for each EntityTypeId
     * 
     * @param entityTypeIds initial entity type identifiers
     * @return each typeId associated with the ids
     */
    private Map<String, Set<String>> getConfigurationIds(Set<String> entityTypeIds)
    {
        Map<String, Set<String>> toReturn = new HashMap<String, Set<String>>();
        for (String entityTypeId : entityTypeIds)
        {
            // Each type gets the set returned by the config plugin. getFinalEntityIds later
            // narrows these sets in place, so they must be sets it is allowed to modify, as
            // ConfigurationConfigurable's fresh copies are.
            toReturn.put(entityTypeId, configPlugin_.getEntityIdsPerEntityTypeId(entityTypeId));
        }
        return toReturn;
    }

    /**
     * Get final entity identifiers, main steps:
     * <ul>
     * <li>If we can't found a correspondence in the mapping between EntityTypeId and Id, throw an exception
     * <li>else associated ids with original typeId
     * <li>return mapping between EntityTypeId and Ids
     * <ul>
     * 
     * @param ids Query ids
     * @param entityTypeIds initial entity type identifiers
     * @return the intersection between input id and database ones
     * @throws TopicBusinessException
     */
    private Map<String, Set<String>> getFinalEntityIds(Set<String> ids, Set<String> entityTypeIds)
            throws TopicBusinessException
    {
        // TODO An improvement may be to have all id for a typeId without contextualization in the where clause!
        Map<String, Set<String>> allowedIds = getConfigurationIds(entityTypeIds);

        // restriction from query
        if (ids != null)
        {
            // copy to detect all ids bad associated with a type
            Set<String> remainingWork = new LinkedHashSet<String>(ids);

            // A null ids set means the query has no "id" filter, and every configured id of each
            // type is kept.
            for (String entityTypeId : entityTypeIds)
            {
                Set<String> toCheck = allowedIds.get(entityTypeId);
                if (configPlugin_.isUseEntityTypeConfigurationValidation())
                {
                    // This narrows the configured ids to the requested ones in place, and that
                    // narrowed set is what is returned. Example: configured {A,B,C} and requested
                    // {B,D} give {B}.
                    toCheck.retainAll(ids);
                    // Each requested type must keep at least one requested id. Otherwise the whole
                    // query is rejected.
                    if (toCheck.isEmpty())
                    {
                        throw new TopicBusinessException("no entity identifier matches the type " + entityTypeId);
                    }
                }

                // Removes the ids covered by this type, so that only ids matching no requested
                // type are left. In the example above, {D} remains.
                remainingWork.removeAll(toCheck);

            }

            // With validation, every requested id must belong to at least one requested type.
            // Without it, ids that match no type are ignored.
            if (configPlugin_.isUseEntityTypeConfigurationValidation() && !remainingWork.isEmpty())
            {
                throw new TopicBusinessException("Some entity identifiers do not belong to entity type : entityTypeId=" + entityTypeIds + " - listRestrictedEntityIds=" + remainingWork);
            }
        }
        return allowedIds;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean subscriptionConsumerIsConcernedWithTopicExpression(String topicExpression)
    {
        // A null expression is never matched, and only an exact match with getTopicExpression
        // counts.
        return (topicExpression != null) && topicExpression.equals(getTopicExpression());
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public IResourceKey notifyProducerGetResourceKeyFromAbstractEntity(AbstractEntityStatusesType entity)
    {
        // Entities rejected by isEntityMatching give null, which means there is no resource key
        // for them.
        IResourceKey toReturn = null;
        if (this.isEntityMatching(entity))
        {
            String entityId = entity.getId();
            String entityTypeId = getSimpleTypeFromEntity(entity);

            toReturn = new ResourceKeyEntityId(entityTypeId, entityId);
        }
        return toReturn;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public EntityMergeMode notifyProducerIsGlobalEntityProcessing()
    {
        // statuses are split per entity and per field
        return EntityMergeMode.PER_ENTITY_FIELD;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ExecutionMode getExecutionMode()
    {
        return configPlugin_.getExecutionMode();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean persistBusinessData()
    {
        // configured entities are always persisted
        return true;
    }

    @Override
    public String getEntityTypeBaseName()
    {
        // The base name of the entity type is the FROM expression that queries must match.
        return getFromExpression();
    }

    @Override
    public Set<String> getListEntityTypes()
    {
        // This is the config plugin's set itself. For ConfigurationConfigurable it is the live key
        // view of its mapping.
        return configPlugin_.getListEntityTypeIds();
    }

    @Override
    public EntityNature getEntityNature()
    {
        return EntityNature.CONFIGURED;
    }

}
