package com.galtador.hv.ws.operation_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationResponseMessage"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "operationResponseMessage"
})
@XmlRootElement(name = "OperationResponse")
public class OperationResponse
    implements Serializable
{

    // The name matches the global OperationResponseMessage element declared in ObjectFactory, in
    // the package namespace. It is required, yet a null value is just left out when marshalling
    // unless a schema validates the output, so callers must set it before sending.
    @XmlElement(name = "OperationResponseMessage", required = true)
    protected OperationResponseMessageHolderType operationResponseMessage;

    /**
     * Gets the value of the operationResponseMessage property.
     * 
     * @return
     *     possible object is
     *     {@link OperationResponseMessageHolderType }
     *     
     */
    public OperationResponseMessageHolderType getOperationResponseMessage() {
        return operationResponseMessage;
    }

    /**
     * Sets the value of the operationResponseMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationResponseMessageHolderType }
     *     
     */
    public void setOperationResponseMessage(OperationResponseMessageHolderType value) {
        this.operationResponseMessage = value;
    }

}
