package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The type Counter statistic.
 */
public final class CounterStatistic extends StatisticDataAbstract {

    /**
     * The Minimum.
     */
    private final long minimum_;

    /**
     * The Maximum.
     */
    private final long maximum_;

    /**
     * The Average.
     */
    private final float average_;

    /**
     * The Value.
     */
    private final long value_;

    /**
     * Instantiates a new Counter statistic.
     *
     * @param context       the context
     * @param componentName the component
     * @param statisticName the statistic name
     * @param minimum       the minimum
     * @param maximum       the maximum
     * @param average       the average
     * @param value         the value
     */
    public CounterStatistic(final String context, final String componentName, final String statisticName, final long minimum,
                            final long maximum, final float average, final long value) {
        // The type is fixed to COUNTER. All values are stored as given.
        super(context, StatisticType.COUNTER, componentName, statisticName);
        this.minimum_ = minimum;
        this.maximum_ = maximum;
        this.average_ = average;
        this.value_ = value;
    }

    /**
     * Gets minimum.
     *
     * @return the minimum
     */
    public long getMinimum() {
        return this.minimum_;
    }

    /**
     * Gets maximum.
     *
     * @return the maximum
     */
    public long getMaximum() {
        return this.maximum_;
    }

    /**
     * Gets average.
     *
     * @return the average
     */
    public float getAverage() {
        return this.average_;
    }

    /**
     * Gets value.
     *
     * @return the value
     */
    public long getValue() {
        return this.value_;
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // The data columns after the shared ones are minimum, maximum, rounded average and value, in
        // that order.
        final StringBuilder builder = this.createDefaultBuilder();

        // Data
        builder.append(this.getMinimum());
        builder.append(CSV_DELIMITER);
        builder.append(this.getMaximum());
        builder.append(CSV_DELIMITER);
        // Math.round on a float returns an int, rounding half up: 2.5 gives 3 and -2.5 gives -2.
        builder.append(Math.round(this.getAverage()));
        builder.append(CSV_DELIMITER);
        builder.append(this.getValue());

        return builder.toString();
    }
}
