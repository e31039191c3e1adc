package com.galtador.hv.data_v1.procedure.operation;

import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationRequestType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AbstractProcedureOperationRequestType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="AbstractProcedureOperationRequestType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractTransientEntityOperationRequestType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractProcedureOperationRequestType")
@XmlSeeAlso(
{
	// Adds no elements of its own. Every concrete request is listed here so that a JAXB context
	// built from this base also knows the subclasses. A new request type left out of this list is
	// unknown to such a context.
	HasProcessRequest.class,
	GetApplicableProcessesRequest.class,
	StartWithSelfAssignActivityRequest.class,
	CreateProcessRequest.class,
	SetActivityDecisionRequest.class,
	SkipActivityRequest.class,
	GetProcessInformationRequest.class,
	GetActivityInformationRequest.class,
	StartActivityRequest.class,
	AssignActivityRequest.class
})
public abstract class AbstractProcedureOperationRequestType
	extends
		AbstractTransientEntityOperationRequestType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long serialVersionUID = 42L;

}
