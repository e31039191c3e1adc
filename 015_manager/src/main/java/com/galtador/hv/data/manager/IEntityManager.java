/*
 * Defines a per-type entity store. Writes return a MergeResult pairing the previous and merged
 * entity, reads return sets or notification lists, and clean-ups remove entries by group and group
 * state.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;

import java.util.Set;

public interface IEntityManager<T extends AbstractEntityStatusesType> {

	MergeResult<T> insert(T entity, String group) throws EntityManipulationException;

	MergeResult<T> update(T entity) throws EntityManipulationException;

	MergeResult<T> delete(T entity) throws EntityManipulationException;

	NotificationList selectAsNotificationList(QueryList queries);

	Set<T> select(QueryList queries);

	IDataHelper getDataHelper();

	NotificationList cleanUpEntities(QueryList queryList, String group, long timestamp, GroupState state);

	/**
	 * In EntityManager this behaves like update, except that a merge on a normal entry that
	 * changes nothing returns a null merged entity.
	 */
	MergeResult<T> updateRaw(T entity) throws EntityManipulationException;

	T getEntity(String entityId);

	boolean isDistributed();

	void clean();

}
