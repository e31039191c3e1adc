/*
 * JAXB binding of the Subscribe root element. It names the consumer that receives the
 * notifications, an optional filter choosing them and an optional initial termination time,
 * marshalled in that order. The termination time is held as a JAXBElement so that an absent
 * element and a nil one stay distinct. A null field means no element, while a JAXBElement marked
 * nil means an explicit xsi:nil.
 */
package com.galtador.hv.ws.notification_v1.xsd;

import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;

import java.io.Serializable;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "consumerReference",
    "filter",
    "initialTerminationTime"
})
@XmlRootElement(name = "Subscribe")
public class Subscribe implements Serializable
{

    // Required: a null value marshals no ConsumerReference, and the request then breaks the
    // schema.
    @XmlElement(name = "ConsumerReference", required = true)
    protected ConsumerReferenceType consumerReference;
    // Optional: null when the subscription has no filter.
    @XmlElement(name = "Filter")
    protected FilterType filter;
    // Optional and nillable; built by ObjectFactory.createSubscribeInitialTerminationTime, the
    // value is the time as text.
    @XmlElementRef(name = "InitialTerminationTime", namespace = "http://www.galtador.com/hv/ws/notification-v1/xsd", type = JAXBElement.class, required = false)
    protected JAXBElement<String> initialTerminationTime;

    public ConsumerReferenceType getConsumerReference() {
        return consumerReference;
    }

    public void setConsumerReference(ConsumerReferenceType value) {
        this.consumerReference = value;
    }

    public FilterType getFilter() {
        return filter;
    }

    public void setFilter(FilterType value) {
        this.filter = value;
    }

    // Null when the request had no InitialTerminationTime; the time text itself comes from
    // getValue.
    public JAXBElement<String> getInitialTerminationTime() {
        return initialTerminationTime;
    }

    public void setInitialTerminationTime(JAXBElement<String> value) {
        this.initialTerminationTime = value;
    }

}
