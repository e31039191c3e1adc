package com.galtador.hv.sdk.connector.utils;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.data_v1.entity.historization.AndOperatorExprType;
import com.galtador.hv.data_v1.entity.historization.EqualOperatorExprType;
import com.galtador.hv.data_v1.entity.historization.FromClauseType;
import com.galtador.hv.data_v1.entity.historization.GreaterThanOrEqualOperatorExprType;
import com.galtador.hv.data_v1.entity.historization.InOperatorExprType;
import com.galtador.hv.data_v1.entity.historization.LessThanOrEqualOperatorExprType;
import com.galtador.hv.data_v1.entity.historization.ObjectFactory;
import com.galtador.hv.data_v1.entity.historization.OperatorExprType;
import com.galtador.hv.data_v1.entity.historization.QueryFilterType;
import com.galtador.hv.data_v1.entity.historization.QueryType;
import com.galtador.hv.data_v1.entity.historization.SelectClauseType;
import com.galtador.hv.data_v1.entity.historization.WhereClauseType;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Historization query util class
 */
public final class HistoQueryTools {
	

	/**
	 * Logger for this class
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(HistoQueryTools.class);	
	
	/**
	 * JAXB objectFactory object
	 */
	private static final ObjectFactory factory = new ObjectFactory();								

	/**
	 * Constructor
	 */
	private HistoQueryTools() {
		super();
	}

	/**
	 * createAndOperator method
	 * 
	 * @param op1
	 *            first operand
	 * @param op2
	 *            second operand
	 * @return a AND operator
	 */
	public static JAXBElement<AndOperatorExprType> createAndOperator(JAXBElement<? extends OperatorExprType> op1,
			JAXBElement<? extends OperatorExprType> op2) {
		// Operands are stored as given, with no null check. Reading values back from an AND whose
		// operand has no expression raises a HypervisorException.
		AndOperatorExprType andOperator = new AndOperatorExprType();
		// first operand
		AndOperatorExprType.FirstOperand firstOperand = new AndOperatorExprType.FirstOperand();
		firstOperand.setOperatorExpr(op1);
		andOperator.setFirstOperand(firstOperand);
		// second operand
		AndOperatorExprType.SecondOperand secondOperand = new AndOperatorExprType.SecondOperand();
		secondOperand.setOperatorExpr(op2);
		andOperator.setSecondOperand(secondOperand);
		// return result
		return factory.createAndOp(andOperator);
	}

	/**
	 * createEqualOperator method
	 * 
	 * @param name attribute name
	 * @param value expected value
	 * @return an EQUAL operator
	 */
	public static JAXBElement<EqualOperatorExprType> createEqualOperator(String name, String value) {
		EqualOperatorExprType equalOperator = new EqualOperatorExprType();
		// first operand
		EqualOperatorExprType.FirstOperand firstOperand = new EqualOperatorExprType.FirstOperand();
		firstOperand.setName(name);
		equalOperator.setFirstOperand(firstOperand);
		// second operand
		EqualOperatorExprType.SecondOperand secondOperand = new EqualOperatorExprType.SecondOperand();
		secondOperand.setValue(value);
		equalOperator.setSecondOperand(secondOperand);
		// return result
		return factory.createEqualOp(equalOperator);
	}
	
	/**
	 * createGreaterThanOrEqualOperator method
	 * 
	 * @param name attribute name
	 * @param value lower bound
	 * @return a GREATER THAN OR EQUAL operator
	 */
	public static JAXBElement<GreaterThanOrEqualOperatorExprType> createGreaterThanOrEqualOperator(String name, String value) {
		GreaterThanOrEqualOperatorExprType equalOperator = new GreaterThanOrEqualOperatorExprType();
		// first operand
		GreaterThanOrEqualOperatorExprType.FirstOperand firstOperand = new GreaterThanOrEqualOperatorExprType.FirstOperand();
		firstOperand.setName(name);
		equalOperator.setFirstOperand(firstOperand);
		// second operand
		GreaterThanOrEqualOperatorExprType.SecondOperand secondOperand = new GreaterThanOrEqualOperatorExprType.SecondOperand();
		secondOperand.setValue(value);
		equalOperator.setSecondOperand(secondOperand);
		// return result
		return factory.createGreaterThanOrEqualOp(equalOperator);
	}
	
