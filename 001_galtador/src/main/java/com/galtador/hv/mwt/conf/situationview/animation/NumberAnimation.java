package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Number animation, displays value of metric in replacement of an existing text in the SVG document
 *         
 * 
 * <p>Java class for numberAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="numberAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;choice minOccurs="0">
 *         &lt;element name="enumerationBinding" type="enumerationBinding"/>
 *         &lt;element name="rangeBinding" type="rangeBinding"/>
 *         &lt;element name="linearBinding" type="linearBinding"/>
 *       &lt;/choice>
 *       &lt;attribute name="i18n" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="template" type="{http://www.w3.org/2001/XMLSchema}string" default="{}" />
 *       &lt;attribute name="templateMarker" type="{http://www.w3.org/2001/XMLSchema}string" default="{}" />
 *       &lt;attribute name="numberFormat" type="{http://www.w3.org/2001/XMLSchema}string" default="0" />
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string" default="XX.XXX" />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "numberAnimation", propOrder = {
    "enumerationBinding",
    "rangeBinding",
    "linearBinding"
})
public class NumberAnimation
    extends Animation
{

    // The schema allows at most one of these three bindings, or none. These fields accept any
    // combination, and all non-null ones are marshalled in propOrder order.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    // The attribute is bound by the explicit name "i18n", not by the field name.
    @XmlAttribute(name = "i18n")
    protected Boolean i18N;
    @XmlAttribute(name = "template")
    protected String template;
    @XmlAttribute(name = "templateMarker")
    protected String templateMarker;
    @XmlAttribute(name = "numberFormat")
    protected String numberFormat;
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
     * Gets the value of the i18N property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isI18N() {
        // An absent attribute reads as false. The field stays null, so marshalling still omits it.
        if (i18N == null) {
            return false;
        } else {
            return i18N;
        }
    }

    /**
     * Sets the value of the i18N property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setI18N(Boolean value) {
        this.i18N = value;
    }

    /**
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplate() {
        // Null maps to the schema default "{}". An explicitly set empty string is returned
        // unchanged.
        if (template == null) {
            return "{}";
        } else {
            return template;
        }
    }

    /**
     * Sets the value of the template property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplate(String value) {
        this.template = value;
    }

    /**
     * Gets the value of the templateMarker property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateMarker() {
        // Null maps to "{}", the same fallback as template. Giving only one of the two attributes
        // leaves the other at "{}".
        if (templateMarker == null) {
            return "{}";
        } else {
            return templateMarker;
        }
    }

    /**
     * Sets the value of the templateMarker property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateMarker(String value) {
        this.templateMarker = value;
    }

    /**
     * Gets the value of the numberFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNumberFormat() {
        // Null maps to the format string "0". No validation of the pattern happens here, so a
        // malformed format is returned as given.
        if (numberFormat == null) {
            return "0";
        } else {
            return numberFormat;
        }
    }

    /**
     * Sets the value of the numberFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNumberFormat(String value) {
        // Null removes the attribute, and reads go back to "0".
        this.numberFormat = value;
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
        // The placeholder "XX.XXX" is returned only while the field is null. It is plain text and
        // is not run through numberFormat here.
        if (defaultValue == null) {
            return "XX.XXX";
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
        // Null when unset. Unlike defaultValue, there is no fallback text.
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
