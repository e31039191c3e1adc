/*
 * Abstract parent of the connection monitoring and historization service configurations, adding
 * nothing to the inherited endpoint URIs.
 */
package com.galtador.hv.data_v1.service.configuration;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AbstractCoreServiceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AbstractCoreServiceType")
@XmlSeeAlso({
    // Registered so a JAXB context seeded here can also handle both concrete core services.
    ConnectionMonitoringServiceType.class,
    HistorizationServiceType.class
})
public abstract class AbstractCoreServiceType
    extends AbstractServiceType
    implements Serializable
{

    private final static long serialVersionUID = 42L;

}