	/**
	 * createLesserThanOrEqualOperator method
	 * 
	 * @param name attribute name
	 * @param value upper bound
	 * @return a LESS THAN OR EQUAL operator
	 */
	public static JAXBElement<LessThanOrEqualOperatorExprType> createLesserThanOrEqualOperator(String name, String value) {
		LessThanOrEqualOperatorExprType equalOperator = new LessThanOrEqualOperatorExprType();
		// first operand
		LessThanOrEqualOperatorExprType.FirstOperand firstOperand = new LessThanOrEqualOperatorExprType.FirstOperand();
		firstOperand.setName(name);
		equalOperator.setFirstOperand(firstOperand);
		// second operand
		LessThanOrEqualOperatorExprType.SecondOperand secondOperand = new LessThanOrEqualOperatorExprType.SecondOperand();
		secondOperand.setValue(value);
		equalOperator.setSecondOperand(secondOperand);
		// return result
		return factory.createLessThanOrEqualOp(equalOperator);
	}

	
	/**
	 * create In Operator
	 * @param name attribute name
	 * @param values accepted values
	 * @return an IN operator
	 */
	public static JAXBElement<InOperatorExprType> createInOperator(String name, Collection<String> values) {
		InOperatorExprType inOperator = new InOperatorExprType();
		// first operand
		InOperatorExprType.FirstOperand firstOperand = new InOperatorExprType.FirstOperand();
		firstOperand.setName(name);
		inOperator.setFirstOperand(firstOperand);
		// second operand
		InOperatorExprType.SecondOperand secondOperand = new InOperatorExprType.SecondOperand();
		InOperatorExprType.SecondOperand.ValueList valueList = new InOperatorExprType.SecondOperand.ValueList();
		// Values are copied in the collection's iteration order. An empty collection gives an
		// empty value list, and looking up values for this key then raises a HypervisorException.
		valueList.getValue().addAll(values);
		secondOperand.setValueList(valueList);
		inOperator.setSecondOperand(secondOperand);
		// return result
		return factory.createInOp(inOperator);
	}

	/**
	 * create select Clause from name collection
	 * @param attributes
	 * @return SelectClauseType
	 */
	public static SelectClauseType createSelectClause(Collection<String> attributes) {
		SelectClauseType selectClause = new SelectClauseType();
		SelectClauseType.NameList nameList = new SelectClauseType.NameList();
		nameList.getName().addAll(attributes);
		selectClause.setNameList(nameList);
		return selectClause;
	}

	/**
	 * create select Clause selecting all attributes ("*")
	 * @return SelectClauseType
	 */
	public static SelectClauseType createSelectWildCardClause() {
		SelectClauseType selectClause = new SelectClauseType();
		SelectClauseType.NameList nameList = new SelectClauseType.NameList();
		// The single name "*" stands for all attributes instead of an explicit name list.
		nameList.getName().add("*");
		selectClause.setNameList(nameList);
		return selectClause;
	}

	/**
	 * create from clause
	 * @param value
	 * @return FromClauseType
	 */
	public static FromClauseType createFromClause(String value) {
		FromClauseType fromClause = new FromClauseType();
		fromClause.setName(value);
		return fromClause;
	}
	
	/**
	 * create Where clause
	 * @param operator
	 * @return WhereClauseType
	 */
	public static WhereClauseType createWhereClause(JAXBElement<? extends OperatorExprType> operator) {
		WhereClauseType whereClause = new WhereClauseType();
		whereClause.setOperatorExpr(operator);
		return whereClause;
	}
	
