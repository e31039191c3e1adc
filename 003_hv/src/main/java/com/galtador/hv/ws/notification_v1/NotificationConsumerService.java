/*
 * Client-side JAX-WS service for the NotificationConsumer port. It resolves a default WSDL
 * location once, when the class loads. Each constructor passes a WSDL URL and a service QName to
 * Service, and getNotificationConsumerPort then hands out proxies that implement
 * NotificationConsumer. Callers can pass their own WSDL URL or service QName in place of the
 * defaults.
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

@WebServiceClient(name = "NotificationConsumerService", wsdlLocation = "file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl", targetNamespace = "http://www.galtador.com/hv/ws/notification-v1")
public class NotificationConsumerService
    extends Service
{

    /**
     * Null if the default location string fails to parse. In that case a message is logged at INFO
     * and class loading still completes.
     */
    public final static URL WSDL_LOCATION;

    public final static QName SERVICE = new QName("http://www.galtador.com/hv/ws/notification-v1", "NotificationConsumerService");

    public final static QName NotificationConsumerPort = new QName("http://www.galtador.com/hv/ws/notification-v1", "NotificationConsumerPort");
    static {
        // A local variable is used so that the final static field is assigned exactly once after
        // the try, whether parsing succeeds or fails.
        URL url = null;
        try {
            url = new URL("file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl");
        } catch (MalformedURLException e) {
            Logger.getLogger(NotificationConsumerService.class.getName()).log(Level.INFO, "Can not initialize the default wsdl from {0}", "file:/com/galtador/hv/int/ws/notification/v1/notification-v1.wsdl");
        }
        WSDL_LOCATION = url;
    }

    /**
     * Keeps the fixed SERVICE QName but reads the service description from a URL the caller
     * supplies.
     */
    public NotificationConsumerService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    public NotificationConsumerService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    /**
     * Uses the defaults resolved in the static block, including a null location if parsing failed.
     */
    public NotificationConsumerService() {
        super(WSDL_LOCATION, SERVICE);
    }

    /**
     * 
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumerPort")
    public NotificationConsumer getNotificationConsumerPort() {
        // Asks Service for a proxy bound to the port QName that implements NotificationConsumer;
        // calling notify on that proxy sends the SOAP request.
        return super.getPort(NotificationConsumerPort, NotificationConsumer.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns NotificationConsumer
     */
    @WebEndpoint(name = "NotificationConsumerPort")
    public NotificationConsumer getNotificationConsumerPort(WebServiceFeature... features) {
        // Works like the no-argument form, but turns on the given features for the proxy. Features
        // left out keep their default values.
        return super.getPort(NotificationConsumerPort, NotificationConsumer.class, features);
    }

}
