package com.galtador.hv.mwt.conf.situationview.graphic;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Svg Group
 * 
 * 
 *          <complexType>
 *            <complexContent>
 *              <extension base="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}node">
 *                <sequence>
 *                  <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}svgGroup" maxOccurs="unbounded" minOccurs="0"/>
 *                  <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}svgText" maxOccurs="unbounded" minOccurs="0"/>
 *                  <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}svgRef" maxOccurs="unbounded" minOccurs="0"/>
 *                  <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}svgInline" maxOccurs="unbounded" minOccurs="0"/>
 *                </sequence>
 *              </extension>
 *            </complexContent>
 *          </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgGroup", propOrder = { "childNodes" })
@XmlSeeAlso(Root.class)
public class SvgGroup extends Node {

    // All four child kinds share one list, in the order read or added, and marshalling writes them
    // in list order. Because svgGroup can contain svgGroup, the tree can nest to any depth. The
    // element name picks the class and the class picks the element name, so a new Node subtype
    // needs an entry here.
    @XmlElements({ @XmlElement(name = "svgGroup", type = SvgGroup.class),
            @XmlElement(name = "svgText", type = SvgText.class),
            @XmlElement(name = "svgRef", type = SvgRef.class),
            @XmlElement(name = "svgInline", type = SvgInline.class) })
    protected List<Node> childNodes;

    /**
     * Gets the value of the childNodes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the childNodes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getChildNodes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SvgGroup } {@link SvgText } {@link SvgInline }
     * {@link SvgRef } {@link Node }
     * 
     * 
     */
    public List<Node> getChildNodes() {
        // Created on first read, so a group with no children gives an empty list, never null.
        if (childNodes == null) {
            childNodes = new ArrayList<Node>();
        }
        return this.childNodes;
    }

}
