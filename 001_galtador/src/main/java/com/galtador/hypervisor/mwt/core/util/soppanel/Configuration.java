/*
 * JAXB binding for the configuration XML type, which wraps a single sopPanel child element;
 * ObjectFactory exposes it as the root element maestroHMIConfiguration.
 */
package com.galtador.hypervisor.mwt.core.util.soppanel;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "configuration", propOrder = {
    "sopPanel"
})
public class Configuration {

    // Unlike the list properties elsewhere, this field is not created lazily, so getSopPanel
    // returns null until it is set or unmarshalled.
    @XmlElement(required = true)
    protected SopPanel sopPanel;

    /**
     * 
     * @return the sopPanel
     */
    public SopPanel getSopPanel() {
        return sopPanel;
    }

    /**
     * 
     * @param value the sopPanel to set
     */
    public void setSopPanel(SopPanel value) {
        this.sopPanel = value;
    }

}
