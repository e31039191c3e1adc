package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractFacetCountType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractFacetCountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="facetName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="facetField" type="{http://www.galtador.com/hv/data-v1/histo/operation}FacetFieldType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractFacetCountType", propOrder = {
    "facetName",
    "facetField"
})
@XmlSeeAlso({
    // These subclasses are listed so that a context built from the base type can also read and
    // write them by xsi:type. A subclass missing here and unknown to the context cannot be
    // unmarshalled.
    CategoryFacetCountType.class,
    FreeFacetCountType.class
})
public abstract class AbstractFacetCountType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // facetName is required by the schema, but JAXB does not check it without validation. A null
    // name is left out of the output.
    @XmlElement(required = true)
    protected String facetName;
    protected List<FacetFieldType> facetField;

    /**
     * Gets the value of the facetName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFacetName() {
        return facetName;
    }

    /**
     * Sets the value of the facetName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFacetName(String value) {
        this.facetName = value;
    }

    /**
     * Gets the value of the facetField property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the facetField property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFacetField().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FacetFieldType }
     * 
     * 
     */
    public List<FacetFieldType> getFacetField() {
        // facetField may occur zero times, so the empty list created here is valid and marshals to
        // no facetField elements.
        if (facetField == null) {
            facetField = new ArrayList<FacetFieldType>();
        }
        return this.facetField;
    }

}
