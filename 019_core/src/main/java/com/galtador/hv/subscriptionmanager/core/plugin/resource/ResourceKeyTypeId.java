/*
 * Identifies all resources of one entity type as an immutable value key. Unlike the bucket and
 * entity-id keys, it carries no further qualifier, so its equality and hash depend only on the
 * type id.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.resource;

import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;

public class ResourceKeyTypeId implements IResourceKey
{
	private static final long serialVersionUID = 602462307713469220L;

	private final String entityTypeId_;

	public ResourceKeyTypeId(String entityTypeId)
	{
		this.entityTypeId_ = entityTypeId;
	}

	@Override
	public String toString()
	{
		return "ResourceKeyTypeId [entityTypeId_=" + entityTypeId_ + "]";
	}

	public String getEntityTypeId()
	{
		return entityTypeId_;
	}

	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		// A null type id hashes as 0 and equals only another key whose type id is also null.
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
		if (getClass() != obj.getClass())
			return false;
		ResourceKeyTypeId other = (ResourceKeyTypeId)obj;
		if (entityTypeId_ == null)
		{
			if (other.entityTypeId_ != null)
				return false;
		}
		else if (!entityTypeId_.equals(other.entityTypeId_))
			return false;
		return true;
	}
}
