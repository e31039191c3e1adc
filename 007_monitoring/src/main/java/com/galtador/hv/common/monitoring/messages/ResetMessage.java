package com.galtador.hv.common.monitoring.messages;

/**
 * The type Reset message.
 */
public final class ResetMessage {

    /**
     * The All.
     */
    private final boolean all_;

    /**
     * The Component.
     */
    private final String component_;

    /**
     * Instantiates a new Reset message.
     */
    public ResetMessage() {
        super();
        // The no-argument form means reset everything, so the component is null. The one-argument
        // form sets all to false even if the component passed is null.
        this.all_ = true;
        this.component_ = null;
    }

    /**
     * Instantiates a new Reset message.
     *
     * @param component the component
     */
    public ResetMessage(final String component) {
        super();
        this.all_ = false;
        this.component_ = component;
    }

    /**
     * Is all boolean.
     *
     * @return the boolean
     */
    public boolean isAll() {
        return this.all_;
    }

    /**
     * Gets component.
     *
     * @return the component
     */
    public String getComponent() {
        return this.component_;
    }
}
