/*
 * Gives north-bound plugins a shared base that can keep their business entities in a cache-backed
 * entity manager, and falls back to pass-through behaviour when there is no manager.
 * initializePlugin must run first: it stores the cache container, data helper and configuration,
 * and it creates the entity manager only when persistBusinessData is true. The merge, select,
 * subscribe-data and invalidation methods then branch on whether that manager exists. Transit
 * authorization reads the consumer's topic content restrictions, which manageWhereFilter builds
 * from a query's where clause, and compares them with the entity's attribute values.
 */
package com.galtador.hv.subscriptionmanager.core.plugin;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.PublicNaming;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.EntityManager;
import com.galtador.hv.data.manager.EntityManagerTools;
import com.galtador.hv.data.manager.IEntityManager;
import com.galtador.hv.data.manager.MergeResult;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ITopicContent;
import com.galtador.hv.subscriptionmanager.core.dto.TopicContentAbstract;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyEntityException;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyGlobalException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDmTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Abstract class of plugin - except for Topic Content
 */
@SuppressWarnings("rawtypes")
public abstract class PluginNBAbstract implements IPluginNB
{
    /** */
    private static final Logger LOGGER = LoggerFactory.getLogger(PluginNBAbstract.class);

    /** */
    private IEntityManager<AbstractEntityStatusesType> entityManager_;

    /** set during initializePlugin */
    private IDataHelper dataHelper_;

    /** set during initializePlugin */
    private ISubscriptionConfiguration subscriptionConfiguration_;

    /** set during initializePlugin */
    private ICacheContainer cacheContainer_;

    /** */
    private boolean isInitialized_ = false;

    /** {@inheritDoc} */
    @Override
    public void initializePlugin(ICacheContainer cacheContainer, IDataHelper dataHelper,
                    ISubscriptionConfiguration subscriptionConfiguration)
                    throws SubscriptionInitException
    {
        // The flag is set only after initializePluginNoCheck returns. A failed initialization
        // throws and can be tried again, while a second call after a successful one does nothing
        // and keeps the first arguments.
        if (!isInitialized_)
        {
            initializePluginNoCheck(cacheContainer, dataHelper, subscriptionConfiguration);
            isInitialized_ = true;
        }
    }

    /**
     * initialize
     * @throws SubscriptionInitException
     */
    protected void initializePluginNoCheck(ICacheContainer cacheContainer, IDataHelper dataHelper,
                    ISubscriptionConfiguration subscriptionConfiguration)
                    throws SubscriptionInitException
    {
        // All three arguments are checked before any field is assigned, so a rejected call leaves
        // the plugin's state unchanged.
        if (cacheContainer == null)
            throw new SubscriptionInitException("cacheContainer is null");
        if (dataHelper == null)
            throw new SubscriptionInitException("dataHelper is null");
        if (subscriptionConfiguration == null)
            throw new SubscriptionInitException("subscriptionConfiguration is null");

        // The fields are stored before the persistence branch because that branch reads them back
        // through getCacheContainer and getDataHelper.
        cacheContainer_ = cacheContainer;
        dataHelper_ = dataHelper;
        subscriptionConfiguration_ = subscriptionConfiguration;

        // When this returns false, entityManager_ stays null, and every data method below takes
        // its pass-through branch.
        if (persistBusinessData())
        {
            // The manager id joins the configured node id and the entity base name; for example,
            // node "n1" and base "Alarm" give "n1-cache-Alarm". The same id names both the cache
            // map and the entity manager.
            String entityManagerId = subscriptionConfiguration.getBusinessDataManagerNodeId() + "-cache-"
                            + getEntityTypeBaseName();
            getCacheContainer().addObjectConfiguration(new MapEhConfig(entityManagerId,
                            subscriptionConfiguration.getEhcacheFilename(), entityManagerId));
            // A second cache map, named from the manager id by EntityManagerTools, is configured
            // for the delete log. Both configurations are added before the EntityManager is built
            // from the container's map factory.
            String entityManagerIdDeleteLog = EntityManagerTools.getDeleteLogCacheName(entityManagerId);
            getCacheContainer().addObjectConfiguration(new MapEhConfig(entityManagerIdDeleteLog,
                            subscriptionConfiguration.getEhcacheFilename(), entityManagerIdDeleteLog));
            CleanUpMode invalidationMode = subscriptionConfiguration.getInvalidationMode();

            // The manager is created with no monitoring and no default entities, and it uses this
            // plugin's execution mode and the configured invalidation mode.
            IMonitoring monitoring = null;
            Collection<AbstractEntityStatusesType> entitiesDefault = null;
            entityManager_ = new EntityManager(entityManagerId, getCacheContainer().getMapFactory(), getDataHelper(),
                            entitiesDefault, getExecutionMode(), invalidationMode, monitoring);
        }
    }

