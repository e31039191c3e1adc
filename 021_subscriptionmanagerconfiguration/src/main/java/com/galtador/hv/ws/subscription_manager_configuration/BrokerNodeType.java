package com.galtador.hv.ws.subscription_manager_configuration;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BrokerNodeType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * <xsd:simpleType name="BrokerNodeType">
 *     <xsd:restriction base="xsd:string">
 *         <xsd:enumeration value="CONSUMER"/>
 *         <xsd:enumeration value="BROKER"/>
 *         <xsd:enumeration value="PRODUCER"/>
 *     </xsd:restriction>
 * </xsd:simpleType>
 * </pre>
 * 
 */
@XmlType(name = "BrokerNodeType")
@XmlEnum
public enum BrokerNodeType {

    /**
     * Constant names are also the XML values, so renaming one stops existing configuration files
     * from parsing.
     */
    CONSUMER, BROKER, PRODUCER;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive. It throws IllegalArgumentException for an unknown name and
     * NullPointerException for null.
     */
    public static BrokerNodeType fromValue(String v) {
        return valueOf(v);
    }

}
