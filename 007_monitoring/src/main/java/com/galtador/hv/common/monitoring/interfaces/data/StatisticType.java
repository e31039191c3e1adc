package com.galtador.hv.common.monitoring.interfaces.data;

/**
 * The enum Statistic type.
 */
public enum StatisticType {
    
    /**
     * Counter statistic type.
     */
    COUNTER,
    /**
     * Clock statistic type.
     */
    CLOCK,
    /**
     * Duration statistic type.
     */
    DURATION,
    /**
     * Jvm statistic type.
     */
    JVM;
}
