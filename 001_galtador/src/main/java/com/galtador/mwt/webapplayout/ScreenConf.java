package com.galtador.mwt.webapplayout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder writes Header before Content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScreenConf", propOrder = {
    "header",
    "content"
})
public class ScreenConf {

    // Header and Content are optional and may be null after unmarshalling.
    @XmlElement(name = "Header")
    protected HeaderConf header;
    @XmlElement(name = "Content")
    protected ContentConf content;
    // Primitive floats default to 0.0 when absent, so a zero top or left looks the same as a
    // missing attribute.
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
     * @return the header
     */
    public HeaderConf getHeader() {
        return header;
    }

    /**
     * 
     * @param value the header to set
     */
    public void setHeader(HeaderConf value) {
        this.header = value;
    }

    /**
     * 
     * @return the content
     */
    public ContentConf getContent() {
        return content;
    }

    /**
     * 
     * @param value the content to set
     */
    public void setContent(ContentConf value) {
        this.content = value;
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
