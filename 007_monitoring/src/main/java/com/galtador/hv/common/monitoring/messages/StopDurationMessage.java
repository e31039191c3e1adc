package com.galtador.hv.common.monitoring.messages;

/**
 * The type Stop duration message.
 */
public final class StopDurationMessage extends DurationMessageAbstract {

    /**
     * The Closure instance.
     */
    private final String closureInstance_;

    /**
     * Instantiates a new Stop duration message.
     *
     * @param componentName   the component name
     * @param segmentName     the statistic name
     * @param segmentInstance the segment instance
     * @param nanoTime        the nano time
     * @param closureInstance the closure instance
     */
    public StopDurationMessage(final String componentName, final String segmentName, final String segmentInstance, final long nanoTime, final String closureInstance) {
        // Always tagged STOP. The closure instance is an extra value stored as given and may be
        // null.
        super(componentName, segmentName, segmentInstance, Type.STOP, nanoTime);
        this.closureInstance_ = closureInstance;
    }

    /**
     * Gets closure instance.
     *
     * @return the closure instance
     */
    public String getClosureInstance() {
        return this.closureInstance_;
    }
}
