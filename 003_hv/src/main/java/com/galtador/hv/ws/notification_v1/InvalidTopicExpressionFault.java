/*
 * Checked exception for the InvalidTopicExpressionFault SOAP fault, carrying an
 * InvalidTopicExpressionFaultType bean as the fault detail. NotificationProducer.subscribe
 * declares it among its faults.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.InvalidTopicExpressionFaultType;

import javax.xml.ws.WebFault;

/**
 * The JAX-WS runtime uses this name and namespace to map the fault detail element to this class.
 */
@WebFault(name = "InvalidTopicExpressionFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class InvalidTopicExpressionFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidTopicExpressionFaultType invalidTopicExpressionFault;

    /**
     * Without a bean, the detail field stays null and getFaultInfo returns null.
     */
    public InvalidTopicExpressionFault() {
        super();
    }

    public InvalidTopicExpressionFault(String message) {
        super(message);
    }

    public InvalidTopicExpressionFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidTopicExpressionFault(String message, InvalidTopicExpressionFaultType invalidTopicExpressionFault) {
        super(message);
        this.invalidTopicExpressionFault = invalidTopicExpressionFault;
    }

    public InvalidTopicExpressionFault(String message, InvalidTopicExpressionFaultType invalidTopicExpressionFault, Throwable cause) {
        super(message, cause);
        this.invalidTopicExpressionFault = invalidTopicExpressionFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.InvalidTopicExpressionFaultType
     */
    public InvalidTopicExpressionFaultType getFaultInfo() {
        return invalidTopicExpressionFault;
    }

}
