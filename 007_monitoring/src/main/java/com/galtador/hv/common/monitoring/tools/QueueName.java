package com.galtador.hv.common.monitoring.tools;

/**
 * Enum representing queues.
 */
public enum QueueName {
    /** Queue for the counter calculator. */
    COUNTER_CALCULATOR_QUEUE,
    /** Queue for the clock calculator. */
    CLOCK_CALCULATOR_QUEUE,
    /** Queue for the duration calculator. */
    DURATION_CALCULATOR_QUEUE,
    /** Queue for the JVM calculator. */
    JVM_CALCULATOR_QUEUE;
}
