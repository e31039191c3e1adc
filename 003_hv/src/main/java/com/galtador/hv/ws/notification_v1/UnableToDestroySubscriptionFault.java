/*
 * Checked exception that pairs a message and optional cause with an
 * UnableToDestroySubscriptionFaultType bean, which JAX-WS marshals as the SOAP fault detail when
 * the exception leaves an endpoint.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

@WebFault(name = "UnableToDestroySubscriptionFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class UnableToDestroySubscriptionFault extends Exception {
    
    /**
     * Stays null for the three constructors that take no bean.
     */
    private com.galtador.hv.ws.notification_v1.xsd.UnableToDestroySubscriptionFaultType unableToDestroySubscriptionFault;

    public UnableToDestroySubscriptionFault() {
        super();
    }
    
    public UnableToDestroySubscriptionFault(String message) {
        super(message);
    }
    
    /**
     * No detail bean is stored here, so getFaultInfo will return null.
     */
    public UnableToDestroySubscriptionFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    public UnableToDestroySubscriptionFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnableToDestroySubscriptionFaultType unableToDestroySubscriptionFault) {
        super(message);
        this.unableToDestroySubscriptionFault = unableToDestroySubscriptionFault;
    }

    /**
     * Both the cause chain and the detail bean are kept, and the bean is what getFaultInfo
     * exposes.
     */
    public UnableToDestroySubscriptionFault(String message, com.galtador.hv.ws.notification_v1.xsd.UnableToDestroySubscriptionFaultType unableToDestroySubscriptionFault, java.lang.Throwable cause) {
        super(message, cause);
        this.unableToDestroySubscriptionFault = unableToDestroySubscriptionFault;
    }

    public com.galtador.hv.ws.notification_v1.xsd.UnableToDestroySubscriptionFaultType getFaultInfo() {
        return this.unableToDestroySubscriptionFault;
    }
}
