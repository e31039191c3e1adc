package com.galtador.hv.data_v1.process.attribute;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BusinessProcessResultEnum.
 * 
 */
@XmlType(name = "BusinessProcessResultEnum")
@XmlEnum
public enum BusinessProcessResultEnum {


    /**
     * Business process successfully done.
     * 
     */
    OK,

    /**
     * Business process successfully done with warning.
     * 
     */
    WARNING,

    NOK,

    /**
     * Business process not done due to time out.
     * 
     */
    TIMED_OUT,

    ABORTION;

    public String value() {
        return name();
    }

    /**
     * Matches the exact constant name, case included. Unknown text throws IllegalArgumentException
     * and null throws NullPointerException.
     */
    public static BusinessProcessResultEnum fromValue(String v) {
        return valueOf(v);
    }

}
