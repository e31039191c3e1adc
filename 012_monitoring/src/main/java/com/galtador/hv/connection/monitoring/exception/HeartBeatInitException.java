/*
 * Exception thrown while the heartbeat communication managers are built, for null arguments,
 * duplicate endpoints, a missing server node or socket creation failure.
 */
package com.galtador.hv.connection.monitoring.exception;

public class HeartBeatInitException extends CmsException {

    public HeartBeatInitException() {
    }

    public HeartBeatInitException(String message, Throwable cause) {
        super(message, cause);
    }

    public HeartBeatInitException(String message) {
        super(message);
    }

    public HeartBeatInitException(Throwable cause) {
        super(cause);
    }
}
