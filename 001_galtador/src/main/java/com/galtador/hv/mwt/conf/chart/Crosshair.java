/*
 * Binds the crosshair element, which carries only attributes: an optional mode and a required
 * color.
 */
package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "crosshair")
public class Crosshair {

    @XmlAttribute(name = "crosshairMode")
    protected CrosshairMode crosshairMode;
    @XmlAttribute(name = "color", required = true)
    protected String color;

    /**
     * Falls back to X when the attribute was absent or set to null, so callers never see null;
     * setCrosshairMode(null) therefore reads back as X.
     */
    public CrosshairMode getCrosshairMode() {
        if (crosshairMode == null) {
            return CrosshairMode.X;
        } else {
            return crosshairMode;
        }
    }

    public void setCrosshairMode(CrosshairMode value) {
        this.crosshairMode = value;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

}
