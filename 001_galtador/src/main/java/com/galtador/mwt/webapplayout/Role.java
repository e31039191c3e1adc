/*
 * JAXB binding for a role element, with a required id attribute and a list of layout child
 * elements of type LayoutRef.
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
@XmlType(name = "role", propOrder = {
    "layout"
})
public class Role {

    // With no explicit name, the child elements are written as lowercase layout, unlike the
    // capitalised Layout used in WebappLayoutConfiguration.
    @XmlElement(required = true)
    protected List<LayoutRef> layout;
    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * 
     * @return the layout
     */
    public List<LayoutRef> getLayout() {
        // The list is created on first access and is never null. No setter exists, so references
        // are added to the returned list.
        if (layout == null) {
            layout = new ArrayList<LayoutRef>();
        }
        return layout;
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
