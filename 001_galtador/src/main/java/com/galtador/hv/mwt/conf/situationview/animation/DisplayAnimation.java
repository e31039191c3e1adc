package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Display animation. Shows and hides element with specified Id according to input.
 *         
 * 
 * <p>Java class for displayAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="displayAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;sequence>
 *         &lt;element name="enumerationBinding" type="enumerationBinding" minOccurs="0"/>
 *         &lt;element name="rangeBinding" type="rangeBinding" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayAnimation", propOrder = {
    "enumerationBinding",
    "rangeBinding"
})
public class DisplayAnimation
    extends Animation
{

    // These unannotated fields are still bound as child elements because access is FIELD, and they
    // are named after the fields. Each is optional, and when both are present they appear in
    // propOrder sequence.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    @XmlAttribute(name = "defaultValue")
    protected Boolean defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected Boolean invalidValue;

    /**
     * Gets the value of the enumerationBinding property.
     * 
     * @return
     *     possible object is
     *     {@link EnumerationBinding }
     *     
     */
    public EnumerationBinding getEnumerationBinding() {
        return enumerationBinding;
    }

    /**
     * Sets the value of the enumerationBinding property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnumerationBinding }
     *     
     */
    public void setEnumerationBinding(EnumerationBinding value) {
        this.enumerationBinding = value;
    }

    /**
     * Gets the value of the rangeBinding property.
     * 
     * @return
     *     possible object is
     *     {@link RangeBinding }
     *     
     */
    public RangeBinding getRangeBinding() {
        return rangeBinding;
    }

    /**
     * Sets the value of the rangeBinding property.
     * 
     * @param value
     *     allowed object is
     *     {@link RangeBinding }
     *     
     */
    public void setRangeBinding(RangeBinding value) {
        this.rangeBinding = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isDefaultValue() {
        // An absent attribute reads as true, so an element with no defaultValue is shown.
        if (defaultValue == null) {
            return true;
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setDefaultValue(Boolean value) {
        // Null resets the attribute to its default of true.
        this.defaultValue = value;
    }

    /**
     * Gets the value of the invalidValue property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isInvalidValue() {
        // This returns the boxed Boolean, which is null when the attribute was not given. Unboxing
        // it without a check throws NullPointerException.
        return invalidValue;
    }

    /**
     * Sets the value of the invalidValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInvalidValue(Boolean value) {
        this.invalidValue = value;
    }

}
