/*
 * Wraps an UnacceptableInitialTerminationTimeFaultType in a checked exception for the JAX-WS fault
 * mapping. The @WebFault name and namespace identify the SOAP fault element, and getFaultInfo
 * supplies its detail bean. Five constructors cover the combinations of message, cause and bean,
 * and only two of them set the bean.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

@WebFault(name = "UnacceptableInitialTerminationTimeFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class UnacceptableInitialTerminationTimeFault extends Exception {
    
    /**
     * Written only by the constructors that take the bean, and null for the rest.
     */
    private com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType unacceptableInitialTerminationTimeFault;

    public UnacceptableInitialTerminationTimeFault() {
        super();
    }
    
    public UnacceptableInitialTerminationTimeFault(String message) {
        super(message);
    }
    
    public UnacceptableInitialTerminationTimeFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    public UnacceptableInitialTerminationTimeFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType unacceptableInitialTerminationTimeFault) {
        super(message);
        this.unacceptableInitialTerminationTimeFault = unacceptableInitialTerminationTimeFault;
    }

    public UnacceptableInitialTerminationTimeFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType unacceptableInitialTerminationTimeFault, java.lang.Throwable cause) {
        super(message, cause);
        this.unacceptableInitialTerminationTimeFault = unacceptableInitialTerminationTimeFault;
    }

    /**
     * A caller that catches this exception should check for null before reading the detail.
     */
    public com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType getFaultInfo() {
        return this.unacceptableInitialTerminationTimeFault;
    }
}
