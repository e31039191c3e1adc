/*
 * Builds, converts and inspects queries in the entity-content dialect. Factory methods compose
 * SELECT, FROM and WHERE clauses, whose WHERE holds a tree of EQUAL, IN and AND operators, into a
 * QueryList. marshal and unmarshal turn that list into a DOM Node and back through one
 * MarshallersPool, which the static initializer builds once. getFilterKeys and getFilterValues
 * walk the WHERE operator tree recursively, choosing a branch by operator type. dumpQuery renders
 * the same tree as indented text.
 */
package com.galtador.hv.core.tools.communication.notification;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.HypervisorInitializationError;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.ws.dialect.entity_content_v1.AndOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.EqualOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.FromClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.InOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.ObjectFactory;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.dialect.entity_content_v1.SelectClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.WhereClauseType;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.JAXBElement;
import javax.xml.transform.dom.DOMSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Tools that can be used to manage query on data.
 */
public final class QueryTools {

    /**
     * Used only when the AND branch of getFilterValues finds that two filters on the same key
     * overlap or conflict.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(QueryTools.class);

    /**
     * Shared factory that wraps operator objects in JAXBElements, the form that operand and
     * WHERE-clause slots require.
     */
    private static final ObjectFactory FACTORY = new ObjectFactory();

    /**
     * Classpath location of the schema, given to the pool together with the JAXB package name of
     * QueryList.
     */
    private static final String XSD_LOCATION = "com/galtador/hv/int/ws/dialect/v1/xsd/1.0.0/hypervisor_dialect_entity_content.xsd";

    /**
     * Shared by marshal and unmarshal and assigned once in the static initializer; if that fails,
     * the class cannot be initialized at all.
     */
    private static MarshallersPool marshallerPool;

    static {
        // keep the original context class loader to restore it afterwards
        ClassLoader originalClassLoader = Thread.currentThread().getContextClassLoader();
        // While the pool is built, lookups through the thread context loader resolve against the
        // loader that loaded this class.
        try {
            // class loader of the current class
            ClassLoader classLoader = QueryTools.class.getClassLoader();
            Thread.currentThread().setContextClassLoader(classLoader);
            marshallerPool = new MarshallersPool(QueryList.class.getPackage().getName(),
                new String[] {XSD_LOCATION });
        } catch (Exception e) {
            // A static initializer cannot throw checked exceptions, so any failure is rethrown as
            // this unchecked error and class initialization fails.
            throw new HypervisorInitializationError("Error while initializing marshallers", e);
        } finally {
            // Runs on success and on failure, so the calling thread always gets its own context
            // loader back.
            Thread.currentThread().setContextClassLoader(originalClassLoader);
        }
    }

    /**
     * Converts a whole query list to a DOM Node through the shared pool; unmarshal is the reverse
     * conversion.
     */
    public static Node marshal(QueryList queryList) throws HypervisorConversionException {
        return marshallerPool.marshal(queryList);
    }

    /**
     * Unmarshals a query list from a DOM node.
     * 
     * @param node
     *            node to convert.
     * @return the query list read from the node
     * @throws HypervisorConversionException
     *             if the conversion fails.
     */
    public static QueryList unmarshal(final Node node) throws HypervisorConversionException {
        // Wraps the node as a Transform Source and asks the pool for a QueryList as the result
        // type.
        DOMSource source = new DOMSource(node);
        return marshallerPool.unmarshal(source, QueryList.class);
    }

    /**
     * All members are static, so no instance is ever needed.
     */
    private QueryTools() {
        // disable default constructor
    }

    /**
     * Builds a binary AND node from two already-wrapped operators, so nested calls form a tree,
     * e.g. createAndOperator(createEqualOperator("a","1"), createInOperator("b", values)).
     */
    public static JAXBElement<AndOperatorExprType> createAndOperator(JAXBElement<? extends OperatorExprType> op1,
        JAXBElement<? extends OperatorExprType> op2) {
        AndOperatorExprType andOperator = new AndOperatorExprType();
        AndOperatorExprType.FirstOperand firstOperand = new AndOperatorExprType.FirstOperand();
        firstOperand.setOperatorExpr(op1);
        andOperator.setFirstOperand(firstOperand);
        AndOperatorExprType.SecondOperand secondOperand = new AndOperatorExprType.SecondOperand();
        secondOperand.setOperatorExpr(op2);
        andOperator.setSecondOperand(secondOperand);
        return FACTORY.createAndOp(andOperator);

    }

