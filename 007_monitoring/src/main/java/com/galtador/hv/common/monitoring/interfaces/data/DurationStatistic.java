package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The type Duration statistic.
 */
public final class DurationStatistic extends StatisticDataAbstract {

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
     * The Count.
     */
    private final long count_;

    /**
     * The Pending.
     */
    private final int pending_;

    /**
     * The First start time.
     */
    private final long firstStartTime_;

    /**
     * The Last stop time.
     */
    private final long lastStopTime_;

    /**
     * Instantiates a new Duration statistic.
     *
     * @param context       the context
     * @param componentName the component
     * @param statisticName the statistic name
     * @param minimum       the minimum
     * @param maximum       the maximum
     * @param average       the average
     * @param count         the count
     * @param pending       the pending
     * @param firstStartTime the first start time
     * @param lastStopTime the last stop time
     */
    public DurationStatistic(final String context, final String componentName, final String statisticName, final long minimum,
                             final long maximum, final float average, final long count, final int pending, final long firstStartTime, final long lastStopTime) {
        // The type is fixed to DURATION. All values are stored as given, and the two times are
        // carried exactly as passed in.
        super(context, StatisticType.DURATION, componentName, statisticName);
        this.minimum_ = minimum;
        this.maximum_ = maximum;
        this.average_ = average;
        this.count_ = count;
        this.pending_ = pending;
        this.firstStartTime_ = firstStartTime;
        this.lastStopTime_ = lastStopTime;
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
     * Gets count.
     *
     * @return the count
     */
    public long getCount() {
        return this.count_;
    }

    /**
     * Gets pending.
     *
     * @return the pending
     */
    public int getPending() {
        return this.pending_;
    }

    /**
     * Gets first start time.
     *
     * @return the firstStartTime
     */
    public long getFirstStartTime() {
        return firstStartTime_;
    }

    /**
     * Gets last stop time.
     *
     * @return the lastStopTime
     */
    public long getLastStopTime() {
        return lastStopTime_;
    }

    /**
     * To string string.
     *
     * @return the string
     */
    @Override
    public String toString() {
        // The data columns are, in order: first start time, last stop time, minimum, maximum,
        // rounded average, count and pending. Readers that parse by position depend on this order.
        final StringBuilder builder = this.createDefaultBuilder();

        // Data
        builder.append(this.getFirstStartTime());
        builder.append(CSV_DELIMITER);
        builder.append(this.getLastStopTime());
        builder.append(CSV_DELIMITER);
        builder.append(this.getMinimum());
        builder.append(CSV_DELIMITER);
        builder.append(this.getMaximum());
        builder.append(CSV_DELIMITER);
        // The average is rounded to a whole number for output, so 12.5 becomes 13 and 12.4 becomes
        // 12.
        builder.append(Math.round(this.getAverage()));
        builder.append(CSV_DELIMITER);
        builder.append(this.getCount());
        builder.append(CSV_DELIMITER);
        // Pending is the last column and has no trailing delimiter.
        builder.append(this.getPending());

        return builder.toString();
    }
}
