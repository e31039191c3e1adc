package com.galtador.hv.common.monitoring.messages;

/**
 * The type Clock message.
 */
public final class ClockMessage extends MessageAcquisitionAbstract {

    /**
     * The Nano time.
     */
    private final long nanoTime_;

    /**
     * Instantiates a new Clock message.
     *
     * @param componentName the component name
     * @param segmentName   the segment name
     * @param nanoTime      the nano time
     */
    public ClockMessage(final String componentName, final String segmentName, final long nanoTime) {
        super(componentName, segmentName);
        // The time is stored exactly as given. Nothing here checks or converts it.
        this.nanoTime_ = nanoTime;
    }

    /**
     * Gets nano time.
     *
     * @return the nano time
     */
    public long getNanoTime() {
        return this.nanoTime_;
    }
}
