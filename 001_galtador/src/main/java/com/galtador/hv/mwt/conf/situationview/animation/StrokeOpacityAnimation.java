package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for strokeOpacityAnimation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "strokeOpacityAnimation", propOrder = {
        "enumerationBinding",
        "rangeBinding",
        "linearBinding"
})
public class StrokeOpacityAnimation
    extends Animation
{

    // propOrder fixes the element order enumerationBinding, rangeBinding, linearBinding; field
    // names must match those entries.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    // Stored boxed so that an absent attribute can be told apart from an explicit 0.0.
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
        // The null check comes before unboxing to the primitive return type, which would otherwise
        // throw NullPointerException. The fallback 1.0 is not stored.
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
        // Takes a boxed Double, so passing null clears the attribute and the getter falls back to
        // 1.0 again.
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
        // Returns the boxed value, which may be null. Assigning it straight to a double throws
        // NullPointerException.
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
