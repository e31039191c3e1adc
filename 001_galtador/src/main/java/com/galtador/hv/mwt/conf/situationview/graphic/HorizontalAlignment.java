/*
 * Horizontal text alignment whose XML tokens are lower-case words, kept apart from the upper-case
 * constant names by an explicit value field.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Horizontal alignment type
 * 
 <simpleType>
 <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 <enumeration value="start"/>
 <enumeration value="middle"/>
 <enumeration value="end"/>
 </restriction>
 </simpleType>
 */
@XmlType(name = "horizontalAlignment")
@XmlEnum
public enum HorizontalAlignment {

    @XmlEnumValue("start")
    START("start"),
    @XmlEnumValue("middle")
    MIDDLE("middle"),
    @XmlEnumValue("end")
    END("end");

    /**
     * Lower-case XML token for this constant, for example "middle" for MIDDLE; fromValue matches
     * against this field, not the constant name.
     */
    private final String value;

    HorizontalAlignment(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans all constants in order and compares tokens case-sensitively: "end" gives END, but
     * "END" or null matches none and throws IllegalArgumentException with the input as its
     * message.
     */
    public static HorizontalAlignment fromValue(final String v) {
        for (final HorizontalAlignment c : HorizontalAlignment.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