    /**
     * getSimpleTypeFromEntity
     * @param entity
     * @return
     */
    protected String getSimpleTypeFromEntity(AbstractEntityStatusesType entity)
    {
        // The name is derived from the runtime class, so a subclass instance yields its own name;
        // the transit check uses this name as the key for topic restrictions.
        String entitySimpleType = PublicNaming.getEntityStatusesName(entity.getClass());
        return entitySimpleType;
    }

    /**
     * getDataHelper
     * @return
     */
    protected IDataHelper getDataHelper()
    {
        return dataHelper_;
    }

    /**
     * getCacheContainer
     * @return
     */
    protected ICacheContainer getCacheContainer()
    {
        return cacheContainer_;
    }

    /**
     * getSubscriptionConfiguration
     * @return
     */
    protected ISubscriptionConfiguration getSubscriptionConfiguration()
    {
        return subscriptionConfiguration_;
    }

    /** {@inheritDoc} */
    @Override
    public MergeResult<AbstractEntityStatusesType> notifyProducerMergeEntity(String groupId,
                    EntityNotificationElementType transitElement, IDataHelper dataHelper)
                    throws EntityManipulationException
    {
        AbstractEntityStatusesType transitEntity = transitElement.getEntity();
        MergeResult<AbstractEntityStatusesType> resultEntity = null;
        if (getEntityManager() != null)
        {
            // With a manager, INSERT also records the group id, while the other modes pass only
            // the entity; any other modification type is rejected with
            // EntityManipulationException.
            switch (transitElement.getModificationType())
        {
                case INSERT:
                    resultEntity = getEntityManager().insert(transitEntity, groupId);
                    break;
                case UPDATE:
                    resultEntity = getEntityManager().update(transitEntity);
                    break;
                case UPDATE_RAW:
                    resultEntity = getEntityManager().updateRaw(transitEntity);
                    break;
                case DELETE:
                    resultEntity = getEntityManager().delete(transitEntity);
                    break;
                default:
                    throw new EntityManipulationException("Unexpected modification type "
                                    + transitElement.getModificationType());
            }
        } else
        { // no persistence of data in plugin
            // Without persistence the transit entity is returned as both parts of the MergeResult,
            // so callers see it unchanged whatever the modification type.
            switch (transitElement.getModificationType())
            {
                case INSERT:
                case UPDATE:
                case UPDATE_RAW:
                case DELETE:
                    resultEntity = new MergeResult<AbstractEntityStatusesType>(transitEntity, transitEntity);
                    break;
                default:
                    throw new EntityManipulationException("Unexpected modification type "
                                    + transitElement.getModificationType());
            }

        }
        return resultEntity;
    }

