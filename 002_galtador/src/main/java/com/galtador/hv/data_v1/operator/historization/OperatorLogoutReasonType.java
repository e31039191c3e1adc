package com.galtador.hv.data_v1.operator.historization;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator logout reason type
 * 
 * <p>Java class for OperatorLogoutReasonType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <code>
 * &lt;simpleType name="OperatorLogoutReasonType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="MANUAL"/&gt;
 *     &lt;enumeration value="TIMEOUT"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </code>
 * </pre>
 * 
 * @generated
 */
@XmlType(name = "OperatorLogoutReasonType")
@XmlEnum
public enum OperatorLogoutReasonType {

	MANUAL,

	TIMEOUT;

	/**
	 * Returns the value.
	 * @generated
	 */
	public String value() {
		return name();
	}

	/**
	 * Returns the constant for the given value.
	 * @generated
	 */
	public static OperatorLogoutReasonType fromValue(String v) {
		return valueOf(v);
	}

}
