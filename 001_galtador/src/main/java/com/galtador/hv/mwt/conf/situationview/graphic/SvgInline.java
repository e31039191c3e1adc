/*
 * Leaf graphic node that adds a single required brickId string to the common Node attributes.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Svg Inline
 * 
 * 
 *          <complexType>
 *            <complexContent>
 *              <extension base="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}node">
 *                <attribute name="brickId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *              </extension>
 *            </complexContent>
 *          </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgInline")
public class SvgInline extends Node {

    /**
     * Required by the schema, but stored as given: neither this class nor its setter checks that
     * the value is non-null or names an existing entry.
     */
    @XmlAttribute(name = "brickId", required = true)
    protected String brickId;

    public String getBrickId() {
        return brickId;
    }

    public void setBrickId(final String value) {
        this.brickId = value;
    }

}
