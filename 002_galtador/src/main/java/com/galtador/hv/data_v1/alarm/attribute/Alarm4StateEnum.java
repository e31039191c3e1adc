package com.galtador.hv.data_v1.alarm.attribute;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                         List of 4 possible alarm states.
 *                       
 * 
 * <p>Java class for Alarm4StateEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="Alarm4StateEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="PNA"/>
 *     &lt;enumeration value="NPNA"/>
 *     &lt;enumeration value="PA"/>
 *     &lt;enumeration value="NPA"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "Alarm4StateEnum")
@XmlEnum
public enum Alarm4StateEnum {

    PNA,

    NPNA,

    PA,

    NPA;

    /**
     * The XML literal is the constant name, so renaming a constant changes the wire format.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for unknown text and
     * NullPointerException for null.
     */
    public static Alarm4StateEnum fromValue(String v) {
        return valueOf(v);
    }

}
