/*
 * Abstract base for every drawable node in a graphic tree, carrying the shared attributes for id,
 * CSS class, pointer events and transform. Each attribute is stored as a nullable wrapper, so an
 * absent XML attribute stays null and is left out when written back. Getters then fill in the
 * schema defaults: pointerEvent is true, tx, ty and rotate are 0.0, both flips are false, and
 * scale is 1.0. @XmlSeeAlso registers the four concrete node classes, so binding this base also
 * makes them known.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Node
 * 
 * 
 * < complexType abstract="true">
 * <attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 * <attribute name="cssClass" type="{http://www.w3.org/2001/XMLSchema}string" />
 * <attribute name="pointerEvent" type="{http://www.w3.org/2001/XMLSchema}boolean" default="true" />
 * <attribute name="tx" type="{http://www.w3.org/2001/XMLSchema}double" default="0.0" />
 * <attribute name="ty" type="{http://www.w3.org/2001/XMLSchema}double" default="0.0" />
 * <attribute name="rotate" type="{http://www.w3.org/2001/XMLSchema}double" default="0" />
 * <attribute name="hFlip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * <attribute name="vFlip" type="{http://www.w3.org/2001/XMLSchema}boolean" default="false" />
 * <attribute name="scale" type="{http://www.w3.org/2001/XMLSchema}double" default="1.0" />
 * </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "node")
@XmlSeeAlso({ SvgInline.class, SvgGroup.class, SvgRef.class, SvgText.class })
public abstract class Node {

    @XmlAttribute(name = "id")
    protected String id;
    @XmlAttribute(name = "cssClass")
    protected String cssClass;
    // A null value means the attribute was absent; the raw field is never exposed, so callers
    // cannot tell absent from explicitly true.
    @XmlAttribute(name = "pointerEvent")
    protected Boolean pointerEvent;
    @XmlAttribute(name = "tx")
    protected Double tx;
    @XmlAttribute(name = "ty")
    protected Double ty;
    @XmlAttribute(name = "rotate")
    protected Double rotate;
    @XmlAttribute(name = "hFlip")
    protected Boolean hFlip;
    @XmlAttribute(name = "vFlip")
    protected Boolean vFlip;
    @XmlAttribute(name = "scale")
    protected Double scale;

    public String getId() {
        return id;
    }

    public void setId(final String value) {
        this.id = value;
    }

    public String getCssClass() {
        return cssClass;
    }

    public void setCssClass(final String value) {
        this.cssClass = value;
    }

    // Returns true when unset, so nodes react to pointer events unless the XML says
    // pointerEvent="false".
    public boolean isPointerEvent() {
        if (pointerEvent == null) {
            return true;
        } else {
            return pointerEvent;
        }
    }

    // Passing null clears the attribute, so it is dropped on output and isPointerEvent falls back
    // to true.
    public void setPointerEvent(final Boolean value) {
        this.pointerEvent = value;
    }

    // An unset offset reads as 0.0, so a node with no tx keeps its horizontal position unchanged.
    public double getTx() {
        if (tx == null) {
            return 0.0D;
        } else {
            return tx;
        }
    }

    public void setTx(final Double value) {
        this.tx = value;
    }

    public double getTy() {
        if (ty == null) {
            return 0.0D;
        } else {
            return ty;
        }
    }

    public void setTy(final Double value) {
        this.ty = value;
    }

    // An unset rotation reads as 0.0; the getter always returns a primitive, so unboxing a null
    // never happens here.
    public double getRotate() {
        if (rotate == null) {
            return 0.0D;
        } else {
            return rotate;
        }
    }

    public void setRotate(final Double value) {
        this.rotate = value;
    }

    // Both flip getters treat an unset value as false, so mirroring happens only when hFlip or
    // vFlip is given explicitly.
    public boolean isHFlip() {
        if (hFlip == null) {
            return false;
        } else {
            return hFlip;
        }
    }

    public void setHFlip(final Boolean value) {
        this.hFlip = value;
    }

    public boolean isVFlip() {
        if (vFlip == null) {
            return false;
        } else {
            return vFlip;
        }
    }

    public void setVFlip(final Boolean value) {
        this.vFlip = value;
    }

    // Unlike the other numeric attributes, an unset scale falls back to 1.0 rather than 0.0, so an
    // absent scale leaves the size unchanged instead of collapsing the node.
    public double getScale() {
        if (scale == null) {
            return 1.0D;
        } else {
            return scale;
        }
    }

    public void setScale(final Double value) {
        this.scale = value;
    }

}
