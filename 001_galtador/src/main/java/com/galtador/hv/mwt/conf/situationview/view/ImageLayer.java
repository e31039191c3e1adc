package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for imageLayer complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="imageLayer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="abstractLayer"&gt;
 *       &lt;attribute name="url" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *       &lt;attribute name="extent" use="required" type="{http://www.w3.org/2001/XMLSchema}double" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imageLayer")
public class ImageLayer
    extends AbstractLayer
{

    // Required, with no default, so the getter returns null when absent.
    @XmlAttribute(name = "url", required = true)
    protected String url;
    // This is one whitespace-separated attribute. For example, "0 0 800 600" gives four doubles,
    // read as {x_min, y_min, x_max, y_max}.
    @XmlAttribute(name = "extent", required = true)
    protected List<Double> extent;

    /**
     * Gets the value of the url property.
     * @return possible object is {@link String }
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * @param value allowed object is {@link String }
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * The extent the image covers. Gets the value of the extent property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. This is why there is not a
     * <CODE>set</CODE> method for the extent property.
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Double }
     * @return The extent of the image : {x_min, y_min, x_max, y_max}
     */
    public List<Double> getExtent() {
        // Never null. An empty list means no extent was given.
        if (extent == null) {
            extent = new ArrayList<Double>();
        }
        return this.extent;
    }

}
