package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType/QueryList for "Activity" entity. QueryType/QueryList can also
 * be manually created.
 * 
 */
public final class QueryActivityTools {

    /** private constructor. */
    private QueryActivityTools() {
        // Private so this holder of static helpers is never instantiated; super() only runs the
        // Object constructor.
        super();
    }

    /**
     * Create a QueryList for "Activity" entities.
     * 
     * @param entityTypes
     *            all the entity type of the Activity which should be included in the QueryList.
     * @return
     *         The QueryList which containt a QueryType for each entityType.
     */
    public static QueryList createQueryActivity(Set<String> entityTypes) {
        // The kind "Activity" is fixed here and the set is passed on unchanged, so empty or null
        // handling is decided by QueryTransientTools.
        return QueryTransientTools.createQueryTransientTypes(entityTypes, "Activity");
    }

    /**
     * Create a QueryType for a given "Activity" entity type.
     * 
     * @param entityType
     *            the Activity type to use for the QueryType.
     * 
     * @return
     *         the created QueryType for the Activity type.
     */
    public static QueryType createQueryActivityType(String entityType) {
        // Uses the same "Activity" literal as the list builder above; keep the two in step.
        return QueryTransientTools.createQueryTransientType(entityType, "Activity");
    }
}
