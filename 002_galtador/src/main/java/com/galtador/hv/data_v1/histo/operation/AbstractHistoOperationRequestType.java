package com.galtador.hv.data_v1.histo.operation;

import com.galtador.hv.data_v1.operation.AbstractOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractHistoOperationRequestType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractHistoOperationRequestType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="historianServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractHistoOperationRequestType", propOrder = {
    "historianServiceId"
})
@XmlSeeAlso({
    // A concrete request is one of these root classes. Their own elements come after
    // historianServiceId, which in turn follows any elements of AbstractOperationRequestType,
    // because JAXB writes superclass elements first.
    HistorizeRequest.class,
    SearchRequest.class
})
public abstract class AbstractHistoOperationRequestType
    extends AbstractOperationRequestType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // This element is optional. It is left out of the XML when null, and the field stays null
    // after unmarshalling when the element is absent.
    protected String historianServiceId;

    /**
     * Gets the value of the historianServiceId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHistorianServiceId() {
        return historianServiceId;
    }

    /**
     * Sets the value of the historianServiceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHistorianServiceId(String value) {
        this.historianServiceId = value;
    }

}
