/*
 * Checked exception for the NotifyMessageNotSupportedFault SOAP fault, holding a
 * NotifyMessageNotSupportedFaultType bean as its detail. NotificationProducer.subscribe declares
 * it among its faults.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.NotifyMessageNotSupportedFaultType;

import javax.xml.ws.WebFault;

/**
 * The runtime uses this name and namespace to match the fault detail element to this class.
 */
@WebFault(name = "NotifyMessageNotSupportedFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class NotifyMessageNotSupportedFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private NotifyMessageNotSupportedFaultType notifyMessageNotSupportedFault;

    /**
     * The constructors without a bean leave the detail field null, so getFaultInfo returns null
     * after them.
     */
    public NotifyMessageNotSupportedFault() {
        super();
    }

    public NotifyMessageNotSupportedFault(String message) {
        super(message);
    }

    public NotifyMessageNotSupportedFault(String message, Throwable cause) {
        super(message, cause);
    }

    public NotifyMessageNotSupportedFault(String message, NotifyMessageNotSupportedFaultType notifyMessageNotSupportedFault) {
        super(message);
        this.notifyMessageNotSupportedFault = notifyMessageNotSupportedFault;
    }

    public NotifyMessageNotSupportedFault(String message, NotifyMessageNotSupportedFaultType notifyMessageNotSupportedFault, Throwable cause) {
        super(message, cause);
        this.notifyMessageNotSupportedFault = notifyMessageNotSupportedFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.NotifyMessageNotSupportedFaultType
     */
    public NotifyMessageNotSupportedFaultType getFaultInfo() {
        // Returns the bean reference that the constructor stored, with no copy made.
        return notifyMessageNotSupportedFault;
    }

}
