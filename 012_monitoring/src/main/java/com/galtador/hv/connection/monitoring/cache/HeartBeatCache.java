/*
 * Prepares the shared heartbeat state map and a source of per-key read/write locks, but only when
 * the config manager reports this node as active as a server. The constructor registers the map
 * configuration with the cache container, then fetches the map facade. If that map is distributed
 * and the cache manager's configuration gives a Terracotta URL, a Terracotta client is registered
 * and each key later gets its own named cluster lock. Otherwise a single local lock is created and
 * shared by every key. On a node that is not a server, nothing is set up, so both getters return
 * null.
 */
package com.galtador.hv.connection.monitoring.cache;

import com.galtador.hv.cachelayer.configuration.MapEhConfig;
import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.dto.HeartBeatState;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import net.sf.ehcache.CacheManager;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.terracotta.api.TerracottaClient;

public class HeartBeatCache implements IHeartBeatCache {

	private static final Logger 			LOGGER = LoggerFactory.getLogger(HeartBeatCache.class);
	private static final String 			MAP_NAME_PREFIX = "heartBeatState";
	
	private IMapFacade<String, HeartBeatState> 	heartBeatMap_;
	
	private ReadWriteLock					keyLock_;	
	private TerracottaClient				terracottaClient_;
	
	public HeartBeatCache(IConfigManager configManager, ICacheContainer cacheContainer) throws HeartBeatInitException {
		
		if (configManager == null) {
			throw new HeartBeatInitException("configManager is NULL");
		}
		
		if (cacheContainer == null) {
			throw new HeartBeatInitException("cacheContainer is NULL");
		}
		
		// When this is false, heartBeatMap_, keyLock_ and terracottaClient_ all stay null, and
		// every later getKeyLock call logs an error.
		boolean isActiveAsServer = configManager.isActiveAsServer();
		if (isActiveAsServer) {
			getCacheConfig(configManager, cacheContainer);
		} else {
			LOGGER.info("As SERVER - No need of cache management (as NOT active)");		
		}		
	}

	

	/**
	 * The map configuration must be added before getMapFacade is called, because the facade is
	 * looked up under the same name "heartBeatState". The cache name passed is
	 * "heartBeatData_cacheNameStrong".
	 */
	private void getCacheConfig(IConfigManager configManager, ICacheContainer cacheContainer) {

		String 		mapName = MAP_NAME_PREFIX;		
		String 		cacheConfigFilename = configManager.getMonitoringSettings().getEhcacheFilename();
		String cacheInfoCacheName = getFinalObjectName("cacheNameStrong");

		// Load Map Info configuration
		cacheContainer.addObjectConfiguration(new MapEhConfig(MAP_NAME_PREFIX, cacheConfigFilename, cacheInfoCacheName));
		
		heartBeatMap_ = cacheContainer.getMapFactory().getMapFacade(mapName);		
		boolean isDistributed = heartBeatMap_.isDistributed();
		
		if (isDistributed) {
			
			CacheManager cacheManager = cacheContainer.getCacheManager(cacheConfigFilename);
			
			// Each step of the chain is checked before the next one is read, so a missing cache
			// manager, configuration, Terracotta section or URL selects the local lock instead of
			// failing.
			boolean isTCUrlOk = cacheManager != null 
							&& cacheManager.getConfiguration() != null 
							&& cacheManager.getConfiguration().getTerracottaConfiguration() != null
							&& cacheManager.getConfiguration().getTerracottaConfiguration().getUrl() != null;
			
			if (isTCUrlOk && cacheManager != null) {
				
				String tcId = "TC42";
				String tcURL = cacheManager.getConfiguration().getTerracottaConfiguration().getUrl();
				
				LOGGER.info("tcURL={}", tcURL);

				cacheContainer.addTerracottaClient(tcId, tcURL);
				terracottaClient_ = cacheContainer.getTerracottaClient(tcId);
				
			} else {
				// A distributed map without a usable Terracotta URL still gets a lock, but it only
				// coordinates threads inside this JVM.
				keyLock_ = new ReentrantReadWriteLock();
			}
		} else {
			
			keyLock_ = new ReentrantReadWriteLock();			
		}
	}
	
	/**
	 * Adds a fixed prefix, so "cacheNameStrong" becomes "heartBeatData_cacheNameStrong".
	 */
	private static String 		getFinalObjectName(String objectId) {
		return "heartBeatData_" + objectId;
	}
	
	@Override
	public IMapFacade<String, HeartBeatState> getHeartBeatMap() {
		return heartBeatMap_;
	}

	@Override
	public ReadWriteLock getKeyLock(String keyName) {
		
		ReadWriteLock 	toReturn = null;
		
		// The Terracotta client takes precedence: key "n1" maps to the cluster lock
		// "heartBeatData_modificationLock_n1", so different keys never contend. The local fallback
		// is one lock for all keys, so different keys serialize with each other.
		if (terracottaClient_ != null) {
			
			String lockName = getFinalObjectName("modificationLock_" + keyName);
			toReturn = terracottaClient_.getToolkit().getReadWriteLock(lockName);			
			
		} else if (keyLock_ != null) {
			
			toReturn = keyLock_;
		}
		
		// Callers receive null here and must check for it.
		if (toReturn == null) {
			LOGGER.error("Could not find keyLock for keyName=" + keyName);
		}
		
		return toReturn;
	}

	@Override
	public void shutdown() {
		LOGGER.info("Shutdown");		
	}
}
