/*
 * Mutable, non-serializable holder for three values of one entity merge: the notification element
 * in transit, the entity after merging and the entity as it was before. Every field starts null
 * and is set only through its setter, and nothing checks that the three belong together.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;

public class EntityMergeInfo {

    private EntityNotificationElementType transitEntityElement_;
    private AbstractEntityStatusesType mergedEntity_;
    private AbstractEntityStatusesType entityMergeOld_;

    public EntityNotificationElementType getTransitEntityElement() {
        return transitEntityElement_;
    }

    public void setTransitEntityElement(EntityNotificationElementType transitEntityElement) {
        transitEntityElement_ = transitEntityElement;
    }

    public AbstractEntityStatusesType getMergedEntity() {
        return mergedEntity_;
    }

    public void setMergedEntity(AbstractEntityStatusesType mergedEntity) {
        mergedEntity_ = mergedEntity;
    }

    public AbstractEntityStatusesType getEntityMergeOld() {
        return entityMergeOld_;
    }

    public void setEntityMergeOld(AbstractEntityStatusesType entityMergeOld) {
        entityMergeOld_ = entityMergeOld;
    }

    /**
     * Builds a log-friendly text from all three fields, printing null for any not yet set.
     */
    @Override
    public String toString() {
        return "EntityMergeInfo [transitEntityElement_=" + transitEntityElement_ +
               ", mergedEntity_=" + mergedEntity_ +
               ", entityMergeOld_=" + entityMergeOld_ + "]";
    }

}
