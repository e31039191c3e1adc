package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textBoxStringWidget complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="textBoxStringWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://cmdpanel.util.core.mwt.hypervisor.galtador.com}commandContent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="textRegularExpression" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tooltipLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textBoxStringWidget", propOrder =
        {
            "commandContent"
        })
public class TextBoxStringWidget
{

    // This binds like TextBoxLongWidget without the numeric bounds. JAXB fills the fields directly
    // and bypasses the setters. required = true is not enforced unless the unmarshaller has a
    // schema, so a missing element or attribute leaves its field null.
    @XmlElement(required = true)
    protected CommandContent commandContent;
    // Stored as the raw pattern text. This class neither compiles nor validates it, so any string,
    // empty or null, is accepted.
    @XmlAttribute(name = "textRegularExpression", required = true)
    protected String textRegularExpression;
    // Attribute names are given explicitly, so renaming a field or accessor does not change the
    // XML it maps to.
    @XmlAttribute(name = "tooltipLabelName", required = true)
    protected String tooltipLabelName;

    /**
     * Gets the value of the commandContent property.
     * 
     * @return
     *         possible object is
     *         {@link CommandContent }
     *         
     */
    public CommandContent getCommandContent()
    {
        return commandContent;
    }

    /**
     * Sets the value of the commandContent property.
     * 
     * @param value
     *        allowed object is
     *        {@link CommandContent }
     *        
     */
    public void setCommandContent(CommandContent value)
    {
        this.commandContent = value;
    }

    /**
     * Gets the value of the textRegularExpression property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getTextRegularExpression()
    {
        return textRegularExpression;
    }

    /**
     * Sets the value of the textRegularExpression property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setTextRegularExpression(String value)
    {
        this.textRegularExpression = value;
    }

    /**
     * Gets the value of the tooltipLabelName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getTooltipLabelName()
    {
        return tooltipLabelName;
    }

    /**
     * Sets the value of the tooltipLabelName property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setTooltipLabelName(String value)
    {
        this.tooltipLabelName = value;
    }

}
