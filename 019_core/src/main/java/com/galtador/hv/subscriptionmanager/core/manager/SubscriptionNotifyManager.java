/*
 * Turns one incoming producer notification into one Notify message per consumer subscription. Each
 * entity element is first merged, read or passed through according to the update DM policy. Large
 * lists go through the shared Parallel executor when the plugin's entity manager is distributed;
 * smaller ones run on the calling thread. The merged entities are grouped by resource key and
 * routed by EntityRouter, and the per-consumer elements are wrapped into Notify messages, skipping
 * consumers whose source node is the producer's targeted node. Producer subscription data is
 * looked up from the map container through an out-to-in id correlation, optionally under the
 * subscription read lock.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.parallelism.EachAsList;
import com.galtador.hv.common.tools.parallelism.Parallel;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.MergeResult;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.dto.EntityMergeInfo;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.SubDataConsumerAccumulator;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.enums.UpdateDmPolicy;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationGlobal;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationRouting;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDmTools;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Manager on Notification.
 * 
 */
public class SubscriptionNotifyManager implements ISubscriptionNotifyManager {

    /**
     * Fallback used when the configured notify batch max thread value is zero or negative; it
     * sizes the executor and is the divisor for the batch size.
     */
    private static final int DEFAULT_BATCH_COUNT = 16;

    /**
     * Fallback used when the configured notify batch threshold is zero or negative; a notification
     * needs at least this many elements to be considered for batch mode.
     */
    private static final int DEFAULT_BATCH_MODE_THRESHOLD = 32;

    private static final Logger LOGGER = LoggerFactory.getLogger(SubscriptionNotifyManager.class);

    /** The map container. */
    private final ISubscriptionMapContainer mapContainer_;

    /** The plugin list container. */
    private final IPluginListContainer pluginListContainer_;

    /** The converter helper. */
    private final IDOMConverterHelper converterHelper_;

    /** The consumer config. */
    private final IConsumerConfig consumerConfig_;

    /** The entity router. */
    private final IEntityRouter entityRouter_;

    /**
     * Created once in the constructor and shared by every notification this instance processes, so
     * concurrent calls to determineTargetsNotifyMsgIn share it.
     */
    private final Parallel batchExecutor_;

    /**
     * Either the positive configured max thread value or DEFAULT_BATCH_COUNT; determineTargets
     * divides the element count by it to get the batch size.
     */
    private final int batchCount_;

    /**
     * Either the positive configured threshold or DEFAULT_BATCH_MODE_THRESHOLD; compared with the
     * element count using >=.
     */
    private final int batchModeThreshold_;

    /**
     * Instantiates a new subscription notify manager.
     * 
     * @param pluginListContainer
     *            the plugin list container
     * @param mapContainer
     *            the map container
     * @param consumerConfig
     *            the consumer config
     * @throws SubscriptionInitException
     *             the subscription init exception
     */
    public SubscriptionNotifyManager(IPluginListContainer pluginListContainer, ISubscriptionMapContainer mapContainer,
            IConsumerConfig consumerConfig) throws SubscriptionInitException {
        super();
        // Arguments are checked in this order and the first null one is reported; when any is null
        // no field is assigned and no executor is created.
        if (pluginListContainer == null) {
            throw new SubscriptionInitException("pluginListContainer is null");
        } else if (mapContainer == null) {
            throw new SubscriptionInitException("mapContainer is null");
        } else if (consumerConfig == null) {
            throw new SubscriptionInitException("consumerConfig is null");
        } else {
            pluginListContainer_ = pluginListContainer;
            converterHelper_ = pluginListContainer_.getConverterHelper();
            mapContainer_ = mapContainer;
            consumerConfig_ = consumerConfig;
            // The router reads the same map container that this manager uses for subscription
            // lookups.
            entityRouter_ = new EntityRouter(mapContainer);
            // compute batch threads
            int maxThread = mapContainer.getSubscriptionConfiguration().getNotifyBatchMaxThread();
            // Example: a configured value of 0 or -1 gives 16, while 8 gives 8.
            this.batchCount_ = maxThread > 0 ? maxThread : DEFAULT_BATCH_COUNT;
            batchExecutor_ = new Parallel(batchCount_, "hv-merge-executor");
            // compute batch threshold
            int batchThreshold = mapContainer.getSubscriptionConfiguration().getNotifyBatchThreshold();
            // Example: a configured value of 0 gives 32, while 10 gives 10, so notifications of 10
            // or more elements can use batch mode.
            this.batchModeThreshold_ = batchThreshold > 0 ? batchThreshold : DEFAULT_BATCH_MODE_THRESHOLD;
        }
    }

