package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType/QueryList for "Process" entity. QueryType/QueryList can also
 * be manually created.
 * 
 */
public final class QueryProcessTools {

    /** private constructor. */
    private QueryProcessTools() {
        // Private so this holder of static helpers is never instantiated; super() only runs the
        // Object constructor.
        super();
    }

    /**
     * Create a QueryList for "Process" entities.
     * 
     * @param entityTypes
     *            all the entity type of the Process which should be included in the QueryList.
     * @return
     *         The QueryList which containt a QueryType for each entityType.
     */
    public static QueryList createQueryProcess(Set<String> entityTypes) {
        // The kind "Process" is fixed here and the set is passed on unchanged, so empty or null
        // handling is decided by QueryTransientTools.
        return QueryTransientTools.createQueryTransientTypes(entityTypes, "Process");
    }

    /**
     * Create a QueryType for a given "Process" entity type.
     * 
     * @param entityType
     *            the Process type to use for the QueryType.
     * 
     * @return
     *         the created QueryType for the Process type.
     */
    public static QueryType createQueryBusinessProcessType(String entityType) {
        // Despite its name, builds with the same "Process" kind as createQueryProcess.
        return QueryTransientTools.createQueryTransientType(entityType, "Process");
    }
}
