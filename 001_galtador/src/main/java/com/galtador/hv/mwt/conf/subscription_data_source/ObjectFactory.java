package com.galtador.hv.mwt.conf.subscription_data_source;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface generated
 * in the com.galtador.hv.mwt.conf.subscription_data_source package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and
 * classes representing the binding of schema type definitions, element declarations
 * and model groups.  Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes
     * for package: com.galtador.hv.mwt.conf.subscription_data_source
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SubscriptionDataSource }
     */
    public SubscriptionDataSource createSubscriptionDataSource() {
        // Each bound class, including both nested static classes, needs a factory method here so
        // that a context built from this package knows it.
        return new SubscriptionDataSource();
    }

    /**
     * Create an instance of {@link SubscriptionDataSource.TransientDataSource }
     */
    public SubscriptionDataSource.TransientDataSource createSubscriptionDataSourceTransientDataSource() {
        // The nested types have anonymous schema types, so they are reachable only through these
        // methods and through their parent's fields.
        return new SubscriptionDataSource.TransientDataSource();
    }

    /**
     * Create an instance of {@link SubscriptionDataSource.ConfiguredDataSource }
     */
    public SubscriptionDataSource.ConfiguredDataSource createSubscriptionDataSourceConfiguredDataSource() {
        return new SubscriptionDataSource.ConfiguredDataSource();
    }

}
