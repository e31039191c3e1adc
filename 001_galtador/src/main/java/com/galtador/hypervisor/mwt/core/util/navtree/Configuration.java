package com.galtador.hypervisor.mwt.core.util.navtree;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Classe Java pour configuration complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = {
    "navigationTreeType"
})
public class Configuration {

    // Null until first read through getNavigationTreeType. There is no setter, so trees are added
    // to the returned list.
    protected List<NavigationTreeType> navigationTreeType;

    /**
     * Gets the value of the navigationTreeType property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the navigationTreeType property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNavigationTreeType().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NavigationTreeType }
     * 
     * 
     */
    public List<NavigationTreeType> getNavigationTreeType() {
        // Creates the list lazily so an absent element reads as empty rather than null.
        if (navigationTreeType == null) {
            navigationTreeType = new ArrayList<NavigationTreeType>();
        }
        return this.navigationTreeType;
    }

}
