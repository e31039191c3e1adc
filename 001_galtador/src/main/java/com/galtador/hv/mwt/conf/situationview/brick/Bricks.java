package com.galtador.hv.mwt.conf.situationview.brick;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bricks
 * 
 *
 *         <complexType>
 *           <sequence>
 *             <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/brick}brick" maxOccurs="unbounded" minOccurs="0"/>
 *           </sequence>
 *         </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "brick" })
@XmlRootElement(name = "bricks")
public class Bricks {

    // Stays null until the getter or unmarshalling creates it. There is no setter, so callers
    // change the content only through the list the getter returns.
    protected List<Brick> brick;

    /**
     * Gets the value of the brick property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the brick property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getBrick().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Brick }
     * 
     * 
     */
    public List<Brick> getBrick() {
        // Created on first read, so a document with no brick elements still gives an empty list
        // rather than null.
        if (brick == null) {
            brick = new ArrayList<Brick>();
        }
        return this.brick;
    }

}
