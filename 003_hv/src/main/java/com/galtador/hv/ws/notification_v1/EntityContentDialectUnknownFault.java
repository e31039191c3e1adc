/*
 * Java exception that carries an EntityContentDialectUnknownFaultType bean, so that a SOAP fault
 * of that name can cross the web service boundary as a checked exception.
 * NotificationProducer.subscribe declares it as one of its faults.
 */
package com.galtador.hv.ws.notification_v1;

import com.galtador.hv.ws.notification_v1.xsd.EntityContentDialectUnknownFaultType;

import javax.xml.ws.WebFault;

/**
 * The name and namespace tell the JAX-WS runtime which fault detail element maps to this class,
 * both when it marshals the fault and when it unmarshals it.
 */
@WebFault(name = "EntityContentDialectUnknownFault", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1/xsd")
public class EntityContentDialectUnknownFault
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private EntityContentDialectUnknownFaultType entityContentDialectUnknownFault;

    /**
     * Constructors that take no bean leave the fault bean null, so getFaultInfo then returns null
     * and no detail content is sent.
     */
    public EntityContentDialectUnknownFault() {
        super();
    }

    public EntityContentDialectUnknownFault(String message) {
        super(message);
    }

    public EntityContentDialectUnknownFault(String message, Throwable cause) {
        super(message, cause);
    }

    public EntityContentDialectUnknownFault(String message, EntityContentDialectUnknownFaultType entityContentDialectUnknownFault) {
        super(message);
        this.entityContentDialectUnknownFault = entityContentDialectUnknownFault;
    }

    public EntityContentDialectUnknownFault(String message, EntityContentDialectUnknownFaultType entityContentDialectUnknownFault, Throwable cause) {
        super(message, cause);
        this.entityContentDialectUnknownFault = entityContentDialectUnknownFault;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.galtador.hv.ws.notification_v1.xsd.EntityContentDialectUnknownFaultType
     */
    public EntityContentDialectUnknownFaultType getFaultInfo() {
        // Returns the reference stored by the constructor, not a copy.
        return entityContentDialectUnknownFault;
    }

}
