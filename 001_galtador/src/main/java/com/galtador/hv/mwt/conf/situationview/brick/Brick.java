package com.galtador.hv.mwt.conf.situationview.brick;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * Brick: a reusable SVG piece, referenced by id from the svgRef and svgInline nodes of a graphic.
 *         <complexType>
 *           <sequence>
 *             <any processContents="skip" maxOccurs="unbounded" minOccurs="0"/>
 *           </sequence>
 *           <attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *         </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "any" })
@XmlRootElement(name = "brick")
public class Brick {

    // The SVG content is kept as DOM elements, in any namespace, exactly as read.
    @XmlAnyElement
    protected List<Element> any;
    // Required and has no default. getId returns null when the attribute is absent.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

}
