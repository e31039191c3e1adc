package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for entitiesShapesEntry complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="entitiesShapesEntry"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="layerEntry"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="entityShapeEntry" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *       &lt;attribute name="shapesResourcePath" use="required" type="{http://www.w3.org/2001/XMLSchema}string" /&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitiesShapesEntry", propOrder = {
    "entityShapeEntry"
})
public class EntitiesShapesEntry
    extends LayerEntry
{

    // Required and unbounded, so one or more entityShapeEntry children are expected. They are kept
    // in document order.
    @XmlElement(required = true)
    protected List<EntityShapeEntry> entityShapeEntry;
    @XmlAttribute(name = "shapesResourcePath", required = true)
    protected String shapesResourcePath;

    /**
     * Gets the value of the entityShapeEntry property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the entityShapeEntry property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getEntityShapeEntry().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EntityShapeEntry }
     * 
     * 
     */
    public List<EntityShapeEntry> getEntityShapeEntry() {
        // The list is created lazily, so this getter never returns null. The field stays null
        // until the first call, and an entry with no children yields an empty, modifiable list.
        if (entityShapeEntry == null) {
            entityShapeEntry = new ArrayList<EntityShapeEntry>();
        }
        return this.entityShapeEntry;
    }

    /**
     * Gets the value of the shapesResourcePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShapesResourcePath() {
        // No default applies here: this returns null when the attribute was absent or never set.
        return shapesResourcePath;
    }

    /**
     * Sets the value of the shapesResourcePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShapesResourcePath(String value) {
        this.shapesResourcePath = value;
    }

}
