package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ActivityPriorityEnum.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ActivityPriorityEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LOW"/>
 *     &lt;enumeration value="MEDIUM"/>
 *     &lt;enumeration value="HIGH"/>
 *     &lt;enumeration value="CRITICAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActivityPriorityEnum", namespace = "http://www.galtador.com/hv/data-v1/procedure/common")
@XmlEnum
public enum ActivityPriorityEnum
{

	LOW,
	MEDIUM,
	HIGH,
	CRITICAL;

	/**
	 * The XML form is the constant name, so renaming a constant changes the wire format.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * Delegates to valueOf. An unknown or wrongly cased string throws IllegalArgumentException,
	 * and null throws NullPointerException.
	 */
	public static ActivityPriorityEnum fromValue(final String v)
	{
		return valueOf(v);
	}

}
