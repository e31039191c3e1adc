/*
 * Checked exception for the InvalidFilterFault SOAP fault, holding an InvalidFilterFaultType bean
 * as its detail. NotificationProducer.subscribe lists it among the faults it may throw.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.InvalidFilterFaultType;

import javax.xml.ws.WebFault;

/**
 * The element name and namespace given here link the fault detail in the message to this class.
 */
@WebFault(name = "InvalidFilterFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class InvalidFilterFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private InvalidFilterFaultType invalidFilterFault;

    /**
     * With no bean given, the detail stays null and getFaultInfo returns null.
     */
    public InvalidFilterFault() {
        super();
    }

    public InvalidFilterFault(String message) {
        super(message);
    }

    public InvalidFilterFault(String message, Throwable cause) {
        super(message, cause);
    }

    public InvalidFilterFault(String message, InvalidFilterFaultType invalidFilterFault) {
        super(message);
        this.invalidFilterFault = invalidFilterFault;
    }

    public InvalidFilterFault(String message, InvalidFilterFaultType invalidFilterFault, Throwable cause) {
        super(message, cause);
        this.invalidFilterFault = invalidFilterFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.InvalidFilterFaultType
     */
    public InvalidFilterFaultType getFaultInfo() {
        return invalidFilterFault;
    }

}
