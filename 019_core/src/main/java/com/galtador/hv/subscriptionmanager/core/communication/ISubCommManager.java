package com.galtador.hv.subscriptionmanager.core.communication;

import com.galtador.hv.cachelayer.container.ICacheContainer;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;

/**
 *　This interface defines methods for managing all subscriptions including producer E2E protocols.
 *  
 */
public interface ISubCommManager {

	/**
	 * 　Get the ISubCommConsumerManager instance.<br>
	 * @return the ISubCommConsumerManager instance
	 */
	ISubCommConsumerManager getSubscriptionConsumerManager();
	
	/**
	 * 　Get the ISubCommProducerLinker instance.<br>
	 * @return the ISubCommProducerLinker instance
	 */
	ISubCommProducerLinker getProducerLinker();

	/**
	 * 　Get the ISubscriptionManager instance.<br>
	 * @return the ISubscriptionManager instance
	 */
	ISubscriptionManager getSubscriptionManager();

	/**
	 * 　Start the subscription manager.<br>
	 * @throws SubscriptionInitException
	 */
	void start() throws SubscriptionInitException;

	/**
	 * 　Shutdown the subscription manager.<br>
	 */
	void shutdown();
	
	/**
	 * 　Get the {@link ISubCommNotifyManager}.<br>
	 * @return the {@link ISubCommNotifyManager} instance
	 */
	ISubCommNotifyManager getSubscriptionNotifyManager();
	
	/**
	 * Get subscription producer manager
	 * @return an ISubCommProducerManager instance
	 */
	ISubCommProducerManager getSubscriptionProducerManager();
	
	/**
	 * 　Get the IExceptionHandler instance to handle notify consumer exception.<br>
	 * @return the IExceptionHandler instance
	 */
	IExceptionHandler getExceptionHandler();
	
	/**
	 * 　Get the Object cache container.<br>
	 * @return the cache container
	 */
	ICacheContainer getContainer();
	
	
	/**
	 * 　Get the connection monitoring interface to trend log filter's NB.<br>
	 * @return the IHistoNbHandler instance
	 */
	IHistoNbHandler getHistoNbHandler();
	
	/**
	 * 　Get the subscription executor service to execute threads.<br>
	 * @return the subscription executor service
	 */
	ISubscriptionExecutorService getExecutorService();
}
