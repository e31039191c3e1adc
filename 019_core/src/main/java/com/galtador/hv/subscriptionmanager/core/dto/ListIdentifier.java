/*
 * Serializable, insertion-ordered set of string identifiers; duplicates are dropped and the add
 * methods report whether anything changed.
 */
package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Make a list of identifiers.
 */
public class ListIdentifier implements Serializable {

    private static final long serialVersionUID = 8512297208255626172L;

    private final Set<String> identifiers_;

    public ListIdentifier() {
        identifiers_ = new LinkedHashSet<String>();
    }

    /**
     * Calls this() first so the set exists before copying; a null set throws NullPointerException
     * from addAll.
     */
    public ListIdentifier(Set<String> identifiers) {
        this();
        identifiers_.addAll(identifiers);
    }

    /**
     * Returns the live set, so changes made through it show up in this object.
     */
    public Set<String> getIdentifiers() {
        return identifiers_;
    }

    public boolean addIdentifier(String identifier) {
        return identifiers_.add(identifier);
    }

    public boolean addIdentifiers(Set<String> identifiers) {
        return identifiers_.addAll(identifiers);
    }

    public boolean isEmpty() {
        return identifiers_.isEmpty();
    }

    public void clear() {
        identifiers_.clear();
    }

    @Override
    public String toString() {
        return "ListIdentifier [identifiers_=" + identifiers_ + "]";
    }

}
