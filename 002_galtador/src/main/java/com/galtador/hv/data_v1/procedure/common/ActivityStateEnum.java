package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ActivityStateEnum.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ActivityStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INITIALIZED"/>
 *     &lt;enumeration value="WAIT_FOR_ASSIGNATION"/>
 *     &lt;enumeration value="ASSIGNED"/>
 *     &lt;enumeration value="WAIT_FOR_START"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="ERROR"/>
 *     &lt;enumeration value="TERMINATED_COMPLETED"/>
 *     &lt;enumeration value="TERMINATED_IN_ERROR"/>
 *     &lt;enumeration value="TERMINATED_ABORTED"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ActivityStateEnum", namespace = "http://www.galtador.com/hv/data-v1/procedure/common")
@XmlEnum
public enum ActivityStateEnum
{

	INITIALIZED,
	WAIT_FOR_ASSIGNATION,
	ASSIGNED,
	WAIT_FOR_START,
	RUNNING,
	ERROR,
	TERMINATED_COMPLETED,
	TERMINATED_IN_ERROR,
	TERMINATED_ABORTED;

	/**
	 * The XML form is the constant name, so each name must match its schema enumeration value
	 * exactly.
	 */
	public String value()
	{
		return name();
	}

	/**
	 * The lookup is case-sensitive. "running" throws IllegalArgumentException rather than mapping
	 * to RUNNING, and null throws NullPointerException.
	 */
	public static ActivityStateEnum fromValue(final String v)
	{
		return valueOf(v);
	}

}
