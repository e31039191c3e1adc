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
 * <p>Java class for view complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="view">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/view}abstractView">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}rasterLayer"/>
 *           &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}vectorLayer"/>
 *           &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}symbolLayer"/>
 *           &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}imageLayer"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="srs" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="units" type="{http://www.galtador.com/hv/mwt/conf/situationview/view}unitsEnum" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "view", propOrder = {
    "layers"
})
public class View
    extends AbstractView
{

    // On reading, the element name decides the concrete layer class. On writing, the runtime class
    // decides the element name, so an AbstractLayer subtype outside these four has no mapping.
    // Layers of all four kinds share one list in document order.
    @XmlElements({
        @XmlElement(name = "rasterLayer", type = RasterLayer.class),
        @XmlElement(name = "vectorLayer", type = VectorLayer.class),
        @XmlElement(name = "symbolLayer", type = SymbolLayer.class),
        @XmlElement(name = "imageLayer", type = ImageLayer.class)
    })
    protected List<AbstractLayer> layers;
    @XmlAttribute(name = "srs")
    protected String srs;
    @XmlAttribute(name = "units")
    protected UnitsEnum units;

    /**
     * Gets the value of the layers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the layers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getLayers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RasterLayer }
     * {@link VectorLayer }
     * {@link SymbolLayer }
     * {@link ImageLayer }
     * 
     * 
     */
    public List<AbstractLayer> getLayers() {
        // Created on first access so the getter never returns null. Changes to the returned list
        // are changes to this view.
        if (layers == null) {
            layers = new ArrayList<AbstractLayer>();
        }
        return this.layers;
    }

    /**
     * Gets the value of the srs property.
     * 
     */
    public String getSrs() {
        // An unset srs reads as "EPSG:900913". The stored field stays null, so writing the view
        // leaves out the attribute.
        if (srs == null) {
            return "EPSG:900913";
        } else {
            return srs;
        }
    }

    /**
     * Sets the value of the srs property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSrs(String value) {
        this.srs = value;
    }

    /**
     * Gets the value of the units property.
     * 
     */
    public UnitsEnum getUnits() {
        // Unset units read as UnitsEnum.M. As with srs, the default is returned but never stored.
        if (units == null) {
            return UnitsEnum.M;
        } else {
            return units;
        }
    }

    /**
     * Sets the value of the units property.
     * 
     * @param value
     *     allowed object is
     *     {@link UnitsEnum }
     *     
     */
    public void setUnits(UnitsEnum value) {
        this.units = value;
    }

}
