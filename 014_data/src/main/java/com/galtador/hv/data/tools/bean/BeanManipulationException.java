package com.galtador.hv.data.tools.bean;

import com.galtador.hv.common.HypervisorException;

/**
 * Beans Oriented Exception class.
 *
 */
public class BeanManipulationException extends HypervisorException {

    /**
     * Serial version UID.
     */
    private static final long serialVersionUID = -4822698020446990016L;

    /**
     * Constructor of the class.
     * @param paramMessage Exception message.
     * @param paramObj Exception cause.
     */
    public BeanManipulationException(final String paramMessage, final Throwable paramObj) {
        // Raised by BeanEditor and MutatorsDefinition when introspection, lookup or a reflective
        // call fails; reflective errors are kept here as the cause.
        super(paramMessage, paramObj);
    }

    /**
     * Constructor of the class.
     * @param paramMessage Exception message.
     */
    public BeanManipulationException(final String paramMessage) {
        super(paramMessage);
    }
}