    /**
     * Determine targets notify msg in.
     * 
     * @param subscriptionDataProducer
     *            the subscription data source.
     * 
     * @param subDataConsumerAccumulator
     *            the subscription data target accumulator
     * @param pluginNB
     *            the plugin Northbound interface
     * 
     * @param notificationList
     *            the entity notification elements
     * @param dataHelper
     *            the data manipulation helper
     * @param globalEntityProcessing
     *            The global processing to apply on entities of this notification.
     * @return the result notification
     */
    @Override
    public ResultNotificationGlobal determineTargetsNotifyMsgIn(ISubscriptionData subscriptionDataProducer,
            SubDataConsumerAccumulator subDataConsumerAccumulator, IPluginNB pluginNB,
            NotificationList notificationList, IDataHelper dataHelper, EntityMergeMode globalEntityProcessing,
            UpdateDmPolicy updateDmPolicy, RoutingConsumerPolicy routingConsumerPolicy) {
        // A null notification list is logged and yields null rather than an empty result, so
        // callers must handle a null return.
        ResultNotificationGlobal toReturn = null;
        if (notificationList != null) {
            toReturn = determineTargetsNotify(subscriptionDataProducer, subDataConsumerAccumulator, pluginNB,
                    notificationList, globalEntityProcessing, updateDmPolicy, routingConsumerPolicy);
        } else {
            LOGGER.error("notificationList is null");
        }
        return toReturn;
    }

    /**
     * Determine targets for a notify request.
     * 
     * @param subscriptionDataProducer
     *            the subscription data source.
     * 
     * @param subDataConsumerAccumulator
     *            the subscription data target accumulator
     * 
     * @param pluginNB
     *            the plugin Northbound interface
     * 
     * @param elementNotificationElementsIn
     *            the entity notification elements
     * @param globalEntityProcessing
     *            The global processing to apply on entities of this notification.
     * @return the result notification global
     */
    private ResultNotificationGlobal determineTargetsNotify(ISubscriptionData subscriptionDataProducer,
            SubDataConsumerAccumulator subDataConsumerAccumulator, IPluginNB pluginNB,
            NotificationList elementNotificationElementsIn, EntityMergeMode globalEntityProcessing,
            UpdateDmPolicy updateDmPolicy, RoutingConsumerPolicy routingConsumerPolicy) {
        // Merging and routing happen here; the code below only wraps each consumer's routed
        // elements into a Notify message.
        ResultNotificationGlobal resultNotificationGlobal = determineTargets(subscriptionDataProducer,
                subDataConsumerAccumulator, pluginNB, elementNotificationElementsIn, globalEntityProcessing,
                updateDmPolicy, routingConsumerPolicy);

        // Built once per call and shared by every Notify message produced for this notification.
        ProducerReferenceType producerReference = WSNotificationTools.createProducerReference(getSubscriptionConfiguration()
                .getProducerReferenceUri());

        if ( (resultNotificationGlobal != null) && (resultNotificationGlobal.getListElementTypePerSubIdConsumer() != null)) {

            // Insertion order follows the iteration order of the routed map, which is a HashMap
            // built in determineTargets.
            Map<String, Notify> notifyPerSubIdConsumer = new LinkedHashMap<String, Notify>();
            for (Map.Entry<String, NotificationList> entry : resultNotificationGlobal.getListElementTypePerSubIdConsumer()
                    .entrySet()) {
                String subscriptionIdConsumer = entry.getKey();
                NotificationList entityNotificationElementsOut = entry.getValue();

                // The consumer may have been removed from the accumulator between routing and this
                // lookup, which gives null here.
                ISubscriptionData subscriptionDataConsumer = subDataConsumerAccumulator
                        .getSubscriptionDataConsumer(subscriptionIdConsumer);
                // prevent NPE in case of a race condition
                if (subscriptionDataConsumer != null) {

                    // Do not send to Consumer if subscription consumer node id is equals to subscription producer
                    // node id.
                    if (!isSourceEqualsTarget(subscriptionDataConsumer, subscriptionDataProducer)) {
                        // Consumers whose source node equals the producer's targeted node receive
                        // nothing and nothing is logged for them; an empty element list is logged
                        // as an error and also omitted.
                        if (entityNotificationElementsOut.getEntityNotificationElement().size() > 0) {
                            String consumerAddressURI = subscriptionDataConsumer.getConsumerAddressURI();
                            SubscriptionReferenceType subscriptionConsumerReference = WSNotificationTools
                                    .createSubscriptionReference(consumerAddressURI, subscriptionIdConsumer);
                            // The data mode is chosen per consumer address from the consumer
                            // config, so two consumers may receive the same elements in different
                            // data modes.
                            Notify notify = SubscriptionWsTools.createNotifyMessage(subscriptionConsumerReference,
                                    entityNotificationElementsOut, producerReference, converterHelper_,
                                    consumerConfig_.getDataMode(consumerAddressURI));
                            notifyPerSubIdConsumer.put(subscriptionIdConsumer, notify);
                        } else {
                            LOGGER.error("entityNotificationElementsOut is empty for subscriptionIdConsumer=[{}]",
                                    subscriptionIdConsumer);
                        }
                    }
                } else {
                    LOGGER.warn("The subscription [{}] has been removed during notify processing",
                            subscriptionIdConsumer);
                }
            }
            // Set even when every consumer was skipped, in which case the map is empty rather than
            // null.
            resultNotificationGlobal.setListNotifyPerSubIdConsumer(notifyPerSubIdConsumer);
        } else {
            LOGGER.error("resultNotificationGlobal/getListElementTypePerSubIdConsumer() is null");
        }
        return resultNotificationGlobal;
    }

