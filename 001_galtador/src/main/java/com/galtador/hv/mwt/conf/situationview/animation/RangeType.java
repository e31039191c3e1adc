package com.galtador.hv.mwt.conf.situationview.animation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Defines the type of an interval. When a notation [a,b] is used the intervalType refers to if a and b are included in the interval.
 *         
 * 
 * <p>Java class for rangeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="rangeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="OpenOpen"/>
 *     &lt;enumeration value="OpenClose"/>
 *     &lt;enumeration value="CloseOpen"/>
 *     &lt;enumeration value="CloseClose"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "rangeType")
@XmlEnum
public enum RangeType {

    /**
     * The XML text differs from the constant names. The document holds "OpenClose", which maps to
     * OPEN_CLOSE, so use fromValue rather than valueOf when parsing document text.
     */
    @XmlEnumValue("OpenOpen")
    OPEN_OPEN("OpenOpen"),
    @XmlEnumValue("OpenClose")
    OPEN_CLOSE("OpenClose"),
    @XmlEnumValue("CloseOpen")
    CLOSE_OPEN("CloseOpen"),
    @XmlEnumValue("CloseClose")
    CLOSE_CLOSE("CloseClose");
    private final String value;

    RangeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Linear, case-sensitive match on the XML text. An unknown string such as "openclose", or
     * null, throws IllegalArgumentException.
     */
    public static RangeType fromValue(String v) {
        for (RangeType c: RangeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
