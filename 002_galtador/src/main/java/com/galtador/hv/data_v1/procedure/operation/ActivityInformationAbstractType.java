package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java pour ActivityInformationAbstractType complex type.
 * 
 *  <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 *  <pre>
 *  &lt;complexType name="ActivityInformationAbstractType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>  
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivityInformationAbstractType")
@XmlSeeAlso(
{
	// Carries no content itself. It is the declared type of businessInfo, and
	// DefaultActivityInformationType is the only concrete form registered.
	DefaultActivityInformationType.class
})
public abstract class ActivityInformationAbstractType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long serialVersionUID = 42L;
}
