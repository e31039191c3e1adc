package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Set fill color of the SVG element. Accepts
 *             - apply range binding on HSL space (H:[0,360] S:[0,1] L[0,1])
 *             - apply enumeration binding on color
 *             - set an invalid value for color
 *         
 * 
 * <p>Java class for fillColorAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fillColorAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;choice minOccurs="0">
 *         &lt;element name="enumerationBinding" type="enumerationBinding"/>
 *         &lt;element name="rangeBinding" type="rangeBinding"/>
 *       &lt;/choice>
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string" default="black" />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fillColorAnimation", propOrder = {
    "enumerationBinding",
    "rangeBinding"
})
public class FillColorAnimation
    extends Animation
{

    // The schema allows at most one of these bindings (choice, minOccurs 0). These fields accept
    // any combination, and when both are set, both are marshalled in propOrder order.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected String invalidValue;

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
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        // The schema default "black" is used only while the field is null. An empty string set
        // explicitly is returned unchanged.
        if (defaultValue == null) {
            return "black";
        } else {
            return defaultValue;
        }
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        // Null removes the attribute, and reads go back to "black".
        this.defaultValue = value;
    }

    /**
     * Gets the value of the invalidValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInvalidValue() {
        // Null when unset. There is no default color for the invalid case.
        return invalidValue;
    }

    /**
     * Sets the value of the invalidValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInvalidValue(String value) {
        this.invalidValue = value;
    }

}
