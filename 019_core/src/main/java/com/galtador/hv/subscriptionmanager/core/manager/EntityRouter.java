/*
 * Routes changed entities to consumer subscriptions. analyzeEntities looks up the routing
 * information of each resource key through the shared map container, then resolves which consumer
 * subscription ids follow the entity's filled fields, or the "*" wildcard, and builds one
 * notification element per subscription. In per-field merge mode each subscription gets a fresh
 * entity carrying only its subscribed attributes; otherwise each gets an element wrapping the
 * whole merged entity. The elements are then filtered by whether the plugin authorizes the old and
 * new merged entity for each consumer, which can turn an update into an insert or a delete, or
 * drop it. One ResultNotificationRouting is returned per routed entity.
 */
package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.subscriptionmanager.core.dto.EntityMergeInfo;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ListSubConsProdId;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.dto.SubDataConsumerAccumulator;
import com.galtador.hv.subscriptionmanager.core.enums.EntityMergeMode;
import com.galtador.hv.subscriptionmanager.core.enums.RoutingConsumerPolicy;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.result.ResultNotificationRouting;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is in charge of analyzing a list of entities regarding a list of subscriptions. The result is a
 * <code>List</code> of {@link ResultNotificationRouting} object. Each element of the <code>List</code> ensures that a
 * list of <code>Subscription</code> ids corresponds to one or several <code>Entity</code>
 * 
 */
public class EntityRouter implements IEntityRouter
{
    /**
     * slf4J log system
     */
    private final static Logger LOGGER = LoggerFactory.getLogger(EntityRouter.class);

    /**
     * Threshold on the number of resource keys without routing information: below it the whole set
     * is logged; at or above it only the count and the first key are logged. For example, 30
     * missing keys give a warning naming 30 and one key.
     */
    private static final int MAX_KEYS_FOR_FULL_LOG = 25;

    /**
     * Source of the routing information per resource key, read once per analyzeEntities call.
     */
    private final ISubscriptionMapContainer mapContainer_;

    /**
     * Constructor
     * 
     * @param mapContainer the manager of the needed maps
     * @throws SubscriptionInitException if the map container is null
     */
    public EntityRouter(ISubscriptionMapContainer mapContainer) throws SubscriptionInitException
    {
        // Rejects a null container at construction, so analyzeEntities can use mapContainer_
        // without a null check.
        if (mapContainer == null)
        {
            throw new SubscriptionInitException("mapContainer is null");
        }
        mapContainer_ = mapContainer;
    }

    /**
     * Collects every declared status of the entity's class that currently holds a non-null
     * attribute; analyzeEntities uses the key set as the list of fields to route in per-field
     * mode.
     */
    private static Map<String, AbstractAttributeType> getFilledAttributes(AbstractEntityStatusesType entity,
            IDataHelper dataHelper)
    {
        Map<String, AbstractAttributeType> toReturn = new HashMap<String, AbstractAttributeType>();
        try
        {
            // If the helper throws part way through, the loop stops and the statuses gathered so
            // far are still returned, so routing goes on with a partial field list.
            for (String declaredStatusName : dataHelper.getDeclaredStatusNames(entity.getClass()))
            {
                AbstractAttributeType attribute = dataHelper.getAttribute(entity, declaredStatusName);
                if (attribute != null)
                {
                    toReturn.put(declaredStatusName, attribute);
                }
            }
        }
        catch (EntityManipulationException e)
        {
            LOGGER.error(e.getMessage(), e);
        }
        return toReturn;
    }

    /**
     * Each call makes a distinct element object, so later per-subscription changes to its
     * modification type do not leak into other subscriptions, even when they share one entity.
     */
    private static EntityNotificationElementType createEntityNotificationElementType(AbstractEntityStatusesType entity,
            ElementModificationType modificationType)
    {
        EntityNotificationElementType element = new EntityNotificationElementType();
        element.setModificationType(modificationType);
        element.setEntity(entity);
        return element;
    }

