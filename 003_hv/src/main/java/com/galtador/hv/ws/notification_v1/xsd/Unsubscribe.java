/*
 * Carries the single SubscriptionID string of an Unsubscribe request as a JAXB root element. The
 * setter stores the ID as given, and a null ID is left out when marshalled.
 */
package com.galtador.hv.ws.notification_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionID" })
@XmlRootElement(name = "Unsubscribe")
public class Unsubscribe implements Serializable {

    @XmlElement(name = "SubscriptionID", required = true)
    protected String subscriptionID;

    public String getSubscriptionID() {
        return subscriptionID;
    }

    public void setSubscriptionID(String value) {
        this.subscriptionID = value;
    }

}
