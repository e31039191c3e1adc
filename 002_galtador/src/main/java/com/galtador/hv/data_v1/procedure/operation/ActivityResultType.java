package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java pour ActivityResultType complex type.
 * 
 *  <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 *  
 * <pre>
 * &lt;complexType name="ActivityResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cause" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="comments" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityResultType", propOrder =
{
	"value",
	"cause",
	"comments"
})
public class ActivityResultType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// Required by the schema, but the setter accepts null, so callers must set the value before
	// marshalling. It is held as free text rather than as ActivityResultEnum, so nothing limits it
	// to those five names.
	@XmlElement(required = true)
	protected String			value;
	// cause and comments are both optional and stay null when absent.
	protected String			cause;
	protected String			comments;

	/**
	 * Obtient la valeur de la propriété value.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getValue()
	{
		return value;
	}

	/**
	 * Définit la valeur de la propriété value.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setValue(final String value)
	{
		this.value = value;
	}

	/**
	 * Obtient la valeur de la propriété cause.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getCause()
	{
		return cause;
	}

	/**
	 * Définit la valeur de la propriété cause.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setCause(final String value)
	{
		cause = value;
	}

	/**
	 * Obtient la valeur de la propriété comments.
	 * 
	 * @return possible object is {@link String }
	 */
	public String getComments()
	{
		return comments;
	}

	/**
	 * Définit la valeur de la propriété comments.
	 * 
	 * @param value allowed object is {@link String }
	 */
	public void setComments(final String value)
	{
		comments = value;
	}

}
