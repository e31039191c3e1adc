package com.galtador.hv.cachelayer.cluster;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.facade.CacheMapFacade;
import com.galtador.hv.cachelayer.facade.IMapFacade;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.cluster.CacheCluster;
import net.sf.ehcache.cluster.ClusterScheme;

/**
 * Pairs a cache shared by all nodes with a cache owned by this node. Both are named from the
 * template.
 */
public final class HybridCache<K, V> {

    /**
     * Suffix of the cache used to store data that must be shared across the cluster
     */
    public static final String SHARED_CACHE_NAME_SUFFIX = "-shared";

    /**
     * Suffix of the cache used by the node to store its data
     */
    public static final String LOCAL_CACHE_NAME_SUFFIX = "-local";

    private final IMapFacade<String, Object> sharedCache_;

    private final IMapFacade<K, V> contextualCache_;

    private final String hybridCacheName_;


    /**
     * The shared cache is created first because its isDistributed() decides the local suffix.
     * Example: for template "orders" with cache info "ordersInfo", the shared cache is
     * "orders-shared"/"ordersInfo-shared". The local cache is "orders-local" when standalone, or
     * "orders-" plus the Terracotta node id when distributed, so each node gets its own cache.
     */
    public HybridCache(final MapEhConfig template, ICacheContainer container) {
        this.hybridCacheName_ = template.getObjectName();

        // First, start the shared cache
        container.addObjectConfiguration(new MapEhConfig(template.getObjectName() + SHARED_CACHE_NAME_SUFFIX,
                template.getCacheInfoConfigFilename(), template.getCacheInfoCacheName() + SHARED_CACHE_NAME_SUFFIX));

        this.sharedCache_ = container.getMapFactory().getMapFacade(template.getObjectName() + SHARED_CACHE_NAME_SUFFIX);

        // Get the local node ID via the EhCache API about the cluster topology
        String localCacheNameSuffix = LOCAL_CACHE_NAME_SUFFIX;
        if (this.sharedCache_.isDistributed()) {
            final CacheManager cacheManager = container.getCacheManager(template.getCacheInfoConfigFilename());
            final CacheCluster cluster = cacheManager.getCluster(ClusterScheme.TERRACOTTA);
            localCacheNameSuffix = "-" + cluster.getCurrentNode().getId();
        }

        // Then startup the second half of the hybrid, the local cache
        container.addObjectConfiguration(new MapEhConfig(template.getObjectName() + localCacheNameSuffix,
                template.getCacheInfoConfigFilename(), template.getCacheInfoCacheName() + localCacheNameSuffix));

        this.contextualCache_ = container.getMapFactory().getMapFacade(template.getObjectName() + localCacheNameSuffix);
    }

    String getHybridCacheName() {
        return this.hybridCacheName_;
    }

    /**
     * @return The cache available to all the nodes belonging to the cluster
     * @see IMapFacade#isDistributed()
     */
    public IMapFacade<String, Object> getSharedCache() {
        return sharedCache_;
    }

    /**
     * @return The cache owned by the current node
     */
    public IMapFacade<K, V> getContextualCache() {
        return contextualCache_;
    }

    /**
     * Only CacheMapFacade instances are shut down; other facades are left as they are.
     */
    public void shutdown() {
        if (this.sharedCache_ instanceof CacheMapFacade) {
            ((CacheMapFacade) this.sharedCache_).shutdown();
        }
        if (this.contextualCache_ instanceof CacheMapFacade) {
            ((CacheMapFacade) this.contextualCache_).shutdown();
        }

    }

}
