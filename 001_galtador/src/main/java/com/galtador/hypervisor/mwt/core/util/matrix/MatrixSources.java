package com.galtador.hypervisor.mwt.core.util.matrix;

import com.galtador.hv.mwt.conf.common.AttributeDataSourceType;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour matrixSources complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "matrixSources", propOrder = {
    "source"
})
public class MatrixSources {

    // Null until first read through getSource. There is no setter, so the list is changed in
    // place.
    protected List<AttributeDataSourceType> source;

    /**
     * Gets the value of the source property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the source property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSource().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link AttributeDataSourceType }
     * 
     * 
     */
    public List<AttributeDataSourceType> getSource() {
        // Creates the list on first access so callers never get null. An absent source element
        // reads as an empty list.
        if (source == null) {
            source = new ArrayList<AttributeDataSourceType>();
        }
        return this.source;
    }

}
