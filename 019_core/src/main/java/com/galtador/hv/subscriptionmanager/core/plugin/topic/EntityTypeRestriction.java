/*
 * Holds, per field name, the set of values an entity must have in that field; convertWhereClause
 * in TopicConfigured turns each entry into a field IN values condition ANDed onto the query.
 */
package com.galtador.hv.subscriptionmanager.core.plugin.topic;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class EntityTypeRestriction implements Serializable
{
	private static final long serialVersionUID = 6891470499355153420L;

	private Map<String, Set<String>> listValuePerFieldname_ = new HashMap<>();

	public Map<String, Set<String>> getListValuePerFieldname()
	{
		return listValuePerFieldname_;
	}

	public void setListValuePerFieldname(Map<String, Set<String>> listValuePerFieldname)
	{
		this.listValuePerFieldname_ = listValuePerFieldname;
	}

	@Override
	public String toString()
	{
		return "EntityTypeRestriction [listValuePerFieldname_=" + listValuePerFieldname_ + "]";
	}
}
