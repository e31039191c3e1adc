/*
 * Builds and reads the notification messages used for subscriptions: subscribe requests and their
 * responses, renew, unsubscribe, status queries and notify messages. On the subscriber side,
 * createFilterFromQueryList builds a filter. createSubscribe then wraps that filter with the
 * consumer address, an optional termination time and optional routing info. On the producer side,
 * createSubscribeResponse answers the subscribe, and createNotifyMessage builds notify messages
 * that carry the same subscription reference. getSubscriptionReference and
 * getSubscriptionIdentifier pull those identifiers back out of incoming messages. The class holds
 * no state besides constants and one shared object factory.
 */
package com.galtador.hv.core.tools.communication.notification;

import com.galtador.hv.common.HypervisorConversionException;
import com.galtador.hv.common.HypervisorRuntimeException;
import com.galtador.hv.common.tools.DateUtils;
import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
import com.galtador.hv.ws.common_v2.xsd.ProducerReferenceType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.NotificationMessageHolderType;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.notification_v1.xsd.QueryExpressionType;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;
import com.galtador.hv.ws.notification_v1.xsd.TopicExpressionType;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;

import javax.xml.datatype.XMLGregorianCalendar;

public final class WSNotificationTools {

    // Dialects used in subscription filters
    private static final String QUERY_SIMPLE_DIALECT = "QUERY_SIMPLE_DIALECT";
    /**
     * Topic dialect set on each topic expression built by createFilterFromQueryList, while the
     * query dialect above is set on the entity content of the same filter.
     */
    private static final String TOPIC_EXPRESSION_SIMPLE_DIALECT = "http://docs.oasis-open.org/wsn/t-1/TopicExpression/Simple";

    /**
     * Builds the wrapped element for the subscribe initial termination time, which is the one
     * field here set through a factory call rather than a plain setter.
     */
    private final static ObjectFactory NOTIF_OBJECT_FACTORY = new ObjectFactory();

    private WSNotificationTools() {
    }

    /**
     * construit un ConsumerReferenceType à partir de l'adresse du ConsumerReferenceType
     *
     * @param uri adresse du consumer
     * @return un ConsumerReferenceType
     */
    public static ConsumerReferenceType createConsumerReference(final String uri) {
        final ConsumerReferenceType consumerReference = new ConsumerReferenceType();
        consumerReference.setAddress(uri);
        return consumerReference;
    }

    /**
     * construit un ProducerReferenceType à partir de l'adresse du service de notification
     *
     * @param uri adresse du producer
     * @return un ProducerReferenceType
     */
    public static ProducerReferenceType createProducerReference(final String uri) {
        final ProducerReferenceType producerReference = new ProducerReferenceType();
        producerReference.setAddress(uri);
        return producerReference;
    }

    /**
     * The address and the subscription ID go in separate places: the ID sits in the reference
     * parameters, where getSubscriptionIdentifier(SubscriptionReferenceType) reads it back.
     */
    public static SubscriptionReferenceType createSubscriptionReference(final String uri, final String subscriptionId) {
        final SubscriptionReferenceType subscriptionReference = new SubscriptionReferenceType();
        subscriptionReference.setAddress(uri);
        final SubscriptionReferenceType.ReferenceParameters referenceParameters = new SubscriptionReferenceType.ReferenceParameters();
        referenceParameters.setSubscriptionID(subscriptionId);
        subscriptionReference.setReferenceParameters(referenceParameters);
        return subscriptionReference;
    }

    /**
     * Only accepts Notify messages with a single holder, which matches createNotifyMessage adding
     * exactly one. More than one holder throws, and an empty list fails at get(0) with an index
     * error.
     */
    public static SubscriptionReferenceType getSubscriptionReference(final Notify notify) {
        if (notify.getNotificationMessage().size() > 1) {
            throw new HypervisorRuntimeException("multiple notification messages in Notify is not yet supported");
        }
        return notify.getNotificationMessage().get(0).getSubscriptionReference();
    }

    public static FilterType getFilterType(final Subscribe subscribe) {
        return subscribe.getFilter();
    }

    /**
     * Reads the ID set by createSubscriptionReference. The reference parameters are not
     * null-checked, so a reference without them fails here.
     */
    public static String getSubscriptionIdentifier(final SubscriptionReferenceType reference) {
        return reference.getReferenceParameters().getSubscriptionID();
    }

    public static String getSubscriptionIdentifier(final Unsubscribe unsubscribe) {
        return unsubscribe.getSubscriptionID();
    }

    /**
     * Shortcut for the four-argument form with no routing info, so the filter's producer
     * properties are left as given.
     */
    public static Subscribe createSubscribe(final String consumerReferenceUri, final FilterType topicExpression,
                                            final XMLGregorianCalendar terminationTime) {
        return createSubscribe(consumerReferenceUri, topicExpression, terminationTime, null);
    }