    /**
     * Checks if is source equals target node id.
     * 
     * @param subscriptionDataConsumer
     *            the subscription data consumer
     * @param subscriptionDataProducer
     *            the subscription data producer
     * @return true, if is source equals target
     */
    protected boolean isSourceEqualsTarget(ISubscriptionData subscriptionDataConsumer,
            ISubscriptionData subscriptionDataProducer) {
        // Returns false as soon as either subscription or either node id is null; otherwise
        // compares with equals. Example: consumer source node "N1" and producer targeted node "N1"
        // give true; "N1" and "N2" give false.
        boolean isSourceEqualsTarget = ( (subscriptionDataConsumer != null)
                && (subscriptionDataConsumer.getSourceNodeId() != null)
                && (subscriptionDataProducer != null) && (subscriptionDataProducer.getTargetedNodeId() != null) && subscriptionDataConsumer
                .getSourceNodeId().equals(subscriptionDataProducer.getTargetedNodeId()));
        return isSourceEqualsTarget;
    }

    /**
     * Determine targets.
     * 
     * @param subscriptionDataProducer
     *            the subscription data source.
     * 
     * @param subDataConsumerAccumulator
     *            the subscription data target accumulator
     * 
     * @param pluginNB
     *            the plugin Northbound interface
     * 
     * @param elementNotificationElementsIn
     *            the element notification elements in
     * @param globalEntityProcessing
     *            The global processing to apply on entities of this notification.
     * @return the result notification global
     */
    private ResultNotificationGlobal determineTargets(ISubscriptionData subscriptionDataProducer,
            SubDataConsumerAccumulator subDataConsumerAccumulator, IPluginNB pluginNB,
            NotificationList elementNotificationElementsIn, EntityMergeMode globalEntityProcessing,
            UpdateDmPolicy updateDmPolicy, RoutingConsumerPolicy routingConsumerPolicy) {
        ResultNotificationGlobal toReturn = new ResultNotificationGlobal();
        // The element list must be non-null; determineTargetsNotifyMsgIn only checks that the
        // NotificationList itself is non-null.
        int notificationSize = elementNotificationElementsIn.getEntityNotificationElement().size();
        // Merge entity
        List<EntityMergeInfo> mergeResult = new ArrayList<>();
        // Batch mode needs both a large enough list and a distributed entity manager. With the
        // default threshold, 32 elements on a distributed manager use batch mode, while 31
        // elements, or any size on a non-distributed manager, use direct mode.
        if ( (notificationSize >= batchModeThreshold_) && pluginNB.getEntityManager().isDistributed()) {
            // Batch mode
            int batchsize = ( (notificationSize / batchCount_) + 1);
            LOGGER.debug("Using forked mode for [{}] with a batch size of [{}]", notificationSize, batchsize);
            try {
                mergeResult = batchExecutor_.forEachAsList(elementNotificationElementsIn.getEntityNotificationElement(),
                    new NotificationProcessing(subscriptionDataProducer, updateDmPolicy, pluginNB), batchsize);
            } catch (HypervisorException e) {
                // On failure mergeResult keeps the empty list created above, so routing still runs
                // and the result carries the error plus an empty per-consumer map.
                toReturn.setErrorExceptionEntity(e);
            }
        } else {
            // Direct mode
            try {
                // Direct mode runs the same per-element processing on the calling thread over the
                // whole list at once.
                mergeResult = new NotificationProcessing(subscriptionDataProducer, updateDmPolicy, pluginNB)
                        .process(elementNotificationElementsIn.getEntityNotificationElement());
            } catch (HypervisorException e) {
                toReturn.setErrorExceptionEntity(e);
            }
        }

        // Route entity
        Map<IResourceKey, List<EntityMergeInfo>> entitiesToRoute = new HashMap<>(elementNotificationElementsIn
                .getEntityNotificationElement().size());
        for (EntityMergeInfo mergeInfo : mergeResult) {
            // The key is computed from the merged entity, not from the incoming transit element.
            IResourceKey key = pluginNB.notifyProducerGetResourceKeyFromAbstractEntity(mergeInfo.getMergedEntity());
            if (!entitiesToRoute.containsKey(key)) {
                entitiesToRoute.put(key, new ArrayList<EntityMergeInfo>());
            }
            entitiesToRoute.get(key).add(mergeInfo);
        }
        List<ResultNotificationRouting> routingResult = entityRouter_.analyzeEntities(entitiesToRoute, pluginNB,
                globalEntityProcessing, routingConsumerPolicy, subDataConsumerAccumulator);
        Map<String, NotificationList> elementsToSendPerSubIdConsumer = new HashMap<>();
        // Each routing result may address several consumers, so their elements are accumulated
        // into one NotificationList per consumer subscription id.
        for (ResultNotificationRouting attributeNotifications : routingResult) {
            fillNotificationsToSend(elementsToSendPerSubIdConsumer, attributeNotifications);
        }
        toReturn.setListElementTypePerSubIdConsumer(elementsToSendPerSubIdConsumer);
        return toReturn;
    }

