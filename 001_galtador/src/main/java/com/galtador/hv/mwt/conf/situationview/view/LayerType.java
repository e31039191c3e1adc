package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for layerType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="layerType"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="BASE_LAYER"/&gt;
 *     &lt;enumeration value="OVERLAY"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 * 
 */
@XmlType(name = "layerType")
@XmlEnum
public enum LayerType {

    /**
     * The XML string is exactly the constant name, so renaming a constant changes which XML is
     * accepted.
     */
    BASE_LAYER, OVERLAY;

    public String value() {
        return name();
    }

    /**
     * valueOf is case-sensitive: "overlay" throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static LayerType fromValue(String v) {
        return valueOf(v);
    }

}
