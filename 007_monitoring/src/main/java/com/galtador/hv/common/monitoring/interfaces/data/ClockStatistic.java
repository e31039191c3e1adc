package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The type Clock statistic.
 */
public final class ClockStatistic extends StatisticDataAbstract {

    /**
     * The Count.
     */
    private final long count_;
    /**
     * The Elapsed time ms.
     */
    private final long elapsedTimeMs_;

    /**
     * The Frequency.
     */
    private final long frequency_;

    /**
     * Instantiates a new Clock statistic.
     *
     * @param context       the context
     * @param componentName the component
     * @param statisticName the statistic name
     * @param count         the count
     * @param elapsedTimeMs the elapsed time ms
     * @param frequency     the frequency
     */
    public ClockStatistic(final String context, final String componentName, final String statisticName, final long count,
                          final long elapsedTimeMs, final long frequency) {
        // The type is fixed to CLOCK, so getType tells readers which subclass this is.
        super(context, StatisticType.CLOCK, componentName, statisticName);
        this.count_ = count;
        this.elapsedTimeMs_ = elapsedTimeMs;
        this.frequency_ = frequency;
    }

    /**
     * Gets count.
     *
     * @return the count
     */
    public long getCount() {
        return this.count_;
    }

    /**
     * Gets elapsed time ms.
     *
     * @return the elapsed time ms
     */
    public long getElapsedTimeMs() {
        return this.elapsedTimeMs_;
    }

    /**
     * Gets frequency.
     *
     * @return the frequency
     */
    public long getFrequency() {
        return this.frequency_;
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // After the shared leading columns come elapsed time, frequency and count, in that order.
        // Readers that parse by position depend on this order.
        final StringBuilder builder = this.createDefaultBuilder();

        // Data
        builder.append(this.getElapsedTimeMs());
        builder.append(CSV_DELIMITER);
        builder.append(this.getFrequency());
        builder.append(CSV_DELIMITER);
        builder.append(this.getCount());

        return builder.toString();
    }
}
