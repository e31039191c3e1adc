package com.galtador.hv.common.monitoring.messages;

/**
 * The type Context message.
 */
public class ContextMessage {

    /**
     * The Context.
     */
    private final String context_;
    /**
     * The Is Reset.
     */
    private final boolean isReset_;

    /**
     * Instantiates a new Context message.
     *
     * @param context the context
     * @param isReset the is reset
     */
    public ContextMessage(final String context, final boolean isReset) {
        super();
        // The context is stored without checks and may be null. The reset flag is carried only;
        // acting on it happens elsewhere.
        this.context_ = context;
        this.isReset_ = isReset;
    }

    /**
     * Gets context.
     *
     * @return the context
     */
    public String getContext() {
        return this.context_;
    }

    /**
     * Is reset boolean.
     *
     * @return the boolean
     */
    public boolean isReset() {
        return this.isReset_;
    }
}
