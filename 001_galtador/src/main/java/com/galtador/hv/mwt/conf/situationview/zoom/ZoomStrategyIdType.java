package com.galtador.hv.mwt.conf.situationview.zoom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zoomStrategyIdType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zoomStrategyIdType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}abstractZoomStrategy">
 *       &lt;attribute name="ratioBoundMin" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="ratioBoundMax" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zoomStrategyIdType")
public class ZoomStrategyIdType
    extends AbstractZoomStrategy
{

    /**
     * Both bounds are optional and have no default. Unlike the view getters, these return null
     * when the attribute is absent, so unboxing the result without a check throws
     * NullPointerException.
     */
    @XmlAttribute(name = "ratioBoundMin")
    protected Double ratioBoundMin;
    @XmlAttribute(name = "ratioBoundMax")
    protected Double ratioBoundMax;

    /**
     * Gets the value of the ratioBoundMin property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getRatioBoundMin() {
        return ratioBoundMin;
    }

    /**
     * Sets the value of the ratioBoundMin property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setRatioBoundMin(Double value) {
        this.ratioBoundMin = value;
    }

    /**
     * Gets the value of the ratioBoundMax property.
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getRatioBoundMax() {
        return ratioBoundMax;
    }

    /**
     * Sets the value of the ratioBoundMax property.
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setRatioBoundMax(Double value) {
        this.ratioBoundMax = value;
    }

}
