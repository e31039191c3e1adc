/*
 * JAXB registry for the configuration-v1 types. Each create method returns a new, empty instance
 * for the unmarshaller or for callers building a configuration in code. createStartupSubscriptions
 * wraps a StartupSubscriptionsType in a JAXBElement named startupSubscriptions, so it can be
 * marshalled as a standalone element.
 */
package com.galtador.hv.sdk.connector.configuration.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local name that createStartupSubscriptions gives its element; they match the
     * XmlElementDecl on that method.
     */
    private final static QName _StartupSubscriptions_QNAME = new QName("http://www.galtador.com/hv/sdk/configuration-v1", "startupSubscriptions");

    public ObjectFactory() {
    }

    public StartupSubscriptionsType createStartupSubscriptionsType() {
        // Its subscription list stays null until getSubscription is first called, which then
        // allocates it.
        return new StartupSubscriptionsType();
    }

    public ConnectorConfiguration createConnectorConfiguration() {
        return new ConnectorConfiguration();
    }

    public HistorianBuffer createHistorianBuffer() {
        return new HistorianBuffer();
    }

    public OperationConfigurationType createOperationConfigurationType() {
        return new OperationConfigurationType();
    }

    public NotificationConfigurationType createNotificationConfigurationType() {
        return new NotificationConfigurationType();
    }

    public MonitoringSettingsType createMonitoringSettingsType() {
        return new MonitoringSettingsType();
    }

    public BenchmarkConfigurationType createBenchmarkConfigurationType() {
        return new BenchmarkConfigurationType();
    }

    public SubscriptionType createSubscriptionType() {
        return new SubscriptionType();
    }

    @XmlElementDecl(namespace = "http://www.galtador.com/hv/sdk/configuration-v1", name = "startupSubscriptions")
    public JAXBElement<StartupSubscriptionsType> createStartupSubscriptions(StartupSubscriptionsType value) {
        // A null scope makes this a global element declaration rather than one local to an
        // enclosing type.
        return new JAXBElement<>(_StartupSubscriptions_QNAME, StartupSubscriptionsType.class, null, value);
    }

}
