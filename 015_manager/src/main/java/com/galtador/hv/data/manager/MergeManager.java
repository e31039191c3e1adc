/*
 * Decides whether an entity received for a cache matches, or should be merged into, the copy the
 * cache already holds, by comparing each declared status attribute by timestamp, validity and
 * value. checkAndMerge first checks that the two entities share an identifier and a class, then
 * hands off to merge. merge applies each newer incoming attribute to the object returned by
 * swallowClone for the known entity, attribute by attribute, and builds an InternalResult from
 * that object and three flags: error, some attribute modified, some attribute not modified.
 * Depending on filtering and the ExecutionMode, merge may also rewrite attributes of the incoming
 * entity for those that brought nothing new. isEqual is a separate read-only comparison built on
 * the same timestamp and value rules.
 */
package com.galtador.hv.data.manager;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.ExecutionMode;
import com.galtador.hv.data.exception.EntityManipulationException;
import com.galtador.hv.data.manager.wrap.EntityWrapper;
import com.galtador.hv.data.tools.bean.BeanManipulationException;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.attribute.AbstractAttributeComplexType;
import com.galtador.hv.data_v1.attribute.AbstractAttributeSimpleType;
import com.galtador.hv.data_v1.attribute.AbstractAttributeType;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

import java.util.Collection;
import java.util.Iterator;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Helper class encapsulating all methods
 * related to merge/checks operations on entity
 * 
 */
final class MergeManager<T extends AbstractEntityStatusesType> {
    
    /**
     * The logger category is the EntityManager name given as a string, so merge messages appear
     * under that manager's logging configuration, not under this class.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger("com.galtador.hv.data.manager.EntityManager");
    
    private final IDataHelper dataHelper_;
    
    private final String cacheName_;
    
    private final ExecutionMode executionMode_;
   
    
    /**
     * All three values are fixed at construction: the helper does every attribute read and write,
     * the cache name only prefixes log messages, and the execution mode decides whether known
     * values are copied back into incoming entities.
     */
    MergeManager(final IDataHelper dataHelper, final ExecutionMode executionMode, final String cacheName) {
        this.dataHelper_ = dataHelper;
        this.cacheName_ = cacheName;
        this.executionMode_ = executionMode;
    }
    
    /**
     * Equal only if, for every status name declared by the known entity's class, the attribute is
     * absent in both entities, or present in both with the same timestamp, validity and value. A
     * null name collection gives false, and an empty one gives true. The received entity is read
     * with the known class's names, so attributes only its own class declares are not checked.
     */
    boolean isEqual(final T receivedEntity, final T knownEntity) throws EntityManipulationException {
        boolean isEqual = true;
        
        final Collection<String> declaredAttributeNames = this.dataHelper_.getDeclaredStatusNames(knownEntity.getClass());
        if (declaredAttributeNames == null) {
            isEqual = false;
        } else {
            // Testing isEqual in the loop condition ends the walk at the first mismatch.
            for (Iterator<String> iterator = declaredAttributeNames.iterator(); isEqual && iterator.hasNext();) {
                final String attributeName = iterator.next();
                
                final AbstractAttributeType knownAttribute = this.dataHelper_.getAttribute(knownEntity, attributeName);
                final AbstractAttributeType receivedAttribute = this.dataHelper_.getAttribute(receivedEntity, attributeName);

                // An attribute missing from both entities counts as a match and is skipped.
                if ((knownAttribute != null) || (receivedAttribute != null)) {
                    if ((receivedAttribute != null) && (knownAttribute != null)) {
                        // Example: known timestamp 100 and received 120 give 1 here, so the
                        // entities count as unequal without their values being compared.
                        if (compareUpdateTimestamp(knownAttribute, receivedAttribute) == 0) {
                            isEqual = !areAttributesDifferent(knownEntity.getId(), attributeName, receivedAttribute, knownAttribute);
                        } else {
                            isEqual = false;
                        }
                    } else {
                        isEqual = false;
                    }
                }
            }
        }
        
        return isEqual;
    }
    
