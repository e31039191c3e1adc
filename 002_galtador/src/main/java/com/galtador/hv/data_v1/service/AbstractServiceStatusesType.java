/*
 * Abstract root of the service status types, extending configured-entity statuses without adding
 * fields; it splits into business and core branches.
 */
package com.galtador.hv.data_v1.service;

import com.galtador.hv.data_v1.entity.AbstractConfiguredEntityStatusesType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractServiceStatusesType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractServiceStatusesType")
@XmlSeeAlso({
    // Naming both subclasses lets a JAXB context built from this class recognize them too.
    AbstractBusinessServiceStatusesType.class,
    AbstractCoreServiceStatusesType.class
})
public abstract class AbstractServiceStatusesType
    extends AbstractConfiguredEntityStatusesType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}
