package com.galtador.hv.subscriptionmanager.core.xpath;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.subscriptionmanager.core.exception.TopicDomQueryException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicFromException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicSelectException;
import com.galtador.hv.subscriptionmanager.core.exception.TopicWhereException;
import com.galtador.hv.ws.dialect.entity_content_v1.AndOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.EqualOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.InOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.ObjectFactory;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.w3c.dom.Element;

/**
 * Tools to work with {@linkplain QueryType} power by the Query language used in
 * notification with EntityContent dialect.
 */
public final class QueryCoreTools {
	/**
	 * Static utility holder, so it is not meant to be instantiated.
	 */
	private QueryCoreTools() {}

	/**
	 * Check that authorizedFirstOperandNames contains all the first operand names in the query
	 *
	 * @param query The query to check
	 * @param authorizedFirstOperandNames the authorized operand names
	 *
	 * @throws TopicWhereException if the query is invalid
	 */
	public static void checkFilterKeys(QueryType query, Set<String> authorizedFirstOperandNames) throws TopicWhereException {
		try {
			// A null query passes without any check. Otherwise authorizedFirstOperandNames must be
			// non-null. An empty authorized set rejects any query that has at least one filter
			// key.
			if (query != null) {
				Set<String> listFirstOperandNameInQuery = QueryTools.getFilterKeys(query);

				if (!authorizedFirstOperandNames.containsAll(listFirstOperandNameInQuery)) {
					throw new TopicWhereException("Unexpected listFirstOperandName : listFirstOperandNameInQuery=" + listFirstOperandNameInQuery + " - authorizedFirstOperandNames=" + authorizedFirstOperandNames);
				}
			}
		} catch (HypervisorException e) {
			// Failures while reading the keys are reported as the same exception type as an
			// unauthorized key.
			throw new TopicWhereException(e);
		}
	}

	/**
	 * Extract the value(s) of the operand(s) specified (as operandName)
	 * in the query.
	 * 
	 * @param query The query
	 * @param operandName The operand to extract
	 * @return the value(s) of the operand(s) specified (as operandName)
	 *         in the query.
	 * @throws TopicWhereException if an error occurs (invalid query)
	 * @see QueryTools#getFilterValues
	 */
	public static Set<String> getFilterValues(QueryType query, String operandName) throws TopicWhereException {
		try {
			return QueryTools.getFilterValues(operandName, query);
		} catch (HypervisorException e) {
			throw new TopicWhereException(e);
		}
	}
	
	/**
	 * Retrieves topic expression specified in a {@linkplain FilterType}.
	 *
	 * @param filterType The filterType to extract topic expression.
	 * @return The topic expression in String format
	 * @throws TopicExpressionException if <filterType> or its topic expression
	 *            is <code>null</code> or does NOT contain a single String
	 *            sub-element
	 */
	public static String getTopicExpressionFromFilter(FilterType filterType) throws TopicExpressionException {
		String toReturn = null;
		// The topic expression must be exactly one String entry. Content with several entries, or
		// a single non-String entry, is rejected even if it contains a String.
		if (filterType != null && filterType.getTopicExpression() != null && filterType.getTopicExpression().getContent() != null && filterType.getTopicExpression().getContent().size() == 1 && filterType.getTopicExpression().getContent().get(0) instanceof String) {
			toReturn = (String) filterType.getTopicExpression().getContent().get(0);
		} else {
			throw new TopicExpressionException("Invalid topicExpression");
		}

		return toReturn;
	}
	
	/**
	 * Convert the first Element found in the filter into a QueryList.
	 * 
	 * @param filterType The filterType containing the Element.
	 * @return The QueryList equivalent to the XML/Jaxb query
	 * @throws TopicDomQueryException if the filter is invalid, contains no
	 *             Element or cannot be unmarshalled
	 */
	public static synchronized QueryList getQueryList(FilterType filterType) throws TopicDomQueryException {
		validateFilter(filterType);
		Element elementNode = null;
		// Only the first Element is converted. Non-Element entries before or after it, such as
		// text, are skipped, and any later Elements are ignored.
		for (Object o : filterType.getEntityContent().getContent()) {
			if (o instanceof Element) {
				elementNode = (Element) o;
				break;
			}
		}
		if (elementNode == null) {
			// validateFilter has ruled out an empty content list, so get(0) here cannot fail. It
			// is only reached when no entry at all is an Element.
			throw new TopicDomQueryException("filterType.getEntityContent().getContent().get(0) NOT instanceof Element " + filterType.getEntityContent().getContent().get(0).getClass());
		}

		try {
			return QueryTools.unmarshal(elementNode);
		} catch (HypervisorConversionException e) {
			throw new TopicDomQueryException(e);
		}
	}
	
	/**
	 * The checks go from outermost to innermost, so each later check can dereference safely. An
	 * empty content list is rejected as well as a null one.
	 */
	private static void validateFilter(FilterType filterType) throws TopicDomQueryException {
		if (filterType == null) {
			throw new TopicDomQueryException("filterType is null");
		}
		if (filterType.getEntityContent() == null) {
			throw new TopicDomQueryException("filterType.getEntityContent() is null");
		}
		if (filterType.getEntityContent().getContent() == null) {
			throw new TopicDomQueryException("filterType.getEntityContent().getContent() is null");
		}
		if (filterType.getEntityContent().getContent().isEmpty()) {
			throw new TopicDomQueryException("filterType.getEntityContent().getContent().size() < 1");
		}
	}

