/*
 * Collects configured-entity subscriptions and turns them into notification filters. The public
 * add methods check their input, resolve each entity type to its notification broker plugin, and
 * record the request in one nested map keyed by plugin, then criterion, then type, then statuses.
 * build() in the base class walks that map. It emits one FilterType per plugin and criterion, each
 * holding a query list, then clears the map. A type registered for all its entities takes
 * precedence over any id list recorded for the same type, criterion and statuses, whichever was
 * added first.
 */
package com.galtador.hv.sdk.connector.notification.tools;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;
import com.galtador.hv.sdk.connector.IConnectorTools;
import com.galtador.hv.sdk.connector.notification.tools.operator.And;
import com.galtador.hv.sdk.connector.notification.tools.operator.IOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.NullOperator;
import com.galtador.hv.sdk.connector.notification.tools.operator.StatusOperatorAbstract;
import com.galtador.hv.subscriptionmanager.core.plugin.IPluginNB;
import com.galtador.hv.subscriptionmanager.core.plugin.configured.ConfigurationConfigurable;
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
import java.util.Map.Entry;
import java.util.Set;

import javax.xml.bind.JAXBElement;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfiguredSubscriptionBuilder extends SubscriptionBuilderAbstract {

	private static final Logger LOGGER = LoggerFactory.getLogger( ConfiguredSubscriptionBuilder.class );

	/**
	 * Nesting is plugin id → criterion → entity type → consolidated statuses → entity ids. An
	 * empty id set means every entity of that type, while a non-empty set limits the query to
	 * those ids.
	 */
	private Map<String, Map<IOperator, Map<String, Map<Set<String>, Set<String>>>>> pluginToCriteriaToTypeToStatusesToIds_ = new HashMap<String, Map<IOperator, Map<String, Map<Set<String>, Set<String>>>>>();

	public ConfiguredSubscriptionBuilder(final IConnectorTools connectorTools_)
	{
		super(connectorTools_);
	}

	@Override
	public Logger getLogger()
	{
		return LOGGER;
	}

	/**
	 * The requested type is expanded to its concrete subtypes, and each subtype is recorded on its
	 * own. If no concrete subtype is found, nothing is recorded and no error is raised.
	 */
	public void addSubscribtionToTypeWithCriteria(final String entityType,
			final Set<String> statuses,
			final Set<IOperator> operators) throws HypervisorConversionException
	{
		checkType(entityType);
		checkOperators(operators);
		checkStatuses(statuses);

		// Get the concrete subtypes that implement the type
		final Set<String> concreteSubType = getConcreteSubType(entityType);

		// Subtypes can belong to different plugins, so the plugin is looked up for each one.
		for(final String type : concreteSubType)
		{
			// Find the plugin corresponding to the type
			final IPluginNB plugin = getPluginFromEntityType(type);

			// Reserve the plugin to search
			// Create the plugin in the tree if necessary
			final String pluginIdentifier = plugin.getPluginIdentifier();
			if(!pluginToCriteriaToTypeToStatusesToIds_.containsKey(pluginIdentifier))
			{
				pluginToCriteriaToTypeToStatusesToIds_.put(pluginIdentifier,
						new HashMap<IOperator, Map<String, Map<Set<String>, Set<String>>>>());
			}
			final Map<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToTypeToStatusesToIds = pluginToCriteriaToTypeToStatusesToIds_
					.get(pluginIdentifier);

			// The criteria can be null, in that case the filter will be done
			// directly on
			// a IN expression instead of the filter expression is null.
			if(!operators.isEmpty())
			{
				for(final IOperator operator : operators)
				{
					addSubscribtionToTypeWithCriteria(statuses, type, criteriaToTypeToStatusesToIds, operator);
				}
			}
			else
			{
				// With no criteria, the NullOperator key still gives the subscription a place in
				// the map, and getFilterType builds that filter without a criterion clause.
				addSubscribtionToTypeWithCriteria(statuses, type, criteriaToTypeToStatusesToIds, NullOperator.get());
			}
		}
	}

	/**
	 * Makes sure the criterion and type levels exist, then records a type-wide entry, shown by an
	 * empty id set, under the consolidated statuses.
	 */
	private void addSubscribtionToTypeWithCriteria(final Set<String> statuses, final String type,
			final Map<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToTypeToStatusesToIds,
			final IOperator operator)
	{
		if(!criteriaToTypeToStatusesToIds.containsKey(operator))
		{
			criteriaToTypeToStatusesToIds.put(operator, new HashMap<String, Map<Set<String>, Set<String>>>());
		}
		final Map<String, Map<Set<String>, Set<String>>> typeToStatusesToIds = criteriaToTypeToStatusesToIds
				.get(operator);

		if(!typeToStatusesToIds.containsKey(type))
		{
			typeToStatusesToIds.put(type, new HashMap<Set<String>, Set<String>>());
		}
		final Map<Set<String>, Set<String>> statusesToIds = typeToStatusesToIds.get(type);

		// The statuses named inside the criterion are added to the requested ones. The key
		// therefore matches what the id path computes for the same input.
		final Set<String> consolidatedStatuses = consolidateStatus(statuses, operator);
		if(statusesToIds.containsKey(consolidatedStatuses))
		{
			final Set<String> currentIds = statusesToIds.get(consolidatedStatuses);
			// Any previous filter add by id for the type will be cleaned.
			if(!currentIds.isEmpty())
			{
				// An empty id set already covers every entity, so clearing any ids widens an
				// earlier id-only subscription to the whole type.
				currentIds.clear();
			}
		}
		else
		{
			statusesToIds.put(consolidatedStatuses, new HashSet<String>());
		}
	}

	/**
	 * Ids missing from the system configuration are logged and skipped, and the rest are still
	 * recorded. Unlike the type path, no subtype expansion happens, because each entity already
	 * has a concrete class.
	 */
	public void addSubscribtionToIdsWithCriteria(final Set<String> ids, final Set<String> statuses,
			final Set<IOperator> operators) throws HypervisorConversionException
	{
		checkOperators(operators);
		checkStatuses(statuses);
		checkIds(ids);

		for(final String id : ids)
		{
			final AbstractConfiguredEntityType entity = getConnectorTools().getSystemConfiguration().getEntity(id);

			if(entity != null)
			{
				// The map key is the entity's public class name. An id subscription merges with a
				// type subscription only when this matches the name getConcreteSubType produced.
				final String currentType = ConfigurationConfigurable.getPublicClassName(entity.getClass());
				final IPluginNB plugin = getPluginFromEntityType(currentType);

				// Reserve the plugin to search
				// Create the plugin in the tree if necessary
				final String pluginIdentifier = plugin.getPluginIdentifier();
				if(!pluginToCriteriaToTypeToStatusesToIds_.containsKey(pluginIdentifier))
				{
					pluginToCriteriaToTypeToStatusesToIds_.put(pluginIdentifier,
							new HashMap<IOperator, Map<String, Map<Set<String>, Set<String>>>>());
				}
				final Map<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToTypeToStatusesToIds = pluginToCriteriaToTypeToStatusesToIds_
						.get(pluginIdentifier);

				// The criteria can be null, in that case the filter will be
				// done directly on
				// a IN expression instead of the filter expression is null.
				if(!operators.isEmpty())
				{
					for(final IOperator operator : operators)
					{
						addSubscribtionToIdsWithCriteria(statuses, id, currentType, criteriaToTypeToStatusesToIds,
								operator);
					}
				}
				else
				{
					addSubscribtionToIdsWithCriteria(statuses, id, currentType, criteriaToTypeToStatusesToIds,
							NullOperator.get());
				}
			}
			else
			{
				getLogger().error("Cannot find the entity [" + id + "] in the configuration.");
			}
		}
	}

	/**
	 * Adds one id under the consolidated statuses unless a type-wide entry is already there.
	 */
	private void addSubscribtionToIdsWithCriteria(final Set<String> statuses, final String id,
			final String currentType, final Map<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToType,
			final IOperator operator)
	{
		if(!criteriaToType.containsKey(operator))
		{
			criteriaToType.put(operator, new HashMap<String, Map<Set<String>, Set<String>>>());
		}
		final Map<String, Map<Set<String>, Set<String>>> typeToStatusesToIds = criteriaToType.get(operator);

		if(!typeToStatusesToIds.containsKey(currentType))
		{
			typeToStatusesToIds.put(currentType, new HashMap<Set<String>, Set<String>>());
		}
		final Map<Set<String>, Set<String>> statusesToIds = typeToStatusesToIds.get(currentType);

		final Set<String> consolidatedStatuses = consolidateStatus(statuses, operator);
		if(statusesToIds.containsKey(consolidatedStatuses))
		{
			final Set<String> currentIds = statusesToIds.get(consolidatedStatuses);
			// If no id filtering already exists, nothing is done,
			// the
			// subscription
			// already covers this id. The same notification will be pushed to
			// the
			// listener
			// several times in that case
			if(!currentIds.isEmpty())
			{
				// A non-empty set means the entry is still an id list, so the id joins it. A
				// duplicate id is absorbed by the set.
				currentIds.add(id);
			}
		}
		else
		{
			statusesToIds.put(consolidatedStatuses, new HashSet<String>());
			// A new entry starts as a one-id set. It must not stay empty, or it would read as a
			// type-wide subscription.
			statusesToIds.get(consolidatedStatuses).add(id);
		}
	}

	/**
	 * Works on a copy, so the caller's set is never changed. The result is a fresh set that serves
	 * as a map key.
	 */
	private Set<String> consolidateStatus(final Set<String> statuses, final IOperator operator)
	{
		final Set<String> consolidatedStatuses = new HashSet<String>(statuses);
		consolidatedStatuses.addAll(consolidateStatus(operator));

		return consolidatedStatuses;
	}

	/**
	 * Walks And trees recursively and keeps each StatusOperatorAbstract status name. Any other
	 * operator adds nothing. For example, And(x on "a", And(y on "b", z on "a")) yields {a, b}.
	 */
	private Set<String> consolidateStatus(final IOperator op)
	{
		final Set<String> consolidatedStatuses = new HashSet<String>();

		if(op instanceof And)
		{
			final And and = (And)op;

			consolidatedStatuses.addAll(consolidateStatus(and.getFirstOperand()));
			consolidatedStatuses.addAll(consolidateStatus(and.getSecondOperand()));
		}
		else if(op instanceof StatusOperatorAbstract)
		{
			final StatusOperatorAbstract statusOperatorAbstract = (StatusOperatorAbstract)op;
			consolidatedStatuses.add(statusOperatorAbstract.getStatusName());
		}

		return consolidatedStatuses;
	}

	public void addSubscribtionToType(final String entityType, final Set<String> statuses)
			throws HypervisorConversionException
	{
		// An empty criteria set falls through to the NullOperator branch.
		addSubscribtionToTypeWithCriteria(entityType, statuses, new HashSet<IOperator>());
	}

	public void addSubscribtionToIds(final Set<String> ids, final Set<String> statuses)
			throws HypervisorConversionException
	{
		// Same as the criteria variant with no criteria, so each id is stored under the
		// NullOperator key.
		addSubscribtionToIdsWithCriteria(ids, statuses, new HashSet<IOperator>());
	}

	@Override
	public List<FilterType> buildFilters()
	{
		// The map is only read here. Clearing is left to reset, which build calls afterwards.
		return buildSubscription();
	}

	@Override
	protected void reset()
	{
		// Drops all recorded subscriptions, so the next build starts empty.
		pluginToCriteriaToTypeToStatusesToIds_.clear();
	}

	private List<FilterType> buildSubscription()
	{
		final List<FilterType> toReturn = new ArrayList<FilterType>();

		for(final Entry<String, Map<IOperator, Map<String, Map<Set<String>, Set<String>>>>> pluginToCriteriaToTypeToStatusesToIdsEntry : pluginToCriteriaToTypeToStatusesToIds_
				.entrySet())
		{
			// Failures are handled per plugin. A plugin that cannot be resolved or converted is
			// logged and left out, and the filters for other plugins are still returned.
			try
			{
				toReturn.addAll(getFilterType(pluginToCriteriaToTypeToStatusesToIdsEntry.getKey(),
						pluginToCriteriaToTypeToStatusesToIdsEntry.getValue()));
			}
			catch(final HypervisorConversionException e)
			{
				getLogger().error("Error while creating subscription.", e);
			}
		}

		return toReturn;
	}

	/**
	 * Produces one FilterType per criterion key. Each carries the plugin's topic expression and a
	 * query list covering every type under that criterion.
	 */
	private List<FilterType> getFilterType(final String pluginId,
			final Map<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToTypeToStatusesToIds)
			throws HypervisorConversionException
	{
		final IPluginNB plugin = getPluginFromPluginId(pluginId);
		final List<FilterType> toReturn = new ArrayList<FilterType>();

		for(final Entry<IOperator, Map<String, Map<Set<String>, Set<String>>>> criteriaToTypeToStatusesToIdsEntry : criteriaToTypeToStatusesToIds
				.entrySet())
		{
			final IOperator operator = criteriaToTypeToStatusesToIdsEntry.getKey();
			final Map<String, Map<Set<String>, Set<String>>> typeToStatusesToIdsEntry = criteriaToTypeToStatusesToIdsEntry
					.getValue();

			if(operator instanceof NullOperator)
			{
				// Passing null rather than the operator makes createQuery skip the criterion
				// clause. createOperator accepts only Equals, In and And.
				final QueryList queryList = createQueryList(plugin, null, typeToStatusesToIdsEntry);
				final FilterType filterType = WSNotificationTools.createFilterFromQueryList(queryList,
						plugin.getTopicExpression());
				toReturn.add(filterType);
			}
			else
			{
				final QueryList queryList = createQueryList(plugin, operator, typeToStatusesToIdsEntry);
				final FilterType filterType = WSNotificationTools.createFilterFromQueryList(queryList,
						plugin.getTopicExpression());
				toReturn.add(filterType);
			}
		}

		return toReturn;
	}

	/**
	 * Id-filtered entries get one query each. Type-wide entries are grouped so that types with an
	 * identical status set share a single query. For example, T1 and T2 both type-wide on {s},
	 * plus T3 on {s} with ids {x, y}, give two queries: type IN {T1, T2}, and type = T3 AND id IN
	 * {x, y}.
	 */
	private QueryList createQueryList(final IPluginNB plugin, final IOperator criteria,
			final Map<String, Map<Set<String>, Set<String>>> typeToStatusesToIds)
			throws HypervisorConversionException
	{
		final Set<QueryType> queries = new HashSet<QueryType>();
		// All type without filter on ids. It needs to be recalculate, It can
		// change between statuses
		final Map<Set<String>, Set<String>> statusesToTypeWithoutIdsFilter = new HashMap<Set<String>, Set<String>>();

		// O(N2*M)
		for(final Entry<String, Map<Set<String>, Set<String>>> typeToStatusesToIdsEntry : typeToStatusesToIds
				.entrySet())
		{
			final String type = typeToStatusesToIdsEntry.getKey();
			final Map<Set<String>, Set<String>> statusesToIds = typeToStatusesToIdsEntry.getValue();

			// O(N*M)
			for(final Entry<Set<String>, Set<String>> statusesToIdsEntry : statusesToIds.entrySet())
			{
				final Set<String> statuses = statusesToIdsEntry.getKey();
				final Set<String> ids = statusesToIdsEntry.getValue();

				// An empty id list will result in no id clause
				// type is *without* sub type
				if(ids.isEmpty())
				{
					// Grouping key is the exact status set, so {a} and {a, b} become separate
					// queries even for the same type.
					if(!statusesToTypeWithoutIdsFilter.containsKey(statuses))
					{
						statusesToTypeWithoutIdsFilter.put(statuses, new HashSet<String>());
					}
					statusesToTypeWithoutIdsFilter.get(statuses).add(type);
				}
				else
				{
					// Each id list stays tied to its own type through the equality test on type.
					final QueryType query = createQuery(plugin, criteria, type, statuses, ids);
					queries.add(query);
				}
			}
		}

		// O(M)
		// Create queries for type *without* sub type
		for(final Entry<Set<String>, Set<String>> statusesToTypeWithoutIdsFilterEntry : statusesToTypeWithoutIdsFilter
				.entrySet())
		{
			final Set<String> statuses = statusesToTypeWithoutIdsFilterEntry.getKey();
			final Set<String> types = statusesToTypeWithoutIdsFilterEntry.getValue();

			// One query per distinct status set selects those statuses for every grouped type.
			final QueryType query = createQuery(plugin, criteria, statuses, types);
			queries.add(query);
		}

		final QueryList queryList = QueryTools.createQueryList(queries);

		return queryList;
	}

	private QueryType createQuery(final IPluginNB plugin, final IOperator criteria, final Set<String> statuses,
			final Set<String> types) throws HypervisorConversionException
	{
		// The type test comes first, and a criterion is then AND-ed onto it.
		JAXBElement<? extends OperatorExprType> ops = QueryTools.createInOperator("type", types);

		if(criteria != null)
		{
			// ReCreate the criteria during each query to avoid sharing JaxB
			// Elements
			final JAXBElement<? extends OperatorExprType> op2 = createOperator(criteria);
			ops = QueryTools.createAndOperator(ops, op2);
		}

		// The select clause lists the consolidated statuses, including those the criterion refers
		// to.
		final SelectClauseType selectClause = QueryTools.createSelectClause(statuses);
		final FromClauseType fromClause = QueryTools.createFromClause(plugin.getFromExpression());
		final WhereClauseType whereClause = QueryTools.createWhereClause(ops);

		final QueryType query = QueryTools.createQuery(selectClause, fromClause, whereClause);

		return query;
	}

	/**
	 * Builds type = T AND id IN ids, plus the criterion when one is given. The select and from
	 * clauses are the same as in the type-wide query.
	 */
	private QueryType createQuery(final IPluginNB plugin, final IOperator criteria, final String type,
			final Set<String> statuses, final Set<String> ids) throws HypervisorConversionException
	{
		JAXBElement<? extends OperatorExprType> typeOps = QueryTools.createEqualOperator("type", type);
		final JAXBElement<? extends OperatorExprType> idsOps = QueryTools.createInOperator("id", ids);
		JAXBElement<? extends OperatorExprType> ops = QueryTools.createAndOperator(typeOps, idsOps);
		if(criteria != null)
		{
			// ReCreate the criteria during each query to avoid sharing JaxB
			// Elements
			final JAXBElement<? extends OperatorExprType> op2 = createOperator(criteria);
			ops = QueryTools.createAndOperator(ops, op2);
		}

		final SelectClauseType selectClause = QueryTools.createSelectClause(statuses);
		final FromClauseType fromClause = QueryTools.createFromClause(plugin.getFromExpression());
		final WhereClauseType whereClause = QueryTools.createWhereClause(ops);

		final QueryType query = QueryTools.createQuery(selectClause, fromClause, whereClause);

		return query;
	}

}
