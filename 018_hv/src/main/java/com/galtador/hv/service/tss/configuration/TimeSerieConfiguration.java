package com.galtador.hv.service.tss.configuration;

import com.galtador.hv.services.tss.configuration.StatusesDescription;

import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * This class stores the information of the configuration for one time series.
 */
public class TimeSerieConfiguration {
    /** The statuses list to archive as time series for this entity. */
    private Set<StatusesDescription> _statuses;
    /** The list of entities on which the statuses are archived. */
    private Set<String> _entities;

    /**
     * The default constructor.
     */
    public TimeSerieConfiguration() {
        // A LinkedHashSet keeps statuses in configuration order and drops entries that
        // StatusesDescription.equals finds equal.
        _statuses = new LinkedHashSet<StatusesDescription>();
        // Entity ids keep no order; a repeated id in the configuration is stored once.
        _entities = new HashSet<String>();
    }

    /**
     * Returns the list of entities on which the statuses are archived.
     * @return the list of entities on which the statuses are archived.
     */
    public Set<String> getEntities() {
        // These are live sets; the loader fills them through these getters.
        return _entities;
    }

    /**
     * Returns the statuses list to archive as time series for this entity.
     * @return the statuses list to archive as time series for this entity.
     */
    public Set<StatusesDescription> getStatuses() {
        return _statuses;
    }

    /**
     * Returns the statuses names list to archive as time series for this entity.
     * @return the statuses names list to archive as time series for this entity.
     */
    public Set<String> getStatusNames() {
        // Names follow status order. Two descriptions with the same value give one name.
        Set<String> statusNames = new LinkedHashSet<String>();
        for (StatusesDescription desc : _statuses) {
            statusNames.add(desc.getValue());
        }
        return statusNames;
    }
}
