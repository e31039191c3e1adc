/*
 * Presents one fixed target URL as an ordinary NotificationProducer by forwarding each of the four
 * operations to a shared GenericNotificationProducerPool with that URL. Many clients can share one
 * pool, each for a different address. Only WebServiceException and its subclasses are caught; each
 * is replaced by one built by ExceptionBuilder, whose message names the operation and the URL.
 */
package com.galtador.hv.common.ws.notification.producer;

import com.galtador.hv.common.ws.ExceptionBuilder;
import com.galtador.hv.ws.notification_v1.EntityContentDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidFilterFault;
import com.galtador.hv.ws.notification_v1.InvalidMessageContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidProducerPropertiesExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidTopicExpressionFault;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.NotifyMessageNotSupportedFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.SubscribeCreationFailedFault;
import com.galtador.hv.ws.notification_v1.TopicExpressionDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.TopicNotSupportedFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.UnacceptableInitialTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import javax.xml.ws.WebServiceException;

/**
 * An unique client against one address.
 */
public final class NotificationProducerClient implements NotificationProducer {

    /**
     * The target address is passed to the pool on every call and is not checked here.
     */
    private final String url_;
    /**
     * The shared pool supplies the ports and may serve other clients at other addresses at the
     * same time.
     */
    private final GenericNotificationProducerPool genericProducer_;

    public NotificationProducerClient(String url, GenericNotificationProducerPool genericPool) {
        this.url_ = url;
        this.genericProducer_ = genericPool;
   }

	/**
	 * If a ConnectException lies in the cause chain, the caller sees "Unable to send unsubscribe
	 * to <url> : Server offline".
	 */
	@Override
	public UnsubscribeResponse unsubscribe (Unsubscribe unsubscribeRequest) throws UnableToDestroySubscriptionFault, ResourceUnknownFault {
	    try {
	        return genericProducer_.unsubscribe(url_, unsubscribeRequest);
	    }
        catch (WebServiceException e) {
            throw ExceptionBuilder.transformException(e, "unsubscribe", url_);
        }
	}

	/**
	 * A CXF Fault in the cause chain becomes "Unable to send subscribe to <url> : Technical issue
	 * on server side." Any other WebServiceException keeps its own message after that prefix.
	 */
	@Override
	public SubscribeResponse subscribe (Subscribe subscribeRequest) throws InvalidFilterFault, InvalidMessageContentExpressionFault, TopicNotSupportedFault, InvalidProducerPropertiesExpressionFault, InvalidEntityContentExpressionFault, TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault, UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault, EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault, ResourceUnknownFault {
	    try {
	        return genericProducer_.subscribe(url_, subscribeRequest);
	    }
        catch (WebServiceException e) {
            throw ExceptionBuilder.transformException(e, "subscribe", url_);
        }
	}

	/**
	 * The pool does not count renew in monitoring, but its errors are translated here the same way
	 * as for the other operations.
	 */
	@Override
	public RenewResponse renew (Renew renewRequest) throws UnacceptableTerminationTimeFault, ResourceUnknownFault {
	    try {
            return genericProducer_.renew(url_, renewRequest);
        }
        catch (WebServiceException e) {
            throw ExceptionBuilder.transformException(e, "renew", url_);
        }
	}

	/**
	 * The translated exception is a new WebServiceException without the original attached as its
	 * cause, so the underlying exception does not reach callers of this method.
	 */
	@Override
	public GetSubscriptionStatusResponse getSubscriptionStatus (GetSubscriptionStatus getSubscriptionStatusRequest) throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault {
	    try {
            return genericProducer_.getSubscriptionStatus(url_, getSubscriptionStatusRequest);
        }
        catch (WebServiceException e) {
            throw ExceptionBuilder.transformException(e, "getSubscriptionStatus", url_);
        }
	}
}
