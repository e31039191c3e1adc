package com.galtador.hv.mwt.conf.situationview.animation;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 	           Mapping from a numeric interval in input space to a numeric interval in output space.
 *         
 * 
 * <p>Java class for rangeBinding complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rangeBinding">
 *   &lt;complexContent>
 *     &lt;extension base="abstractBinding">
 *       &lt;sequence>
 *         &lt;element name="range" type="rangeBindingItem" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rangeBinding", propOrder = {
    "range"
})
public class RangeBinding
    extends AbstractBinding
{

    // Stays null until unmarshalling fills it or getRange is first called.
    @XmlElement(required = true)
    protected List<RangeBindingItem> range;

    /**
     * Gets the value of the range property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the range property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RangeBindingItem }
     * 
     * 
     */
    public List<RangeBindingItem> getRange() {
        // Lazy creation means getRange never returns null. The stored list is returned, so changes
        // to it alter this binding, and range order follows the XML document.
        if (range == null) {
            range = new ArrayList<RangeBindingItem>();
        }
        return this.range;
    }

}
