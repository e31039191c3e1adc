/*
 * Identifies a single entity by its type id and entity id, for use as a value key. Two keys are
 * equal when both fields match, and two nulls count as a match.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.resource;

import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;

public class ResourceKeyEntityId implements IResourceKey 
{
	private static final long serialVersionUID = 7704078930449010691L;

	private String entityTypeId_;
	private String entityId_;

	/**
	 * The second argument is stored as the entity id.
	 */
	public ResourceKeyEntityId(String entityTypeId, String eqptId)
	{
		entityTypeId_ = entityTypeId;
		entityId_ = eqptId;
	}

	public String getEntityId()
	{
		return entityId_;
	}

	/**
	 * Both setters change fields used by hashCode and equals, so call them only before the key is
	 * placed in a hash-based set or map; afterwards the entry would no longer be found.
	 */
	public void setEntityId(String entityId)
	{
		this.entityId_ = entityId;
	}

	public String getEntityTypeId()
	{
		return entityTypeId_;
	}

	public void setEntityTypeId(String entityTypeId)
	{
		this.entityTypeId_ = entityTypeId;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + (entityId_ == null ? 0 : entityId_.hashCode());
		result = prime * result + (entityTypeId_ == null ? 0 : entityTypeId_.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so subclasses never compare equal.
		if (getClass() != obj.getClass())
			return false;
		ResourceKeyEntityId other = (ResourceKeyEntityId)obj;
		if (entityId_ == null)
		{
			if (other.entityId_ != null)
				return false;
		}
		else if (!entityId_.equals(other.entityId_))
			return false;
		if (entityTypeId_ == null)
		{
			if (other.entityTypeId_ != null)
				return false;
		}
		else if (!entityTypeId_.equals(other.entityTypeId_))
			return false;
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return "ResourceKeyEntityId [entityTypeId_=" + entityTypeId_ + ", entityId_=" + entityId_ + "]";
	}

}
