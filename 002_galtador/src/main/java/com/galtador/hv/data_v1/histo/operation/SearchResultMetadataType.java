package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains information about the facets and the records.
 * 
 * <p>
 * Java class for SearchResultMetadataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="SearchResultMetadataType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="facetCounts">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="facetCount" type="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFacetCountType" maxOccurs="unbounded"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="nbRecords" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultMetadataType", propOrder = { "facetCounts",
        "nbRecords" })
public class SearchResultMetadataType implements Serializable {

    // facetCounts is required by the schema but may be null here, in which case no facetCounts
    // element is written.
    private static final long serialVersionUID = 42;
    protected SearchResultMetadataType.FacetCounts facetCounts;
    // nbRecords is a primitive int, so it is always written, as 0 when never set. A count of zero
    // and an unset count look the same.
    protected int nbRecords;

    /**
     * Gets the value of the facetCounts property.
     * 
     * @return possible object is {@link SearchResultMetadataType.FacetCounts }
     * 
     */
    public SearchResultMetadataType.FacetCounts getFacetCounts() {
        return facetCounts;
    }

    /**
     * Sets the value of the facetCounts property.
     * 
     * @param value
     *            allowed object is
     *            {@link SearchResultMetadataType.FacetCounts }
     * 
     */
    public void setFacetCounts(SearchResultMetadataType.FacetCounts value) {
        this.facetCounts = value;
    }

    /**
     * Gets the value of the nbRecords property.
     * 
     */
    public int getNbRecords() {
        return nbRecords;
    }

    /**
     * Sets the value of the nbRecords property.
     * 
     */
    public void setNbRecords(int value) {
        this.nbRecords = value;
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
     *         <element name="facetCount" type="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractFacetCountType" maxOccurs="unbounded"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "facetCount" })
    public static class FacetCounts implements Serializable {

        private static final long serialVersionUID = 42;
        // Entries are subtypes of AbstractFacetCountType and are written with xsi:type, so the
        // concrete class survives a round trip. Each subtype must be known to the JAXBContext.
        protected List<AbstractFacetCountType> facetCount;

        /**
         * Gets the value of the facetCount property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the facetCount property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getFacetCount().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link AbstractFacetCountType }
         * 
         * 
         */
        public List<AbstractFacetCountType> getFacetCount() {
            // Created lazily and never null. An empty list writes no facetCount element, even
            // though the schema asks for at least one.
            if (facetCount == null) {
                facetCount = new ArrayList<AbstractFacetCountType>();
            }
            return this.facetCount;
        }

    }

}
