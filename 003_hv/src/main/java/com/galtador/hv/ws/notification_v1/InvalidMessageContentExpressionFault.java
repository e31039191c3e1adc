/*
 * Checked exception that maps the InvalidMessageContentExpressionFault SOAP fault to Java. It
 * keeps an InvalidMessageContentExpressionFaultType bean as the fault detail.
 * NotificationProducer.subscribe declares it.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.InvalidMessageContentExpressionFaultType;

import javax.xml.ws.WebFault;

/**
 * The JAX-WS runtime uses this name and namespace to match the detail element to this exception
 * when the fault is marshalled or unmarshalled.
 */
@WebFault(name = "InvalidMessageContentExpressionFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class InvalidMessageContentExpressionFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidMessageContentExpressionFaultType invalidMessageContentExpressionFault;

    /**
     * Constructors without a bean leave the detail null.
     */
    public InvalidMessageContentExpressionFault() {
        super();
    }

    public InvalidMessageContentExpressionFault(String message) {
        super(message);
    }

    public InvalidMessageContentExpressionFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidMessageContentExpressionFault(String message, InvalidMessageContentExpressionFaultType invalidMessageContentExpressionFault) {
        super(message);
        this.invalidMessageContentExpressionFault = invalidMessageContentExpressionFault;
    }

    public InvalidMessageContentExpressionFault(String message, InvalidMessageContentExpressionFaultType invalidMessageContentExpressionFault, Throwable cause) {
        super(message, cause);
        this.invalidMessageContentExpressionFault = invalidMessageContentExpressionFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.InvalidMessageContentExpressionFaultType
     */
    public InvalidMessageContentExpressionFaultType getFaultInfo() {
        // Returns the bean passed to the constructor, unchanged, or null if none was given.
        return invalidMessageContentExpressionFault;
    }

}
