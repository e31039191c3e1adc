/*
 * Response base for business-process, procedure and alarm operations. It adds no fields and relies
 * on the inherited id, timestamp and status attributes.
 */
package com.galtador.hv.data_v1.operation;

import com.galtador.hv.data_v1.alarm.operation.AbstractAlarmOperationResponseType;
import com.galtador.hv.data_v1.procedure.operation.AbstractProcedureOperationResponseType;
import com.galtador.hv.data_v1.process.operation.AbstractBusinessProcessOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractTransientEntityOperationResponseType")
@XmlSeeAlso({
    // Listing the three response families lets a context built from this type resolve them by
    // xsi:type.
    AbstractBusinessProcessOperationResponseType.class,
    AbstractProcedureOperationResponseType.class,
    AbstractAlarmOperationResponseType.class
})
public abstract class AbstractTransientEntityOperationResponseType extends AbstractEntityOperationResponseType implements Serializable
{
	private static final long serialVersionUID = 42L;
}
