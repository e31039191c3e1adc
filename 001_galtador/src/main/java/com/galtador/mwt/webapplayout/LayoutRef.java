package com.galtador.mwt.webapplayout;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A role's reference to a Layout by its id. Nothing here checks that such a layout exists.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "layoutRef")
public class LayoutRef {

    @XmlAttribute(name = "id", required = true)
    protected String id;

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param value the id to set
     */
    public void setId(String value) {
        this.id = value;
    }

}
