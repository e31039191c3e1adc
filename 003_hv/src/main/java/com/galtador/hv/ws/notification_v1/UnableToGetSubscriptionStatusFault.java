/*
 * Checked exception that a JAX-WS endpoint throws to report an UnableToGetSubscriptionStatusFault.
 * The runtime uses the annotation's element name and namespace to map it to a SOAP fault, and it
 * takes the detail from getFaultInfo.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

@WebFault(name = "UnableToGetSubscriptionStatusFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class UnableToGetSubscriptionStatusFault extends Exception {
    
    private com.galtador.hv.ws.notification_v1.xsd.UnableToGetSubscriptionStatusFaultType unableToGetSubscriptionStatusFault;

    public UnableToGetSubscriptionStatusFault() {
        super();
    }
    
    public UnableToGetSubscriptionStatusFault(String message) {
        super(message);
    }
    
    public UnableToGetSubscriptionStatusFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    /**
     * Use this constructor or the next one when the fault must carry detail, because the others
     * leave the bean null.
     */
    public UnableToGetSubscriptionStatusFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnableToGetSubscriptionStatusFaultType unableToGetSubscriptionStatusFault) {
        super(message);
        this.unableToGetSubscriptionStatusFault = unableToGetSubscriptionStatusFault;
    }

    public UnableToGetSubscriptionStatusFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnableToGetSubscriptionStatusFaultType unableToGetSubscriptionStatusFault, java.lang.Throwable cause) {
        super(message, cause);
        this.unableToGetSubscriptionStatusFault = unableToGetSubscriptionStatusFault;
    }

    /**
     * Returns the bean exactly as it was given to the constructor, with no copy made.
     */
    public com.galtador.hv.ws.notification_v1.xsd.UnableToGetSubscriptionStatusFaultType getFaultInfo() {
        return this.unableToGetSubscriptionStatusFault;
    }
}
