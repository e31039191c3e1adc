package com.galtador.hv.connection.monitoring.manager;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.connection.monitoring.config.IConfigManager;

/**
 * Main interface to be used in NB.
 * 
 */
public interface IConnectionMonitor {

	/**
	 * Stops JMX, timers, the listening thread and every manager created by the constructor.
	 */
	void shutdown();

	ICacheContainer getContainer();

	IConfigManager getConfigManager();
}