    /**
     * Outgoing notifications never carry UPDATE_RAW: it is sent as UPDATE, and every other type
     * passes through unchanged.
     */
    private static ElementModificationType getModificationTypeOut(EntityNotificationElementType notifElement)
    {
        ElementModificationType modifType = notifElement.getModificationType();
        return ElementModificationType.UPDATE_RAW.equals(modifType) ? ElementModificationType.UPDATE : modifType;
    }

    /**
     * Splits an entity into a list of entities per subscription. Each entity contains only the fields subscribed.
     */
    private Map<String, EntityNotificationElementType> analyzeEntityPerField(ResultNotificationRouting resultNotificationInformation,
            Set<String> declaredStatusNames, IDataHelper dataHelper, EntityMergeInfo entityMergeInfo)
    {
        // Field names come from the transit entity, but attribute values are read from the merged
        // entity below, so each subscriber receives the merged value of every field that changed.
        EntityNotificationElementType transitEntityElement = entityMergeInfo.getTransitEntityElement();
        String entityIdentifier = transitEntityElement.getEntity().getId();
        ElementModificationType modificationTypeOut = getModificationTypeOut(transitEntityElement);
        
        Map<String, EntityNotificationElementType> attributeNotificationsPerSubscriptionId = new HashMap<String, EntityNotificationElementType>();
        AbstractEntityStatusesType mergedEntity = entityMergeInfo.getMergedEntity();
        
        // For example, with filled fields A and B, where subscription S1 follows A and S2 follows
        // A and B, the result maps S1 to an entity holding only A and S2 to an entity holding A
        // and B.
        for (String declaredStatusName : declaredStatusNames)
        {
            AbstractAttributeType attribute = null;
            try
            {
                attribute = dataHelper.getAttribute(mergedEntity, declaredStatusName);
            }
            catch (EntityManipulationException e1)
            {
                LOGGER.error(e1.getMessage(), e1);
            }
            // A filled field whose attribute cannot be read from the merged entity is logged and
            // routed to nobody.
            if (attribute != null)
            {
                Set<String> subscriptionIdConsumerList = resultNotificationInformation.getListSubscriptionIdConsumer(declaredStatusName);
                if (subscriptionIdConsumerList != null)
                {
                    for (String subscriptionId : subscriptionIdConsumerList)
                    {
                        LOGGER.trace("Subscription [{}] found for element [{}] , field [{}]", subscriptionId, entityIdentifier, declaredStatusName);

                        // add the attribute for each subscriptionId
                        EntityNotificationElementType entityNotificationElementType = attributeNotificationsPerSubscriptionId.get(subscriptionId);
                        // The first field routed to a subscription creates its entity: a new bean
                        // of the merged entity's class carrying only the id, which later fields
                        // then fill.
                        if (entityNotificationElementType == null)
                        {
                            try
                            {
                                AbstractEntityStatusesType newInstance = (AbstractEntityStatusesType) dataHelper.getBeanEditor().createBean(mergedEntity.getClass());
                                newInstance.setId(entityIdentifier);
                                entityNotificationElementType = createEntityNotificationElementType(newInstance, modificationTypeOut);
                                attributeNotificationsPerSubscriptionId.put(subscriptionId, entityNotificationElementType);
                            }
                            catch (HypervisorConversionException e)
                            {
                                // When the bean cannot be created, the element stays null and
                                // fillEntity logs and skips this field; the next field for the
                                // same subscription tries to create it again.
                                LOGGER.error("Unable to clone the entity", e);
                            }
                        }
                        // add only needed attribute
                        fillEntity(dataHelper, declaredStatusName, attribute, subscriptionId, entityNotificationElementType);
                    }
                }
            }
            else
            {
                LOGGER.error("Cannot find attribute [{}] for entity [{}]", declaredStatusName, entityIdentifier);
            }
        }

        return attributeNotificationsPerSubscriptionId;
    }

