package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.ReferenceType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SubscriptionReferenceType complex type. <p>The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubscriptionReferenceType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="{http://www.galtador.com/hv/ws/common-v2/xsd}ReferenceType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="ReferenceParameters"&gt;
 *           &lt;complexType&gt;
 *             &lt;complexContent&gt;
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *                 &lt;sequence&gt;
 *                   &lt;element name="SubscriptionID"/&gt;
 *                 &lt;/sequence&gt;
 *               &lt;/restriction&gt;
 *             &lt;/complexContent&gt;
 *           &lt;/complexType&gt;
 *         &lt;/element&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre> * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "SubscriptionReferenceType", propOrder = { "referenceParameters" })
public class SubscriptionReferenceType extends ReferenceType implements
        Serializable {

    // This element follows the elements inherited from ReferenceType, since JAXB writes base-class
    // content before subclass content, as in the schema extension.
    @XmlElement(name = "ReferenceParameters", required = true)
    protected SubscriptionReferenceType.ReferenceParameters referenceParameters;

    public SubscriptionReferenceType.ReferenceParameters getReferenceParameters() {
        return referenceParameters;
    }

    public void setReferenceParameters(
            SubscriptionReferenceType.ReferenceParameters value) {
        this.referenceParameters = value;
    }

    // An anonymous type (empty name) that exists only as the content of the ReferenceParameters
    // element. It has no schema type name of its own.
    @XmlAccessorType(value = XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "subscriptionID" })
    public static class ReferenceParameters implements Serializable {

        // The ID is kept as a plain string. Nothing here checks it for null or empty before
        // marshalling.
        @XmlElement(name = "SubscriptionID", required = true)
        protected String subscriptionID;

        public String getSubscriptionID() {
            return subscriptionID;
        }

        public void setSubscriptionID(String value) {
            this.subscriptionID = value;
        }

    }

}
