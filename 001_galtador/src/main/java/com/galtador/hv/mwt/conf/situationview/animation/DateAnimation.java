package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Date animation, displays value of metric, typically timestamp, in replacement of an existing text in the SVG document
 *         
 * 
 * <p>Java class for dateAnimation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dateAnimation">
 *   &lt;complexContent>
 *     &lt;extension base="animation">
 *       &lt;attribute name="i18n" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 *       &lt;attribute name="template" type="{http://www.w3.org/2001/XMLSchema}string" default="{}" />
 *       &lt;attribute name="templateMarker" type="{http://www.w3.org/2001/XMLSchema}string" default="{}" />
 *       &lt;attribute name="dateFormat" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string" default="XXXX-XX-XX-XX:XX:XX" />
 *       &lt;attribute name="invalidValue" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dateAnimation")
public class DateAnimation
    extends Animation
{

    /**
     * The field name differs from the attribute name. The XML binding comes from the explicit name
     * "i18n", so renaming the field leaves the document format unchanged.
     */
    @XmlAttribute(name = "i18n")
    protected Boolean i18N;
    @XmlAttribute(name = "template")
    protected String template;
    @XmlAttribute(name = "templateMarker")
    protected String templateMarker;
    @XmlAttribute(name = "dateFormat")
    protected String dateFormat;
    @XmlAttribute(name = "defaultValue")
    protected String defaultValue;
    @XmlAttribute(name = "invalidValue")
    protected String invalidValue;

    /**
     * Gets the value of the i18N property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isI18N() {
        // With FIELD access, JAXB writes the field directly and never calls this getter. An absent
        // attribute leaves the field null, and it is read here as false. The field itself stays
        // null, so marshalling omits the attribute again.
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
        // Passing null clears the attribute, and later reads fall back to false.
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
        // Null means the attribute was absent, and the schema default "{}" is returned in its
        // place. The same rule applies to templateMarker below.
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
     * Gets the value of the dateFormat property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateFormat() {
        // This attribute has no schema default, so null is returned when it was not given. Callers
        // must handle a missing format.
        return dateFormat;
    }

    /**
     * Sets the value of the dateFormat property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateFormat(String value) {
        this.dateFormat = value;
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
            // This is the schema default placeholder text. It is used only while the field is
            // null, so an explicit empty string is returned as is.
            return "XXXX-XX-XX-XX:XX:XX";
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
        // Null when unset. Unlike defaultValue, there is no fallback.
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
