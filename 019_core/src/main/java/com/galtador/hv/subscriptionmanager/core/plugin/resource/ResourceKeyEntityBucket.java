/*
 * Identifies a resource as one numbered bucket within an entity type. It is a value key with no
 * setters, and its equality and hash use both the type id and the bucket number.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.resource;

import com.galtador.hv.subscriptionmanager.core.dto.IResourceKey;

public class ResourceKeyEntityBucket implements IResourceKey 
{
	private static final long serialVersionUID = 7704078930449010691L;
	
	private String entityTypeId_;
	private int bucketId_;

	public ResourceKeyEntityBucket(String entityTypeId, int bucketId)
	{
		entityTypeId_ = entityTypeId;
		bucketId_ = bucketId;
	}

	public int getBucketId()
	{
		return bucketId_;
	}

	public String getEntityTypeId()
	{
		return entityTypeId_;
	}

	/**
	 * Standard 31-based hash over the bucket number, then the type id; a null type id hashes as 0,
	 * so such keys still work in hash collections.
	 */
	@Override
	public int hashCode()
	{
		final int prime = 31;
		int result = 1;
		result = prime * result + bucketId_;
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
		// Requires an exact class match, so a subclass instance never equals this key.
		if (getClass() != obj.getClass())
			return false;
		final ResourceKeyEntityBucket other = (ResourceKeyEntityBucket)obj;
		if (bucketId_ != other.bucketId_)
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
		// Prints under the label ResourceKeyBucketId, which is the text to search for in logs.
		return "ResourceKeyBucketId [entityTypeId_=" + entityTypeId_ + ", bucketId_=" + bucketId_ + "]";
	}
}
