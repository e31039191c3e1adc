package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the search criteria.
 * 
 * <p>
 * Java class for SearchDescriptionType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="SearchDescriptionType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="filter" type="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType" maxOccurs="unbounded"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchDescriptionType", propOrder = { "filter" })
public class SearchDescriptionType implements Serializable {

    private static final long serialVersionUID = 42;
    // Holds subtypes of AbstractFilterType such as OperationFilterType and ServiceOwnerFilterType.
    // Each is written as a filter element carrying xsi:type so the concrete class can be restored.
    // A subtype must be known to the JAXBContext, or marshalling it fails.
    protected List<AbstractFilterType> filter;

    /**
     * Gets the value of the filter property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the filter property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFilter().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AbstractFilterType }
     * 
     * 
     */
    public List<AbstractFilterType> getFilter() {
        // Never returns null. The schema needs at least one filter, but an empty list is not
        // rejected here.
        if (filter == null) {
            filter = new ArrayList<AbstractFilterType>();
        }
        return this.filter;
    }

}
