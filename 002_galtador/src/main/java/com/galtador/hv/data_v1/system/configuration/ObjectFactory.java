package com.galtador.hv.data_v1.system.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.data_v1.system.configuration package.
 * <p/>
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.system.configuration
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Configuration }
     */
    public Configuration createConfiguration() {
        // There is one method for each concrete class only; MapType and EntryType get none because
        // they are abstract and cannot be created.
        return new Configuration();
    }

    /**
     * Create an instance of {@link TypeToTypeMapType }
     */
    public TypeToTypeMapType createTypeToTypeMapType() {
        // Each method returns a fresh, empty instance; lists stay null until their getters first
        // run, and the role and runtimeMode getters report their defaults.
        return new TypeToTypeMapType();
    }

    /**
     * Create an instance of {@link TypeToTypeEntryType }
     */
    public TypeToTypeEntryType createTypeToTypeEntryType() {
        return new TypeToTypeEntryType();
    }

    /**
     * Create an instance of {@link IdToIdEntryType }
     */
    public IdToIdEntryType createIdToIdEntryType() {
        return new IdToIdEntryType();
    }

    /**
     * Create an instance of {@link TypeToIdMapType }
     */
    public TypeToIdMapType createTypeToIdMapType() {
        return new TypeToIdMapType();
    }

    /**
     * Create an instance of {@link IdToIdMapType }
     */
    public IdToIdMapType createIdToIdMapType() {
        return new IdToIdMapType();
    }

    /**
     * Create an instance of {@link IdToTypeEntryType }
     */
    public IdToTypeEntryType createIdToTypeEntryType() {
        return new IdToTypeEntryType();
    }

    /**
     * Create an instance of {@link TypeToIdEntryType }
     */
    public TypeToIdEntryType createTypeToIdEntryType() {
        return new TypeToIdEntryType();
    }

    /**
     * Create an instance of {@link IdToTypeMapType }
     */
    public IdToTypeMapType createIdToTypeMapType() {
        return new IdToTypeMapType();
    }

}