    /**
     * The first operand holds the attribute name and the second the literal value; neither is
     * checked here, but getFilterValue rejects a missing name or value later.
     */
    public static JAXBElement<EqualOperatorExprType> createEqualOperator(String name, String value) {
        EqualOperatorExprType equalOperator = new EqualOperatorExprType();
        EqualOperatorExprType.FirstOperand firstOperand = new EqualOperatorExprType.FirstOperand();
        firstOperand.setName(name);
        equalOperator.setFirstOperand(firstOperand);
        EqualOperatorExprType.SecondOperand secondOperand = new EqualOperatorExprType.SecondOperand();
        secondOperand.setValue(value);
        equalOperator.setSecondOperand(secondOperand);
        return FACTORY.createEqualOp(equalOperator);
    }

    /**
     * Values are copied in the collection's iteration order. An empty collection is accepted here
     * but is rejected later by getFilterValues when the key matches. A null collection fails in
     * addAll.
     */
    public static JAXBElement<InOperatorExprType> createInOperator(String name, Collection<String> values) {
        InOperatorExprType inOperator = new InOperatorExprType();
        InOperatorExprType.FirstOperand firstOperand = new InOperatorExprType.FirstOperand();
        firstOperand.setName(name);
        inOperator.setFirstOperand(firstOperand);
        InOperatorExprType.SecondOperand secondOperand = new InOperatorExprType.SecondOperand();
        InOperatorExprType.SecondOperand.ValueList valueList = new InOperatorExprType.SecondOperand.ValueList();
        valueList.getValue().addAll(values);
        secondOperand.setValueList(valueList);
        inOperator.setSecondOperand(secondOperand);
        return FACTORY.createInOp(inOperator);
    }

    /**
     * Lists the attribute names to return, in the collection's order.
     */
    public static SelectClauseType createSelectClause(Collection<String> attributes) {
        SelectClauseType selectClause = new SelectClauseType();
        SelectClauseType.NameList nameList = new SelectClauseType.NameList();
        nameList.getName().addAll(attributes);
        selectClause.setNameList(nameList);
        return selectClause;
    }

    /**
     * Selects every attribute with a single "*" entry in the name list.
     */
    public static SelectClauseType createSelectWildCardClause() {
        SelectClauseType selectClause = new SelectClauseType();
        SelectClauseType.NameList nameList = new SelectClauseType.NameList();
        nameList.getName().add("*");
        selectClause.setNameList(nameList);
        return selectClause;
    }

    /**
     * Names the source being queried; createSelectEntityByIdQuery passes a topic here.
     */
    public static FromClauseType createFromClause(String value) {
        FromClauseType fromClause = new FromClauseType();
        fromClause.setName(value);
        return fromClause;
    }

    public static WhereClauseType createWhereClause(JAXBElement<? extends OperatorExprType> operator) {
        WhereClauseType whereClause = new WhereClauseType();
        whereClause.setOperatorExpr(operator);
        return whereClause;

    }

    /**
     * Any clause may be null. A null WHERE clause means no filter to getFilterKeys and
     * getFilterValues.
     */
    public static QueryType createQuery(SelectClauseType selectClause, FromClauseType fromClause,
        WhereClauseType whereClause) {
        QueryType query = new QueryType();
        query.setSelectClause(selectClause);
        query.setFromClause(fromClause);
        query.setWhereClause(whereClause);
        return query;

    }

    /**
     * Queries are added in the collection's order.
     */
    public static QueryList createQueryList(Collection<QueryType> queries) {
        QueryList queryList = new QueryList();
        queryList.getQuery().addAll(queries);
        return queryList;
    }

    /**
     * Returns the distinct names used by EQUAL and IN operators in the WHERE tree, in
     * left-to-right order of first use. Without a WHERE operator the result is an empty set, never
     * null, unlike getFilterValues.
     */
    public static Set<String> getFilterKeys(QueryType query) throws HypervisorException {
        Set<String> toReturn = new LinkedHashSet<String>();
        if (query == null) {
            throw new HypervisorException("Unexpected null query");
        }
        WhereClauseType whereClause = query.getWhereClause();
        if ((whereClause != null) && (whereClause.getOperatorExpr() != null) && (whereClause.getOperatorExpr().getValue() != null)) {
            toReturn.addAll(getFilterKeys((OperatorExprType) whereClause.getOperatorExpr().getValue()));
        }
        return toReturn;
    }

