/*
 * Outcome carried in a response's status attribute. Its XML text equals the constant name, and
 * fromValue rejects unknown text.
 */
package com.galtador.hv.data_v1.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ResponseStatusTypeEnum")
@XmlEnum
public enum ResponseStatusTypeEnum {

	SUCCESS, 
	FAILURE,
	WARNING;

    public String value() {
        return name();
    }

    public static ResponseStatusTypeEnum fromValue(String v) {
        return valueOf(v);
    }

}
