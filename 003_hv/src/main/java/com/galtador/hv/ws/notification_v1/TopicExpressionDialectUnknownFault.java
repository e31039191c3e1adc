/*
 * Carries a TopicExpressionDialectUnknownFaultType detail bean inside a checked exception, so a
 * JAX-WS endpoint can throw it and the runtime can send it as a SOAP fault. Only the two
 * constructors that take the bean store it, and the other three leave it null.
 */
package com.galtador.hv.ws.notification_v1;

import javax.xml.ws.WebFault;

@WebFault(name = "TopicExpressionDialectUnknownFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class TopicExpressionDialectUnknownFault extends Exception {
    
    /**
     * Set once in a constructor and never changed afterwards.
     */
    private com.galtador.hv.ws.notification_v1.xsd.TopicExpressionDialectUnknownFaultType topicExpressionDialectUnknownFault;

    public TopicExpressionDialectUnknownFault() {
        super();
    }
    
    public TopicExpressionDialectUnknownFault(String message) {
        super(message);
    }
    
    public TopicExpressionDialectUnknownFault(String message, java.lang.Throwable cause) {
        super(message, cause);
    }

    public TopicExpressionDialectUnknownFault(String message, com.galtador.hv.ws.notification_v1.xsd.TopicExpressionDialectUnknownFaultType topicExpressionDialectUnknownFault) {
        super(message);
        this.topicExpressionDialectUnknownFault = topicExpressionDialectUnknownFault;
    }

    public TopicExpressionDialectUnknownFault(String message, com.galtador.hv.ws.notification_v1.xsd.TopicExpressionDialectUnknownFaultType topicExpressionDialectUnknownFault, java.lang.Throwable cause) {
        super(message, cause);
        this.topicExpressionDialectUnknownFault = topicExpressionDialectUnknownFault;
    }

    /**
     * JAX-WS reads this to build the fault detail, and it returns null when no bean was passed in.
     */
    public com.galtador.hv.ws.notification_v1.xsd.TopicExpressionDialectUnknownFaultType getFaultInfo() {
        return this.topicExpressionDialectUnknownFault;
    }
}
