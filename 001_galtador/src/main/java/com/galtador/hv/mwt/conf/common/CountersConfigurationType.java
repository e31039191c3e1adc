package com.galtador.hv.mwt.conf.common;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "countersConfigurationType", propOrder = {
        "counter"
})
public class CountersConfigurationType {

    // Required and repeatable, so a configuration without any counter fails validation.
    @XmlElement(required = true)
    protected List<CounterType> counter;

    /**
     * Gets the value of the counter property.
     * <p/>
     * <p/>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the counter property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCounter().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link com.galtador.hv.mwt.conf.common.CounterType }
     */
    public List<CounterType> getCounter() {
        // Lazy creation makes a fresh instance and one unmarshalled with no counters look the
        // same: an empty list, never null.
        if (counter == null) {
            counter = new ArrayList<CounterType>();
        }
        return this.counter;
    }

}
