package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Source type of a subscribe request
 *
 */
public enum SubscribeSourceType
{
    /*
     * subscribe source from a webservice request
     */
    WEB_SERVICE,
    /*
     * subscribe source from an internal request
     */
    INTERNAL
}
