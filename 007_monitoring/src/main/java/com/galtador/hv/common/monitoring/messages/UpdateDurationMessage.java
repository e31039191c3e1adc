package com.galtador.hv.common.monitoring.messages;

/**
 * The type Update duration message.
 */
public final class UpdateDurationMessage extends DurationMessageAbstract {

    /**
     * The Expected stops.
     */
    private final int expectedStops_;

    /**
     * Instantiates a new Update duration message.
     *
     * @param componentName   the component name
     * @param segmentName     the statistic name
     * @param segmentInstance the segment instance
     * @param nanoTime        the nano time
     * @param expectedStops   the expected stops
     */
    public UpdateDurationMessage(final String componentName, final String segmentName, final String segmentInstance, final long nanoTime, final int expectedStops) {
        // Always tagged UPDATE. The expected count matches the expectedStopNumber argument of
        // IAcquisition, and it is not range-checked here.
        super(componentName, segmentName, segmentInstance, Type.UPDATE, nanoTime);
        this.expectedStops_ = expectedStops;
    }

    /**
     * Gets expected stops.
     *
     * @return the expected stops
     */
    public int getExpectedStops() {
        return this.expectedStops_;
    }
}
