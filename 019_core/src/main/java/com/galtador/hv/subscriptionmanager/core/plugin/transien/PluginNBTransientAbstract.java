/*
 * Implements the subscription-plugin operations for transient entities on top of an
 * IConfigTransient. On the consumer side, a filter's query list is parsed into a TopicTransient of
 * entity-type ids, checked against the configured types, and turned into MapKeyFilters with one
 * ResourceKeyTypeId per type. On the producer side, a topic is rebuilt from those keys, and the
 * configuration resolves the target nodes for each key. Notified entities are mapped back to a
 * ResourceKeyTypeId built from their simple type. The configuration object is therefore required
 * by every operation and checked once in the constructor.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.transien;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.EntityNature;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.configuration.api.IConfiguration;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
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
import com.galtador.hv.subscriptionmanager.core.plugin.resource.ResourceKeyTypeId;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This abstract class helps to create Plugin for Transients
 */
public abstract class PluginNBTransientAbstract extends PluginNBAbstract
{

    /**
     * Never null once construction succeeds, because the constructor throws otherwise.
     */
    private final IConfigTransient configPlugin_;
    
    private static final Logger LOGGER = LoggerFactory.getLogger(PluginNBTransientAbstract.class);
    
    /**
     * Standard constructor that instantiate the configuration object.
     *
     * @param configuration  (not null)
     * @param dataHelper (not null)
     * @param entityStatusesTypeClass (not null)
     * @param executionMode (not null)
     * @throws SubscriptionInitException
     *             Exception initializing subscription
     */
    public PluginNBTransientAbstract(IConfiguration configuration, IDataHelper dataHelper,
            Class<? extends AbstractEntityStatusesType> entityStatusesTypeClass, ExecutionMode executionMode)
            throws SubscriptionInitException
    {
        // Builds a ConfigurationTransient, which scans the data helper's supported classes once
        // here, and then passes it to the other constructor.
        this(new ConfigurationTransient(configuration, dataHelper, entityStatusesTypeClass, executionMode));
    }

    /**
     * Constructor taking an already built configuration object.
     *
     * @param configPlugin (not null)
     * @throws SubscriptionInitException
     *             Exception initializing subscription
     */
    public PluginNBTransientAbstract(IConfigTransient configPlugin) throws SubscriptionInitException
    {
        configPlugin_ = configPlugin;

        // The null check comes after assignment but before any use, so a missing configuration
        // fails at construction rather than during a later operation.
        if (configPlugin_ == null)
        {
            throw new SubscriptionInitException("configPlugin_ is null");
        }
    }

    // **************************************************************************
    // **************************************************************************
    // * OPERATIONS compute xxx (by subscriptionConsumer) from xxx (by subscriptionProducer)

    // **************************************************************************
    // **************************************************************************
    // * CONTENT BASED

    @Override
    public MapKeyFilters subscriptionConsumerCreateMapKeyFilters(ITopicContent topicContent)
    {
        if (topicContent instanceof TopicTransient)
        {
            TopicTransient topicTransient = (TopicTransient) topicContent;
            Set<String> listEntityTypes = topicTransient.getEntityTypes();

            MapKeyFilters mapKeyFilters = new MapKeyFilters();
            for (String entityType : listEntityTypes)
            {
                IResourceKey resourceKey = new ResourceKeyTypeId(entityType);
                // Every type gets the "*" filter; for example, a topic with types {A, B} yields
                // two entries, A to "*" and B to "*".
                mapKeyFilters.addEntry(resourceKey, "*");
            }
            return mapKeyFilters;
        } else
        {
            throw new SubscriptionRuntimeException("Type not supported : " + topicContent.getClass());
        }
    }

    @Override
    public ITopicContent subscriptionProducerComputeTopicFromMapKeyFilters(MapKeyFilters mapKeyFilters)
    {
        TopicTransient toReturn = new TopicTransient();
        // Only the keys matter here, and the ListIdentifier filters are ignored; this is the
        // inverse of subscriptionConsumerCreateMapKeyFilters.
        Set<Map.Entry<IResourceKey, ListIdentifier>> listEntry = mapKeyFilters.getKeyAndFilters().entrySet();
        for (Map.Entry<IResourceKey, ListIdentifier> entry : listEntry)
        {
            IResourceKey resourceKey = entry.getKey();
            if (resourceKey instanceof ResourceKeyTypeId)
            {
                ResourceKeyTypeId resourceKeyTypeId = (ResourceKeyTypeId) resourceKey;
                String concreteTopicString = resourceKeyTypeId.getEntityTypeId();
                toReturn.addEntityType(concreteTopicString);
            } else
            {
                // Keys of other kinds are logged and skipped rather than thrown, so the returned
                // topic may hold no entity types.
                LOGGER.error("subscriptionProducerComputeTopicFromMapKeyFilters - Invalid resource Key : "
                        + resourceKey.getClass());
            }
        }
        return toReturn;
    }

    @Override
    public Map<String, String> subscriptionProducerComputeTargetNodeIdFromResourceKey(IResourceKey resourceKey)
    {
        Map<String, String> toReturn = new LinkedHashMap<>();

        if (resourceKey instanceof ResourceKeyTypeId)
        {
            ResourceKeyTypeId resourceKeyTypeId = (ResourceKeyTypeId) resourceKey;
            // For ResourceKeyTypeId keys, the result comes from the configuration;
            // ConfigurationTransient returns an empty map when its lookup fails.
            toReturn.putAll(configPlugin_.computeTargetNodeIdFromResourceKey(resourceKeyTypeId));
        } else
        {
            throw new SubscriptionRuntimeException("Type not supported : " + resourceKey.getClass());
        }
        return toReturn;
    }

