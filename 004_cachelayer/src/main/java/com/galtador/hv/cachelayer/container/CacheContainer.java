/*
 * Keeps the name-keyed registries the cache layer looks up (object configs, Terracotta clients and
 * Ehcache CacheManagers) and owns the map, queue and atomic-long factories. Writers and shutdown
 * synchronize on syncObj_, while config and cache manager reads go straight to the
 * ConcurrentHashMaps. shutdown closes every client, including ones replaced by a later
 * registration, then every cache manager, empties the registries, and finally shuts down the three
 * factories.
 */
package com.galtador.hv.cachelayer.container;

import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.factory.AtomicLongFactory;
import com.galtador.hv.cachelayer.factory.MapFactory;
import com.galtador.hv.cachelayer.factory.QueueFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

public class CacheContainer implements ICacheContainer {

    private static final Logger LOGGER = LoggerFactory.getLogger(CacheContainer.class);

    private final QueueFactory queueFactory_;
    private final MapFactory mapFactory_;
    private final AtomicLongFactory atomicLongFactory_;
    /**
     * Keyed by ObjectConfigAbstract.getObjectName(); the last registration for a name wins.
     */
    private final Map<String, ObjectConfigAbstract> objectConfigs_ = new ConcurrentHashMap<String, ObjectConfigAbstract>();
    private final Map<String, TerracottaClient> terracottaClients_ = new ConcurrentHashMap<String, TerracottaClient>();
    // Replaced clients may still be held by their callers, so they are shut down with the container.
    private final List<TerracottaClient> replacedTerracottaClients_ = new ArrayList<TerracottaClient>();
    private final Map<String, CacheManager> cacheManagers_ = new ConcurrentHashMap<String, CacheManager>();

    /**
     * Guards all writes, and the plain ArrayList of replaced clients, which is only touched while
     * holding this lock.
     */
    private final Object syncObj_ = new Object();

    //Constructor
    public CacheContainer() {
        // Each factory receives this container during construction, before the constructor has
        // finished.
        this.mapFactory_ = new MapFactory(this);
        this.queueFactory_ = new QueueFactory(this);
        this.atomicLongFactory_ = new AtomicLongFactory(this);
    }

    @Override
    public void addTerracottaClient(String terracottaClientId, String terracottaUrl) {
        synchronized (syncObj_) {
            TerracottaClient terracottaClient = new TerracottaClient(terracottaUrl);
            // Re-registering an id keeps the old client in replacedTerracottaClients_ instead of
            // dropping it, so shutdown still closes it.
            TerracottaClient old = terracottaClients_.put(terracottaClientId, terracottaClient);
            if (old != null) {
                replacedTerracottaClients_.add(old);
            }
        }
    }

    @Override
    public void addObjectConfiguration(ObjectConfigAbstract objectConfig) {
        synchronized (syncObj_) {
            String keyObject = objectConfig.getObjectName();
            // A duplicate name replaces the earlier config and is only logged, not rejected.
            ObjectConfigAbstract old = objectConfigs_.put(keyObject, objectConfig);
            if (old != null) {
                LOGGER.error("overwritten configuration : " + keyObject);
            }
        }
    }

    @Override
    public ObjectConfigAbstract getObjectConfiguration(String objectName) {
        return objectConfigs_.get(objectName);
    }

    @Override
    public TerracottaClient getTerracottaClient(String terracottaClientId) {
        TerracottaClient toReturn = null;
        synchronized (syncObj_) {
            toReturn = terracottaClients_.get(terracottaClientId);
            // An unknown id yields null after logging an error; callers must handle it.
            if (toReturn == null) {
                LOGGER.error("No TC for " + terracottaClientId);
            }
        }
        return toReturn;
    }

    @Override
    public QueueFactory getQueueFactory() {
        return queueFactory_;
    }

    @Override
    public MapFactory getMapFactory() {
        return mapFactory_;
    }

    @Override
    public void shutdown() {
        LOGGER.info("Shutting down");
        synchronized (syncObj_) {
            // Merging the live clients into the replaced list lets one loop close them all; each
            // close is wrapped so a failing client does not stop the rest.
            replacedTerracottaClients_.addAll(terracottaClients_.values());
            for (TerracottaClient client : replacedTerracottaClients_) {
                try {
                    client.shutdown();
                } catch (Exception e) {
                    LOGGER.error(e.getMessage(),e);
                }
            }
            for (CacheManager manager : cacheManagers_.values()) {
                try {
                    manager.shutdown();
                } catch (Exception e) {
                    LOGGER.error(e.getMessage(), e);
                }
            }
            // Registries are emptied only after every client and manager has been asked to shut
            // down.
            objectConfigs_.clear();
            terracottaClients_.clear();
            replacedTerracottaClients_.clear();
            cacheManagers_.clear();
        }
        // Factories are shut down outside the lock, after the registries are already cleared.
        mapFactory_.shutdown();
        queueFactory_.shutdown();
        atomicLongFactory_.shutdown();
        LOGGER.info("Shut down");
    }

    @Override
    public AtomicLongFactory getAtomicLongFactory() {
        return this.atomicLongFactory_;
    }

    @Override
    public void addCacheManager(String cacheMananagerName, CacheManager cacheManager) {
        synchronized (syncObj_) {
            // Same last-one-wins rule as for configs, but logged as a warning.
            CacheManager old = cacheManagers_.put(cacheMananagerName, cacheManager);
            if (old != null) {
                LOGGER.warn("overwritten configuration : " + cacheMananagerName);
            }
        }
    }

    @Override
    public CacheManager getCacheManager(String cacheManagerName) {
        return cacheManagers_.get(cacheManagerName);
    }
}
