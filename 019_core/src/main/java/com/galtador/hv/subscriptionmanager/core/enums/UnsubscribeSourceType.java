package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Source type of a unsubscribe request
 *
 */
public enum UnsubscribeSourceType
{
    /*
     * UnSubscribe source from a webservice request
     */
    WEB_SERVICE,
    /*
     * UnSubscribe source from an internal request
     */
    INTERNAL,

    /*
     * invalid subscription due to an exception in the notification
     */
    NOTIFICATION_EXCEPTION,

    /*
     * All entries are to be removed
     */
    SUBSCRIPTION_REMOVE_ALL,

    /*
     * remove subscription requested by the subscription clean job
     */
    SUBSCRIPTION_JOB_CLEANING

}
