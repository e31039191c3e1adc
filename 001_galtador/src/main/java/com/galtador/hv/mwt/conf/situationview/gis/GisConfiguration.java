package com.galtador.hv.mwt.conf.situationview.gis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Gis Configuration: a map server, referenced by id from the gisConfId of a view's GIS layers.
 *         <complexType name="gisConfiguration" abstract="true">
 *           <attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *           <attribute name="url" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gisConfiguration")
@XmlSeeAlso({ WmsServerConfiguration.class, WfsServerConfiguration.class })
public abstract class GisConfiguration {

    // Both are required and have no default, so the getters return null when absent.
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "url", required = true)
    protected String url;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String value) {
        this.url = value;
    }

}
