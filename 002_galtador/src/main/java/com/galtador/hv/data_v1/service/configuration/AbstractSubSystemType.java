package com.galtador.hv.data_v1.service.configuration;

import com.galtador.hv.data_v1.entity.configuration.AbstractConfiguredEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractSubSystemType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractSubSystemType", propOrder = {
    "notificationProducerEndpoint",
    "operationResponderEndpoint"
})
@XmlSeeAlso({
    // IntegrationLayerType extends this class directly and sits beside the service types, not
    // under AbstractServiceType.
    IntegrationLayerType.class,
    AbstractServiceType.class
})
public abstract class AbstractSubSystemType
    extends AbstractConfiguredEntityType
    implements Serializable    
{

    private final static long serialVersionUID = 42L;
    // Marshalled with schema type anyURI but held as a plain String, so no URI syntax is checked
    // on set.
    @XmlSchemaType(name = "anyURI")
    protected String notificationProducerEndpoint;
    @XmlSchemaType(name = "anyURI")
    protected String operationResponderEndpoint;

    /**
     * Gets the value of the notificationProducerEndpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNotificationProducerEndpoint() {
        return notificationProducerEndpoint;
    }

    /**
     * Sets the value of the notificationProducerEndpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNotificationProducerEndpoint(String value) {
        // Any text, null included, is accepted; a null endpoint is left out when marshalled.
        this.notificationProducerEndpoint = value;
    }

    /**
     * Gets the value of the operationResponderEndpoint property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOperationResponderEndpoint() {
        return operationResponderEndpoint;
    }

    /**
     * Sets the value of the operationResponderEndpoint property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOperationResponderEndpoint(String value) {
        // No check that the two endpoints differ or are both set.
        this.operationResponderEndpoint = value;
    }

}
