package com.galtador.hv.mwt.conf.situationview.zoom;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElements;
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
 *       &lt;choice maxOccurs="unbounded">
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}zoomStrategyId" minOccurs="0"/>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}zoomStrategyFixed" minOccurs="0"/>
 *         &lt;element ref="{http://www.galtador.com/hv/mwt/conf/situationview/zoom}zoomStrategyRamp" minOccurs="0"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "zoomStrategies"
})
@XmlRootElement(name = "zoomStrategyConfiguration")
public class ZoomStrategyConfiguration {

    // On reading, the element name picks the strategy class, and on writing the runtime class
    // picks the name. Strategies of mixed kinds share one list in document order, so a
    // configuration may hold several of each kind. Other AbstractZoomStrategy subtypes have no
    // element name here.
    @XmlElements({
        @XmlElement(name = "zoomStrategyId", type = ZoomStrategyIdType.class),
        @XmlElement(name = "zoomStrategyFixed", type = ZoomStrategyFixedType.class),
        @XmlElement(name = "zoomStrategyRamp", type = ZoomStrategyRampType.class)
    })
    protected List<AbstractZoomStrategy> zoomStrategies;

    /**
     * Gets the value of the zoomStrategies property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the zoomStrategies property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getZoomStrategies().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ZoomStrategyIdType }
     * {@link ZoomStrategyFixedType }
     * {@link ZoomStrategyRampType }
     * 
     * 
     */
    public List<AbstractZoomStrategy> getZoomStrategies() {
        // Created on first access, so this is never null but is empty when the document has no
        // strategy element.
        if (zoomStrategies == null) {
            zoomStrategies = new ArrayList<AbstractZoomStrategy>();
        }
        return this.zoomStrategies;
    }

}
