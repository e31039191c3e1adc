/*
 * Abstract JAXB base for the activities held by SopPanel. It carries the required activityType
 * attribute shared by its three listed subclasses.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sopActivityType")
@XmlSeeAlso({
    // Listing the subclasses makes a JAXB context built from this type also know them, so each
    // concrete activity can be marshalled and read back as its own type.
    ManualActivity.class,
    AutomaticActivity.class,
    CheckListActivity.class
})
public abstract class SopActivityType {


    @XmlAttribute(name = "activityType", required = true)
    protected String activityType;

    /**
     * 
     * @return the activityType
     */
    public String getActivityType() {
        return activityType;
    }

    /**
     * 
     * @param value the activityType to set
     */
    public void setActivityType(String value) {
        this.activityType = value;
    }

}
