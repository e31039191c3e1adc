package com.galtador.hv.data_v1.connection.attribute;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * This enumeration contains the four connection states.
 * <p>
 * Java class for ConnectionStateEnum.
 * <p>
 * The following schema fragment specifies the expected content contained within this class. <simpleType name="ConnectionStateEnum"> <restriction base="{http://www.w3.org/2001/XMLSchema}string"> <enumeration value="UNKNOWN"/> <enumeration value="ERROR"/> <enumeration value="ACTIVE"/> <enumeration value="WARNING"/> </restriction> </simpleType>
 *
 */
@XmlType(name = "ConnectionStateEnum")
@XmlEnum
public enum ConnectionStateEnum {

	UNKNOWN, ERROR, ACTIVE, WARNING;

	public String value() { return name(); }

	/**
	 * valueOf is case-sensitive; unknown text throws IllegalArgumentException and null throws
	 * NullPointerException.
	 */
	public static ConnectionStateEnum fromValue(final String v) { return valueOf(v); }

}
