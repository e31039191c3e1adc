/*
 * Serves as the grouping key in TopicConfigured: an entity type together with the set of requested
 * field names, compared by value on both.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.topic;

import java.io.Serializable;
import java.util.Set;

public class TopicKeyTypeStatus implements Serializable
{
	private static final long serialVersionUID = 7839873245194377048L;

	private final String entityType_;
	/**
	 * Stores the caller's set as given rather than a copy, so changing that set after the key is
	 * in a map changes its hash and equality.
	 */
	private final Set<String> listFieldsNames_;

	public TopicKeyTypeStatus(String entityType, Set<String> listFieldsNames)
	{
		this.entityType_ = entityType;
		this.listFieldsNames_ = listFieldsNames;
	}

	@Override
	public String toString()
	{
		return "TopicKeyTypeStatus [entityType_=" + entityType_ + ", listFieldsNames_=" + listFieldsNames_ + "]";
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + (entityType_ == null ? 0 : entityType_.hashCode());
		// Set hashing and equality ignore element order, so {a, b} and {b, a} give the same key.
		result = prime * result + (listFieldsNames_ == null ? 0 : listFieldsNames_.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		TopicKeyTypeStatus other = (TopicKeyTypeStatus)obj;
		if (entityType_ == null)
		{
			if (other.entityType_ != null)
				return false;
		}
		else if (!entityType_.equals(other.entityType_))
			return false;
		if (listFieldsNames_ == null)
		{
			if (other.listFieldsNames_ != null)
				return false;
		}
		else if (!listFieldsNames_.equals(other.listFieldsNames_))
			return false;
		return true;
	}

}
