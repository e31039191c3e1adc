package com.galtador.hv.services.tss.configuration;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/***
 * <p>
 * Java class for timeSeriesDescription complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="timeSeriesDescription">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="statuses" type="statuses"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeSeriesDescription", propOrder = { "statuses" })
@XmlSeeAlso({ ByEntities.class, ByType.class })
public class TimeSeriesDescription {

    // Shared by both subclasses. Unlike the list getters, the getter below returns null while the
    // element is unset.
    @XmlElement(required = true)
    protected Statuses statuses;

    /**
     * Gets the value of the statuses property.
     *
     * @return possible object is {@link Statuses }
     *
     */
    public Statuses getStatuses() {
        // Null for an instance that was built in code and never given statuses.
        return statuses;
    }

    /**
     * Sets the value of the statuses property.
     *
     * @param value allowed object is {@link Statuses }
     *
     */
    public void setStatuses(final Statuses value) {
        this.statuses = value;
    }

}
