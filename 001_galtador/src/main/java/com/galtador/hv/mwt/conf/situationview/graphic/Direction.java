/*
 * Two-valued XML text direction, where each constant's XML token is its own name.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Text Direction
 * 
 * 
 * < simpleType
 * <Enumeration value="LTR"/> < enumeration value="RTL"/>
 */
@XmlType(name = "direction")
@XmlEnum
public enum Direction {

    LTR,
    RTL;

    public String value() {
        return name();
    }

    /**
     * Delegates to Enum.valueOf, so the match is exact and case-sensitive: "RTL" gives RTL, while
     * "rtl" or any unknown token throws IllegalArgumentException.
     */
    public static Direction fromValue(final String v) {
        return valueOf(v);
    }

}
