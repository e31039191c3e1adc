/*
 * Binds one target URL to a shared GenericNotificationConsumerPool so callers can use the plain
 * NotificationConsumer interface. Any WebServiceException from the pool is replaced by the message
 * built by ExceptionBuilder.
 */
package com.galtador.hv.common.ws.notification.consumer;

import com.galtador.hv.common.ws.ExceptionBuilder;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;

import javax.xml.ws.WebServiceException;

/**
 * An unique client against one address.
 */
public final class NotificationConsumerClient implements NotificationConsumer {

    private final String url_;
    private final GenericNotificationConsumerPool genericConsumerPool_;

    public NotificationConsumerClient(String url, GenericNotificationConsumerPool genericPool) {
        this.url_ = url;
        this.genericConsumerPool_ = genericPool;
    }

    @Override
    public NotifyAck notify(Notify notify) throws OverloadFault, ResourceUnknownFault {
        try {
            return genericConsumerPool_.notify(url_, notify);
        }
        catch (WebServiceException e) {
            // The replacement carries no cause. For example, an interrupted wait becomes "Unable
            // to send notify to <url> : Unable to send notify to <url> due to interruption".
            throw ExceptionBuilder.transformException(e, "notify", url_);
        }
    }
}
