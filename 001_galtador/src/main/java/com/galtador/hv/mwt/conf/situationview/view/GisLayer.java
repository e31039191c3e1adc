package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for gisLayer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="gisLayer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="abstractLayer"&gt;
 *       &lt;attribute name="gisConfId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="redrawPeriod" type="{http://www.w3.org/2001/XMLSchema}int" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "gisLayer")
@XmlSeeAlso({
    // Listing the two subclasses binds them into the JAXB context with this abstract type, which
    // cannot itself be instantiated.
    RasterLayer.class,
    VectorLayer.class
})
public abstract class GisLayer
    extends AbstractLayer
{

    // Required, with no default, so the getter returns null when absent.
    @XmlAttribute(name = "gisConfId", required = true)
    protected String gisConfId;
    @XmlAttribute(name = "redrawPeriod")
    protected Integer redrawPeriod;

    /**
     * Gets the value of the gisConfId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGisConfId() {
        return gisConfId;
    }

    /**
     * Sets the value of the gisConfId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setGisConfId(String value) {
        this.gisConfId = value;
    }

    /**
     * Gets the value of the redrawPeriod property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public int getRedrawPeriod() {
        // An absent redrawPeriod reads as 0, which cannot be told from an explicit 0.
        if (redrawPeriod == null) {
            return 0;
        } else {
            return redrawPeriod;
        }
    }

    /**
     * Sets the value of the redrawPeriod property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setRedrawPeriod(Integer value) {
        // Null restores the 0 default.
        this.redrawPeriod = value;
    }

}
