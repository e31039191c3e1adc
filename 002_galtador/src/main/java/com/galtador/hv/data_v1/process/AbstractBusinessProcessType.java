package com.galtador.hv.data_v1.process;

import com.galtador.hv.data_v1.attribute.DateTimeAttributeType;
import com.galtador.hv.data_v1.attribute.LongAttributeType;
import com.galtador.hv.data_v1.entity.AbstractTransientEntityType;
import com.galtador.hv.data_v1.process.attribute.BusinessProcessResultAttributeType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractBusinessProcessType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBusinessProcessType", propOrder = {
    "creationDate",
    "completionDate",
    "timeToLive",
    "executionResult"
})
public abstract class AbstractBusinessProcessType
    extends AbstractTransientEntityType
    implements Serializable    
{

    // Fixed at 42 so serialized instances already written keep deserializing; changing it makes
    // reading them fail with InvalidClassException.
    private final static long serialVersionUID = 42L;
    // FIELD access binds these fields directly, so their names must match the propOrder list;
    // renaming one without updating propOrder breaks the JAXB context.
    protected DateTimeAttributeType creationDate;
    protected DateTimeAttributeType completionDate;
    // Elements are written in propOrder sequence: creationDate, completionDate, timeToLive, then
    // executionResult.
    protected LongAttributeType timeToLive;
    protected BusinessProcessResultAttributeType executionResult;

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public DateTimeAttributeType getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public void setCreationDate(DateTimeAttributeType value) {
        // Stores the reference as given. Passing null clears the property, and a null field is
        // left out when marshalled.
        this.creationDate = value;
    }

    /**
     * Gets the value of the completionDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public DateTimeAttributeType getCompletionDate() {
        return completionDate;
    }

    /**
     * Sets the value of the completionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTimeAttributeType }
     *     
     */
    public void setCompletionDate(DateTimeAttributeType value) {
        this.completionDate = value;
    }

    /**
     * Gets the value of the timeToLive property.
     * 
     * @return
     *     possible object is
     *     {@link LongAttributeType }
     *     
     */
    public LongAttributeType getTimeToLive() {
        return timeToLive;
    }

    /**
     * Sets the value of the timeToLive property.
     * 
     * @param value
     *     allowed object is
     *     {@link LongAttributeType }
     *     
     */
    public void setTimeToLive(LongAttributeType value) {
        this.timeToLive = value;
    }

    /**
     * Gets the value of the executionResult property.
     * 
     * @return
     *     possible object is
     *     {@link BusinessProcessResultAttributeType }
     *     
     */
    public BusinessProcessResultAttributeType getExecutionResult() {
        return executionResult;
    }

    /**
     * Sets the value of the executionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link BusinessProcessResultAttributeType }
     *     
     */
    public void setExecutionResult(BusinessProcessResultAttributeType value) {
        // No check against the dates or timeToLive; any combination of set and unset properties is
        // accepted.
        this.executionResult = value;
    }

}
