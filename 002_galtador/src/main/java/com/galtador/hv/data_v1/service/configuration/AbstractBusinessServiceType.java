/*
 * Abstract parent of the four business service configurations; it inherits the two endpoint URIs
 * from AbstractSubSystemType and adds none.
 */
package com.galtador.hv.data_v1.service.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractBusinessServiceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractBusinessServiceType")
@XmlSeeAlso({
    // Listing the subclasses lets JAXB bind them when only this class seeds the context.
    BusinessProcessServiceType.class,
    PresentationLayerType.class,
    DecisionSupportServiceType.class,
    AlarmManagementServiceType.class
})
public abstract class AbstractBusinessServiceType
    extends AbstractServiceType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}
