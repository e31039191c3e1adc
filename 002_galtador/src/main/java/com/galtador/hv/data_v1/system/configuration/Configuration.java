package com.galtador.hv.data_v1.system.configuration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *         <p/>
 *         <p>The following schema fragment specifies the expected content contained within this class.
 *         <p/>
 *         <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="mapping" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
	"mapping"
})
@XmlRootElement(
		name = "configuration"
)
public class Configuration implements Serializable {

    private static final long serialVersionUID = 42L;
    // The schema requires at least one mapping, but nothing in this class enforces that, so the
    // list may be empty after construction.
    @XmlElement(required = true)
    protected List<MapType> mapping;

    /**
     * Gets the value of the mapping property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the mapping property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMapping().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link MapType }
     * {@link IdToTypeMapType }
     * {@link TypeToTypeMapType }
     * {@link TypeToIdMapType }
     * {@link IdToIdMapType }
     */
    public List<MapType> getMapping() {
        // The field stays null until this getter runs or unmarshalling fills it, so callers always
        // get a list, never null.
        if (mapping == null) {
            mapping = new ArrayList<MapType>();
        }
        // This is the live list held by the object, not a copy; changes to it change what is
        // marshalled.
        return this.mapping;
    }

}
