/*
 * Measures the rate of clock messages for one component and statistic. The first message after
 * creation or a reset only records its time. Each later message reports the message count, the
 * milliseconds elapsed since that first message, and the average frequency in messages per second.
 */
package com.galtador.hv.common.monitoring.calculators.clock;

import com.galtador.hv.common.monitoring.calculators.CalculatorAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.ClockStatistic;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.messages.ClockMessage;

final class ClockCalculator extends CalculatorAbstract<ClockMessage> {

    private static final long NANO_TO_SEC = 1000000000L;
    private static final long NANO_TO_MILLISEC = 1000000L;

    private long nanoT0_ = 0L;
    private long count_ = 0L;

    ClockCalculator(final String componentName, final String statisticName) {
        super(componentName, statisticName);
    }

    @Override
    protected StatisticDataAbstract process(final ClockMessage message) {
        final StatisticDataAbstract statistic;
        if (count_ == 0) {
            nanoT0_ = message.getNanoTime();
            count_ += 1L;
            statistic = null;
        } else {
            final long elapsedNanoTime = message.getNanoTime() - nanoT0_;
            // Uses the count before incrementing, which is the number of intervals: a second
            // message 500,000,000 ns after the first gives round(1e9 × 1 / 5e8) = 2 per second.
            final long frequency = Math.round(((float) NANO_TO_SEC) * count_ / elapsedNanoTime);
            count_ += 1L;
            // Elapsed time is truncated to whole milliseconds by integer division.
            statistic = new ClockStatistic(getContext(), 
                                             getComponentName(), getStatisticName(), 
                                             count_, elapsedNanoTime / NANO_TO_MILLISEC,
                                             frequency);
        }
        return statistic;
    }

    @Override
    protected void clean() {
        count_ = 0L;
        nanoT0_ = 0L;
    }
}
