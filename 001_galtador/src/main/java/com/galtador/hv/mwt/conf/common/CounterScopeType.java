/*
 * Lists counter scopes VIEW and GLOBAL; XML tokens equal the constant names, so fromValue is plain
 * valueOf and throws on unknown text.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "counterScopeType")
@XmlEnum
public enum CounterScopeType {

    VIEW,
    GLOBAL;

    public String value() {
        return name();
    }

    public static CounterScopeType fromValue(String v) {
        return valueOf(v);
    }

}
