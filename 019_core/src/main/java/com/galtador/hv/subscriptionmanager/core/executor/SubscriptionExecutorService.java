package com.galtador.hv.subscriptionmanager.core.executor;

import com.galtador.hv.common.execution.HvFixedThreadPoolExecutor;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;

import java.util.concurrent.ExecutorService;

/**
 * Owns four separate HvFixedThreadPoolExecutor instances, all created with identical size
 * settings.
 */
public class SubscriptionExecutorService implements ISubscriptionExecutorService {

    /** executorServiceSP_ is an ExecutorService **/
    private final HvFixedThreadPoolExecutor executorServiceSP_;

    /** executorServiceSC_ is an ExecutorService **/
    private final HvFixedThreadPoolExecutor executorServiceSC_;

    /** executorServiceNP_ is an ExecutorService **/
    private final HvFixedThreadPoolExecutor executorServiceNP_;

    /** executorServiceNC_ is an ExecutorService **/
    private final HvFixedThreadPoolExecutor executorServiceNC_;

    /**
     * Constructor of the class SubscriptionExecutorService.
     *
     * @param subscriptionConfiguration
     *          of type ISubscriptionConfiguration
     */
    public SubscriptionExecutorService(ISubscriptionConfiguration subscriptionConfiguration) {

    	// The default prefix gives pool names like "hv-nb-base-SC". Thread count and queue size
    	// come from configuration.
    	this("hv-nb-base-",
             subscriptionConfiguration.getExecutorServiceNbThreads(),
             subscriptionConfiguration.getExecutorServiceMaxQueuesize());

    }

    /**
     * Constructor of the class SubscriptionExecutorService.
     *
     * @param threadNamePrefix
     *          of type String
     * @param threadNbMax
     *          of type int
     * @param threadNameMaxQueuesize
     *          of type int
     */
    public SubscriptionExecutorService(String threadNamePrefix, int threadNbMax, int threadNameMaxQueuesize) {

    	// Each pool receives the full thread count and queue size, so the values apply per pool
    	// and are not split across the four. For example, a configured 8 gives each of the four
    	// pools its own argument of 8.
    	executorServiceSC_ = new HvFixedThreadPoolExecutor(threadNamePrefix + "SC", threadNbMax, threadNameMaxQueuesize);

        executorServiceSP_ = new HvFixedThreadPoolExecutor(threadNamePrefix + "SP", threadNbMax, threadNameMaxQueuesize);

        executorServiceNC_ = new HvFixedThreadPoolExecutor(threadNamePrefix + "NC", threadNbMax, threadNameMaxQueuesize);

        executorServiceNP_ = new HvFixedThreadPoolExecutor(threadNamePrefix + "NP", threadNbMax, threadNameMaxQueuesize);

    }

    /**
     * Method getExecutorServiceSP.
     *
     * @return ExecutorService
     */
    @Override
    public ExecutorService getExecutorServiceSP() {
        // Returns the same instance on every call, so shutting it down through this getter affects
        // every user.
        return executorServiceSP_;
    }

    /**
     * Method getExecutorServiceSC.
     *
     * @return ExecutorService
     */
    @Override
    public ExecutorService getExecutorServiceSC() {
        return executorServiceSC_;
    }

    /**
     * Method getExecutorServiceNP.
     *
     * @return ExecutorService
     */
    @Override
    public ExecutorService getExecutorServiceNP() {
        return executorServiceNP_;
    }

    /**
     * Method getExecutorServiceNC.
     *
     * @return ExecutorService
     */
    @Override
    public ExecutorService getExecutorServiceNC() {
        return executorServiceNC_;
    }

    /**
     * Method shutdown.
     *
     * @see com.galtador.hv.subscriptionmanager.core.executor.ISubscriptionExecutorService#shutdown()
     */
    @Override
    public void shutdown() {

        // ExecutorService.shutdown stops new submissions and returns without waiting for queued
        // tasks. Callers that need completion must await termination separately.
        if (executorServiceSC_ != null) {
            executorServiceSC_.shutdown();
        }

        if (executorServiceSP_ != null) {
            executorServiceSP_.shutdown();
        }

        if (executorServiceNC_ != null) {
            executorServiceNC_.shutdown();
        }

        if (executorServiceNP_ != null) {
            executorServiceNP_.shutdown();
        }

    }

}
