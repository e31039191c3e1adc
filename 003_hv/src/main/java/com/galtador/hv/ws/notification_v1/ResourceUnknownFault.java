/*
 * Checked exception for the ResourceUnknownFault SOAP fault, with a ResourceUnknownFaultType bean
 * as its detail. It is declared by Notify and by all four producer operations.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType;

import javax.xml.ws.WebFault;

@WebFault(name = "ResourceUnknownFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class ResourceUnknownFault
    extends Exception
{

    /**
     * The bean that is sent as the SOAP fault detail. It is null when a constructor without a bean
     * was used.
     */
    private ResourceUnknownFaultType resourceUnknownFault;

    /**
     * These first three constructors set only the message and cause and leave the detail empty.
     */
    public ResourceUnknownFault() {
        super();
    }

    public ResourceUnknownFault(String message) {
        super(message);
    }

    public ResourceUnknownFault(String message, Throwable cause) {
        super(message, cause);
    }

    public ResourceUnknownFault(String message, ResourceUnknownFaultType resourceUnknownFault) {
        super(message);
        this.resourceUnknownFault = resourceUnknownFault;
    }

    public ResourceUnknownFault(String message, ResourceUnknownFaultType resourceUnknownFault, Throwable cause) {
        super(message, cause);
        this.resourceUnknownFault = resourceUnknownFault;
    }

    /**
     * 
     * @return
     *     returns com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType
     */
    public ResourceUnknownFaultType getFaultInfo() {
        return resourceUnknownFault;
    }

}
