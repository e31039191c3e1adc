/*
 * Holds an entity together with an int state and a set of group names, all serialized as one unit;
 * the state can change after construction while the entity cannot.
 */
package com.galtador.hv.data.manager.wrap;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class EntityWrapper<T extends AbstractEntityStatusesType> implements
		Serializable {
	private static final long serialVersionUID = -7886714087994829029L;

	public final static int NORMAL_STATE = 0;
	public final static int PARTIAL_STATE = 1;

	private T entity_;
	private int state_;
	/**
	 * Never null: constructors add nothing when given a null group or collection, leaving the set
	 * empty.
	 */
	private final Set<String> groups_ = new HashSet<String>();

	public EntityWrapper() {
	}

	public EntityWrapper(T entity, int state) {
		this.entity_ = entity;
		this.state_ = state;
	}

	public EntityWrapper(T entity, int state, String group) {
		this.entity_ = entity;
		this.state_ = state;
		if (group != null) {
			this.groups_.add(group);
		}
	}

	public EntityWrapper(T entity, int state, Collection<String> groups) {
		this.entity_ = entity;
		this.state_ = state;
		if (groups != null) {
			this.groups_.addAll(groups);
		}
	}

	public T getEntity() {
		return entity_;
	}

	public int getState() {
		return state_;
	}

	public void setState(int state) {
		state_ = state;
	}

	/**
	 * Returns the backing set itself, so callers' additions or removals change this wrapper's
	 * groups.
	 */
	public Set<String> getGroups() {
		return groups_;
	}
}
