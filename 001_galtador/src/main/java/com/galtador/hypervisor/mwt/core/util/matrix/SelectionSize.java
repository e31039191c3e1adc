package com.galtador.hypervisor.mwt.core.util.matrix;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour selectionSize complex type.
 * 
 * <p>Le fragment de schéma suivant indique le contenu attendu figurant dans cette classe.
 * 
 * <pre>
 * &lt;complexType name="selectionSize"&gt;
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
@XmlType(name = "selectionSize")
public class SelectionSize {

    /**
     * Boxed so an absent attribute stays null and falls back to a default. setWidth(null) restores
     * that default.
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
        // An absent width reads as 40.0. The field itself stays null, so marshalling still omits
        // the attribute.
        if (width == null) {
            return  40.0F;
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
        // An absent height reads as 30.0, again without storing it.
        if (height == null) {
            return  30.0F;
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
