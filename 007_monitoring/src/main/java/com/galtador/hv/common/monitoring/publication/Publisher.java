package com.galtador.hv.common.monitoring.publication;

import com.galtador.hv.common.monitoring.data.DataHolder;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticType;

import java.util.EnumMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Statistics publication.
 */
public final class Publisher {
    private static final String LOGGER_PREFIX = "com.galtador.hypervisor.monitoring.";

    private final DataHolder data_;
    private final Map<StatisticType, Logger> loggers_;

    /**
     * Constructor.
     */
    public Publisher() {
        data_ = DataHolder.getInstance();
        // Filled with every StatisticType constant, so logData finds a logger for any non-null
        // type.
        loggers_ = new EnumMap<StatisticType, Logger>(StatisticType.class);
        for (StatisticType type : StatisticType.values()) {
            // Each statistic type gets its own logger, named LOGGER_PREFIX plus the lowercase enum
            // name, so a type FOO logs to "com.galtador.hypervisor.monitoring.foo".
            loggers_.put(type, LoggerFactory.getLogger(LOGGER_PREFIX + type.name().toLowerCase()));
        }
    }

    /**
     * Publishes all statistics sources.
     */
    public void publishAll() {
        for (StatisticDataAbstract data : data_.getValues()) {
            logData(data);
        }
    }

    /**
     * Publishes updated statistics since timestamp.
     *
     * @param timestamp timestamp of update
     */
    public void publishUpdated(final long timestamp) {
        for (StatisticDataAbstract data : data_.getUpdatedStatistics(timestamp)) {
            logData(data);
        }
    }

    /**
     * Publishes the statistics of a specific component.
     *
     * @param componentName component name
     */
    public void publishComponentStatistics(final String componentName) {
        // A null name publishes nothing rather than failing.
        if (componentName != null) {
            for (StatisticDataAbstract data : data_.getValues()) {
                // Sources whose component name is null never match.
                if (componentName.equals(data.getComponentName())) {
                    logData(data);
                }
            }
        }
    }

    /**
     * Logs statistics.
     *
     * @param value statistics to log
     */
    private void logData(final StatisticDataAbstract value) {
        loggers_.get(value.getType()).info(value.toString());
    }

}