    /**
     * Check and merge an entity
     * 
     * @param knownWrappedEntity the known entity, may be null
     * @param incomingEntity the received entity
     * @param fromInsert indicates if the merge comes from an insert
     * @param allowFiltering indicates if it is allowed to filter values
     * @return the merge result
     */
    InternalResult<T> checkAndMerge(final EntityWrapper<T> knownWrappedEntity, final T incomingEntity, 
            final boolean fromInsert, final boolean allowFiltering) throws EntityManipulationException {

        // nothing known to merge the entity with, it's a new entity
        InternalResult<T> toReturn;
        // With nothing known, the incoming entity is returned as is, flagged not in error and
        // modified.
        if (knownWrappedEntity == null) {
            toReturn = InternalResult.createResult(incomingEntity, false, true, false);
        } else {
            final String knownId = knownWrappedEntity.getEntity().getId();
            // A null known identifier always takes the error path, even when the incoming
            // identifier is also null.
            if ((knownId != null) && knownId.equals(incomingEntity.getId())) {
                // The classes must match exactly, so a subclass of the known type is rejected as
                // well.
                if (knownWrappedEntity.getEntity().getClass().equals(incomingEntity.getClass())) {
                    // Execute merge ...
                    toReturn = merge(knownWrappedEntity, incomingEntity, fromInsert, allowFiltering);
                } else {
                    // can't manage the entity cause its type is different
                    LOGGER.error("{} - MERGE - can't merge entity [{}], "
                            + "expected type [{}] is different from received type [{}]",
                            this.cacheName_, knownWrappedEntity.getEntity().getId(),
                            knownWrappedEntity.getEntity().getClass(), incomingEntity.getClass());
                    toReturn = InternalResult.createErrorResult();
                }
            } else {
                // can't manage the entity cause its known id is not the same
                LOGGER.error("{} - MERGE - can't merge ask entity [{}], identifier inconsistent with cache [{}]",
                                    this.cacheName_, incomingEntity, knownWrappedEntity.getEntity().getId());
                toReturn = InternalResult.createErrorResult();
            }
        }
        return toReturn;
    }
    
    // Merge
    InternalResult<T> merge(final EntityWrapper<T> knownWrappedEntity, final T incomingEntity, 
            final boolean fromInsert, final boolean isFiltering) throws EntityManipulationException {
        // clone the current entity
        final T knownEntity = swallowClone(knownWrappedEntity);
        
        // Status names come from the incoming class, which matches the known class when reached
        // through checkAndMerge. merge is also callable directly, with no identifier or class
        // check, but it needs a non-null wrapper because swallowClone reads it.
        final Collection<String> definedAttributes = this.dataHelper_.getDeclaredStatusNames(incomingEntity.getClass());
        // The three flags become the result: an entity may be both modified and not modified when
        // some attributes changed and others did not.
        boolean inError = false;
        boolean atLeastOneAttributeModified = false;
        boolean atLeastOneAttributeNotModified = false;
        for (String attributeName : definedAttributes) {
            // get the attribute from received entity
            final AbstractAttributeType incomingAttribute = this.dataHelper_.getAttribute(incomingEntity, attributeName);
            // get the attribute from stored entity
            final AbstractAttributeType knownAttribute = this.dataHelper_.getAttribute(knownEntity, attributeName);
            // merge
            if (incomingAttribute == null) {
                // inject the known attribute to incomingEntity in order to get the known value
                // at least for storage
                if (fromInsert) {
                    // Only on insert in UP_TO_DATE mode does an attribute missing from the
                    // incoming entity get the known value, so the incoming entity carries the full
                    // state. Other modes leave the gap.
                    switch (this.executionMode_) {
                        case UP_TO_DATE :
                            this.dataHelper_.setAttribute(incomingEntity, attributeName, knownAttribute);
                            break;
                        default:
                            // Nothing to do
                            break;
                    }
                }                
                LOGGER.trace("{} - MERGE - No Update found for entity [{}] attribute [{}], keep known value",
                                this.cacheName_, knownEntity.getId(), attributeName);
            } else {
                try {
                    // True means the cloned known entity changed for this attribute. False covers
                    // an older incoming value, a same-time identical value, or a newer one ignored
                    // by value filtering.
                    final boolean mergeResult = mergeAttribute(knownEntity, attributeName, incomingAttribute, isFiltering);
                    if (mergeResult) {
                        atLeastOneAttributeModified = true;
                    } else {
                        atLeastOneAttributeNotModified = true;
                        // Getting here means that the incoming value has not been
                        // interesting from the merge point of view
                        // So either we try to remove it or not (depending on the filtering and execution mode)
                        updateIncomingEntity(incomingEntity, attributeName, knownAttribute, isFiltering);
                    }
                } catch (HypervisorException e) {
                    // Any HypervisorException raised while merging this attribute is logged at
                    // trace level with its stack trace and marks the whole merge as failed.
                    LOGGER.trace("{} - MERGE - can't merge for entity [{}] the attribute {}",
                                        this.cacheName_, knownEntity.getId(), attributeName, e);
                    inError = true;
                }
            }
            
            // The first failure stops the loop: attributes already merged stay applied to the
            // clone, and later ones are never looked at.
            if (inError) {
                break;
            }
        }
        
        // The clone is returned even when in error, so callers must check the error flag before
        // using the entity.
        return InternalResult.createResult(knownEntity, inError, atLeastOneAttributeModified, atLeastOneAttributeNotModified);
    }

