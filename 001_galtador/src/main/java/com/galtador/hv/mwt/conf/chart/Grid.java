/*
 * Binds the grid element, whose settings are all attributes: a margin list, several color strings,
 * and an optional date format with a default. Only the margin list lacks a setter; it is edited
 * through its live getter. The other getters return stored values unchanged, except getDateFormat.
 */
package com.galtador.hv.mwt.conf.chart;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "grid")
public class Grid {

    /**
     * An attribute bound to a List is read as whitespace-separated integers, e.g. margin="10 20 10
     * 20" yields four entries.
     */
    @XmlAttribute(name = "margin", required = true)
    protected List<Integer> margin;
    @XmlAttribute(name = "color", required = true)
    protected String color;
    /**
     * Optional with no default, so its getter returns null when the attribute is absent, unlike
     * dateFormat.
     */
    @XmlAttribute(name = "backgroundColor")
    protected String backgroundColor;
    @XmlAttribute(name = "axesLabelColor", required = true)
    protected String axesLabelColor;
    @XmlAttribute(name = "axesColor", required = true)
    protected String axesColor;
    @XmlAttribute(name = "axesTicksColor", required = true)
    protected String axesTicksColor;
    @XmlAttribute(name = "dateFormat")
    protected String dateFormat;

    /**
     * Creates the list on first access and returns that same instance afterwards, so changes made
     * by callers persist in the object.
     */
    public List<Integer> getMargin() {
        if (margin == null) {
            margin = new ArrayList<Integer>();
        }
        return this.margin;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String value) {
        this.color = value;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String value) {
        this.backgroundColor = value;
    }

    public String getAxesLabelColor() {
        return axesLabelColor;
    }

    public void setAxesLabelColor(String value) {
        this.axesLabelColor = value;
    }

    public String getAxesColor() {
        return axesColor;
    }

    public void setAxesColor(String value) {
        this.axesColor = value;
    }

    public String getAxesTicksColor() {
        return axesTicksColor;
    }

    public void setAxesTicksColor(String value) {
        this.axesTicksColor = value;
    }

    /**
     * Returns the pattern %Y/%m/%d %H:%M:%S when absent; the field itself stays null, so
     * marshalling leaves the attribute out.
     */
    public String getDateFormat() {
        if (dateFormat == null) {
            return "%Y/%m/%d %H:%M:%S";
        } else {
            return dateFormat;
        }
    }

    public void setDateFormat(String value) {
        this.dateFormat = value;
    }

}
