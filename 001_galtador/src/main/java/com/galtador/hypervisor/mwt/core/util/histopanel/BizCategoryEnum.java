/*
 * Business categories listed by per-category column groups; XML text maps to constants by exact
 * name.
 */
package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Business category enumeration
 */
@XmlType(name = "BizCategoryEnum")
@XmlEnum
public enum BizCategoryEnum {

    ALARM, EVENT, OPERATION, OPERATOR, ENTITY;

    public String value() {
        return name();
    }

    /**
     * Matching is case-sensitive; unknown names throw IllegalArgumentException.
     */
    public static BizCategoryEnum fromValue(final String v) {
        return valueOf(v);
    }

}
