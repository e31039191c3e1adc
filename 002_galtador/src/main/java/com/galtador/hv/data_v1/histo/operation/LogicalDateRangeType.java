package com.galtador.hv.data_v1.histo.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LogicalDateRangeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="LogicalDateRangeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="TODAY"/>
 *     &lt;enumeration value="ONE_WEEK_OLD"/>
 *     &lt;enumeration value="ONE_MONTH_OLD"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LogicalDateRangeType")
@XmlEnum
public enum LogicalDateRangeType {

    /**
     * Without XmlEnumValue, each constant's name is its XML value, so renaming a constant changes
     * the wire format.
     */
    TODAY,
    ONE_WEEK_OLD,
    ONE_MONTH_OLD;

    public String value() {
        return name();
    }

    public static LogicalDateRangeType fromValue(String v) {
        // The lookup is case-sensitive. An unknown value throws IllegalArgumentException, and null
        // throws NullPointerException.
        return valueOf(v);
    }

}
