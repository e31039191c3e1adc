package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for textBoxDoubleWidget complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="textBoxDoubleWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandContent" type="commandContent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="minValue" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="maxValue" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="textRegularExpression" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="tooltipLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "textBoxDoubleWidget", propOrder = {
        "commandContent"
})
public class TextBoxDoubleWidget {

    // commandContent is required by the schema but unmarshals to null when missing. propOrder
    // holds only this element because the other fields are attributes.
    @XmlElement(required = true)
    protected CommandContent commandContent;
    // minValue and maxValue are primitive doubles, so absent attributes unmarshal to 0. A widget
    // missing both bounds reads as the range 0 to 0.
    @XmlAttribute(name = "minValue", required = true)
    protected double minValue;
    // Nothing here checks that minValue <= maxValue; a document with minValue 10.5 and maxValue 5
    // binds without error.
    @XmlAttribute(name = "maxValue", required = true)
    protected double maxValue;
    // The expression is stored as text only; it is not compiled or checked as a pattern here.
    @XmlAttribute(name = "textRegularExpression", required = true)
    protected String textRegularExpression;
    @XmlAttribute(name = "tooltipLabelName", required = true)
    protected String tooltipLabelName;

    /**
     * Gets the value of the commandContent property.
     *
     * @return
     *     possible object is
     *     {@link CommandContent }
     *
     */
    public CommandContent getCommandContent() {
        return commandContent;
    }

    /**
     * Sets the value of the commandContent property.
     *
     * @param value
     *     allowed object is
     *     {@link CommandContent }
     *
     */
    public void setCommandContent(CommandContent value) {
        this.commandContent = value;
    }

    /**
     * Gets the value of the minValue property.
     *
     */
    public double getMinValue() {
        // This returns 0 when the attribute was absent.
        return minValue;
    }

    /**
     * Sets the value of the minValue property.
     *
     */
    public void setMinValue(double value) {
        // Setting one bound does not adjust the other.
        this.minValue = value;
    }

    /**
     * Gets the value of the maxValue property.
     *
     */
    public double getMaxValue() {
        return maxValue;
    }

    /**
     * Sets the value of the maxValue property.
     *
     */
    public void setMaxValue(double value) {
        this.maxValue = value;
    }

    /**
     * Gets the value of the textRegularExpression property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTextRegularExpression() {
        return textRegularExpression;
    }

    /**
     * Sets the value of the textRegularExpression property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTextRegularExpression(String value) {
        // Passing null omits the attribute on marshal.
        this.textRegularExpression = value;
    }

    /**
     * Gets the value of the tooltipLabelName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTooltipLabelName() {
        return tooltipLabelName;
    }

    /**
     * Sets the value of the tooltipLabelName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTooltipLabelName(String value) {
        // Passing null omits the tooltip attribute.
        this.tooltipLabelName = value;
    }

}
