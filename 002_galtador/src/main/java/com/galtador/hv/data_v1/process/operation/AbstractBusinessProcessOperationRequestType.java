/*
 * Abstract request base for business process operations, bound by field access; it adds nothing to
 * the transient-entity request it extends and only marks the type for subclasses.
 */
package com.galtador.hv.data_v1.process.operation;

import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractBusinessProcessOperationRequestType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBusinessProcessOperationRequestType")
public abstract class AbstractBusinessProcessOperationRequestType
    extends AbstractTransientEntityOperationRequestType
    implements Serializable
{

    /**
     * Kept constant so serialized forms stay compatible.
     */
    private final static long serialVersionUID = 42L;

}
