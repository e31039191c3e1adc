package com.galtador.hv.mwt.conf.ts_data_source;

import com.galtador.hv.mwt.conf.common.DataSource;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timeSeriesDataSource.
 * <p>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="timeSeriesDataSource">
 *   &lt;complexContent>
 *     &lt;extension base="dataSource">
 *       &lt;sequence>
 *         &lt;element name="chartTheme" type="{http://www.w3.org/2001/XMLSchema}string" default="default_theme" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timeSeriesDataSource", propOrder = { "chartTheme" })
public class TimeSeriesDataSource extends DataSource {

    // The unmarshaller applies this default only when chartTheme is present but empty. When the
    // element is absent, the field stays null and the getter returns null, not the default.
    @XmlElement(defaultValue = "default_theme")
    protected String chartTheme;

    /**
     * Gets the value of the chartTheme property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChartTheme() {
        return chartTheme;
    }

    /**
     * Sets the value of the chartTheme property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChartTheme(String value) {
        // Passing null omits the element when marshalling.
        this.chartTheme = value;
    }

}
