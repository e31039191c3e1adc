package com.galtador.mwt.webapplayout;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Content area of a screen: the positioned containers below the header.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContentConf", propOrder = {
    "container"
})
public class ContentConf {

    // The element is named Container, capitalised. Containers keep their document order.
    @XmlElement(name = "Container")
    protected List<Container> container;

    /**
     * @return the container
     */
    public List<Container> getContainer() {
        if (container == null) {
            container = new ArrayList<Container>();
        }
        return container;
    }

}
