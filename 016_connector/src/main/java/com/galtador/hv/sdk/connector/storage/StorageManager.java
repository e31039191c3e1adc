package com.galtador.hv.sdk.connector.storage;

import com.galtador.hv.cachelayer.cluster.RecoverableCacheManager;
import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.CacheContainer;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.factory.MapFactory;
import com.galtador.hv.sdk.connector.configuration.Loader;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Connector storage management class (wrapper)
 *
 */
public final class StorageManager
{
	private final static Logger LOGGER = LoggerFactory.getLogger(StorageManager.class);
	/**
	 * Each prefix plus the upper-cased instance name gives one storage name per instance.
	 */
	private static final String OPERATION_STORAGE_PREFIX     = "SDK-OPE-STORAGE-";
	private static final String SUBSCRIPTION_ID_PREFIX 		 = "SDK-SUB-ID-";
	
	/** Connector cache container */
	private ICacheContainer cacheContainer_ = new CacheContainer();
	/** Operation manager storage name identifier */
	private final String     operationStorageName_;
	/** Subscription ID storage name identifier */
	private final String     subscriptionIdStorageName_;
	/** Cache configuration file (common cache configuration files present in the classloader path) */
	private final String 	 cacheConfFile_;
	
	/** Recoverable Cache Manager */
	private final RecoverableCacheManager<Object,Object> rcm_;

	/**
	 * Constructor.
	 * @param configurationLoader 	connector configuration loader
	 */
	public StorageManager(final Loader configurationLoader)
	{
		cacheConfFile_ = configurationLoader.getSharedCacheConfigurationFile();
		
		// The following is e.g. SDK-OPE-STORAGE-0807:8910
		String baId = configurationLoader.getSystemConfiguration().getCurrentInstanceName().toUpperCase();
		// Example: instance "ba1" gives "SDK-OPE-STORAGE-BA1" and "SDK-SUB-ID-BA1". Instance names
		// that differ only in case map to the same storages.
		operationStorageName_ = OPERATION_STORAGE_PREFIX + baId;
		subscriptionIdStorageName_ =  SUBSCRIPTION_ID_PREFIX + baId;
		
		// These configurations must be registered before any map is requested under these names.
		createStorageSpace(getOperationStorageName());
		createStorageSpace(getSubscriptionIdStorageName());
		
		if (LOGGER.isDebugEnabled())
		{
			final StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("SDK - Storage names:\n");
			strBuilder.append("    . operation storage name: [" + getOperationStorageName() + "]\n");
			strBuilder.append("    . subscription id storage name: [" + getSubscriptionIdStorageName() + "]\n");
			strBuilder.append("\n");
			LOGGER.debug(strBuilder.toString());
		}
		
		/* Initialize the recoverable cache manager storage */
		createStorageSpace("recoverable-cache-connector");
		// The createStorageSpace call just above guarantees a configuration exists under this
		// name. The cast assumes it is a MapEhConfig.
		rcm_ = new RecoverableCacheManager<Object,Object>((MapEhConfig) cacheContainer_.getObjectConfiguration("recoverable-cache-connector"),
        		cacheContainer_);
	}
	
	/**
	 * Stop connector cache.
	 */
	public void stop()
	{
		// Stop the recoverable cache manager
		if (rcm_ != null) {
			// The recoverable cache manager is shut down before the container it was built on.
			rcm_.shutdown();
		}
		
		// After stop, getMapFactory, getMap and createStorageSpace throw NullPointerException, and
		// getCacheContainer returns null.
		if (cacheContainer_ != null)
		{
			cacheContainer_.shutdown();
			// Avoid subsequent access after cache shutdown
			cacheContainer_ = null;
		}
	}
	
	/**
	 * Access to map factory. This can be useful for accessing caches with generics.
	 * @return the cache interface between application and cache engine
	 */
	public MapFactory getMapFactory()
	{
		return cacheContainer_.getMapFactory();
	}
	
	/**
	 * Access to Cache container
	 * @return Cache container
	 */
	public ICacheContainer getCacheContainer()
	{
	    return cacheContainer_;
	}
	
	/**
	 * Generic storage access (with generics)
	 * @param storageName
	 *     Name of the storage
	 * @return
	 *     Map instance 
	 * @param <K>
	 *     Generic key class 
	 * @param <V>
	 *     Generic value class 
	 */
	public <K,V> IMapFacade<K,V> getMap(final String storageName)
	{
		// Any name may be requested. A name seen for the first time gets a configuration from the
		// shared cache file, and an existing one is kept unchanged.
		createStorageSpace(storageName);
		return getMapFactory().getMapFacade(storageName);
	}
	
	/**
	 * Access to operation storage name for the local BA context.
	 * @return
     *     Operation storage name (e.g. : SDK-OPE-STORAGE-0807:8910)
	 */
	public String getOperationStorageName()
	{
		return operationStorageName_;
	}
 

	/**
	 * Access to subscription ID storage name for the local BA context.
	 * @return
     *     Subscription ID storage name (e.g. : SDK-SUB-ID-0807:8910)
	 */
	public String getSubscriptionIdStorageName()
	{
		return subscriptionIdStorageName_;
	}
	
	/**
	 * Access to main instance Recoverable cache manager 
	 * @return Recoverable cache manager 
 	 * @param <K>
	 *     Generic key class 
	 * @param <V>
	 *     Generic value class 
	 */
	public <K,V>RecoverableCacheManager<K, V> getRecoverableCacheManager(){
		// Unchecked cast: the caller's K and V are not checked at runtime, so a mismatch only
		// appears where entries are used.
		return (RecoverableCacheManager<K, V>) rcm_;
	}
	
	/**
	 * Create storage with the given name. This method has no effect if the given storage has already been created.
	 * @param storageName
	 *     Name of the storage
	 */
	private void createStorageSpace(final String storageName)
	{
	    // Create the storage only if it does not exist yet (avoid creating two identical storage names with different configurations)
	    if (cacheContainer_.getObjectConfiguration(storageName) == null)
	    {
	        // Every storage created here reads the same shared cache configuration file.
	        MapEhConfig objectConfig = new MapEhConfig(storageName, cacheConfFile_, storageName);
	        cacheContainer_.addObjectConfiguration(objectConfig);
	    }
	}
}
