/*
 * JAXB binding for a named layout: a required id attribute and a list of Screen child elements,
 * each a ScreenConf with its own header, content and bounds.
 */
package com.galtador.mwt.webapplayout;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LayoutConf", propOrder = {
    "screen"
})
public class LayoutConf {

    @XmlElement(name = "Screen", required = true)
    protected List<ScreenConf> screen;
    // Required is only a schema hint here; setId stores null unchanged.
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * 
     * @return the screen
     */
    public List<ScreenConf> getScreen() {
        // The list is created on first access like the other list getters, so callers change the
        // screens by mutating the returned list.
        if (screen == null) {
            screen = new ArrayList<ScreenConf>();
        }
        return screen;
    }

    /**
     * 
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * 
     * @param value the id to set
     */
    public void setId(String value) {
        this.id = value;
    }

}
