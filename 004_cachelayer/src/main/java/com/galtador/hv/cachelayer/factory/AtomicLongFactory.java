package com.galtador.hv.cachelayer.factory;

import com.galtador.hv.cachelayer.configuration.AtomicLongLocalConfig;
import com.galtador.hv.cachelayer.configuration.AtomicLongTcConfig;
import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFactoryException;
import com.galtador.hv.cachelayer.facade.ClusteredAtomicLongFacade;
import com.galtador.hv.cachelayer.facade.IAtomicLong;
import com.galtador.hv.cachelayer.facade.StdAtomicLongFacade;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

/**
 * Atomic long factory. This object manages multi-threaded creation of atomic long instances<br>
 * For all configured objects, this will return one (and only one) instance, build using the 
 * correct implementation (clustered or local)
 * @see IAtomicLong
 */
public class AtomicLongFactory 
{
//Static fields
//================================================================================================
    /** Used to log information */
    private static final Logger LOGGER = LoggerFactory.getLogger(AtomicLongFactory.class);

//Fields
//================================================================================================
    /** Contains the instance of all already created atomic long instances */
    private final Map<String, IAtomicLong> mapObjects_;
    /** Contains cache configuration information */
    private final ICacheContainer container_;
    /** Used to sync on accessing data */
    private final Object syncObject_;

//Constructor
//================================================================================================
    /**
     * Constructor of the object
     * @param container the valid cache container, used to fetch configuration information
     */
    public AtomicLongFactory(ICacheContainer container)
    {
        // The ConcurrentHashMap lets getAtomicLong read cached instances without taking
        // syncObject_. Creation and shutdown are serialized on the lock instead.
        mapObjects_ = new ConcurrentHashMap<String, IAtomicLong>();
        syncObject_ = new Object();
        container_ = container;
        // A null container is rejected here, so later lookups never need to check container_.
        if(container_ == null) {
            throw new CacheFactoryException("container is null");
        }
    }
    
//Public methods
//================================================================================================
    /**
     * This method will get the atomic long instance for the specified configured objectName.<br>
     * If instance not already created then will create it.
     * @param objectName the objectName. Never null.
     * @return null in case of error, but otherwise the instance. 
     * @throws CacheFactoryException if objectName is null.
     */
    public IAtomicLong getAtomicLong(final String objectName)
    {
        if(objectName == null) {
            throw new CacheFactoryException("Invalid null objectName");
        }
        // Fast path: once an instance is cached, it is returned without locking or reading the
        // configuration again.
        IAtomicLong toReturn = mapObjects_.get(objectName);
        if(toReturn == null) {
            // sync
            synchronized(syncObject_) {
                toReturn = mapObjects_.get(objectName);
                // The configuration's class picks the implementation. AtomicLongLocalConfig gives
                // a StdAtomicLongFacade and AtomicLongTcConfig gives a ClusteredAtomicLongFacade.
                final ObjectConfigAbstract objectConfig = toReturn == null ? container_.getObjectConfiguration(objectName) : null;
                if(objectConfig != null) {
                    if(objectConfig instanceof AtomicLongLocalConfig) {
                        toReturn = new StdAtomicLongFacade(objectName);                        
                        mapObjects_.put(objectName, toReturn);                        
                    } else if(objectConfig instanceof AtomicLongTcConfig) {
                        final AtomicLongTcConfig realConfig = (AtomicLongTcConfig) objectConfig;
                        toReturn = getAtomicLongFacade(objectName, realConfig);
                    } else {
                        // Nothing is cached and null is returned, so a later call with the same
                        // name looks the configuration up again.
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
    /** 
     * create the atomic long facade
     * @param objectName the objet name, never null
     * @param objectConfig the configuration object, never null
     */
    private IAtomicLong getAtomicLongFacade(final String objectName, final AtomicLongTcConfig objectConfig)
    {
        // Returns null without caching when the client id is null or the container has no
        // Terracotta client for it. getAtomicLong hands that null straight to its caller.
        IAtomicLong toReturn = null;
        final String terracottaClientId = objectConfig.getTcClientId();
        if(terracottaClientId != null) {
            final TerracottaClient client = container_.getTerracottaClient(terracottaClientId);
            if(client != null) {
                toReturn = new ClusteredAtomicLongFacade(client, objectName);
                // Stored while the caller still holds syncObject_, and only after the client was
                // found.
                mapObjects_.put(objectName, toReturn);
            } else {
                LOGGER.error("Invalid terracottaId : " + terracottaClientId);
            }
        } else {
            LOGGER.error("Invalid null terracottaId");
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
            // This only drops the cached references. A later getAtomicLong builds new facades from
            // the configuration.
            mapObjects_.clear();
        }
    }
    
}
