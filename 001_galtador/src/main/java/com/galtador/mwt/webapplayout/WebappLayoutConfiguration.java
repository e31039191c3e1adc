/*
 * JAXB binding for the webapp layout root type, which ObjectFactory wraps as the
 * WebappLayoutConfiguration element. It holds role elements followed by Layout elements, in the
 * order set by propOrder.
 */
package com.galtador.mwt.webapplayout;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WebappLayoutConfiguration", propOrder = {
    "role",
    "layout"
})
public class WebappLayoutConfiguration {

    // This field is unannotated, so it maps to child elements named role. Both lists are created
    // on first get and are never null to callers.
    protected List<Role> role;
    @XmlElement(name = "Layout", required = true)
    protected List<LayoutConf> layout;

    /**
     * 
     * @return the role
     */
    public List<Role> getRole() {
        if (role == null) {
            role = new ArrayList<Role>();
        }
        return role;
    }

    /**
     * 
     * @return the layout
     */
    public List<LayoutConf> getLayout() {
        if (layout == null) {
            layout = new ArrayList<LayoutConf>();
        }
        return layout;
    }

}
