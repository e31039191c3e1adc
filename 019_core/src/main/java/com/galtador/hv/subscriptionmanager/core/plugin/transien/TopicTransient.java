package com.galtador.hv.subscriptionmanager.core.plugin.transien;

import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.dto.TopicContentAbstract;
import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class is an internal representation of the Topic content for Transient Subscriptions
 */
public class TopicTransient extends TopicContentAbstract
{

    private static final long serialVersionUID = 4047794786740977245L;

    /**
     * Insertion-ordered and duplicate-free, so computed queries follow the order in which types
     * were added.
     */
    private final Set<String> listEntityTypes_ = new LinkedHashSet<>();

    /**
     * Constructor.
     */
    public TopicTransient()
    {
    }

    @Override
    public String toString()
    {
        return "TopicTransient [listEntityTypes_=" + listEntityTypes_ + "]";
    }

    // GETTERS

    /**
     * Add an entity type
     *
     * @param entityType (not null)
     */
    public void addEntityType(String entityType)
    {
        listEntityTypes_.add(entityType);
    }

    /**
     * Add a list of entity types
     *
     * @param listEntityTypes (not null)
     */
    public void addEntityTypes(Set<String> listEntityTypes)
    {
        listEntityTypes_.addAll(listEntityTypes);
    }

    /**
     * Getter for the full list of the entity types stored in the topic.
     *
     * @return Set of entity type (String)
     */
    public Set<String> getEntityTypes()
    {
        // Returns the internal set itself, so changes made by callers alter this topic.
        return listEntityTypes_;
    }

    @Override
    public FilterType computeQuery(String topicExpression, String fromExpression)
    {
        Set<String> listEntityTypes = getEntityTypes();
        QueryList queryList = new QueryList();

        // An empty type set gives an empty query list here. createQueryTransientTypes instead
        // emits one unrestricted query in that case.
        for (String entityType : listEntityTypes)
        {
            Collection<EntityTypeRestriction> entityTypeRestrictions = getEntityTypeRestrictions(entityType);
            // A type with n restrictions yields n queries. A type with none yields a single query
            // that filters on type alone.
            if (entityTypeRestrictions != null && !entityTypeRestrictions.isEmpty())
            {
                for (EntityTypeRestriction restriction : entityTypeRestrictions)
                {
                    queryList.getQuery().add(
                            QueryTransientTools.createQueryTransientEntityType(fromExpression, entityType, restriction));
                }
            } else
            {
                queryList.getQuery().add(
                        QueryTransientTools.createQueryTransientEntityType(fromExpression, entityType, null));
            }
        }

        try
        {
            return WSNotificationTools.createFilterFromQueryList(queryList, topicExpression);
        } catch (Exception e)
        {
            // Any failure is rethrown unchecked, since computeQuery declares no checked exception.
            throw new RuntimeException(e);
        }
    }

}
