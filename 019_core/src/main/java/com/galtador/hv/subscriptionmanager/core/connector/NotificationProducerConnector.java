package com.galtador.hv.subscriptionmanager.core.connector;

import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.subscriptionmanager.core.communication.ExceptionTools;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.ConsumerAddressException;
import com.galtador.hv.subscriptionmanager.core.exception.DateException;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionDateTools;
import com.galtador.hv.ws.common_v2.xsd.BaseFaultType;
import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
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
import com.galtador.hv.ws.notification_v1.xsd.ResourceUnknownFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.UnacceptableInitialTerminationTimeFaultType;
import com.galtador.hv.ws.notification_v1.xsd.UnacceptableTerminationTimeFaultType;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import java.util.UUID;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Builds the NotificationProducer bus connector function.
 */
public class NotificationProducerConnector implements NotificationProducer {

    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationProducerConnector.class);

    private final ISubscriptionConfiguration subscriptionConfiguration_;

    private final String producerReferenceURI_;

    /**
     * The producer reference URI is used only to enrich faults.
     */
    public NotificationProducerConnector(ISubscriptionConfiguration subscriptionConfiguration,
                                         String producerReferenceURI) {
        subscriptionConfiguration_ = subscriptionConfiguration;
        producerReferenceURI_ = producerReferenceURI;
    }

    /**
     * subscribe and renew read the default duration through this getter, so overriding it changes
     * that duration.
     */
    public ISubscriptionConfiguration getSubscriptionConfiguration() {
        return subscriptionConfiguration_;
    }

    /**
     * Request to a NotificationProducer service to unsubscribe the subscription.
     *
     * @param unsubscribeRequest (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @return (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws UnableToDestroySubscriptionFault (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws ResourceUnknownFault             (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     */
    @Override
    public UnsubscribeResponse unsubscribe(Unsubscribe unsubscribeRequest)
            throws UnableToDestroySubscriptionFault, ResourceUnknownFault {
        // The root class raises none of the declared faults itself. unsubscribeCallback declares
        // no checked exceptions, so an override cannot throw them either.
        String subscriptionIdConsumer = WSNotificationTools.getSubscriptionIdentifier(unsubscribeRequest);
        unsubscribeCallback(subscriptionIdConsumer);

        // An empty response is returned whether or not the identifier matched any subscription.
        UnsubscribeResponse unsubscribeResponse = new UnsubscribeResponse();
        return unsubscribeResponse;
    }

    /**
     * Callback to adapt own NotificationProducer in a child object. Only logs in the root object. Should be
     * implemented by the adaptation.
     *
     * @param subscriptionIdConsumer the subscriptionId sent to the consumer
     */
    protected void unsubscribeCallback(String subscriptionIdConsumer) {
        // The default only logs; a subclass overrides this to actually release the subscription.
        LOGGER.info("unsubscribeCallback - subscriptionIdConsumer=[{}]", subscriptionIdConsumer);
    }

    /**
     * Requests to subscribe to a NotificationProducer service
     *
     * @param subscribeRequest (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @return (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws InvalidFilterFault                     (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws InvalidMessageContentExpressionFault   (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws TopicNotSupportedFault                 (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws InvalidProducerPropertiesExpressionFault (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws InvalidEntityContentExpressionFault       (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws TopicExpressionDialectUnknownFault     (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws InvalidTopicExpressionFault            (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws UnacceptableInitialTerminationTimeFault (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws SubscribeCreationFailedFault           (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws EntityContentDialectUnknownFault        the entity content dialect is unknown
     * @throws NotifyMessageNotSupportedFault         (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws ResourceUnknownFault                   (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     */
    @Override
    public SubscribeResponse subscribe(Subscribe subscribeRequest)
            throws InvalidFilterFault,
            InvalidMessageContentExpressionFault,
            TopicNotSupportedFault,
            InvalidProducerPropertiesExpressionFault,
            InvalidEntityContentExpressionFault,
            TopicExpressionDialectUnknownFault,
            InvalidTopicExpressionFault,
            UnacceptableInitialTerminationTimeFault,
            SubscribeCreationFailedFault,
            EntityContentDialectUnknownFault,
            NotifyMessageNotSupportedFault,
            ResourceUnknownFault {

        // A new random identifier is made for every call, so two Subscribe requests from the same
        // consumer never share an id. The id is made before any check, so a failed request just
        // discards it.
        String subscriptionIdOut = UUID.randomUUID().toString();
        // Incoming Subscribe and Renew both use the producer default duration, not
        // getSubscriptionConsumerDefaultDuration. It is passed to the date decoding together with
        // the current time.
        int subscriptionConsumerDefaultDurationMilliSec = getSubscriptionConfiguration().
                getSubscriptionProducerDefaultDuration();

        // Compute the URI of the Consumer
        ConsumerReferenceType consumerReference = subscribeRequest.getConsumerReference();
        // A missing consumer reference is reported as ResourceUnknownFault.
        // subscribeCallbackException runs before the throw, so a subclass sees the failure, but
        // subscribeCallback never runs for this request.
        if (consumerReference == null) {
            Exception e = new ConsumerAddressException("consumerReference is null");
            subscribeCallbackException(subscribeRequest, e);

            ResourceUnknownFaultType faultType = new ResourceUnknownFaultType();
            // Every fault built here carries the producer reference URI given to the constructor.
            enrichBaseFaultWithException(faultType, e);
            throw new ResourceUnknownFault(e.getMessage(), faultType);
        }
        // The address is not checked here and goes unchanged into the response.
        String consumerAddressURI = consumerReference.getAddress();

        // Compute the termination date
        XMLGregorianCalendar currentDate = DateUtils.getCurrentXMLGregorianCalendar();
        // This is read before the try block, so only a DateException from decoding is turned into
        // UnacceptableInitialTerminationTimeFault.
        String initialTerminationTime = subscribeRequest.getInitialTerminationTime() == null ? null
                : subscribeRequest.getInitialTerminationTime().getValue();
        try {
            // The current time is taken once and passed in, so the termination date is computed
            // against that single instant.
            XMLGregorianCalendar terminationDate = SubscriptionDateTools.decodeConsumerTerminationTimeWS(
                    currentDate, initialTerminationTime, subscriptionConsumerDefaultDurationMilliSec);

            // The callback runs only after the date has decoded and before the response is built.
            // Only DateException is caught, so an unchecked exception from an overriding callback
            // reaches the caller as is, with no fault mapping.
            subscribeCallback(subscriptionIdOut, terminationDate, subscribeRequest);

            // Create response
            return WSNotificationTools.createSubscribeResponse(consumerAddressURI, subscriptionIdOut, terminationDate);
        } catch (DateException e) {
            subscribeCallbackException(subscribeRequest, e);

            UnacceptableInitialTerminationTimeFaultType faultType = new UnacceptableInitialTerminationTimeFaultType();
            enrichBaseFaultWithException(faultType, e);
            throw new UnacceptableInitialTerminationTimeFault(e.getMessage(), faultType);
        }
    }

    /**
     * Callback to adapt own NotificationProducer in a child object. Only logs in the root object. Should be
     * implemented by the adaptation.
     *
     * @param subscriptionIdOut  the subscriptionId sent to the consumer
     * @param terminationDate    compute subscription termination date
     * @param subscribeRequest   the subscribeRequest
     */
    protected void subscribeCallback(String subscriptionIdOut,
                                     XMLGregorianCalendar terminationDate,
                                     Subscribe subscribeRequest) {
        LOGGER.info("subscribeCallback - subscriptionIdOut=[{}] - terminationDate=[{}] - subscribeRequest=[{}]",
                new Object[]{subscriptionIdOut, terminationDate, subscribeRequest});
    }

    /**
     * Callback to adapt own NotificationProducer in a child object. Only logs in the root object. Should be
     * overloaded by the adaptation.
     *
     * @param subscribeRequest   the subscribeRequest
     * @param e                  the exception
     */
    protected void subscribeCallbackException(Subscribe subscribeRequest,
                                              Exception e) {
        LOGGER.error("subscribeCallbackException", e);
    }

    /**
     * Requests to renew the termination time of the subscription.
     *
     * @param renewRequest (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @return (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws UnacceptableTerminationTimeFault (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws ResourceUnknownFault             (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     */
    @Override
    public RenewResponse renew(Renew renewRequest)
            throws UnacceptableTerminationTimeFault, ResourceUnknownFault {
        // Unlike unsubscribe, the identifier is read straight from the request.
        String subscriptionIdConsumer = renewRequest.getSubscriptionID();
        int subscriptionConsumerDefaultDurationMilliSec = getSubscriptionConfiguration().
                getSubscriptionProducerDefaultDuration();

        // Compute the termination date
        XMLGregorianCalendar currentTime = DateUtils.getCurrentXMLGregorianCalendar();
        // This is declared outside the try block so it can be used after the catch.
        XMLGregorianCalendar terminationTime;
        try {
            // If the date is rejected, renewCallback is not called and the fault is raised
            // instead.
            terminationTime = SubscriptionDateTools.decodeConsumerTerminationTimeWS(
                    currentTime, renewRequest.getTerminationTime(), subscriptionConsumerDefaultDurationMilliSec);
        } catch (DateException e) {
            renewCallbackException(renewRequest, e);

            UnacceptableTerminationTimeFaultType faultType = new UnacceptableTerminationTimeFaultType();
            enrichBaseFaultWithException(faultType, e);
            throw new UnacceptableTerminationTimeFault(e.getMessage(), faultType);
        }

        // Nothing here checks that the subscription exists; any such check belongs in an override.
        renewCallback(subscriptionIdConsumer, terminationTime);

        // create response
        RenewResponse renewResponse = new RenewResponse();
        // This is the same instant the termination time was computed from. The consumer can get
        // the granted duration as terminationTime minus currentTime.
        renewResponse.setCurrentTime(currentTime);
        renewResponse.setTerminationTime(terminationTime);

        return renewResponse;
    }

    /**
     * Callback to adapt own NotificationProducer in a child object. Only logs in the root object. Should be
     * overloaded by the adaptation.
     *
     * @param renewRequest   the renewRequest
     * @param e        the exception
     */
    protected void renewCallbackException(Renew renewRequest,
                                          Exception e) {
        LOGGER.error("renewCallbackException", e);
    }

    protected void renewCallback(String subscriptionIdConsumer,
                                 XMLGregorianCalendar terminationTime) {
        LOGGER.info("renewCallback - subscriptionIdConsumer=[{}] - terminationTime=[{}]",
                new Object[]{subscriptionIdConsumer, terminationTime});
    }

    /**
     * Requests the subscription status
     *
     * @param getSubscriptionStatusRequest (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @return (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws UnableToGetSubscriptionStatusFault (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     * @throws ResourceUnknownFault               (see OASIS WS-BaseNotification Specification 1.3 - 2006)
     */
    @Override
    public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus getSubscriptionStatusRequest)
            throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault {
        // The status response is returned empty; the root class fills in no status fields.
        String subscriptionIdConsumer = getSubscriptionStatusRequest.getSubscriptionID();

        getSubscriptionStatusCallback(subscriptionIdConsumer);

        GetSubscriptionStatusResponse response = new GetSubscriptionStatusResponse();
        return response;
    }

    /**
     * Callback to adapt own NotificationProducer in a child object. Only logs in the root object. Should be
     * overloaded by the adaptation.
     *
     * @param subscriptionIdConsumer the subscriptionId sent to the consumer
     */
    protected void getSubscriptionStatusCallback(String subscriptionIdConsumer) {
        LOGGER.debug("getSubscriptionStatusCallback - subscriptionIdConsumer=[{}]", subscriptionIdConsumer);
    }

    /**
     * Every fault this connector raises goes through here, so all of them carry the producer
     * reference URI given at construction.
     */
    protected void enrichBaseFaultWithException(BaseFaultType baseFaultType, Exception e) {
        String producerReferenceUri = producerReferenceURI_;
        ExceptionTools.enrichBaseFaultWithException(baseFaultType, e, producerReferenceUri);
    }

}
