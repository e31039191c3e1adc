/*
 * Lists the kinds of change that a notification element can report.
 */
package com.galtador.hv.data_v1.notification;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "ElementModificationType")
@XmlEnum
public enum ElementModificationType {

	INSERT,
    UPDATE,
    UPDATE_RAW,
    DELETE;

    public String value() {
        return name();
    }

    public static ElementModificationType fromValue(String v) {
        // Uses valueOf, so it throws IllegalArgumentException for unknown or differently cased
        // text.
        return valueOf(v);
    }

}
