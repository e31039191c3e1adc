package com.galtador.hv.subscriptionmanager.core.jmx;

import com.galtador.hv.common.execution.HvFixedThreadPoolExecutor;
import com.galtador.hv.subscriptionmanager.core.exception.SubscriptionInitException;
import com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService;
import com.galtador.hv.subscriptionmanager.core.maps.ISubscriptionMapContainer;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginListContainer;

import java.util.Date;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * JMX view over the map container, the plugin list container and the executor service. Getters
 * read live values on each call, and clearAllMaps changes the shared state.
 */
public class BrokerManagement implements BrokerManagementMBean {

	/** Logger */
	private static final Logger LOGGER = LoggerFactory.getLogger(BrokerManagement.class);
	
	
	
	/**
	 * Reference on the map container
	 */
	private final ISubscriptionMapContainer mapContainer_;

	/**
	 * Reference on the plugin list container
	 */
	private final IPluginListContainer pluginListContainer_;

	/**
	 * Reference on the executorService
	 */
	private final ISubscriptionExecutorService executorService_;


	/**
	 * Constructor
	 * @param pluginListContainer
	 * @param mapContainer
	 * @param executorService
	 * @throws SubscriptionInitException if pluginListContainer or mapContainer is null
	 */
	public BrokerManagement(IPluginListContainer pluginListContainer, ISubscriptionMapContainer mapContainer, ISubscriptionExecutorService executorService) throws SubscriptionInitException {

		// Only the two containers are checked below; executorService is stored as given.
		pluginListContainer_  = pluginListContainer;
		mapContainer_         = mapContainer;
		executorService_      = executorService;

		// The plugin list container is mandatory
		if(pluginListContainer_ == null) {
			throw new SubscriptionInitException("pluginListContainer_ is null");
		}

		// The map container is mandatory
		if(mapContainer_ == null) {
			throw new SubscriptionInitException("mapContainer_ is null");
		}
	}



	/** {@inheritDoc} */
	@Override
	public Set<Map.Entry<String, String>> getSubscriptionIdCorrelationInPerOut() {
		// No copy is made here: the entry set comes straight from the container's map.
		return mapContainer_.getSubscriptionIdCorrelationInPerOut().entrySet();
	}


	@Override
	public Set<Map.Entry<String, String>> getSubscriptionIdCorrelationOutPerIn() {
		return mapContainer_.getSubscriptionIdCorrelationOutPerIn().entrySet(); 
	}


	/** {@inheritDoc} */
	@Override
	public int getNumSubscriptionConsumer() {
		return mapContainer_.getSubscriptionDataPerSubscriptionConsumerId().size();
	}


	/** {@inheritDoc} */
	@Override
	public int getNumSubscriptionProducer() {
		return mapContainer_.getSubscriptionDataPerSubscriptionProducerId().size();
	}

	/** {@inheritDoc} */
	@Override
	public Set<String> getListPluginIds() {
		return pluginListContainer_.getListPluginIds();
	}


	/** {@inheritDoc} */
	@Override
	public void clearAllMaps() {
		// This operation changes state: it clears the container's maps, not a view of them.
		mapContainer_.clearAllMaps();
	}


	/** {@inheritDoc} */
	@Override
	public String getConfigurationString() {
		return mapContainer_.getSubscriptionConfiguration().toString();
	}


	/** {@inheritDoc} */
	@Override
	public String getAllMapsState() {
		// Always returns the constant "DISABLED"; no map content is rendered.
		return "DISABLED";
	}


	/**
	 * Get the current size of the Queue of an ExecutorService.
	 * Only available when the ExecutorService is a ThreadPoolExecutor.
	 * @param executorService
	 * @return currSize, -1 if not a ThreadPoolExecutor
	 */
	protected int getQueueSizeCurr(ExecutorService executorService) 
	{
		// -1 means "not available", so a JMX client can tell an unsupported executor apart from an
		// empty queue (0).
		int size = -1;
		if(executorService instanceof ThreadPoolExecutor) {
			// Any ThreadPoolExecutor reports its queue size. The value is a snapshot taken at call
			// time.
			size = ((ThreadPoolExecutor)executorService).getQueue().size();
		}
		return size;
	}

	/**
	 * Get the maximum number of waiting tasks reached by an ExecutorService.
	 * This value is only available for HvFixedThreadPoolExecutor
	 * @param executorService
	 * @return max waiting tasks count, -1 if not a HvFixedThreadPoolExecutor
	 */
	protected int getQueueSizeSup(ExecutorService executorService)
	{
		int size = -1;
		// Needs a HvFixedThreadPoolExecutor. A plain ThreadPoolExecutor gives -1 here, even though
		// getQueueSizeCurr returns a value for it.
		if(executorService instanceof HvFixedThreadPoolExecutor) {
			size = ((HvFixedThreadPoolExecutor)executorService).getMaxWaitingTasksCount();
		}
		return size;
	}

	/**
	 * Get the max size of the Queue of an ExecutorService.
	 * This value is only available for HvFixedThreadPoolExecutor
	 * @param executorService
	 * @return maxSize, -1 if not a HvFixedThreadPoolExecutor
	 */

	protected int getQueueSizeMax(ExecutorService executorService) 
	{
		int size = -1;
		if(executorService instanceof HvFixedThreadPoolExecutor) {
			size = ((HvFixedThreadPoolExecutor)executorService).getLimitWaitingTasksCount();
		}
		return size;
	}



