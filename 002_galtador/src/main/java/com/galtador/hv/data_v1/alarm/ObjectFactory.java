package com.galtador.hv.data_v1.alarm;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.data_v1.alarm package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.alarm
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AlarmDisconnectionType }
     * 
     */
    public AlarmDisconnectionType createAlarmDisconnectionType() {
        // Only the concrete subclass gets a factory method, since AbstractAlarmType cannot be
        // instantiated. The returned alarm has every field of AbstractAlarmType null.
        return new AlarmDisconnectionType();
    }

}
