/*
 * Measures durations of named segment instances between start and stop messages for one component
 * and statistic. Each pending instance keeps a list of start timestamps whose size is the number
 * of stops still expected. An update message can grow or shrink that list. Stops carrying distinct
 * closure names remove one entry each, and the last expected stop produces one duration
 * measurement. Every message, even one that only logs a warning, returns a snapshot with min, max,
 * average, count, pending instances, first start and last stop converted to milliseconds.
 */
package com.galtador.hv.common.monitoring.calculators.duration;

import com.galtador.hv.common.monitoring.calculators.CalculatorAbstract;
import com.galtador.hv.common.monitoring.interfaces.data.DurationStatistic;
import com.galtador.hv.common.monitoring.interfaces.data.StatisticDataAbstract;
import com.galtador.hv.common.monitoring.messages.DurationMessageAbstract;
import com.galtador.hv.common.monitoring.messages.StopDurationMessage;
import com.galtador.hv.common.monitoring.messages.UpdateDurationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Nanosecond sentinels mark "no data yet"; generateStatistics passes them through unconverted.
 */
final class DurationCalculator extends CalculatorAbstract<DurationMessageAbstract> {

    /**
     * Logger of the component.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(DurationCalculator.class);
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
     * Divisor turning nanosecond timestamps and durations into milliseconds.
     */
    private static final long NANO_TO_MILLISEC = 1000000L;
    /**
     * Minimum accumulated value.
     */
    private long minimum_ = DEFAULT_MIN_VALUE;
    /**
     * Maximum accumulated value.
     */
    private long maximum_ = DEFAULT_MAX_VALUE;
    /**
     * Average accumulated value.
     */
    private float average_ = DEFAULT_AVG_VALUE;
    /**
     * List of pending message started (map with key = instance name and value = list of message start timestamps).
     */
    private final Map<String, List<Long>> pending_ = new HashMap<String, List<Long>>();
    /**
     * Closure instances already received for each pending instance.
     */
    private final Map<String, List<String>> inClosure_ = new HashMap<String, List<String>>();
    /**
     * Number of duration measurements.
     */
    private long count_ = 0L;
    /**
     * Timestamp of the first message start received (equal to {@link Long#MAX_VALUE} if no message started is received).
     */
    private long firstStartTime_ = Long.MAX_VALUE;
    /**
     * Timestamp of the last message stop received (equal to {@link Long#MIN_VALUE} if no message stopped is received).
     */
    private long lastStopTime_ = Long.MIN_VALUE;

    /**
     * Constructor.
     *
     * @param componentName name of the computed component
     * @param statisticName name of the metric computed
     */
    DurationCalculator(final String componentName, final String statisticName) {
        super(componentName, statisticName);
    }

    @Override
    protected StatisticDataAbstract process(final DurationMessageAbstract message) {
        // STOP and UPDATE messages are cast to their concrete subtypes to read the closure name or
        // the expected stop count.
        switch (message.getType()) {
            case START:
                handleStart(message.getSegmentInstance(), message.getNanoTime());
                break;
            case STOP:
            	handleStop(message.getSegmentInstance(), message.getNanoTime(), 
            			((StopDurationMessage) message).getClosureInstance());
                break;
            case UPDATE:
                handleUpdate(message.getSegmentInstance(), ((UpdateDurationMessage) message).getExpectedStops());
                break;
            default:
                DurationCalculator.LOGGER.warn("Can't process a message of unknown type {}", message.getType());
                break;
        }
        // Built after every message, so the data holder is refreshed even when the message changed
        // nothing.
        return generateStatistics();
    }

    private void handleStart(final String instanceName, final long nanoTime) {
    	// A start for an instance that is still pending is ignored with a warning, keeping its
    	// original start time.
    	if (this.pending_.containsKey(instanceName)) {
    		LOGGER.warn("Can't start an already known instance {} for duration calculator", instanceName);
    	}
    	else {
    		// Records the first start only when nothing has been measured and nothing is pending,
    		// that is, since creation or the last clean.
    		if ((this.count_ == 0) && (this.pending_.size() == 0)) {
    			this.firstStartTime_ = nanoTime;
    		}
    		final List<Long> nanoTimes = new ArrayList<Long>();
    		nanoTimes.add(Long.valueOf(nanoTime));
    		this.pending_.put(instanceName, nanoTimes);
    		// An empty closure list marks the instance as not yet stopped, which handleUpdate
    		// relies on.
    		this.inClosure_.put(instanceName, new ArrayList<String>());
    		if (LOGGER.isDebugEnabled()) {
    			final Object[] params = { instanceName, this.getComponentName(), this.getStatisticName() };
    			LOGGER.debug("Start duration instance {} for component {} and statistic {}", params);
    		}
    	}
    }
    
    /**
     * Messages for unknown instances are ignored without a log.
     */
    private void handleUpdate(final String instanceName, final int expectedStops) {
    	if (this.pending_.containsKey(instanceName)) {
    		// The expected stop count may only change before any closure stop is recorded for the
    		// instance.
    		if (this.inClosure_.get(instanceName).isEmpty()) {
    			if (LOGGER.isDebugEnabled()) {
    				Object[] params = { expectedStops, instanceName, this.getComponentName(), this.getStatisticName() };
    				LOGGER.debug("Set {} expected stops for instance {}, component {} and statistic {} ", params);
    			}
    			final List<Long> expected = this.pending_.get(instanceName);
    			// Grows by copying the first start time: a list of size 1 with expectedStops 3
    			// gains two copies and ends with size 3.
    			if (expectedStops > expected.size()) {
    				final int numberToAdd = expectedStops - expected.size();
    				for (int i = 0; i < numberToAdd; i++) {
    					expected.add(expected.get(0));
    				}
    			}
    			else {
    				// Shrinks by removing from the head; zero or negative counts leave the list
    				// unchanged.
    				if (expectedStops > 0 && expected.size() > expectedStops) {
    					final int numberToRemove = expected.size() - expectedStops;
    					for (int i = 0; i < numberToRemove; i++) {
    						expected.remove(0);
    					}
    				}
    			}
    		}
    		else {
    			LOGGER.warn("Updating number of expected stop after receiving the first one is not allowed");
    		}
    	}
    }

