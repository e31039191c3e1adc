package com.galtador.hv.data_v1.alarm.attribute;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                         List of 6 possible alarm states.
 *                       
 * 
 * <p>Java class for Alarm6StateEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Alarm6StateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="P_NA_NC"/>
 *     &lt;enumeration value="NP_NA_NC"/>
 *     &lt;enumeration value="P_A_NC"/>
 *     &lt;enumeration value="NP_A_NC"/>
 *     &lt;enumeration value="P_A_C"/>
 *     &lt;enumeration value="NP_A_C"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Alarm6StateEnum")
@XmlEnum
public enum Alarm6StateEnum {

    /**
     * Constant names double as XML literals, so renaming one breaks documents already written.
     */
    P_NA_NC,

    NP_NA_NC,

    P_A_NC,

    NP_A_NC,

    P_A_C,

    NP_A_C;

    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for text matching no constant and
     * NullPointerException for null. Matching is exact and case-sensitive.
     */
    public static Alarm6StateEnum fromValue(String v) {
        return valueOf(v);
    }

}
