package com.galtador.hv.data_v1.histo.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Validity of integrity and authenticity of a record.
 * 
 * <p>
 * Java class for ValidityType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * <p>
 * 
 * <pre>
 * <simpleType name="ValidityType">
 *   <restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     <enumeration value="NOT_SIGNED"/>
 *     <enumeration value="VALID"/>
 *     <enumeration value="NOT_VALID"/>
 *     <enumeration value="SIGNATURE_NOT_FOUND"/>
 *   </restriction>
 * </simpleType>
 * </pre>
 * 
 */
@XmlType(name = "ValidityType")
@XmlEnum
public enum ValidityType {

    NOT_SIGNED,
    VALID,
    NOT_VALID,
    SIGNATURE_NOT_FOUND;

    /**
     * The XML value is the constant name itself, so renaming a constant changes the wire format.
     */
    public String value() {
        return name();
    }

    public static ValidityType fromValue(String v) {
        // valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
        // NullPointerException for null.
        return valueOf(v);
    }

}
