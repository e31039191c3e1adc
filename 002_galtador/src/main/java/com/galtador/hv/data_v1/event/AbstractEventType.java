package com.galtador.hv.data_v1.event;

import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.MapStringByStringAttributeType;
import com.galtador.hv.data_v1.attribute.StringAttributeType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes these fields and never calls the accessors
 * below; element names come from the field names. propOrder must name every bound field, or
 * creating the JAXBContext fails. It fixes the order of these four elements, which come after any
 * elements of the superclass.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEventType", propOrder = {
    "apparitionDate",
    "sourceID",
    "areaID",
    "eventText"
})
public abstract class AbstractEventType
    extends AbstractTransientEntityType
    implements Serializable
{

    // Every class here declares this same value. Changing it makes instances that were
    // Java-serialized before unreadable.
    private final static long serialVersionUID = 42L;
    // This is required only in the schema sense. JAXB does not check it unless schema validation
    // is set, and a null date is left out of the output.
    @XmlElement(required = true)
    protected DateTimeAttributeType apparitionDate;
    protected StringAttributeType sourceID;
    protected StringAttributeType areaID;
    protected MapStringByStringAttributeType eventText;

    /**
     * Gets the value of the apparitionDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public DateTimeAttributeType getApparitionDate() {
        return apparitionDate;
    }

    /**
     * Sets the value of the apparitionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public void setApparitionDate(DateTimeAttributeType value) {
        this.apparitionDate = value;
    }

    /**
     * Gets the value of the sourceID property.
     * 
     * @return
     *     possible object is
     *     {@link StringAttributeType }
     *     
     */
    public StringAttributeType getSourceID() {
        return sourceID;
    }

    /**
     * Sets the value of the sourceID property.
     * 
     * @param value
     *     allowed object is
     *     {@link StringAttributeType }
     *     
     */
    public void setSourceID(StringAttributeType value) {
        this.sourceID = value;
    }

    /**
     * Gets the value of the areaID property.
     * 
     * @return
     *     possible object is
     *     {@link StringAttributeType }
     *     
     */
    public StringAttributeType getAreaID() {
        return areaID;
    }

    /**
     * Sets the value of the areaID property.
     * 
     * @param value
     *     allowed object is
     *     {@link StringAttributeType }
     *     
     */
    public void setAreaID(StringAttributeType value) {
        this.areaID = value;
    }

    /**
     * Gets the value of the eventText property.
     * 
     * @return
     *     possible object is
     *     {@link MapStringByStringAttributeType }
     *     
     */
    public MapStringByStringAttributeType getEventText() {
        return eventText;
    }

    /**
     * Sets the value of the eventText property.
     * 
     * @param value
     *     allowed object is
     *     {@link MapStringByStringAttributeType }
     *     
     */
    public void setEventText(MapStringByStringAttributeType value) {
        this.eventText = value;
    }

}
