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
 *         &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationRequestAckMessage"/>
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
    "operationRequestAckMessage"
})
@XmlRootElement(name = "OperationRequestAck")
public class OperationRequestAck
    implements Serializable
{

    // OperationRequestAckMessageHolderType has no fields, so when set this element is always
    // written empty. It is still required: leaving it null drops the element, which a
    // schema-validating reader would reject. The name must match the global
    // OperationRequestAckMessage element registered in ObjectFactory.
    @XmlElement(name = "OperationRequestAckMessage", required = true)
    protected OperationRequestAckMessageHolderType operationRequestAckMessage;

    /**
     * Gets the value of the operationRequestAckMessage property.
     * 
     * @return
     *     possible object is
     *     {@link OperationRequestAckMessageHolderType }
     *     
     */
    public OperationRequestAckMessageHolderType getOperationRequestAckMessage() {
        return operationRequestAckMessage;
    }

    /**
     * Sets the value of the operationRequestAckMessage property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationRequestAckMessageHolderType }
     *     
     */
    public void setOperationRequestAckMessage(OperationRequestAckMessageHolderType value) {
        this.operationRequestAckMessage = value;
    }

}
