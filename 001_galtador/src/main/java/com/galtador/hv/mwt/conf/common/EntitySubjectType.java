/*
 * Abstract base holding one required entityType attribute; only subclasses can be created or
 * bound, and each inherits this attribute.
 */
package com.galtador.hv.mwt.conf.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "entitySubjectType")
public abstract class EntitySubjectType {

    @XmlAttribute(name = "entityType", required = true)
    protected String entityType;

    public String getEntityType() {
        return entityType;
    }

    public void setEntityType(String value) {
        this.entityType = value;
    }

}
