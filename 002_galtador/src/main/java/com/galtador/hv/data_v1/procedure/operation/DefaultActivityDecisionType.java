package com.galtador.hv.data_v1.procedure.operation;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Classe Java pour DefaultActivityDecisionType complex type.
 * 
 *  <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 *  <pre>
 * &lt;complexType name="DefaultActivityDecisionType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/data-v1/procedure/operation}ActivityDecisionAbstractType">
 *       &lt;sequence>
 *         &lt;element name="attachedData" type="{http://www.galtador.com/hv/data-v1/common}KeyValueType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DefaultActivityDecisionType", propOrder =
{
	"attachedData"
})
public class DefaultActivityDecisionType
	extends
		ActivityDecisionAbstractType
	implements
		Serializable
{
	/**
	 * Serial uid.
	 */
	private static final long	serialVersionUID	= 42L;

	// Stays null until it is first read through getAttachedData.
	protected List<KeyValueType> attachedData;

	/**
	 * Obtient la valeur de la propriété attachedData.
	 * 
	 * <p>Cet objet contient une référence d'objet " live " à la propriété réelle. Cela signifie que toute
	 * modification dans la liste retournée sera présente dans ce JavaBean. Pour ajouter une
	 * valeur, faire
	 * 
	 * <pre>
	 * getAttachedData().add(uneNouvelleValeur);
	 * </pre>
	 * 
	 * <p>Objets de type {@link KeyValueType }
	 * 
	 * @return the attachedData
	 */
	public List<KeyValueType> getAttachedData()
	{
		// Created on first access, so the getter never returns null and an unset list reads the
		// same as an empty one. Callers add to the returned live list, since there is no setter.
		if (attachedData == null)
		{
			attachedData = new ArrayList<KeyValueType>();
		}
		return attachedData;
	}

}
