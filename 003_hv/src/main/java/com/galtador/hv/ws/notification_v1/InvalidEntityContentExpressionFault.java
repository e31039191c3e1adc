/*
 * Checked exception that wraps an InvalidEntityContentExpressionFaultType bean as the detail of
 * the SOAP fault of the same name. NotificationProducer.subscribe declares it, so a subscribe call
 * fails with this type when that fault comes back.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.InvalidEntityContentExpressionFaultType;

import javax.xml.ws.WebFault;

/**
 * The runtime matches the fault detail element by this name and namespace to pick this exception
 * class.
 */
@WebFault(name = "InvalidEntityContentExpressionFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class InvalidEntityContentExpressionFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidEntityContentExpressionFaultType invalidEntityContentExpressionFault;

    /**
     * The three constructors without a bean leave the detail field null, so getFaultInfo returns
     * null for them.
     */
    public InvalidEntityContentExpressionFault() {
        super();
    }

    public InvalidEntityContentExpressionFault(String message) {
        super(message);
    }

    public InvalidEntityContentExpressionFault(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * This constructor and the next are the ones that fill the detail. A received fault is rebuilt
     * through them from the fault string and the unmarshalled bean.
     */
    public InvalidEntityContentExpressionFault(String message, InvalidEntityContentExpressionFaultType invalidEntityContentExpressionFault) {
        super(message);
        this.invalidEntityContentExpressionFault = invalidEntityContentExpressionFault;
    }

    public InvalidEntityContentExpressionFault(String message, InvalidEntityContentExpressionFaultType invalidEntityContentExpressionFault, Throwable cause) {
        super(message, cause);
        this.invalidEntityContentExpressionFault = invalidEntityContentExpressionFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.InvalidEntityContentExpressionFaultType
     */
    public InvalidEntityContentExpressionFaultType getFaultInfo() {
        return invalidEntityContentExpressionFault;
    }

}
