package com.galtador.hv.ws.operation_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationRequestMessageHolderType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationRequestMessageHolderType">
 *   &lt;sequence>
 *     &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationReference"/>
 *     &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}ReplyTo" minOccurs="0"/>
 *     &lt;element name="Message">
 *       &lt;complexType>
 *         &lt;complexContent>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *             &lt;sequence>
 *               &lt;any/>
 *             &lt;/sequence>
 *           &lt;/restriction>
 *         &lt;/complexContent>
 *       &lt;/complexType>
 *     &lt;/element>
 *   &lt;/sequence>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationRequestMessageHolderType", propOrder = {
    "operationReference",
    "replyTo",
    "message"
})
public class OperationRequestMessageHolderType
    implements Serializable
{

    // propOrder fixes the output order as OperationReference, ReplyTo, Message, matching the
    // schema sequence. Every mapped field must be listed there, or creating the JAXB context
    // fails. OperationReference and Message are required, but this is not enforced without schema
    // validation.
    @XmlElement(name = "OperationReference", required = true)
    protected OperationReferenceType operationReference;
    // ReplyTo has no required flag, matching minOccurs=0 in the schema, so leaving it null omits
    // the element entirely.
    @XmlElement(name = "ReplyTo")
    protected ReplyToReferenceType replyTo;
    @XmlElement(name = "Message", required = true)
    protected OperationRequestMessageHolderType.Message message;

    /**
     * Gets the value of the operationReference property.
     * 
     * @return
     *     possible object is
     *     {@link OperationReferenceType }
     *     
     */
    public OperationReferenceType getOperationReference() {
        return operationReference;
    }

    /**
     * Sets the value of the operationReference property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationReferenceType }
     *     
     */
    public void setOperationReference(OperationReferenceType value) {
        this.operationReference = value;
    }

    /**
     * Gets the value of the replyTo property.
     * 
     * @return
     *     possible object is
     *     {@link ReplyToReferenceType }
     *     
     */
    public ReplyToReferenceType getReplyTo() {
        return replyTo;
    }

    /**
     * Sets the value of the replyTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReplyToReferenceType }
     *     
     */
    public void setReplyTo(ReplyToReferenceType value) {
        this.replyTo = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link OperationRequestMessageHolderType.Message }
     *     
     */
    public OperationRequestMessageHolderType.Message getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationRequestMessageHolderType.Message }
     *     
     */
    public void setMessage(OperationRequestMessageHolderType.Message value) {
        this.message = value;
    }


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
     *         &lt;any/>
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
        "any"
    })
    public static class Message
        implements Serializable
    {

        // With lax set, a child element whose name is known to the JAXB context unmarshals to its
        // bound Java object, and any other element is kept as a DOM Element, so callers must
        // handle both. The field holds one element, matching the single any in the schema. A null
        // value writes an empty Message.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Gets the value of the any property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     {@link Element }
         *     
         */
        public Object getAny() {
            return any;
        }

        /**
         * Sets the value of the any property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     {@link Element }
         *     
         */
        public void setAny(Object value) {
            this.any = value;
        }

    }

}
