package com.galtador.hv.ws.notification_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="TerminationTime" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/&gt;
 *         &lt;element name="SubscriptionID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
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
    "terminationTime",
    "subscriptionID"
})
@XmlRootElement(name = "Renew")
public class Renew implements Serializable
{

    // Because the element is nillable, null is written as a TerminationTime element marked xsi:nil
    // instead of being dropped, and xsi:nil on input reads back as null.
    @XmlElement(name = "TerminationTime", required = true, nillable = true)
    protected String terminationTime;
    // SubscriptionID follows TerminationTime in propOrder, so on the wire the time comes first,
    // then the ID.
    @XmlElement(name = "SubscriptionID", required = true)
    protected String subscriptionID;

    /**
     * Obtient la valeur de la propriété terminationTime.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTerminationTime() {
        // The value is a plain string, and nothing here parses or checks it as a time.
        return terminationTime;
    }

    /**
     * Définit la valeur de la propriété terminationTime.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTerminationTime(String value) {
        // Null is a valid value here, unlike for SubscriptionID.
        this.terminationTime = value;
    }

    /**
     * Obtient la valeur de la propriété subscriptionID.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSubscriptionID() {
        return subscriptionID;
    }

    /**
     * Définit la valeur de la propriété subscriptionID.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSubscriptionID(String value) {
        this.subscriptionID = value;
    }

}
