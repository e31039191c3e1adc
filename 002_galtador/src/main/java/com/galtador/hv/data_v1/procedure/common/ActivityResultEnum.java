package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ActivityResultEnum.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ActivityResultEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUCCESS"/>
 *     &lt;enumeration value="WARNING"/>
 *     &lt;enumeration value="FAILURE"/>
 *     &lt;enumeration value="TIMEOUT"/>
 *     &lt;enumeration value="ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActivityResultEnum", namespace = "http://www.galtador.com/hv/data-v1/procedure/common")
@XmlEnum
public enum ActivityResultEnum
{

	SUCCESS,
	WARNING,
	FAILURE,
	TIMEOUT,
	ERROR;

	/**
	 * Returns the constant name, which is also its XML form.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * The lookup is strict and case-sensitive. An unknown string throws IllegalArgumentException,
	 * and null throws NullPointerException.
	 */
	public static ActivityResultEnum fromValue(final String v)
	{
		return valueOf(v);
	}

}
