package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NotificationCleanUpModeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="NotificationCleanUpModeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUBSCRIPTION_FAILURE"/>
 *     &lt;enumeration value="SUBSCRIPTION_REMOVAL"/>
 *     &lt;enumeration value="SCHEDULED_TIMER"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "NotificationCleanUpModeEnum")
@XmlEnum
public enum NotificationCleanUpModeEnum {


    /**
     * if subscription fail to renew
     * 
     */
    SUBSCRIPTION_FAILURE,

    /**
     * if subscription is unsubscribed
     * 
     */
    SUBSCRIPTION_REMOVAL,

    /**
     * scheduled every long time
     * 
     */
    SCHEDULED_TIMER;

    /**
     * Returns the constant name, so the XML text equals the Java name and renaming a constant
     * changes the accepted XML value.
     */
    public String value() {
        return name();
    }

    /**
     * valueOf throws IllegalArgumentException for unknown text and NullPointerException for null.
     */
    public static NotificationCleanUpModeEnum fromValue(String v) {
        return valueOf(v);
    }

}
