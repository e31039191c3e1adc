package com.galtador.hv.common.monitoring.messages;

/**
 * The type Duration message abstract.
 */
public abstract class DurationMessageAbstract extends MessageAcquisitionAbstract {

    /**
     * The enum Type.
     */
    public enum Type {
        /**
         * Start type.
         */
        START,

        /**
         * Stop type.
         */
        STOP,

        /**
         * Update
         */
        UPDATE
    }

    /**
     * The Segment instance.
     */
    private final String segmentInstance_;

    /**
     * The Type.
     */
    private final Type type_;

    /**
     * The Nano time.
     */
    private final long nanoTime_;

    /**
     * Instantiates a new Duration message abstract.
     *
     * @param componentName   the component name
     * @param segmentName     the statistic name
     * @param segmentInstance the segment instance
     * @param type            the type
     * @param nanoTime        the nano time
     */
    public DurationMessageAbstract(final String componentName, final String segmentName, final String segmentInstance, final Type type,
                                   final long nanoTime) {
        super(componentName, segmentName);
        this.segmentInstance_ = segmentInstance;
        // The type is set only by subclass constructors: StartDurationMessage passes START,
        // StopDurationMessage STOP and UpdateDurationMessage UPDATE. Getters are final, so
        // subclasses cannot report a different type.
        this.type_ = type;
        this.nanoTime_ = nanoTime;
    }

    /**
     * Gets segment instance.
     *
     * @return the segment instance
     */
    public final String getSegmentInstance() {
        return this.segmentInstance_;
    }

    /**
     * Gets type.
     *
     * @return the type
     */
    public final Type getType() {
        return this.type_;
    }

    /**
     * Gets nano time.
     *
     * @return the nano time
     */
    public final long getNanoTime() {
        return this.nanoTime_;
    }
}
