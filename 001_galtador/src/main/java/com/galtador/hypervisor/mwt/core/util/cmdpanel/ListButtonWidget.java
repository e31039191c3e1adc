package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for listButtonWidget complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="listButtonWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="buttonWidget" type="buttonWidget" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="numberButtonsPerRow" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "listButtonWidget", propOrder = {
        "buttonWidget"
})
public class ListButtonWidget {

    // The schema requires at least one button, but an empty list is not rejected here and marshals
    // with no buttonWidget element.
    @XmlElement(required = true)
    protected List<ButtonWidget> buttonWidget;
    // This is a primitive int, so an absent attribute unmarshals to 0, and 0 is always written on
    // marshal. A missing value and an explicit 0 therefore look the same.
    @XmlAttribute(name = "numberButtonsPerRow", required = true)
    protected int numberButtonsPerRow;

    /**
     * Gets the value of the buttonWidget property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the buttonWidget property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getButtonWidget().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ButtonWidget }
     *
     *
     */
    public List<ButtonWidget> getButtonWidget() {
        // This is a lazy list like those of the other widgets, and buttons keep document order.
        if (buttonWidget == null) {
            buttonWidget = new ArrayList<>();
        }
        return this.buttonWidget;
    }

    /**
     * Gets the value of the numberButtonsPerRow property.
     *
     */
    public int getNumberButtonsPerRow() {
        return numberButtonsPerRow;
    }

    /**
     * Sets the value of the numberButtonsPerRow property.
     *
     */
    public void setNumberButtonsPerRow(int value) {
        // There is no range check: zero or negative values are stored as given.
        this.numberButtonsPerRow = value;
    }

}