	/**
	 * Extract the fieldnames requested in the query.
	 * 
	 * @param query the query to read
	 * @return the Set of fieldnames requested in the query or an empty Set if
	 *         the query is <code>null</code> or does not specify fields to drill
	 * @throws TopicSelectException if the same fieldname is repeated more than
	 *             once in the query:
	 *             <code>Select fieldName, fieldName From EntityContent</code>
	 */
	public static Set<String> getFieldnamesFromQuery(QueryType query) throws TopicSelectException {
		// LinkedHashSet keeps the fieldnames in the order the SELECT clause lists them.
		Set<String> toReturn = new LinkedHashSet<String>();
		
		//drill the query in order to extract a NameList List of fieldnames
		if (query != null && query.getSelectClause() != null && query.getSelectClause().getNameList() != null) {
			List<String> listFieldsFromQuery = query.getSelectClause().getNameList().getName();
			if (listFieldsFromQuery != null) {
				toReturn.addAll(listFieldsFromQuery);
				
				//throw ERROR if the same fieldname is repeated more than once
				if (toReturn.size() != listFieldsFromQuery.size()) {
					throw new TopicSelectException("Redundant fieldnames in Query : " + listFieldsFromQuery);
				}
			}
		}
		
		return toReturn;
	}
	
	/**
	 * Create a {@linkplain InOperatorExprType} from an operand name and its
	 * values.
	 * 
	 * @param firstOperandName The operand name
	 * @param values The value that the Set of the operator must contains
	 * @return the equivalent {@linkplain InOperatorExprType}
	 */
	@Deprecated
	public static InOperatorExprType createInOperator(String firstOperandName, Set<String> values) {
		InOperatorExprType inOperatorExprType = new InOperatorExprType();
		InOperatorExprType.FirstOperand firstOperand = new InOperatorExprType.FirstOperand();
		firstOperand.setName(firstOperandName);
		InOperatorExprType.SecondOperand secondOperand = new InOperatorExprType.SecondOperand();
		InOperatorExprType.SecondOperand.ValueList valueList;
		valueList = new InOperatorExprType.SecondOperand.ValueList();
		// Values are added in the iteration order of the given set. An empty set produces an IN
		// operator with an empty value list.
		for (String value : values) {
			valueList.getValue().add(value);
		}
		secondOperand.setValueList(valueList);
		inOperatorExprType.setFirstOperand(firstOperand);
		inOperatorExprType.setSecondOperand(secondOperand);
		return inOperatorExprType;
	}
	
	/**
	 * Create a {@linkplain EqualOperatorExprType} from an operand name and a
	 * value.
	 * 
	 * @param firstOperandName The operand name
	 * @param value The value that the operator must contains
	 * @return the equivalent {@linkplain EqualOperatorExprType}
	 */
	@Deprecated
	public static EqualOperatorExprType createEqualOperator(String firstOperandName, String value) {
		EqualOperatorExprType equalOperatorExprType = new EqualOperatorExprType();
		EqualOperatorExprType.FirstOperand firstOperand = new EqualOperatorExprType.FirstOperand();
		firstOperand.setName(firstOperandName);
		EqualOperatorExprType.SecondOperand secondOperand = new EqualOperatorExprType.SecondOperand();
		secondOperand.setValue(value);
		equalOperatorExprType.setFirstOperand(firstOperand);
		equalOperatorExprType.setSecondOperand(secondOperand);
		return equalOperatorExprType;
	}

	/**
	 * Create a {@linkplain AndOperatorExprType} from two operators.
	 * 
	 * @param operator1 The first operator
	 * @param operator2 The second operator
	 * @return the equivalent {@linkplain AndOperatorExprType}
	 */
	@Deprecated
	public static AndOperatorExprType createAndOperator(OperatorExprType operator1, OperatorExprType operator2) {
		ObjectFactory factory = new ObjectFactory();
		AndOperatorExprType andOperator = new AndOperatorExprType();
		AndOperatorExprType.FirstOperand firstOperand = new AndOperatorExprType.FirstOperand();
		// Each operand is wrapped through the ObjectFactory before being stored, and operator1
		// always becomes the first operand.
		firstOperand.setOperatorExpr(factory.createOperatorExpr(operator1));
		AndOperatorExprType.SecondOperand secondOperand = new AndOperatorExprType.SecondOperand();
		secondOperand.setOperatorExpr(factory.createOperatorExpr(operator2));
		andOperator.setFirstOperand(firstOperand);
		andOperator.setSecondOperand(secondOperand);
		return andOperator;
	}

	/**
	 * Check that the from (can be <code>null</code>) is agree with the from in
	 * the query
	 * 
	 * @param query The query to check
	 * @param expectedFrom the expected from to check (can be <code>null</code>)
	 * @throws TopicFromException if the from (can be <code>null</code>) is not
	 *             agree with the from in the query
	 */
	public static void checkFromInQuery(QueryType query, String expectedFrom) throws TopicFromException {
		// The query itself must be non-null. Only its FROM clause may be absent.
		String fromInQuery = null;
		if (query.getFromClause() != null) {
			fromInQuery = query.getFromClause().getName();
		}
		// A null expectedFrom matches only a query with no FROM clause. A missing FROM clause in
		// the query matches only a null expectedFrom.
		boolean isFromOk = expectedFrom == null ? fromInQuery == null : expectedFrom.equals(fromInQuery);
		if (!isFromOk) {
			throw new TopicFromException("Invalid FROM in query : expectedFrom=" + expectedFrom + " - fromInQuery=" + fromInQuery);
		}
	}
}
