/*
 * Tracks two groups of ids: consumer subscription ids in an insertion-ordered set, and producer
 * subscription ids in an insertion-ordered map keyed by target node id, which allows one producer
 * id per node. Both getters return the live collections.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Make a list of SubscriptionId consumer and producer.
 */
public class ListSubConsProdId implements Serializable {

    private static final long serialVersionUID = 8512297208255626172L;
    private final Set<String> listSubscriptionConsumerIds_;
    private final Map<String, String> listSubProdIdPerNodeId_;

    public ListSubConsProdId() {
        listSubscriptionConsumerIds_ = new LinkedHashSet<String>();
        listSubProdIdPerNodeId_ = new LinkedHashMap<String, String>();
    }

    public Map<String, String> getSubProdIdPerNodeId() {
        return listSubProdIdPerNodeId_;
    }

    /**
     * A second call for the same node replaces its earlier producer id.
     */
    public void addSubscriptionProducerId(String targetNodeId, String subscriptionProducerId) {
        listSubProdIdPerNodeId_.put(targetNodeId, subscriptionProducerId);
    }

    public Set<String> getSubscriptionConsumerIds() {
        return listSubscriptionConsumerIds_;
    }

    @Override
    public String toString() {
        return "ListSubConsProdId [listSubscriptionConsumerIds_=" + listSubscriptionConsumerIds_ +
               ", listSubscriptionProducerIds_=" + listSubProdIdPerNodeId_  + "]";
    }

    public boolean addSubscriptionConsumerId(String subscriptionIdConsumer) {
        return listSubscriptionConsumerIds_.add(subscriptionIdConsumer);
    }

    public boolean removeSubscriptionConsumerId(String subscriptionIdConsumer) {
        return listSubscriptionConsumerIds_.remove(subscriptionIdConsumer);
    }

    /**
     * Removes every node whose producer id is in the given set, collecting the node ids first and
     * removing them in a second loop so the map is not changed while its entry set is iterated.
     * For {n1:p1, n2:p2, n3:p1} and {p1}, n1 and n3 go and it returns true; for {p9} nothing
     * changes and it returns false.
     */
    public boolean removeSubscriptionProducerId(Set<String> listSubscriptionIdProducer) {
        Set<String> listNodeIdToRemove = new HashSet<String>();
        for (Map.Entry<String, String> entry : listSubProdIdPerNodeId_.entrySet()) {
            if (listSubscriptionIdProducer.contains(entry.getValue())) {
                listNodeIdToRemove.add(entry.getKey());
            }
        }
        for(String nodeId : listNodeIdToRemove) {
            listSubProdIdPerNodeId_.remove(nodeId);
        }
        return !listNodeIdToRemove.isEmpty();
    }

    public boolean isConsumerListEmpty() {
        return listSubscriptionConsumerIds_.isEmpty();
    }

    public boolean isProducerListEmpty() {
        return listSubProdIdPerNodeId_.isEmpty();
    }

}
