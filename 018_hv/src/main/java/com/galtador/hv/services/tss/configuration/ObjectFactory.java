package com.galtador.hv.services.tss.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.galtador.hv.services.tss.configuration package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.
 * Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
     * com.galtador.hv.services.tss.configuration
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link DataBase }
     * 
     */
    public DataBase createDataBase() {
        // JAXB finds this registry in the package to build the bound types. Each method returns an
        // empty instance whose nested objects and lists stay null until set or first read.
        return new DataBase();
    }

    /**
     * Create an instance of {@link TimeSeriesDescriptions }
     *
     */
    public TimeSeriesDescriptions createTimeSeriesDescriptions() {
        return new TimeSeriesDescriptions();
    }

    /**
     * Create an instance of {@link ByEntities }
     *
     */
    public ByEntities createByEntities() {
        return new ByEntities();
    }

    /**
     * Create an instance of {@link ByType }
     *
     */
    public ByType createByType() {
        return new ByType();
    }

    /**
     * Create an instance of {@link TimeSeriesDescription }
     *
     */
    public TimeSeriesDescription createTimeSeriesDescription() {
        // The base type can be created here, but the loader only handles its byEntities and byType
        // subclasses; other descriptions are logged and skipped.
        return new TimeSeriesDescription();
    }

    /**
     * Create an instance of {@link StatusesDescription }
     *
     */
    public StatusesDescription createStatusesDescription() {
        return new StatusesDescription();
    }

    /**
     * Create an instance of {@link Statuses }
     *
     */
    public Statuses createStatuses() {
        return new Statuses();
    }

    /**
     * Create an instance of {@link Entities }
     *
     */
    public Entities createEntities() {
        return new Entities();
    }
}
