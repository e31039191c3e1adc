package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rasterLayer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="rasterLayer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="gisLayer"&gt;
 *       &lt;attribute name="tiled" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="transparent" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="format" type="tileFormat" /&gt;
 *       &lt;attribute name="serverLayers" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rasterLayer")
public class RasterLayer
    extends GisLayer
{

    /**
     * Both tiled and transparent default to true when absent, unlike the Controls flags, which
     * default to false.
     */
    @XmlAttribute(name = "tiled")
    protected Boolean tiled;
    @XmlAttribute(name = "transparent")
    protected Boolean transparent;
    @XmlAttribute(name = "format")
    protected TileFormat format;
    /**
     * Required list attribute, whitespace-separated: serverLayers="roads rivers" gives ["roads",
     * "rivers"]. A single name containing a space cannot be expressed.
     */
    @XmlAttribute(name = "serverLayers", required = true)
    protected List<String> serverLayers;

    /**
     * Gets the value of the tiled property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isTiled() {
        // Only an explicit "false" disables tiling.
        if (tiled == null) {
            return true;
        } else {
            return tiled;
        }
    }

    /**
     * Sets the value of the tiled property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setTiled(Boolean value) {
        // Null restores the default of true.
        this.tiled = value;
    }

    /**
     * Gets the value of the transparent property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isTransparent() {
        // Only an explicit "false" makes the layer opaque.
        if (transparent == null) {
            return true;
        } else {
            return transparent;
        }
    }

    /**
     * Sets the value of the transparent property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setTransparent(Boolean value) {
        this.transparent = value;
    }

    /**
     * Gets the value of the format property.
     * 
     * @return possible object is {@link TileFormat }
     * 
     */
    public TileFormat getFormat() {
        // An absent format reads as TileFormat.IMAGE_PNG, whose XML string is "image/png".
        if (format == null) {
            return TileFormat.IMAGE_PNG;
        } else {
            return format;
        }
    }

    /**
     * Sets the value of the format property.
     * 
     * @param value allowed object is {@link TileFormat }
     * 
     */
    public void setFormat(TileFormat value) {
        this.format = value;
    }

    /**
     * The name(s) of the layer to display (map layer). Gets the value of the serverLayers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * serverLayers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServerLayers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     * @return The name(s) of the map layer
     */
    public List<String> getServerLayers() {
        // Never null. The list is empty when the attribute was absent.
        if (serverLayers == null) {
            serverLayers = new ArrayList<String>();
        }
        return this.serverLayers;
    }

}
