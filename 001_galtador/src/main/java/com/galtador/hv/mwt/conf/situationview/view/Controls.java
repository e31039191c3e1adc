package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for controls complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="controls"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;attribute name="displayLayerSwitcher" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="displayScaleLine" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="displayScale" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="displayMousePosition" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="displayPanZoomBar" type="{http://www.w3.org/2001/XMLSchema}boolean" /&gt;
 *       &lt;attribute name="miniMapLayerName" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "controls")
public class Controls {

    /**
     * Every attribute here is optional. A null field means the attribute was absent and is left
     * out again on marshalling, while the getters below substitute defaults.
     */
    @XmlAttribute(name = "displayLayerSwitcher")
    protected Boolean displayLayerSwitcher;
    @XmlAttribute(name = "displayScaleLine")
    protected Boolean displayScaleLine;
    @XmlAttribute(name = "displayScale")
    protected Boolean displayScale;
    @XmlAttribute(name = "displayMousePosition")
    protected Boolean displayMousePosition;
    @XmlAttribute(name = "displayPanZoomBar")
    protected Boolean displayPanZoomBar;
    @XmlAttribute(name = "miniMapLayerName")
    protected String miniMapLayerName;

    /**
     * Gets the value of the displayLayerSwitcher property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDisplayLayerSwitcher() {
        // An absent displayLayerSwitcher reads as false, the same as an explicit "false", so
        // hidden is the default.
        if (displayLayerSwitcher == null) {
            return false;
        } else {
            return displayLayerSwitcher;
        }
    }

    /**
     * Sets the value of the displayLayerSwitcher property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDisplayLayerSwitcher(Boolean value) {
        // Passing null clears the attribute rather than storing false, and the getter still
        // reports false.
        this.displayLayerSwitcher = value;
    }

    /**
     * Gets the value of the displayScaleLine property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDisplayScaleLine() {
        // Same rule as the other display flags: an absent attribute reads as false.
        if (displayScaleLine == null) {
            return false;
        } else {
            return displayScaleLine;
        }
    }

    /**
     * Sets the value of the displayScaleLine property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDisplayScaleLine(Boolean value) {
        this.displayScaleLine = value;
    }

    /**
     * Gets the value of the displayScale property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDisplayScale() {
        // An absent displayScale reads as false.
        if (displayScale == null) {
            return false;
        } else {
            return displayScale;
        }
    }

    /**
     * Sets the value of the displayScale property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDisplayScale(Boolean value) {
        this.displayScale = value;
    }

    /**
     * Gets the value of the displayMousePosition property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDisplayMousePosition() {
        // An absent displayMousePosition reads as false.
        if (displayMousePosition == null) {
            return false;
        } else {
            return displayMousePosition;
        }
    }

    /**
     * Sets the value of the displayMousePosition property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDisplayMousePosition(Boolean value) {
        this.displayMousePosition = value;
    }

    /**
     * Gets the value of the displayPanZoomBar property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public boolean isDisplayPanZoomBar() {
        // An absent displayPanZoomBar reads as false.
        if (displayPanZoomBar == null) {
            return false;
        } else {
            return displayPanZoomBar;
        }
    }

    /**
     * Sets the value of the displayPanZoomBar property.
     * 
     * @param value allowed object is {@link Boolean }
     * 
     */
    public void setDisplayPanZoomBar(Boolean value) {
        this.displayPanZoomBar = value;
    }

    /**
     * Gets the value of the miniMapLayerName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMiniMapLayerName() {
        // An absent name reads as the empty string and never as null, so callers must test
        // isEmpty() and cannot tell absent from an explicit empty attribute.
        if (miniMapLayerName == null) {
            return "";
        } else {
            return miniMapLayerName;
        }
    }

    /**
     * Sets the value of the miniMapLayerName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMiniMapLayerName(String value) {
        // Null removes the attribute on output, and getMiniMapLayerName then returns "".
        this.miniMapLayerName = value;
    }

}
