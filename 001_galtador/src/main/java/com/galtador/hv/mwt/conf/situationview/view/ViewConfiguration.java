package com.galtador.hv.mwt.conf.situationview.view;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}view" minOccurs="0"/>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}geoView" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "view",
    "geoView"
})
@XmlRootElement(name = "viewConfiguration")
public class ViewConfiguration {

    // Both children are optional, so either getter may return null after reading and callers must
    // check before use. The propOrder writes view before geoView under the viewConfiguration root
    // element.
    protected View view;
    protected GeoView geoView;

    /**
     * Gets the value of the view property.
     * 
     * @return
     *     possible object is
     *     {@link View }
     *     
     */
    public View getView() {
        return view;
    }

    /**
     * Sets the value of the view property.
     * 
     * @param value
     *     allowed object is
     *     {@link View }
     *     
     */
    public void setView(View value) {
        this.view = value;
    }

    /**
     * Gets the value of the geoView property.
     * 
     * @return
     *     possible object is
     *     {@link GeoView }
     *     
     */
    public GeoView getGeoView() {
        return geoView;
    }

    /**
     * Sets the value of the geoView property.
     * 
     * @param value
     *     allowed object is
     *     {@link GeoView }
     *     
     */
    public void setGeoView(GeoView value) {
        this.geoView = value;
    }

}
