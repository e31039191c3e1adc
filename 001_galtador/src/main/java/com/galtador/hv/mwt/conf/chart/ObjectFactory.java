package com.galtador.hv.mwt.conf.chart;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.mwt.conf.chart package.
 * <p>An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces
 * and classes representing the binding of schema type definitions, element
 * declarations and model groups. Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Registered with JAXB as the factory for this package.
     */
    public ObjectFactory() {
    }

    /**
     * Each method returns a new empty object with nothing set, so defaulting getters such as
     * getRefresh yield their defaults until set.
     */
    public ChartConf createChartConf() {
        return new ChartConf();
    }

    public ChartTheme createChartTheme() {
        return new ChartTheme();
    }

    public Crosshair createCrosshair() {
        return new Crosshair();
    }

    public Grid createGrid() {
        return new Grid();
    }

    public Tooltip createTooltip() {
        return new Tooltip();
    }

}