    @Override
    public ITopicContent subscriptionConsumerTransformFromFilterType(FilterType filterType) throws TopicException,
            TopicWhereException, TopicSelectException, TopicFromException, TopicBusinessException,
            TopicDomQueryException
    {
        TopicTransient topicTransient = new TopicTransient();

        QueryList queryList = QueryCoreTools.getQueryList(filterType);
        if (queryList == null)
        {
            // A filter with no query list is rejected before any query is processed.
            throw new TopicBusinessException("queryList is null");
        } else
        {
            for (QueryType query : queryList.getQuery())
            {
                transformFromQuery(topicTransient, query);
            }
        }

        // The check runs after all queries are merged, so it fails when the query list holds no
        // queries or every query contributed an empty type set.
        if (topicTransient.getEntityTypes().size() == 0)
        {
            throw new TopicBusinessException("No EntityType found in Query");
        }
        return topicTransient;
    }

    /**
     * Transform a query into a Topic
     *
     * @param topicTransient (not null)
     * @param query (not null)
     * @throws TopicWhereException Exception during topic creation
     * @throws TopicSelectException Exception during topic creation
     * @throws TopicFromException Exception during topic creation
     * @throws TopicBusinessException Exception during topic creation
     */
    public void transformFromQuery(TopicTransient topicTransient, QueryType query)
            throws TopicWhereException, TopicSelectException, TopicFromException, TopicBusinessException
    {
        // The order of steps is: check the from part against this plugin's from expression,
        // require a select of exactly "*", then resolve, validate and add entity types, and
        // finally apply the where filter.
        QueryCoreTools.checkFromInQuery(query, getFromExpression());

        // Check Fieldnames / select part
        QueryTransientTools.checkListFieldNamesQuery(query);

        Set<String> listEntityTypeIds = QueryCoreTools.getFilterValues(query, "type");
        // When the query yields no type values, every configured entity type is used instead.
        if (listEntityTypeIds == null)
        {
            Set<String> listEntityTypesIdsConfig = configPlugin_.getListEntityTypes();
            // A copy is made so that the configuration's own set is not the one stored or handed
            // to manageWhereFilter.
            listEntityTypeIds = new LinkedHashSet<>(listEntityTypesIdsConfig);
        }

        if (configPlugin_.isUseEntityTypeConfigurationValidation())
        {
            Set<String> listEntityTypesIdsConfig = configPlugin_.getListEntityTypes();
            // For example, config {A, B} and query {A, C} fails because C is unknown, while an
            // empty query set passes since containsAll is then trivially true.
            boolean validEntityTypes = (listEntityTypesIdsConfig != null)
                    && listEntityTypesIdsConfig.containsAll(listEntityTypeIds);
            if (!validEntityTypes)
            {
                throw new TopicBusinessException("Invalid listEntityTypeIds : listEntityTypeIdsQuery="
                        + listEntityTypeIds + " - listEntityTypesIdsConfig=" + listEntityTypesIdsConfig);
            }
        }

        // Types are added before the where filter is handled, so if manageWhereFilter throws, the
        // topic already holds them.
        topicTransient.addEntityTypes(listEntityTypeIds);

        try
        {
            manageWhereFilter(topicTransient, query, listEntityTypeIds);
        } catch (HypervisorException e)
        {
            // Any HypervisorException from the where handling is wrapped so that callers only see
            // Topic exceptions.
            throw new TopicWhereException(e);
        }
    }

    /**
     * Only the topic expression of this plugin is concerned.
     */
    @Override
    public boolean subscriptionConsumerIsConcernedWithTopicExpression(String topicExpression)
    {
        // Uses exact, case-sensitive equality with this plugin's topic expression; a null
        // expression is never concerned.
        return topicExpression != null && topicExpression.equals(getTopicExpression());
    }

    // **************************************************************************
    // **************************************************************************
    // * CONTENT BASED

    @Override
    public IResourceKey notifyProducerGetResourceKeyFromAbstractEntity(AbstractEntityStatusesType entity)
    {
        IResourceKey toReturn = null;
        // Entities that do not match yield a null resource key.
        if (isEntityMatching(entity))
        {
            String entitySimpleType = getSimpleTypeFromEntity(entity);
            toReturn = new ResourceKeyTypeId(entitySimpleType);
        }
        return toReturn;
    }

    @Override
    public EntityMergeMode notifyProducerIsGlobalEntityProcessing()
    {
        // Entity merging is always done per global entity for transient plugins.
        return EntityMergeMode.PER_GLOBAL_ENTITY;
    }

    //////////////
    // GETTER
    //////////////
    @Override
    public ExecutionMode getExecutionMode()
    {
        return configPlugin_.getExecutionMode();
    }

    @Override
    public boolean persistBusinessData()
    {
        return true;
    }

    @Override
    public String getEntityTypeBaseName()
    {
        // The base name is the same from expression that transformFromQuery requires in each
        // query.
        return getFromExpression();
    }

    @Override
    public Set<String> getListEntityTypes()
    {
        // Returns the configuration's set directly, so callers share that instance.
        return configPlugin_.getListEntityTypes();
    }

    @Override
    public EntityNature getEntityNature()
    {
        return EntityNature.TRANSIENT;
    }

}
