package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour NotificationMessageHolderType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="NotificationMessageHolderType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="SubscriptionReference" type="{http://www.galtador.com/hv/ws/notification-v1/xsd}SubscriptionReferenceType"/&gt;
 *         &lt;element name="ProducerReference" type="{http://www.galtador.com/hv/ws/common-v2/xsd}ProducerReferenceType"/&gt;
 *         &lt;element name="Message"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;any processContents='lax'/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NotificationMessageHolderType", propOrder = {
    "subscriptionReference",
    "producerReference",
    "message"
})
public class NotificationMessageHolderType implements Serializable
{

    // The schema requires all three elements, but the fields start null. A sender must set each
    // one before marshalling.
    @XmlElement(name = "SubscriptionReference", required = true)
    protected SubscriptionReferenceType subscriptionReference;
    @XmlElement(name = "ProducerReference", required = true)
    protected ProducerReferenceType producerReference;
    // Message is a wrapper element around one arbitrary payload element, not the payload itself.
    // Callers reach the payload through getMessage().getAny().
    @XmlElement(name = "Message", required = true)
    protected Message message;

    /**
     * Obtient la valeur de la propriété subscriptionReference.
     * 
     * @return
     *     possible object is
     *     {@link SubscriptionReferenceType }
     *     
     */
    public SubscriptionReferenceType getSubscriptionReference() {
        return subscriptionReference;
    }

    /**
     * Définit la valeur de la propriété subscriptionReference.
     * 
     * @param value
     *     allowed object is
     *     {@link SubscriptionReferenceType }
     *     
     */
    public void setSubscriptionReference(SubscriptionReferenceType value) {
        this.subscriptionReference = value;
    }

    /**
     * Obtient la valeur de la propriété producerReference.
     * 
     * @return
     *     possible object is
     *     {@link ProducerReferenceType }
     *     
     */
    public ProducerReferenceType getProducerReference() {
        return producerReference;
    }

    /**
     * Définit la valeur de la propriété producerReference.
     * 
     * @param value
     *     allowed object is
     *     {@link ProducerReferenceType }
     *     
     */
    public void setProducerReference(ProducerReferenceType value) {
        this.producerReference = value;
    }

    /**
     * Obtient la valeur de la propriété message.
     * 
     * @return
     *     possible object is
     *     {@link Message }
     *     
     */
    public Message getMessage() {
        return message;
    }

    /**
     * Définit la valeur de la propriété message.
     * 
     * @param value
     *     allowed object is
     *     {@link Message }
     *     
     */
    public void setMessage(Message value) {
        this.message = value;
    }


    /**
     * <p>Classe Java pour anonymous complex type.
     * 
     * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
     * 
     * <pre>
     * &lt;complexType&gt;
     *   &lt;complexContent&gt;
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
     *       &lt;sequence&gt;
     *         &lt;any processContents='lax'/&gt;
     *       &lt;/sequence&gt;
     *     &lt;/restriction&gt;
     *   &lt;/complexContent&gt;
     * &lt;/complexType&gt;
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "any"
    })
    public static class Message implements Serializable
    {

        // Because lax is set, an element whose name is known to the JAXBContext is unmarshalled
        // into its bound class, and any other element is kept as a DOM Element. The field holds
        // one element only, matching the schema's single any.
        @XmlAnyElement(lax = true)
        protected Object any;

        /**
         * Obtient la valeur de la propriété any.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getAny() {
            // Callers must test the type. The result can be a bound object, a JAXBElement or an
            // org.w3c.dom.Element, and is null when Message is empty.
            return any;
        }

        /**
         * Définit la valeur de la propriété any.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setAny(Object value) {
            // Only values JAXB can marshal as an element belong here: an instance of a class known
            // to the context with a root element, a JAXBElement, or a DOM Element.
            this.any = value;
        }

    }

}
