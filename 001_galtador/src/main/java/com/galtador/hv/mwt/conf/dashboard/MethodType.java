package com.galtador.hv.mwt.conf.dashboard;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for methodType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;simpleType name="methodType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="SUBSCRIPTION"/>
 *     &lt;enumeration value="TIME_SERIES"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "methodType")
@XmlEnum
public enum MethodType {

    /**
     * How a dashboard selects its data: from live subscriptions or from time series, the two data
     * source kinds of these configurations. There is no XmlEnumValue, so the XML text must equal
     * the constant names exactly.
     */
    SUBSCRIPTION,
    TIME_SERIES;

    public String value() {
        return name();
    }

    /**
     * Case-sensitive. An unknown name throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static MethodType fromValue(String v) {
        return valueOf(v);
    }

}
