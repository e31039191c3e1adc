/*
 * Subclass of CmsException that adds no behaviour; each constructor passes an optional message and
 * cause to the matching superclass constructor.
 */
package com.galtador.hv.connection.monitoring.exception;

public class HeartBeatConfigException extends CmsException {

    public HeartBeatConfigException() {
    }

    public HeartBeatConfigException(String message, Throwable cause) {
        super(message, cause);
    }

    public HeartBeatConfigException(String message) {
        super(message);
    }

    public HeartBeatConfigException(Throwable cause) {
        super(cause);
    }

}
