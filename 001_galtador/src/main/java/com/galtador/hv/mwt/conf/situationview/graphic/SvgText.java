/*
 * Text node in a graphic tree, holding a required initial string plus optional alignment and
 * direction attributes. Like Node, it keeps an unset attribute as null so it is left out on
 * output. Its getters then return defaults: MIDDLE horizontally, CENTER vertically, and LTR
 * direction.
 */
package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Svg Text
 * 
 * 
 *          <complexType>
 *            <complexContent>
 *              <extension base="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}node">
 *                <attribute name="initValue" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                <attribute name="horizontalAlignment" type="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}horizontalAlignment" />
 *                <attribute name="verticalAlignment" type="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}verticalAlignment" />
 *                <attribute name="direction" type="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}direction" />
 *              </extension>
 *            </complexContent>
 *          </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "svgText")
public class SvgText extends Node {

    /**
     * Required text content; with no default, getInitValue returns null whenever the attribute is
     * missing.
     */
    @XmlAttribute(name = "initValue", required = true)
    protected String initValue;
    /**
     * Written as a lower-case token such as "start", through HorizontalAlignment's explicit enum
     * values.
     */
    @XmlAttribute(name = "horizontalAlignment")
    protected HorizontalAlignment horizontalAlignment;
    @XmlAttribute(name = "verticalAlignment")
    protected VerticalAlignment verticalAlignment;
    @XmlAttribute(name = "direction")
    protected Direction direction;

    /**
     * Gets the value of the initValue property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getInitValue() {
        return initValue;
    }

    /**
     * Sets the value of the initValue property.
     * 
     * @param value allowed object is
     *            {@link String }
     * 
     */
    public void setInitValue(final String value) {
        this.initValue = value;
    }

    /**
     * An unset alignment reads as MIDDLE, so text is centred horizontally unless the XML names
     * "start" or "end".
     */
    public HorizontalAlignment getHorizontalAlignment() {
        if (horizontalAlignment == null) {
            return HorizontalAlignment.MIDDLE;
        } else {
            return horizontalAlignment;
        }
    }

    /**
     * Passing null removes the attribute; later reads then report MIDDLE again, not null.
     */
    public void setHorizontalAlignment(final HorizontalAlignment value) {
        this.horizontalAlignment = value;
    }

    /**
     * Falls back to VerticalAlignment.CENTER when unset, which pairs with the MIDDLE horizontal
     * default to centre text on its anchor.
     */
    public VerticalAlignment getVerticalAlignment() {
        if (verticalAlignment == null) {
            return VerticalAlignment.CENTER;
        } else {
            return verticalAlignment;
        }
    }

    public void setVerticalAlignment(final VerticalAlignment value) {
        this.verticalAlignment = value;
    }

    /**
     * An unset direction reads as LTR; only an explicit "RTL" attribute changes it.
     */
    public Direction getDirection() {
        if (direction == null) {
            return Direction.LTR;
        } else {
            return direction;
        }
    }

    public void setDirection(final Direction value) {
        this.direction = value;
    }

}
