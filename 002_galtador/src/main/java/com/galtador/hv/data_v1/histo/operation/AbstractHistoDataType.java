package com.galtador.hv.data_v1.histo.operation;

import com.galtador.hv.data_v1.alarm.historization.AlarmHistoDataType;
import com.galtador.hv.data_v1.entity.historization.EntityHistoDataType;
import com.galtador.hv.data_v1.event.historization.EventHistoDataType;
import com.galtador.hv.data_v1.operator.historization.AbstractOperatorActionHistoDataType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractHistoDataType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AbstractHistoDataType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="correlationID" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractHistoDataType")
@XmlSeeAlso({
    // Entries of HistorizeRequest.historicalData are written with an xsi:type naming one of these
    // classes. A subclass not listed here, and not otherwise known to the context, cannot be
    // marshalled or read back.
    AlarmHistoDataType.class,
    OperationHistoDataType.class,
    AbstractOperatorActionHistoDataType.class,
    EntityHistoDataType.class,
    EventHistoDataType.class
})
public abstract class AbstractHistoDataType
    implements Serializable
{

    private final static long serialVersionUID = 42L;
    // correlationID is written as an XML attribute, not an element, so it never takes part in the
    // propOrder of subclasses. It is optional and left out when null.
    @XmlAttribute(name = "correlationID")
    protected String correlationID;

    /**
     * Gets the value of the correlationID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrelationID() {
        return correlationID;
    }

    /**
     * Sets the value of the correlationID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrelationID(String value) {
        this.correlationID = value;
    }

}
