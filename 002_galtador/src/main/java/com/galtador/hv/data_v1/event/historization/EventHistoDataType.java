package com.galtador.hv.data_v1.event.historization;

import com.galtador.hv.data_v1.event.AbstractEventType;
import com.galtador.hv.data_v1.histo.operation.AbstractHistoDataType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This adds the event and an entity type string to the correlationID attribute inherited from
 * AbstractHistoDataType. The two elements are written in this order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventHistoDataType", propOrder = {
    "event",
    "entityType"
})
public class EventHistoDataType
    extends AbstractHistoDataType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // The field is declared as the abstract event type. The concrete subclass is written and read
    // back through xsi:type, so it has to be known to the JAXBContext.
    @XmlElement(required = true)
    protected AbstractEventType event;
    @XmlElement(required = true)
    protected String entityType;

    /**
     * Gets the value of the event property.
     * 
     * @return
     *     possible object is
     *     {@link AbstractEventType }
     *     
     */
    public AbstractEventType getEvent() {
        return event;
    }

    /**
     * Sets the value of the event property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractEventType }
     *     
     */
    public void setEvent(AbstractEventType value) {
        this.event = value;
    }

    /**
     * Gets the value of the entityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityType(String value) {
        this.entityType = value;
    }

}