    /**
     * Copies one attribute into the entity of a subscription's element; a null element or entity,
     * left when bean creation failed, is logged instead of copied.
     */
    private static void fillEntity(IDataHelper dataHelper, String declaredStatusName, AbstractAttributeType attribute, String subscriptionId,
            EntityNotificationElementType entityNotificationElementType)
    {
        if (entityNotificationElementType != null && entityNotificationElementType.getEntity() != null)
        {
            AbstractEntityStatusesType entityToRoute = entityNotificationElementType.getEntity();
            // add only needed attribute
            try
            {
                dataHelper.setAttribute(entityToRoute, declaredStatusName, attribute);
                // The guard avoids reading the attribute value back through the helper when trace
                // logging is off.
                if (LOGGER.isTraceEnabled())
                {
                    LOGGER.trace("analyzeEntityPerField - SubId=[{}] - EntityId=[{}] - statusName=[{}] - isValid=[{}] - value=[{}]",
                            subscriptionId, entityToRoute.getId(), declaredStatusName, attribute.isValid(),
                            dataHelper.getAttributeValue(entityToRoute, declaredStatusName));
                }
            }
            catch (EntityManipulationException e)
            {
                LOGGER.error(e.getMessage(), e);
            }
        }
        else
        {
            LOGGER.error("analyzeEntityPerField - Cannot extract Entity for NotificationElementType");
        }
    }

    /**
     * For a transit entity, get all the list of subscriptionId and put it in a map with the entity.
     */
    private static Map<String, EntityNotificationElementType> analyzeEntityPerTrs(ResultNotificationRouting resultNotificationInformation,
            EntityMergeInfo entityMergeInfo)
    {
        Map<String, EntityNotificationElementType> toReturn = new HashMap<String, EntityNotificationElementType>();

        // The "*" key matches the single wildcard field name that analyzeEntities puts in
        // filledStatusNames outside per-field mode.
        Set<String> subscriptionIdConsumerList = resultNotificationInformation.getListSubscriptionIdConsumer("*");

        ElementModificationType elementModificationTypeOut = getModificationTypeOut(entityMergeInfo.getTransitEntityElement());
        
        if (subscriptionIdConsumerList != null)
        {
            for (String subscriptionIdConsumer : subscriptionIdConsumerList)
            {
                toReturn.put(subscriptionIdConsumer, 
                        createEntityNotificationElementType(entityMergeInfo.getMergedEntity(), elementModificationTypeOut));
            }
        }
        return toReturn;
    }

