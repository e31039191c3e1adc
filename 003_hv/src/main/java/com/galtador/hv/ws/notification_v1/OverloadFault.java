/*
 * Checked exception for the OverloadFault SOAP fault, with an OverloadFaultType bean as its
 * detail. NotificationConsumer.notify declares it next to ResourceUnknownFault.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.OverloadFaultType;

import javax.xml.ws.WebFault;

/**
 * This name and namespace link the fault detail element to this class.
 */
@WebFault(name = "OverloadFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class OverloadFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private OverloadFaultType overloadFault;

    /**
     * Without a bean the detail is null, and getFaultInfo returns null.
     */
    public OverloadFault() {
        super();
    }

    public OverloadFault(String message) {
        super(message);
    }

    public OverloadFault(String message, Throwable cause) {
        super(message, cause);
    }

    public OverloadFault(String message, OverloadFaultType overloadFault) {
        super(message);
        this.overloadFault = overloadFault;
    }

    public OverloadFault(String message, OverloadFaultType overloadFault, Throwable cause) {
        super(message, cause);
        this.overloadFault = overloadFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.OverloadFaultType
     */
    public OverloadFaultType getFaultInfo() {
        return overloadFault;
    }

}
