/*
 * Holds one named graphic: a required id attribute plus exactly one root group element that all
 * its drawn nodes hang under.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Graphic
 * 
 * 
 * < complexType
 * < sequence
 * <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}root"/>
 * </sequence>
 * <attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 * </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "graphic", propOrder = { "root" })
public class Graphic {

    // Marked required for the schema, but setRoot does no null check, so a missing root only shows
    // up where it is read.
    @XmlElement(required = true)
    protected Root root;
    // The graphic's id attribute; as with root, the setter accepts null even though the schema
    // requires it.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    public Root getRoot() {
        return root;
    }

    public void setRoot(final Root value) {
        this.root = value;
    }

    public String getId() {
        return id;
    }

    public void setId(final String value) {
        this.id = value;
    }

}
