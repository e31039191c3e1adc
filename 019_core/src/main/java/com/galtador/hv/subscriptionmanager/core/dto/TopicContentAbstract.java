/*
 * Groups entity-type restrictions into one list per entity type, keeping types in the order they
 * were first added.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.subscriptionmanager.core.plugin.topic.EntityTypeRestriction;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * <p>
 * Base topic content holding the restrictions grouped per entity type.
 * </p>
 *
 */
public abstract class TopicContentAbstract implements ITopicContent
{
	private static final long serialVersionUID = -4492929290707930972L;
	
	private final Map<String, ArrayList<EntityTypeRestriction>> restrictionPerEntityType_ = new LinkedHashMap<String, ArrayList<EntityTypeRestriction>>();

	public Collection<EntityTypeRestriction> getEntityTypeRestrictions(final String aEntityType)
	{
		// Returns the internal list itself, so changes made through it alter this content; a type
		// never added gives null, not an empty collection.
		return restrictionPerEntityType_.get(aEntityType);
	}

	public void addEntityTypeRestriction(final String aEntityType, final EntityTypeRestriction aET_Restriction)
	{
		// Creates the list on the first restriction for a type, so a key exists only once it has
		// at least one entry; repeated restrictions are all kept.
		if (!restrictionPerEntityType_.containsKey(aEntityType))
		{
			restrictionPerEntityType_.put(aEntityType, new ArrayList<EntityTypeRestriction>());
		}
		restrictionPerEntityType_.get(aEntityType).add(aET_Restriction);
	}
	
	
}
