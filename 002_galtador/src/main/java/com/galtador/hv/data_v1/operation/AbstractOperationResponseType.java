package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.histo.operation.AbstractHistoOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * There is no propOrder because every field here is an attribute and this class has no child
 * elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractOperationResponseType")
@XmlSeeAlso({
    AbstractEntityOperationResponseType.class,
    AbstractHistoOperationResponseType.class
})
public abstract class AbstractOperationResponseType implements Serializable
{
	private static final long serialVersionUID = 42L;
	
    @XmlAttribute(name = "id", required = true)
    protected String id;
    // This is a primitive long, so a missing timestamp attribute reads back as 0 rather than null.
    @XmlAttribute(name = "timestamp", required = true)
    protected long timestamp;
    // The attribute text must exactly match a ResponseStatusTypeEnum constant name. Any other text
    // does not map to a constant.
    @XmlAttribute(name = "status", required = true)
    protected ResponseStatusTypeEnum status;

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

    /**
     * Gets the value of the status property.
     * 
     */
    public ResponseStatusTypeEnum getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     */
    public void setStatus(ResponseStatusTypeEnum value) {
        this.status = value;
    }

}
