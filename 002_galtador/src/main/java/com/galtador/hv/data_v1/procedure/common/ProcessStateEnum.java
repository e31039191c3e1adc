package com.galtador.hv.data_v1.procedure.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour ProcessStateEnum.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="ProcessStateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="INITIALIZED"/>
 *     &lt;enumeration value="RUNNING"/>
 *     &lt;enumeration value="PAUSED"/>
 *     &lt;enumeration value="TERMINATED_COMPLETED"/>
 *     &lt;enumeration value="TERMINATED_ABORTED"/>
 *     &lt;enumeration value="TERMINATED_IN_ERROR"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ProcessStateEnum", namespace = "http://www.galtador.com/hv/data-v1/procedure/common")
@XmlEnum
public enum ProcessStateEnum
{

	/**
	 * Unlike ActivityStateEnum, has PAUSED but no ERROR, assignment or wait states. It also lists
	 * TERMINATED_ABORTED before TERMINATED_IN_ERROR.
	 */
	INITIALIZED,
	RUNNING,
	PAUSED,
	TERMINATED_COMPLETED,
	TERMINATED_ABORTED,
	TERMINATED_IN_ERROR;

	public String value()
	{
		return name();
	}

	/**
	 * Looks up by exact constant name. Any other string throws.
	 */
	public static ProcessStateEnum fromValue(final String v)
	{
		return valueOf(v);
	}

}