    /**
     * Compute merge result.
     * If needed, apply patch on data to reach consistency.
     * 
     * @param subscriptionDataProducer
     *            the subscription data producer associated to notification
     * @param pluginNB
     *            the plugin NB
     * @param updateDmPolicy
     *            the update DM policy
     * @param element
     *            the notification entity
     * @return structure of merge result
     */
    private MergeResult<AbstractEntityStatusesType> computeMergeResult(ISubscriptionData subscriptionDataProducer,
            IPluginNB pluginNB, UpdateDmPolicy updateDmPolicy, EntityNotificationElementType element) {
        // Stays null when the policy is unknown or a manipulation exception is caught;
        // NotificationProcessing treats a null result as an element to ignore.
        MergeResult<AbstractEntityStatusesType> mergeResult = null;
        // The data helper comes from the plugin list container on every call.
        IDataHelper dataHelper = pluginListContainer_.getDataHelper();
        // Take a decision depending the policy if :
        try {
            // Constants are compared as the receiver of equals, so a null policy matches none of
            // them and reaches the unknown-policy branch.
            if (UpdateDmPolicy.MERGE_TRANSIT.equals(updateDmPolicy)) {
                // a. We want to apply a merge with save
                String groupId = ( (subscriptionDataProducer != null) ? SubscriptionDmTools
                        .getSubscriptionDataProducerGroupId(subscriptionDataProducer)
                        : null);
                mergeResult = pluginNB.notifyProducerMergeEntity(groupId, element, dataHelper);
            } else if (UpdateDmPolicy.READ_CACHE.equals(updateDmPolicy)) {
                // b. We want to apply a merge without save
                AbstractEntityStatusesType entityMerge = pluginNB.notifyProducerSelectEntity(element, dataHelper);
                // Nothing is saved here; the selected entity is used as both the merged and the
                // previous entity.
                mergeResult = new MergeResult<>(entityMerge, entityMerge);
            } else if (UpdateDmPolicy.USE_TRANSIT.equals(updateDmPolicy)) {
                // c. We want transit entity push to entity manipulator
                AbstractEntityStatusesType entityMerge = element.getEntity();
                // The incoming entity is passed through unchanged, as both the merged and the
                // previous entity.
                mergeResult = new MergeResult<>(entityMerge, entityMerge);
            } else {
                // Thrown here only to be caught just below, so an unknown policy logs an error and
                // drops the element instead of failing the whole notification.
                throw new EntityManipulationException("Unknown UpdateDmPolicy type : "+updateDmPolicy);
            }
        } catch (EntityManipulationException e) {
            // Only EntityManipulationException is absorbed here; any other exception propagates
            // out of process and, through it, to the caller.
            LOGGER.error(e.getMessage(), e);
        }
        return mergeResult;
    }

