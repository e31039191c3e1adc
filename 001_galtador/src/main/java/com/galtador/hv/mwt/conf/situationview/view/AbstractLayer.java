/*
 * Common base of the four layer kinds listed in XmlSeeAlso, which makes JAXB aware of those
 * subclasses when only this base type is referenced. Each layer has a name and a LayerType, both
 * XML attributes marked required. That flag is a schema constraint that plain unmarshalling does
 * not enforce, so either getter can still return null.
 */
package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractLayer")
@XmlSeeAlso({
    ImageLayer.class,
    SymbolLayer.class,
    GisLayer.class,
    GeoSymbolLayer.class
})
public abstract class AbstractLayer {

    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "type", required = true)
    protected LayerType type;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public LayerType getType() {
        return type;
    }

    public void setType(LayerType value) {
        this.type = value;
    }

}
