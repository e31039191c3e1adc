package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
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
 *         &lt;element name="assignTo" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
	"assignTo",
	"comment"
})
@XmlRootElement(name = "assignActivityRequest")
public class AssignActivityRequest
	extends
		AbstractProcedureOperationRequestType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// The type is anonymous in the schema and is reached only through its assignActivityRequest
	// root element. Both fields are optional, and a null field is left out of the XML. propOrder
	// puts assignTo before comment in the output, whatever the field order in the class.
	protected String			assignTo;
	protected String			comment;

	/**
	 * Obtient la valeur de la propriété assignTo.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getAssignTo()
	{
		return assignTo;
	}

	/**
	 * Définit la valeur de la propriété assignTo.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setAssignTo(final String value)
	{
		assignTo = value;
	}

	/**
	 * Obtient la valeur de la propriété comment.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getComment()
	{
		return comment;
	}

	/**
	 * Définit la valeur de la propriété comment.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setComment(final String value)
	{
		comment = value;
	}

}
