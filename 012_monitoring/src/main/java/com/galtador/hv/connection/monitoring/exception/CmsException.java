package com.galtador.hv.connection.monitoring.exception;

import com.galtador.hv.common.HypervisorException;

/**
 * Common parent of the connection monitoring exceptions, so one catch covers every subtype; a
 * HypervisorException, so a monitoring start failure stops the connector.
 */
public class CmsException extends HypervisorException {

    public CmsException() {
    }

    public CmsException(String message, Throwable cause) {
        super(message, cause);
    }

    public CmsException(String message) {
        super(message);
    }

    public CmsException(Throwable cause) {
        super(cause);
    }

    private static final long serialVersionUID = 4127361829946405113L;
}
