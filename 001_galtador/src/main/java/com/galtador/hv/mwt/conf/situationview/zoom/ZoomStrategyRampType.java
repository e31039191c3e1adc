package com.galtador.hv.mwt.conf.situationview.zoom;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for zoomStrategyRampType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="zoomStrategyRampType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}abstractZoomStrategy">
 *       &lt;attribute name="ratioRampMin" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *       &lt;attribute name="ratioRampMax" use="required" type="{http://www.w3.org/2001/XMLSchema}double" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zoomStrategyRampType")
public class ZoomStrategyRampType
    extends AbstractZoomStrategy
{

    /**
     * These are primitive fields, so an instance whose attributes were never set holds 0.0. A
     * missing value cannot be told apart from an explicit 0.0, and both attributes are always
     * written out.
     */
    @XmlAttribute(name = "ratioRampMin", required = true)
    protected double ratioRampMin;
    @XmlAttribute(name = "ratioRampMax", required = true)
    protected double ratioRampMax;

    /**
     * Gets the value of the ratioRampMin property.
     * 
     */
    public double getRatioRampMin() {
        return ratioRampMin;
    }

    /**
     * Sets the value of the ratioRampMin property.
     * 
     */
    public void setRatioRampMin(double value) {
        this.ratioRampMin = value;
    }

    /**
     * Gets the value of the ratioRampMax property.
     * 
     */
    public double getRatioRampMax() {
        return ratioRampMax;
    }

    /**
     * Sets the value of the ratioRampMax property.
     * 
     */
    public void setRatioRampMax(double value) {
        this.ratioRampMax = value;
    }

}
