package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Scale the element by a factor around its center.
 *             Accepts:
 *             - apply range binding to scale from 0% to 100%
 *             - apply linear binding to scale up to 200%
 *             - set an invalid scale factor
 *         
 * 
 * <p>Java class for scaleAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="scaleAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;choice>
 *         &lt;element name="enumerationBinding" type="enumerationBinding" minOccurs="0"/>
 *         &lt;element name="rangeBinding" type="rangeBinding"/>
 *         &lt;element name="linearBinding" type="linearBinding" minOccurs="0"/>
 *       &lt;/choice>
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}double" default="1." />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scaleAnimation", propOrder = {
    "enumerationBinding",
    "rangeBinding",
    "linearBinding"
})
public class ScaleAnimation
    extends Animation
{

    // The schema choice requires exactly one binding. Any combination can be set here, and every
    // non-null field is marshalled in propOrder order.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    @XmlAttribute(name = "defaultValue")
    protected Double defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected Double invalidValue;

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
     * Gets the value of the linearBinding property.
     * 
     * @return
     *     possible object is
     *     {@link LinearBinding }
     *     
     */
    public LinearBinding getLinearBinding() {
        return linearBinding;
    }

    /**
     * Sets the value of the linearBinding property.
     * 
     * @param value
     *     allowed object is
     *     {@link LinearBinding }
     *     
     */
    public void setLinearBinding(LinearBinding value) {
        this.linearBinding = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public double getDefaultValue() {
        // Falls back to 1.0, meaning the element keeps its size, when the attribute is absent. The
        // primitive return type keeps null away from callers.
        if (defaultValue == null) {
            return  1.0D;
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setDefaultValue(Double value) {
        // Null resets the attribute, and later reads return 1.0.
        this.defaultValue = value;
    }

    /**
     * Gets the value of the invalidValue property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getInvalidValue() {
        // Boxed and null when unset. Auto-unboxing it without a check throws NullPointerException.
        return invalidValue;
    }

    /**
     * Sets the value of the invalidValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setInvalidValue(Double value) {
        this.invalidValue = value;
    }

}
