/*
 * Lists crosshair modes X, Y and XY, whose XML tokens are exactly the constant names.
 */
package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "crosshairMode")
@XmlEnum
public enum CrosshairMode {

    X,
    Y,
    XY;

    public String value() {
        return name();
    }

    /**
     * Uses valueOf, so unknown text throws IllegalArgumentException.
     */
    public static CrosshairMode fromValue(String v) {
        return valueOf(v);
    }

}
