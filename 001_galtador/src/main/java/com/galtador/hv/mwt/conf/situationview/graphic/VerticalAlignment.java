package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * Vertical alignment type
 * 
 <simpleType>
 <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 <enumeration value="top"/>
 <enumeration value="center"/>
 <enumeration value="bottom"/>
 </restriction>
 </simpleType>
 */
@XmlType(name = "verticalAlignment")
@XmlEnum
public enum VerticalAlignment {

    /**
     * XML uses lower-case literals while the constant names are upper case. value() gives the XML
     * form, name() does not.
     */
    @XmlEnumValue("top")
    TOP("top"),
    @XmlEnumValue("center")
    CENTER("center"),
    @XmlEnumValue("bottom")
    BOTTOM("bottom");

    private final String value;

    VerticalAlignment(final String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the exact, case-sensitive XML text. "CENTER" or null both throw
     * IllegalArgumentException, with the input as its message.
     */
    public static VerticalAlignment fromValue(final String v) {
        for (final VerticalAlignment c : VerticalAlignment.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
