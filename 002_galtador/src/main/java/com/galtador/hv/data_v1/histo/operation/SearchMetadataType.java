package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains metadata definitions for performing a search.
 * 
 * <p>
 * Java class for SearchMetadataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="SearchMetadataType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="page">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="startIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                   <element name="pageSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="sort" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="sortField" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   <element name="sortDirection" type="{http://www.galtador.com/hv/data-v1/histo/operation}SortDirectionType"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *         <element name="faceting" minOccurs="0">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="facets" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
 *                 </sequence>
 *               </restriction>
 *             </complexContent>
 *           </complexType>
 *         </element>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchMetadataType", propOrder = { "page", "sort", "faceting" })
public class SearchMetadataType implements Serializable {

    // page is required by the schema, while sort and faceting are optional. None of the three is
    // checked here, and a null page simply produces no page element. With field access, JAXB sets
    // these fields without calling the setters.
    private static final long serialVersionUID = 42;
    // propOrder writes page, sort, faceting in that order. Renaming a field without updating
    // propOrder makes JAXBContext creation fail.
    protected SearchMetadataType.Page page;
    protected SearchMetadataType.Sort sort;
    protected SearchMetadataType.Faceting faceting;

    /**
     * Gets the value of the page property.
     * 
     * @return possible object is {@link SearchMetadataType.Page }
     * 
     */
    public SearchMetadataType.Page getPage() {
        return page;
    }

    /**
     * Sets the value of the page property.
     * 
     * @param value
     *            allowed object is {@link SearchMetadataType.Page }
     * 
     */
    public void setPage(SearchMetadataType.Page value) {
        this.page = value;
    }

    /**
     * Gets the value of the sort property.
     * 
     * @return possible object is {@link SearchMetadataType.Sort }
     * 
     */
    public SearchMetadataType.Sort getSort() {
        return sort;
    }

    /**
     * Sets the value of the sort property.
     * 
     * @param value
     *            allowed object is {@link SearchMetadataType.Sort }
     * 
     */
    public void setSort(SearchMetadataType.Sort value) {
        this.sort = value;
    }

    /**
     * Gets the value of the faceting property.
     * 
     * @return possible object is {@link SearchMetadataType.Faceting }
     * 
     */
    public SearchMetadataType.Faceting getFaceting() {
        return faceting;
    }

    /**
     * Sets the value of the faceting property.
     * 
     * @param value
     *            allowed object is {@link SearchMetadataType.Faceting }
     * 
     */
    public void setFaceting(SearchMetadataType.Faceting value) {
        this.faceting = value;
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
     *         <element name="facets" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "facets" })
    public static class Faceting implements Serializable {

        // Only written when set on the outer object. getFacets on a fresh Faceting returns an
        // empty list rather than null.
        private static final long serialVersionUID = 42;
        @XmlElement(required = true)
        protected List<String> facets;

        /**
         * Gets the value of the facets property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the facets property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getFacets().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link String }
         * 
         * 
         */
        public List<String> getFacets() {
            // Each entry becomes one facets element, in list order. The list is created on first
            // access, and an empty list writes none, though the schema asks for at least one.
            if (facets == null) {
                facets = new ArrayList<String>();
            }
            return this.facets;
        }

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
     *         <element name="startIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *         <element name="pageSize" type="{http://www.w3.org/2001/XMLSchema}int"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "startIndex", "pageSize" })
    public static class Page implements Serializable {

        // Both values are primitive ints, so a Page built by the factory starts with startIndex 0
        // and pageSize 0. A Page unmarshalled without one of these elements also reads 0 there, so
        // an unset value cannot be told apart from 0. No range check is made: negative or zero
        // values are stored and written as given.
        private static final long serialVersionUID = 42;
        protected int startIndex;
        protected int pageSize;

        /**
         * Gets the value of the startIndex property.
         * 
         */
        public int getStartIndex() {
            return startIndex;
        }

        /**
         * Sets the value of the startIndex property.
         * 
         */
        public void setStartIndex(int value) {
            this.startIndex = value;
        }

        /**
         * Gets the value of the pageSize property.
         * 
         */
        public int getPageSize() {
            return pageSize;
        }

        /**
         * Sets the value of the pageSize property.
         * 
         */
        public void setPageSize(int value) {
            this.pageSize = value;
        }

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
     *         <element name="sortField" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         <element name="sortDirection" type="{http://www.galtador.com/hv/data-v1/histo/operation}SortDirectionType"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "sortField", "sortDirection" })
    public static class Sort implements Serializable {

        // When a sort element is present, the schema requires both sortField and sortDirection.
        // The setters accept null, and nothing here enforces the required flag.
        private static final long serialVersionUID = 42;
        @XmlElement(required = true)
        protected String sortField;
        // sortDirection is limited to the constants of SortDirectionType. sortField is free text
        // and is not checked against any list here.
        @XmlElement(required = true)
        protected SortDirectionType sortDirection;

        /**
         * Gets the value of the sortField property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSortField() {
            return sortField;
        }

        /**
         * Sets the value of the sortField property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setSortField(String value) {
            this.sortField = value;
        }

        /**
         * Gets the value of the sortDirection property.
         * 
         * @return possible object is {@link SortDirectionType }
         * 
         */
        public SortDirectionType getSortDirection() {
            return sortDirection;
        }

        /**
         * Sets the value of the sortDirection property.
         * 
         * @param value
         *            allowed object is {@link SortDirectionType }
         * 
         */
        public void setSortDirection(SortDirectionType value) {
            this.sortDirection = value;
        }

    }

}
