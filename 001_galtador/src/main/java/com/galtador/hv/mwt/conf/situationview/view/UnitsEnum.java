package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unitsEnum.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="unitsEnum"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string"&gt;
 *     &lt;enumeration value="dd"/&gt;
 *     &lt;enumeration value="m"/&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 */
@XmlType(name = "unitsEnum")
@XmlEnum
public enum UnitsEnum {

    /**
     * Map units of a view: decimal degrees or metres. The XML text is lower case, so use fromValue
     * rather than valueOf when parsing document text.
     */
    @XmlEnumValue("dd")
    DD("dd"),
    @XmlEnumValue("m")
    M("m");
    private final String value;

    UnitsEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive match on the XML text. An unknown string such as "M", or null, throws
     * IllegalArgumentException.
     */
    public static UnitsEnum fromValue(String v) {
        for (UnitsEnum c: UnitsEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
