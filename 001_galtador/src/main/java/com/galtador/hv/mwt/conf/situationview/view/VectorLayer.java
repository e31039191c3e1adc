package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * shapefile vector layer
 * 
 * <p>Java class for vectorLayer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="vectorLayer">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/view}gisLayer">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/view}vectorEntry" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *       &lt;attribute name="featureType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="featureNS" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="geometryName">   
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             &lt;enumeration value="the_geom"/>
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vectorLayer", propOrder = {
    "vectorEntry"
})
public class VectorLayer
    extends GisLayer
{

    // The schema expects at least one entry, but nothing here enforces that, so the list may be
    // empty. Entries keep document order.
    @XmlElement(required = true)
    protected List<VectorEntry> vectorEntry;
    // Both feature attributes are required by the schema, yet their getters return null if they
    // were never set.
    @XmlAttribute(name = "featureType", required = true)
    protected String featureType;
    @XmlAttribute(name = "featureNS", required = true)
    protected String featureNS;
    // The schema allows only "the_geom", but the setter stores any string without checking it.
    @XmlAttribute(name = "geometryName")
    protected String geometryName;

    /**
     * Gets the value of the vectorEntry property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vectorEntry property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVectorEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VectorEntry }
     * 
     * 
     */
    public List<VectorEntry> getVectorEntry() {
        // Created on first access so the getter never returns null. Because this is the live list,
        // an empty list and a never-set field both write no vectorEntry elements.
        if (vectorEntry == null) {
            vectorEntry = new ArrayList<VectorEntry>();
        }
        return this.vectorEntry;
    }

    /**
     * Gets the value of the featureType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeatureType() {
        return featureType;
    }

    /**
     * Sets the value of the featureType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeatureType(String value) {
        this.featureType = value;
    }

    /**
     * Gets the value of the featureNS property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFeatureNS() {
        return featureNS;
    }

    /**
     * Sets the value of the featureNS property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFeatureNS(String value) {
        this.featureNS = value;
    }

    /**
     * Gets the value of the geometryName property.
     * 
     */
    public String getGeometryName() {
        // An unset name reads as "the_geom", the single value the schema permits. The field itself
        // stays null, so no attribute is written.
        if (geometryName == null) {
            return "the_geom";
        } else {
            return geometryName;
        }
    }

    /**
     * Sets the value of the geometryName property.
     * 
     */
    public void setGeometryName(String value) {
        this.geometryName = value;
    }

}
