/*
 * Gathers routing output for one notification: the consumer subscription IDs that belong to each
 * field name, the entity element per consumer subscription ID, and one transit entity element.
 * Field-name entries are written by addListSubscriptionIdConsumer and read back as fresh copies,
 * while the entity map grows by merging.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.subscriptionmanager.core.dto.ListSubscriptionId;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ResultNotificationRouting {

    public ResultNotificationRouting() {
    }

    /**
     * Linked map, so field names iterate in the order they were first added.
     */
    private final Map<String, ListSubscriptionId> listSubscriptionIdConsumersPerFieldname_ = new LinkedHashMap<String, ListSubscriptionId>();
    private EntityNotificationElementType transitEntityElement_;
    private final Map<String, EntityNotificationElementType> listEntitiesPerSubscriptionIdConsumer_ = new LinkedHashMap<String, EntityNotificationElementType>();

    public Map<String, EntityNotificationElementType> getListEntitiesPerSubscriptionIdConsumer() {
        return listEntitiesPerSubscriptionIdConsumer_;
    }

    /**
     * Wraps the given IDs in a new ListSubscriptionId and replaces any earlier entry for the same
     * field name rather than merging with it.
     */
    public void addListSubscriptionIdConsumer(String fieldname, Set<String> listSubscriptionIdConsumer) {
        ListSubscriptionId listSubscriptionId = new ListSubscriptionId();
        listSubscriptionId.addSubscriptionIds(listSubscriptionIdConsumer);
        listSubscriptionIdConsumersPerFieldname_.put(fieldname, listSubscriptionId);
    }

    /**
     * Returns a new linked set on each call, so changing it does not touch the stored IDs. An
     * unknown field name or a null ID set gives an empty set, never null.
     */
    public Set<String> getListSubscriptionIdConsumer(String fieldname) {
        Set<String> toReturn = new LinkedHashSet<String>();
        ListSubscriptionId listSubscriptionId = listSubscriptionIdConsumersPerFieldname_.get(fieldname);
        if (listSubscriptionId != null) {
            Set<String> listSubscriptionIdConsumers = listSubscriptionId.getSubscriptionIds();
            if (listSubscriptionIdConsumers != null) {
                toReturn.addAll(listSubscriptionIdConsumers);
            }
        }
        return toReturn;
    }

    /**
     * Merges with putAll: a consumer ID already present gets the new element, and other entries
     * are kept.
     */
    public void addListEntitiesPerSubscriptionIdConsumer(Map<String, EntityNotificationElementType> listEntitiesPerSubscriptionIdConsumer) {
        listEntitiesPerSubscriptionIdConsumer_.putAll(listEntitiesPerSubscriptionIdConsumer);
    }

    public void setTransitEntityElement(EntityNotificationElementType transitEntityElement) {
        transitEntityElement_ = transitEntityElement;
    }

    public EntityNotificationElementType getTransitEntityElement() {
        return transitEntityElement_;
    }
}
