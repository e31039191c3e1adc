package com.galtador.hv.data_v1.histo.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Define an historized element and its validity.
 * 
 * <p>
 * Java class for SearchResultItemType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * <complexType name="SearchResultItemType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element name="item" type="{http://www.galtador.com/hv/data-v1/histo}AbstractHistoDataType"/>
 *       </sequence>
 *       <attribute name="validity" type="{http://www.galtador.com/hv/data-v1/histo/operation}ValidityType" />
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchResultItemType", propOrder = { "item" })
public class SearchResultItemType implements Serializable {

    private static final long serialVersionUID = 42;
    // item is declared as AbstractHistoDataType. A subclass such as OperationHistoDataType is
    // written with xsi:type, and reading it back returns that subclass, so callers check the
    // runtime type before casting.
    @XmlElement(required = true)
    protected AbstractHistoDataType item;
    // validity is an optional attribute. Null means the attribute was absent, which is distinct
    // from NOT_SIGNED.
    @XmlAttribute(name = "validity")
    protected ValidityType validity;

    /**
     * Gets the value of the item property.
     * 
     * @return possible object is {@link AbstractHistoDataType }
     * 
     */
    public AbstractHistoDataType getItem() {
        return item;
    }

    /**
     * Sets the value of the item property.
     * 
     * @param value
     *            allowed object is {@link AbstractHistoDataType }
     * 
     */
    public void setItem(AbstractHistoDataType value) {
        this.item = value;
    }

    /**
     * Gets the value of the validity property.
     * 
     * @return possible object is {@link ValidityType }
     * 
     */
    public ValidityType getValidity() {
        return validity;
    }

    /**
     * Sets the value of the validity property.
     * 
     * @param value
     *            allowed object is {@link ValidityType }
     * 
     */
    public void setValidity(ValidityType value) {
        this.validity = value;
    }

}
