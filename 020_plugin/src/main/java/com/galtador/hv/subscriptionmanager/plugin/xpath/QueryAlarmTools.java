package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.plugin.transien.QueryTransientTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType/QueryList for "Alarm" entity. QueryType/QueryList can also
 * be manually created.
 * 
 */
public final class QueryAlarmTools {

    /** private constructor. */
    private QueryAlarmTools() {
        // Private so this holder of static helpers is never instantiated; super() only runs the
        // Object constructor.
        super();
    }

    /**
     * Create a QueryList for "Alarm" entities.
     * 
     * @param entityTypes
     *            all the entity type of the Alarm which should be included in the QueryList.
     * @return
     *         The QueryList which containt a QueryType for each entityType.
     */
    public static QueryList createQueryAlarm(Set<String> entityTypes) {
        // The kind "Alarm" is fixed here and the set is passed on unchanged, so empty or null
        // handling is decided by QueryTransientTools.
        return QueryTransientTools.createQueryTransientTypes(entityTypes, "Alarm");
    }

    /**
     * Create a QueryType for a given "Alarm" entity type.
     * 
     * @param entityType
     *            the Alarm type to use for the QueryType.
     * 
     * @return
     *         the created QueryType for the Alarm type.
     */
    public static QueryType createQueryAlarmType(String entityType) {
        // Uses the same "Alarm" literal as the list builder above; keep the two in step.
        return QueryTransientTools.createQueryTransientType(entityType, "Alarm");
    }
}