	/**
	 * create query 
	 * @param selectClause
	 * @param fromClause
	 * @param whereClause
	 * @return QueryType
	 */
	public static QueryType createQuery(SelectClauseType selectClause,
			FromClauseType fromClause,
			WhereClauseType whereClause) {
		QueryType query = new QueryType();
		query.setSelectClause(selectClause);
		query.setFromClause(fromClause);
		query.setWhereClause(whereClause);
		return query;
	}	
	
	
	/**
	 * create query list
	 * @param queries
	 * @return QueryFilterType
	 */
	public static QueryFilterType createQueryList(Collection<QueryType> queries) {
		QueryFilterType queryFilterType = new QueryFilterType();
		queryFilterType.getQuery().addAll(queries);
		return queryFilterType;
	}	
	
	
	//----- FILTER VALUES --------------------------
	
	
	/**
	 * Gets the key(s) used in the where clause of the query
	 * 
	 * @param query: query to use
	 * @return the filter keys in collection
	 * @throws HypervisorException
	 */
	public static Set<String> getFilterKeys(QueryType query) throws HypervisorException {
		// A LinkedHashSet keeps keys in first-seen order and drops repeats. For example, id = a
		// AND id IN [b] gives just [id].
		Set<String> toReturn = new LinkedHashSet<String>();
		
		if (query == null) {
			throw new HypervisorException("Unexpected null query");
		}
		
		WhereClauseType whereClause = query.getWhereClause();
		// A query with no where clause, or an empty one, yields an empty set rather than an
		// exception.
		if (whereClause != null && whereClause.getOperatorExpr() != null
				&& whereClause.getOperatorExpr().getValue() != null) {
			toReturn.addAll(getFilterKeys(whereClause.getOperatorExpr().getValue()));
		}
		
		return toReturn;
	}
	
	/**
	 * Gets the key(s) used in an operator of the where clause
	 * 
	 * @param operatorExpression: operator in the query to use
	 * @return the filter keys in collection
	 * @throws HypervisorException
	 */
	private static Set<String> getFilterKeys(OperatorExprType operatorExpression) throws HypervisorException {
		Set<String> toReturn = new LinkedHashSet<String>();
		
		// Only EQUAL, IN, LESS/GREATER THAN OR EQUAL and AND are recognised. Any other operator
		// type, or a null operator inside an AND, raises.
		if (operatorExpression != null) {
			if (operatorExpression instanceof EqualOperatorExprType) {
				EqualOperatorExprType.FirstOperand firstOperand = ((EqualOperatorExprType) operatorExpression)
						.getFirstOperand();
				// An operand without a name adds no key and raises no error, unlike the value
				// lookups below.
				if (firstOperand != null && firstOperand.getName() != null) {
					toReturn.add(firstOperand.getName());
				}
			} else if (operatorExpression instanceof InOperatorExprType) {
				InOperatorExprType.FirstOperand firstOperand = ((InOperatorExprType) operatorExpression)
						.getFirstOperand();
				if (firstOperand != null && firstOperand.getName() != null) {
					toReturn.add(firstOperand.getName());
				}
			} else if (operatorExpression instanceof LessThanOrEqualOperatorExprType) {
				LessThanOrEqualOperatorExprType.FirstOperand firstOperand = ((LessThanOrEqualOperatorExprType) operatorExpression)
						.getFirstOperand();
				if (firstOperand != null && firstOperand.getName() != null) {
					toReturn.add(firstOperand.getName());
				}
			} else if (operatorExpression instanceof GreaterThanOrEqualOperatorExprType) {
				GreaterThanOrEqualOperatorExprType.FirstOperand firstOperand = ((GreaterThanOrEqualOperatorExprType) operatorExpression)
						.getFirstOperand();
				if (firstOperand != null && firstOperand.getName() != null) {
					toReturn.add(firstOperand.getName());
				}
			} else if (operatorExpression instanceof AndOperatorExprType) {
				toReturn.addAll(getFilterKeys((AndOperatorExprType) operatorExpression));
			} else {
				throw new HypervisorException("Unexpected operator type " + operatorExpression.getClass());
			}
		} else {
			throw new HypervisorException("Unexpected null operator ");
		}

		return toReturn;
	}

	

