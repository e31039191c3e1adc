/*
 * Collects the state built up while a consumer subscription is resolved: the consumer's topic
 * content and key filters, plus maps and sets keyed by producer subscription ID strings. The
 * constructor fixes the two consumer inputs. Every other collection is created empty with the
 * object, and its getter hands back the live collection, so callers fill and read it in place
 * rather than through setters. Only the set of all producer IDs comes from outside, and it starts
 * null.
 */
package com.galtador.hv.subscriptionmanager.core.result;

import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ITopicContent;
import com.galtador.hv.subscriptionmanager.core.dto.MapKeyFilters;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ResourceResultSubscription {

    /**
     * Both consumer inputs are final and stored as given, with no null check.
     */
    private final ITopicContent topicContentConsumer_;
    private final MapKeyFilters mapKeyFiltersForConsumer_;
    /**
     * The old and new filter maps are separate instances, so a key put in one is not seen in the
     * other.
     */
    private final Map<String, MapKeyFilters> mapKeyFiltersPerOldProducerSubId_ = new HashMap<String, MapKeyFilters>();
    private final Map<String, MapKeyFilters> mapKeyFiltersPerNewProducerSubId_ = new HashMap<String, MapKeyFilters>();

    private final Map<String, String> producerAddressURIPerProducerSubId_ = new HashMap<String, String>();

    private final Map<String, String> generatedSubscriptionIdProducerInPerTargetNodeId_ = new HashMap<String, String>();

    /**
     * Linked sets keep the order in which IDs were first added, and a duplicate ID is stored once.
     */
    private final Set<String> allSubscriptionIdProducersIn_ = new LinkedHashSet<String>();
    private final Set<String> generatedSubscriptionIdProducersIn_ = new LinkedHashSet<String>();
    /**
     * Linked map keeps insertion order on iteration; putting an existing key replaces its value
     * but keeps its position.
     */
    private final Map<String, ISubscriptionData> generatedSubscriptionProducersIn_ = new LinkedHashMap<String, ISubscriptionData>();

    /**
     * Null until setListAllSubProducerId is called; the setter stores the caller's set itself, so
     * later changes to that set show here.
     */
    private Set<String> listAllSubProducerId_;

    public Set<String> getListAllSubProducerId() {
        return listAllSubProducerId_;
    }

    public void setListAllSubProducerId(Set<String> listAllSubProducerId) {
        listAllSubProducerId_ = listAllSubProducerId;
    }

    public ResourceResultSubscription(ITopicContent topicContentConsumer, MapKeyFilters mapKeyFiltersForConsumer) {
        topicContentConsumer_ = topicContentConsumer;
        mapKeyFiltersForConsumer_ = mapKeyFiltersForConsumer;
    }

    public Map<String, String> getProducerAddressURIPerProducerSubId() {
        return producerAddressURIPerProducerSubId_;
    }

    public MapKeyFilters getMapKeyFiltersForConsumer() {
        return mapKeyFiltersForConsumer_;
    }

    public Map<String, MapKeyFilters> getMapKeyFiltersPerNewProducerSubId() {
        return mapKeyFiltersPerNewProducerSubId_;
    }

    public Map<String, String> getGeneratedSubscriptionIdProducerInPerTargetNodeId() {
        return generatedSubscriptionIdProducerInPerTargetNodeId_;
    }

    public Map<String, MapKeyFilters> getMapKeyFiltersPerOldProducerSubId() {
        return mapKeyFiltersPerOldProducerSubId_;
    }

    public Set<String> getAllSubscriptionIdProducersIn() {
        return allSubscriptionIdProducersIn_;
    }

    public Set<String> getGeneratedSubscriptionIdProducersIn() {
        return generatedSubscriptionIdProducersIn_;
    }

    /**
     * Returns the key set of the map that the consumer filters' getKeyAndFilters gives back, so it
     * reflects that map. It throws NullPointerException if the filters were passed as null.
     */
    public Set<IResourceKey> getListResourceKey() {
        return mapKeyFiltersForConsumer_.getKeyAndFilters().keySet();
    }

    public ITopicContent getTopicContentConsumer() {
        return topicContentConsumer_;
    }

    public Map<String, ISubscriptionData> getGeneratedSubscriptionProducersIn() {
        return generatedSubscriptionProducersIn_;
    }
}
