/*
 * Checked exception for the SubscribeCreationFailedFault SOAP fault, carrying a
 * SubscribeCreationFailedFaultType bean as its detail. It is one of the faults
 * NotificationProducer.subscribe declares.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.SubscribeCreationFailedFaultType;

import javax.xml.ws.WebFault;

/**
 * The runtime uses this name and namespace to map the fault detail element to this exception
 * class.
 */
@WebFault(name = "SubscribeCreationFailedFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class SubscribeCreationFailedFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SubscribeCreationFailedFaultType subscribeCreationFailedFault;

    /**
     * Constructors without a bean leave the detail null, so getFaultInfo then returns null.
     */
    public SubscribeCreationFailedFault() {
        super();
    }

    public SubscribeCreationFailedFault(String message) {
        super(message);
    }

    public SubscribeCreationFailedFault(String message, Throwable cause) {
        super(message, cause);
    }

    public SubscribeCreationFailedFault(String message, SubscribeCreationFailedFaultType subscribeCreationFailedFault) {
        super(message);
        this.subscribeCreationFailedFault = subscribeCreationFailedFault;
    }

    public SubscribeCreationFailedFault(String message, SubscribeCreationFailedFaultType subscribeCreationFailedFault, Throwable cause) {
        super(message, cause);
        this.subscribeCreationFailedFault = subscribeCreationFailedFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.SubscribeCreationFailedFaultType
     */
    public SubscribeCreationFailedFaultType getFaultInfo() {
        return subscribeCreationFailedFault;
    }

}
