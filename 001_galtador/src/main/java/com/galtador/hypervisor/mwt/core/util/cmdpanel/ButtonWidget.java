package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for buttonWidget complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="buttonWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandOnButtonClick" type="commandContent" minOccurs="0"/>
 *         &lt;element name="commandOnButtonDown" type="commandContent" minOccurs="0"/>
 *         &lt;element name="commandOnButtonUp" type="commandContent" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="labelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buttonWidget", propOrder = {
        "commandOnButtonClick",
        "commandOnButtonDown",
        "commandOnButtonUp"
})
public class ButtonWidget {

    // All three commands are optional and independent, so any mix of click, down and up may be
    // null. propOrder fixes their marshalled order as click, then down, then up.
    protected CommandContent commandOnButtonClick;
    protected CommandContent commandOnButtonDown;
    protected CommandContent commandOnButtonUp;
    // labelName is required by the schema but becomes null when absent, unless unmarshalling
    // validates against a schema.
    @XmlAttribute(name = "labelName", required = true)
    protected String labelName;

    /**
     * Gets the value of the commandOnButtonClick property.
     *
     * @return
     *     possible object is
     *     {@link CommandContent }
     *
     */
    public CommandContent getCommandOnButtonClick() {
        return commandOnButtonClick;
    }

    /**
     * Sets the value of the commandOnButtonClick property.
     *
     * @param value
     *     allowed object is
     *     {@link CommandContent }
     *
     */
    public void setCommandOnButtonClick(CommandContent value) {
        // Passing null removes only this element from output; the other two commands are left
        // untouched.
        this.commandOnButtonClick = value;
    }

    /**
     * Gets the value of the commandOnButtonDown property.
     *
     * @return
     *     possible object is
     *     {@link CommandContent }
     *
     */
    public CommandContent getCommandOnButtonDown() {
        // This may be null even when the click and up commands are set.
        return commandOnButtonDown;
    }

    /**
     * Sets the value of the commandOnButtonDown property.
     *
     * @param value
     *     allowed object is
     *     {@link CommandContent }
     *
     */
    public void setCommandOnButtonDown(CommandContent value) {
        // As with the click command, passing null removes only this element.
        this.commandOnButtonDown = value;
    }

    /**
     * Gets the value of the commandOnButtonUp property.
     *
     * @return
     *     possible object is
     *     {@link CommandContent }
     *
     */
    public CommandContent getCommandOnButtonUp() {
        return commandOnButtonUp;
    }

    /**
     * Sets the value of the commandOnButtonUp property.
     *
     * @param value
     *     allowed object is
     *     {@link CommandContent }
     *
     */
    public void setCommandOnButtonUp(CommandContent value) {
        // As with the click command, passing null removes only this element.
        this.commandOnButtonUp = value;
    }

    /**
     * Gets the value of the labelName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabelName() {
        return labelName;
    }

    /**
     * Sets the value of the labelName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabelName(String value) {
        // Passing null omits the labelName attribute on marshal.
        this.labelName = value;
    }

}
