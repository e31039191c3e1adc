package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour squareSize complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="squareSize"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="width" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *       &lt;attribute name="height" type="{http://www.w3.org/2001/XMLSchema}float" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "squareSize")
public class SquareSize {

    /**
     * Boxed so absence can be told apart from a value. The defaults here are 30 by 20, unlike the
     * 40 by 30 of SelectionSize.
     */
    @XmlAttribute(name = "width")
    protected Float width;
    @XmlAttribute(name = "height")
    protected Float height;

    /**
     * Obtient la valeur de la propriété width.
     * 
     */
    public float getWidth() {
        // An absent width reads as 30.0 without being written back, so the attribute stays absent
        // on marshalling.
        if (width == null) {
            return  30.0F;
        } else {
            return width;
        }
    }

    /**
     * Définit la valeur de la propriété width.
     * 
     */
    public void setWidth(Float value) {
        this.width = value;
    }

    /**
     * Obtient la valeur de la propriété height.
     * 
     */
    public float getHeight() {
        // An absent height reads as 20.0.
        if (height == null) {
            return  20.0F;
        } else {
            return height;
        }
    }

    /**
     * Définit la valeur de la propriété height.
     * 
     */
    public void setHeight(Float value) {
        this.height = value;
    }

}
