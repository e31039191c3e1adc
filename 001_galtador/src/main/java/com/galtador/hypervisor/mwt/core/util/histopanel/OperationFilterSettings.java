package com.galtador.hypervisor.mwt.core.util.histopanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Operations settings filters
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationFilterSettings", propOrder = {
    "ignoredOperation"
})
public class OperationFilterSettings {

    /** List of ignored operations */
    @XmlElement(required = true)
    protected List<OperationDef> ignoredOperation;

    /**
     * Gets the value of the ignoredOperation property.
     *
     * <p> This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ignoredOperation property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getIgnoredOperation().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list
     * {@link OperationDef }
     *
     * @return list to edit
     */
    public List<OperationDef> getIgnoredOperation() {
        // Created on first access, so it is never null. An absent element gives an empty list,
        // meaning no operation is listed as ignored.
        if (ignoredOperation == null) {
            ignoredOperation = new ArrayList<OperationDef>();
        }
        return this.ignoredOperation;
    }

}
