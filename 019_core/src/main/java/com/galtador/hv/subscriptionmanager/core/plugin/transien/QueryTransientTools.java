package com.galtador.hv.subscriptionmanager.core.plugin.transien;

import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.dialect.entity_content_v1.FromClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.dialect.entity_content_v1.SelectClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.WhereClauseType;

import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;

/**
 * This class provides tools to manage Query
 */
public final class QueryTransientTools
{

    /**
     * Constructor.
     */
    private QueryTransientTools()
    {

    }

    // ***************************************************
    // ***************************************************
    // * XPath FILTER

    /**
     * Check that only one select = "*" is in the query
     *
     * @param query (not null)
     * @throws TopicSelectException
     */
    public static void checkListFieldNamesQuery(QueryType query) throws TopicSelectException
    {
        Set<String> listFieldnames = QueryCoreTools.getFieldnamesFromQuery(query);

        // Exactly one field name, and it must be "*". A null or empty set is rejected, and so is
        // {"*", "name"}.
        boolean isFieldnameJoker = listFieldnames != null && listFieldnames.size() == 1
                && "*".equals(listFieldnames.iterator().next());
        if (!isFieldnameJoker)
        {
            throw new TopicSelectException("listFieldnames DIFFERENT than *");
        }
    }

    /**
     * Create a QueryType
     *
     * @param listEntityTypeIds (not null)
     * @param fromExpression (not null)
     * @return {@link QueryList}
     */
    public static QueryList createQueryTransientTypes(Set<String> listEntityTypeIds, String fromExpression)
    {
        return createQueryTransientTypes(listEntityTypeIds, fromExpression, null);
    }

    /**
     * Create a QueryType
     *
     * @param listEntityTypeIds (not null)
     * @param fromExpression (not null)
     * @param restrictionPerEntityType (can be null)
     * @return {@link QueryList}
     */
    public static QueryList createQueryTransientTypes(Set<String> listEntityTypeIds, String fromExpression,
            Map<String, EntityTypeRestriction> restrictionPerEntityType)
    {
        QueryList queryListType = new QueryList();

        // An empty type set yields one query with no where clause, not an empty list.
        if (!listEntityTypeIds.isEmpty())
        {
            for (String entityType : listEntityTypeIds)
            {
                // A type with no entry in the map, or a null map, gets no restriction.
                EntityTypeRestriction restriction = (restrictionPerEntityType != null) ? restrictionPerEntityType
                        .get(entityType) : null;
                QueryType queryType = createQueryTransientEntityType(fromExpression, entityType, restriction);
                queryListType.getQuery().add(queryType);
            }
        } else
        {
            // The typed local selects the WhereClauseType overload. A bare null literal would be
            // ambiguous with createQueryTransientType(String, String).
            WhereClauseType whereClause = null;
            QueryType queryType = createQueryTransientType(fromExpression, whereClause);
            queryListType.getQuery().add(queryType);
        }
        return queryListType;
    }

    /**
     * Create a QueryType
     *
     * @param entityType (not null)
     * @param fromExpression (not null)
     * @param restriction (can be null)
     * @return {@link QueryType}
     */
    public static QueryType createQueryTransientEntityType(String fromExpression, String entityType,
            EntityTypeRestriction restriction)
    {
        WhereClauseType whereClause = convertWhereClause(restriction, entityType);
        return QueryTransientTools.createQueryTransientType(fromExpression, whereClause);

    }

    public static WhereClauseType convertWhereClause(EntityTypeRestriction restriction, String entityType)
    {
        // The clause starts as type equality, and each restriction field is ANDed onto it as an IN
        // over its values, in map order. For example, type T with {state: [a, b]} gives (type = T)
        // AND (state IN {a, b}).
        JAXBElement<? extends OperatorExprType> andOperator = QueryTools.createEqualOperator(
                "type", entityType);

        // A null or empty restriction leaves the type equality alone.
        if (restriction != null && restriction.getListValuePerFieldname() != null
                && !restriction.getListValuePerFieldname().isEmpty())
        {
            for (Map.Entry<String, Set<String>> entry : restriction.getListValuePerFieldname().entrySet())
            {
                String fieldname = entry.getKey();
                Set<String> values = entry.getValue();

                andOperator = QueryTools.createAndOperator(andOperator, QueryTools.createInOperator(fieldname, values));
            }
        }

        WhereClauseType whereClause = QueryTools.createWhereClause(andOperator);
        return whereClause;
    }

    /**
     * Create a QueryType from a fromExpression and an entityTypeId
     *
     * @param fromExpression (not null)
     * @param entityType (not null)
     * @return {@link QueryType}
     */
    public static QueryType createQueryTransientType(String entityType, String fromExpression)
    {
        // Argument order is entity type, then from expression, which is the reverse of
        // createQueryTransientEntityType. A null entityType gives a query with no where clause.
        WhereClauseType whereClause = null;
        if (entityType != null)
        {
            whereClause = QueryTools.createWhereClause(QueryTools.createEqualOperator(
                    "type", entityType));
        }

        return QueryTransientTools.createQueryTransientType(fromExpression, whereClause);
    }

    /**
     * Create a QueryType from a fromExpression and an entityTypeId
     *
     * @param fromExpression (not null)
     * @param whereClause (can be null)
     * @return {@link QueryType}
     */
    public static QueryType createQueryTransientType(String fromExpression, WhereClauseType whereClause)
    {
        FromClauseType fromClause = QueryTools.createFromClause(fromExpression);

        // The select is always the wildcard, the only select list that checkListFieldNamesQuery
        // accepts.
        SelectClauseType selectClause = QueryTools.createSelectWildCardClause();

        QueryType query = QueryTools.createQuery(selectClause, fromClause, whereClause);
        return query;
    }
}
