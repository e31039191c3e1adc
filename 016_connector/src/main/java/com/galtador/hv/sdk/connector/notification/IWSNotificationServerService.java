/*
 * One SOAP service contract that joins the NotificationConsumer and NotificationProducer
 * operations under a single service name and namespace. With BARE style, each operation's
 * parameter element is the message body, with no operation wrapper.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotificationProducer;

import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WebService(targetNamespace = "http://www.galtador.com/hv/ws/notification-v1", name = "NotificationService")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface IWSNotificationServerService extends NotificationConsumer, NotificationProducer {

}
