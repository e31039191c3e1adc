package com.galtador.hv.common.ws;

import java.net.ConnectException;

import javax.xml.ws.WebServiceException;

/**
 * Handle remapping of WS exceptions.
 */
public final class ExceptionBuilder {

    private ExceptionBuilder() {
    }

    /**
     * Walks the cause chain from the first cause downwards. The first ConnectException or CXF
     * Fault found decides the message; if neither is found, the top-level message follows the
     * prefix.
     */
    public static WebServiceException transformException(WebServiceException exception, String messageName, String targetUrl) {
        final String defaultMessage = "Unable to send " + messageName + " to " + targetUrl + " : ";

        Throwable cause = exception;
        WebServiceException toReturn = new WebServiceException(defaultMessage + exception.getMessage());
        while ((cause = cause.getCause()) != null) {

            // Dirty fix to catch exceptions when target web service is offline
            if (cause instanceof ConnectException) {
                toReturn = new WebServiceException(defaultMessage + "Server offline");
                break;
            }
            // Dirty fix to catch faults returned by the WS server
            if ("org.apache.cxf.interceptor.Fault".equals(cause.getClass().getName())) {
                toReturn = new WebServiceException(defaultMessage + "Technical issue on server side.");
                break;
            }
        }

        return toReturn;
    }
}