    /**
     * Fill notifications to send.
     * 
     * @param elementsToSendPerSubIdConsumer
     *            the subscriptionIdConsumer map
     * @param attributeNotifications
     *            the notification entity
     */
    private static void fillNotificationsToSend(Map<String, NotificationList> elementsToSendPerSubIdConsumer,
            ResultNotificationRouting attributeNotifications) {
        // A null routing result adds nothing.
        if ( (attributeNotifications != null)) {
            NotificationList notifList;
            for (Map.Entry<String, EntityNotificationElementType> entry : attributeNotifications
                    .getListEntitiesPerSubscriptionIdConsumer().entrySet()) {
                String subscriptionIdConsumer = entry.getKey();
                // Example: routing results {s1:e1} then {s1:e2, s2:e3} yield s1 with [e1, e2] and
                // s2 with [e3].
                notifList = elementsToSendPerSubIdConsumer.get(subscriptionIdConsumer);
                if (notifList == null) {
                    notifList = new NotificationList();
                    elementsToSendPerSubIdConsumer.put(subscriptionIdConsumer, notifList);
                }
                notifList.getEntityNotificationElement().add(entry.getValue());
            }
        }
    }

    /**
     * Getter for mapContainer field.
     * 
     * @return the mapContainer
     */
    protected ISubscriptionMapContainer getMapContainer() {
        return mapContainer_;
    }

    /**
     * Getter for entityRouter field.
     * 
     * @return the entityRouter
     */
    protected IEntityRouter getEntityRouter() {
        return entityRouter_;
    }

    /**
     * Getter for subscriptionConfiguration field.
     * 
     * @return the subscription configuration
     */
    private ISubscriptionConfiguration getSubscriptionConfiguration() {
        return mapContainer_.getSubscriptionConfiguration();
    }

    /**
     * Get lock.
     * 
     * @return the lock
     */
    private Lock getReadLock() {
        // This is the read side of the map container's subscription lock, so several lookups can
        // hold it together.
        return mapContainer_.getSubscriptionLock().readLock();
    }

    /**
     * {@inheritDoc}
     * 
     * @see com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionNotifyManager#getSubscriptionDataProducer(java.lang.String
     * , boolean)
     */
    @Override
    public ISubscriptionData getSubscriptionDataProducer(String subscriptionProducerIdOut, boolean subscriptionLock) {
        ISubscriptionData toReturn = null;
        Lock lock = null;
        // When subscriptionLock is false the lookup runs without taking any lock.
        if (subscriptionLock) {
            lock = getReadLock();
        }
        if (lock != null) {
            lock.lock();
        }
        // Any exception from the lookup is logged and gives null; the finally block releases the
        // lock only when it was taken.
        try {
            toReturn = getSubscriptionDataProducerNoLock(subscriptionProducerIdOut);
        } catch (Exception e) {
            LOGGER.error(e.getMessage(), e);
        } finally {
            if (lock != null) {
                lock.unlock();
            }
        }
        return toReturn;
    }

