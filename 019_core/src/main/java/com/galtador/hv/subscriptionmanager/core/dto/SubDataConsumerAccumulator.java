package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;

import java.util.GregorianCalendar;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Class that aims to keep the list of subscription Consumers used to compare with selection fieldname informations.<br/>
 * It allows to avoid doing accesses to persistence each time.
 */
public class SubDataConsumerAccumulator {

    /** The cached consumer subscription data per subscription id. */
    private final Map<String, ISubscriptionData> listSubscriptionDataConsumerPerSubscriptionId_ =
            new ConcurrentHashMap<String, ISubscriptionData>();

    /** The subscription map container. */
    private final ISubscriptionMapContainer mapContainer_;

    /**
     * @param subscriptionMapContainer
     */
    public SubDataConsumerAccumulator(ISubscriptionMapContainer subscriptionMapContainer) {
        mapContainer_ = subscriptionMapContainer;
    }

    /**
     * get dao from SubscriptionDataPerSubscriptionConsumerId
     * 
     * @param subscriptionIdConsumer
     * @return the subscription data, or null if unknown or expired.
     */
    public ISubscriptionData getSubscriptionDataConsumer(final String subscriptionIdConsumer) {
        // The cache is checked first, and only a miss reads the container map. A null id throws
        // NullPointerException here, because ConcurrentHashMap rejects null keys.
        ISubscriptionData subscriptionData =
                listSubscriptionDataConsumerPerSubscriptionId_.get(subscriptionIdConsumer);
        if (subscriptionData == null) {
            subscriptionData = mapContainer_.getSubscriptionDataPerSubscriptionConsumerId()
                    .get(subscriptionIdConsumer);
            if (subscriptionData != null) {
                final GregorianCalendar currentDate =
                        DateUtils.getCurrentXMLGregorianCalendar().toGregorianCalendar();
                final GregorianCalendar subscriptionTerminationDate =
                        subscriptionData.getSubscriptionTerminationTime().toGregorianCalendar();
                // Only data whose termination time is still ahead is cached. Expired data yields
                // null and is looked up again on the next call. Once cached, an entry is returned
                // later without checking its termination time again.
                if (SubscriptionDateTools.isCalendarBefore(currentDate, subscriptionTerminationDate)) {
                    listSubscriptionDataConsumerPerSubscriptionId_.put(subscriptionIdConsumer, subscriptionData);
                } else {
                    subscriptionData = null;
                }
            }
        }                
        return subscriptionData;
    }

    /**
     * @return a copy of the cached consumer subscription ids.
     */
    public Set<String> getListSubscriptionIdConsumer() {
        // Returns a snapshot copy, so callers can iterate while other threads add to the cache.
        return new LinkedHashSet<>(listSubscriptionDataConsumerPerSubscriptionId_.keySet());
    }
    
}
