package com.galtador.hv.mwt.conf.situationview.gis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Gis Configurations
 * 
 *
 *         <complexType>
 *           <choice maxOccurs="unbounded" minOccurs="0">
 *             <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/gis}wmsServerConfiguration"/>
 *             <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/gis}wfsServerConfiguration"/>
 *           </choice>
 *         </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serversConfiguration" })
@XmlRootElement(name = "gisConfigurations")
public class GisConfigurations {

    // The element name picks the class when reading, and the class picks the element name when
    // writing. A new GisConfiguration subtype needs its own entry here to be mapped. The choice is
    // unbounded, so WMS and WFS entries can interleave, and the list keeps their order.
    @XmlElements({ @XmlElement(name = "wmsServerConfiguration", type = WmsServerConfiguration.class),
            @XmlElement(name = "wfsServerConfiguration", type = WfsServerConfiguration.class) })
    protected List<GisConfiguration> serversConfiguration;

    /**
     * Gets the value of the serversConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the serversConfiguration property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServersConfiguration().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link WmsServerConfiguration } {@link WfsServerConfiguration
     * }
     * 
     * 
     */
    public List<GisConfiguration> getServersConfiguration() {
        // Created on first read, so an empty gisConfigurations element still gives an empty list,
        // never null.
        if (serversConfiguration == null) {
            serversConfiguration = new ArrayList<GisConfiguration>();
        }
        return this.serversConfiguration;
    }

}
