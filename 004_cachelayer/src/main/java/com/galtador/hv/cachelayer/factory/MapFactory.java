package com.galtador.hv.cachelayer.factory;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.configuration.MapLocalConfig;
import com.galtador.hv.cachelayer.configuration.MapTcConfig;
import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFactoryException;
import com.galtador.hv.cachelayer.facade.CacheMapFacade;
import com.galtador.hv.cachelayer.facade.ClusteredMapFacade;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.facade.StdMapFacade;

import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

/**
 * Factory of map facade. This object manages multi-threaded creation of map facade objects.<br>
 * For each objectName, only one facade object will be created.
 * @see IMapFacade
 */
public class MapFactory 
{
//Static fields
//================================================================================================
    /** Used to log information */
    private static final Logger LOGGER = LoggerFactory.getLogger(MapFactory.class);

//Fields
//================================================================================================
    /** Contains the instance of all already created map instances */
    private final Map<String, IMapFacade<?, ?>> mapObjects_;
    /** Contains cache configuration information */
    private final ICacheContainer container_;
    /** Used to sync on accessing data */
    private final Object syncObject_;

//Constructor
//================================================================================================
    /**
     * Constructor of the object
     * @param container the valid cache container, not null
     */
    public MapFactory(ICacheContainer container)
    {
        // The ConcurrentHashMap allows the unlocked read in getMapFacade. Creation and shutdown
        // are serialized on syncObject_.
        mapObjects_ = new ConcurrentHashMap<String, IMapFacade<?, ?>>();
        syncObject_ = new Object();
        container_ = container;
        // A null container is rejected with CacheFactoryException, so later lookups can use
        // container_ without checks.
        if(container == null) {
            throw new CacheFactoryException("container is null");
        }
    }

//Public methods
//================================================================================================
    /**
     * This method will get the map instance for the specified configured objectName.<br> 
     * If instance not already created then will create it.
     * @param objectName the objectName. Never null.
     * @return null in case of error, but otherwise the instance. 
     * @throws CacheFactoryException if objectName is null.
     */
    @SuppressWarnings("unchecked")
    public <K, V> IMapFacade<K, V> getMapFacade(final String objectName)
    {
        if(objectName == null) {
            throw new CacheFactoryException("Invalid null objectName");
        }
        // The stored facade's key and value types are not checked. The caller's K and V decide the
        // cast, and a mismatch surfaces only as a ClassCastException when entries are used.
        IMapFacade<K, V> toReturn = (IMapFacade<K, V>) mapObjects_.get(objectName);
        if(toReturn == null) {
            // sync
            synchronized(syncObject_) {
                toReturn = (IMapFacade<K, V>) mapObjects_.get(objectName);
                final ObjectConfigAbstract objectConfig = toReturn == null ? container_.getObjectConfiguration(objectName) : null;
                if(objectConfig != null) {
                    // The configuration's class selects the backing store: a local map, an Ehcache
                    // cache or a Terracotta clustered map.
                    if(objectConfig instanceof MapLocalConfig) {
                        final MapLocalConfig realConfig = (MapLocalConfig) objectConfig;
                        final Integer initialCapacity = realConfig.getCapacity();
                        // Without a configured capacity, the StdMapFacade default constructor is
                        // used.
                        if(initialCapacity != null) {
                            toReturn = new StdMapFacade<K, V>(objectName, initialCapacity);
                        } else {
                            toReturn = new StdMapFacade<K, V>(objectName);                        
                        }
                        mapObjects_.put(objectName, toReturn);                        
                    } else if(objectConfig instanceof MapEhConfig) {
                        final MapEhConfig realConfig = (MapEhConfig) objectConfig;
                        toReturn = getMapFacadeCache(objectName, realConfig);
                    } else if(objectConfig instanceof MapTcConfig) {
                        final MapTcConfig realConfig = (MapTcConfig) objectConfig;
                        toReturn = getMapFacadeTc(objectName, realConfig);
                    } else {
                        // With an unknown configuration type or no configuration, nothing is
                        // cached and null is returned, so a later call retries the lookup.
                        LOGGER.error("Unexpected object mode for objectName " + objectName + " : " + objectConfig.getClass());
                    }
                } else if(toReturn == null) {
                    LOGGER.error("Cannot get configuration information for object : " + objectName);
                }
            }
        }
        return toReturn;
    }

//Private methods
//================================================================================================
    /** create the map facade for terracotta */
    private <V, K> IMapFacade<K, V> getMapFacadeTc(final String objectName, final MapTcConfig objectConfig)
    {
        // Returns null without caching when the client id is null or the container has no client
        // for it.
        IMapFacade<K, V> toReturn = null;
        final String terracottaClientId = objectConfig.getTcClientId();
        if(terracottaClientId != null) {
            final TerracottaClient client = container_.getTerracottaClient(terracottaClientId);
            if(client != null) {
                toReturn = new ClusteredMapFacade<K, V>(client, objectName);
                mapObjects_.put(objectName, toReturn);
            } else {
                LOGGER.error("Invalid terracottaId : " + terracottaClientId);
            }
        } else {
            LOGGER.error("Invalid null terracottaId");
        }
        return toReturn;
    }    
    
