package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * This enum is used to determine the subscribe request source and the related subscription lifecycle that is to be applied <br>
 * E.g subscribe request from a consumer shall manage the consumer lifecycle in the subscription manager <br>
 * E.g subscribe request from a producer shall not manage the consumer lifecycle as it is initiated by a producer in order to<br>
 * get access to information stored in the subscription manager for notifying consumers during producer recovery phase <br>
 */
public enum SubProducerSource
{
    /*
     * Consumer subscription source
     */
    CONSUMER_SUBSCRIPTION,

    /*
     * Producer subscription source from a job
     */
    JOB_PRODUCER_SUBSCRIBE,

    /*
     * Producer subscription source for recovery phase
     */
    PRODUCER_SUBSCRIPTION

}
