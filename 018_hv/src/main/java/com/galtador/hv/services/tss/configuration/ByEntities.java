package com.galtador.hv.services.tss.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/***
 * <p>
 * Java class for byEntities complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="byEntities">
 *   &lt;complexContent>
 *     &lt;extension base="timeSeriesDescription">
 *       &lt;sequence>
 *         &lt;element name="entities" type="entities"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "byEntities", propOrder = { "entities" })
public class ByEntities extends TimeSeriesDescription {

    // Required by the schema, yet null on an instance built in code until it is set. The loader
    // sets it before reading the ids.
    @XmlElement(required = true)
    protected Entities entities;

    /**
     * Gets the value of the entities property.
     *
     * @return possible object is {@link Entities }
     *
     */
    public Entities getEntities() {
        return entities;
    }

    /**
     * Sets the value of the entities property.
     *
     * @param value allowed object is {@link Entities }
     *
     */
    public void setEntities(final Entities value) {
        // The list of ids is shared, not copied.
        this.entities = value;
    }

}
