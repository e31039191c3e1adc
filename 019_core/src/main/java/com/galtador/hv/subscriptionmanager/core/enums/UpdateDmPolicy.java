package com.galtador.hv.subscriptionmanager.core.enums;

/**
 * Type of policy for updating the data service / cache
 *
 */
public enum UpdateDmPolicy
{
    /**
     * get the TM part from the data service. Merge with DM part as only TM part has been updated. <br>
     * Then update the data service and cache
     */
    MERGE_TRANSIT,

    /**
     * use the data service as a read data service mostly (full entities to be stored in the cache)
     */
    READ_CACHE,

    /**
     * only TM part is sent (DM part does not exist according to source).
     */
    USE_TRANSIT
}
