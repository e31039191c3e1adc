/*
 * Keeps the entities of one type in a named cache, each wrapped with a state (normal or partial)
 * and a set of groups, and merges each incoming insert, update or delete with what is already
 * stored. Insert, update, updateRaw and delete each lock the entry by identifier, do their work,
 * then unlock and stop monitoring in a finally block. A second map, the delete log, records the
 * lowest status timestamp of each deleted entity, so that later writes carrying only older
 * statuses are ignored. Selects and group clean-ups go to a query executor and a CleanUpManager
 * that work on the same cache.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.cachelayer.factory.MapFactory;
import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.wrap.EntityWrapper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EntityManager<T extends AbstractEntityStatusesType> implements IEntityManager<T> {

	private static final String INSERT_METHOD_NAME = "insert";
	private static final String UPDATE_METHOD_NAME = "update";
	private static final String UPDATE_RAW_METHOD_NAME = "updateRaw";
	private static final String DELETE_METHOD_NAME = "delete";
	private static final Logger LOGGER = LoggerFactory.getLogger(EntityManager.class);
	/**
	 * Main store, keyed by entity identifier. It is also handed to CleanUpManager, so clean-ups
	 * and writes act on the same entries.
	 */
	private final IMapFacade<String, EntityWrapper<T>> cache_;
	private final IDataHelper dataHelper_;
	private final IQueryExecutor queryExecutor_;
	private final String cacheName_;
	private final ExecutionMode executionMode_;

	private final IMonitoring monitoring_;
	/**
	 * Maps an identifier to the lowest status timestamp of the entity as it was deleted. It lives
	 * in its own map named from cacheName, so a cache "orders" uses "orders-delete-log".
	 */
	private final IMapFacade<String, Long> deleteLog_;

	private final CleanUpMode cleanUpMode_;

	private final MergeManager<T> mergeManager_;

	private final CleanUpManager<T> cleanUpManager_;

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper) {
		this(cacheName, cacheFactory, dataHelper, null, ExecutionMode.STANDARD, null);
	}

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper, final Collection<T> entities) {
		this(cacheName, cacheFactory, dataHelper, entities, ExecutionMode.STANDARD, null);
	}

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper, final Collection<T> entities, final ExecutionMode mode) {
		this(cacheName, cacheFactory, dataHelper, entities, mode, null);
	}

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper, final ExecutionMode mode) {
		this(cacheName, cacheFactory, dataHelper, null, mode, null);
	}

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper, final Collection<T> entities, final ExecutionMode mode,
			final IMonitoring monitoring) {
		// The default clean-up mode is SUBSCRIPTION_FAILURE, under which cleanUpEntities ignores
		// GROUP_REVALID.
		this(cacheName, cacheFactory, dataHelper, entities, mode, CleanUpMode.SUBSCRIPTION_FAILURE, monitoring);
	}

	public EntityManager(final String cacheName, final MapFactory cacheFactory, final IDataHelper dataHelper, final Collection<T> entities, final ExecutionMode mode,
			final CleanUpMode invalidationMode, final IMonitoring monitoring) {
		super();

		cacheName_ = cacheName;
		dataHelper_ = dataHelper;
		cache_ = cacheFactory.getMapFacade(cacheName);
		deleteLog_ = cacheFactory.getMapFacade(EntityManagerTools.getDeleteLogCacheName(cacheName));
		executionMode_ = mode;
		cleanUpMode_ = invalidationMode;
		monitoring_ = monitoring;
		// The helpers and both maps must be set before the initial inserts below, because insert
		// uses all of them.
		mergeManager_ = new MergeManager<T>(dataHelper, mode, cacheName);
		cleanUpManager_ = new CleanUpManager<T>(dataHelper_, invalidationMode, cache_, cacheName);
		queryExecutor_ = new InternalQueryExecutor(dataHelper_);

		// Initial entities are inserted with a null group. A failure on one entity is logged and
		// the loop moves on to the next.
		if (entities != null) {
			LOGGER.info("{} - [{}] entity has been defined for the cache initialization", cacheName, entities.size());
			for (final T entity : entities) {
				try {
					this.insert(entity, null);
				} catch (final EntityManipulationException e) {
					LOGGER.info("{} - Entity [{}] will not be initalized with default statuses", cacheName, entity.getId(), e);
				}
			}
		} else {
			LOGGER.debug("{} - No entity has been defined for the cache initialization", cacheName);
		}
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.galtador.hv.data.manager.IEntityManager#getDataHelper()
	 */
	@Override
	public IDataHelper getDataHelper() {
		return dataHelper_;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.galtador.hv.data.manager.IEntityManager#insert(T, String)
	 */
	@Override
	public MergeResult<T> insert(final T entity, final String group) throws EntityManipulationException {
		// The identifier is checked before monitoring starts, so a null entity or id throws with
		// no monitoring session open.
		final String identifier = getEntityIdentifier(entity, INSERT_METHOD_NAME);
		final String monitoringId = startMonitoring(INSERT_METHOD_NAME);

		LOGGER.trace("{} - INSERT - try to insert entity [{}]", cacheName_, identifier);

		// The lock is held across the delete-log check, putIfAbsent and merge, so no other locked
		// writer on the same id can interleave.
		cache_.lockEntry(identifier);
		// This default (no previous, incoming entity) is what a fresh insert returns. It is also
		// what an ignored deleted entity returns outside UP_TO_DATE mode.
		MergeResult<T> toReturn = new MergeResult<T>(null, entity);
		try {
			if (!isDeleted(entity)) {
				// entity is not deleted: drop it from the delete log
				deleteLog_.removeNoReturn(entity.getId());

				// putIfAbsent returns the wrapper already stored, or null when this call stored
				// the new one.
				final EntityWrapper<T> previousWrappedEntity = cache_.putIfAbsent(identifier, new EntityWrapper<T>(entity, EntityWrapper.NORMAL_STATE, group));
				if (previousWrappedEntity == null) {
					LOGGER.debug("{} - INSERT - entity [{}] has been successfully inserted", cacheName_, identifier);
				} else {
					LOGGER.debug("{} - INSERT - entity [{}] is already known", cacheName_, identifier);

					if (mergeManager_.isEqual(entity, previousWrappedEntity.getEntity())) {
						LOGGER.debug("{} - INSERT - entity [{}] is already known with the same content", cacheName_, identifier);

						// A partial entry with equal content is promoted to normal and tagged with
						// the group. It is then written back with put so that the map holds the
						// changed wrapper.
						if (previousWrappedEntity.getState() != EntityWrapper.NORMAL_STATE) {
							previousWrappedEntity.setState(EntityWrapper.NORMAL_STATE);
							previousWrappedEntity.getGroups().add(group);

							cache_.put(entity.getId(), previousWrappedEntity);
						}

						toReturn = new MergeResult<T>(previousWrappedEntity.getEntity(), entity);

					} else {
						// Differing content is merged with fromInsert true, so the result is
						// stored as normal and the group is added.
						toReturn = unsafeUpdate(entity, previousWrappedEntity, false, true, group);
					}
				}
			} else {
				// In UP_TO_DATE mode the caller gets (null, null). Other modes return (null,
				// entity) even though nothing was stored.
				switch (executionMode_) {
				case UP_TO_DATE:
					toReturn = new MergeResult<T>(null, null);
					break;
				default:
					break;
				}
				LOGGER.warn("{} - INSERT - insert of an already deleted entity {} is ignored", cacheName_, entity.getId());
			}
		} finally {
			cache_.unlockEntry(identifier);

			if (monitoring_ != null) {
				monitoring_.stop(cacheName_, INSERT_METHOD_NAME, monitoringId);
			}
		}

		return toReturn;
	}

	private boolean isDeleted(final T entity) {
		boolean deleted = false;
		final Long deletionTimestamp = deleteLog_.get(entity.getId());
		// Only a strictly older lowest timestamp counts as deleted. With a log value of 100,
		// statuses at 90 and 120 give 90 < 100, so the entity is deleted. Statuses at 100 and 120
		// give 100, so it is not.
		if (deletionTimestamp != null && extractLowerTimestamp(entity) < deletionTimestamp) {
			deleted = true;
		}
		return deleted;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.galtador.hv.data.manager.IEntityManager#update(T)
	 */
	@Override
	public MergeResult<T> update(final T entity) throws EntityManipulationException {
		final String identifier = getEntityIdentifier(entity, UPDATE_METHOD_NAME);
		final String monitoringId = startMonitoring(UPDATE_METHOD_NAME);

		LOGGER.trace("{} - UPDATE - try to update entity [{}]", cacheName_, entity.getId());

		cache_.lockEntry(identifier);
		try {
			// allowFiltering is false, so an unchanged merge still returns the merged entity.
			return unsafeUpdate(entity, false);
		} finally {
			cache_.unlockEntry(identifier);

			if (monitoring_ != null) {
				monitoring_.stop(cacheName_, UPDATE_METHOD_NAME, monitoringId);
			}
		}
	}

	/**
	 * Not thread safe. Update the given entity in the cache.
	 * 
	 * @param entity
	 *            the entity to update
	 * @return merge result
	 * @throws EntityManipulationException
	 *             exception is thrown if an unxpected error happened
	 */
	private MergeResult<T> unsafeUpdate(final T entity, final boolean allowFiltering) throws EntityManipulationException {
		// The update path is never an insert and carries no group.
		return unsafeUpdate(entity, allowFiltering, false, null);
	}

	@Override
	public T getEntity(final String entityId) {
		// Reads without locking and returns the entity whether its entry is normal or partial.
		final EntityWrapper<T> knownWrappedEntity = cache_.get(entityId);
		final T toReturn = knownWrappedEntity != null ? knownWrappedEntity.getEntity() : null;
		return toReturn;
	}

	/**
	 * Not thread safe. Update the given entity in the cache.
	 * 
	 * @param entity
	 *            the entity to update
	 * @param fromInsert
	 *            is the merge from an insert operation
	 * @param group
	 *            the group id associated to the write operation
	 * @return merge result
	 * @throws EntityManipulationException
	 *             exception is thrown if an unxpected error happened
	 */
	private MergeResult<T> unsafeUpdate(final T entity, final boolean allowFiltering, final boolean fromInsert, final String group) throws EntityManipulationException {
		// The caller must already hold the entry lock, since this read and the write that follows
		// are not atomic on their own.
		final EntityWrapper<T> knownWrappedEntity = cache_.get(entity.getId());

		return unsafeUpdate(entity, knownWrappedEntity, allowFiltering, fromInsert, group);
	}

	private MergeResult<T> unsafeUpdate(final T entity, final EntityWrapper<T> knownWrappedEntity, final boolean allowFiltering, final boolean fromInsert, final String group)
			throws EntityManipulationException {
		T toReturn;

		if (knownWrappedEntity == null) {
			toReturn = createPartialInitialization(entity, group);
		} else {
			toReturn = performUpdate(entity, knownWrappedEntity, allowFiltering, fromInsert, group);
		}

		// The previous entity is reported only when the stored entry was normal. A partial or
		// absent entry yields null.
		return new MergeResult<T>((knownWrappedEntity != null && knownWrappedEntity.getState() == EntityWrapper.NORMAL_STATE) ? knownWrappedEntity.getEntity() : null, toReturn);
	}

	private T performUpdate(final T entity, final EntityWrapper<T> knownWrappedEntity, final boolean allowFiltering, final boolean fromInsert, final String group)
			throws EntityManipulationException {
		T toReturn;
		// The merge result is checked for ERROR only after this point. On ERROR the exception is
		// thrown before anything is written.
		final InternalResult<T> result = mergeManager_.checkAndMerge(knownWrappedEntity, entity, fromInsert, allowFiltering);
		// Groups are copied so that the stored wrapper's own set is not modified. The new wrapper
		// gets the copy.
		final Set<String> groups = new HashSet<String>(knownWrappedEntity.getGroups());
		if (fromInsert) {
			if (group != null) {
				groups.add(group);
			}
		}
		if (ReturnCode.ERROR.equals(result.getReturnCode())) {
			throw new EntityManipulationException(cacheName_ + " - An unexpected error happened during the merge of entity [" + entity.getId() + "]");
		}

		toReturn = result.getMergedEntity();
		// The entry becomes normal when the write is an insert or the entry was already normal. An
		// update to a partial entry keeps it partial.
		if (fromInsert || knownWrappedEntity.getState() == EntityWrapper.NORMAL_STATE) {
			cache_.put(entity.getId(), new EntityWrapper<T>(result.getMergedEntity(), EntityWrapper.NORMAL_STATE, groups));

			// For updateRaw on a normal entry, a merge that changed nothing returns null, so the
			// caller can skip it.
			if (ReturnCode.NOT_MODIFIED.equals(result.getReturnCode()) && allowFiltering) {
				toReturn = null;
			}
		} else {
			cache_.put(entity.getId(), new EntityWrapper<T>(result.getMergedEntity(), EntityWrapper.PARTIAL_STATE, groups));

			// In UP_TO_DATE mode, updates to a partial entry are not returned.
			if (ExecutionMode.UP_TO_DATE.equals(executionMode_)) {
				toReturn = null;
			}
		}
		return toReturn;
	}

	/**
	 * An update for an unknown id stores the entity as partial, unless the delete log marks it
	 * deleted. The return value depends only on the mode, so STANDARD mode returns the entity even
	 * when it was ignored.
	 */
	private T createPartialInitialization(final T entity, final String group) {
		if (!isDeleted(entity)) {
			cache_.put(entity.getId(), new EntityWrapper<T>(entity, EntityWrapper.PARTIAL_STATE, group));
			LOGGER.debug("{} - UPDATE - update an unknown entity [{}], create it partially", cacheName_, entity.getId());
		} else {
			LOGGER.warn("{} - UPDATE - update of an already deleted entity is ignored", cacheName_);
		}

		final T toReturn;
		switch (executionMode_) {
		case UP_TO_DATE:
			toReturn = null;
			break;
		default:
			toReturn = entity;
		}

		return toReturn;
	}

	/**
	 * Returns null when no monitoring is configured. Callers only call stop when monitoring_ is
	 * non-null, so the null id is never passed on.
	 */
	private String startMonitoring(final String methodName) {
		String monitoringId = null;

		if (monitoring_ != null) {
			monitoringId = monitoring_.start(cacheName_, methodName);
		}
		return monitoringId;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.galtador.hv.data.manager.IEntityManager#delete(T)
	 */
	@Override
	public MergeResult<T> delete(final T entity) throws EntityManipulationException {
		final String identifier = getEntityIdentifier(entity, DELETE_METHOD_NAME);
		final String monitoringId = startMonitoring(DELETE_METHOD_NAME);

		LOGGER.trace("{} - DELETE - try to delete entity [{}]", cacheName_, entity.getId());

		cache_.lockEntry(identifier);
		try {
			// The entry is removed whether or not it was known. Unknown ids are only logged as a
			// warning.
			final EntityWrapper<T> knownEntity = cache_.remove(identifier);

			if (knownEntity == null) {
				LOGGER.warn("{} - DELETE - unknown entity [{}] can't be deleted", cacheName_, identifier);
			} else {
				LOGGER.debug("{} - DELETE - entity [{}] has been sucessfully deleted", cacheName_, identifier);
			}

			// add the entity to the delete log cache
			final long timestamp = extractLowerTimestamp(entity);

			// The delete is recorded even for unknown ids, so a late insert with older statuses is
			// still blocked.
			deleteLog_.put(entity.getId(), timestamp);

			// The previous entity is the cached one, or the incoming one when nothing was cached.
			// The merged entity is the cached entity merged with the incoming one, or null when
			// nothing was cached.
			final T previousEntity = knownEntity != null ? knownEntity.getEntity() : entity;
			final T mergedEntity = knownEntity != null ? mergeManager_.merge(knownEntity, entity, false, false).getMergedEntity() : null;

			return new MergeResult<T>(previousEntity, mergedEntity);
		} finally {
			cache_.unlockEntry(identifier);

			if (monitoring_ != null) {
				monitoring_.stop(cacheName_, DELETE_METHOD_NAME, monitoringId);
			}
		}
	}

	private long extractLowerTimestamp(final T entity) {
		// Starts at Long.MAX_VALUE so that Math.min keeps the smallest timestamp among the
		// declared statuses. Statuses at 50 and 30 give 30.
		long timestamp = Long.MAX_VALUE;
		try {
			for (final String attributeName : dataHelper_.getDeclaredStatusNames(entity.getClass())) {
				try {
					final AbstractAttributeType attribute = dataHelper_.getAttribute(entity, attributeName);
					// Null attributes and attributes that fail to read are skipped rather than
					// failing the whole extraction.
					if (attribute != null) {
						timestamp = Math.min(timestamp, attribute.getTimestamp());
					}
				} catch (final EntityManipulationException e) {
					LOGGER.debug("Unable to acces to field [{}] for entity [{}] : {}", attributeName, entity.getId(), e.getMessage());
				}
			}
		} catch (final EntityManipulationException e) {
			LOGGER.warn("Unable to find fields for entity type [{}]", entity.getClass());
		}
		return timestamp;
	}

	@Override
	public NotificationList selectAsNotificationList(final QueryList queries) {
		final NotificationList list = new NotificationList();

		// Every selected entity is reported as an INSERT element, so a consumer sees the whole
		// selection as new entities.
		for (final T entity : select(queries)) {
			final EntityNotificationElementType element = new EntityNotificationElementType();

			element.setModificationType(ElementModificationType.INSERT);
			element.setEntity(entity);
			list.getEntityNotificationElement().add(element);
		}

		return list;
	}

	@Override
	public Set<T> select(final QueryList queries) {
		String monitoringId = null;

		if (monitoring_ != null) {
			monitoringId = monitoring_.start(cacheName_, "select");
		}

		try {
			LOGGER.info("{} - SELECT - Executing query", cacheName_);
			// The select runs without entry locks and passes isExposed as true.
			return queryExecutor_.<T> select(queries, cache_, true);
		} finally {
			if (monitoring_ != null) {
				monitoring_.stop(cacheName_, "select", monitoringId);
			}
		}
	}

	@Override
	public NotificationList cleanUpEntities(final QueryList queryList, final String group, final long timestamp, final GroupState state) {
		LOGGER.debug("{} - Trying to clean up for group [{}], state [{}]", cacheName_, group, state);
		final NotificationList notificationList = new NotificationList();
		Set<T> selectResult = null;
		// GROUP_REMOVED and GROUP_FAILURE always clean up the group's entities. GROUP_REVALID
		// cleans up only under SUBSCRIPTION_REMOVAL. Any other state returns an empty list.
		switch (state) {
		case GROUP_REMOVED:
		case GROUP_FAILURE:
			selectResult = queryExecutor_.<T> select(queryList, group, cache_, true);
			// The clean-up manager is called only when the group-filtered select found something.
			if (selectResult.size() > 0) {
				notificationList.getEntityNotificationElement().addAll(cleanUpManager_.cleanUp(selectResult, group, state));
			}
			break;
		case GROUP_REVALID:
			if (CleanUpMode.SUBSCRIPTION_REMOVAL.equals(cleanUpMode_)) {
				selectResult = queryExecutor_.<T> select(queryList, group, cache_, true);
				if (selectResult.size() > 0) {
					notificationList.getEntityNotificationElement().addAll(cleanUpManager_.cleanUp(selectResult, group, state));
				}
			}
			break;
		default:
			break;
		}
		return notificationList;
	}

	/*
	 * (non-Javadoc)
	 * @see
	 * com.galtador.hv.data.manager.IEntityManager#updateRaw(T)
	 */
	@Override
	public MergeResult<T> updateRaw(final T entity) throws EntityManipulationException {
		final String identifier = getEntityIdentifier(entity, UPDATE_RAW_METHOD_NAME);

		String monitoringId = null;
		if (monitoring_ != null) {
			monitoringId = monitoring_.start(cacheName_, UPDATE_RAW_METHOD_NAME);
		}

		LOGGER.trace("{} - UPDATE - try to updateRaw entity [{}]", cacheName_, identifier);

		cache_.lockEntry(identifier);
		try {
			// allowFiltering is true here, which is the only difference from update.
			return unsafeUpdate(entity, true);
		} finally {
			cache_.unlockEntry(identifier);

			if (monitoring_ != null) {
				monitoring_.stop(cacheName_, UPDATE_RAW_METHOD_NAME, monitoringId);
			}
		}
	}

	/**
	 * The method name is used only to build the error message.
	 */
	private String getEntityIdentifier(final T entity, final String methodMame) throws EntityManipulationException {
		if (entity == null) {
			throw new EntityManipulationException(cacheName_ + " - Can't " + methodMame + " a null entity");
		}

		final String identifier = entity.getId();
		if (identifier == null) {
			throw new EntityManipulationException(cacheName_ + " - Can't " + methodMame + " an entity with a null identifier");
		}
		return identifier;
	}

	@Override
	public boolean isDistributed() {
		return cache_.isDistributed();
	}

	@Override
	public void clean() {
		// Both maps are cleared without taking entry locks, so the delete history is lost along
		// with the entities.
		cache_.clear();
		deleteLog_.clear();
	}
}
