package com.galtador.hv.subscriptionmanager.core.executor;

import java.util.concurrent.ExecutorService;

/**
 * Exposes four separate executors, told apart by the SC, SP, NC and NP suffixes, plus a single
 * shutdown for the set.
 */
public interface ISubscriptionExecutorService {

    /**
     * Method shutdown.
     *
     */
    public void shutdown();

    /**
     * Method getExecutorServiceNC.
     *
     * @return ExecutorService
     */
    public ExecutorService getExecutorServiceNC();

    /**
     * Method getExecutorServiceSC.
     *
     * @return ExecutorService
     */
    public ExecutorService getExecutorServiceSC();

    /**
     * Method getExecutorServiceSP.
     *
     * @return ExecutorService
     */
    public ExecutorService getExecutorServiceSP();

    /**
     * Method getExecutorServiceNP.
     *
     * @return ExecutorService
     */
    public ExecutorService getExecutorServiceNP();

}
