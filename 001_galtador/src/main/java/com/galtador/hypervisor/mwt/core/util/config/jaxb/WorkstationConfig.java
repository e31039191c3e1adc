package com.galtador.hypervisor.mwt.core.util.config.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for workstationConfig complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="workstationConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://jaxb.config.util.core.mwt.hypervisor.galtador.com}property" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ipAddress" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workstationConfig", propOrder =
        {
            "property"
        })
public class WorkstationConfig
{

    // The schema requires at least one property. JAXB does not enforce the count without a schema,
    // so an element with none only shows as an empty list from the getter.
    @XmlElement(required = true)
    protected List<WorkstationProperty> property;
    // Kept as text exactly as written; it is not parsed or checked as an address, and it is null
    // if absent.
    @XmlAttribute(name = "ipAddress", required = true)
    protected String ipAddress;

    /**
     * Gets the value of the property property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkstationProperty }
     * 
     * 
     */
    public List<WorkstationProperty> getProperty()
    {
        // Created lazily so callers can always add to it. The list is live and backs the
        // marshalled output.
        if (property == null)
        {
            property = new ArrayList<WorkstationProperty>();
        }
        return this.property;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     *         
     */
    public String getIpAddress()
    {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *        allowed object is
     *        {@link String }
     *        
     */
    public void setIpAddress(String value)
    {
        this.ipAddress = value;
    }

}
