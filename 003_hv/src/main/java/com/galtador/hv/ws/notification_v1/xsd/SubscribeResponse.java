/*
 * Holds the three values of a SubscribeResponse message as a JAXB root element: a subscription
 * reference and two dateTime stamps. Setters store each value as given and getters return it, with
 * no checks.
 */
package com.galtador.hv.ws.notification_v1.xsd;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access makes JAXB read and write the fields directly. propOrder fixes the child order as
 * reference, current time, then termination time.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "subscriptionReference", "currentTime",
        "terminationTime" })
@XmlRootElement(name = "SubscribeResponse")
public class SubscribeResponse implements Serializable {

    @XmlElement(name = "SubscriptionReference", required = true)
    protected SubscriptionReferenceType subscriptionReference;

    // Mapped to xs:dateTime, so the calendar is written in dateTime lexical form.
    @XmlElement(name = "CurrentTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar currentTime;

    // Being nillable, a null value is written as a TerminationTime element marked xsi:nil instead
    // of being left out, unlike the other two fields.
    @XmlElement(name = "TerminationTime", required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar terminationTime;

    public SubscriptionReferenceType getSubscriptionReference() {
        return subscriptionReference;
    }

    public void setSubscriptionReference(SubscriptionReferenceType value) {
        this.subscriptionReference = value;
    }

    public XMLGregorianCalendar getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(XMLGregorianCalendar value) {
        this.currentTime = value;
    }

    public XMLGregorianCalendar getTerminationTime() {
        return terminationTime;
    }

    public void setTerminationTime(XMLGregorianCalendar value) {
        this.terminationTime = value;
    }

}
