package com.galtador.hv.subscriptionmanager.core.manager;

import com.galtador.hv.common.broker.DataMode;

/**
 * Interface allowing to retrieve the configured data mode of a consumer
 * 
 */
public interface IConsumerConfig
{

    /**
     * Retrieves the consumer {@link DataMode}, returns null if consumer configuration is unknown. As this interface is
     * intended to be used after the consumer subscription, it should not happen and the consumer should be discarded.
     * 
     * @param consumerId the consumer id
     * @return the consumer data mode, or null
     */
    public DataMode getDataMode(String consumerId);

}
