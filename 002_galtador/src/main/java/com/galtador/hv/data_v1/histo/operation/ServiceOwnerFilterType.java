package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Filtered on the identifiers of the service owner.
 * 
 * <p>
 * Java class for ServiceOwnerFilterType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="ServiceOwnerFilterType">
 *   <complexContent>
 *     <extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFilterType">
 *       <sequence>
 *         <element name="serviceOwnerIDs">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="serviceOwnerID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceOwnerFilterType", propOrder = { "serviceOwnerIDs" })
public class ServiceOwnerFilterType extends AbstractFilterType implements
        Serializable {

    // Unlike the optional criteria of OperationFilterType, serviceOwnerIDs has no minOccurs of 0
    // in the schema. Nothing here enforces that, and a null value just omits the element.
    private static final long serialVersionUID = 42;
    // The setter stores the object by reference, so changes made later to the ServiceOwnerIDs
    // object show up in this filter.
    protected ServiceOwnerFilterType.ServiceOwnerIDs serviceOwnerIDs;

    /**
     * Gets the value of the serviceOwnerIDs property.
     * 
     * @return possible object is {@link ServiceOwnerFilterType.ServiceOwnerIDs }
     * 
     */
    public ServiceOwnerFilterType.ServiceOwnerIDs getServiceOwnerIDs() {
        return serviceOwnerIDs;
    }

    /**
     * Sets the value of the serviceOwnerIDs property.
     * 
     * @param value
     *            allowed object is
     *            {@link ServiceOwnerFilterType.ServiceOwnerIDs }
     * 
     */
    public void setServiceOwnerIDs(ServiceOwnerFilterType.ServiceOwnerIDs value) {
        this.serviceOwnerIDs = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained
     * within this class.
     * 
     * <pre>
     * <complexType>
     *   <complexContent>
     *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       <sequence>
     *         <element name="serviceOwnerID" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "serviceOwnerID" })
    public static class ServiceOwnerIDs implements Serializable {

        private static final long serialVersionUID = 42;
        // Each ID becomes one serviceOwnerID element, in list order. Duplicates are kept as given.
        @XmlElement(required = true)
        protected List<String> serviceOwnerID;

        /**
         * Gets the value of the serviceOwnerID property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the serviceOwnerID property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getServiceOwnerID().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getServiceOwnerID() {
            // Created on first access so callers can add IDs directly. An empty list writes an
            // empty serviceOwnerIDs element.
            if (serviceOwnerID == null) {
                serviceOwnerID = new ArrayList<String>();
            }
            return this.serviceOwnerID;
        }

    }

}