    /**
     * EQUAL and IN add their first-operand name, and a missing name adds nothing here
     * (getFilterValues throws instead). AND recurses into both sides; any other type throws.
     */
    private static Set<String> getFilterKeys(OperatorExprType operatorExpression) throws HypervisorException {
        Set<String> toReturn = new LinkedHashSet<String>();
        // compute equal operator
        if (operatorExpression instanceof EqualOperatorExprType) {
            EqualOperatorExprType.FirstOperand firstOperand = ((EqualOperatorExprType) operatorExpression).getFirstOperand();
            if ((firstOperand != null) && (firstOperand.getName() != null)) {
                toReturn.add(firstOperand.getName());
            }
        }
        // compute in operator
        else if (operatorExpression instanceof InOperatorExprType) {
            InOperatorExprType.FirstOperand firstOperand = ((InOperatorExprType) operatorExpression).getFirstOperand();
            if ((firstOperand != null) && (firstOperand.getName() != null)) {
                toReturn.add(firstOperand.getName());
            }
        }
        // compute and operator
        else if (operatorExpression instanceof AndOperatorExprType) {
            toReturn.addAll(getFilterKeys((AndOperatorExprType) operatorExpression));
        } else {
            // getType keeps the message readable when the operator is null, printing "null"
            // instead of a class name.
            throw new HypervisorException("Unexpected operator type " + getType(operatorExpression));
        }
        return toReturn;
    }

    private static String getType(Object o) {
        return (o != null) ? o.getClass().getName() : "null";
    }

    /**
     * Gathers keys from the first operand, then the second; e.g. a=1 AND (b IN [x] AND a=2) yields
     * [a, b]. A side without an operator element is skipped.
     */
    private static Set<String> getFilterKeys(AndOperatorExprType andOperator) throws HypervisorException {
        Set<String> toReturn = new LinkedHashSet<String>();
        AndOperatorExprType.FirstOperand firstOperand = andOperator.getFirstOperand();
        AndOperatorExprType.SecondOperand secondOperand = andOperator.getSecondOperand();
        if (firstOperand.getOperatorExpr() != null) {
            // If the element exists but its value is null, the recursion reaches the final branch
            // and throws "Unexpected operator type null".
            toReturn.addAll(getFilterKeys((OperatorExprType) firstOperand.getOperatorExpr().getValue()));
        }
        if (secondOperand.getOperatorExpr() != null) {
            toReturn.addAll(getFilterKeys((OperatorExprType) secondOperand.getOperatorExpr().getValue()));
        }
        return toReturn;
    }

    /**
     * Try to retrieve values associated to the filter key "filterKeyName". Return null if no key has been defined on this filter
     * 
     * @param filterKeyName
     *            to searched in the where clause.
     * @param query
     *            to evaluate.
     * @return the list of values associated to the key if it has been defined. null otherwise
     * @throws HypervisorException
     *             if some errors occurs.
     */
    public static Set<String> getFilterValues(String filterKeyName, QueryType query) throws HypervisorException {
        // A null result means the key does not appear in the WHERE clause, or there is no WHERE
        // clause. Otherwise the set holds the values that the key is allowed to take.
        Set<String> toReturn = null;
        if (query == null) {
            throw new HypervisorException("Unexpected null query");
        }
        WhereClauseType whereClause = query.getWhereClause();
        if ((whereClause != null) && (whereClause.getOperatorExpr() != null) && (whereClause.getOperatorExpr().getValue() != null)) {
            toReturn = getFilterValues(filterKeyName, (OperatorExprType) whereClause.getOperatorExpr().getValue());
        }
        return toReturn;
    }

