/*
 * Tracks a running value built from signed deltas for one component and statistic. Each message
 * adds its delta, updates the minimum and maximum the value has reached, and updates the mean of
 * all values seen so far. A statistic is returned for every message.
 */
package com.galtador.hv.common.monitoring.calculators.counter;

import com.galtador.hv.common.monitoring.calculators.CalculatorAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.CounterStatistic;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.messages.CounterMessage;

/**
 * The fields start at sentinel values, and clean restores those same sentinels.
 */
final class CounterCalculator extends CalculatorAbstract<CounterMessage> {

    /**
     * Minimum default value.
     */
    private static final long DEFAULT_MIN_VALUE = Long.MAX_VALUE;
    /**
     * Maximum default value.
     */
    private static final long DEFAULT_MAX_VALUE = Long.MIN_VALUE;
    /**
     * Average default value.
     */
    private static final long DEFAULT_AVG_VALUE = Long.MAX_VALUE;
    /**
     * Counter default value.
     */
    private static final long DEFAULT_VALUE = Long.MAX_VALUE;

    /**
     * Minimum accumulated value.
     */
    private long minimum_ = Long.MAX_VALUE;
    /**
     * Maximum accumulated value.
     */
    private long maximum_ = Long.MIN_VALUE;
    /**
     * Average accumulated value.
     */
    private float average_ = Long.MAX_VALUE;
    /**
     * Counter current value.
     */
    private long value_ = Long.MAX_VALUE;
    /**
     * Number of counter measurement update.
     */
    private long measureCount_ = 0L;

    /**
     * Constructor.
     *
     * @param componentName name of the computed component
     * @param statisticName name of the metric computed
     */
    protected CounterCalculator(final String componentName, final String statisticName) {
        super(componentName, statisticName);
    }

    @Override
    protected StatisticDataAbstract process(final CounterMessage message) {
        // On the first message the delta replaces the sentinel value instead of being added to it.
        if (measureCount_ == 0) {
            value_ = message.getDelta();
            average_ = value_;
        } else {
            value_ += message.getDelta();
            // Incremental mean of the value after each update: deltas 3 then −1 give values 3 and
            // 2, so average 3 then (3 × 1 + 2) / 2 = 2.5, minimum 2 and maximum 3.
            average_ = (average_ * measureCount_ + value_) / (measureCount_ + 1);
        }
        // The first message always replaces both sentinels, because any value is at most
        // Long.MAX_VALUE and at least Long.MIN_VALUE.
        if (value_ < minimum_) {
            minimum_ = value_;
        }
        if (value_ > maximum_) {
            maximum_ = value_;
        }
        measureCount_ += 1L;
        return new CounterStatistic(getContext(), 
        								getComponentName(), getStatisticName(), 
                                          minimum_, 
                                          maximum_,
                                          average_, 
                                          value_);
    }

    /**
     * Setting measureCount_ to zero makes the next message start a fresh value from its own delta.
     */
    @Override
    protected void clean() {
        minimum_ = DEFAULT_MIN_VALUE;
        maximum_ = DEFAULT_MAX_VALUE;
        average_ = DEFAULT_AVG_VALUE;
        value_ = DEFAULT_VALUE;
        measureCount_ = 0L;
    }
}
