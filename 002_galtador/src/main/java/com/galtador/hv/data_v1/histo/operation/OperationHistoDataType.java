package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Historized request/response.
 * 
 * <p>
 * Java class for OperationHistoDataType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="OperationHistoDataType">
 *   <complexContent>
 *     <extension base="{http://www.galtador.com/hv/data-v1/histo}AbstractHistoDataType">
 *       <sequence>
 *         <element name="entityType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <element name="serviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         <any processContents='lax' namespace='##other'/>
 *       </sequence>
 *       <attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     </extension>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationHistoDataType", propOrder = { "entityType",
        "serviceID", "any" })
public class OperationHistoDataType extends AbstractHistoDataType implements
        Serializable {

    private static final long serialVersionUID = 42;
    // entityType and serviceID are required by the schema, but the setters accept null and nothing
    // here checks them before marshalling.
    @XmlElement(required = true)
    protected String entityType;
    @XmlElement(required = true)
    protected String serviceID;
    // With lax processing, content whose element is known to the JAXBContext is unmarshalled into
    // its bound class, and anything else is kept as a DOM Element. The schema allows one element
    // from another namespace, but the list can hold any number.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // Unlike OperationFilterType.id, this id is an XML attribute. It cannot be moved into
    // propOrder or made an element without changing the document format.
    @XmlAttribute(name = "id")
    protected String id;

    /**
     * Gets the value of the entityType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntityType() {
        return entityType;
    }

    /**
     * Sets the value of the entityType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEntityType(String value) {
        this.entityType = value;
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
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * {@link Element }
     * 
     * 
     */
    public List<Object> getAny() {
        // Created lazily so callers can add to it directly. An empty list writes no trailing
        // element.
        if (any == null) {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

}
