package com.galtador.hv.subscriptionmanager.core.jmx;

import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionShutdownException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;

/**
 * The JmxManager interface
 * A JmxManager is in charge of
 * - Managing (registration/removal) the MBeans
 */
public interface IJmxManager {
	
	/**
	 * Start the JmxManager
	 * Register the Mbeans of type BrokerManagementMBean
	 * @param pluginListContainer
	 * @param mapContainer
	 * @param executorService
	 * @throws SubscriptionInitException 
	 */
	public void startManager(IPluginListContainer pluginListContainer, ISubscriptionMapContainer mapContainer, ISubscriptionExecutorService executorService) throws SubscriptionInitException;


	/**
	 * Stop the JmxManager
	 * Unregister the Mbeans of type BrokerManagement
	 * @throws SubscriptionShutdownException 
	 */
	public void stopManager() throws SubscriptionShutdownException;



}
