package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for templateColumnType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="templateColumnType">
 *   &lt;complexContent>
 *     &lt;extension base="textColumnType">
 *       &lt;attribute name="templateMarker" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="template" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "templateColumnType")
@XmlSeeAlso({
    // Being abstract, this class is never instantiated itself. @XmlSeeAlso makes these two
    // concrete template columns known to a JAXBContext built from this class.
    TextTemplateColumnType.class,
    HtmlTemplateColumnType.class
})
public abstract class TemplateColumnType
    extends TextColumnType
{

    // Both attributes are required and have no defaults. Neither presence nor content is checked
    // here, so either getter may return null.
    @XmlAttribute(name = "templateMarker", required = true)
    protected String templateMarker;
    // Stored exactly as read. No substitution or parsing of the template happens in this class.
    @XmlAttribute(name = "template", required = true)
    protected String template;

    /**
     * Gets the value of the templateMarker property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateMarker() {
        return templateMarker;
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
     * Gets the value of the template property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplate() {
        return template;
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

}
