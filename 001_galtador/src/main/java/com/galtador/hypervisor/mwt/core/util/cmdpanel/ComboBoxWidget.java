package com.galtador.hypervisor.mwt.core.util.cmdpanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for comboBoxWidget complex type.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="comboBoxWidget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="comboBoxEntry" type="comboBoxEntry" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "comboBoxWidget", propOrder = {
        "comboBoxEntry"
})
public class ComboBoxWidget {

    // Zero entries are allowed, and entries keep document order. The list is null until the first
    // access or until the unmarshaller meets an entry.
    protected List<ComboBoxEntry> comboBoxEntry;

    /**
     * Gets the value of the comboBoxEntry property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the comboBoxEntry property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getComboBoxEntry().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComboBoxEntry }
     *
     *
     */
    public List<ComboBoxEntry> getComboBoxEntry() {
        // Creating the list here lets callers add entries without a setter. A read-only call still
        // stores an empty list, which marshals to no elements.
        if (comboBoxEntry == null) {
            comboBoxEntry = new ArrayList<>();
        }
        return this.comboBoxEntry;
    }

}
