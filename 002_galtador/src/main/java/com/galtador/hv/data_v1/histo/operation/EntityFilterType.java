package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for EntityFilterType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="EntityFilterType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       &lt;sequence>
 *         &lt;element name="entityTypes" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="entityIDs" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="entityID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
@XmlType(name = "EntityFilterType", propOrder = {
    "entityTypes",
    "entityIDs"
})
public class EntityFilterType
    extends AbstractFilterType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // This optional wrapper behaves differently when null and when empty. A null wrapper writes no
    // entityTypes element. An EntityTypes with an empty list writes an empty element that the
    // schema rejects, because it wants at least one entityType.
    protected EntityTypes entityTypes;
    // entityIDs is written after entityTypes, as propOrder fixes. The two wrappers are
    // independent: this class neither requires one of them nor relates their entries.
    protected EntityIDs entityIDs;

    /**
     * Gets the value of the entityTypes property.
     * 
     * @return
     *     possible object is
     *     {@link EntityTypes }
     *     
     */
    public EntityTypes getEntityTypes() {
        return entityTypes;
    }

    /**
     * Sets the value of the entityTypes property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityTypes }
     *     
     */
    public void setEntityTypes(EntityTypes value) {
        // The setter keeps the given wrapper itself, so its live list stays shared with the
        // caller.
        this.entityTypes = value;
    }

    /**
     * Gets the value of the entityIDs property.
     * 
     * @return
     *     possible object is
     *     {@link EntityIDs }
     *     
     */
    public EntityIDs getEntityIDs() {
        return entityIDs;
    }

    /**
     * Sets the value of the entityIDs property.
     * 
     * @param value
     *     allowed object is
     *     {@link EntityIDs }
     *     
     */
    public void setEntityIDs(EntityIDs value) {
        // This setter shares the wrapper the same way setEntityTypes does.
        this.entityIDs = value;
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
     *         &lt;element name="entityID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
        "entityID"
    })
    public static class EntityIDs
        implements Serializable
    {

        private final static long serialVersionUID = 42L;
        // Each string becomes one entityID element, in list order, and duplicates are kept.
        @XmlElement(required = true)
        protected List<String> entityID;

        /**
         * Gets the value of the entityID property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entityID property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntityID().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getEntityID() {
            // The list is created on first access, so this getter never returns null. An EntityIDs
            // with a null list and one with an empty list marshal the same way: as an empty
            // entityIDs element.
            if (entityID == null) {
                entityID = new ArrayList<String>();
            }
            return this.entityID;
        }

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
     *         &lt;element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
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
        "entityType"
    })
    public static class EntityTypes
        implements Serializable
    {

        private final static long serialVersionUID = 42L;
        // Each string becomes one entityType element, in list order.
        @XmlElement(required = true)
        protected List<String> entityType;

        /**
         * Gets the value of the entityType property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the entityType property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getEntityType().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getEntityType() {
            // The list is created on first call so callers can add to it without a null check.
            // Because there is no setter, this live list is the only way to change the entries.
            if (entityType == null) {
                entityType = new ArrayList<String>();
            }
            return this.entityType;
        }

    }

}
