package com.galtador.hv.common.operation.broker;

import com.galtador.hv.common.HypervisorException;

/**
 * Storage and correlation errors of the operation broker (null reference, unknown correlation
 * identifier, address mismatch, correlation identifier collision). The broker reports them as
 * ResourceUnknownFault.
 */
public class OperationException extends HypervisorException {

    /** Default serial version ID. */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor
     * @param message the error message
     */
    public OperationException(final String message) {
        super(message);
    }
}
