package com.galtador.hv.mwt.conf.situationview.view;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for geoSymbolLayer complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="geoSymbolLayer"&gt;
 *   &lt;complexContent&gt;
 *     &lt;extension base="abstractLayer"&gt;
 *       &lt;sequence&gt;
 *         &lt;choice maxOccurs="unbounded" minOccurs="0"&gt;
 *           &lt;element ref="graphicEntry"/&gt;
 *           &lt;element ref="entityEntry"/&gt;
 *           &lt;element ref="entitiesShapesEntry"/&gt;
 *         &lt;/choice&gt;
 *       &lt;/sequence&gt;
 *     &lt;/extension&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "geoSymbolLayer", propOrder = {
    "entries"
})
public class GeoSymbolLayer
    extends AbstractLayer
{

    // The element name selects the class on read, and the runtime class selects the element name
    // on write. Here entityEntry maps to GeoEntityEntry, whereas SymbolLayer maps the same name to
    // EntityEntry.
    @XmlElements({
        @XmlElement(name = "graphicEntry", type = GraphicEntry.class),
        @XmlElement(name = "entityEntry", type = GeoEntityEntry.class),
        @XmlElement(name = "entitiesShapesEntry", type = EntitiesShapesEntry.class)
    })
    protected List<LayerEntry> entries;

    /**
     * Gets the value of the entries property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the entries
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getEntries().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link GraphicEntry } {@link EntitiesShapesEntry } {@link GeoEntityEntry }
     * 
     * 
     */
    public List<LayerEntry> getEntries() {
        // Never null. Mixed entry kinds share this one live list in document order.
        if (entries == null) {
            entries = new ArrayList<LayerEntry>();
        }
        return this.entries;
    }

}
