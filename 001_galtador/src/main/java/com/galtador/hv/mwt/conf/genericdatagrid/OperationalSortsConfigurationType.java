package com.galtador.hv.mwt.conf.genericdatagrid;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operationalSortsConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="operationalSortsConfigurationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="operationalSortConfiguration" type="operationalSortConfigurationType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationalSortsConfigurationType", propOrder = {
    "operationalSortConfiguration"
})
public class OperationalSortsConfigurationType {

    // Required with at least one entry in the schema, but the field is null until unmarshalled or
    // accessed. An empty list marshals to no operationalSortConfiguration elements.
    @XmlElement(required = true)
    protected List<OperationalSortConfigurationType> operationalSortConfiguration;

    /**
     * Gets the value of the operationalSortConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationalSortConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationalSortConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link OperationalSortConfigurationType }
     * 
     * 
     */
    public List<OperationalSortConfigurationType> getOperationalSortConfiguration() {
        // Created on first access and then reused, so this never returns null. Callers change the
        // configuration set only by editing this live list.
        if (operationalSortConfiguration == null) {
            operationalSortConfiguration = new ArrayList<OperationalSortConfigurationType>();
        }
        return this.operationalSortConfiguration;
    }

}
