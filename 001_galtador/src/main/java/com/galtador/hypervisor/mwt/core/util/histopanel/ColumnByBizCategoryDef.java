package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of columns to be placed only if the received message has a business category in the list
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ColumnByBizCategoryDef", propOrder = {
    "columnDef",
    "bizCategories"
})
public class ColumnByBizCategoryDef {

    // Both lists are written in propOrder, so all columnDef entries come before the bizCategories
    // entries.
    @XmlElement(required = true)
    protected List<ColumnDef> columnDef;
    // Each entry is bound by BizCategoryEnum constant name, so the XML text must spell a constant
    // exactly as declared.
    @XmlElement(required = true)
    protected List<BizCategoryEnum> bizCategories;

    /**
     * Gets the value of the columnDef property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the columnDef property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getColumnDef().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link ColumnDef }
     *
     * @return list to edit
     */
    public List<ColumnDef> getColumnDef() {
        // Created on first access, so callers always get a list. Changes to the returned list are
        // this object's own state.
        if (columnDef == null) {
            columnDef = new ArrayList<ColumnDef>();
        }
        return this.columnDef;
    }

    /**
     * Gets the value of the bizCategories property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bizCategories property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getBizCategories().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link BizCategoryEnum }
     *
     * @return list to edit
     */
    public List<BizCategoryEnum> getBizCategories() {
        // The same lazy creation applies here. An absent bizCategories element reads as an empty
        // list, never null.
        if (bizCategories == null) {
            bizCategories = new ArrayList<BizCategoryEnum>();
        }
        return this.bizCategories;
    }

}
