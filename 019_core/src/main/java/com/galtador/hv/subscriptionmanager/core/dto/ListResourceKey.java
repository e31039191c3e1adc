/*
 * Serializable, insertion-ordered set of resource keys; whether two keys count as duplicates
 * depends on their equals and hashCode.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Make a list of ResourceKeys.
 */
public class ListResourceKey implements Serializable {

    private static final long serialVersionUID = 2829103016429015601L;
    private final Set<IResourceKey> listResourceKey_;

    public ListResourceKey() {
        listResourceKey_ = new LinkedHashSet<IResourceKey>();
    }

    @Override
    public String toString() {
        return "ListResourceKey [listResourceKey=" + listResourceKey_ + "]";
    }

    /**
     * Returns the live set, not a copy.
     */
    public Set<IResourceKey> getListResourceKey() {
        return listResourceKey_;
    }

    /**
     * Returns true only if at least one given key was not already present.
     */
    public boolean addResourceKeys(Set<IResourceKey> resourceKeys) {
        return listResourceKey_.addAll(resourceKeys);
    }

}
