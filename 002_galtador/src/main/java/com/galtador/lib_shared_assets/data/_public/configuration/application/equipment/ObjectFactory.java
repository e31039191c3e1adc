package com.galtador.lib_shared_assets.data._public.configuration.application.equipment;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB registry for the package
 * com.galtador.lib_shared_assets.data._public.configuration.application.equipment.
 * It declares no factory methods.
 * 
 */
@XmlRegistry
public class ObjectFactory
{


    /**
     * Create a new ObjectFactory.
     * 
     */
    public ObjectFactory()
    {
    }

}