    /** {@inheritDoc} */
    @Override
    public NotificationList requestDataOnSubscribe(QueryList queryDM)
    {
        NotificationList toReturn = null;
        // Without an entity manager a new subscriber receives an empty notification list instead
        // of stored data.
        if (getEntityManager() != null)
        {
            toReturn = getEntityManager().selectAsNotificationList(queryDM);
        } else
        {
            toReturn = new NotificationList();
        }
        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public NotificationList invalidateEntityStatuses(QueryList queryDM, ISubscriptionData subscriptionDataProducer,
                    GroupState entitySubscriptionState, long timestamp)
    {
        NotificationList toReturn = null;
        if (getEntityManager() != null)
        {
            // The producer group id decides whether stored entities can be cleaned up; with a null
            // group id nothing is invalidated, and an empty list is returned after logging.
            String groupId = SubscriptionDmTools.getSubscriptionDataProducerGroupId(subscriptionDataProducer);
            if (groupId != null)
            {
                // The cleanup is scoped by the query, the group, the timestamp and the group
                // state, and the manager builds the notifications that are returned.
                toReturn = getEntityManager().cleanUpEntities(queryDM, groupId, timestamp, entitySubscriptionState);
            } else
            {
                // No Management of subscriptionIdProducerData inside entity
                String subscriptionIdProducerIn = subscriptionDataProducer.getSubscriptionId();
                LOGGER.info("No Invalidation Notification needed as Data is self-produced - subscriptionIdProducerIn={} - entitySubscriptionState={}",
                                subscriptionIdProducerIn, entitySubscriptionState);

                toReturn = new NotificationList();
            }

        } else
        {
            toReturn = new NotificationList();
        }
        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public AbstractEntityStatusesType notifyProducerSelectEntity(EntityNotificationElementType element,
                    IDataHelper dataHelper) throws EntityManipulationException
    {
        AbstractEntityStatusesType toReturn = null;

        // With persistence the stored copy is returned, not the incoming one, looked up by the
        // incoming entity's id.
        if (getEntityManager() != null)
        {
            // select the stored entity by its id
            String idEntity = element.getEntity().getId();

            QueryList queryList = QueryTools.createSelectEntityByIdQuery(getFromExpression(), idEntity);

            Set<AbstractEntityStatusesType> listEntity = getEntityManager().select(queryList);
            if (listEntity == null)
                throw new EntityManipulationException("listEntity is null");

            // Zero matches and several matches for the same id both fail; only a single stored
            // entity is accepted.
            if (listEntity.size() != 1)
                throw new EntityManipulationException("size(listEntity) different than 1");

            toReturn = listEntity.iterator().next();

        } else
        {
            // Without persistence the incoming entity itself is the selection.
            toReturn = element.getEntity();
        }

        return toReturn;
    }

    /** {@inheritDoc} */
    @Override
    public IEntityManager<AbstractEntityStatusesType> getEntityManager()
    {
        return entityManager_;
    }

    /** {@inheritDoc} */
    @Override
    public void shutdown()
    {
        // Only logs the plugin id.
        LOGGER.info("shutdown - pluginId=" + getPluginIdentifier());
    }

    /** {@inheritDoc} */
    @Override
    public void notifyProducerCheckNotifyConsistency(RoutingConsumerPolicy routingConsumerPolicy, IPluginNB pluginNB,
                    NotificationList notificationList) throws NotifyEntityException, NotifyGlobalException
    {
        // UpdateRaw may be forbidden when the producer notifies
        final boolean forbidUpdateRaw = RoutingConsumerPolicy.NOTIFY_FROM_PRODUCER.equals(routingConsumerPolicy)
                        && getSubscriptionConfiguration().isForbidProducerNotifyWithUpdateRaw();
        // forbidUpdateRaw is true only when the policy is NOTIFY_FROM_PRODUCER and the
        // configuration forbids update-raw. Because of short-circuit evaluation, the configuration
        // is read only for that policy, and by then initializePlugin must already have set it.
        PluginTools.checkNotificationListConsistency(notificationList, forbidUpdateRaw, getExpectedEntityTypeClass());
    }

    /** {@inheritDoc} */
    @Override
    public boolean isEntityMatching(AbstractEntityStatusesType entity)
    {
        Class<? extends AbstractEntityStatusesType> expectedEntityTypeClass = getExpectedEntityTypeClass();
        // A null expected class matches nothing; otherwise instances of the class or of any
        // subclass match.
        return (expectedEntityTypeClass != null) && (expectedEntityTypeClass.isAssignableFrom(entity.getClass()));
    }

    /**
     * notifyProducerIsTransitEntityAuthorized
     * @param mergedEntity
     * @param subscriptionDataConsumer
     * @return
     */
    @Override
    public boolean notifyProducerIsTransitEntityAuthorized(@SuppressWarnings("rawtypes") AbstractEntityStatusesType mergedEntity,
                    ISubscriptionData subscriptionDataConsumer)
    {
        // The result starts as false, so null arguments, a topic content that is not a
        // TopicContentAbstract, or an entity with no simple type all deny transit.
        boolean isTransitAllowed = false;

        // Transit Entity only if method of check allows, else no Transit
        if (mergedEntity != null && subscriptionDataConsumer != null)
        {
            ITopicContent topicContentAbs = subscriptionDataConsumer.getTopicContent();

            if (topicContentAbs instanceof TopicContentAbstract)
            {
                TopicContentAbstract topicContent = (TopicContentAbstract) topicContentAbs;

                // compute Simple Type
                String entitySimpleType = getSimpleTypeFromEntity(mergedEntity);
                if (entitySimpleType != null)
                {
                    isTransitAllowed = checkTransitAllowed(mergedEntity, topicContent, entitySimpleType);
                }
            }
        }

        return isTransitAllowed;
    }

    /**
     * checkTransitAllowed
     * @param mergedEntity
     * @param topicContent
     * @param entitySimpleType
     * @return
     */
    private boolean checkTransitAllowed(AbstractEntityStatusesType mergedEntity, TopicContentAbstract topicContent,
                    String entitySimpleType)
    {
        // Check if entity is matching by its own fields.
        // If there is no given query for this entity type, the entity is
        // allowed.
        Collection<EntityTypeRestriction> restrictions = topicContent.getEntityTypeRestrictions(entitySimpleType);

        // If the consumer gave no restriction for this entity type, the entity is not filtered and
        // passes.
        boolean isTransitAllowed = (restrictions == null || restrictions.isEmpty());

        if (!isTransitAllowed)
        {
            // Restrictions are alternatives, and the first one that matches allows transit. An
            // exception in one restriction is logged and leaves the result false, so the next
            // restriction is still tried; for example, restriction A throwing and restriction B
            // matching gives true.
            for (EntityTypeRestriction restriction : restrictions)
            {
                try
                {
                    isTransitAllowed = checkFilterEntity(mergedEntity, restriction);

                    if (isTransitAllowed)
                        break;
                } catch (Exception e)
                {
                    LOGGER.error(e.getMessage(), e);
                }
            }
        }
        return isTransitAllowed;
    }

    /**
     * checkFilterEntity
     * @param mergedEntity
     * @param entityTypeRestriction
     * @return
     */
    @SuppressWarnings("unchecked")
    protected boolean checkFilterEntity(AbstractEntityStatusesType mergedEntity,
                    EntityTypeRestriction entityTypeRestriction)
    {
        // Inside one restriction every field must match. The first field that fails returns false,
        // and an empty field map returns true.
        boolean toReturn = true;
        for (Map.Entry<String, Set<String>> entry : entityTypeRestriction.getListValuePerFieldname().entrySet())
        {
            if (!checkFilterFieldname(entry.getKey(), entry.getValue(), mergedEntity))
            {
                toReturn = false;
                break;
            }
        }
        return toReturn;
    }

    /**
     * checkFilterFieldname
     * @param fieldname
     * @param listValues
     * @param mergedEntity
     * @return
     */
    protected boolean checkFilterFieldname(String fieldname, Set<String> listValues, AbstractEntityStatusesType mergedEntity)
    {
        String attributeValue = getAttributeValue(fieldname, mergedEntity);

        // A match needs a non-null value set that contains the entity's value as text; a null from
        // getAttributeValue, such as from a failed lookup, never matches.
        boolean isMatching = (listValues != null) && (attributeValue != null) && listValues.contains(attributeValue);

        if (LOGGER.isTraceEnabled())
        {
            LOGGER.trace("Type=[{}] - fieldname=[{}] - attributeValue=[{}] - listValues=[{}] - isMatching=[{}]",
                            getClass().getSimpleName(), fieldname, attributeValue, listValues, isMatching);
        }

        return isMatching;
    }

    /**
     * getAttributeValue
     * @param fieldname
     * @param mergedEntity
     * @return
     */
    protected String getAttributeValue(String fieldname, AbstractEntityStatusesType mergedEntity)
    {
        String toReturn = null;
        // The field "id" is read straight from the entity; every other name goes through the data
        // helper.
        if ("id".equals(fieldname))
        {
            toReturn = mergedEntity.getId();
        } else
        {
            try
            {
                Object attributeValue = getDataHelper().getAttributeValue(mergedEntity, fieldname);
                // Values are compared in their string form, for example an Integer 5 against "5".
                // String.valueOf turns a null attribute into the text "null", so such an attribute
                // matches only a value set that contains "null".
                toReturn = String.valueOf(attributeValue);
            } catch (Exception e)
            {
                // Any lookup failure, such as an unknown field name, gives null, which
                // checkFilterFieldname treats as no match rather than as an error.
                toReturn = null;
            }
        }
        return toReturn;
    }

    /**
     * manageWhereFilter
     * @param topicContent
     * @param query
     * @param listEntityTypeIds
     * @throws HypervisorException
     */
    protected void manageWhereFilter(TopicContentAbstract topicContent, QueryType query,
                    Set<String> listEntityTypeIds) throws HypervisorException
    {
        // Each listed entity type gets its own restriction, built from the same where clause. For
        // example, types A and B with a filter site in {s1, s2} give both A and B the restriction
        // site → {s1, s2}.
        for (String entityType : listEntityTypeIds)
        {
            Set<String> listFieldnames = QueryTools.getFilterKeys(query);
            EntityTypeRestriction entityTypeRestriction = new EntityTypeRestriction();

            for (String fieldname : listFieldnames)
            {
                // Field names that checkWhereFieldName rejects are left out of the restriction,
                // and so are fields whose values come back null.
                if (checkWhereFieldName(fieldname))
                {
                    Set<String> listFieldValues = QueryTools.getFilterValues(fieldname, query);
                    if (listFieldValues != null)
                    {
                        entityTypeRestriction.getListValuePerFieldname().put(fieldname, listFieldValues);
                    }
                }
            }

            // A restriction is added only when it has at least one field. A where clause that
            // holds only excluded fields therefore adds nothing, and checkTransitAllowed then lets
            // every entity of that type through.
            if (!entityTypeRestriction.getListValuePerFieldname().isEmpty())
            {
                topicContent.addEntityTypeRestriction(entityType, entityTypeRestriction);
            }
        }
    }

    /**
     * checkWhereFieldName
     * @param fieldname
     * @return
     */
    protected boolean checkWhereFieldName(String fieldname)
    {
        // Overridable; by default every field name except "type" is accepted.
        return !("type".equals(fieldname));
    }
}
