package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Mirror on an horizontal axis
 *         
 * 
 * <p>Java class for hFlipAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="hFlipAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;sequence>
 *         &lt;element name="enumerationBinding" type="enumerationBinding" minOccurs="0"/>
 *         &lt;element name="rangeBinding" type="rangeBinding" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hFlipAnimation", propOrder = {
    "enumerationBinding",
    "rangeBinding"
})
public class HFlipAnimation
    extends Animation
{

    // Both bindings are optional, and when present they are marshalled in propOrder sequence.
    // Nothing here requires either to be set.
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
        // An absent attribute reads as false, meaning no mirroring. This default is the opposite
        // of DisplayAnimation's true.
        if (defaultValue == null) {
            return false;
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
        // Null resets the attribute, and reads return false.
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
        // Returns the boxed Boolean, which may be null. Unboxing an unset value throws
        // NullPointerException.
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
