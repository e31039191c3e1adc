package com.galtador.hv.common.monitoring.data;

import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;

import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The type Data holder.
 */
public final class DataHolder {

    /**
     * The constant LOGGER.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DataHolder.class);

    /**
     * The constant INSTANCE.
     */
    private static final DataHolder INSTANCE = new DataHolder();

    /**
     * The Data.
     */
    private final ConcurrentHashMap<StatisticKey, StatisticDataAbstract> data_;

    /**
     * Instantiates a new Data holder.
     */
    private DataHolder() {
        super();
        // The single instance is created eagerly when the class loads. The concurrent map lets
        // several threads update and read; update and the gets also share the instance lock.
        this.data_ = new ConcurrentHashMap<>();
    }

    /**
     * Get instance data holder.
     *
     * @return DataHolder data holder
     */
    public static DataHolder getInstance() {
        return DataHolder.INSTANCE;
    }

    /**
     * Update.
     *
     * @param component  the component
     * @param statistic  the statistic
     * @param statistics the statistics
     */
    public synchronized void update(final String component, final String statistic, final StatisticDataAbstract statistics) {
        // The new key takes the current time, which is what getUpdatedStatistics later compares
        // against.
        final StatisticKey sk = new StatisticKey(component, statistic);

        // Remove first so that the stored key carries the new timestamp
        this.data_.remove(sk);
        this.data_.put(sk, statistics);
    }

    /**
     * Get statistic data abstract.
     *
     * @param component the component
     * @param statistic the statistic
     * @return the statistic data abstract
     */
    public synchronized StatisticDataAbstract get(final String component, final String statistic) {
        // Equality ignores the timestamp, so this throwaway key still finds the stored entry. A
        // null name throws from StatisticKey.hashCode.
        return this.data_.get(new StatisticKey(component, statistic));
    }

    /**
     * Get collection.
     *
     * @param component the component
     * @return the collection
     */
    public synchronized Collection<StatisticDataAbstract> get(final String component) {
        // Always returns a new set, never null, and a null component gives an empty set. Matching
        // uses the component name held by each value, not by the key.
        final Collection<StatisticDataAbstract> toReturn = new HashSet<>();

        if (component != null) {
            for (final StatisticDataAbstract data : this.data_.values()) {
                if (component.equals(data.getComponentName())) {
                    toReturn.add(data);
                }
            }
        }

        return toReturn;
    }

    /**
     * Remove.
     *
     * @param componentName the component name
     * @param statisticName the statistic name
     */
    public void remove(final String componentName, final String statisticName) {
        try {
            // A null name makes StatisticKey.hashCode throw. Here that is logged as a warning
            // instead of propagating, unlike update and get.
            this.data_.remove(new StatisticKey(componentName, statisticName));
        } catch (Exception e) {
            LOGGER.warn("Unable to remove statistic " + statisticName + " for component " + componentName + " : " + e.getMessage(), e);
        }
    }

    /**
     * Get values.
     *
     * @return the collection
     */
    public Collection<StatisticDataAbstract> getValues() {
        // This is the live view of the map, not a copy. Later updates and clears show through it,
        // and removing through it removes map entries.
        return this.data_.values();
    }

    /**
     * Gets the statistics updated after the given timestamp.
     *
     * @param timestamp the timestamp
     * @return the collection
     */
    public synchronized Collection<StatisticDataAbstract> getUpdatedStatistics(final long timestamp) {
        // The comparison is strict: with a key stamped 1000, a timestamp of 999 includes it and
        // 1000 does not. Result order follows map iteration.
        final Collection<StatisticDataAbstract> toReturn = new LinkedHashSet<>();

        for (final Map.Entry<StatisticKey, StatisticDataAbstract> entry : this.data_.entrySet()) {
            if (entry.getKey().isNewer(timestamp)) {
                toReturn.add(entry.getValue());
            }
        }

        return toReturn;
    }

    /**
     * Clear.
     */
    public void clear() {
        this.data_.clear();
    }

    /**
     * The type Statistic key.
     */
    public static final class StatisticKey {

        /**
         * The Component name.
         */
        private final String componentName_;

        /**
         * The Statistic name.
         */
        private final String statisticName_;

        /**
         * The Hash.
         */
        private Integer hash_;

        /**
         * The Timestamp.
         */
        private final long timestamp_;

        /**
         * Instantiates a new Statistic key.
         *
         * @param componentName the component name
         * @param statisticName the statistic name
         */
        public StatisticKey(final String componentName, final String statisticName) {
            super();
            this.componentName_ = componentName;
            this.statisticName_ = statisticName;
            // These are wall-clock milliseconds taken at construction. They take no part in equals
            // or hashCode.
            this.timestamp_ = System.currentTimeMillis();
        }

        /**
         * Gets component name.
         *
         * @return the component name
         */
        public String getComponentName() {
            return this.componentName_;
        }

        /**
         * Gets statistic name.
         *
         * @return the statistic name
         */
        public String getStatisticName() {
            return this.statisticName_;
        }

        /**
         * Is newer boolean.
         *
         * @param timestamp the timestamp
         * @return the boolean
         */
        public boolean isNewer(final long timestamp) {
            return this.timestamp_ > timestamp;
        }

        /**
         * Hash code int.
         *
         * @return the int
         */
        @Override
        public int hashCode() {
            if (this.hash_ == null) {
                // This is the sum of the two name hashes, cached after first use because both
                // names are final. Swapping component and statistic gives the same hash, but
                // equals still tells them apart.
                this.hash_ = Integer.valueOf(this.componentName_.hashCode() + this.statisticName_.hashCode());
            }

            return this.hash_.intValue();
        }

        /**
         * Equals boolean.
         *
         * @param obj the obj
         * @return the boolean
         */
        @Override
        public boolean equals(final Object obj) {
            boolean toReturn = false;

            // Compares names only. Keys built later for lookup or removal therefore match stored
            // keys whatever their timestamps.
            if ((obj != null) && (obj instanceof StatisticKey)) {
                final StatisticKey sk = (StatisticKey) obj;
                if (this.componentName_.equals(sk.getComponentName()) && this.statisticName_.equals(sk.getStatisticName())) {
                    toReturn = true;
                }
            }

            return toReturn;
        }
    }
}
