package com.galtador.hv.data_v1.procedure.operation;

import com.galtador.hv.data_v1.operation.AbstractTransientEntityOperationResponseType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour AbstractProcedureOperationResponseType complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="AbstractProcedureOperationResponseType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/operation}AbstractTransientEntityOperationResponseType">
 *       &lt;sequence>
 *         &lt;element name="errorID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorMessage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractProcedureOperationResponseType", propOrder =
{
	"errorID",
	"errorMessage"
})
@XmlSeeAlso(
{
	// Every concrete response is listed so that a JAXB context built from this base can bind them,
	// and a new response type must be added here. All of them inherit the two error fields.
	GetProcessInformationResponse.class,
	CreateProcessResponse.class,
	HasProcessResponse.class,
	SetActivityDecisionResponse.class,
	AssignActivityResponse.class,
	GetActivityInformationResponse.class,
	StartWithSelfAssignActivityResponse.class,
	StartActivityResponse.class,
	GetApplicableProcessesResponse.class,
	SkipActivityResponse.class
})
public abstract class AbstractProcedureOperationResponseType
	extends
		AbstractTransientEntityOperationResponseType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long serialVersionUID = 42L;

	// Both error fields are optional, and a null field is left out when marshalling. Nothing here
	// ties errorID to errorMessage, so either may be set without the other.
	protected String			errorID;
	protected String			errorMessage;

	/**
	 * Obtient la valeur de la propriété errorID.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getErrorID()
	{
		return errorID;
	}

	/**
	 * Définit la valeur de la propriété errorID.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setErrorID(final String value)
	{
		// Stores the value as given. Null clears the error ID.
		errorID = value;
	}

	/**
	 * Obtient la valeur de la propriété errorMessage.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getErrorMessage()
	{
		return errorMessage;
	}

	/**
	 * Définit la valeur de la propriété errorMessage.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setErrorMessage(final String value)
	{
		errorMessage = value;
	}

}