    /** create the map facade for simple cache ehcache */
    private <K, V> IMapFacade<K, V> getMapFacadeCache(final String objectName, final MapEhConfig objectConfig)
    {
        IMapFacade<K, V> toReturn = null;
        final String cacheInfoConfigFilename = objectConfig.getCacheInfoConfigFilename();
        if(cacheInfoConfigFilename != null) {
            // check if ehcache file is available
            final URL urlCacheConfig = Thread.currentThread().getContextClassLoader().getResource(cacheInfoConfigFilename);
            // A missing file throws, unlike the other failures here, which only log and return
            // null.
            if(urlCacheConfig == null) {
                // Configuration file was not found
                throw new CacheFactoryException("Unable to find ehcache file at location [" + cacheInfoConfigFilename + "]. Check your deployment");
            }
            // load container manager
            CacheManager cacheManager = this.container_.getCacheManager(cacheInfoConfigFilename);
            if(cacheManager == null) {
                // try to load
                cacheManager = CacheManager.create(urlCacheConfig);
                this.container_.addCacheManager(cacheInfoConfigFilename, cacheManager);               
            }
            if(cacheManager != null) {
                final String cacheName = objectConfig.getCacheInfoCacheName();
                if(cacheName != null) {
                    Cache cache = cacheManager.getCache(cacheName);
                    // A cache name absent from the file is created on the fly by addCache(String),
                    // which uses the manager's default cache settings.
                    if(cache == null) {
                        LOGGER.info("Cannot find cache '{}', Created new one", cacheName);
                        cacheManager.addCache(cacheName);
                        cache = cacheManager.getCache(cacheName);
                        if(cache == null) {
                            LOGGER.error("Error creating cache {}", cacheName);
                        }
                    }
                    // The facade is cached only when a cache was obtained. Any earlier failure
                    // leaves mapObjects_ unchanged and returns null.
                    if(cache != null) {
                        toReturn = new CacheMapFacade<K, V>(cache, objectName);
                        mapObjects_.put(objectName, toReturn);
                    }
                } else {
                    LOGGER.error("Invalid null cacheName");
                }
            } else {
                LOGGER.error("Invalid cacheInfoConfigFilename : " + cacheInfoConfigFilename);
            }
        } else {
            LOGGER.error("Invalid null cacheInfoConfigFilename");
        }
        return toReturn;
    }
    
    /**
     * to call to shutdown the factory : will clear the map instances
     */
    public void shutdown()
    {
        // sync
        synchronized(syncObject_) {
            // This only drops the cached facades. Cache managers registered in the container are
            // left untouched, and later calls build new facades.
            mapObjects_.clear();
        }
    }
    
}
