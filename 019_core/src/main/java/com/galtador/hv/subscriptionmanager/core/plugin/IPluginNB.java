package com.galtador.hv.subscriptionmanager.core.plugin;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.common.broker.EntityNature;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.plugin.api.IPlugin;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.IEntityManager;
import com.galtador.hv.data.manager.MergeResult;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ITopicContent;
import com.galtador.hv.subscriptionmanager.core.dto.MapKeyFilters;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyEntityException;
import com.galtador.hv.subscriptionmanager.core.exception.NotifyGlobalException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicBusinessException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.Map;
import java.util.Set;

/**
 * North Bound Plugin interface - except TopicContent
 * <p>
 * The methods of the IPlugin interface are used by the subscription business (North Bound behavior)
 * </p>
 */
public interface IPluginNB extends IPlugin<String>
{
    /**
     * getExecutionMode
     * @return
     */
    public ExecutionMode getExecutionMode();

    /**
     * subscriptionProducerComputeTargetNodeIdFromResourceKey - producer side - compute mapTargetNodeId from resourceKey
     * @param resourceKey
     * @return
     */
    Map<String, String> subscriptionProducerComputeTargetNodeIdFromResourceKey(IResourceKey resourceKey);

    /**
     * subscriptionConsumerCreateMapKeyFilters
     * @param topicContent
     * @return
     */
    MapKeyFilters subscriptionConsumerCreateMapKeyFilters(ITopicContent topicContent);

    /**
     * subscriptionProducerComputeTopicFromMapKeyFilters
     * @param mapKeyFilters
     * @return
     */
    ITopicContent subscriptionProducerComputeTopicFromMapKeyFilters(MapKeyFilters mapKeyFilters);

    /**
     * subscriptionConsumerTransformFromFilterType
     * @param subscribeFilterType
     * @return
     * @throws TopicException
     * @throws TopicWhereException
     * @throws TopicSelectException
     * @throws TopicFromException
     * @throws TopicBusinessException
     * @throws TopicDomQueryException
     */
    ITopicContent subscriptionConsumerTransformFromFilterType(FilterType subscribeFilterType)
                    throws TopicException, TopicWhereException, TopicSelectException, TopicFromException,
                    TopicBusinessException, TopicDomQueryException;

    /**
     * subscriptionConsumerIsConcernedWithTopicExpression
     * @param topicExpressionSubscribe
     * @return
     */
    boolean subscriptionConsumerIsConcernedWithTopicExpression(String topicExpressionSubscribe);

    /**
     * notifyProducerGetResourceKeyFromAbstractEntity
     * @param resultEntity
     * @return
     */
    IResourceKey notifyProducerGetResourceKeyFromAbstractEntity(AbstractEntityStatusesType resultEntity);

    /**
     * notifyProducerIsTransitEntityAuthorized
     * @param mergedEntity
     * @param subscriptionDataConsumer
     * @return
     */
    boolean notifyProducerIsTransitEntityAuthorized(@SuppressWarnings("rawtypes") AbstractEntityStatusesType mergedEntity,
                    ISubscriptionData subscriptionDataConsumer);

    /**
     * notifyProducerMergeEntity
     * @param groupId
     * @param transitElement
     * @param dataHelper
     * @return
     * @throws EntityManipulationException
     */
    MergeResult<AbstractEntityStatusesType> notifyProducerMergeEntity(String groupId, EntityNotificationElementType transitElement,
                    IDataHelper dataHelper) throws EntityManipulationException;

    /**
     * notifyProducerCheckNotifyConsistency
     * @param routingConsumerPolicy
     * @param plugin
     * @param notificationList
     * @throws NotifyEntityException
     * @throws NotifyGlobalException
     */
    void notifyProducerCheckNotifyConsistency(RoutingConsumerPolicy routingConsumerPolicy, IPluginNB plugin,
                    NotificationList notificationList) throws NotifyEntityException, NotifyGlobalException;

    /**
     * notifyProducerIsGlobalEntityProcessing
     * @return
     */
    EntityMergeMode notifyProducerIsGlobalEntityProcessing();

    /**
     * requestDataOnSubscribe
     * @param queryNB
     * @return
     */
    NotificationList requestDataOnSubscribe(QueryList queryNB);

    /**
     * invalidateEntityStatuses
     * @param queryNB
     * @param subscriptionDataProducer
     * @param entitySubscriptionState
     * @param timestamp
     * @return
     */
    NotificationList invalidateEntityStatuses(QueryList queryNB, ISubscriptionData subscriptionDataProducer,
                    GroupState entitySubscriptionState, long timestamp);

    /**
     * notifyProducerSelectEntity
     * @param element
     * @param dataHelper
     * @return
     * @throws EntityManipulationException
     */
    AbstractEntityStatusesType notifyProducerSelectEntity(EntityNotificationElementType element, IDataHelper dataHelper)
                    throws EntityManipulationException;

    /**
     * initializePlugin
     * @param cacheContainer
     * @param dataHelper
     * @param config
     */
    void initializePlugin(ICacheContainer cacheContainer, IDataHelper dataHelper, ISubscriptionConfiguration config)
                    throws SubscriptionInitException;

    /**
     * shutdown
     */
    void shutdown();

    /**
     * getTopicExpression
     * @return
     */
    String getTopicExpression();

    /**
     * persistBusinessData
     * @return
     */
    boolean persistBusinessData();

    /**
     * getEntityTypeBaseName
     * @return
     */
    String getEntityTypeBaseName();

    /**
     * getFromExpression
     * @return
     */
    String getFromExpression();

    /**
     * getExpectedEntityTypeClass
     * @return
     */
    Class<? extends AbstractEntityStatusesType> getExpectedEntityTypeClass();

    /**
     * getListEntityTypes
     * @return
     */
    Set<String> getListEntityTypes();

    /**
     * getEntityNature
     * @return
     */
    EntityNature getEntityNature();

    /**
     * isEntityMatching
     * @param entity
     * @return
     */
    boolean isEntityMatching(@SuppressWarnings("rawtypes") AbstractEntityStatusesType entity);

    /**
     * getEntityManager
     * @return
     */
    @SuppressWarnings("rawtypes")
    IEntityManager<AbstractEntityStatusesType> getEntityManager();
}
