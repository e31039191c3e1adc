/*
 * Applies a cleanup policy to cached entities when one of their groups fails, is removed or
 * becomes valid again. cleanUp picks a branch from the configured mode and the group state. It
 * then either invalidates entities, flagging their selected status attributes invalid and
 * rewriting the cache entry, or deletes them, which also steps timestamps back, drops the group
 * and evicts the entry once no groups remain. Each entity is handled under its cache entry lock
 * and read fresh from the cache. It yields an UPDATE or DELETE notification element, and entities
 * already gone are logged and skipped.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.broker.CleanUpMode;
import com.galtador.hv.common.broker.GroupState;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.wrap.EntityWrapper;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class CleanUpManager<T extends AbstractEntityStatusesType> {
    private final static Logger LOGGER = LoggerFactory.getLogger("com.galtador.hv.data.manager.EntityManager");
    private final IDataHelper dataHelper_;
    private final String cacheName_;
    private final CleanUpMode cleanUpMode_;
    private final IMapFacade<String, EntityWrapper<T>> cache_;


    CleanUpManager(IDataHelper dataHelper, CleanUpMode cleanUpMode, IMapFacade<String, EntityWrapper<T>> cache, String cacheName) {
        dataHelper_ = dataHelper;
        cache_ = cache;
        cacheName_ = cacheName;
        cleanUpMode_ = cleanUpMode;
    }

    /**
     * Any mode other than the two subscription modes invalidates every entity and drops the group
     * from its membership. A state that matches no case yields an empty list, meaning nothing is
     * touched.
     */
    Collection<EntityNotificationElementType> cleanUp(Set<T> entities, String group, GroupState state) {
        Collection<EntityNotificationElementType> toReturn = new ArrayList<>();
        switch(cleanUpMode_) {
            case SUBSCRIPTION_FAILURE:
                toReturn = cleanUpInFailureMode(entities, group, state);
                break;
            case SUBSCRIPTION_REMOVAL:
                toReturn = cleanUpInRemovalMode(entities, group, state);
                break;
            default:
                toReturn = invalidateEntites(entities, group);
        }
        return toReturn;
    }

    private Collection<EntityNotificationElementType> cleanUpInRemovalMode(Set<T> entities, String group, GroupState state) {
        Collection<EntityNotificationElementType> toReturn = new ArrayList<>();
        // The set must be non-empty, since iterator().next() throws NoSuchElementException
        // otherwise. The first element's type decides transient handling for the whole set.
        boolean isTransient = entities.iterator().next() instanceof AbstractTransientEntityType;
        // GROUP_FAILURE invalidates but keeps the group membership. GROUP_REMOVED deletes
        // transient entities and invalidates persistent ones while dropping the group.
        // GROUP_REVALID deletes only transient entities, and persistent ones are left untouched.
        switch(state) {
            case GROUP_FAILURE:
                toReturn = invalidateEntites(entities, group, false);
                break;
            case GROUP_REMOVED:
                toReturn = isTransient ? deleteEntites(entities, group) : invalidateEntites(entities, group);
                break;
            case GROUP_REVALID:
                if(isTransient) {
                    toReturn = deleteEntites(entities, group);
                }
                break;
        }
        return toReturn;
    }

    private Collection<EntityNotificationElementType> cleanUpInFailureMode(Set<T> entities, String group, GroupState state) {
        Collection<EntityNotificationElementType> toReturn = new ArrayList<>();
        switch(state) {
            case GROUP_FAILURE:
            case GROUP_REMOVED:
                // The transient check sits inside the case, so other states return an empty list
                // even for an empty set.
                boolean isTransient = entities.iterator().next() instanceof AbstractTransientEntityType;
                toReturn = isTransient ? deleteEntites(entities, group) : invalidateEntites(entities, group);
                break;
        }
        return toReturn;
    }

    private Collection<EntityNotificationElementType>  invalidateEntites(Set<T> entities, String group) {
        return invalidateEntites(entities, group, true);
    }

    /**
     * With removeGroup false the entity keeps its membership in the group. The wrapper is rebuilt
     * from a copy of the groups in NORMAL_STATE rather than edited in place.
     */
    private Collection<EntityNotificationElementType> invalidateEntites(Set<T> entities, String group, boolean removeGroup) {
        List<EntityNotificationElementType> toReturn = new ArrayList<>();
        for(T selectedEntity : entities) {
            // Locking before the get keeps the read, mutate and put sequence from interleaving
            // with other lockers of the entry. The finally block releases the lock even when
            // invalidation throws.
            cache_.lockEntry(selectedEntity.getId());
            try {
                EntityWrapper<T> wrapper = cache_.get(selectedEntity.getId());
                // A missing wrapper or entity means the entry was removed after the caller
                // selected it, so no notification is produced for it.
                if(wrapper != null && wrapper.getEntity() != null) {
                    T entity = wrapper.getEntity();
                    // Attributes are flagged on the cached entity object, and the following put
                    // writes that mutated object back to the cache.
                    invalidateAttributes(selectedEntity, entity);
                    Set<String> groups = new HashSet<>(wrapper.getGroups());
                    if(group != null && removeGroup) {
                        groups.remove(group);
                    }
                    cache_.put(entity.getId(), new EntityWrapper<T>(entity, EntityWrapper.NORMAL_STATE, groups));
                    EntityNotificationElementType element = new EntityNotificationElementType();
                    element.setModificationType(ElementModificationType.UPDATE);
                    element.setEntity(entity);
                    toReturn.add(element);
                } else {
                    LOGGER.info("{} - Entity [{}] has been deleted between selection and actual invalidation", cacheName_, selectedEntity.getId());
                }
            } catch (EntityManipulationException e) {
                LOGGER.error(cacheName_ + " - Error while invalidating entity [" + selectedEntity.getId() + "]", e);
            } finally {
                cache_.unlockEntry(selectedEntity.getId());
            }
        }
        return toReturn;
    }

    /**
     * The selected entity acts as a mask: only declared status attributes that are non-null on it
     * get invalidated on the cached copy. For example, with declared names {a, b}, where the
     * selected entity has a set and b null, only a becomes invalid.
     */
    private void invalidateAttributes(T selectedEntity, T entity) throws EntityManipulationException {
        Collection<String> declaredAttributeNames = dataHelper_.getDeclaredStatusNames(entity.getClass());
        for(String attributeName : declaredAttributeNames) {
            if(dataHelper_.getAttribute(selectedEntity, attributeName) != null) {
                AbstractAttributeType attribute = dataHelper_.getAttribute(entity, attributeName);
                if(attribute != null) {
                    attribute.setValid(false);
                    if(LOGGER.isTraceEnabled())
                        LOGGER.trace("{} - attribute [{}] for entity [{}] has been flaged not valid", cacheName_, attributeName, selectedEntity.getId() );
                }
            } else {
                if(LOGGER.isTraceEnabled())
                    LOGGER.trace("{} - attribute [{}] for entity [{}] has not been selected for invalidation", cacheName_, attributeName, selectedEntity.getId() );
            }
        }
    }

    private Collection<EntityNotificationElementType> deleteEntites(Set<T> entities, String group) {
        List<EntityNotificationElementType> toReturn = new ArrayList<>();
        for(T selectedEntity : entities) {
            cache_.lockEntry(selectedEntity.getId());
            try {
                EntityWrapper<T> wrapper = cache_.get(selectedEntity.getId());
                if(wrapper != null && wrapper.getEntity() != null) {
                    T entity = wrapper.getEntity();
                    Collection<String> declaredAttributeNames = dataHelper_.getDeclaredStatusNames(entity.getClass());
                    for(String attributeName : declaredAttributeNames) {
                        // Uses the same selection mask as invalidateAttributes. In addition, a
                        // flagged attribute with timestamp 1000 ends at 999.
                        if(dataHelper_.getAttribute(selectedEntity, attributeName) != null) {
                            AbstractAttributeType attribute = dataHelper_.getAttribute(entity, attributeName);
                            if(attribute != null) {
                                attribute.setValid(false);
                                attribute.setTimestamp(attribute.getTimestamp() -1); //Step the timestamp back by one along with the invalid flag
                                if(LOGGER.isTraceEnabled())
                                    LOGGER.trace("{} - attribute [{}] for entity [{}] has been flaged not valid", cacheName_, attributeName, selectedEntity.getId() );
                            }
                        }
                    }
                    // Group handling runs after the attributes are changed, so any rewritten entry
                    // carries the invalidated entity. A DELETE element is emitted even when the
                    // entry survives because other groups remain.
                    handleGroupOnDeletion(group, wrapper);
                    EntityNotificationElementType element = new EntityNotificationElementType();
                    element.setModificationType(ElementModificationType.DELETE);
                    element.setEntity(entity);
                    toReturn.add(element);
                } else {
                    LOGGER.info("{} - Entity [{}] has been deleted between selection and actual invalidation", cacheName_, selectedEntity.getId());
                }
            } catch (EntityManipulationException e) {
                LOGGER.error(cacheName_ + " - Error while invalidating entity [" + selectedEntity.getId() + "]", e);
            } finally {
                cache_.unlockEntry(selectedEntity.getId());
            }
        }
        return toReturn;
    }

    /**
     * Works on a copy of the groups, and a null group removes nothing. For example, groups {g1,
     * g2} with group g1 leaves {g2}, and the entry is re-put. Groups {g1} with group g1 leaves an
     * empty set, and the entry is removed from the cache.
     */
    private void handleGroupOnDeletion(String group, EntityWrapper<T> wrapper) {
        Set<String> groups = new HashSet<>(wrapper.getGroups());
        if(group != null) {
            groups.remove(group);
        }
        if(groups.isEmpty()) {
            cache_.removeNoReturn(wrapper.getEntity().getId());
        } else {
            cache_.put(wrapper.getEntity().getId(), new EntityWrapper<T>(wrapper.getEntity(), EntityWrapper.NORMAL_STATE, groups));
        }
    }
}
