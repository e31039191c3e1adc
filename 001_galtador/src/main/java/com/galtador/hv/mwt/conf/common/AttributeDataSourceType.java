package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * Abstract base of the property, status and computed status data sources. The xsi:type of the
 * element picks the subclass, and XmlSeeAlso binds all three into every context that reaches this
 * type (generic data grid columns, animation rules, matrix sources).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "attributeDataSourceType")
@XmlSeeAlso({
        PropertyDataSourceType.class,
        StatusDataSourceType.class,
        ComputedStatusDataSourceType.class
})
public abstract class AttributeDataSourceType {

    // Name of the property or status the source reads. Required, so null only when validation was
    // skipped.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

}
