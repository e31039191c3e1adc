package com.galtador.hv.subscriptionmanager.core.scheduler;

import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionShutdownException;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// NOTE : SINGLETON CLASS (OTHERWISE, CANNOT CALL FROM QUARTZ JOBS)
public final class SchedulerContainer {
	
	private static SchedulerContainer instance = new SchedulerContainer();

	/**
	 * Constructor
	 */
	private SchedulerContainer() {
	}

	/** communication managers per broker node id */
	private final Map<String, ISubCommManager> subCommManagerPerBrokerNodeId_ = new ConcurrentHashMap<String, ISubCommManager>();

	/**
	 * Singleton method
	 * 
	 * @return instance of the Singleton
	 */
	public static SchedulerContainer getInstance() {
		return instance;
	}
	
	/**
	 * return a ISubscriptionCommunicationManager
	 * 
	 * @param brokerNodeId
	 * @return
	 */
	public ISubCommManager getSubscriptionCommunicationManager(String brokerNodeId) {
		return subCommManagerPerBrokerNodeId_.get(brokerNodeId);
	}

	/**
	 * add a ISubscriptionCommunicationManager in the SchedulerContainer
	 * 
	 * @param subscriptionCommunicationManager
	 * @throws SubscriptionInitException
	 */
	public void addSubscriptionCommunicationManager(ISubCommManager subscriptionCommunicationManager) throws SubscriptionInitException {
		String brokerNodeId = subscriptionCommunicationManager.getSubscriptionManager().getConfiguration().getBrokerNodeId();
		ISubCommManager oldValue = subCommManagerPerBrokerNodeId_.putIfAbsent(brokerNodeId, subscriptionCommunicationManager);
		if (oldValue != null) {
			throw new SubscriptionInitException("brokerNodeId already registered : " + brokerNodeId);
		}
	}
	
	/**
	 * remove a ISubscriptionCommunicationManager from the SchedulerContainer
	 * 
	 * @param subscriptionCommunicationManager
	 * @throws SubscriptionShutdownException
	 */
	public void removeSubscriptionCommunicationManager(ISubCommManager subscriptionCommunicationManager) throws SubscriptionShutdownException {
		String brokerNodeId = subscriptionCommunicationManager.getSubscriptionManager().getConfiguration().getBrokerNodeId();
		ISubCommManager oldValue = subCommManagerPerBrokerNodeId_.remove(brokerNodeId);
		if (oldValue == null) {
			throw new SubscriptionShutdownException("brokerNodeId NOT registered : " + brokerNodeId);
		}
	}
}
