package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textBoxLongWidget complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="textBoxLongWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://cmdpanel.util.core.mwt.hypervisor.galtador.com}commandContent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="minValue" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="maxValue" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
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
@XmlType(name = "textBoxLongWidget", propOrder =
        {
            "commandContent"
        })
public class TextBoxLongWidget
{

    // With FIELD access, JAXB reads and writes these fields directly. The setters below are never
    // called during unmarshalling, so they cannot check input. required = true is only enforced
    // when a schema is set on the unmarshaller; otherwise a missing commandContent stays null.
    @XmlElement(required = true)
    protected CommandContent commandContent;
    // A missing minValue or maxValue attribute is not rejected by JAXB on its own. It leaves the
    // primitive at 0, which cannot be told apart from an explicit 0. This class does not check
    // that minValue is not greater than maxValue.
    @XmlAttribute(name = "minValue", required = true)
    protected long minValue;
    @XmlAttribute(name = "maxValue", required = true)
    protected long maxValue;
    // Held as the raw pattern text. This class neither compiles nor checks it, and it is null when
    // the attribute was absent and no schema validation ran.
    @XmlAttribute(name = "textRegularExpression", required = true)
    protected String textRegularExpression;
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
     * Gets the value of the minValue property.
     * 
     */
    public long getMinValue()
    {
        return minValue;
    }

    /**
     * Sets the value of the minValue property.
     * 
     */
    public void setMinValue(long value)
    {
        this.minValue = value;
    }

    /**
     * Gets the value of the maxValue property.
     * 
     */
    public long getMaxValue()
    {
        return maxValue;
    }

    /**
     * Sets the value of the maxValue property.
     * 
     */
    public void setMaxValue(long value)
    {
        this.maxValue = value;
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
