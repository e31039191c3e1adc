/*
 * Subclass of CmsException with the four usual constructors: none, a message, a cause, or both,
 * each forwarded unchanged to the superclass.
 */
package com.galtador.hv.connection.monitoring.exception;

public class HeartBeatShutdownException extends CmsException {

    public HeartBeatShutdownException() {
    }

    public HeartBeatShutdownException(String message, Throwable cause) {
        super(message, cause);
    }

    public HeartBeatShutdownException(String message) {
        super(message);
    }

    public HeartBeatShutdownException(Throwable cause) {
        super(cause);
    }
}