    /**
     * With filtering, the incoming attribute is first cleared. In UP_TO_DATE mode it is then
     * overwritten with the known attribute, so filtering only leaves a cleared attribute in the
     * other modes. Example: filtering on and a non-UP_TO_DATE mode leaves null; filtering off in
     * that mode leaves the incoming value untouched.
     */
    private void updateIncomingEntity(final T incomingEntity, final String attributeName, 
            final AbstractAttributeType knownAttribute, final boolean allowFiltering) throws EntityManipulationException {
        if (allowFiltering) {
            this.dataHelper_.setAttribute(incomingEntity, attributeName, null);
        }

        switch (this.executionMode_) {
            case UP_TO_DATE :
                this.dataHelper_.setAttribute(incomingEntity, attributeName, knownAttribute);
                break;
            default:
                break;
        }
    }
    
    /**
     * The cast from the bean editor's result to T is unchecked. A BeanManipulationException is
     * rethrown as an EntityManipulationException naming the entity identifier.
     */
    @SuppressWarnings("unchecked")
    private T swallowClone(EntityWrapper<T> knownWrappedEntity) 
                            throws EntityManipulationException {
        try {
            return this.dataHelper_.getBeanEditor().swallowClone(knownWrappedEntity.getEntity());
        } catch(final BeanManipulationException e) {
            throw new EntityManipulationException("Unable to swallow clone entity " 
                            + knownWrappedEntity.getEntity().getId(), e);
        }
    }
    
    /**
     * The attribute is read again from the clone. A missing known attribute simply takes the
     * incoming one and counts as a change. Otherwise the timestamps decide between the newer,
     * same-time and older cases. modificationOnValue receives merge's filtering flag.
     */
    private boolean mergeAttribute(final T knownEntity, final String attributeName, 
            final AbstractAttributeType incomingAttribute, final boolean modificationOnValue) 
                            throws EntityManipulationException {
        boolean toReturn = false;
        if (incomingAttribute != null) {
            final AbstractAttributeType knownAttribute = this.dataHelper_.getAttribute(knownEntity, attributeName);

            if (knownAttribute == null) {
                this.dataHelper_.setAttribute(knownEntity, attributeName, incomingAttribute);
                toReturn = true;
            } else {
                // Example: known timestamp 100 and incoming 150 give 1, the newer-update branch.
                // Equal timestamps give 0, and incoming 80 gives -1.
                final int dateComparison = compareUpdateTimestamp(knownAttribute, incomingAttribute);
                if (dateComparison > 0) {
                    // incoming attribute is newer than the known attribute, update the known one
                    toReturn = handleMergeWithFutureAttribute(knownEntity, attributeName, 
                            knownAttribute, incomingAttribute, modificationOnValue);
                } else if (dateComparison == 0)  {
                    // handle when dates are equals
                    toReturn = handleMergeSameTimeAttribute(knownEntity, attributeName, incomingAttribute, knownAttribute);
                } else {
                    // Older updates leave the known attribute untouched and report no
                    // modification.
                    LOGGER.debug("{} - MERGE - Update for entity [{}] attribute [{}] is older than the known one, it will be ignored",
                                    this.cacheName_, knownEntity.getId(), attributeName);
                }
            }
        }
        return toReturn;
    }

    /**
     * At equal timestamps, a change in validity alone replaces the known attribute and counts as a
     * modification. Same validity with a different value is treated as incoherent and throws. Same
     * validity and value report no modification.
     */
    private boolean handleMergeSameTimeAttribute(final T knownEntity, final String attributeName, 
            final AbstractAttributeType incomingAttribute, final AbstractAttributeType knownAttribute)
                            throws EntityManipulationException {
        boolean toReturn = false;
        if (incomingAttribute.isValid() != knownAttribute.isValid()) {
            // The validity differs, override the known attribute
            this.dataHelper_.setAttribute(knownEntity, attributeName, incomingAttribute);
            toReturn = true;
        } else if (areAttributesDifferent(knownEntity.getId(), attributeName, incomingAttribute, knownAttribute)) {
            // Values are logged only for simple attributes. The cast of the known attribute relies
            // on it being of the same simple kind as the incoming one.
            if (incomingAttribute instanceof AbstractAttributeSimpleType) {
                LOGGER.error("{} - MERGE - update for entity [{}] attribute [{}] is incoherent, "
                                + "same update date but different values [{} => {}]",
                                this.cacheName_, knownEntity.getId(), attributeName,
                                this.dataHelper_.getAttributeValue((AbstractAttributeSimpleType)knownAttribute),
                                this.dataHelper_.getAttributeValue((AbstractAttributeSimpleType)incomingAttribute));
            } else {
                LOGGER.error("{} - MERGE - update for entity [{}] attribute [{}] is incoherent, "
                                + "same update date but different values",
                                this.cacheName_, knownEntity.getId(), attributeName);
            }
            throw new EntityManipulationException("Incoherent Update");
        }
     
        return toReturn;
    }

