package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Contains the filtered search results.
 * 
 * <p>
 * Java class for SearchResultType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="SearchResultType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="searchResultItems">
 *           <complexType>
 *             <complexContent>
 *               <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 <sequence>
 *                   <element name="searchResultItem" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchResultItemType" maxOccurs="unbounded"/>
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
@XmlType(name = "SearchResultType", propOrder = { "searchResultItems" })
public class SearchResultType implements Serializable {

    private static final long serialVersionUID = 42;
    // Marked required, but the setter accepts null. The wrapper has to be created and set before
    // items can be added, because getSearchResultItems does not create it.
    @XmlElement(required = true)
    protected SearchResultType.SearchResultItems searchResultItems;

    /**
     * Gets the value of the searchResultItems property.
     * 
     * @return possible object is {@link SearchResultType.SearchResultItems }
     * 
     */
    public SearchResultType.SearchResultItems getSearchResultItems() {
        return searchResultItems;
    }

    /**
     * Sets the value of the searchResultItems property.
     * 
     * @param value
     *            allowed object is {@link SearchResultType.SearchResultItems }
     * 
     */
    public void setSearchResultItems(SearchResultType.SearchResultItems value) {
        this.searchResultItems = value;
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
     *         <element name="searchResultItem" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchResultItemType" maxOccurs="unbounded"/>
     *       </sequence>
     *     </restriction>
     *   </complexContent>
     * </complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "searchResultItem" })
    public static class SearchResultItems implements Serializable {

        private static final long serialVersionUID = 42;
        // Item order in this list is the order of searchResultItem elements in the XML, both when
        // writing and when reading.
        protected List<SearchResultItemType> searchResultItem;

        /**
         * Gets the value of the searchResultItem property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a
         * snapshot. Therefore any modification you make to the returned list
         * will be present inside the JAXB object. This is why there is not a
         * <CODE>set</CODE> method for the searchResultItem property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getSearchResultItem().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link SearchResultItemType }
         * 
         * 
         */
        public List<SearchResultItemType> getSearchResultItem() {
            // The list exists only once this getter runs. A search with zero results therefore
            // marshals as an empty searchResultItems element, while the schema asks for at least
            // one item.
            if (searchResultItem == null) {
                searchResultItem = new ArrayList<SearchResultItemType>();
            }
            return this.searchResultItem;
        }

    }

}
