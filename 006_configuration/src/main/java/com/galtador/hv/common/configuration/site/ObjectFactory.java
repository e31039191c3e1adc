package com.galtador.hv.common.configuration.site;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hv.common.configuration.site package. An ObjectFactory allows you to programatically construct new
 * instances of the Java representation for xml content. The Java representation of xml content can consist of schema
 * derived interfaces and classes representing the binding of schema type definitions, element declarations and model
 * groups.
 * Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * Constructor.
     */
    public ObjectFactory()
    {

    }

    /**
     * Create a new physical system configuration.
     *
     * @return a new physical system configuration
     */
    public PhysicalSystemType createPhysicalSystemType()
    {
        // JAXB finds this @XmlRegistry factory to build PhysicalSystemType instances when
        // unmarshalling documents of this package. Removing the method stops that element type
        // from being created.
        return new PhysicalSystemType();
    }
}
