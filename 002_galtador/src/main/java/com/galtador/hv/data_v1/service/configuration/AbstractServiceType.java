/*
 * Abstract service configuration between the subsystem type and the core and business branches;
 * integration layers share its parent but not this type.
 */
package com.galtador.hv.data_v1.service.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractServiceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractServiceType")
@XmlSeeAlso({
    // Lets JAXB reach both branches from this class.
    AbstractCoreServiceType.class,
    AbstractBusinessServiceType.class
})
public abstract class AbstractServiceType
    extends AbstractSubSystemType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}
