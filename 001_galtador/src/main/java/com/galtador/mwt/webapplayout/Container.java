package com.galtador.mwt.webapplayout;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A positioned box holding widgets. type is a free-form string.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Container", propOrder = {
    "widget"
})
public class Container {

    // The element is named Widget, capitalised. It is optional, so an empty list writes no Widget
    // elements.
    @XmlElement(name = "Widget")
    protected List<WidgetConf> widget;
    @XmlAttribute(name = "type", required = true)
    protected String type;
    // Primitive floats: a missing attribute leaves 0.0 instead of null, so an absent value looks
    // the same as zero.
    @XmlAttribute(name = "top", required = true)
    protected float top;
    @XmlAttribute(name = "left", required = true)
    protected float left;
    @XmlAttribute(name = "width", required = true)
    protected float width;
    @XmlAttribute(name = "height", required = true)
    protected float height;

    /**
     * 
     * @return the widget
     */
    public List<WidgetConf> getWidget() {
        if (widget == null) {
            widget = new ArrayList<WidgetConf>();
        }
        return widget;
    }

    /**
     * 
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * 
     * @param value the type to set
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * 
     * @return the top
     */
    public float getTop() {
        return top;
    }

    /**
     * 
     * @param value the top to set
     */
    public void setTop(float value) {
        this.top = value;
    }

    /**
     * 
     * @return the left
     */
    public float getLeft() {
        return left;
    }

    /**
     * 
     * @param value the left to set
     */
    public void setLeft(float value) {
        this.left = value;
    }

    /**
     * 
     * @return the width
     */
    public float getWidth() {
        return width;
    }

    /**
     * 
     * @param value the width to set
     */
    public void setWidth(float value) {
        this.width = value;
    }

    /**
     * 
     * @return the height
     */
    public float getHeight() {
        return height;
    }

    /**
     * 
     * @param value the height to set
     */
    public void setHeight(float value) {
        this.height = value;
    }

}
