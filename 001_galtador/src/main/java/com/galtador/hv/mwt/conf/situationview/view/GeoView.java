package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for geoView complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="geoView"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="abstractView"&gt;
 *       &lt;sequence&gt;
 *         &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;element ref="rasterLayer"/&gt;
 *           &lt;element ref="vectorLayer"/&gt;
 *           &lt;element ref="symbolLayer"/&gt;
 *           &lt;element ref="imageLayer"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="srs" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="units" type="unitsEnum" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geoView", propOrder = {
    "layers"
})
public class GeoView
    extends AbstractView
{

    // Layers of all four kinds share one list in document order. The symbolLayer element binds to
    // GeoSymbolLayer here, not to SymbolLayer.
    @XmlElements({
        @XmlElement(name = "rasterLayer", type = RasterLayer.class),
        @XmlElement(name = "vectorLayer", type = VectorLayer.class),
        @XmlElement(name = "symbolLayer", type = GeoSymbolLayer.class),
        @XmlElement(name = "imageLayer", type = ImageLayer.class)
    })
    protected List<AbstractLayer> layers;
    // Null means absent, and getSrs then substitutes its default.
    @XmlAttribute(name = "srs")
    protected String srs;
    @XmlAttribute(name = "units")
    protected UnitsEnum units;

    /**
     * Gets the value of the layers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the layers
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getLayers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RasterLayer } {@link GeoSymbolLayer } {@link VectorLayer } {@link ImageLayer }
     * 
     * 
     */
    public List<AbstractLayer> getLayers() {
        // Never null. A view with no layers yields an empty live list.
        if (layers == null) {
            layers = new ArrayList<AbstractLayer>();
        }
        return this.layers;
    }

    /**
     * Gets the value of the srs property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSrs() {
        // An absent srs falls back to "EPSG:4326", the WGS 84 geographic code. An explicit value
        // is returned exactly as written, unchecked.
        if (srs == null) {
            return "EPSG:4326";
        } else {
            return srs;
        }
    }

    /**
     * Sets the value of the srs property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSrs(String value) {
        this.srs = value;
    }

    /**
     * Gets the value of the units property.
     * 
     * @return possible object is {@link UnitsEnum }
     * 
     */
    public UnitsEnum getUnits() {
        // Absent units fall back to UnitsEnum.DD. Setting null restores that default rather than
        // storing null.
        if (units == null) {
            return UnitsEnum.DD;
        } else {
            return units;
        }
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value allowed object is {@link UnitsEnum }
     * 
     */
    public void setUnits(UnitsEnum value) {
        this.units = value;
    }

}
