/*
 * Answers select queries against a cache of wrapped entities. Candidate keys are narrowed to the
 * ids named by the queries when every query filters on id; otherwise every cache key is a
 * candidate. The wrappers are then fetched in parallel batches, and each query's where-clause
 * expression tree is evaluated against every fully initialized wrapper. Each match is copied into
 * a fresh instance of the same class that holds only the selected attributes. Copies are merged by
 * id across queries, so an entity matched by several queries carries the attributes of all their
 * select clauses.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.tools.PublicNaming;
import com.galtador.hv.common.tools.parallelism.EachAsList;
import com.galtador.hv.common.tools.parallelism.Parallel;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.wrap.EntityWrapper;
import com.galtador.hv.data.tools.bean.Converter;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.ws.dialect.entity_content_v1.AndOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.EqualOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.InOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class InternalQueryExecutor implements IQueryExecutor
{
    /**
     * Passed to the parallel fetch together with the candidate keys, so that each Processor call
     * receives a list of keys to look up in a single getAll.
     */
    private static final int SELECT_BATCH_SIZE = 5000;
    private static final Logger LOGGER = LoggerFactory.getLogger(InternalQueryExecutor.class);
    /**
     * A wildcard anywhere in a select clause replaces the listed names with every declared status
     * name of the entity class.
     */
    private static final String WILDCARD = "*";
    /**
     * An id filter is compared directly with the entity's id instead of through the data helper,
     * and it is also what enables the key optimization.
     */
    private static final String ID = "id";
    /**
     * A type filter is compared with the public statuses name of the entity's class, not with an
     * attribute value.
     */
    private static final String TYPE = "type";
    
    private final IDataHelper dataHelper_;
    /**
     * Used only to fetch wrappers in batches; it lives as long as this executor.
     */
    private final Parallel parallel_ = new Parallel("hv-query-executor");
    
    InternalQueryExecutor(IDataHelper helper)
    {
        dataHelper_ = helper;
    }

    @Override
    public <T extends AbstractEntityStatusesType> Set<T> select(QueryList queryList,
        IMapFacade<String, EntityWrapper<T>> cache,
        boolean invalidatedAllowed)
    {
        // A null group id means no group restriction is applied.
        return select(queryList, null, cache, invalidatedAllowed);
    }

    @Override
    public <T extends AbstractEntityStatusesType> Set<T> select(
        QueryList queryList,
        String groupId,
        IMapFacade<String, EntityWrapper<T>> cache,        
        boolean invalidatedAllowed)
    {
        Set<T> toReturn;
        
        // A null or empty query list is rejected instead of selecting the whole cache.
        if(queryList != null && !queryList.getQuery().isEmpty())
        {
            List<String> keys = getKeys(queryList, cache);            
            List<EntityWrapper<T>> values = getValues(keys, cache);
            
            LOGGER.info("The filtering step will be performed on {} entities", values.size()); 
            
            toReturn = selectValues(queryList, groupId, invalidatedAllowed, values);
        }
        else
        {
            throw new IllegalArgumentException("Can't select entities with no query");
        }
    
        return toReturn;
    }
    
    private <T extends AbstractEntityStatusesType> Set<T> selectValues(
            QueryList queryList,
            String groupId,
            boolean invalidatedAllowed,
            List<EntityWrapper<T>> values)
    
    {
        // Keyed by entity id, so a second query matching the same entity adds attributes to the
        // copy the first query created instead of adding a duplicate.
        Map<String, T> tempStorage = new HashMap<String, T>();

        for(EntityWrapper<T> wrapper : values)
        {                
            // state 0 means the entity is fully initialized
            if(wrapper != null && wrapper.getState() == EntityWrapper.NORMAL_STATE)
            {
                if((groupId == null) || (wrapper.getGroups().contains(groupId)))
                {
                    // Each query is tested on its own, so an entity is returned if any one query
                    // accepts it.
                    for(QueryType query : queryList.getQuery())
                    {
                        if(allowEntity(query, wrapper.getEntity()))
                        {
                            performAttributeFiltering(invalidatedAllowed, wrapper, query, tempStorage);
                        }
                        else
                        {
                            LOGGER.debug("Entity [{}] has been rejected, it does not match the criteria",
                                wrapper.getEntity().getId());
                        }
                    }
                }
            }
            else
            {
                // This is reached for a null wrapper too, which is why logPartialInit checks for
                // null itself.
                logPartialInit(wrapper);                  
            }
        }

        traceResult(queryList, tempStorage);
        
        return new HashSet<T>(tempStorage.values());
    }
    
    private static <T extends AbstractEntityStatusesType> void logPartialInit(EntityWrapper<T> wrapper)
    {
        if(LOGGER.isTraceEnabled() && wrapper != null && wrapper.getEntity() != null)
        {
            LOGGER.trace("Entity [{}] is ignored as the entity is not fully initialized",
                wrapper.getEntity().getId());
        }
    }
    
    private <T extends AbstractEntityStatusesType> void performAttributeFiltering(boolean invalidatedAllowed,
        EntityWrapper<T> wrapper,
        QueryType query,
        Map<String, T> tempStorage)
    {
        String entityId = wrapper.getEntity().getId();

        LOGGER.trace("Entity [{}] match a filter, check the attributes to return", entityId);
        
        try
        {
            // If the select clause or its name list is absent or empty, the entity is not added
            // for this query, even when its where clause matched.
            if(query.getSelectClause() != null
                && query.getSelectClause().getNameList() != null
                && query.getSelectClause().getNameList().getName() != null
                && !query.getSelectClause().getNameList().getName().isEmpty())
            {
                manageAttributeFiltering(wrapper,
                    query.getSelectClause().getNameList().getName(),
                    tempStorage,
                    invalidatedAllowed);
            }
            else
            {
                LOGGER.warn("The asked query does not precise the attributes to select, no object will be "
                    + "returned for the filter."
                    + "If you don't know the attribute names use the wildcard");
            }                        
        }
        catch(Exception e)
        {
            LOGGER.error("An error happened while getting the data for the entity [" + entityId + "]", e);
        }            
    }
    
    private <T extends AbstractEntityStatusesType> void traceResult(QueryList queryList, Map<String, T> tempStorage)
    {
        // Both branches log at info level; debug logging only adds a dump of the queries to the
        // same message.
        if(LOGGER.isDebugEnabled())
        {
            StringBuilder builder = new StringBuilder();

            for(QueryType query : queryList.getQuery())
            {
                builder.append(QueryTools.dumpQuery(query));
                builder.append("\r\n");
            }

            LOGGER.info("The request has found [{}] entities for the select queries : \r\n {}",
                tempStorage.size(),
                builder.toString());
        }
        else
        {
            LOGGER.info("The request has found [{}] entities for the select queries", tempStorage.size()); 
        }

        // At trace level, every non-null declared attribute of each returned copy is logged;
        // attributes that cannot be read are silently left out.
        if(LOGGER.isTraceEnabled())
        {
            for(T entity : tempStorage.values())
            {
                Map<String, Object> display = new HashMap<String, Object>();

                try
                {
                    for(String attribute : dataHelper_.getDeclaredStatusNames(entity.getClass()))
                    {
                        try
                        {
                        Object value = dataHelper_.getAttributeValue(entity, attribute);

                        if(value != null)
                        {
                            display.put(attribute, value);
                        }
                        }
                        catch(EntityManipulationException e)
                        {
                            // Nothing to do
                        }
                    }                              
                }
                catch(EntityManipulationException e)
                {
                    // Nothing to do
                }

                LOGGER.trace("The returned content for entity [{}] is {}",
                    entity.getId(),
                    display);                
            }
        }
    }

    private <T extends AbstractEntityStatusesType> void manageAttributeFiltering(
        EntityWrapper<T> wrapper,
        List<String> nameSelectClause,
        Map<String, T> toReturn,
        boolean invalidatedAllowed)
        throws InstantiationException,
        IllegalAccessException,
        EntityManipulationException
    {
        String entityId = wrapper.getEntity().getId();
        // A copy made by an earlier query is reused, so attributes selected by different queries
        // add up on one object.
        T alreadySelectedEntity = toReturn.get(entityId);
        T clone = alreadySelectedEntity;

        if(clone == null)
        {
            // A new instance of the entity's runtime class is built through its no-arg
            // constructor, and only the id is set, so unselected attributes keep their defaults.
            @SuppressWarnings("unchecked")
            T temp = (T)(wrapper.getEntity().getClass().newInstance());
            clone = temp;
            clone.setId(entityId);
        }

        List<String> statusesNameToKeep = new ArrayList<String>();

        if(nameSelectClause.contains(WILDCARD))
        {
            LOGGER.trace("all attributes are kept for entity [{}]", entityId);
            statusesNameToKeep.addAll(dataHelper_.getDeclaredStatusNames(wrapper.getEntity()
                .getClass()));
        }
        else
        {
            if(LOGGER.isTraceEnabled())
            {
                LOGGER.trace("attributes {} are kept for entity [{}]",
                    Arrays.toString(nameSelectClause.toArray()),
                    entityId);
            }
            statusesNameToKeep.addAll(nameSelectClause);
        }

        boolean atLeastOneStatus = false;

        for(String attributeName : statusesNameToKeep)
        {
            AbstractAttributeType attribute = dataHelper_.getAttribute(wrapper.getEntity(), attributeName);

            // When invalidatedAllowed is true, attributes are copied even if they are null or
            // invalid. Example with select [a, b], a valid, b invalid, flag false: only a is
            // copied. If both are invalid, nothing is copied.
            if(invalidatedAllowed || (attribute != null && attribute.isValid()))
            {
                atLeastOneStatus = true;
                dataHelper_.setAttribute(clone, attributeName, attribute);             
            }
            else if(LOGGER.isTraceEnabled())
            {
                LOGGER.trace("attribute [{}] is ignored for entity [{}] as it is invalid",
                    attributeName,
                    entityId);
            }
        }

        // Only a copy that received at least one attribute is stored. A copy reused from an
        // earlier query is already in the map and stays there either way.
        if(atLeastOneStatus)
        {
            toReturn.put(clone.getId(), clone);
        }
        else
        {
            LOGGER.trace("entity [{}] is fully invalid, ignore it", clone.getId());
        }
    }
    
    /**
     * If every query has an id filter, the union of their id values becomes the key list. Example:
     * "id IN [a,b]" and "id = c" give [a,b,c]. If one of two queries lacks an id filter, the count
     * is 1 of 2, so every cache key is used. A query whose filters cannot be analyzed counts as
     * having no id filter. The narrowed keys only limit candidates, because selectValues still
     * checks each full where clause.
     */
    private static List<String> getKeys(QueryList queryList, IMapFacade<String, ?> cache)
    {
        boolean queryWithIds = false;
        int queryWithId = 0;
        
        for(QueryType query : queryList.getQuery())
        {
            try
            {
                if(QueryTools.getFilterKeys(query).contains(ID))
                {
                    queryWithId++;
                }
            }
            catch(HypervisorException e)
            {
                LOGGER.warn("Unable to analyze the first argument of an operator of the query", e);
            }
        }

        if(queryWithId == queryList.getQuery().size())
        {
            queryWithIds = true;
        }
        
        List<String> keys = new ArrayList<String>();
        
        if(queryWithIds)
        {
            LOGGER.debug("Query optimization has been applied as all queries depend on identifiers");

            try
            {
                for(QueryType query : queryList.getQuery())
                {
                    // A null result adds no keys for that query.
                    Set<String> filterValues = QueryTools.getFilterValues(ID, query);

                    if(filterValues != null)
                    {
                        keys.addAll(filterValues);
                    }
                }
            }
            catch(HypervisorException e)
            {
                // Ids already gathered are discarded and the full key set is used instead, so one
                // failing query only costs performance.
                LOGGER.warn("Unable to perform the optimization, use default mechanism", e);
                keys.clear();
                keys.addAll(cache.keySet());
            }
        }
        else
        {
            LOGGER.debug("Unable to apply a query optimization, performances will be decreased"); 
            keys.addAll(cache.keySet());
        }
        
        return keys;
    }
    
    /**
     * If the parallel fetch throws, the error is logged and the list stays empty, so select
     * returns an empty set instead of failing.
     */
    private <T extends AbstractEntityStatusesType> List<EntityWrapper<T>> getValues(
        List<String> keys,
        IMapFacade<String, EntityWrapper<T>> cache)
    {
        List<EntityWrapper<T>> values = new ArrayList<EntityWrapper<T>>();

        try
        {
            values.addAll(parallel_.forEachAsList(keys, new Processor<T>(cache), SELECT_BATCH_SIZE));    
        }
        catch(HypervisorException e)
        {
            LOGGER.error("Error during select execution", e);
        }
        
        return values;
    }
    
    private boolean allowEntity(QueryType query, AbstractEntityStatusesType entity)
    {
        // An entity passes when there is no where clause or no operator inside it.
        boolean toReturn = false;
        
        if(query.getWhereClause() != null
            && query.getWhereClause().getOperatorExpr() != null
            && query.getWhereClause().getOperatorExpr().getValue() != null)
        {
            // The operator element's value is cast to the common operator type so that checkEntity
            // can dispatch on its concrete class.
            toReturn = checkEntity((OperatorExprType)query.getWhereClause().getOperatorExpr().getValue(),
                entity);
        }
        else
        {
            // no requirement
            toReturn = true;
        }
        
        return toReturn;
    }

    /**
     * Id and type are compared as strings. For any other attribute, the operand string is
     * converted to the runtime class of the stored value before equals is called, so a stored
     * Integer is compared with the converted operand. An unreadable attribute rejects the entity.
     */
    private boolean checkEntityAttributeValueEquality(EqualOperatorExprType operatorExpression,
        AbstractEntityStatusesType entity)
    {
        boolean allowed = false;

        String attributeName = operatorExpression.getFirstOperand().getName();

        if(ID.equals(attributeName))
        {
            allowed = entity.getId().equals(operatorExpression.getSecondOperand().getValue());
        }
        else if(TYPE.equals(attributeName))
        {
            // Compare type
            String typeClass = PublicNaming.getEntityStatusesName(entity.getClass());

            allowed = typeClass.equals(operatorExpression.getSecondOperand().getValue());
        }
        else
        { 
            try
            {
                Object attributeValue = dataHelper_.getAttributeValue(entity, attributeName);
                allowed = isValueEqual(operatorExpression.getSecondOperand().getValue(), attributeValue);
            }
            catch(EntityManipulationException e)
            {
                LOGGER.warn("Can't compare values for attribute [{}] of entity [{}]",
                    attributeName,
                    entity.getId());
            }
        }
        
        return allowed;
    }
    
    private boolean checkEntityAttributeValueIn(InOperatorExprType operatorExpression,
        AbstractEntityStatusesType entity)
    {
        boolean allowed = false;

        String attributeName = operatorExpression.getFirstOperand().getName();

        if(ID.equals(attributeName))
        {
            // For id and type, a null value list leaves the entity rejected.
            List<String> values = operatorExpression.getSecondOperand().getValueList().getValue();
                                    
            if(values != null)
            {
                allowed = values.contains(entity.getId());
            }
        }
        else if(TYPE.equals(attributeName))
        {
            List<String> values = operatorExpression.getSecondOperand().getValueList().getValue();
                                    
            if(values != null)
            {
                String classFromStatus = PublicNaming.getEntityStatusesName(entity.getClass());

                allowed = values.contains(classFromStatus);
            }
        }
        else
        {
            try
            {
                Object attributeValue = dataHelper_.getAttributeValue(entity, attributeName);
                // Other attributes match if any listed string, converted as in the equality check,
                // equals the stored value.
                allowed = isValueInList(operatorExpression.getSecondOperand().getValueList().getValue(),
                    attributeValue);
            }
            catch(EntityManipulationException e)
            {
                LOGGER.warn("Can't compare values for attribute [{}] of entity [{}]",
                    attributeName,
                    entity.getId());
            }
        }

        return allowed;
    }
    
    private static boolean isValueInList(List<String> values, Object attributeValue)
    {
        boolean allowed = false;

        // A null attribute value never matches, whatever the list holds.
        if(attributeValue != null)
        {
            for(String value : values)
            {
                if(isValueEqual(value, attributeValue))
                {
                    allowed = true;
                    break;
                }
            }
        }

        return allowed;
    }

    private static boolean isValueEqual(String value, Object attributeValue)
    {
        boolean allowed = false;

        if(attributeValue != null)
        {
            try
            {
                // The conversion target is the stored value's class, so the same operand string
                // can convert differently for different entities. A conversion failure is logged
                // and counts as no match.
                Object typedValue = Converter.convertStringTo(attributeValue.getClass(), value);

                if(typedValue != null && typedValue.equals(attributeValue))
                {
                    allowed = true;
                }
            }
            catch(HypervisorConversionException e)
            {
                LOGGER.warn(e.getMessage());
            }
        }
        
        return allowed;
    }

    private boolean checkEntityAttributeAndOperator(AndOperatorExprType operatorExpression,
        AbstractEntityStatusesType entity)
    {
        boolean allowed = false;

        // The && short-circuits, so the second operand is not evaluated once the first rejects the
        // entity. Nested and expressions recurse through checkEntity.
        if(checkEntity((OperatorExprType)operatorExpression.getFirstOperand().getOperatorExpr().getValue(),
            entity)
            && checkEntity((OperatorExprType)operatorExpression.getSecondOperand()
                .getOperatorExpr()
                .getValue(),
                entity))
        {
            allowed = true;
        }
        
        return allowed;
    }

    /**
     * Only equal, in and and expressions can accept an entity. A null entity, a null operator or
     * any other operator type is logged and rejects the entity, without throwing.
     */
    private boolean checkEntity(OperatorExprType operatorExpression, AbstractEntityStatusesType entity)
    {
        boolean toReturn = false;

        if(entity == null)
        {
            LOGGER.warn("Can't check a null entity");
        }
        else if(operatorExpression == null)
        {
            LOGGER.warn("Can't check an entity against a null operator");
        }
        else if(operatorExpression instanceof EqualOperatorExprType)
        {
            toReturn = checkEntityAttributeValueEquality((EqualOperatorExprType)operatorExpression, entity);
        }
        else if(operatorExpression instanceof InOperatorExprType)
        {
            toReturn = checkEntityAttributeValueIn((InOperatorExprType)operatorExpression, entity);
        }
        else if(operatorExpression instanceof AndOperatorExprType)
        {
            toReturn = checkEntityAttributeAndOperator((AndOperatorExprType)operatorExpression, entity);
        }
        else
        {
            LOGGER.warn("The operator [{}] is not known, not able to check the entity [{}]",
                operatorExpression.getClass().getSimpleName(),
                entity.getId());
        }

        return toReturn;
    }
    
    /**
     * Runs once per key batch inside the parallel fetch.
     */
    private static final class Processor<T extends AbstractEntityStatusesType>
        implements EachAsList<String, EntityWrapper<T>>
    {
        private final IMapFacade<String, EntityWrapper<T>> cache_;
        
        private Processor(IMapFacade<String, EntityWrapper<T>> cache)
        {
            cache_ = cache;
        }
        
        @Override
        public List<EntityWrapper<T>> process(List<String> data) throws HypervisorException
        {
            Collection<EntityWrapper<T>> values = cache_.getAll(data).values();
            
            // Null entries are removed, so a requested key with no cached wrapper simply yields
            // nothing.
            values.removeAll(Collections.<EntityWrapper<T>>singleton(null));
            
            return new ArrayList<EntityWrapper<T>>(values);
        }
    }
}