	/**
	 * Gets the filter keys of a AND operator
	 * 
	 * @param andOperator
	 * @return the filter keys in collection
	 * @throws HypervisorException
	 */
	private static Set<String> getFilterKeys(AndOperatorExprType andOperator) throws HypervisorException {
		Set<String> toReturn = new LinkedHashSet<String>();
		// Keys from the first operand come before keys from the second. A side without an
		// expression is skipped.
		AndOperatorExprType.FirstOperand firstOperand = andOperator.getFirstOperand();
		AndOperatorExprType.SecondOperand secondOperand = andOperator.getSecondOperand();

		if (firstOperand.getOperatorExpr() != null) {
			toReturn.addAll(getFilterKeys(firstOperand.getOperatorExpr().getValue()));
		}
		if (secondOperand.getOperatorExpr() != null) {
			toReturn.addAll(getFilterKeys(secondOperand.getOperatorExpr().getValue()));
		}

		return toReturn;
	}
	
	
	
	/**
	 * get selected values for filterKey name in query
	 * @param filterKeyName
	 * @param query
	 * @return the filter values, or null if the key is not filtered
	 * @throws HypervisorException
	 */
	public static Set<String> getFilterValues(
			String filterKeyName,
			QueryType query)  throws HypervisorException {
		// The result is null when there is no where clause or the key is never filtered. It is an
		// empty set only when AND-ed filters on the key share no value.
		Set<String> toReturn = null;

		if (query == null) {
			throw new HypervisorException("Unexpected null query");
		}
		
		WhereClauseType whereClause = query.getWhereClause();
		if (whereClause != null && whereClause.getOperatorExpr() != null
				&& whereClause.getOperatorExpr().getValue() != null) {
			toReturn = getFilterValues(filterKeyName, whereClause.getOperatorExpr().getValue());
		}

		return toReturn;
	}
	
	

	/**
	 * Gets the filter values of a operator
	 * 
	 * @param firstOperandExpectedName
	 *            : the first operand values has to be return
	 * @param operatorExpression
	 *            : the second operand
	 * @return the filter values (only if firstOperandExpectedName is requested)
	 *         otherwise null
	 * @throws HypervisorException
	 */
	public static Set<String> getFilterValues(String firstOperandExpectedName, OperatorExprType operatorExpression)
			throws HypervisorException {
		Set<String> toReturn = null;

		// Range operators give no values, so a key filtered only by LESS/GREATER THAN OR EQUAL
		// returns null.
		if (operatorExpression instanceof EqualOperatorExprType) {
			String filterValue = getFilterValue(firstOperandExpectedName, (EqualOperatorExprType) operatorExpression);
			if (filterValue != null) {
				toReturn = new LinkedHashSet<String>();
				toReturn.add(filterValue);
			}
		} else if (operatorExpression instanceof InOperatorExprType) {
			toReturn = getFilterValues(firstOperandExpectedName, (InOperatorExprType) operatorExpression);
		// ignore lower and greater in this case, so do nothing
		} else if (operatorExpression instanceof LessThanOrEqualOperatorExprType
				|| operatorExpression instanceof GreaterThanOrEqualOperatorExprType) {
			//do nothing
		}else if (operatorExpression instanceof AndOperatorExprType) {
			toReturn = getFilterValues(firstOperandExpectedName, (AndOperatorExprType) operatorExpression);
		} else {
			throw new HypervisorException("Unexpected operator type " + operatorExpression.getClass());
		}

		return toReturn;
	}

