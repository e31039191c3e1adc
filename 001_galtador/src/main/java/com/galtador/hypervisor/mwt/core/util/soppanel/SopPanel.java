/*
 * JAXB binding for the sopPanel XML type: an ordered list of activities, where each element keeps
 * its concrete manual, automatic or check-list type.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sopPanel", propOrder = {
    "sopActivityType"
})
public class SopPanel {

    // With no @XmlElement annotation the element name defaults to sopActivityType. The getter
    // creates the list on first access, and callers add to it directly.
    protected List<SopActivityType> sopActivityType;

    /**
     * 
     * @return the sopActivityType
     */
    public List<SopActivityType> getSopActivityType() {
        if (sopActivityType == null) {
            sopActivityType = new ArrayList<SopActivityType>();
        }
        return sopActivityType;
    }

}
