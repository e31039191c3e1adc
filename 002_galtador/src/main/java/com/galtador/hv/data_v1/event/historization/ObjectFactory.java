package com.galtador.hv.data_v1.event.historization;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.event.historization
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link EventFilterType }
     * 
     */
    public EventFilterType createEventFilterType() {
        // JAXBContext.newInstance on this package finds its bound classes through the return types
        // of these methods. Each method returns a fresh, empty instance.
        return new EventFilterType();
    }

    /**
     * Create an instance of {@link EventHistoDataType }
     * 
     */
    public EventHistoDataType createEventHistoDataType() {
        return new EventHistoDataType();
    }

    /**
     * Create an instance of {@link EventFilterType.Types }
     * 
     */
    public EventFilterType.Types createEventFilterTypeTypes() {
        return new EventFilterType.Types();
    }

}
