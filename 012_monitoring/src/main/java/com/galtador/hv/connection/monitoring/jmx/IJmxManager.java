/*
 * Lifecycle contract for publishing monitoring data over JMX. startManager registers a view of the
 * given config and cache, and stopManager removes it again.
 */
package com.galtador.hv.connection.monitoring.jmx;

import com.galtador.hv.connection.monitoring.cache.IHeartBeatCache;
import com.galtador.hv.connection.monitoring.config.IConfigManager;
import com.galtador.hv.connection.monitoring.exception.HeartBeatInitException;
import com.galtador.hv.connection.monitoring.exception.HeartBeatShutdownException;

public interface IJmxManager {

	void startManager(IConfigManager configManager, IHeartBeatCache mapContainer) throws HeartBeatInitException;
	
	void stopManager() throws HeartBeatShutdownException;
	
}
