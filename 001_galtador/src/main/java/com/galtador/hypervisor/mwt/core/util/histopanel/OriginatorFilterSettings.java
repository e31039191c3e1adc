package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Settings for the originator filter
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OriginatorFilterSettings", propOrder = {
    "originator"
})
public class OriginatorFilterSettings {

    /** List of originator configuration */
    @XmlElement(required = true)
    protected List<OriginatorDef> originator;

    /**
     * Gets the value of the originator property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the originator property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getOriginator().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link OriginatorDef }
     *
     * @return list to edit
     */
    public List<OriginatorDef> getOriginator() {
        // Lazily created, so callers always get a list. An absent originator element reads as an
        // empty list, and additions are kept in this object.
        if (originator == null) {
            originator = new ArrayList<OriginatorDef>();
        }
        return this.originator;
    }

}
