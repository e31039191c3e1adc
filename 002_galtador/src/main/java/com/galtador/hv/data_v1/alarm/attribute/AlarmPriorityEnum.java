package com.galtador.hv.data_v1.alarm.attribute;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                         List of possible alarm priorities
 *                       
 * 
 * <p>Java class for AlarmPriorityEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="AlarmPriorityEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LOW"/>
 *     &lt;enumeration value="MEDIUM"/>
 *     &lt;enumeration value="HIGH"/>
 *     &lt;enumeration value="CRITICAL"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "AlarmPriorityEnum")
@XmlEnum
public enum AlarmPriorityEnum {

    /**
     * Declaration order fixes ordinal() and compareTo(), so LOW < MEDIUM < HIGH < CRITICAL.
     * Reordering the constants changes both.
     */
    LOW,
    MEDIUM,
    HIGH,
    CRITICAL;

    public String value() {
        return name();
    }

    /**
     * Throws IllegalArgumentException for unknown or lower-case text and NullPointerException for
     * null.
     */
    public static AlarmPriorityEnum fromValue(String v) {
        return valueOf(v);
    }

}