	/**
	 * Get the rejected tasks counter of an ExecutorService.
	 * This counter is only available for HvFixedThreadPoolExecutor
	 * @param executorService
	 * @return number of rejected executions, -1 if not a HvFixedThreadPoolExecutor
	 */
	protected long getRejectedExecutions(ExecutorService executorService) 
	{
		long size = -1;
		if(executorService instanceof HvFixedThreadPoolExecutor) {
			// The counter is read once with get(). The long -1 still marks an unsupported
			// executor.
			size = ((HvFixedThreadPoolExecutor)executorService).getCounterRejectedExecution().get();
		}
		return size;
	}



	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeCurrSC() {
		// The SC, SP, NC and NP getters below each pass one of the four executors from
		// executorService_ to the same helper. A -1 always comes from the helper, not from the
		// executor.
		return getQueueSizeCurr(executorService_.getExecutorServiceSC());
	}

	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeCurrSP() {
		return getQueueSizeCurr(executorService_.getExecutorServiceSP());
	}
	
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeCurrNC() {
		return getQueueSizeCurr(executorService_.getExecutorServiceNC());
	}
	
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeCurrNP() {
		return getQueueSizeCurr(executorService_.getExecutorServiceNP());
	}
	

	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeSupSC() {
		return getQueueSizeSup(executorService_.getExecutorServiceSC());
	}

	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeSupSP() {
		return getQueueSizeSup(executorService_.getExecutorServiceSP());
	}
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeSupNC() {
		return getQueueSizeSup(executorService_.getExecutorServiceNC());
	}
	
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeSupNP() {
		return getQueueSizeSup(executorService_.getExecutorServiceNP());
	}
	
	
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeMaxSC() {
		return getQueueSizeMax(executorService_.getExecutorServiceSC());
	}

	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeMaxSP() {
		return getQueueSizeMax(executorService_.getExecutorServiceSP());
	}
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeMaxNC() {
		return getQueueSizeMax(executorService_.getExecutorServiceNC());
	}
	
	/** {@inheritDoc} */
	@Override
	public int getExecutorServiceQueueSizeMaxNP() {
		return getQueueSizeMax(executorService_.getExecutorServiceNP());
	}
	
	/** {@inheritDoc} */
	@Override
	public long getNbMsgConsumerNotify() {return mapContainer_.getStatContainer().getNbMsgConsumerNotify().get();}
	
	/** {@inheritDoc} */
	@Override
	public long getNbMsgConsumerSubscribe() {return mapContainer_.getStatContainer().getNbMsgConsumerSubscribe().get();}

	/** {@inheritDoc} */
	@Override
	public long getNbMsgConsumerUnsubscribe() {return mapContainer_.getStatContainer().getNbMsgConsumerUnsubscribe().get();}
	
	/** {@inheritDoc} */
	@Override
	public long getNbMsgConsumerGetStatus() {return mapContainer_.getStatContainer().getNbMsgConsumerGetStatus().get();}
	
	/** {@inheritDoc} */
	@Override
	public long getNbMsgConsumerRenew() {return mapContainer_.getStatContainer().getNbMsgConsumerRenew().get();}
	
	/** {@inheritDoc} */
	@Override
	public long getNbMsgProducerNotify() {return mapContainer_.getStatContainer().getNbMsgProducerNotify().get();}

	/** {@inheritDoc} */
	@Override
	public long getNbMsgProducerSubscribe() {return mapContainer_.getStatContainer().getNbMsgProducerSubscribe().get();}

	/** {@inheritDoc} */
	@Override
	public long getNbMsgProducerUnsubscribe() {return mapContainer_.getStatContainer().getNbMsgProducerUnsubscribe().get();}

	/** {@inheritDoc} */
	@Override
	public long getNbMsgProducerGetStatus() {return mapContainer_.getStatContainer().getNbMsgProducerGetStatus().get();}

	/** {@inheritDoc} */
	@Override
	public long getNbMsgProducerRenew() {return mapContainer_.getStatContainer().getNbMsgProducerRenew().get();}

	
	/** {@inheritDoc} */
	@Override
	public long getRejectedExecutionsSC() {
		return getRejectedExecutions(executorService_.getExecutorServiceSC());
	}

	/** {@inheritDoc} */
	@Override
	public long getRejectedExecutionsSP() {
		return getRejectedExecutions(executorService_.getExecutorServiceSP());
	}
	
	/** {@inheritDoc} */
	@Override
	public long getRejectedExecutionsNC() {
		return getRejectedExecutions(executorService_.getExecutorServiceNC());
	}
	
	/** {@inheritDoc} */
	@Override
	public long getRejectedExecutionsNP() {
		return getRejectedExecutions(executorService_.getExecutorServiceNP());
	}


	/** {@inheritDoc} */
	@Override
	public void dumpSubscriptionState() {
		// The summary is written to the application log at info level, not returned, so the JMX
		// client sees nothing.
		LOGGER.info("[{}]", mapContainer_.getStateSummaryString());
	}


	
	
	/** {@inheritDoc} */
	@Override
	public Date getCurrentDate() {
		// A new Date on each call, giving the JVM clock at that moment.
		return new Date();
	}
	
	




}
