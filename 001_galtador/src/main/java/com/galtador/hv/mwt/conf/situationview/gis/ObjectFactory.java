package com.galtador.hv.mwt.conf.situationview.gis;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hv.mwt.conf.situationview.gis package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content.
 * The Java representation of XML content can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in
 * this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.galtador.hv.mwt.conf.situationview.gis.
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GisConfigurations }
     * 
     */
    public GisConfigurations createGisConfigurations() {
        // This is the root element type, so unmarshalling a gisConfigurations document yields an
        // instance of this class.
        return new GisConfigurations();
    }

    /**
     * Create an instance of {@link WmsServerConfiguration }
     * 
     */
    public WmsServerConfiguration createWmsServerConfiguration() {
        // Each call returns a new instance. It becomes a valid list entry only when added through
        // getServersConfiguration().
        return new WmsServerConfiguration();
    }

    /**
     * Create an instance of {@link WfsServerConfiguration }
     * 
     */
    public WfsServerConfiguration createWfsServerConfiguration() {
        // WMS and WFS are the only element types the serversConfiguration list maps. Each call
        // returns a new instance.
        return new WfsServerConfiguration();
    }

}
