/*
 * Binds the tooltip element, which carries only an optional dateFormat attribute.
 */
package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tooltip")
public class Tooltip {

    @XmlAttribute(name = "dateFormat")
    protected String dateFormat;

    /**
     * Returns the same fallback pattern as the grid's date format when the attribute is absent or
     * was set to null.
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
