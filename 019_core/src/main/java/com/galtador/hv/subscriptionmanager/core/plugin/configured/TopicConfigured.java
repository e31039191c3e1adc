/*
 * Collects entity subscriptions, grouped by entity type plus requested field names, and turns them
 * into a notification filter. Callers first feed ids through addEntityTypeIdEntityIdFieldname,
 * which merges them into the group for an equal type and field set. computeQuery then walks the
 * groups in first-insertion order and builds one entity query per group, or one per restriction
 * the parent class returns for that type. It hands the whole query list to WSNotificationTools
 * with the topic expression, and convertWhereClause builds each query's condition.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.configured;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.dto.TopicContentAbstract;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.TopicKeyTypeStatus;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.TopicValueEntityStatus;
import com.galtador.hv.ws.dialect.entity_content_v1.OperatorExprType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.dialect.entity_content_v1.WhereClauseType;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBElement;

public class TopicConfigured extends TopicContentAbstract
{
	private static final long serialVersionUID = 9146397903968885980L;
	
	// Entity
	private final Map<TopicKeyTypeStatus, TopicValueEntityStatus> listTopicEntityType_ = new LinkedHashMap<>();

	public Collection<TopicValueEntityStatus> getListTopicEntityType()
	{
		return listTopicEntityType_.values();
	}

	@Override
	public String toString()
	{
		return "TopicConfigured [listTopicEntityType_=" + listTopicEntityType_ + "]";
	}


	/**
	 * Example: adding (T, {a}, {f}) and then (T, {b}, {f}) leaves one group for T with ids {a, b},
	 * while (T, {c}, {g}) starts a second group because the field set differs.
	 */
	public void addEntityTypeIdEntityIdFieldname(String entityTypeId, Set<String> entityIds, Set<String> fieldnames)
	{
		TopicKeyTypeStatus topicKeyTypeStatus = new TopicKeyTypeStatus(entityTypeId, fieldnames);
		TopicValueEntityStatus topicEntityStatus = listTopicEntityType_.get(topicKeyTypeStatus);
		if (topicEntityStatus != null)
			topicEntityStatus.addEntityIds(entityIds);
		else
		{
			topicEntityStatus = new TopicValueEntityStatus(entityTypeId, entityIds, fieldnames);
			listTopicEntityType_.put(topicKeyTypeStatus, topicEntityStatus);
		}
	}




	@Override
	public FilterType computeQuery(String topicExpression, String fromExpression)
	{
		QueryList queryList = new QueryList();
		for (TopicValueEntityStatus topicEntityStatus : getListTopicEntityType())
		{
			String entityType = topicEntityStatus.getEntityTypeId();

			// Restrictions come from the parent class; null and empty are treated alike and give a
			// single unrestricted query for the group.
			Collection<EntityTypeRestriction> entityTypeRestrictions = getEntityTypeRestrictions(entityType);
			if (entityTypeRestrictions == null || entityTypeRestrictions.isEmpty())
			{
				QueryType query =
				QueryConfiguredTools.createQueryEntity(topicEntityStatus.getListFieldsNames(), fromExpression, convertWhereClause(null, entityType, topicEntityStatus.getListEntityIds()));

				queryList.getQuery().add(query);
			}
			else
				// One query per restriction
				for (EntityTypeRestriction restriction : entityTypeRestrictions)
				{
					// Every restricted query reuses the group's full id set and field list; only
					// the extra field conditions differ, so two restrictions yield two queries.
					Set<String> entityIds = topicEntityStatus.getListEntityIds();
					QueryType query =
					QueryConfiguredTools.createQueryEntity(topicEntityStatus.getListFieldsNames(), fromExpression, convertWhereClause(restriction, entityType, entityIds));
					queryList.getQuery().add(query);
				}
		}

		try
		{
			FilterType filter = WSNotificationTools.createFilterFromQueryList(queryList, topicExpression);
			return filter;
		}
		catch (HypervisorConversionException e)
		{
			// The conversion failure is a checked exception, so it is wrapped unchecked to keep
			// computeQuery free of a throws clause.
			throw new RuntimeException(e);
		}
	}

	public static WhereClauseType convertWhereClause(EntityTypeRestriction restriction, String entityType, final Set<String> entityIds)
	{
		// The base condition is id IN entityIds AND type = entityType, and each restricted field
		// wraps it in another AND. For example, fields f1 and f2 give ((id IN ids AND type = T)
		// AND f1 IN v1) AND f2 IN v2, in the map's iteration order.
		JAXBElement<? extends OperatorExprType> andOperator = QueryTools.createAndOperator(QueryTools.createInOperator("id", entityIds), QueryTools.createEqualOperator("type", entityType));

		if (restriction != null && restriction.getListValuePerFieldname() != null && !restriction.getListValuePerFieldname().isEmpty())
		{
			for (Map.Entry<String, Set<String>> entry : restriction.getListValuePerFieldname().entrySet())
			{
				String fieldname = entry.getKey();
				Set<String> values = entry.getValue();

				andOperator = QueryTools.createAndOperator(andOperator, QueryTools.createInOperator(fieldname, values));
			}
		}		
		WhereClauseType whereClause =  QueryTools.createWhereClause(andOperator);
		return whereClause;
	}



}
