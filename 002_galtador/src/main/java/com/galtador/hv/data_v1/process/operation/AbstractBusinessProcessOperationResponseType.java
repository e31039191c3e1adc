/*
 * Abstract response base for business process operations, bound by field access; it adds nothing
 * to the transient-entity response it extends and only marks the type for subclasses.
 */
package com.galtador.hv.data_v1.process.operation;

import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractBusinessProcessOperationResponseType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBusinessProcessOperationResponseType")
public abstract class AbstractBusinessProcessOperationResponseType
    extends AbstractTransientEntityOperationResponseType
    implements Serializable
{

    /**
     * Kept constant so serialized forms stay compatible.
     */
    private final static long serialVersionUID = 42L;

}
