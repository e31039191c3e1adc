package com.galtador.hv.mwt.conf.entitytypespec;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configuration complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="configuration">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="entityTypeSpec" type="entityTypeSpecDef" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = { "entityTypeSpec" })
public class Configuration {

    // There is no XmlElement annotation, so the element name comes from the field name. minOccurs
    // is 0, so an absent or empty list is valid.
    protected List<EntityTypeSpecDef> entityTypeSpec;

    /**
     * Gets the value of the entityTypeSpec property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the entityTypeSpec property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEntityTypeSpec().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EntityTypeSpecDef }
     * 
     * 
     */
    public List<EntityTypeSpecDef> getEntityTypeSpec() {
        // This getter never returns null. When no entityTypeSpec elements are present, callers get
        // an empty live list they can add to.
        if (this.entityTypeSpec == null) {
            this.entityTypeSpec = new ArrayList<EntityTypeSpecDef>();
        }
        return this.entityTypeSpec;
    }

}
