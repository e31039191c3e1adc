/*
 * JAXB root element chartConf of the chart configuration namespace, holding one chartTheme child;
 * with field access, unmarshalling writes straight into the field.
 */
package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Chart configuration schema
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "chartTheme"
})
@XmlRootElement(name = "chartConf")
public class ChartConf {

    // Required only in the schema sense; the getter returns whatever was bound, null when nothing
    // was bound.
    @XmlElement(required = true)
    protected ChartTheme chartTheme;

    public ChartTheme getChartTheme() {
        return chartTheme;
    }

    public void setChartTheme(ChartTheme value) {
        this.chartTheme = value;
    }
}
