package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vectorEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="vectorEntry">
 *   &lt;complexContent>
 *     &lt;extension base="{http://www.galtador.com/hv/mwt/conf/situationview/view}layerEntry">
 *       &lt;attribute name="entityId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="animationId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="interactive" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="navigationId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="navImageId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="navImageExtent">
 *         &lt;simpleType>
 *           &lt;list itemType="{http://www.w3.org/2001/XMLSchema}double" />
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
@XmlType(name = "vectorEntry")
public class VectorEntry
    extends LayerEntry
{

    /**
     * The schema marks this as required, but the field is a plain String. An instance built in
     * code holds null until it is set, and the getter returns that null unchanged.
     */
    @XmlAttribute(name = "entityId", required = true)
    protected String entityId;
    @XmlAttribute(name = "animationId", required = true)
    protected String animationId;
    @XmlAttribute(name = "interactive")
    protected Boolean interactive;
    @XmlAttribute(name = "navigationId")
    protected String navigationId;
    @XmlAttribute(name = "navImageId")
    protected String navImageId;
    /**
     * Bound as an XML list attribute, so all values share one space-separated attribute; "0.0 0.0
     * 10.5 20.0" reads back as four doubles. Neither the number of values nor their order is
     * checked here.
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
     * Gets the value of the interactive property.
     * 
     */
    public boolean isInteractive() {
        // Interactivity is on by default, and only an explicit false turns it off.
        if (interactive == null) {
            return true;
        } else {
            return interactive;
        }
    }

    /**
     * Sets the value of the interactive property.
     * 
     */
    public void setInteractive(Boolean value) {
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
    	// Unlike navImageId, this getter never returns null. An absent navigationId comes back as
    	// an empty string, which callers cannot tell apart from an explicitly empty attribute.
    	if (navigationId == null) {
    		return "";
    	}
        return navigationId;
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
        // Returns null when the attribute is absent, because no default is applied.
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
     * Gets the value of the navImageExtent property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the navImageExtent property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNavImageExtent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Double }
     * 
     * 
     */
    public List<Double> getNavImageExtent() {
        // Created on first access so the getter never returns null. Adding to the returned list
        // changes this entry directly.
        if (navImageExtent == null) {
            navImageExtent = new ArrayList<Double>();
        }
        return this.navImageExtent;
    }

}
