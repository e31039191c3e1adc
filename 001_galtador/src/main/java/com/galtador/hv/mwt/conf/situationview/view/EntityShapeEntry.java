package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entityShapeEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entityShapeEntry"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="entityId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="animationId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="elementId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="interactive" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="navigationId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="navImageId" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="navImageExtent" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entityShapeEntry")
public class EntityShapeEntry {

    /**
     * The three ids below are required and have no default, so their getters return null when
     * unset.
     */
    @XmlAttribute(name = "entityId", required = true)
    protected String entityId;
    @XmlAttribute(name = "animationId", required = true)
    protected String animationId;
    @XmlAttribute(name = "elementId", required = true)
    protected String elementId;
    /**
     * Null means absent, and isInteractive then substitutes true.
     */
    @XmlAttribute(name = "interactive")
    protected Boolean interactive;
    @XmlAttribute(name = "navigationId")
    protected String navigationId;
    @XmlAttribute(name = "navImageId")
    protected String navImageId;
    /**
     * A List on an attribute holds whitespace-separated values in one attribute. For example,
     * navImageExtent="0 0 100 50" gives [0.0, 0.0, 100.0, 50.0], read as {x_min, y_min, x_max,
     * y_max}.
     */
    @XmlAttribute(name = "navImageExtent")
    protected List<Double> navImageExtent;

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

    /**
     * Gets the value of the animationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnimationId() {
        return animationId;
    }

    /**
     * Sets the value of the animationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnimationId(String value) {
        this.animationId = value;
    }

    /**
     * Gets the value of the elementId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getElementId() {
        return elementId;
    }

    /**
     * Sets the value of the elementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setElementId(String value) {
        this.elementId = value;
    }

    /**
     * Gets the value of the interactive property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public boolean isInteractive() {
        // Interactive defaults to true when absent, the opposite of the Controls display flags.
        // Only an explicit "false" turns it off.
        if (interactive == null) {
            return true;
        } else {
            return interactive;
        }
    }

    /**
     * Sets the value of the interactive property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setInteractive(Boolean value) {
        // Null restores the default of true rather than storing false.
        this.interactive = value;
    }

    /**
     * Gets the value of the navigationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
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
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNavigationId(String value) {
        this.navigationId = value;
    }

    /**
     * Gets the value of the navImageId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNavImageId() {
        // Unlike navigationId, this has no default and returns null when absent.
        return navImageId;
    }

    /**
     * Sets the value of the navImageId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNavImageId(String value) {
        this.navImageId = value;
    }

    /**
     * The extent of navigation image. Gets the value of the navImageExtent property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the navImageExtent property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getNavImageExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Double }
     * 
     * 
     * @return
     *     The extent of the navigation image : {x_min, y_min, x_max, y_max}
     * 
     */
    public List<Double> getNavImageExtent() {
        // Never null. Nothing here enforces four values, so a list of any length, including empty,
        // is accepted.
        if (navImageExtent == null) {
            navImageExtent = new ArrayList<Double>();
        }
        return this.navImageExtent;
    }

}
