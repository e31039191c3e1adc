/*
 * Exception form of TopicNotSupportedFault: a JAX-WS endpoint throws it, and the runtime turns it
 * into a SOAP fault whose detail comes from getFaultInfo.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the service contract, or the runtime
 * cannot map the fault detail to this class.
 */
@WebFault(name = "TopicNotSupportedFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class TopicNotSupportedFault extends Exception {
    
    private com.galtador.hv.ws.notification_v1.xsd.TopicNotSupportedFaultType topicNotSupportedFault;

    public TopicNotSupportedFault() {
        super();
    }
    
    public TopicNotSupportedFault(String message) {
        super(message);
    }
    
    public TopicNotSupportedFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    public TopicNotSupportedFault(String message, com.galtador.hv.ws.notification_v1.xsd.TopicNotSupportedFaultType topicNotSupportedFault) {
        super(message);
        this.topicNotSupportedFault = topicNotSupportedFault;
    }

    public TopicNotSupportedFault(String message, com.galtador.hv.ws.notification_v1.xsd.TopicNotSupportedFaultType topicNotSupportedFault, java.lang.Throwable cause) {
        super(message, cause);
        this.topicNotSupportedFault = topicNotSupportedFault;
    }

    /**
     * Null unless the exception was built with a TopicNotSupportedFaultType.
     */
    public com.galtador.hv.ws.notification_v1.xsd.TopicNotSupportedFaultType getFaultInfo() {
        return this.topicNotSupportedFault;
    }
}
