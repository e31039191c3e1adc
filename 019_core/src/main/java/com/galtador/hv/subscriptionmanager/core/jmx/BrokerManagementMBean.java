/*
 * Management interface that BrokerManagement implements under the standard MBean naming rule, so
 * its get methods become read-only JMX attributes and its void methods become operations. The four
 * suffixes each select one executor service of ISubscriptionExecutorService.
 */
package com.galtador.hv.subscriptionmanager.core.jmx;

import java.util.Date;
import java.util.Map;
import java.util.Set;

public interface BrokerManagementMBean {

	
	Set<String> getListPluginIds();

	/**
	 * Exposed as a JMX operation that empties every map in the map container.
	 */
	void clearAllMaps();

	String getConfigurationString();

	String getAllMapsState();

	/**
	 * Current queue length of each executor, or -1 when that executor is not a ThreadPoolExecutor.
	 */
	int getExecutorServiceQueueSizeCurrSC(); 
	int getExecutorServiceQueueSizeCurrSP();
	int getExecutorServiceQueueSizeCurrNC();
	int getExecutorServiceQueueSizeCurrNP();

	long getNbMsgProducerNotify();
	long getNbMsgProducerSubscribe();
	long getNbMsgProducerUnsubscribe();
	long getNbMsgProducerGetStatus(); 
	long getNbMsgProducerRenew();

	long getNbMsgConsumerNotify();
	long getNbMsgConsumerSubscribe();
	long getNbMsgConsumerUnsubscribe();
	long getNbMsgConsumerGetStatus(); 
	long getNbMsgConsumerRenew(); 

	long getRejectedExecutionsSC();
	long getRejectedExecutionsSP();
	long getRejectedExecutionsNC();
	long getRejectedExecutionsNP();

	int getNumSubscriptionConsumer();
	int getNumSubscriptionProducer();

	Set<Map.Entry<String, String>> getSubscriptionIdCorrelationInPerOut(); 
	Set<Map.Entry<String, String>> getSubscriptionIdCorrelationOutPerIn();
	
	void dumpSubscriptionState();


	Date getCurrentDate();


	/**
	 * Highest waiting-task count reached, or -1 unless the executor is an
	 * HvFixedThreadPoolExecutor.
	 */
	int getExecutorServiceQueueSizeSupSC();
	int getExecutorServiceQueueSizeSupSP();
	int getExecutorServiceQueueSizeSupNC();
	int getExecutorServiceQueueSizeSupNP();

	/**
	 * Configured waiting-task limit, with -1 under the same condition as the Sup values.
	 */
	int getExecutorServiceQueueSizeMaxSC();
	int getExecutorServiceQueueSizeMaxSP();
	int getExecutorServiceQueueSizeMaxNC();
	int getExecutorServiceQueueSizeMaxNP();

}
