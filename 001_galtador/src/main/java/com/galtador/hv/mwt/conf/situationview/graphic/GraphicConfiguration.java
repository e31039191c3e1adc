package com.galtador.hv.mwt.conf.situationview.graphic;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Graphic Configuration
 * 
 * 
 *          <complexType>
 *            <sequence>
 *              <element ref="{http://www.galtador.com/hv/mwt/conf/situationview/graphic}graphic"/>
 *            </sequence>
 *          </complexType>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "graphic" })
@XmlRootElement(name = "graphicConfiguration")
public class GraphicConfiguration {

    // Marked required, yet setGraphic accepts null. getGraphic returns null when the element is
    // absent and no schema validation is set up.
    @XmlElement(required = true)
    protected Graphic graphic;

    /**
     * Gets the value of the graphic property.
     * 
     * @return possible object is
     *         {@link Graphic }
     * 
     */
    public Graphic getGraphic() {
        return graphic;
    }

    /**
     * Sets the value of the graphic property.
     * 
     * @param value allowed object is
     *            {@link Graphic }
     * 
     */
    public void setGraphic(final Graphic value) {
        this.graphic = value;
    }

}
