package com.galtador.hv.data_v1.service.configuration;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.galtador.hv.data_v1.service.configuration
 * package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.data_v1.service.configuration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link BusinessProcessServiceType }
     * 
     */
    public BusinessProcessServiceType createBusinessProcessServiceType() {
        // Every method here returns a fresh instance with all fields null; nothing is shared or
        // cached. Only concrete classes have a factory method, because the abstract types cannot
        // be instantiated.
        return new BusinessProcessServiceType();
    }

    /**
     * Create an instance of {@link ConnectionMonitoringServiceType }
     * 
     */
    public ConnectionMonitoringServiceType createConnectionMonitoringServiceType() {
        return new ConnectionMonitoringServiceType();
    }

    /**
     * Create an instance of {@link IntegrationLayerType }
     * 
     */
    public IntegrationLayerType createIntegrationLayerType() {
        // Listed with the services, but IntegrationLayerType is not an AbstractServiceType, so it
        // is absent from every service-level XmlSeeAlso list.
        return new IntegrationLayerType();
    }

    /**
     * Create an instance of {@link HistorizationServiceType }
     * 
     */
    public HistorizationServiceType createHistorizationServiceType() {
        return new HistorizationServiceType();
    }

    /**
     * Create an instance of {@link PresentationLayerType }
     * 
     */
    public PresentationLayerType createPresentationLayerType() {
        return new PresentationLayerType();
    }

    /**
     * Create an instance of {@link DecisionSupportServiceType }
     * 
     */
    public DecisionSupportServiceType createDecisionSupportServiceType() {
        return new DecisionSupportServiceType();
    }

    /**
     * Create an instance of {@link AlarmManagementServiceType }
     * 
     */
    public AlarmManagementServiceType createAlarmManagementServiceType() {
        // A new concrete type in this package needs a method here as well as an XmlSeeAlso entry.
        return new AlarmManagementServiceType();
    }

}
