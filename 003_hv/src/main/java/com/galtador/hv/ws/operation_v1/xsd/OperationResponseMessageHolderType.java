package com.galtador.hv.ws.operation_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationResponseMessageHolderType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="OperationResponseMessageHolderType">
 *   &lt;sequence>
 *     &lt;element ref="{http://www.galtador.com/hv/ws/operation-v1/xsd}OperationReference"/>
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
@XmlType(name = "OperationResponseMessageHolderType", propOrder = {
    "operationReference",
    "message"
})
public class OperationResponseMessageHolderType
    implements Serializable
{

    // Unlike the request holder, there is no ReplyTo here. propOrder writes OperationReference and
    // then Message, and each mapped field must appear in it or the JAXB context will not build.
    // The schema requires both elements, but they are checked only when a schema is set on the
    // marshaller or unmarshaller.
    @XmlElement(name = "OperationReference", required = true)
    protected OperationReferenceType operationReference;
    @XmlElement(name = "Message", required = true)
    protected OperationResponseMessageHolderType.Message message;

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
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link OperationResponseMessageHolderType.Message }
     *     
     */
    public OperationResponseMessageHolderType.Message getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationResponseMessageHolderType.Message }
     *     
     */
    public void setMessage(OperationResponseMessageHolderType.Message value) {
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

        // Lax handling returns a bound Java object for element names known to the JAXB context and
        // a DOM Element for anything else, so code reading getAny must handle both. Only one
        // element is held, and leaving it null writes an empty Message element.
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
