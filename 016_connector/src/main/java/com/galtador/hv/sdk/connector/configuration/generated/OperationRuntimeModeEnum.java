package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OperationRuntimeModeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="OperationRuntimeModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="REQUESTER"/>
 *     &lt;enumeration value="RESPONDER"/>
 *     &lt;enumeration value="REQUESTER_AND_RESPONDER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "OperationRuntimeModeEnum")
@XmlEnum
public enum OperationRuntimeModeEnum {


    /**
     * Requester mode
     * 
     */
    REQUESTER,

    /**
     * Responder mode
     * 
     */
    RESPONDER,

    /**
     * Requester and Responder mode
     * 
     */
    REQUESTER_AND_RESPONDER;

    /**
     * Validator.validateOperationConfiguration gives each constant its own URL rules. A new
     * constant falls to the default branch, which only logs a warning.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static OperationRuntimeModeEnum fromValue(String v) {
        return valueOf(v);
    }

}
