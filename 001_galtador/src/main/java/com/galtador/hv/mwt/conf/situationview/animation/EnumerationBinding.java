package com.galtador.hv.mwt.conf.situationview.animation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Mapping :from an enumeration to something else. proposed animations: value (ex: color) Array of (value from input, value to assign)
 *         
 * 
 * <p>Java class for enumerationBinding complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="enumerationBinding">
 *   &lt;complexContent>
 *     &lt;extension base="abstractBinding">
 *       &lt;sequence>
 *         &lt;element name="item" type="enumerationBindingItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "enumerationBinding", propOrder = {
    "item"
})
public class EnumerationBinding
    extends AbstractBinding
{

    // Stays null until unmarshalling fills it or getItem is first called.
    @XmlElement(required = true)
    protected List<EnumerationBindingItem> item;

    /**
     * Gets the value of the item property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the item property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EnumerationBindingItem }
     * 
     * 
     */
    public List<EnumerationBindingItem> getItem() {
        // Lazy creation means getItem never returns null. The stored list itself is returned, so
        // adding, removing or reordering items changes this binding directly. Item order follows
        // the XML document.
        if (item == null) {
            item = new ArrayList<EnumerationBindingItem>();
        }
        return this.item;
    }

}
