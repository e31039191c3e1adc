package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.histo.operation.AbstractHistoOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the root of the request hierarchy. XmlSeeAlso lets a context built from it reach the
 * entity and histo subtypes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractOperationRequestType", propOrder = {
    "operatorID"
})
@XmlSeeAlso({
    AbstractEntityOperationRequestType.class,
    AbstractHistoOperationRequestType.class
})
public abstract class AbstractOperationRequestType implements Serializable
{
	private static final long serialVersionUID = 42L;

    @XmlElement(required = true)
    protected String operatorID;
    // id and timestamp are attributes. Only operatorID is a child element, which is why it is the
    // only one in propOrder.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // This is a primitive long, so an absent timestamp attribute unmarshals as 0. Absence cannot
    // be told apart from an explicit 0.
    @XmlAttribute(name = "timestamp", required = true)
    protected long timestamp;

    /**
     * Gets the value of the operatorID property.
     * 
     */
    public String getOperatorID() {
        return operatorID;
    }

    /**
     * Sets the value of the operatorID property.
     * 
     */
    public void setOperatorID(String value) {
        this.operatorID = value;
    }

    /**
     * Gets the value of the id property.
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the timestamp property.
     * 
     */
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Sets the value of the timestamp property.
     * 
     */
    public void setTimestamp(long value) {
        this.timestamp = value;
    }

}
