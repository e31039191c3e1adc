package com.galtador.hypervisor.mwt.core.util.histopanel;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * Columns enumeration
 */
@XmlType(name = "ColumnIdEnum")
@XmlEnum
public enum ColumnIdEnum {

    /** Date of the message */
    DATE,
    /** Message's originator name */
    ORIGINATOR,
    /** Message's business category */
    BUSINESSCATEGORY,
    /** Message's business action */
    BUSINESSACTION,
    /** Message's type */
    TYPE,
    /** Message's ID */
    ID,
    /** Operator id */
    OPERATOR,
    PRIORITY,
    /** Alarm state */
    STATE,
    /** Localization of an entity */
    AREA,
    OBJECTTYPE,
    OBJECTID;

    /**
     * The XML text is the constant name itself, so renaming a constant changes what configuration
     * files must contain.
     */
    public String value() {
        return name();
    }

    /**
     * Exact name match. Unknown text throws IllegalArgumentException, and null throws
     * NullPointerException.
     */
    public static ColumnIdEnum fromValue(final String v) {
        return valueOf(v);
    }

}
