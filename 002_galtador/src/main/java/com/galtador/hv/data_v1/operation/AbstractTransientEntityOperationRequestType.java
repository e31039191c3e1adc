/*
 * Request base for business-process, procedure and alarm operations. Besides the inherited
 * operatorID and entityID, it adds a required serviceOwnerID element, which JAXB writes after
 * those two. Like its parents, it stores values without checking them.
 */
package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.alarm.operation.AbstractAlarmOperationRequestType;
import com.galtador.hv.data_v1.procedure.operation.AbstractProcedureOperationRequestType;
import com.galtador.hv.data_v1.process.operation.AbstractBusinessProcessOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractTransientEntityOperationRequestType", propOrder = {
    "serviceOwnerID"
})
@XmlSeeAlso({
    // These three families are the only ones listed, so a context built from this type learns just
    // these for xsi:type resolution.
    AbstractBusinessProcessOperationRequestType.class,
    AbstractProcedureOperationRequestType.class,
    AbstractAlarmOperationRequestType.class
})
public abstract class AbstractTransientEntityOperationRequestType extends AbstractEntityOperationRequestType implements Serializable
{
	private static final long serialVersionUID = 42L;
	
    // With field access, JAXB reads and writes this field directly and bypasses the setter.
    @XmlElement(required = true)
    protected String serviceOwnerID;

    /**
     * Gets the value of the serviceOwnerID property.
     * 
     */
    public String getServiceOwnerID() {
        return serviceOwnerID;
    }

    /**
     * Sets the value of the serviceOwnerID property.
     * 
     */
    public void setServiceOwnerID(String value) {
        this.serviceOwnerID = value;
    }

}
