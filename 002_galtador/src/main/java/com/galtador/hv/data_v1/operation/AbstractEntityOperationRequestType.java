/*
 * Base for requests aimed at one entity. It adds a required entityID element, which JAXB writes
 * after the inherited operatorID, and it splits into configured and transient branches.
 */
package com.galtador.hv.data_v1.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractEntityOperationRequestType", propOrder = {
    "entityID"
})
@XmlSeeAlso({
    // Both branches must be listed here so that a context built from this type can resolve them by
    // xsi:type.
    AbstractConfiguredEntityOperationRequestType.class,
    AbstractTransientEntityOperationRequestType.class
})
public abstract class AbstractEntityOperationRequestType extends AbstractOperationRequestType implements Serializable
{
	private static final long serialVersionUID = 42L;
	
	// The required flag only shapes the schema and output; the setter accepts null.
	@XmlElement(required = true)
    protected String entityID;
	
    /**
     * Gets the value of the entityID property.
     * 
     */
    public String getEntityID() {
        return entityID;
    }

    /**
     * Sets the value of the entityID property.
     * 
     */
    public void setEntityID(String value) {
        this.entityID = value;
    }
}
