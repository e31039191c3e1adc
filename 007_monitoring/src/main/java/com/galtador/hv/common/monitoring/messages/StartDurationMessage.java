package com.galtador.hv.common.monitoring.messages;

/**
 * The type Start duration message.
 */
public final class StartDurationMessage extends DurationMessageAbstract {

    /**
     * Instantiates a new Start duration message.
     *
     * @param componentName   the component name
     * @param segmentName     the statistic name
     * @param segmentInstance the segment instance
     * @param nanoTime        the nano time
     */
    public StartDurationMessage(final String componentName, final String segmentName, final String segmentInstance, final long nanoTime) {
        // Always tagged START. Otherwise it carries only the fields of its parent.
        super(componentName, segmentName, segmentInstance, Type.START, nanoTime);
    }
}