    /**
     * The incoming attribute always replaces the known one. knownAttribute still holds the
     * replaced instance, so the later comparison is old against new.
     */
    private boolean handleMergeWithFutureAttribute(final T knownEntity, final String attributeName, 
            final AbstractAttributeType knownAttribute, final AbstractAttributeType incomingAttribute, 
            final boolean modificationOnValue) throws EntityManipulationException {
        boolean toReturn = false;
        // complex attributes are replaced as a whole
        if (LOGGER.isTraceEnabled() && incomingAttribute instanceof AbstractAttributeComplexType) {
            LOGGER.warn("{} - MERGE - Complex attribute [{}] will be completely overriden, no partial mechanism",
                            this.cacheName_, attributeName);
        } else {
            LOGGER.trace("{} - MERGE - attribute [{}] will be updated", this.cacheName_, attributeName);
        }            
        // replace the current attribute by the received one which is fresher
        this.dataHelper_.setAttribute(knownEntity, attributeName, incomingAttribute);
        
        // With value filtering, a newer timestamp carrying the same validity and value reports no
        // change, so merge counts it as not modified and may filter it from the incoming entity.
        // Without filtering, any newer timestamp counts as a change.
        if (modificationOnValue) {
            // we check only if something has been changed
            toReturn = areAttributesDifferent(knownEntity.getId(), attributeName, incomingAttribute, knownAttribute);
        } else {
            // or we consider that the update has changed the entity
            if (LOGGER.isDebugEnabled() && !areAttributesDifferent(knownEntity.getId(), attributeName, incomingAttribute, knownAttribute)) {
                LOGGER.warn("{} - MERGE - update for entity [{}] attribute [{}] should not happen, "
                        + "same update value for different timestamp",
                        this.cacheName_, knownEntity.getId(), attributeName);
            }
            toReturn = true;
        }
        return toReturn;
    }
    
    /**
     * A null attribute counts as timestamp 0. The result is 1 when the received attribute is
     * later, -1 when it is earlier, and 0 when they are equal.
     */
    private static int compareUpdateTimestamp(final AbstractAttributeType knownAttribute, final AbstractAttributeType receivedAttribute) {
        final long knownTimestamp = (knownAttribute != null) ? knownAttribute.getTimestamp() : 0;
        final long receivedTimestamp = (receivedAttribute != null) ? receivedAttribute.getTimestamp() : 0;
        
        int toReturn = 0;
        if (receivedTimestamp > knownTimestamp) {
            toReturn = 1;
        } else if (receivedTimestamp < knownTimestamp) {
                toReturn = -1;
        }
        
        return toReturn;
    }

    /**
     * A null on either side yields false, so a missing attribute never equals anything here.
     */
    private static boolean isValueEqual(final AbstractAttributeType knownAttribute, final AbstractAttributeType receivedAttribute) {
        boolean toReturn = false;
        if ((knownAttribute != null) && (receivedAttribute != null)) {
            toReturn = knownAttribute.isValueEqual(receivedAttribute);
        }
        return toReturn;
    }
    
    /**
     * Both attributes must be non-null because their validity is read directly. They differ when
     * validity differs or when isValueEqual reports unequal values. Example: both valid with equal
     * values gives false.
     */
    private static boolean areAttributesDifferent(final String entityIdentifier,
            final String attributeName, 
            final AbstractAttributeType incomingAttribute, final AbstractAttributeType knownAttribute) {
        boolean toReturn = false;
        if (incomingAttribute.isValid() != knownAttribute.isValid()) {
            toReturn = true;
        } else if (isValueEqual(knownAttribute, incomingAttribute)) {
            toReturn = false;
        } else {
            toReturn = true;
        }
        
        return toReturn;
    }
    

}
