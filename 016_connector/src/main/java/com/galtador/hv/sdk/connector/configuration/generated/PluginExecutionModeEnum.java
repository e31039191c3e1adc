package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PluginExecutionModeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="PluginExecutionModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="STANDARD"/>
 *     &lt;enumeration value="UP_TO_DATE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "PluginExecutionModeEnum")
@XmlEnum
public enum PluginExecutionModeEnum {


    /**
     * on execution error, plugin is not retried
     * 
     */
    STANDARD,

    /**
     * on execution error, plugin is retried on next occurrence to execute the following entity only
     * 
     */
    UP_TO_DATE;

    /**
     * The XML text is the constant name, so renaming a constant breaks existing configuration
     * files.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static PluginExecutionModeEnum fromValue(String v) {
        return valueOf(v);
    }

}
