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
 *         &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationRequestMessage"/>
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
    "operationRequestMessage"
})
@XmlRootElement(name = "OperationRequest")
public class OperationRequest
    implements Serializable
{

    // The element name must stay OperationRequestMessage in the package namespace to match the
    // global element declared in ObjectFactory. It is the only child and is required, but a null
    // value is silently left out rather than rejected unless validation is on.
    @XmlElement(name = "OperationRequestMessage", required = true)
    protected OperationRequestMessageHolderType operationRequestMessage;

    /**
     * Gets the value of the operationRequestMessage property.
     * 
     * @return
     *     possible object is
     *     {@link OperationRequestMessageHolderType }
     *     
     */
    public OperationRequestMessageHolderType getOperationRequestMessage() {
        return operationRequestMessage;
    }

    /**
     * Sets the value of the operationRequestMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationRequestMessageHolderType }
     *     
     */
    public void setOperationRequestMessage(OperationRequestMessageHolderType value) {
        this.operationRequestMessage = value;
    }

}
