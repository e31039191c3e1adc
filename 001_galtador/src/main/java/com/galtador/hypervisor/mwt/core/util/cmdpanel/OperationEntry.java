package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operationEntry complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="operationEntry">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="comboBoxWidget" type="comboBoxWidget" minOccurs="0"/>
 *         &lt;element name="textBoxDoubleWidget" type="textBoxDoubleWidget" minOccurs="0"/>
 *         &lt;element name="textBoxFloatWidget" type="textBoxFloatWidget" minOccurs="0"/>
 *         &lt;element name="textBoxIntegerWidget" type="textBoxIntegerWidget" minOccurs="0"/>
 *         &lt;element name="textBoxLongWidget" type="textBoxLongWidget" minOccurs="0"/>
 *         &lt;element name="textBoxStringWidget" type="textBoxStringWidget" minOccurs="0"/>
 *         &lt;element name="listButtonWidget" type="listButtonWidget" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="labelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationEntry", propOrder = {
        "comboBoxWidget",
        "textBoxDoubleWidget",
        "textBoxFloatWidget",
        "textBoxIntegerWidget",
        "textBoxLongWidget",
        "textBoxStringWidget",
        "listButtonWidget"
})
public class OperationEntry {

    // Each widget field is optional and independent, and nothing here enforces that only one is
    // set, so an entry may carry several widgets or none. The marshalled order follows propOrder,
    // not field order: combo box, double, float, integer, long, string, then the list of buttons.
    // Renaming a field without updating propOrder makes context creation fail.
    protected ComboBoxWidget comboBoxWidget;
    protected TextBoxDoubleWidget textBoxDoubleWidget;
    protected TextBoxFloatWidget textBoxFloatWidget;
    protected TextBoxIntegerWidget textBoxIntegerWidget;
    protected TextBoxLongWidget textBoxLongWidget;
    protected TextBoxStringWidget textBoxStringWidget;
    protected ListButtonWidget listButtonWidget;
    // labelName is required by the schema, yet it unmarshals to null when the attribute is absent,
    // unless a schema validates the input.
    @XmlAttribute(name = "labelName", required = true)
    protected String labelName;

    /**
     * Gets the value of the comboBoxWidget property.
     *
     * @return
     *     possible object is
     *     {@link ComboBoxWidget }
     *
     */
    public ComboBoxWidget getComboBoxWidget() {
        // A null return means this entry has no combo box.
        return comboBoxWidget;
    }

    /**
     * Sets the value of the comboBoxWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link ComboBoxWidget }
     *
     */
    public void setComboBoxWidget(ComboBoxWidget value) {
        // Setting one widget does not clear the others, so callers that want a single widget must
        // null the rest themselves.
        this.comboBoxWidget = value;
    }

    /**
     * Gets the value of the textBoxDoubleWidget property.
     *
     * @return
     *     possible object is
     *     {@link TextBoxDoubleWidget }
     *
     */
    public TextBoxDoubleWidget getTextBoxDoubleWidget() {
        return textBoxDoubleWidget;
    }

    /**
     * Sets the value of the textBoxDoubleWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link TextBoxDoubleWidget }
     *
     */
    public void setTextBoxDoubleWidget(TextBoxDoubleWidget value) {
        // Passing null removes only this widget element from marshalled output.
        this.textBoxDoubleWidget = value;
    }

    /**
     * Gets the value of the textBoxFloatWidget property.
     *
     * @return
     *     possible object is
     *     {@link TextBoxFloatWidget }
     *
     */
    public TextBoxFloatWidget getTextBoxFloatWidget() {
        return textBoxFloatWidget;
    }

    /**
     * Sets the value of the textBoxFloatWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link TextBoxFloatWidget }
     *
     */
    public void setTextBoxFloatWidget(TextBoxFloatWidget value) {
        this.textBoxFloatWidget = value;
    }

    /**
     * Gets the value of the textBoxIntegerWidget property.
     *
     * @return
     *     possible object is
     *     {@link TextBoxIntegerWidget }
     *
     */
    public TextBoxIntegerWidget getTextBoxIntegerWidget() {
        return textBoxIntegerWidget;
    }

    /**
     * Sets the value of the textBoxIntegerWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link TextBoxIntegerWidget }
     *
     */
    public void setTextBoxIntegerWidget(TextBoxIntegerWidget value) {
        // Like the other widget setters, this leaves the remaining widgets as they are.
        this.textBoxIntegerWidget = value;
    }

    /**
     * Gets the value of the textBoxLongWidget property.
     *
     * @return
     *     possible object is
     *     {@link TextBoxLongWidget }
     *
     */
    public TextBoxLongWidget getTextBoxLongWidget() {
        return textBoxLongWidget;
    }

    /**
     * Sets the value of the textBoxLongWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link TextBoxLongWidget }
     *
     */
    public void setTextBoxLongWidget(TextBoxLongWidget value) {
        // Passing null removes only the long text box.
        this.textBoxLongWidget = value;
    }

    /**
     * Gets the value of the textBoxStringWidget property.
     *
     * @return
     *     possible object is
     *     {@link TextBoxStringWidget }
     *
     */
    public TextBoxStringWidget getTextBoxStringWidget() {
        return textBoxStringWidget;
    }

    /**
     * Sets the value of the textBoxStringWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link TextBoxStringWidget }
     *
     */
    public void setTextBoxStringWidget(TextBoxStringWidget value) {
        this.textBoxStringWidget = value;
    }

    /**
     * Gets the value of the listButtonWidget property.
     *
     * @return
     *     possible object is
     *     {@link ListButtonWidget }
     *
     */
    public ListButtonWidget getListButtonWidget() {
        // This may be null, so check it before reading its buttons.
        return listButtonWidget;
    }

    /**
     * Sets the value of the listButtonWidget property.
     *
     * @param value
     *     allowed object is
     *     {@link ListButtonWidget }
     *
     */
    public void setListButtonWidget(ListButtonWidget value) {
        // The list widget is written last because of propOrder, whatever order the setters were
        // called in.
        this.listButtonWidget = value;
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
