/*
 * Accumulates the entity ids to watch for one entity type and field list. Both sets are copied
 * into insertion-ordered sets at construction, so later changes to the caller's sets have no
 * effect and duplicate ids collapse. addEntityIds grows the id set as more subscriptions arrive.
 * The getters hand back the live sets, which TopicConfigured passes straight into query building.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.topic;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class TopicValueEntityStatus implements Serializable
{
	private static final long serialVersionUID = -4011730728464790578L;

	private final String entityTypeId_;
	private final Set<String> listEntityIds_ = new LinkedHashSet<>();
	private final Set<String> listFieldsNames_ = new LinkedHashSet<>();

	public Set<String> getListEntityIds()
	{
		return listEntityIds_;
	}

	public Set<String> getListFieldsNames()
	{
		return listFieldsNames_;
	}

	public void addEntityIds(Set<String> listEntityIds)
	{
		listEntityIds_.addAll(listEntityIds);
	}

	/**
	 * Null sets make addAll throw a NullPointerException; empty sets are accepted and give an
	 * empty id or field list.
	 */
	public TopicValueEntityStatus(String entityTypeId, Set<String> listEntityIds, Set<String> listFieldsNames)
	{
		this.entityTypeId_ = entityTypeId;
		this.listEntityIds_.addAll(listEntityIds);
		this.listFieldsNames_.addAll(listFieldsNames);
	}

	@Override
	public String toString()
	{
		// Ids are capped at 50 entries in the text so that large subscriptions keep log lines
		// short; field names print in full.
		return "TopicValueEntityStatus [entityTypeId_=" + entityTypeId_ + ", listEntityIds_=" + toStringCollection(listEntityIds_, 50) + ", listFieldsNames_=" + listFieldsNames_ + "]";
	}

	// Prints at most sizeLimit entries, then a summary of how many were left out
	public static <E> String toStringCollection(Collection<E> listEntries, int sizeLimit)
	{
		Iterator<E> i = listEntries.iterator();
		StringBuilder sb = new StringBuilder();
		sb.append("[");
		if (!i.hasNext())
			sb.append("]");
		else
		{
			// Example with five entries a to e and a limit of 2: after a and b the counter reaches
			// 2, the loop breaks, and the result is "[a, b,  (+ 3/5 ... ) ]". With exactly two
			// entries, the last-element check returns "[a, b]" first.
			int counter = 0;
			for (;;)
			{
				E e = i.next();
				sb.append(e);
				if (!i.hasNext())
				{
					sb.append("]");
					return sb.toString();
				}
				sb.append(", ");

				counter++;
				if (counter >= sizeLimit)
				{
					break;
				}
			}
			int totalSize = listEntries.size();
			int remainingSize = totalSize - sizeLimit;
			sb.append(" (+ " + remainingSize + "/" + totalSize + " ... ) ]");
		}
		return sb.toString();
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
		result = prime * result + (entityTypeId_ == null ? 0 : entityTypeId_.hashCode());
		// The hash includes the mutable id set, so it changes whenever addEntityIds adds a new id.
		result = prime * result + (listEntityIds_ == null ? 0 : listEntityIds_.hashCode());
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
		TopicValueEntityStatus other = (TopicValueEntityStatus)obj;
		if (entityTypeId_ == null)
		{
			if (other.entityTypeId_ != null)
				return false;
		}
		else if (!entityTypeId_.equals(other.entityTypeId_))
			return false;
		if (listEntityIds_ == null)
		{
			if (other.listEntityIds_ != null)
				return false;
		}
		else if (!listEntityIds_.equals(other.listEntityIds_))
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
