package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textAnimation complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textAnimation", propOrder = {
        "enumerationBinding",
        "rangeBinding",
        "linearBinding"
})
public class TextAnimation
    extends Animation
{

    // propOrder binds these three fields as child elements in this order; renaming one requires
    // the same change in propOrder.
    protected EnumerationBinding enumerationBinding;
    protected RangeBinding rangeBinding;
    protected LinearBinding linearBinding;
    // The XML attribute "i18n" maps to the field i18N. Renaming the field does not change the XML
    // name, but changing the name argument does.
    @XmlAttribute(name = "i18n")
    protected Boolean i18N;
    // Every attribute here stays null when absent. Each getter except getInvalidValue substitutes
    // its own fallback without storing it.
    @XmlAttribute(name = "template")
    protected String template;
    @XmlAttribute(name = "templateMarker")
    protected String templateMarker;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected String invalidValue;
    @XmlAttribute(name = "prefix")
    protected String prefix;
    @XmlAttribute(name = "suffix")
    protected String suffix;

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
     */
    public boolean isI18N() {
        // Absent attribute reads as false. The null check prevents a NullPointerException when
        // unboxing to boolean.
        if (i18N == null) {
            return false;
        } else {
            return i18N;
        }
    }

    /**
     * Sets the value of the i18N property.
     * 
     */
    public void setI18N(Boolean value) {
        // Passing null clears the attribute, and isI18N then returns false.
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
        // Falls back to "{}", the same string getTemplateMarker falls back to. With neither
        // attribute set, template and marker are equal.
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
        // Same fallback "{}" as getTemplate. Changing one without the other breaks the case where
        // neither attribute is set.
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
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        if (defaultValue == null) {
            // An absent attribute yields "XXXX", not null or empty.
            return "XXXX";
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
        // The only string getter here without a fallback. It returns null when the attribute is
        // absent.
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

    /**
     * Gets the value of the prefix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrefix() {
        // Never returns null: an absent prefix reads as an empty string.
        if (prefix == null) {
            return "";
        } else {
            return prefix;
        }
    }

    /**
     * Sets the value of the prefix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrefix(String value) {
        this.prefix = value;
    }

    /**
     * Gets the value of the suffix property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuffix() {
        // Same rule as getPrefix: an absent suffix reads as an empty string, never null.
        if (suffix == null) {
            return "";
        } else {
            return suffix;
        }
    }

    /**
     * Sets the value of the suffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuffix(String value) {
        this.suffix = value;
    }

}
