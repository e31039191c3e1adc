package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ProcessPriorityEnum.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ProcessPriorityEnum">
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
@XmlType(name = "ProcessPriorityEnum", namespace = "http://www.galtador.com/hv/data-v1/procedure/common")
@XmlEnum
public enum ProcessPriorityEnum
{

	/**
	 * Matches ActivityPriorityEnum constant for constant but is a separate type. Converting
	 * between the two goes through the name.
	 */
	LOW,
	MEDIUM,
	HIGH,
	CRITICAL;

	public String value()
	{
		return name();
	}

	/**
	 * Unknown or null input throws rather than returning null.
	 */
	public static ProcessPriorityEnum fromValue(final String v)
	{
		return valueOf(v);
	}

}
