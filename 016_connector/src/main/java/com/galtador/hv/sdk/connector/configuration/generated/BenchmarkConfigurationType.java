package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Configuration for the benchmark
 * 
 * <p>Java class for BenchmarkConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BenchmarkConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="enabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="jvmCheckPeriod" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="publicationPeriod" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="isIncrementalPublication" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenchmarkConfigurationType", propOrder = {
    "enabled",
    "jvmCheckPeriod",
    "publicationPeriod",
    "isIncrementalPublication"
})
public class BenchmarkConfigurationType {

    // The three primitive fields read as false and 0 when their element is absent, so an unset
    // period cannot be told apart from an explicit 0. propOrder fixes their marshalled order.
    protected boolean enabled;
    protected long jvmCheckPeriod;
    protected long publicationPeriod;
    // This element is optional and stays null when absent. Unboxing the getter's result without a
    // null check throws NullPointerException.
    protected Boolean isIncrementalPublication;

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Sets the value of the enabled property.
     * 
     */
    public void setEnabled(boolean value) {
        this.enabled = value;
    }

    /**
     * Gets the value of the jvmCheckPeriod property.
     * 
     */
    public long getJvmCheckPeriod() {
        return jvmCheckPeriod;
    }

    /**
     * Sets the value of the jvmCheckPeriod property.
     * 
     */
    public void setJvmCheckPeriod(long value) {
        this.jvmCheckPeriod = value;
    }

    /**
     * Gets the value of the publicationPeriod property.
     * 
     */
    public long getPublicationPeriod() {
        return publicationPeriod;
    }

    /**
     * Sets the value of the publicationPeriod property.
     * 
     */
    public void setPublicationPeriod(long value) {
        this.publicationPeriod = value;
    }

    /**
     * Gets the value of the isIncrementalPublication property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsIncrementalPublication() {
        return isIncrementalPublication;
    }

    /**
     * Sets the value of the isIncrementalPublication property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsIncrementalPublication(Boolean value) {
        this.isIncrementalPublication = value;
    }

}
