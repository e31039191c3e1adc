package com.galtador.hv.cachelayer.factory;

import com.galtador.hv.cachelayer.configuration.ObjectConfigAbstract;
import com.galtador.hv.cachelayer.configuration.QueueLocalConfig;
import com.galtador.hv.cachelayer.configuration.QueueTcConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.exception.CacheFactoryException;
import com.galtador.hv.cachelayer.facade.ClusteredQueueFacade;
import com.galtador.hv.cachelayer.facade.IQueueFacade;
import com.galtador.hv.cachelayer.facade.StdQueueFacade;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

/**
 * queue factory. This object manages multi-threaded creation of queues instances<br>
 * This factory will manage the local queue as well as terracotta clustered queue.
 * @see IQueueFacade
 */
public class QueueFactory 
{
//Static fields
//================================================================================================
    /** Used to log information */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueueFactory.class);

//Fields
//================================================================================================
    /** Contains the instance of all already created queue instances */
    private final Map<String, IQueueFacade<?>> mapObjects_;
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
    public QueueFactory(ICacheContainer container)
    {
        // The ConcurrentHashMap supports the unlocked read in getQueue. Creation and shutdown take
        // syncObject_.
        mapObjects_ = new ConcurrentHashMap<String, IQueueFacade<?>>();
        syncObject_ = new Object();

        container_ = container;
        // A null container is rejected here, so later code uses container_ without checks.
        if(container == null) {
            throw new CacheFactoryException("container is null");
        }
    }
    
//Public methods
//================================================================================================
    /**
     * This method will get the queue instance for the specified configured objectName.<br>
     * If instance not already created then will create it.
     * @param objectName the objectName. Never null.
     * @return null in case of error, but otherwise the instance. 
     * @throws CacheFactoryException if objectName is null.
     */
    @SuppressWarnings("unchecked")
    public <E> IQueueFacade<E> getQueue(final String objectName)
    {
        if(objectName == null) {
            throw new CacheFactoryException("Invalid null objectName");
        }
        // The element type is not checked. E comes from the caller, and a mismatch shows up as a
        // ClassCastException when elements are taken.
        IQueueFacade<E> toReturn = (IQueueFacade<E>) mapObjects_.get(objectName);
        if(toReturn == null) {
            // sync
            synchronized(syncObject_) {
                toReturn = (IQueueFacade<E>) mapObjects_.get(objectName);
                final ObjectConfigAbstract objectConfig = toReturn == null ? container_.getObjectConfiguration(objectName) : null;
                if(objectConfig != null) {
                    // QueueLocalConfig gives a local StdQueueFacade and QueueTcConfig a Terracotta
                    // ClusteredQueueFacade.
                    if(objectConfig instanceof QueueLocalConfig) {
                        final QueueLocalConfig realConfig = (QueueLocalConfig) objectConfig;
                        toReturn = getQueueLocal(objectName, realConfig);
                    } else if(objectConfig instanceof QueueTcConfig) {
                        final QueueTcConfig realConfig = (QueueTcConfig) objectConfig;
                        toReturn = getQueueTc(objectName, realConfig);
                    } else {
                        // With an unknown configuration type or no configuration, nothing is
                        // cached and null is returned, so the next call retries.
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
    /** Create the queue based on local memory */
    private <E> IQueueFacade<E> getQueueLocal(final String objectName, final QueueLocalConfig objectConfig)
    {
        IQueueFacade<E> toReturn = null;
        final Integer initialCapacity = objectConfig.getCapacity();
        // Without a configured capacity, the StdQueueFacade default constructor is used.
        if(initialCapacity != null) {                        
            toReturn = new StdQueueFacade<E>(objectName, initialCapacity);
        } else {
            toReturn = new StdQueueFacade<E>(objectName);
        }
        // Local creation cannot fail here, so it is always cached.
        mapObjects_.put(objectName, toReturn);                        
        return toReturn;
    }
    
    /** create the queue from terracotta */
    private <E> IQueueFacade<E> getQueueTc(final String objectName, final QueueTcConfig objectConfig)
    {
        // Returns null without caching when the client id is null or the container has no
        // Terracotta client for it.
        IQueueFacade<E> toReturn = null;
        final String terracottaClientId = objectConfig.getTcClientId();
        if(terracottaClientId != null) {
            final TerracottaClient client = container_.getTerracottaClient(terracottaClientId);
            if(client != null) {
                final Integer initialCapacity = objectConfig.getCapacity();
                // The capacity is applied only when configured. Otherwise the ClusteredQueueFacade
                // default constructor is used.
                if(initialCapacity != null) {
                    toReturn = new ClusteredQueueFacade<E>(client, objectName, initialCapacity);
                } else {
                    toReturn = new ClusteredQueueFacade<E>(client, objectName);
                }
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
            // This only drops the cached references. A later getQueue creates new facades from the
            // configuration.
            mapObjects_.clear();
        }
    }
    
}
