/*
 * Checked exception standing for the InvalidProducerPropertiesExpressionFault SOAP fault. Its
 * detail is an InvalidProducerPropertiesExpressionFaultType bean, which getFaultInfo exposes. It
 * is one of the faults NotificationProducer.subscribe declares.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.InvalidProducerPropertiesExpressionFaultType;

import javax.xml.ws.WebFault;

/**
 * The runtime ties the fault detail element with this name and namespace to this exception class.
 */
@WebFault(name = "InvalidProducerPropertiesExpressionFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class InvalidProducerPropertiesExpressionFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidProducerPropertiesExpressionFaultType invalidProducerPropertiesExpressionFault;

    /**
     * The constructors without a bean argument leave the detail null, so getFaultInfo returns null
     * after them.
     */
    public InvalidProducerPropertiesExpressionFault() {
        super();
    }

    public InvalidProducerPropertiesExpressionFault(String message) {
        super(message);
    }

    public InvalidProducerPropertiesExpressionFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidProducerPropertiesExpressionFault(String message, InvalidProducerPropertiesExpressionFaultType invalidProducerPropertiesExpressionFault) {
        super(message);
        this.invalidProducerPropertiesExpressionFault = invalidProducerPropertiesExpressionFault;
    }

    /**
     * Keeps the detail bean and also chains an underlying cause, so the stack trace shows where
     * the failure began.
     */
    public InvalidProducerPropertiesExpressionFault(String message, InvalidProducerPropertiesExpressionFaultType invalidProducerPropertiesExpressionFault, Throwable cause) {
        super(message, cause);
        this.invalidProducerPropertiesExpressionFault = invalidProducerPropertiesExpressionFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.InvalidProducerPropertiesExpressionFaultType
     */
    public InvalidProducerPropertiesExpressionFaultType getFaultInfo() {
        return invalidProducerPropertiesExpressionFault;
    }

}
