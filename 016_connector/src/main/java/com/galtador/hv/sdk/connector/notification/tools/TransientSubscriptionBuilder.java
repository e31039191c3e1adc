/*
 * Collects subscription criteria and turns them into notification filters, grouped by plugin. Each
 * add call expands an entity type into its concrete subtypes, finds the plugin of each subtype and
 * files the subtype under every given operator, or under the shared NullOperator when none is
 * given. buildFilters walks that plugin to operator to types map and returns one filter per
 * plugin. Each filter holds one query per operator: a "type" IN test over that operator's types,
 * ANDed with the operator's own expression unless it is the NullOperator. reset clears the map so
 * the builder can be filled again.
 */
package com.galtador.hv.sdk.connector.notification.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data_v1.alarm.AbstractAlarmType;
import com.galtador.hv.sdk.connector.IConnectorTools;
import com.galtador.hv.sdk.connector.notification.tools.operator.IOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.NullOperator;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.ws.dialect.entity_content_v1.FromClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.dialect.entity_content_v1.SelectClauseType;
import com.galtador.hv.ws.dialect.entity_content_v1.WhereClauseType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TransientSubscriptionBuilder extends SubscriptionBuilderAbstract {

   private static final Logger LOGGER = LoggerFactory.getLogger(TransientSubscriptionBuilder.class);
   
   /**
    * Outer key is the plugin identifier and inner key the operator; the sets hold concrete type
    * names. Operators are hash keys, so two equal operators share one set of types.
    */
   private Map<String, Map<IOperator, Set<String>>> pluginToCriteriaToType_ = new HashMap<String, Map<IOperator,Set<String>>>();

   public TransientSubscriptionBuilder(IConnectorTools connectorTools) {
      super(connectorTools);
   }

   /** 
    * {@inheritDoc} 
    */
   @Override
   public Logger getLogger() {
      return LOGGER;
   }
   
   /**
    * Add subscription criteria for notifications generated on the given abstract entity type.
    * 
    * @param entityType The canonical name of the entity type the subscriber is interested in 
    */
   public void addSubscriptionToTypeWithCriteria(String entityType, Set<IOperator> operators) throws HypervisorConversionException {

      checkType(entityType);
      checkOperators(operators);
      // One abstract type can expand to subtypes owned by different plugins, so a single call may
      // add entries under several plugin identifiers.
      Set<String> concreteSubTypes = getConcreteSubType(entityType);
      for (String concreteType : concreteSubTypes) {

         IPluginNB plugin = getPluginFromEntityType(concreteType);
         String pluginIdentifier = plugin.getPluginIdentifier();

         if (!pluginToCriteriaToType_.containsKey(pluginIdentifier)) {
            pluginToCriteriaToType_.put(pluginIdentifier, new HashMap<IOperator, Set<String>>());
         }

         Map<IOperator, Set<String>> criteriaToTypes = pluginToCriteriaToType_.get(pluginIdentifier);
         // An empty operator set means no extra criteria, so the types go under the NullOperator
         // key and still yield a plain type query. Example: concrete types A and B from plugin P
         // with no operators give P → {NullOperator → {A, B}}.
         if (!operators.isEmpty()) {
            for (IOperator operator : operators) {
               if (!criteriaToTypes.containsKey(operator)) {
                  criteriaToTypes.put(operator, new HashSet<String>());
               }
               criteriaToTypes.get(operator).add(concreteType);
            }
         }
         else {
            if (!criteriaToTypes.containsKey(NullOperator.get())) {
               criteriaToTypes.put(NullOperator.get(), new HashSet<String>());
            }
            criteriaToTypes.get(NullOperator.get()).add(concreteType);
         }
      }
   }

   /**
    * Add subscription criteria for notifications generated on the given abstract entity type.
    *
    * @param entityType The canonical name of the entity type the subscriber is interested in
    */
   public void addSubscriptionToType(String entityType) throws HypervisorConversionException {
      // The empty set sends every concrete subtype down the NullOperator branch.
      addSubscriptionToTypeWithCriteria(entityType, new HashSet<IOperator>());
   }

   /**
    * Add subscription criteria for notifications generated on the alarms entity type
    */
   public void addSubscriptionToAllAlarmTypes() throws HypervisorConversionException {
      addSubscriptionToType(AbstractAlarmType.class.getName());
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public List<FilterType> buildFilters() {
      return buildSubscription();
   }

   /**
    * {@inheritDoc}
    */
   @Override
   protected void reset() {
      pluginToCriteriaToType_.clear();
   }

   /**
    * The actual subscription construction
    */
   private List<FilterType> buildSubscription() {
      List<FilterType> toReturn = new ArrayList<FilterType>();
      // A plugin whose filter cannot be built is logged and skipped, so the other plugins still
      // get filters and the result may hold fewer entries than the map.
      for (Map.Entry<String, Map<IOperator, Set<String>>> pluginToCriteriaToTypeEntry : pluginToCriteriaToType_.entrySet()) {
         try {
            toReturn.addAll(getFilterType(pluginToCriteriaToTypeEntry.getKey(), pluginToCriteriaToTypeEntry.getValue()));
         } 
         catch (HypervisorConversionException e) {
            getLogger().error("Error while creating subscription.", e);
         }
      }
      return toReturn;
   }

   private List<FilterType> getFilterType(String pluginId, Map<IOperator, Set<String>> criteriaToType) throws HypervisorConversionException {

      IPluginNB plugin = getPluginFromPluginId(pluginId);

      List<FilterType> toReturn = new ArrayList<>();
      QueryList queryList = new QueryList();
      for (Map.Entry<IOperator, Set<String>> criteriaToTypeEntry : criteriaToType.entrySet()) {
         IOperator operator = criteriaToTypeEntry.getKey();
         Set<String> types = criteriaToTypeEntry.getValue();
         // The NullOperator is passed on as null so createQuery adds no AND clause.
         if (operator instanceof NullOperator) {
            queryList.getQuery().add(createQuery(plugin, null,  types));
         } 
         else {
            queryList.getQuery().add(createQuery(plugin, operator, types));
         }
      }
      // All queries of one plugin go into a single filter under that plugin's topic expression, so
      // this list always has exactly one element.
      FilterType filterType = WSNotificationTools.createFilterFromQueryList(queryList, plugin.getTopicExpression());
      toReturn.add(filterType);
      return toReturn;
   }

   private QueryType createQuery(IPluginNB plugin,IOperator operator, Set<String> types) throws HypervisorConversionException{
      // The base condition limits "type" to the given concrete types. Example: types {A, B} with a
      // status operator give type IN {A, B} AND the operator's expression.
      JAXBElement<? extends OperatorExprType> ops = QueryTools.createInOperator("type", types);
      if (operator != null) {
         JAXBElement<? extends OperatorExprType> op2 = createOperator(operator);
         ops = QueryTools.createAndOperator(ops, op2);
      }
      // Every query selects everything from the plugin's own from expression; only the where
      // clause differs between queries.
      SelectClauseType selectClause = QueryTools.createSelectWildCardClause();
      FromClauseType fromClause = QueryTools.createFromClause(plugin.getFromExpression());
      WhereClauseType whereClause = QueryTools.createWhereClause(ops);
      return QueryTools.createQuery(selectClause, fromClause, whereClause);
   }
}
