package com.galtador.hv.data_v1.procedure.operation;

import com.galtador.hv.data_v1.procedure.common.ProcessPriorityEnum;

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
 *         &lt;element name="processType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="priority" type="{http://www.galtador.com/hv/data-v1/procedure/common}ProcessPriorityEnum" minOccurs="0"/>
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
	"processType",
	"priority"
})
@XmlRootElement(name = "createProcessRequest")
public class CreateProcessRequest
	extends
		AbstractProcedureOperationRequestType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long		serialVersionUID	= 42L;

	// Required by the schema, but the setter accepts null, so it must be set before marshalling.
	// The type is anonymous and reached only through createProcessRequest.
	@XmlElement(required = true)
	protected String				processType;
	// Optional. It is marshalled as the constant name, for example HIGH, and null leaves the
	// element out. Only the four ProcessPriorityEnum names are valid values.
	protected ProcessPriorityEnum	priority;

	/**
	 * Obtient la valeur de la propriété processType.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getProcessType()
	{
		return processType;
	}

	/**
	 * Définit la valeur de la propriété processType.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setProcessType(final String value)
	{
		processType = value;
	}

	/**
	 * Obtient la valeur de la propriété priority.
	 * 
	 * @return possible object is {@link ProcessPriorityEnum }
	 */
	public ProcessPriorityEnum getPriority()
	{
		return priority;
	}

	/**
	 * Définit la valeur de la propriété priority.
	 * 
	 * @param value allowed object is {@link ProcessPriorityEnum }
	 */
	public void setPriority(final ProcessPriorityEnum value)
	{
		priority = value;
	}

}