	/**
	 * Gets the filter values of a AND operator
	 * 
	 * @param firstOperandExpectedName
	 *            : the first operand values has to be return
	 * @param andOperator
	 * @return the filter values (only if firstOperandExpectedName is requested)
	 *         otherwise null
	 * @throws HypervisorException
	 */
	private static Set<String> getFilterValues(String firstOperandExpectedName, AndOperatorExprType andOperator)
			throws HypervisorException {
		// Both sides of an AND must be fully present, or the lookup fails even if the key sits on
		// one side only.
		Set<String> toReturn = null;
		AndOperatorExprType.FirstOperand firstOperand = andOperator.getFirstOperand();
		AndOperatorExprType.SecondOperand secondOperand = andOperator.getSecondOperand();

		if (firstOperand != null && firstOperand.getOperatorExpr() != null
				&& firstOperand.getOperatorExpr().getValue() != null && secondOperand != null
				&& secondOperand.getOperatorExpr() != null && secondOperand.getOperatorExpr().getValue() != null) {

			// For a given key, AND means intersection. If only one side filters the key, that
			// side's set is used as is. For example, id IN [a,b] AND id = b gives {b}.
			toReturn = getFilterValues(firstOperandExpectedName, firstOperand.getOperatorExpr().getValue());
			Set<String> resultSecondOperator = getFilterValues(firstOperandExpectedName,
					secondOperand.getOperatorExpr().getValue());

			if (resultSecondOperator != null) {
				if (toReturn == null) {
					// no result in first filter, so use only second
					toReturn = resultSecondOperator;
				} else {
					// retainAll returns true only when something was removed, so two identical
					// filters log nothing. The set changed here is always a fresh copy made below,
					// so the query's own value lists are never modified. For example, id = a AND
					// id = b leaves an empty set and logs an error.
					if (toReturn.retainAll(resultSecondOperator)) {
						// empty is a bug
						if(toReturn.isEmpty()) {
							LOGGER.error("Multiple incompatible filter (intersection is null) for the key {} has been defined", firstOperandExpectedName);
						} else {
							LOGGER.warn("Multiple filters has been defined for the key {}", firstOperandExpectedName);
						}
					}
				}
			}
		} else {
			throw new HypervisorException("AND opearator has not been correctly defined");
		}

		return toReturn;
	}

	// ------------ PRIVATE

	/**
	 * Gets the filter values of IN operator
	 * 
	 * @param firstOperandExpectedName
	 *            : the first operand names
	 * @param inOperator
	 * @return the filter values (only if firstOperandExpectedName is requested)
	 *         otherwise null
	 * @throws HypervisorException
	 */
	private static Set<String> getFilterValues(String firstOperandExpectedName, InOperatorExprType inOperator)
			throws HypervisorException {
		Set<String> toReturn = null;
		InOperatorExprType.FirstOperand firstOperand = inOperator.getFirstOperand();
		InOperatorExprType.SecondOperand secondOperand = inOperator.getSecondOperand();

		// An IN with no key fails the lookup for every key name, not just for the name being asked
		// for.
		if (firstOperand != null && firstOperand.getName() != null) {
			if (firstOperandExpectedName.equals(firstOperand.getName())) {
				// An IN on the requested key needs at least one value; an empty list is treated as
				// a malformed query.
				if (secondOperand == null || secondOperand.getValueList() == null
						|| secondOperand.getValueList().getValue() == null
						|| secondOperand.getValueList().getValue().size() <= 0) {
					throw new HypervisorException("No values have been correctly defined in IN operator for key "
							+ firstOperandExpectedName);
				}
				// The copy removes duplicate values while keeping their order, and lets the AND
				// intersection change the result without touching the query.
				toReturn = new LinkedHashSet<String>(secondOperand.getValueList().getValue());
			}
		} else {
			throw new HypervisorException("No key has been defined in IN operator ");
		}

		return toReturn;
	}

	/**
	 * Gets the filter values of EQUAL operator
	 * 
	 * @param firstOperandExpectedName
	 *            : the first operand names
	 * @param equalOperator
	 * @return the filter values (only if firstOperandExpectedName is requested)
	 *         otherwise null
	 * @throws HypervisorException
	 */
	private static String getFilterValue(String firstOperandExpectedName, EqualOperatorExprType equalOperator)
			throws HypervisorException {
		String toReturn = null;
		EqualOperatorExprType.FirstOperand firstOperand = equalOperator.getFirstOperand();
		EqualOperatorExprType.SecondOperand secondOperand = equalOperator.getSecondOperand();
		
		// An EQUAL with no key fails the lookup for every key name, matching the IN rule above.
		if (firstOperand != null && firstOperand.getName() != null) {
			if (firstOperandExpectedName.equals(firstOperand.getName())) {
				// A matching key with a null value raises instead of returning null. Otherwise it
				// would look the same as "key not filtered".
				if (secondOperand == null || secondOperand.getValue() == null) {
					throw new HypervisorException("No value has been correctly defined in EQUAL operator for key "
							+ firstOperandExpectedName);
				}
				toReturn = secondOperand.getValue();
			}
		} else {
			throw new HypervisorException("No key has been defined in EQUAL operator ");
		}

		return toReturn;
	}
	
