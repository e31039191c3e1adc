/*
 * Serializable, insertion-ordered set of subscription ids; duplicates are ignored.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Make a list of SubscriptionId.
 */
public class ListSubscriptionId implements Serializable {

    private static final long serialVersionUID = 8512297208255626172L;

    private final Set<String> listSubscriptionIds_;

    public ListSubscriptionId() {
        listSubscriptionIds_ = new LinkedHashSet<String>();
    }

    /**
     * Returns the live set, so edits through it change this list.
     */
    public Set<String> getSubscriptionIds() {
        return listSubscriptionIds_;
    }

    @Override
    public String toString() {
        return "ListSubscriptionId [subscriptionIds=" + listSubscriptionIds_ + "]";
    }

    /**
     * Returns false when the id is already present, leaving the order unchanged.
     */
    public boolean add(String subscriptionId) {
        return listSubscriptionIds_.add(subscriptionId);
    }

    /**
     * Returns true if at least one id was new; a null set throws NullPointerException.
     */
    public boolean addSubscriptionIds(Set<String> subscriptionIds) {
        return listSubscriptionIds_.addAll(subscriptionIds);
    }

    /**
     * Returns false when the id was not present.
     */
    public boolean remove(String subscriptionId) {
        return listSubscriptionIds_.remove(subscriptionId);
    }

    public boolean isEmpty() {
        return listSubscriptionIds_.isEmpty();
    }

    public void clear() {
        listSubscriptionIds_.clear();
    }

}
