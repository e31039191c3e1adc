package com.galtador.hv.common.monitoring.interfaces;

import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticType;

import java.util.Collection;

/**
 * The interface Command.
 */
public interface ICommand {
    
    /**
     * Publish all.
     */
    public void publishAll();

    /**
     * Publish component statistics.
     *
     * @param component the component
     */
    public void publishComponentStatistics(final String component);

    /**
     * Reset all.
     */
    public void resetAll();

    /**
     * Reset component statistics.
     *
     * @param component the component
     */
    public void resetComponentStatistics(final String component);

    /**
     * Reset statistic type.
     *
     * @param type the type
     */
    public void resetStatisticType(final StatisticType type);

    /**
     * Gets statistic.
     *
     * @param componentName the component name
     * @param statisticName the statistic name
     * @return the statistic
     */
    public StatisticDataAbstract getStatistic(final String componentName, final String statisticName);

    /**
     * Gets collection.
     *
     * @param componentName the component name
     * @return the collection
     */
    public Collection<StatisticDataAbstract> getStatistics(final String componentName);

    /**
     * Start context.
     *
     * @param context the context
     * @param reset the reset
     */
    public void startContext(final String context, final boolean reset);
}
