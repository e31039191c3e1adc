package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for comboBoxEntry complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="comboBoxEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="commandContent" type="commandContent"/>
 *       &lt;/sequence>
 *       &lt;attribute name="labelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comboBoxEntry", propOrder = {
        "commandContent"
})
public class ComboBoxEntry {

    // commandContent is required by the schema, but a missing element unmarshals to null here, so
    // a caller reading an entry must test for it.
    @XmlElement(required = true)
    protected CommandContent commandContent;
    // The label is an XML attribute, not a child element, which is why it is absent from
    // propOrder.
    @XmlAttribute(name = "labelName", required = true)
    protected String labelName;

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
        // Passing null makes the entry marshal without its commandContent element.
        this.commandContent = value;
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
        this.labelName = value;
    }

}