	/**
	 * create a query translated from a SDK select
	 * @param topic
	 * @param identifier
	 * @return a query list selecting all attributes of the entity with the given id
	 */
	public static QueryFilterType createSelectEntityByIdQuery(String topic, String identifier) {
		// Builds SELECT * FROM topic WHERE id = identifier, wrapped as a one-query list. The
		// attribute name "id" is fixed here.
		return createQueryList(Arrays.asList(createQuery(
				createSelectWildCardClause(),
				createFromClause(topic),
				createWhereClause(createEqualOperator("id", identifier)))));
	}


	// ---- DUMP
	
	/**
	 * Returns a string representing the given query
	 * @param query
	 * @return the textual dump of the query
	 */
	public static String dumpQuery(QueryType query) {
		// Each clause is printed only when present. Lines end with CRLF and are indented by two
		// spaces, with operators indented by four.
		StringBuilder stringBuilder = new StringBuilder();

		if (query.getSelectClause() != null) {
			stringBuilder.append("  SELECT ");
			// The select clause is expected to carry a name list, which the builders in this class
			// always set. The list is printed in its toString form.
			stringBuilder.append(query.getSelectClause().getNameList().getName());
			stringBuilder.append("\r\n");
		}

		if (query.getFromClause() != null) {
			stringBuilder.append("  FROM [");
			stringBuilder.append(query.getFromClause().getName());
			stringBuilder.append("]\r\n");
		}

		if (query.getWhereClause() != null && query.getWhereClause().getOperatorExpr() != null) {
			stringBuilder.append("  WHERE [\r\n");
			// The where block is closed without a trailing line break, so the caller decides what
			// follows the dump.
			stringBuilder.append(dumpOperation(query.getWhereClause().getOperatorExpr().getValue()));
			stringBuilder.append("  ]");
		}

		return stringBuilder.toString();
	}

	/**
	 * Returns a string representing the given operator
	 * @param operation
	 * @return the textual dump of the operator
	 */
	private static String dumpOperation(OperatorExprType operation) {

		StringBuilder stringBuilder = new StringBuilder();
		// Only EQUAL, IN and AND produce text. Range operators, and any other type, add an empty
		// string, so a WHERE holding only a range prints an empty block.
		if (operation instanceof EqualOperatorExprType) {
			stringBuilder.append("    [");
			// Operands are read without null checks, so the operator must be fully populated
			// before it is dumped.
			stringBuilder.append(((EqualOperatorExprType) operation).getFirstOperand().getName());
			stringBuilder.append("] EQUALS [");
			stringBuilder.append(((EqualOperatorExprType) operation).getSecondOperand().getValue());
			stringBuilder.append("]");
			stringBuilder.append("\r\n");

		} else if (operation instanceof InOperatorExprType) {
			stringBuilder.append("    [");
			stringBuilder.append(((InOperatorExprType) operation).getFirstOperand().getName());
			stringBuilder.append("] IN ");
			stringBuilder.append(((InOperatorExprType) operation).getSecondOperand().getValueList().getValue());
			stringBuilder.append("\r\n");

		} else if (operation instanceof AndOperatorExprType) {
			// An AND is flattened: the left dump, an "AND" line, then the right dump, with no
			// brackets to show nesting.
			OperatorExprType firstOperation = (OperatorExprType) ((AndOperatorExprType) operation).getFirstOperand()
					.getOperatorExpr().getValue();
			stringBuilder.append(dumpOperation(firstOperation));
			stringBuilder.append("    AND\r\n");
			OperatorExprType secondOperation = (OperatorExprType) ((AndOperatorExprType) operation).getSecondOperand()
					.getOperatorExpr().getValue();
			stringBuilder.append(dumpOperation(secondOperation));
		}

		return stringBuilder.toString();
	}


}
