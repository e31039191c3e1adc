/*
 * Checks QueryTools on queries of the entity-content dialect. Each query is built with the create
 * methods, marshalled to a DOM node, unmarshalled back and then read through getFilterKeys and
 * getFilterValues. One helper gives every query the same select and from clauses, so each test
 * varies only the where clause. The tests expect a missing FromClause to be refused with a
 * conversion exception naming it, and an AND of conditions on one key to intersect their values.
 * Empty or missing operands, or a null query, are expected to fail with HypervisorException.
 */
package com.galtador.hv.core.tools.communication.notification;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.ws.dialect.entity_content_v1.AndOperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;

/**
 * Subscription queries of the entity-content dialect: built, written as DOM, validated and read back.
 */
class QueryToolsTest {

   /**
    * Selects state and priority from topic alarms, filtered by the given AND expression, which may
    * hold a null operand in the failure tests.
    */
   private static QueryType query(JAXBElement<AndOperatorExprType> where) {
      return QueryTools.createQuery(QueryTools.createSelectClause(Arrays.asList("state", "priority")),
            QueryTools.createFromClause("alarms"), QueryTools.createWhereClause(where));
   }

   @Test
   void queryListIsWrittenAndReadBack() throws Exception {
      final QueryList queryList = QueryTools.createQueryList(Collections.singletonList(query(QueryTools.createAndOperator(
            QueryTools.createEqualOperator("areaID", "area-1"),
            QueryTools.createInOperator("state", Arrays.asList("PA", "NPA"))))));

      final Node node = QueryTools.marshal(queryList);
      final QueryList read = QueryTools.unmarshal(node);

      final QueryType query = read.getQuery().get(0);
      assertEquals("alarms", query.getFromClause().getName());
      assertEquals(Arrays.asList("state", "priority"), query.getSelectClause().getNameList().getName());
      // Keys come from the where clause, not from the selected names. Priority is only selected,
      // so it is no filter key and getFilterValues gives null for it.
      assertEquals(Set.of("areaID", "state"), QueryTools.getFilterKeys(query));
      assertEquals(Set.of("area-1"), QueryTools.getFilterValues("areaID", query));
      assertEquals(Set.of("PA", "NPA"), QueryTools.getFilterValues("state", query));
      assertNull(QueryTools.getFilterValues("priority", query));
   }

   @Test
   void queryWithoutFromClauseIsRefused() throws Exception {
      final QueryList queryList = QueryTools.createSelectEntityByIdQuery("alarms", "alarm-1");
      final Element node = (Element) QueryTools.marshal(queryList);
      // Namespace wildcard, since only the local name is fixed here. Removing the element leaves a
      // query that unmarshal must reject.
      final Element from = (Element) node.getElementsByTagNameNS("*", "FromClause").item(0);
      from.getParentNode().removeChild(from);

      final HypervisorConversionException refused = assertThrows(HypervisorConversionException.class,
            () -> QueryTools.unmarshal(node));
      assertTrue(refused.getMessage().contains("FromClause"), refused.getMessage());
   }

   @Test
   void andOperatorIntersectsTheValuesOfOneKey() throws Exception {
      final QueryType query = query(QueryTools.createAndOperator(QueryTools.createEqualOperator("id", "a"),
            QueryTools.createInOperator("id", Arrays.asList("a", "b"))));
      // Equal gives {a} and In gives {a, b}, so their intersection is {a}. Two different Equal
      // values leave an empty set rather than null, because the key is present.
      assertEquals(Set.of("a"), QueryTools.getFilterValues("id", query));

      final QueryType disjoint = query(QueryTools.createAndOperator(QueryTools.createEqualOperator("id", "a"),
            QueryTools.createEqualOperator("id", "b")));
      assertTrue(QueryTools.getFilterValues("id", disjoint).isEmpty());
   }

   @Test
   void incompleteOperatorsAreRejected() {
      final QueryType emptyIn = query(QueryTools.createAndOperator(QueryTools.createEqualOperator("id", "a"),
            QueryTools.createInOperator("state", Collections.<String> emptyList())));
      assertThrows(HypervisorException.class, () -> QueryTools.getFilterValues("state", emptyIn));

      final QueryType missingOperand = query(QueryTools.createAndOperator(QueryTools.createEqualOperator("id", "a"), null));
      assertThrows(HypervisorException.class, () -> QueryTools.getFilterValues("id", missingOperand));
      assertThrows(HypervisorException.class, () -> QueryTools.getFilterKeys(null));
   }
}