    /**
     * EQUAL yields a one-element set and IN yields its values. AND combines both sides. Each
     * branch returns null when the operator does not mention the key.
     */
    public static Set<String> getFilterValues(String firstOperandExpectedName, OperatorExprType operatorExpression)
        throws HypervisorException {
        Set<String> toReturn = null;
        // compute equal operator
        if (operatorExpression instanceof EqualOperatorExprType) {
            String filterValue = getFilterValue(firstOperandExpectedName, (EqualOperatorExprType) operatorExpression);
            if (filterValue != null) {
                toReturn = new LinkedHashSet<String>();
                toReturn.add(filterValue);
            }
            // compute in operator
        } else if (operatorExpression instanceof InOperatorExprType) {
            toReturn = getFilterValues(firstOperandExpectedName, (InOperatorExprType) operatorExpression);
            // compute and operator
        } else if (operatorExpression instanceof AndOperatorExprType) {
            toReturn = getFilterValues(firstOperandExpectedName, (AndOperatorExprType) operatorExpression);
        } else {
            throw new HypervisorException("Unexpected operator type " + operatorExpression.getClass());
        }
        return toReturn;
    }

    /**
     * Both sides are evaluated, and each may be null. null with X gives X, and X with null gives
     * X. Two sets are intersected in place in the first set, e.g. a IN [1,2,3] AND a=2 gives {2}.
     */
    private static Set<String> getFilterValues(String firstOperandExpectedName, AndOperatorExprType andOperator)
        throws HypervisorException {
        AndOperatorExprType.FirstOperand firstOperand = andOperator.getFirstOperand();
        AndOperatorExprType.SecondOperand secondOperand = andOperator.getSecondOperand();
        // check correct definition of operators
        checkOperators(firstOperand, secondOperand);

        Set<String> toReturn = getFilterValues(firstOperandExpectedName, (OperatorExprType) firstOperand.getOperatorExpr().getValue());
        Set<String> resultSecondOperator =
            getFilterValues(firstOperandExpectedName, (OperatorExprType) secondOperand.getOperatorExpr().getValue());
        if (resultSecondOperator != null) {
            if (toReturn == null) {
                toReturn = resultSecondOperator;
            } else {
                // retainAll reports true only if it removed something, so identical sets log
                // nothing.
                if (toReturn.retainAll(resultSecondOperator)) {
                    if (toReturn.isEmpty()) {
                        // e.g. a=1 AND a=2 gives an empty set, not null, so callers see that the
                        // key was filtered but no value can match.
                        LOGGER.error("Multiple incompatible filter (intersection is null) for the key {} has been defined",
                            firstOperandExpectedName);
                    } else {
                        LOGGER.warn("Multiple filters has been defined for the key {}", firstOperandExpectedName);
                    }
                }
            }
        }
        return toReturn;
    }

    /**
     * Throws if an operand holder, its element or the element's value is missing; the first
     * operand is checked before the second.
     */
    private static void checkOperators(AndOperatorExprType.FirstOperand firstOperand, AndOperatorExprType.SecondOperand secondOperand)
        throws HypervisorException {
        if ((firstOperand == null) || (firstOperand.getOperatorExpr() == null) || (firstOperand.getOperatorExpr().getValue() == null)) {
            throw new HypervisorException("first operand of AND operator has not been correctly defined");
        }
        if ((secondOperand == null) || (secondOperand.getOperatorExpr() == null) || (secondOperand.getOperatorExpr().getValue() == null)) {
            throw new HypervisorException("second operand of AND opearator has not been correctly defined");
        }
    }

    /**
     * A missing key name throws even when this IN is about another key, so one malformed IN
     * anywhere fails the whole lookup. A matching IN must have a non-empty list, which is copied
     * into a LinkedHashSet that drops duplicates: [x,y,x] becomes {x,y}.
     */
    private static Set<String> getFilterValues(String firstOperandExpectedName, InOperatorExprType inOperator) throws HypervisorException {
        Set<String> toReturn = null;
        InOperatorExprType.FirstOperand firstOperand = inOperator.getFirstOperand();
        InOperatorExprType.SecondOperand secondOperand = inOperator.getSecondOperand();
        if (firstOperand == null || firstOperand.getName() == null) {
            throw new HypervisorException("No key has been defined in IN operator ");
        }
        if (firstOperandExpectedName.equals(firstOperand.getName())) {
            if ((secondOperand == null) || (secondOperand.getValueList() == null) || (secondOperand.getValueList().getValue() == null)
                || (secondOperand.getValueList().getValue().isEmpty())) {
                throw new HypervisorException("No values have been correctly defined in IN operator for key "
                    + firstOperandExpectedName);
            }
            toReturn = new LinkedHashSet<String>(secondOperand.getValueList().getValue());
        }
        return toReturn;
    }

