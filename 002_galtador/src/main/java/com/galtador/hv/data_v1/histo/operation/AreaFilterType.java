package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AreaFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AreaFilterType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       &lt;sequence>
 *         &lt;element name="areaIDs" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="areaID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AreaFilterType", propOrder = {
    "areaIDs"
})
public class AreaFilterType
    extends AbstractFilterType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // This optional wrapper behaves differently when null and when empty. A null wrapper writes no
    // areaIDs element at all. An AreaIDs with an empty list writes an empty areaIDs element, which
    // the schema does not allow because it wants at least one areaID.
    protected AreaIDs areaIDs;

    /**
     * Gets the value of the areaIDs property.
     * 
     * @return
     *     possible object is
     *     {@link AreaIDs }
     *     
     */
    public AreaIDs getAreaIDs() {
        return areaIDs;
    }

    /**
     * Sets the value of the areaIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link AreaIDs }
     *     
     */
    public void setAreaIDs(AreaIDs value) {
        // The setter keeps the caller's object itself, not a copy, so later changes to its list
        // show up in this filter.
        this.areaIDs = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="areaID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "areaID"
    })
    public static class AreaIDs
        implements Serializable
    {

        private final static long serialVersionUID = 42L;
        // Each string is written as its own areaID element, in list order. Duplicates and empty
        // strings are written as given.
        @XmlElement(required = true)
        protected List<String> areaID;

        /**
         * Gets the value of the areaID property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the areaID property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getAreaID().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getAreaID() {
            // The list is created on first access, so this getter never returns null. A null list
            // and an empty list marshal the same way: as an empty areaIDs element.
            if (areaID == null) {
                areaID = new ArrayList<String>();
            }
            return this.areaID;
        }

    }

}
