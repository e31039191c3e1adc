package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour anonymous complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationRequestType">
 *       &lt;sequence>
 *         &lt;element name="processID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{
	"processID"
})
@XmlRootElement(name = "getProcessInformationRequest")
public class GetProcessInformationRequest
	extends
		AbstractProcedureOperationRequestType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// Required by the schema, but the setter accepts null, so callers must set it before
	// marshalling. The type is anonymous and reached only through the getProcessInformationRequest
	// root element.
	@XmlElement(required = true)
	protected String			processID;

	/**
	 * Obtient la valeur de la propriété processID.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getProcessID()
	{
		return processID;
	}

	/**
	 * Définit la valeur de la propriété processID.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setProcessID(final String value)
	{
		processID = value;
	}

}