    /**
     * From a list of entities and a subscription manager, return results of analyze for each entity regarding a list of
     * subscriptions. One entity can appear several times in the result (there is a result for each subscription related
     * to an entity). The fields concerned by a subscription are located into the entity.
     */
    @Override
    public List<ResultNotificationRouting> analyzeEntities(Map<IResourceKey, List<EntityMergeInfo>> entitiesToRoute, IPluginNB pluginNB,
            EntityMergeMode globalEntityProcessing, RoutingConsumerPolicy routingPolicy, SubDataConsumerAccumulator accumulator)
    {
        List<ResultNotificationRouting> result = new ArrayList<ResultNotificationRouting>();

        // Step 1 : For each entity, check if the list of statuses
        // contains at least one status subscribed. If yes, and if policy is split per field mode then create an entity
        // for each fieldname and subscription Id otherwise create an entity per subscriptionId
        Set<IResourceKey> routingKeys = new LinkedHashSet<IResourceKey>(entitiesToRoute.keySet());
        // Routing information is fetched for all keys in one call; keys that the call does not
        // return are what remains in routingKeys after the removal below, and are only logged.
        Map<IResourceKey, ResourceRoutingInfo> routingInfos = mapContainer_.getRoutingInfoPerResourceKey().getAll(routingKeys);
        routingKeys.removeAll(routingInfos.keySet());
        if (!routingKeys.isEmpty())
        {
            if (routingKeys.size() < MAX_KEYS_FOR_FULL_LOG)
            {
                LOGGER.warn("No routing information has been found for {}", routingKeys);
            }
            else
            {
                LOGGER.warn("No routing information has been found for [{}] keys : first key [{}]", routingKeys.size(),
                        routingKeys.iterator().next());
            }
        }

        for (Map.Entry<IResourceKey, List<EntityMergeInfo>> entry : entitiesToRoute.entrySet())
        {
            // Entity -> List of subscription
            for (EntityMergeInfo entityInfo : entry.getValue())
            {
                EntityNotificationElementType notifElement = entityInfo.getTransitEntityElement();
                AbstractEntityStatusesType entity = notifElement.getEntity();
                // A LinkedHashSet keeps field order stable and ignores duplicate names.
                Set<String> filledStatusNames = new LinkedHashSet<String>();

                if (EntityMergeMode.PER_ENTITY_FIELD.equals(globalEntityProcessing))
                {
                    Map<String, AbstractAttributeType> filledAttributes = getFilledAttributes(entity, pluginNB.getEntityManager().getDataHelper());
                    filledStatusNames.addAll(filledAttributes.keySet());
                }
                else
                {
                    filledStatusNames.add("*");
                }

                // The lookup key is derived from the entity by the plugin, not taken from
                // entry.getKey(); an entity whose derived key has no routing information produces
                // no result at all.
                ResourceRoutingInfo routingInfo = routingInfos.get(pluginNB.notifyProducerGetResourceKeyFromAbstractEntity(entity));
                if (routingInfo == null)
                {
                    continue;
                }
                // The outer map key is paired with the routing information only so that trace and
                // warning logs can name the resource.
                ResultNotificationRouting resultNotificationInformation = getListSubscriptionDataConsumer(accumulator, new AbstractMap.SimpleEntry<IResourceKey, ResourceRoutingInfo>(
                        entry.getKey(), routingInfo), filledStatusNames, routingPolicy);
                // The transit element is stored unchanged on the result, alongside the
                // per-subscription elements that may carry a different modification type.
                resultNotificationInformation.setTransitEntityElement(notifElement);

                Map<String, EntityNotificationElementType> entityResultPerSubscriptionId = EntityMergeMode.PER_ENTITY_FIELD.equals(globalEntityProcessing) ? analyzeEntityPerField(
                        resultNotificationInformation, filledStatusNames, pluginNB.getEntityManager().getDataHelper(), entityInfo) : analyzeEntityPerTrs(
                        resultNotificationInformation, entityInfo);
                // Only elements the plugin authorizes, with their modification type possibly
                // rewritten, are kept; subscriptions dropped here remain listed in the
                // field-to-subscription sets of the result.
                Map<String, EntityNotificationElementType> attributeNotificationsPerSubscriptionId = checkEntityTransitAuthorized(accumulator, pluginNB, entityInfo, entityResultPerSubscriptionId);
                
                resultNotificationInformation.addListEntitiesPerSubscriptionIdConsumer(attributeNotificationsPerSubscriptionId);
                result.add(resultNotificationInformation);
            }
        }

        return result;
    }

    /**
     * Filter updates and inserts of transit entities
     */
    @SuppressWarnings("unchecked")
    protected void checkEntityTransitAuthorized(SubDataConsumerAccumulator subDataConsumerAccumulator, IPluginNB pluginNB, EntityMergeInfo entityMergeInfo,
            Map<String, EntityNotificationElementType> elementPerSubIdConsumerPre,
            Map<String, EntityNotificationElementType> elementPerSubIdConsumerPost)
    {
        // Same filtering as the overload returning a map, but it writes the kept elements into the
        // caller's map and logs an error for each subscription id unknown to the accumulator.
        Set<String> subscriptionIdConsumerList = elementPerSubIdConsumerPre.keySet();
        AbstractEntityStatusesType entityMergeNew = entityMergeInfo.getMergedEntity();
        AbstractEntityStatusesType entityMergeOld = entityMergeInfo.getEntityMergeOld();

        for (String subscriptionIdConsumer : subscriptionIdConsumerList)
        {
            ISubscriptionData subscriptionDataConsumer = subDataConsumerAccumulator.getSubscriptionDataConsumer(subscriptionIdConsumer);
            if (subscriptionDataConsumer != null)
            {
                boolean transitNew = pluginNB.notifyProducerIsTransitEntityAuthorized(entityMergeNew, subscriptionDataConsumer);
                boolean transitOld = pluginNB.notifyProducerIsTransitEntityAuthorized(entityMergeOld, subscriptionDataConsumer);

                // PER_Entity
                EntityNotificationElementType entityNotificationElementType = elementPerSubIdConsumerPre.get(subscriptionIdConsumer);
                // The element is mutated in place, so the same object appears in both the pre and
                // post maps with the new type.
                ElementModificationType modifOld = entityNotificationElementType.getModificationType();
                ElementModificationType modifNew = getModificationType(modifOld, entityMergeNew, entityMergeOld, transitNew, transitOld);

                if (LOGGER.isTraceEnabled())
                {
                    LOGGER.trace("checkEntityTransitAuthorized - entityId=[{}] - modifOld=[{}] - modifNew=[{}]", entityNotificationElementType.getEntity()
                            .getId(), modifOld, modifNew);
                }

                if (modifNew != null)
                {
                    entityNotificationElementType.setModificationType(modifNew);
                    elementPerSubIdConsumerPost.put(subscriptionIdConsumer, entityNotificationElementType);
                }
            }
            else
            {
                LOGGER.error("Cannot find subscriptionDataConsumer for subscriptionIdConsumer=[{}]", subscriptionIdConsumer);
            }
        }
    }