    public static Subscribe createSubscribe(final String consumerReferenceUri, final FilterType topicExpression,
                                            final XMLGregorianCalendar terminationTime,
                                            final SubscriptionRoutingInfo subscriptionRoutingInfo) {
        final Subscribe subscribe = new Subscribe();
        subscribe.setConsumerReference(createConsumerReference(consumerReferenceUri));
        subscribe.setFilter(topicExpression);
        // The termination time is optional. When it is null, no initial termination time element
        // is set; otherwise it is converted with DateUtils.convertToISO8601 and wrapped through
        // the shared factory.
        if (terminationTime != null) {
            subscribe
                    .setInitialTerminationTime(NOTIF_OBJECT_FACTORY.createSubscribeInitialTerminationTime(DateUtils
                            .convertToISO8601(terminationTime)));
        }

        // Routing info is carried as a query expression that has no content and whose dialect
        // holds the source node ID. It is stored in the filter's producer properties, so with a
        // null filter it is dropped, and any producer properties already on the filter are
        // replaced.
        if (subscriptionRoutingInfo != null) {
            final QueryExpressionType query = new QueryExpressionType();
            query.setDialect(subscriptionRoutingInfo.getSourceNodeId());

            if (subscribe.getFilter() != null) {
                subscribe.getFilter().setProducerProperties(query);
            }
        }
        return subscribe;
    }

    public static GetSubscriptionStatus createGetSubscriptionStatus(final String subscriptionId) {
        final GetSubscriptionStatus toReturn = new GetSubscriptionStatus();
        toReturn.setSubscriptionID(subscriptionId);
        return toReturn;
    }

    /**
     * The termination time is converted with DateUtils.convertToISO8601 with no null check here,
     * unlike createSubscribe.
     */
    public static Renew createRenew(final String subscriptionId, final XMLGregorianCalendar terminationTime) {
        final Renew renewMessage = new Renew();
        renewMessage.setSubscriptionID(subscriptionId);
        renewMessage.setTerminationTime(DateUtils.convertToISO8601(terminationTime));
        return renewMessage;
    }

    /**
     * The returned reference pairs the service address with the subscription ID, and the current
     * time is taken when this method is called. The termination time is stored as given, without
     * the ISO 8601 conversion used in createSubscribe and createRenew.
     */
    public static SubscribeResponse createSubscribeResponse(final String uri, final String subscriptionId, final XMLGregorianCalendar terminationTime) {
        final SubscribeResponse response = new SubscribeResponse();
        response.setSubscriptionReference(WSNotificationTools.createSubscriptionReference(uri, subscriptionId));
        response.setCurrentTime(DateUtils.getCurrentXMLGregorianCalendar());
        response.setTerminationTime(terminationTime);
        return response;
    }

    public static Unsubscribe createUnsubscribe(final String subscriptionId) {
        final Unsubscribe unsubscribe = new Unsubscribe();
        unsubscribe.setSubscriptionID(subscriptionId);
        return unsubscribe;
    }

    /**
     * Builds a filter from two parts. The query list is marshalled by QueryTools and added as
     * entity content under QUERY_SIMPLE_DIALECT, and the topic string becomes a topic expression
     * under the simple topic dialect. Producer properties are left unset; createSubscribe fills
     * them when routing info is given. A marshalling failure surfaces as
     * HypervisorConversionException before any filter is built.
     */
    public static FilterType createFilterFromQueryList(final QueryList queryList, final String topicExpressionString)
            throws HypervisorConversionException {
        final QueryExpressionType queryEntityContent = new QueryExpressionType();
        queryEntityContent.getContent().add(QueryTools.marshal(queryList));
        queryEntityContent.setDialect(QUERY_SIMPLE_DIALECT);
        final TopicExpressionType topicExpression = new TopicExpressionType();
        topicExpression.getContent().add(topicExpressionString);
        topicExpression.setDialect(TOPIC_EXPRESSION_SIMPLE_DIALECT);
        final FilterType toReturn = new FilterType();
        toReturn.setEntityContent(queryEntityContent);
        toReturn.setTopicExpression(topicExpression);
        return toReturn;
    }

    /**
     * Wraps one notification payload in a single holder together with the subscription and
     * producer references, which is the one-holder shape that getSubscriptionReference accepts.
     */
    public static Notify createNotifyMessage(final SubscriptionReferenceType subscriptionReference, final Object notificationElement,
                                             final ProducerReferenceType producerReference) {
        final Notify notify = new Notify();
        final NotificationMessageHolderType notificationHolder = new NotificationMessageHolderType();
        notificationHolder.setSubscriptionReference(subscriptionReference);
        notificationHolder.setProducerReference(producerReference);
        final NotificationMessageHolderType.Message message = new NotificationMessageHolderType.Message();
        message.setAny(notificationElement);
        notificationHolder.setMessage(message);
        notify.getNotificationMessage().add(notificationHolder);
        return notify;
    }

}