    /**
     * Internal method : It reads the "remote" subscription from the map container.
     * 
     * @param subscriptionProducerIdOut
     *            the subscription Producer id out end point
     * @return the subscription data source.
     */
    private ISubscriptionData getSubscriptionDataProducerNoLock(String subscriptionProducerIdOut) {
        // Two-step lookup: the external out id maps to an internal in id, which maps to the
        // subscription data. A null return means either step found nothing, but only a missing in
        // id is logged.
        String subscriptionProducerIdIn = getMapContainer().getSubscriptionIdCorrelationInPerOut().get(
                subscriptionProducerIdOut);
        ISubscriptionData subscriptionDataProducer = null;
        if (subscriptionProducerIdIn != null) {
            subscriptionDataProducer = getMapContainer().getSubscriptionDataPerSubscriptionProducerId().get(
                    subscriptionProducerIdIn);
        } else {
            LOGGER.warn("Cannot find internal subscriptionProducerIdIn for subscriptionProducerIdOut [{}]",
                    subscriptionProducerIdOut);
        }
        return subscriptionDataProducer;
    }
    
    /**
     * Holds the per-call producer data, policy and plugin so one instance can serve both modes: it
     * is the EachAsList callback in batch mode and is called once on the whole list in direct
     * mode. Its fields are final, and each process call builds its own result list.
     */
    private final class NotificationProcessing implements
            EachAsList<EntityNotificationElementType, EntityMergeInfo> {

        private final ISubscriptionData subscriptionDataProducer_;
        private final UpdateDmPolicy updateDmPolicy_;
        private final IPluginNB pluginNB_;

        private NotificationProcessing(ISubscriptionData subscriptionDataProducer, UpdateDmPolicy updateDmPolicy,
                IPluginNB pluginNB) {
            this.subscriptionDataProducer_ = subscriptionDataProducer;
            this.updateDmPolicy_ = updateDmPolicy;
            this.pluginNB_ = pluginNB;
        }

        @Override
        public List<EntityMergeInfo> process(List<EntityNotificationElementType> data) throws HypervisorException {
            // Elements whose merge gave nothing are left out, so the returned list may be shorter
            // than the input.
            ArrayList<EntityMergeInfo> toReturn = new ArrayList<>();
            for (EntityNotificationElementType element : data) {
                MergeResult<AbstractEntityStatusesType> mergeResult = computeMergeResult(subscriptionDataProducer_,
                        pluginNB_, updateDmPolicy_, element);
                // Elements are skipped when the merge result is null, which covers an unknown
                // policy and a caught manipulation exception, or when its merged entity is null;
                // the log text treats these as already known.
                AbstractEntityStatusesType entityMerge = ( (mergeResult != null) ? mergeResult.getMergedEntity() : null);
                if (entityMerge != null) {
                    EntityMergeInfo entityMergeInfo = new EntityMergeInfo();
                    entityMergeInfo.setMergedEntity(entityMerge);
                    // With READ_CACHE and USE_TRANSIT the previous entity is the same object as
                    // the merged one.
                    entityMergeInfo.setEntityMergeOld(mergeResult.getPreviousEntity());
                    // The original transit element is kept alongside the merged entity for use by
                    // the router.
                    entityMergeInfo.setTransitEntityElement(element);
                    toReturn.add(entityMergeInfo);
                } else {
                    // Null-safe extraction, needed because the element or its entity may be null
                    // here and the id is only used in the log.
                    AbstractEntityStatusesType entity = ( (element == null) ? null : element.getEntity());
                    String entityId = ( (entity == null) ? null : entity.getId());
                    LOGGER.info("Notification for entity [{}] will be ignore as already known", entityId);
                }
            }
            return toReturn;
        }

    }
    
}
