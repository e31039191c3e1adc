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
 *         &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationResponseAckMessage"/>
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
    "operationResponseAckMessage"
})
@XmlRootElement(name = "OperationResponseAck")
public class OperationResponseAck
    implements Serializable
{

    // OperationResponseAckMessageHolderType declares no fields, so when set this element is
    // written empty. The name must match the global OperationResponseAckMessage element. A null
    // value leaves the element out even though it is marked required.
    @XmlElement(name = "OperationResponseAckMessage", required = true)
    protected OperationResponseAckMessageHolderType operationResponseAckMessage;

    /**
     * Gets the value of the operationResponseAckMessage property.
     * 
     * @return
     *     possible object is
     *     {@link OperationResponseAckMessageHolderType }
     *     
     */
    public OperationResponseAckMessageHolderType getOperationResponseAckMessage() {
        return operationResponseAckMessage;
    }

    /**
     * Sets the value of the operationResponseAckMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationResponseAckMessageHolderType }
     *     
     */
    public void setOperationResponseAckMessage(OperationResponseAckMessageHolderType value) {
        this.operationResponseAckMessage = value;
    }

}
