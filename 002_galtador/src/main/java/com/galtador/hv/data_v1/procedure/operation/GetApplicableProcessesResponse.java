package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}AbstractProcedureOperationResponseType">
 *       &lt;sequence>
 *         &lt;element name="processTypes" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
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
	"processTypes"
})
@XmlRootElement(name = "getApplicableProcessesResponse")
public class GetApplicableProcessesResponse
	extends
		AbstractProcedureOperationResponseType
	implements
		Serializable
{

	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// Each entry is marshalled as a separate processTypes element, so an empty or unset list
	// produces none.
	protected List<String>		processTypes;

	/**
	 * Gets the value of the processTypes property.
	 * 
	 * <p>Cet objet contient une référence d'objet " live " à la propriété réelle. Cela signifie que toute
	 * modification dans la liste retournée sera présente dans ce JavaBean. Pour ajouter une
	 * valeur, faire
	 * 
	 * <pre>
	 * getProcessTypes().add(newItem);
	 * </pre>
	 * 
	 * <p>Objets de type {@link String }
	 * 
	 * @return Gets the value of the processTypes property.
	 */
	public List<String> getProcessTypes()
	{
		// Created on first access, so the getter never returns null. Callers fill the returned
		// live list directly, since there is no setter.
		if (processTypes == null)
		{
			processTypes = new ArrayList<String>();
		}
		return this.processTypes;
	}

}
