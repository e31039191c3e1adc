package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that stores the current subscription ID per selection fieldname.<br/>
 * The goal is to store map (N-fieldname, N-subscriptionId) to be able to modify the request with the subscriptionId
 * corresponding to the selection fieldname.
 */
public class ResourceRoutingInfo implements Serializable {

    private static final Logger LOGGER = LoggerFactory.getLogger(ResourceRoutingInfo.class);

    /** Id for Serialization Get. */
    private static final long serialVersionUID = -363231039936468163L;

    /** The list of Consumer-Producer per selection fieldname. */
    private final Map<String, ListSubConsProdId> mapListSubscriptionIdConsProdPerFieldname_ =
            new HashMap<String, ListSubConsProdId>();

    /**
     * @param criteria
     * @param subscriptionIdConsumer
     * @return the result of adding the consumer subscription id.
     */
    public boolean addSubscriptionIdConsumer(final String criteria, final String subscriptionIdConsumer) {
        // This is the only place a criteria entry is created, and it happens before the consumer
        // id is added. addSubscriptionIdProducer relies on the entry already existing.
        ListSubConsProdId listSubConsProdId = mapListSubscriptionIdConsProdPerFieldname_.get(criteria);
        boolean toReturn = false;
        if (listSubConsProdId == null) {
            listSubConsProdId = new ListSubConsProdId();
            mapListSubscriptionIdConsProdPerFieldname_.put(criteria, listSubConsProdId);
        }
        toReturn = listSubConsProdId.addSubscriptionConsumerId(subscriptionIdConsumer);
        return toReturn;
    }

    /**
     * @param criteria
     * @return the consumer-producer list for the criteria, or null.
     */
    public ListSubConsProdId getListSubConsProdId(final String criteria) {
        return mapListSubscriptionIdConsProdPerFieldname_.get(criteria);
    }

    /**
     * @param criteria
     * @return the producer subscription ids per node id, or null if the criteria is unknown.
     */
    public Map<String, String> getSubProdIdPerNodeId(final String criteria) {
        // Null here means the criteria was never registered by addSubscriptionIdConsumer.
        Map<String, String> toReturn = null;
        final ListSubConsProdId listSubConsProdId = mapListSubscriptionIdConsProdPerFieldname_.get(criteria);
        if (listSubConsProdId != null) {
            toReturn = listSubConsProdId.getSubProdIdPerNodeId();
        }
        return toReturn;
    }

    /**
     * @param criteria
     * @param targetNodeId
     * @param subscriptionProducerId
     */
    public void addSubscriptionIdProducer(final String criteria, final String targetNodeId, final String subscriptionProducerId) {
        // Producer ids attach only to a criteria already registered by addSubscriptionIdConsumer;
        // for any other criteria the id is dropped and only an error is logged.
        final ListSubConsProdId listSubConsProdId = mapListSubscriptionIdConsProdPerFieldname_.get(criteria);
        if (listSubConsProdId != null) {
            listSubConsProdId.addSubscriptionProducerId(targetNodeId, subscriptionProducerId);
        } else {
            LOGGER.error("Cannot find criteria {}", criteria);
        }
    }

    /**
     * @param subscriptionIdConsumer
     */
    public void removeSubscriptionIdConsumer(final String subscriptionIdConsumer) {
        // Removes the consumer id under every criteria. Entries stay in the map even when their
        // lists become empty, so use isConsumerAndProducerListEmpty to test whether anything is
        // left.
        for (final Map.Entry<String, ListSubConsProdId> entry : mapListSubscriptionIdConsProdPerFieldname_.entrySet()) {
            final ListSubConsProdId listSubConsProdId = entry.getValue();
            removeSubscriptionIdConsumer(listSubConsProdId, subscriptionIdConsumer);
        }

    }

    /**
     * @param listSubscriptionIdProducer
     */
    public void removeSubscriptionIdProducer(final Set<String> listSubscriptionIdProducer) {
        // Applies the whole set of producer ids to every criteria entry; entries are kept even if
        // this empties them.
        for (final Map.Entry<String, ListSubConsProdId> entry : mapListSubscriptionIdConsProdPerFieldname_.entrySet()) {
            final ListSubConsProdId listSubConsProdId = entry.getValue();
            removeSubscriptionIdProducer(listSubConsProdId, listSubscriptionIdProducer);
        }
    }  
    

    /**
     * @param listSubConsProdId
     * @param subscriptionIdConsumer
     * @return the result of the removal, false if the list is null.
     */
    private boolean removeSubscriptionIdConsumer(final ListSubConsProdId listSubConsProdId, final String subscriptionIdConsumer) {
        boolean toReturn = false;
        // This class only ever puts non-null values in the map; the guard returns false instead of
        // throwing.
        if (listSubConsProdId != null) {
            toReturn = listSubConsProdId.removeSubscriptionConsumerId(subscriptionIdConsumer);
        }
        return toReturn;
    }

    /**
     * @param listSubConsProdId
     * @param listSubscriptionIdProducer
     * @return the result of the removal, false if the list is null.
     */
    private boolean removeSubscriptionIdProducer(final ListSubConsProdId listSubConsProdId, final Set<String> listSubscriptionIdProducer) {
        boolean toReturn = false;
        if (listSubConsProdId != null) {
            toReturn = listSubConsProdId.removeSubscriptionProducerId(listSubscriptionIdProducer);
        }
        return toReturn;
    }
    

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "ResourceRoutingInfo [mapListSubscriptionIdConsProdPerFieldname_="
                + mapListSubscriptionIdConsProdPerFieldname_ + "]";
    }



    /**
     * @return true if every consumer and producer list is empty.
     */
    public boolean isConsumerAndProducerListEmpty() {
        // An empty map counts as empty. The loop stops at the first criteria that still holds any
        // consumer or producer id.
        boolean toReturn = true;
        for (final ListSubConsProdId listSubConsProdId : mapListSubscriptionIdConsProdPerFieldname_.values()) {
            if (!listSubConsProdId.isConsumerListEmpty() || !listSubConsProdId.isProducerListEmpty()) {
                toReturn = false;
                break;
            }
        }
        return toReturn;
    }

}
