/*
 * Declares access to a set of map facades keyed by string ids or by resource keys, along with
 * read-write locks, the subscription configuration, a uid generator and a stat container. It also
 * declares calls to clear all maps, build a state summary string and shut down. Callers reach
 * every shared map through this one object.
 */
package com.galtador.hv.subscriptionmanager.core.maps;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.subscriptionmanager.core.dto.ListResourceKey;
import com.galtador.hv.subscriptionmanager.core.dto.ListSubscriptionId;
import com.galtador.hv.subscriptionmanager.core.dto.ResourceRoutingInfo;
import com.galtador.hv.subscriptionmanager.core.generator.IUidGenerator;
import com.galtador.hv.subscriptionmanager.core.stats.SubscriptionStatContainer;

import java.util.concurrent.locks.ReadWriteLock;

public interface ISubscriptionMapContainer {
    IMapFacade<String, ListSubscriptionId> getListSubscriptionIdConsumerPerSubscriptionIdProducer();

    IMapFacade<String, ListSubscriptionId> getListSubscriptionIdProducerPerSubscriptionIdConsumer();

    IMapFacade<String, ISubscriptionData> getSubscriptionDataPerSubscriptionConsumerId();

    IMapFacade<String, ISubscriptionData> getSubscriptionDataPerSubscriptionProducerId();

    IMapFacade<String, String> getSubscriptionIdCorrelationInPerOut();

    IMapFacade<String, String> getSubscriptionIdCorrelationOutPerIn();

    void shutdown();

    /**
     * Returns a single lock that takes no argument, unlike getSubIdReadWriteLock, which takes a
     * subscription id string.
     */
    ReadWriteLock getSubscriptionLock();

    ReadWriteLock getSubIdReadWriteLock(String subscriptionId);

    /**
     * BucketRoutingInfoPerResourceKey implements this same facade type, so an implementation can
     * return it here to store entity-id keys in buckets.
     */
    IMapFacade<IResourceKey, ResourceRoutingInfo> getRoutingInfoPerResourceKey();

    IMapFacade<String, ListResourceKey> getListResourceKeyPerSubscriptionId();

    void clearAllMaps();

    String getStateSummaryString();

    ISubscriptionConfiguration getSubscriptionConfiguration();

    IUidGenerator getGenerator();

    /**
     * Takes a flag that is passed on to the implementation for each call.
     */
    void outputSummaryNoLock(boolean dumpPerSubscription);

    /**
     * Counters for all actions in this server.
     */
    SubscriptionStatContainer getStatContainer();

}
