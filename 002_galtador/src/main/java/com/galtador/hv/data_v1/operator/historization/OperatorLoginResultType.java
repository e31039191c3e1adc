package com.galtador.hv.data_v1.operator.historization;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Operator login result type
 * 
 * <p>Java class for OperatorLoginResultType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * <code>
 * &lt;simpleType name="OperatorLoginResultType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="SUCCESS"/&gt;
 *     &lt;enumeration value="FAILURE"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </code>
 * </pre>
 * 
 * @generated
 */
@XmlType(name = "OperatorLoginResultType")
@XmlEnum
public enum OperatorLoginResultType {

	SUCCESS,

	FAILURE;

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
	public static OperatorLoginResultType fromValue(String v) {
		return valueOf(v);
	}

}
