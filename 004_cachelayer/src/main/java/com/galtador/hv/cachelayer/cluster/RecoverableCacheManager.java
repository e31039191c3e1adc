package com.galtador.hv.cachelayer.cluster;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFacadeException;
import com.galtador.hv.cachelayer.facade.CacheMapFacade;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@code RecoverableCacheManager} manages distributed caches through a {@link HybridCache}.
 * The shared part of the hybrid cache keeps the list of the contextual caches registered in the cluster,
 * so that they can be recovered when the node owning them goes down.
 *
 * This class monitors the cluster through an internal {@link ClusterManager}. When it is the master and a node
 * leaves the cluster (or when it becomes the master), the contextual caches of the missing nodes are declared
 * as orphans and the registered {@link IRecoveryListener} instances are asked to manage them.
 * Once an orphan cache is empty, it is removed from its cache manager and from the shared list.
 */
public class RecoverableCacheManager<K, V> implements IClusterManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(RecoverableCacheManager.class);

    private final ICacheContainer container_;

    /**
     * Value is a LinkedHashSet of the cache info cache names of every node. It is read, changed
     * and put back only while this key is locked.
     */
    private static final String RECOVERABLE_CACHE_LIST_KEY = "recoverable-cache-list-key";

    private final HybridCache<K, V> cache_;
    private final IClusterManager manager_;
    private final List<IRecoveryListener<K, V>> listeners_ = new ArrayList<IRecoveryListener<K, V>>();

    // list of the caches where the clean up has started but not ended
    private final Set<String> remainingOrphans_ = Collections.synchronizedSet(new LinkedHashSet<String>());


    /**
     * Registers this node's contextual cache in the shared list before the ClusterManager and its
     * listener exist, so no orphan handling can run during construction.
     */
    public RecoverableCacheManager(MapEhConfig objectConfig, ICacheContainer container) throws CacheFacadeException {
        container_ = container;

        // creates the hybrid cache holding the shared and the contextual caches
        cache_ = new HybridCache<K, V>(objectConfig, container);

        // we register the new cache name so it is accessible when a node goes down
        // this is used inside the InternalAvailabilityListener
        cache_.getSharedCache().lockEntry(RECOVERABLE_CACHE_LIST_KEY);

        try {
            // The first node finds no entry and starts a new set. Any stored value that is not a
            // LinkedHashSet fails this cast.
            LinkedHashSet<String> temp = (LinkedHashSet<String>) cache_.getSharedCache().get(RECOVERABLE_CACHE_LIST_KEY);
            LinkedHashSet<String> list = temp == null ? new LinkedHashSet<String>() : temp;

            // we get the contextual config in order to retrieve the cache info cache name
            MapEhConfig contextualMapConfig = (MapEhConfig) container.getObjectConfiguration(cache_.getContextualCache().getMapName());

            // A name that is already registered leaves the set unchanged.
            list.add(contextualMapConfig.getCacheInfoCacheName());
            // The set is put back while the lock is still held, so a concurrent registration
            // cannot be lost.
            cache_.getSharedCache().put(RECOVERABLE_CACHE_LIST_KEY, list);
        } finally {
            cache_.getSharedCache().unlockEntry(RECOVERABLE_CACHE_LIST_KEY);
        }

        // create an underlying cluster manager and adds the needed listener
        manager_ = new ClusterManager(cache_, container);
        // Only the master cleans orphans. The listener checks isMaster itself in nodeLeft.
        manager_.addListener(new InternalAvailabilityListener());
    }

    public HybridCache<K, V> getCache() {
        return cache_;
    }

    /**
     * A new listener is also offered the orphans that earlier listeners left non-empty.
     */
    public void addListener(IRecoveryListener<K, V> listener) {
        synchronized (listeners_) {
            listeners_.add(listener);
        }

        // copy the orphans as a fully cleaned cache is removed from the set
        for (String cacheName : new ArrayList<String>(remainingOrphans_)) {
            cleanCache(cacheName);
        }
    }

    public void removeListener(IRecoveryListener<K, V> listener) {
        synchronized (listeners_) {
            listeners_.remove(listener);
        }
    }

    /**
     * The cluster manager stops first so no more cluster callbacks arrive. Then the listeners are
     * dropped, and the cache is shut down last.
     */
    @Override
    public void shutdown() {
        manager_.shutdown();

        synchronized (listeners_) {
            listeners_.clear();
        }

        cache_.shutdown();
    }

    @Override
    public Collection<Node> getNodes() {
        return manager_.getNodes();
    }

    @Override
    public boolean isMaster() {
        return manager_.isMaster();
    }

    @Override
    public String getMyId() {
        return manager_.getMyId();
    }

    @Override
    public String getMasterId() {
        return manager_.getMasterId();
    }

    @Override
    public void addListener(IAvailabilityListener listener) {
        manager_.addListener(listener);
    }

    @Override
    public void register() {
        manager_.register();
    }

    @Override
    public void removeListener(IAvailabilityListener listener) {
        manager_.removeListener(listener);
    }

    /**
     * An empty cache is removed without calling the listeners. A cache still holding entries after
     * the listeners stays in remainingOrphans_ and is retried on the next addListener.
     */
    private synchronized void cleanCache(String cacheName) {
        LOGGER.info("clean cache [{}]", cacheName);
        MapEhConfig contextualMapConfig = (MapEhConfig) container_.getObjectConfiguration(cache_.getSharedCache().getMapName());

        CacheManager cacheManager = container_.getCacheManager(contextualMapConfig.getCacheInfoConfigFilename());
        // Creates the cache if absent, so an orphan with no local instance starts out empty.
        Cache ehcache = (Cache) cacheManager.addCacheIfAbsent(cacheName);

        // On null nothing is done, and the name stays in the shared list.
        if (ehcache != null) {
            CacheMapFacade<K, V> cacheMapFacade = new CacheMapFacade<K, V>(ehcache, cacheName);

            try {
                // Listeners are only called when there is something to recover.
                if (cacheMapFacade.size() > 0) {
                    LOGGER.debug("starting cache [{}] clean up", cacheName);
                    // ask each listener to do what they need to during the orphan cleanup of the map
                    // for instance : reinsert the content elsewhere
                    this.callManagingOrphansListeners(cacheMapFacade);
                }

                // we check that the previous cleanup has been fully assumed
                if (cacheMapFacade.size() == 0) {
                    LOGGER.debug("cache [{}] has been fully cleared", cacheName);
                    // it is now time to remove the cache from its cache manager
                    cacheManager.removeCache(cacheName);

                    // and to remove the recovery entry in the hybrid cache
                    removeCacheRecoveryEntry(cacheName);
                } else {
                    // Retried when the next recovery listener is added.
                    remainingOrphans_.add(cacheName);
                }

                // more than two caches still waiting for their clean up may reveal a memory leak
                if (remainingOrphans_.size() > 2) {
                    // Only the keys of the cache being cleaned are logged, not those of the other
                    // pending orphans.
                    LOGGER.warn("Potential memory leak : the contextual caches are not correctly cleaned due to the following keys {}", cacheMapFacade.keySet());
                }
            } finally {
                // The facade is shut down whether or not the cache was removed.
                cacheMapFacade.shutdown();
            }
        }    
    }

    /**
     * Removes the name under the same entry lock used for registration. A missing entry is stored
     * back as an empty set.
     */
    private void removeCacheRecoveryEntry(String cacheName) {
        cache_.getSharedCache().lockEntry(RECOVERABLE_CACHE_LIST_KEY);
        try {
            Object oldValue = cache_.getSharedCache().get(RECOVERABLE_CACHE_LIST_KEY);
            LinkedHashSet<String> value = oldValue == null ? new LinkedHashSet<String>() : (LinkedHashSet<String>) oldValue;
            value.remove(cacheName);
            cache_.getSharedCache().put(RECOVERABLE_CACHE_LIST_KEY, value);
        } finally {
            cache_.getSharedCache().unlockEntry(RECOVERABLE_CACHE_LIST_KEY);
        }

        // The local retry set is updated only after the shared list.
        remainingOrphans_.remove(cacheName);
    }

    /**
     * Holds the listeners_ lock for all callbacks, so adding or removing a listener waits. A
     * listener's RuntimeException is logged and the remaining listeners still run.
     */
    private void callManagingOrphansListeners(CacheMapFacade<K, V> cacheMapFacade) {
        synchronized (listeners_) {
            for (IRecoveryListener<K, V> listener : listeners_) {
                try {
                    // The facade is shared, so each listener sees what the previous ones left.
                    listener.managingOrphan(cacheMapFacade);
                } catch (RuntimeException e) {
                    LOGGER.error("Error while calling managingOrphan listener", e);
                }
            }
        }
    }

    /**
     * Receives cluster events from the ClusterManager created in the constructor.
     */
    private final class InternalAvailabilityListener implements IClusterListener {

        /**
         * Cleans every registered cache whose node id is not in the current node list.
         */
        @Override
        public void becomingMaster() {
            Collection<Node> nodes = manager_.getNodes();
            Collection<String> ids = new ArrayList<String>(nodes.size());

            for (Node node : nodes) {
                ids.add(node.getId());
            }

            // Read without the entry lock. The names are copied before cleanCache changes the
            // shared set.
            Set<String> cachesToWatch = (Set<String>) cache_.getSharedCache().get(RECOVERABLE_CACHE_LIST_KEY);
            // copy the caches in order to avoid concurrent modification on the watched set
            Collection<String> cachesToClean = new ArrayList<String>();

            if (cachesToWatch != null) {
                for (String cacheName : cachesToWatch) {
                    // the part after the last "-" of the cache name is the node id
                    String contextualName = cacheName.substring(cacheName.lastIndexOf("-") + 1);
                    // "info-node2" gives "node2". A name without "-" is compared whole, because
                    // lastIndexOf returns -1.
                    if (! ids.contains(contextualName)) {
                        cachesToClean.add(cacheName);
                    }
                }
            }

            for (String cacheName : cachesToClean) {
                cleanCache(cacheName);
            }

        }

        /**
         * Non-master nodes only log. The master cleans the caches of the node that left.
         */
        @Override
        public void nodeLeft(String nodeId) {
            LOGGER.warn("Node {} has left", nodeId);

            if (manager_.isMaster()) {
                Set<String> temp = (Set<String>) cache_.getSharedCache().get(RECOVERABLE_CACHE_LIST_KEY);

                if (temp != null) {
                    // copy the caches in order to avoid concurrent modification on the set
                    Set<String> cachesToWatch = new HashSet<String>(temp);

                    for (String cacheName : cachesToWatch) {
                        // the cache name ends with the node id
                        if (cacheName.endsWith("-" + nodeId)) {
                            // With nodeId "2", "info-2" matches but "info-12" does not.
                            cleanCache(cacheName);
                        }
                    }
                }
            }
        }

        @Override
        public void nodeJoined(String nodeId) {
        }

        @Override
        public void handleClusterInconsistency(String message) {
        }

    }
}
