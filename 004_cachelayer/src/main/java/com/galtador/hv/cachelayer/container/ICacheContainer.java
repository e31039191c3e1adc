package com.galtador.hv.cachelayer.container;

import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.factory.AtomicLongFactory;
import com.galtador.hv.cachelayer.factory.MapFactory;
import com.galtador.hv.cachelayer.factory.QueueFactory;

import net.sf.ehcache.CacheManager;

import org.terracotta.api.TerracottaClient;

/**
 * This entity is the root of the cache layer. It is responsible of storing all the cache factories, and their related parameters.
 *
 * All the caches should be created through this class using the proper factory.
 */
public interface ICacheContainer {

    /**
     * Shuts down every registered client and cache manager, and clears all registrations,
     * configurations included.
     */
    void shutdown();

    /**
     * Returns the map factory built with the container. It is the same instance on every call.
     */
    MapFactory getMapFactory();

    /**
     * Returns the queue factory built with the container. It is the same instance on every call.
     */
    QueueFactory getQueueFactory();

    /**
     * Returns the atomic long factory built with the container. It is the same instance on every
     * call.
     */
    AtomicLongFactory getAtomicLongFactory();

    /**
     * Adds a terracotta client/TerracottaClient name reference in the container
     * @param terracottaClientId the TerracottaClient id
     * @param terracottaUrl the TerracottaClient URL
     */
    void addTerracottaClient(String terracottaClientId, String terracottaUrl);

    /**
     * Registers a {@code ObjectConfigAbstract} under its object name, replacing any previous config with the same name
     * @param objectConfig the config instance
     */
    void addObjectConfiguration(ObjectConfigAbstract objectConfig);

    /**
     * Adds a new cache manager into the container
     * @param cacheManagerName the name which is registered in the {@code MapEhConfig} instance
     * @param cacheManager the cache manager to use. It can be shared between multiple caches.
     */
    void addCacheManager(String cacheManagerName, CacheManager cacheManager);
    
    /**
     * Retrieves a stored config used to initialize a distributed or local cache instance.
     *
     * @param objectName the cache name used to retrieve the related config
     * @return the registered config or {@code null}
     */
    ObjectConfigAbstract getObjectConfiguration(String objectName);

    /**
     * Retrieves the TerracottaClient registered with the given id
     * @param terracottaClientId the id of the TerracottaClient
     * @return the related TerracottaClient instance, or null if not registered before
     */
    TerracottaClient getTerracottaClient(String terracottaClientId);

    /**
     * Retrieves the shared CacheManager instance registered with the given id
     * @param cacheManagerName the id of the CacheManager
     * @return the related CacheManager instance, or null if not registered before
     */
    CacheManager getCacheManager(String cacheManagerName);
}
