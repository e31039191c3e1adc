package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for graphicEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="graphicEntry"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="transformableEntry"&gt;
 *       &lt;attribute name="symbolId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="id" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="navigationId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="navImageId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="navImageExtent" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *       &lt;attribute name="zoomFilterLevelMin" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="zoomFilterLevelMax" type="{http://www.w3.org/2001/XMLSchema}integer" /&gt;
 *       &lt;attribute name="x" use="required" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *       &lt;attribute name="y" use="required" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "graphicEntry")
public class GraphicEntry
    extends TransformableEntry
{

    /**
     * symbolId and id are required and have no default, so their getters return null when absent.
     */
    @XmlAttribute(name = "symbolId", required = true)
    protected String symbolId;
    @XmlAttribute(name = "id", required = true)
    protected String id;
    @XmlAttribute(name = "navigationId")
    protected String navigationId;
    @XmlAttribute(name = "navImageId")
    protected String navImageId;
    /**
     * This is one whitespace-separated attribute. For example, "0 0 8 6" gives [0.0, 0.0, 8.0,
     * 6.0] as {x_min, y_min, x_max, y_max}.
     */
    @XmlAttribute(name = "navImageExtent")
    protected List<Double> navImageExtent;
    /**
     * The zoom bounds are nullable with no default. Nothing here checks that min is at most max.
     */
    @XmlAttribute(name = "zoomFilterLevelMin")
    protected Integer zoomFilterLevelMin;
    @XmlAttribute(name = "zoomFilterLevelMax")
    protected Integer zoomFilterLevelMax;
    /**
     * Because x is a primitive double, anything that never sets it leaves 0.0, so an unset x
     * cannot be told from x="0".
     */
    @XmlAttribute(name = "x", required = true)
    protected double x;
    /**
     * The same applies to y: an unset value reads as 0.0, never null.
     */
    @XmlAttribute(name = "y", required = true)
    protected double y;

    /**
     * Gets the value of the symbolId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSymbolId() {
        return symbolId;
    }

    /**
     * Sets the value of the symbolId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSymbolId(String value) {
        this.symbolId = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the navigationId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNavigationId() {
        // An absent navigationId reads as "" and never as null.
        if (navigationId == null) {
            return "";
        } else {
            return navigationId;
        }
    }

    /**
     * Sets the value of the navigationId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNavigationId(String value) {
        this.navigationId = value;
    }

    /**
     * Gets the value of the navImageId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNavImageId() {
        // Unlike navigationId, this has no default and returns null when absent.
        return navImageId;
    }

    /**
     * Sets the value of the navImageId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNavImageId(String value) {
        this.navImageId = value;
    }

    /**
     * The extent of navigation image. Gets the value of the navImageExtent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * navImageExtent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getNavImageExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Double }
     * 
     * 
     * @return The extent of the navigation image : {x_min, y_min, x_max, y_max}
     */
    public List<Double> getNavImageExtent() {
        // Never null. The list length is not checked.
        if (navImageExtent == null) {
            navImageExtent = new ArrayList<Double>();
        }
        return this.navImageExtent;
    }

    /**
     * Gets the value of the zoomFilterLevelMin property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getZoomFilterLevelMin() {
        // This may return null, and unboxing it to an int throws NullPointerException.
        return zoomFilterLevelMin;
    }

    /**
     * Sets the value of the zoomFilterLevelMin property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setZoomFilterLevelMin(Integer value) {
        this.zoomFilterLevelMin = value;
    }

    /**
     * Gets the value of the zoomFilterLevelMax property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getZoomFilterLevelMax() {
        return zoomFilterLevelMax;
    }

    /**
     * Sets the value of the zoomFilterLevelMax property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setZoomFilterLevelMax(Integer value) {
        this.zoomFilterLevelMax = value;
    }

    /**
     * Gets the value of the x property.
     * 
     */
    public double getX() {
        // Never null, unlike the zoom bounds.
        return x;
    }

    /**
     * Sets the value of the x property.
     * 
     */
    public void setX(double value) {
        this.x = value;
    }

    /**
     * Gets the value of the y property.
     * 
     */
    public double getY() {
        return y;
    }

    /**
     * Sets the value of the y property.
     * 
     */
    public void setY(double value) {
        this.y = value;
    }

}
