package com.galtador.hv.common.monitoring.messages;

/**
 * The type Message acquisition abstract.
 */
public abstract class MessageAcquisitionAbstract {
    
    /**
     * The Component name.
     */
    private final String componentName_;
    
    /**
     * The Statistic name.
     */
    private final String statisticName_;
    
    /**
     * Instantiates a new Message acquisition abstract.
     *
     * @param componentName the component name
     * @param segmentName the statistic name
     */
    public MessageAcquisitionAbstract(final String componentName, final String segmentName) {
        super();
        this.componentName_ = componentName;
        // The segment name passed in becomes the statistic name. Both getters are final, so every
        // message reports the names it was built with.
        this.statisticName_ = segmentName;
    }

    /**
     * Gets component name.
     *
     * @return the component name
     */
    public final String getComponentName() {
        return this.componentName_;
    }

    /**
     * Gets statistic name.
     *
     * @return the statistic name
     */
    public final String getStatisticName() {
        return this.statisticName_;
    }
}