    private void handleStop(final String instanceName, final long nanoTime, final String closureInstance) {
        if (this.pending_.containsKey(instanceName)) {
            final List<Long> t0s = this.pending_.get(instanceName);
            int pendingClosure = t0s.size();
            List<String> knownClosureInstances = this.inClosure_.get(instanceName);
            // On the last expected stop, the measurement completes if no closure stop has been
            // recorded yet (closure may then be null) or the closure name is new. A repeated
            // closure name here is ignored without a log.
            if (pendingClosure == 1) {
            	if (knownClosureInstances.isEmpty() || 
            			(closureInstance != null && !knownClosureInstances.contains(closureInstance))) 
            	{
                    // The remaining timestamp is the start time, since update only adds copies of
                    // it; e.g. update to 3, then closures A and B each drop one entry, and closure
                    // C completes the duration.
                    this.computeStatistic(t0s.remove(0), nanoTime);
                    this.pending_.remove(instanceName);
                    this.inClosure_.remove(instanceName);
        			if (closureInstance == null) {
        				LOGGER.debug("Stop duration instance {} for component {} and statistic {}", 
                                new Object[] {instanceName, this.getComponentName(), this.getStatisticName()});
        			}
        			else {
        				LOGGER.debug("Stop duration instance {} with closure {}, for component {} and statistic {}", 
                                new Object[] {instanceName, closureInstance, this.getComponentName(), this.getStatisticName()});
        			}
            	}
            }
            else if (pendingClosure > 1 && closureInstance != null 
            		&& !knownClosureInstances.contains(closureInstance)) {
            	t0s.remove(0);
            	knownClosureInstances.add(closureInstance);
        		LOGGER.debug("Remove an expected stop for instance {} with closure {}, "
        				+ "component {} and statistic {}", 
                        new Object[] {instanceName, closureInstance, this.getComponentName(), this.getStatisticName()});
            }
            else {
            	final Object[] params = { instanceName, closureInstance, this.getComponentName(), this.getStatisticName() };
                LOGGER.warn("Can't stop instance {} with closure {}, component {} and statistic {}", params);
            }
        } else {
            final Object[] params = { instanceName, closureInstance, this.getComponentName(), this.getStatisticName() };
            LOGGER.warn("Can't stop an unknown instance {} with closure {} for component {} and statistic {}", params);
        }
    }

    /**
     * Folds one duration into min, max and an incremental mean: durations of 10,000,000 and
     * 20,000,000 ns give an average of 10,000,000 then (1 × 10,000,000 + 20,000,000) / 2 =
     * 15,000,000.
     */
    private void computeStatistic(final long originalTime, final long endTime) {
        final long elapsedTime = endTime - originalTime;
        if (elapsedTime < minimum_) {
            minimum_ = elapsedTime;
        }
        if (elapsedTime > maximum_) {
            maximum_ = elapsedTime;
        }
        if (count_ == 0) {
            average_ = elapsedTime;
        }
        else {
            average_ = (count_ * average_ + elapsedTime) / (count_ + 1L); 
        }
        // Tracks the end time of the most recent completed measurement, not the latest stop
        // message.
        lastStopTime_ = endTime;
        ++count_;
    }

    private StatisticDataAbstract generateStatistics() {
        // Long division truncates: 1,999,999 ns becomes 1 ms.
        final long minimum = minimum_ == Long.MAX_VALUE ? Long.MAX_VALUE : minimum_ / NANO_TO_MILLISEC;
        final long maximum = maximum_ == Long.MIN_VALUE ? Long.MIN_VALUE : maximum_ / NANO_TO_MILLISEC;
        // The float average keeps fractional milliseconds, e.g. 15,500,000 ns becomes 15.5.
        final float average = average_ == DEFAULT_AVG_VALUE ? DEFAULT_AVG_VALUE : average_ / NANO_TO_MILLISEC;
        final long firstStart = firstStartTime_ == Long.MAX_VALUE ? Long.MAX_VALUE : firstStartTime_ / NANO_TO_MILLISEC;
        final long lastStop = lastStopTime_ == Long.MIN_VALUE ? Long.MIN_VALUE : lastStopTime_ / NANO_TO_MILLISEC;
        final StatisticDataAbstract statistic = 
        		new DurationStatistic(getContext(), getComponentName(), getStatisticName(), minimum, 
        								maximum, average, 
                                          count_, pending_.size(), firstStart, lastStop);
        return statistic;
    }

    /**
     * Drops in-flight instances too, so a later stop for one of them is logged as unknown.
     */
    @Override
    protected void clean() {
    	minimum_ = Long.MAX_VALUE;
    	maximum_ = Long.MIN_VALUE;
    	average_ = Long.MAX_VALUE;
    	count_ = 0;
    	// Clearing both maps together keeps every pending instance paired with its closure list.
    	pending_.clear();
    	inClosure_.clear();
    	firstStartTime_ = Long.MAX_VALUE;
    	lastStopTime_ = Long.MIN_VALUE;
    }
}
