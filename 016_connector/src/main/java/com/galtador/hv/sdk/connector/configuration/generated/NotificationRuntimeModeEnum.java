package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationRuntimeModeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NotificationRuntimeModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="CONSUMER"/>
 *     &lt;enumeration value="PRODUCER"/>
 *     &lt;enumeration value="CONSUMER_AND_PRODUCER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NotificationRuntimeModeEnum")
@XmlEnum
public enum NotificationRuntimeModeEnum {


    /**
     * Consumer mode
     * 
     */
    CONSUMER,

    /**
     * Producer mode
     * 
     */
    PRODUCER,

    /**
     * Consumer and Producer mode
     * 
     */
    CONSUMER_AND_PRODUCER;

    /**
     * Validator.validateNotificationConfiguration gives each constant its own URL rules. A new
     * constant falls to the default branch, which only logs a warning.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static NotificationRuntimeModeEnum fromValue(String v) {
        return valueOf(v);
    }

}
