package com.galtador.hv.services.tss.configuration;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/***
 * <p>
 * Java class for anonymous complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element name="byEntities" type="byEntities"/>
 *         &lt;element name="byType" type="byType"/>
 *       &lt;/choice>
 *       &lt;attribute name="drainPeriod" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "byEntitiesOrByType" })
@XmlRootElement(name = "timeSeriesDescriptions")
public class TimeSeriesDescriptions {

    // The element name decides the subclass. Both kinds share one list in document order, which is
    // the order the loader handles series.
    @XmlElements({ @XmlElement(name = "byEntities", type = ByEntities.class), @XmlElement(name = "byType", type = ByType.class) })
    protected List<TimeSeriesDescription> byEntitiesOrByType;

    // An Integer so that a missing attribute stays null and can get the default below.
    @XmlAttribute(name = "drainPeriod")
    protected Integer drainPeriod;

    /**
     * Gets the value of the byEntitiesOrByType property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present
     * inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the byEntitiesOrByType property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getByEntitiesOrByType().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ByEntities } {@link ByType }
     *
     *
     */
    public List<TimeSeriesDescription> getByEntitiesOrByType() {
        // Created on first access so an empty file still yields an empty list rather than null.
        if (byEntitiesOrByType == null) {
            byEntitiesOrByType = new ArrayList<TimeSeriesDescription>();
        }
        return byEntitiesOrByType;
    }

    /**
     * Gets the value of the drainPeriod property, 200 when it is not set.
     *
     * @return the drain period
     *
     */
    public int getDrainPeriod() {
        // 200 is the default when the attribute is absent; TSSConfiguration treats the value as
        // milliseconds.
        if (drainPeriod == null) {
            return 200;
        }
        return drainPeriod;
    }

    /**
     * Sets the value of the drainPeriod property.
     *
     * @param value allowed object is {@link Integer }
     *
     */
    public void setDrainPeriod(final Integer value) {
        this.drainPeriod = value;
    }

}
