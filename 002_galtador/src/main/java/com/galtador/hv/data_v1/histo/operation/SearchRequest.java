package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains description of the historized search request.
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
 *     <extension base="{http://www.galtador.com/hv/data-v1/histo/operation}AbstractHistoOperationRequestType">
 *       <sequence>
 *         <element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="serviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="searchMetadata" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchMetadataType"/>
 *         <element name="searchDescription" type="{http://www.galtador.com/hv/data-v1/histo/operation}SearchDescriptionType"/>
 *       </sequence>
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ipAddress", "serviceID", "searchMetadata",
        "searchDescription" })
@XmlRootElement(name = "searchRequest")
public class SearchRequest extends AbstractHistoOperationRequestType
        implements Serializable {

    // This is a document root: @XmlRootElement names it searchRequest in the package namespace, so
    // it can be passed straight to a Marshaller. The element name is part of the wire format, and
    // renaming it breaks existing readers.
    private static final long serialVersionUID = 42;
    // All four elements are required by the schema, but the fields start as null and no check is
    // made before marshalling, so a caller has to set each one. ipAddress is held as plain text
    // and is not parsed or checked here.
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String serviceID;
    // The setters store the given objects by reference, so later changes to a SearchMetadataType
    // or SearchDescriptionType show up in this request.
    @XmlElement(required = true)
    protected SearchMetadataType searchMetadata;
    @XmlElement(required = true)
    protected SearchDescriptionType searchDescription;

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the serviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceID() {
        return serviceID;
    }

    /**
     * Sets the value of the serviceID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceID(String value) {
        this.serviceID = value;
    }

    /**
     * Gets the value of the searchMetadata property.
     * 
     * @return possible object is {@link SearchMetadataType }
     * 
     */
    public SearchMetadataType getSearchMetadata() {
        return searchMetadata;
    }

    /**
     * Sets the value of the searchMetadata property.
     * 
     * @param value
     *            allowed object is {@link SearchMetadataType }
     * 
     */
    public void setSearchMetadata(SearchMetadataType value) {
        this.searchMetadata = value;
    }

    /**
     * Gets the value of the searchDescription property.
     * 
     * @return possible object is {@link SearchDescriptionType }
     * 
     */
    public SearchDescriptionType getSearchDescription() {
        return searchDescription;
    }

    /**
     * Sets the value of the searchDescription property.
     * 
     * @param value
     *            allowed object is {@link SearchDescriptionType }
     * 
     */
    public void setSearchDescription(SearchDescriptionType value) {
        this.searchDescription = value;
    }

}
