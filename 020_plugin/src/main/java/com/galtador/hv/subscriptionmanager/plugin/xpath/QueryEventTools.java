package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType/QueryList for "Event" entity. QueryType/QueryList can also
 * be manually created.
 * 
 */
public final class QueryEventTools {

    /** private constructor. */
    private QueryEventTools() {
        // Private so this holder of static helpers is never instantiated; super() only runs the
        // Object constructor.
        super();
    }

    /**
     * Create a QueryList for "Event" entities.
     * 
     * @param entityTypes
     *            all the entity type of the Event which should be included in the QueryList.
     * @return
     *         The QueryList which containt a QueryType for each entityType.
     */
    public static QueryList createQueryEventType(Set<String> entityTypes) {
        // Shares its name with the String overload below; Java picks by argument type, so a bare
        // null argument does not compile.
        return QueryTransientTools.createQueryTransientTypes(entityTypes, "Event");
    }

    /**
     * Create a QueryType for a given "Event" entity type.
     * 
     * @param entityType
     *            the Event type to use for the QueryType.
     * 
     * @return
     *         the created QueryType for the Event type.
     */
    public static QueryType createQueryEventType(String entityType) {
        // Uses the same "Event" literal as the list builder above; keep the two in step.
        return QueryTransientTools.createQueryTransientType(entityType, "Event");
    }
}
