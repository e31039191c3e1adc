package com.galtador.hv.subscriptionmanager.core.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
* at this level there may be more than 1 key
*/
public class MapKeyFilters implements Serializable {

    private static final long serialVersionUID = -2956610779171843989L;

    /** The list of criteria per resource key. */
    private final Map<IResourceKey, ListIdentifier> listCriteriaPerResourceKey_ = new HashMap<>();

    /**
     * The constructor.
     */
    public MapKeyFilters() {

    }

    /**
     * Get KeyFiltersMap
     * 
     * @return the map of criteria lists per resource key.
     */
    public Map<IResourceKey, ListIdentifier> getKeyAndFilters() {
        // Returns the backing map itself, not a copy, so entries a caller puts or removes change
        // this object.
        return listCriteriaPerResourceKey_;
    }

    

    /**
     * add a new entry resourceKey + criteria
     * @param resourceKey
     * @param criteria
     */
    public void addEntry(final IResourceKey resourceKey, final String criteria) {
        // Keys are matched by equals and hashCode of IResourceKey; the first criteria for a key
        // creates its list, and later ones go to that same list.
        ListIdentifier listFilters = listCriteriaPerResourceKey_.get(resourceKey);
        if (listFilters == null) {
            listFilters = new ListIdentifier();
            listCriteriaPerResourceKey_.put(resourceKey, listFilters);
        }
        listFilters.addIdentifier(criteria);
    }   
    

    /**
     * The toString method.
     * 
     * @return toString.
     */
    @Override
    public String toString() {
        return "MapKeyFilters [listCriteriaPerResourceKey_=" + listCriteriaPerResourceKey_ + "]";
    }

}
