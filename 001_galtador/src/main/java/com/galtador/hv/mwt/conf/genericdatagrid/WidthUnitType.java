package com.galtador.hv.mwt.conf.genericdatagrid;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for widthUnitType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="widthUnitType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PCT"/>
 *     &lt;enumeration value="PX"/>
 *     &lt;enumeration value="EM"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "widthUnitType")
@XmlEnum
public enum WidthUnitType {

    PCT,
    PX,
    EM;

    /**
     * The constant name is also the XML text, so renaming a constant changes the accepted width
     * units.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. For example, "px" throws IllegalArgumentException, and null
     * throws NullPointerException.
     */
    public static WidthUnitType fromValue(String v) {
        return valueOf(v);
    }

}
