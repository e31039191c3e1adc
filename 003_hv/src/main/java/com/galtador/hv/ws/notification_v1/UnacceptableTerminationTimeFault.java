/*
 * Lets a JAX-WS endpoint report an UnacceptableTerminationTimeFault by throwing this exception,
 * whose UnacceptableTerminationTimeFaultType bean becomes the SOAP fault detail.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

/**
 * Changing the name or namespace breaks the mapping between this class and the fault element in
 * the service contract.
 */
@WebFault(name = "UnacceptableTerminationTimeFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class UnacceptableTerminationTimeFault extends Exception {
    
    private com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType unacceptableTerminationTimeFault;

    public UnacceptableTerminationTimeFault() {
        super();
    }
    
    public UnacceptableTerminationTimeFault(String message) {
        super(message);
    }
    
    public UnacceptableTerminationTimeFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    /**
     * Stores the detail bean, which is kept apart from the exception message set through super.
     */
    public UnacceptableTerminationTimeFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType unacceptableTerminationTimeFault) {
        super(message);
        this.unacceptableTerminationTimeFault = unacceptableTerminationTimeFault;
    }

    public UnacceptableTerminationTimeFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType unacceptableTerminationTimeFault, java.lang.Throwable cause) {
        super(message, cause);
        this.unacceptableTerminationTimeFault = unacceptableTerminationTimeFault;
    }

    /**
     * Null when one of the first three constructors was used.
     */
    public com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType getFaultInfo() {
        return this.unacceptableTerminationTimeFault;
    }
}
