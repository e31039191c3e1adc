/*
 * Exception that ReceiverThread catches when a received heartbeat string cannot be converted; it
 * only forwards message and cause upward.
 */
package com.galtador.hv.connection.monitoring.exception;

public class HeartBeatMsgException extends CmsException {

    public HeartBeatMsgException() {
    }

    public HeartBeatMsgException(String message, Throwable cause) {
        super(message, cause);
    }

    public HeartBeatMsgException(String message) {
        super(message);
    }

    public HeartBeatMsgException(Throwable cause) {
        super(cause);
    }
}
