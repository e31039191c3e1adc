package com.galtador.hv.common.monitoring.messages;

/**
 * The type Counter message.
 */
public final class CounterMessage extends MessageAcquisitionAbstract {
    
    /**
     * The Delta.
     */
    private final long delta_;
    
    /**
     * Instantiates a new Counter message.
     *
     * @param componentName the component name
     * @param segmentName the statistic name
     * @param delta the delta
     */
    public CounterMessage(final String componentName, final String segmentName, final long delta) {
        super(componentName, segmentName);
        // The delta is signed. Nothing here limits it to positive values.
        this.delta_ = delta;
    }

    /**
     * Gets delta.
     *
     * @return the delta
     */
    public long getDelta() {
        return this.delta_;
    }
}
