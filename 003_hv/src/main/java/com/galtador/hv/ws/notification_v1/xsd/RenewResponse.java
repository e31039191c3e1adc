/*
 * JAXB binding of the RenewResponse root element. It carries the producer's current time and the
 * subscription's new termination time, both xs:dateTime, marshalled as CurrentTime then
 * TerminationTime.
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
 * propOrder fixes the XML element order as CurrentTime, TerminationTime, as in SubscribeResponse.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "currentTime", "terminationTime" })
@XmlRootElement(name = "RenewResponse")
public class RenewResponse implements Serializable {

    // Required but not nillable: when this field is null, JAXB omits the element and the message
    // then lacks a CurrentTime the schema demands.
    @XmlElement(name = "CurrentTime", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar currentTime;

    // Required and nillable: a null value is sent as an xsi:nil TerminationTime.
    @XmlElement(name = "TerminationTime", required = true, nillable = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar terminationTime;

    public XMLGregorianCalendar getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(XMLGregorianCalendar value) {
        this.currentTime = value;
    }

    // Null when the response carried an xsi:nil TerminationTime.
    public XMLGregorianCalendar getTerminationTime() {
        return terminationTime;
    }

    public void setTerminationTime(XMLGregorianCalendar value) {
        this.terminationTime = value;
    }

}
