package com.galtador.hv.ws.subscription_manager_configuration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for InvalidationModeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <xsd:simpleType name="InvalidationModeType">
 *     <xsd:restriction base="xsd:string">
 *         <xsd:enumeration value="SUBSCRIPTION_FAILURE"/>
 *         <xsd:enumeration value="SUBSCRIPTION_REMOVAL"/>
 *         <xsd:enumeration value="SCHEDULED_TIMER"/>
 *     </xsd:restriction>
 * </xsd:simpleType>
 * </pre>
 * 
 */
@XmlType(name = "InvalidationModeType")
@XmlEnum
public enum InvalidationModeType {

    /**
     * Constant names are also the XML values, so renaming one stops existing configuration files
     * from parsing.
     */
    SUBSCRIPTION_FAILURE, SUBSCRIPTION_REMOVAL, SCHEDULED_TIMER;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null. An absent element never reaches this method.
     */
    public static InvalidationModeType fromValue(String v) {
        return valueOf(v);
    }

}
