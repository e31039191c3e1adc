package com.galtador.hv.mwt.conf.genericdatagrid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operationalSortConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="operationalSortConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="criterion" type="criterionType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="descriptionLabelName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationalSortConfigurationType", propOrder = {
    "criterion"
})
public class OperationalSortConfigurationType {

    // Required with at least one criterion in the schema, but the field remains null until
    // unmarshalled or read through the getter. There is no setter, so contents are changed only
    // through the returned list.
    @XmlElement(required = true)
    protected List<CriterionType> criterion;
    // Required, yet nothing in this class checks it. getName returns null if the attribute is
    // missing.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    // Required with no default. The getter returns null when the attribute is missing, and no
    // validation happens here.
    @XmlAttribute(name = "descriptionLabelName", required = true)
    protected String descriptionLabelName;

    /**
     * Gets the value of the criterion property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the criterion property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCriterion().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CriterionType }
     * 
     * 
     */
    public List<CriterionType> getCriterion() {
        // Created on first access, so the result is never null, and repeated calls share one list
        // instance. List order is kept when marshalling, so criteria are written in the order they
        // appear here.
        if (criterion == null) {
            criterion = new ArrayList<CriterionType>();
        }
        return this.criterion;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the descriptionLabelName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescriptionLabelName() {
        return descriptionLabelName;
    }

    /**
     * Sets the value of the descriptionLabelName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescriptionLabelName(String value) {
        this.descriptionLabelName = value;
    }

}
