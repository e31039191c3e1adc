package com.galtador.hv.subscriptionmanager.core.plugin.configured;

import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.dialect.entity_content_v1.FromClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.dialect.entity_content_v1.SelectClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.WhereClauseType;

import java.util.Set;

/**
 * This class groups all tools to manipulate Query for the common mechanism implemented in Subscription Manager
 */
public final class QueryConfiguredTools
{
    /**
     * Static method only
     */
    private QueryConfiguredTools()
    {
        // Nothing
    }

    /**
     * This method create a Query for the EntityStatuses subscriptions
     * <P>
     *
     * @param entityType the entity type, used in the where clause
     * @param entityIds list of identifiers to use in the query
     * @param fieldnames list of fieldnames to put in the select clause
     * @param fromExpression the expression used as from clause
     * @return The subscription XML query
     */
    public static QueryType createQueryEntity(String entityType, Set<String> entityIds, Set<String> fieldnames, String fromExpression)
    {
        // where clause
        WhereClauseType whereClause = QueryTools.createWhereClause(QueryTools.createAndOperator(QueryTools.createInOperator("id", entityIds), QueryTools.createEqualOperator("type", entityType)));

        // The "id" and "type" operand names built here must match those read back by
        // computeRestrictionEntityIdsFromWhereClause and getEntityTypeFromQuery. Otherwise a query
        // built here would not be understood by transformFromQuery.
        return createQueryEntity(fieldnames, fromExpression, whereClause);
    }

    /**
     * Builds a query from its select, from and where clauses
     * <P>
     *
     * @param fieldnames list of fieldnames to put in the select clause
     * @param fromExpression the expression used as from clause
     * @param whereClause the where clause of the query
     * @return the query
     */
    public static QueryType createQueryEntity(Set<String> fieldnames, String fromExpression,
                                               WhereClauseType whereClause)
    {
        // from clause
        FromClauseType fromClause = QueryTools.createFromClause(fromExpression);

        // select clause
        SelectClauseType selectClause = QueryTools.createSelectClause(fieldnames);

        // Add a QueryType for clientQueryEntryList
        QueryType query = QueryTools.createQuery(selectClause, fromClause, whereClause);

        // The query combines the select, from and where clauses in one QueryType.
        return query;
    }

    /**
     * This method reads identifiers from entity identifier '=', '|', etc query clauses
     *
     * @param query the query received with the request
     * @return A list of info to be able to select
     * @throws TopicWhereException
     */
    public static Set<String> computeRestrictionEntityIdsFromWhereClause(QueryType query) throws TopicWhereException
    {
        // This must match the "id" operand written by createQueryEntity. transformFromQuery treats
        // a null result as no id restriction.
        final String operandName = "id";
        return QueryCoreTools.getFilterValues(query, operandName);
    }

    /**
     * Reads the entity types filtered in the query
     *
     * @param query the incoming query
     * @return the entity type
     * @throws TopicWhereException
     */
    public static Set<String> getEntityTypeFromQuery(QueryType query) throws TopicWhereException
    {
        // This must match the "type" operand written by createQueryEntity. transformFromQuery
        // rejects a null result.
        final String operandName = "type";
        return QueryCoreTools.getFilterValues(query, operandName);
    }

}