    /**
     * Filter updates and inserts of transit entities
     * 
     * @param subDataConsumerAccumulator
     * @param pluginNB
     * @param entityMergeInfo
     * @param elementPerSubIdConsumerPre
     * @return the authorized elements per consumer subscription id
     */
    protected Map<String, EntityNotificationElementType> checkEntityTransitAuthorized(SubDataConsumerAccumulator subDataConsumerAccumulator,
            IPluginNB pluginNB, EntityMergeInfo entityMergeInfo, Map<String, EntityNotificationElementType> elementPerSubIdConsumerPre)
    {
        // Builds a new map instead of changing the input map; elements are still mutated in place,
        // and subscription ids unknown to the accumulator are dropped without logging.
        Map<String, EntityNotificationElementType> toReturn = new HashMap<String, EntityNotificationElementType>();

        AbstractEntityStatusesType entityMergeNew = entityMergeInfo.getMergedEntity();
        AbstractEntityStatusesType entityMergeOld = entityMergeInfo.getEntityMergeOld();
        for (Map.Entry<String,EntityNotificationElementType> entry : elementPerSubIdConsumerPre.entrySet())
        {
            ISubscriptionData subscriptionDataConsumer = subDataConsumerAccumulator.getSubscriptionDataConsumer(entry.getKey());
            if (subscriptionDataConsumer != null)
            {
                // Authorization is checked for both the new and the old merged entity, because a
                // change can make an entity enter or leave what a consumer may see.
                boolean transitNew = pluginNB.notifyProducerIsTransitEntityAuthorized(entityMergeNew, subscriptionDataConsumer);
                boolean transitOld = pluginNB.notifyProducerIsTransitEntityAuthorized(entityMergeOld, subscriptionDataConsumer);

                // PER_Entity
                EntityNotificationElementType entityNotificationElementType = entry.getValue();
                ElementModificationType modifOld = entityNotificationElementType.getModificationType();
                ElementModificationType modifNew = getModificationType(modifOld, entityMergeNew, entityMergeOld, transitNew, transitOld);

                if (LOGGER.isTraceEnabled())
                {
                    LOGGER.trace("checkEntityTransitAuthorized - entityId=[{}] - modifOld=[{}] - modifNew=[{}]", entityNotificationElementType.getEntity()
                            .getId(), modifOld, modifNew);
                }

                if (modifNew != null)
                {
                    entityNotificationElementType.setModificationType(modifNew);
                    toReturn.put(entry.getKey(), entityNotificationElementType);
                }
            }
        }
        return toReturn;
    }

