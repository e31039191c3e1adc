package com.galtador.hv.subscriptionmanager.plugin.xpath;

import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.QueryConfiguredTools;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.Set;

/**
 * Some utilities to create QueryType for "SubSystem" entity. QueryType can also be manually
 * created.
 *
 */
public final class QuerySubSystemTools {

    /** private constructor. */
    private QuerySubSystemTools() {
        // Private so this holder of static helpers is never instantiated.
        super();
    }

    /**
     * Create a QueryType for "SubSystem" entity.
     *
     * @param entityType
     *            The SubSystem type type which should be included in the QueryType.
     * @param entityIds
     *            specific entity Ids to include.
     * @param fieldnames
     *            The field names which should be produced inside the notification.
     * @return
     *            The QueryType.
     */
    public static QueryType createQuerySubSystem(String entityType, Set<String> entityIds, final Set<String> fieldnames) {
        // "SubSystem" is the kind handed to the shared configured-entity builder; type, ids and
        // field names pass through unchanged, so their empty or null handling is decided there.
        return QueryConfiguredTools.createQueryEntity(entityType, entityIds, fieldnames, "SubSystem");
    }

    /**
     * Compute the list of ids restriction of a SubSystem query, from the WHERE clause.
     *
     * @param query
     *            The query.
     * @return
     *            The set of ids computed from the where clause.
     * @throws TopicWhereException
     *             The query is not valid.
     */
    public static Set<String> computeRestrictionSubSystemIdsFromWhereClause(QueryType query)
            throws TopicWhereException {
        // The delegate gets only the query, not the "SubSystem" kind, so for the same query it
        // returns what the Equipment variant returns.
        return QueryConfiguredTools.computeRestrictionEntityIdsFromWhereClause(query);
    }

    /**
     * Get the list of type restriction of a SubSystem query, from the select clause.
     *
     * @param query
     *            The query.
     * @return
     *            The set of type restriction computed from the select clause.
     *
     */
    public static Set<String> getSubSystemTypeFromQuery(QueryType query)
            throws TopicWhereException {
        // Declares the checked TopicWhereException, so callers must catch or rethrow it; like the
        // WHERE helper, no entity kind is passed.
        return QueryConfiguredTools.getEntityTypeFromQuery(query);
    }
}
