package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * <p>
 * Describes the different unsubscribe producer source
 * </p>
 *
 */
public enum UnsubProducerSource
{
    /*
     * Unsubcribe request call is done from a consumer
     */
    CONSUMER_UNSUBSCRIPTION,

    /*
     * Unsubcribe request call is done from a producer that received an invalidate notification (internal mode)
     */
    INVALID_NOTIFY,

    /*
     * Unsubscribe producer once its recovery phase is done, so that the consumer can be removed later
     */
    PRODUCER_UNSUBSCRIPTION

}
