package com.galtador.hv.ws.subscription_manager_configuration;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the com.galtador.hv.ws.subscription_manager_configuration package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema
 * type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name must match the XmlElementDecl below and the package namespace, or
     * the root element is not recognised.
     */
    private final static QName _SubscriptionManagerConfiguration_QNAME = new QName("http://www.galtador.com/hv/ws/subscription-manager-configuration",
            "SubscriptionManagerConfiguration");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.galtador.hv.ws.subscription_manager_configuration
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link SubscriptionManagerConfigurationType }
     * 
     */
    public SubscriptionManagerConfigurationType createSubscriptionManagerConfigurationType() {
        return new SubscriptionManagerConfigurationType();
    }

    /**
     * Create an instance of {@link ListAuthorizedUriConsumerType }
     * 
     */
    public ListAuthorizedUriConsumerType createListAuthorizedUriConsumerType() {
        return new ListAuthorizedUriConsumerType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SubscriptionManagerConfigurationType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://www.galtador.com/hv/ws/subscription-manager-configuration", name = "SubscriptionManagerConfiguration")
    public JAXBElement<SubscriptionManagerConfigurationType> createSubscriptionManagerConfiguration(SubscriptionManagerConfigurationType value) {
        // SubscriptionManagerConfigurationType has no XmlRootElement, so it must be wrapped in
        // this element to be marshalled as a document root. A null scope declares a global
        // element.
        return new JAXBElement<SubscriptionManagerConfigurationType>(_SubscriptionManagerConfiguration_QNAME, SubscriptionManagerConfigurationType.class, null, value);
    }

}
