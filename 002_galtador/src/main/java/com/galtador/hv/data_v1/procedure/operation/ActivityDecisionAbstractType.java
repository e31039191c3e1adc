package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java pour ActivityDecisionAbstractType complex type.
 * 
 *  <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 *  <pre>
 * &lt;complexType name="ActivityDecisionAbstractType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="success" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityDecisionAbstractType", propOrder =
{
	"success",
	"comment"
})
@XmlSeeAlso(
{
	// DefaultActivityDecisionType is the only subclass registered here. Any other subclass must be
	// listed to bind through this type.
	DefaultActivityDecisionType.class
})
public abstract class ActivityDecisionAbstractType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// A primitive, so it is always marshalled and defaults to false. A decision that was never set
	// cannot be told apart from an explicit false.
	protected boolean			success;
	// Optional. Null leaves the comment element out.
	protected String			comment;

	/**
	 * Obtient la valeur de la propriété success.
	 * 
	 */
	public boolean isSuccess()
	{
		return success;
	}

	/**
	 * Définit la valeur de la propriété success.
	 * 
	 */
	public void setSuccess(final boolean value)
	{
		success = value;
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
