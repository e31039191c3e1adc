package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for strokeWidthAnimation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "strokeWidthAnimation", propOrder = {
        "enumerationBinding",
        "rangeBinding",
        "linearBinding"
})
public class StrokeWidthAnimation
    extends Animation
{

    // Child elements are written in propOrder order: enumerationBinding, rangeBinding,
    // linearBinding. A field rename has to be repeated in propOrder.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    // Boxed so that a missing attribute stays null instead of reading as 0.0.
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
     */
    public double getDefaultValue() {
        // Checks null before the implicit unboxing to double. Returns 1.0 without storing it, so
        // the attribute stays absent on marshalling.
        if (defaultValue == null) {
            return  1.0D;
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     */
    public void setDefaultValue(Double value) {
        // Passing null clears the attribute, and getDefaultValue then reports 1.0 again.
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
        // May return null; unboxing the result without a check throws NullPointerException.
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