    /**
     * Get new ElementModificationType (or null if none must be sent)
     * 
     * @param modifOld
     * @param entityMergeNew
     * @param entityMergeOld
     * @param transitNew
     * @param transitOld
     * @return the modification type to send, or null
     */
    private ElementModificationType getModificationType(ElementModificationType modifOld, AbstractEntityStatusesType entityMergeNew,
            AbstractEntityStatusesType entityMergeOld, boolean transitNew, boolean transitOld)
    {
        ElementModificationType toReturn = null;

        if (entityMergeNew != null)
        {
            if (entityMergeOld == null)
            {
                if (transitNew)
                {
                    toReturn = modifOld; // modifOld Insert or Update
                }
            }
            else if ((!transitOld) && (transitNew))
            {
                toReturn = ElementModificationType.INSERT; // modifOld Update => Insert
            }
            else if (transitOld && (!transitNew))
            {
                toReturn = ElementModificationType.DELETE; // modifOld Update => Delete
            }
            else if (transitOld && transitNew)
            {
                toReturn = modifOld; // modifOld Update => Update
            }
        }

        return toReturn;
    }

    /**
     * This algorithm is used to get the list of {@link ISubscriptionData} which must be notified.
     * 
     * @param accumulator
     *            the accumulator of the consumer subscription data
     * @param routingInfo
     *            the routing information of the entity
     * @param fieldnames
     *            the field names of an entity which have been modified
     * @param routingConsumerPolicy
     *            the routing consumer policy
     * @return the routing result holding the consumer subscription ids per field name
     */
    private static ResultNotificationRouting getListSubscriptionDataConsumer(SubDataConsumerAccumulator accumulator, Map.Entry<IResourceKey, ResourceRoutingInfo> routingInfo,
            Set<String> fieldnames, RoutingConsumerPolicy routingConsumerPolicy)
    {
        // For each field name, takes the consumer subscription ids registered in the routing
        // information and keeps those still present in the accumulator; unknown ids are gathered
        // and reported in one warning at the end.
        ResultNotificationRouting toReturn = new ResultNotificationRouting();
        List<String> subscriptionsInError = new ArrayList<String>();
        for (String fieldname : fieldnames)
        {
            ListSubConsProdId listSubConsProdId = routingInfo.getValue().getListSubConsProdId(fieldname);
            if (listSubConsProdId != null)
            {
                // Iterates over a new set, so the removal below does not touch the collection held
                // by the routing information.
                Set<String> listSubscriptionIdConsumer = new LinkedHashSet<String>(listSubConsProdId.getSubscriptionConsumerIds());
                for (String subscriptionIdConsumer : listSubscriptionIdConsumer)
                {
                    if (accumulator.getSubscriptionDataConsumer(subscriptionIdConsumer) == null)
                    {
                        subscriptionsInError.add(subscriptionIdConsumer);
                    }
                    else
                    {
                        if (checkForNotificationConsistency(routingConsumerPolicy))
                        {
                            LOGGER.trace("resourceKey [{}] fieldname [{}] - No CONSUMER found", routingInfo.getKey(), fieldname);
                        }
                    }
                }
                // subscriptionsInError accumulates over all field names, so this also removes ids
                // that were found missing while handling earlier fields.
                listSubscriptionIdConsumer.removeAll(subscriptionsInError);
                toReturn.addListSubscriptionIdConsumer(fieldname, listSubscriptionIdConsumer);
            }
            else
            {
                // A field with no registered consumers is left out of the result; the trace
                // appears only under the NOTIFY_FROM_PRODUCER policy.
                if (checkForNotificationConsistency(routingConsumerPolicy))
                {
                    LOGGER.trace("resourceKey [{}] fieldname [{}] - Cannot find listSubConsProdId", routingInfo.getKey(), fieldname);
                }
            }
        }
        if (!subscriptionsInError.isEmpty())
        {
            LOGGER.warn("Subscriptions {} not synchronized for resource {}", subscriptionsInError, routingInfo.getKey());
        }
        return toReturn;
    }

    /**
     * Tell if a check is needed for final notification
     * 
     * @param routingConsumerPolicy
     * @return true if the policy is NOTIFY_FROM_PRODUCER
     */
    private static boolean checkForNotificationConsistency(RoutingConsumerPolicy routingConsumerPolicy)
    {
        // Comparing from the constant side makes a null policy yield false instead of throwing.
        return RoutingConsumerPolicy.NOTIFY_FROM_PRODUCER.equals(routingConsumerPolicy);
    }
}