    /**
     * Same rules as the IN case: a missing key name always throws, and a matching key needs a
     * non-null value. Any other key gives null.
     */
    private static String getFilterValue(String firstOperandExpectedName, EqualOperatorExprType equalOperator)
        throws HypervisorException {
        String toReturn = null;
        EqualOperatorExprType.FirstOperand firstOperand = equalOperator.getFirstOperand();
        EqualOperatorExprType.SecondOperand secondOperand = equalOperator.getSecondOperand();
        if (firstOperand == null || firstOperand.getName() == null) {
            throw new HypervisorException("No key has been defined in EQUAL operator ");
        }
        if (firstOperandExpectedName.equals(firstOperand.getName())) {
            if ((secondOperand == null) || (secondOperand.getValue() == null)) {
                throw new HypervisorException("No value has been correctly defined in EQUAL operator for key "
                    + firstOperandExpectedName);
            }
            toReturn = secondOperand.getValue();
        }
        return toReturn;
    }

    /**
     * Builds the single query SELECT * FROM topic WHERE id = identifier, wrapped in a one-element
     * list.
     */
    public static QueryList createSelectEntityByIdQuery(String topic, String identifier) {
        return createQueryList(Arrays.asList(createQuery(createSelectWildCardClause(), createFromClause(topic), createWhereClause(createEqualOperator(
            "id", identifier)))));
    }

    /**
     * Writes each clause that is present on its own CRLF-terminated line. For
     * createSelectEntityByIdQuery("t","42") the lines are "  SELECT [*]", "  FROM [t]", "  WHERE
     * [", "    [id] EQUALS [42]" and "  ]".
     */
    public static String dumpQuery(QueryType query) {
        StringBuilder stringBuilder = new StringBuilder();
        if (query.getSelectClause() != null) {
            stringBuilder.append("  SELECT ");
            // The name list prints in List.toString form, e.g. [a, b].
            stringBuilder.append(query.getSelectClause().getNameList().getName());
            stringBuilder.append("\r\n");
        }
        if (query.getFromClause() != null) {
            stringBuilder.append("  FROM [");
            stringBuilder.append(query.getFromClause().getName());
            stringBuilder.append("]\r\n");
        }
        if ((query.getWhereClause() != null) && (query.getWhereClause().getOperatorExpr() != null)) {
            stringBuilder.append("  WHERE [\r\n");
            stringBuilder.append(dumpOperation((OperatorExprType) query.getWhereClause().getOperatorExpr().getValue()));
            stringBuilder.append("  ]");
        }

        return stringBuilder.toString();

    }

    /**
     * Writes one line for each EQUAL or IN leaf. AND writes its left side, an "AND" line, then its
     * right side, with no grouping, so nesting does not show in the output. Any other type yields
     * an empty string.
     */
    private static String dumpOperation(OperatorExprType operation) {
        StringBuilder stringBuilder = new StringBuilder();
        if (operation instanceof EqualOperatorExprType) {
            stringBuilder.append("    [");
            stringBuilder.append(((EqualOperatorExprType) operation).getFirstOperand().getName());
            stringBuilder.append("] EQUALS [");
            stringBuilder.append(((EqualOperatorExprType) operation).getSecondOperand().getValue());
            stringBuilder.append("]");
            stringBuilder.append("\r\n");
        } else if (operation instanceof InOperatorExprType) {
            stringBuilder.append("    [");
            stringBuilder.append(((InOperatorExprType) operation).getFirstOperand().getName());
            stringBuilder.append("] IN ");
            // The value list prints in List.toString form, e.g. [1, 2].
            stringBuilder.append(((InOperatorExprType) operation).getSecondOperand().getValueList().getValue());
            stringBuilder.append("\r\n");
        } else if (operation instanceof AndOperatorExprType) {
            OperatorExprType firstOperation = (OperatorExprType) ((AndOperatorExprType) operation).getFirstOperand().getOperatorExpr().getValue();
            stringBuilder.append(dumpOperation(firstOperation));
            stringBuilder.append("    AND\r\n");
            OperatorExprType secondOperation = (OperatorExprType) ((AndOperatorExprType) operation).getSecondOperand().getOperatorExpr().getValue();
            stringBuilder.append(dumpOperation(secondOperation));

        }
        return stringBuilder.toString();
    }
}
