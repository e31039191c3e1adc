/*
 * Client-side JAX-WS service for the NotificationProducer port. It resolves a default WSDL
 * location once, when the class loads. Each constructor passes a WSDL URL and a service QName to
 * Service, and getNotificationProducerPort returns proxies that implement NotificationProducer.
 * Callers can supply their own WSDL URL or service QName in place of the defaults.
 */
package com.galtador.hv.ws.notification_v1;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "NotificationProducerService", wsdlLocation = "file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1")
public class NotificationProducerService
    extends Service
{

    /**
     * Null if the default location string fails to parse. The failure is only logged at INFO and
     * class loading continues.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://www.galtador.com/hv/ws/notification-v1", "NotificationProducerService");

    public final static QName NotificationProducerPort = new QName("http://www.galtador.com/hv/ws/notification-v1", "NotificationProducerPort");

    static {
        // A local variable is used so that the final static field gets exactly one assignment
        // after the try, whichever way the try ends.
        URL url = null;
        try {
            url = new URL("file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(NotificationProducerService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Keeps the fixed SERVICE QName but reads the service description from a URL the caller
     * supplies.
     */
    public NotificationProducerService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public NotificationProducerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the defaults from the static block; the location is null if parsing failed.
     */
    public NotificationProducerService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "NotificationProducerPort")
    public NotificationProducer getNotificationProducerPort() {
        // Asks Service for a proxy for the port QName that implements NotificationProducer; its
        // four methods send the subscription requests.
        return super.getPort(NotificationProducerPort, NotificationProducer.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationProducer
     */
    @WebEndpoint(name = "NotificationProducerPort")
    public NotificationProducer getNotificationProducerPort(WebServiceFeature... features) {
        // Works like the no-argument form, but turns on the given features for the proxy. Features
        // left out keep their default values.
        return super.getPort(NotificationProducerPort, NotificationProducer.class, features);
    }

}
