package com.galtador.hv.data.manager;

import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;

/**
 * This class stores the result of a merge of an entity
 * 
 * @param <T> the entity type
 */
public final class MergeResult<T extends AbstractEntityStatusesType> {

    private final T current_;

    private final T previous_;
    
    /**
     * Constructor
     * 
     * @param previous previous statuses
     * @param current current statuses
     */
    public MergeResult(final T previous, final T current) {
        // References are stored as given, with no copy. Note that the constructor takes previous
        // before current.
        this.current_ = current;
        this.previous_ = previous;
    }
    
    /**
     * Retrieve the new entity
     * 
     * @return the current entity
     */
    public T getMergedEntity() {
        // This is the entity resulting from the merge.
        return this.current_;
    }

    /**
     * Retrieve the previous entity
     * 
     * @return the previous entity
     */
    public T getPreviousEntity() {
        // This is the state before the merge.
        return this.previous_;
    }

}
