/*
 * JAXB binding for one header region, holding its Widget child elements in document order.
 */
package com.galtador.mwt.webapplayout;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HeaderContainer", propOrder = {
    "widget"
})
public class HeaderContainer {

    @XmlElement(name = "Widget", required = true)
    protected List<WidgetConf> widget;

    /**
     * 
     * @return the widget
     */
    public List<WidgetConf> getWidget() {
        // The list is created on first access, so the result is never null. There is no setter, so
        // widgets are added through the returned list.
        if (widget == null) {
            widget = new ArrayList<WidgetConf>();
        }
        return widget;
    }

}
