package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains description of the historized search response.
 * 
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
 *     <extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoOperationResponseType">
 *       <sequence>
 *         <element name="searchResultMetadata" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchResultMetadataType" minOccurs="0"/>
 *         <element name="searchResult" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchResultType" minOccurs="0"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "searchResultMetadata", "searchResult" })
@XmlRootElement(name = "searchResponse")
public class SearchResponse extends AbstractHistoOperationResponseType
        implements Serializable {

    // Root element searchResponse. Both parts are optional, so a response may carry neither
    // metadata nor results, and readers need to handle null from both getters.
    private static final long serialVersionUID = 42;
    // The two parts are set independently. Nothing here keeps nbRecords in the metadata in step
    // with the number of items in searchResult.
    protected SearchResultMetadataType searchResultMetadata;
    protected SearchResultType searchResult;

    /**
     * Gets the value of the searchResultMetadata property.
     * 
     * @return possible object is {@link SearchResultMetadataType }
     * 
     */
    public SearchResultMetadataType getSearchResultMetadata() {
        return searchResultMetadata;
    }

    /**
     * Sets the value of the searchResultMetadata property.
     * 
     * @param value
     *            allowed object is {@link SearchResultMetadataType }
     * 
     */
    public void setSearchResultMetadata(SearchResultMetadataType value) {
        this.searchResultMetadata = value;
    }

    /**
     * Gets the value of the searchResult property.
     * 
     * @return possible object is {@link SearchResultType }
     * 
     */
    public SearchResultType getSearchResult() {
        return searchResult;
    }

    /**
     * Sets the value of the searchResult property.
     * 
     * @param value
     *            allowed object is {@link SearchResultType }
     * 
     */
    public void setSearchResult(SearchResultType value) {
        this.searchResult = value;
    }

}
