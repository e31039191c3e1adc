package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType/QueryList for "Connection" entity. QueryType/QueryList can
 * also be manually created.
 * 
 */
public final class QueryConnectionTools {

    /** private constructor. */
    private QueryConnectionTools() {
        // Private so this holder of static helpers is never instantiated; super() only runs the
        // Object constructor.
        super();
    }

    /**
     * Create a QueryList for "Connection" entities.
     * 
     * @param entityTypes
     *            all the entity type of the Connection which should be included in the QueryList.
     * @return
     *         The QueryList which containt a QueryType for each entityType.
     */
    public static QueryList createQueryConnection(Set<String> entityTypes) {
        // The kind "Connection" is fixed here and the set is passed on unchanged, so empty or null
        // handling is decided by QueryTransientTools.
        return QueryTransientTools.createQueryTransientTypes(entityTypes, "Connection");
    }

    /**
     * Create a QueryType for a given "Connection" entity type.
     * 
     * @param entityType
     *            the Connection type to use for the QueryType.
     * 
     * @return
     *         the created QueryType for the Connection type.
     */
    public static QueryType createQueryConnectionType(String entityType) {
        // Uses the same "Connection" literal as the list builder above; keep the two in step.
        return QueryTransientTools.createQueryTransientType(entityType, "Connection");
    }
}
