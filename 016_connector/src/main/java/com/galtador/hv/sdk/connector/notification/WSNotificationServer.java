/*
 * Publishes a JAX-WS endpoint that receives notify calls on the consumer side and subscribe,
 * unsubscribe, renew and status requests on the producer or broker side. Every handler counts the
 * call, rejects it with ResourceUnknownFault if its side is disabled, logs it, then delegates to
 * the subscription manager given to the constructor. Faults from the manager are logged and
 * rethrown unchanged. Other exceptions are logged and wrapped into a declared service fault. start
 * and stop are synchronized and share the endpoint and the started flag, and start stops any
 * running endpoint before publishing a new one.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.core.tools.communication.notification.QueryTools;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationConsumerMBeanImpl;
import com.galtador.hv.sdk.connector.monitoring.NotificationProducerMBeanImpl;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommManager;
import com.galtador.hv.subscriptionmanager.core.enums.SubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.enums.UnsubscribeSourceType;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.common_v2.xsd.ConsumerReferenceType;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryList;
import com.galtador.hv.ws.dialect.entity_content_v1.QueryType;
import com.galtador.hv.ws.notification_v1.EntityContentDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidFilterFault;
import com.galtador.hv.ws.notification_v1.InvalidMessageContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidProducerPropertiesExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidTopicExpressionFault;
import com.galtador.hv.ws.notification_v1.NotifyMessageNotSupportedFault;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.SubscribeCreationFailedFault;
import com.galtador.hv.ws.notification_v1.TopicExpressionDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.TopicNotSupportedFault;
import com.galtador.hv.ws.notification_v1.UnableToDestroySubscriptionFault;
import com.galtador.hv.ws.notification_v1.UnableToGetSubscriptionStatusFault;
import com.galtador.hv.ws.notification_v1.UnacceptableInitialTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.UnacceptableTerminationTimeFault;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatus;
import com.galtador.hv.ws.notification_v1.xsd.GetSubscriptionStatusResponse;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import javax.xml.ws.Endpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Implementation of notification and subscriptions producer web service.
 *
 */
public class WSNotificationServer implements IWSNotificationServerService {
    // ----------------------------------------------------------------
    // Constants
    // ----------------------------------------------------------------
    /**
     * Logger.
     */
    private static final Logger LOGGER = LoggerFactory.getLogger(WSNotificationServer.class);

    /**
     * Monitoring tool.
     */
    private static final Logger MONITORING_LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.subscription.server");

    // ----------------------------------------------------------------
    // Members
    // ----------------------------------------------------------------
    /**
     * WS server reference.
     */
    private Endpoint endpoint_ = null;

    /**
     * Subscription manager component.
     */
    private ISubCommManager notificationBroker_ = null;

    /**
     * Enable notification reception through the notification endpoint.
     */
    private boolean enableNotificationReception_ = false;

    /**
     * Enable subscription reception through the notification endpoint.
     */
    private boolean enableSubscriptionReception_ = false;

    /**
     * Enable/disable XSD validation.
     */
    private boolean isValidationEnabled_ = true;

    /**
     * Dialect content helper.
     */
    private final IDataHelper dataHelper_;

    /**
     * Marshaller pool for debug and logging purposes.
     */
    private MarshallersPool marshallerPool_ = null;

    // Monitoring tool
    private final IMonitoring monitoring_;

    // Enable/disable monitoring
    private boolean isMonitoringEnabled_ = false;

    // Consumer and producer monitoring MBeans
    private final NotificationConsumerMBeanImpl notificationConsumerMBean_;
    /**
     * The consumer MBean counts notify calls, and this producer MBean counts subscribe,
     * unsubscribe, renew and status calls. Both are fetched in the constructor but only used when
     * monitoring is enabled.
     */
    private final NotificationProducerMBeanImpl notificationProducerMBean_;

    /**
     * Flag to track starting/stopping.
     */
    private boolean started_ = false;

    /**
     * Constructor with initialization of subscription manager.
     * 
     * @param enableNotificationReception_
     *            enable notification reception (consumer)
     * @param enableSubscriptionReception_
     *            Enable subscription reception (producer / broker)
     * @param notificationBroker_
     *            subscription manager
     * @param dataHelper
     *            the dialect content helper
     * @param isValidationEnabled
     *            enable/disable XSD validation
     * @param isMonitoringEnabled
     *            enable/disable monitoring
     * @param monitoring
     *            rate monitoring toolkit
     */
    public WSNotificationServer(boolean enableNotificationReception_, boolean enableSubscriptionReception_, ISubCommManager notificationBroker_, IDataHelper dataHelper, boolean isValidationEnabled,
            boolean isMonitoringEnabled, IMonitoring monitoring) throws HypervisorException {
        // The constructor parameters carry the same names as these fields, so the this. qualifier
        // is what makes the first three assignments reach the fields; without it each parameter
        // would be assigned to itself.
        this.notificationBroker_ = notificationBroker_;
        this.enableNotificationReception_ = enableNotificationReception_;
        this.enableSubscriptionReception_ = enableSubscriptionReception_;
        this.isValidationEnabled_ = isValidationEnabled;
        this.dataHelper_ = dataHelper;
        // Rate monitoring is optional
        this.monitoring_ = monitoring;
        // This flag only governs the MBean counters. Rate ticks depend solely on monitoring_ being
        // non-null, so either can be on without the other.
        this.isMonitoringEnabled_ = isMonitoringEnabled;
        // Monitoring MBeans
        this.notificationConsumerMBean_ = MBeanManager.getNotificationConsumerMBean();
        this.notificationProducerMBean_ = MBeanManager.getNotificationProducerMBean();
    }

    /**
     * Calling start again republishes the service: stop() shuts down any started endpoint, then a
     * new Endpoint is created around this object and published on the given URL.
     */
    public synchronized void start(String url) throws HypervisorException {
        // Stop any previously started instance first
        stop();

        try {
            // Endpoint.create(this) builds the service around this instance, so every incoming
            // call runs the handler methods of this object and shares its flags, counters and
            // subscription manager.
            this.endpoint_ = Endpoint.create(this);
            // Enable/disable XML schema validation
            this.endpoint_.getProperties().put("schema-validation-enabled", Boolean.toString(this.isValidationEnabled_));

            // Publish the service on the configured address
            this.endpoint_.publish(url);
            // started_ is set only after publish returns. If publish throws, the new endpoint
            // stays in endpoint_ but started_ stays false, so a later stop() returns without
            // calling stop on it.
            started_ = true;
            LOGGER.info("SDK - Notification WS server created and started_, listening on URL [{}]", url);
        } catch (Exception e) {
            LOGGER.error("SDK - Error when creating notification WS server on URL [{}]", url, e);
            // Any failure in creation, property setup or publishing is logged with its URL and
            // rethrown as HypervisorException with the original cause attached.
            throw new HypervisorException("Error when creating notification WS server on URL [" + url + "]", e);
        }
    }

    public synchronized void stop() {
        // Before the first start there is no endpoint, so stop() does nothing; start relies on
        // this when it calls stop() first.
        if (endpoint_ == null) {
            return;
        }

        // endpoint_ is not cleared here, so after a stop the old endpoint stays referenced until
        // the next start replaces it; started_ alone keeps it from being stopped twice.
        if (started_) {
            LOGGER.info("SDK - Stop the notification WS server");
            this.endpoint_.stop();
            started_ = false;
            LOGGER.debug("SDK - Notification WS server stopped");
        }
    }

    // ----------------------------------------------------------------
    // Implementation of WS endpoint
    // ----------------------------------------------------------------
    @Override
    public NotifyAck notify(Notify parameters) throws OverloadFault, ResourceUnknownFault {
        // rate monitoring
        if (monitoring_ != null) {
            // The rate tick and the MBean counter run before the enable check, so notify calls
            // rejected as unavailable are still counted.
            monitoring_.tick("notify-incoming", "global");
        }
        if (isMonitoringEnabled_) {
            notificationConsumerMBean_.incrementNbWSNotifListRec();
        }
        // Notification reception has its own flag, independent of the subscription flag checked by
        // isProducerAllowed, and is refused with the same "Service not available" fault.
        if (!this.enableNotificationReception_) {
            throw new ResourceUnknownFault("Service not available");
        }

        // Log notification
        logNotify(parameters);

        // Delegate the processing to the subscription notification manager
        try {
            // The notify message goes to the subscription notify manager, and its acknowledgement
            // is returned as the web service response.
            return notificationBroker_.getSubscriptionNotifyManager().notify(parameters);
        } catch (OverloadFault of) {
            // Each catch extracts the subscription reference again only to put its identifier into
            // the log line; the fault itself is rethrown as is.
            SubscriptionReferenceType subscriptionRef = WSNotificationTools.getSubscriptionReference(parameters);
            LOGGER.error("SDK - Overload fault when processing notify message with subscription id [{}]: {}", WSNotificationTools.getSubscriptionIdentifier(subscriptionRef), of.getMessage());
            throw of;
        } catch (ResourceUnknownFault rf) {
            SubscriptionReferenceType subscriptionRef = WSNotificationTools.getSubscriptionReference(parameters);
            LOGGER.warn("SDK - Resource unknown fault when processing notify message with subscription id [{}]: {}", WSNotificationTools.getSubscriptionIdentifier(subscriptionRef), rf.getMessage());
            throw rf;
        } catch (RuntimeException ex) {
            // Unchecked exceptions from the manager become a ResourceUnknownFault carrying the
            // subscription id and the cause, so the caller gets a declared fault instead of an
            // unmapped runtime failure.
            SubscriptionReferenceType subscriptionRef = WSNotificationTools.getSubscriptionReference(parameters);
            LOGGER.error("SDK - Error when processing notify message with subscription id [{}]: {}", WSNotificationTools.getSubscriptionIdentifier(subscriptionRef), ex.getMessage());
            throw new ResourceUnknownFault("Exception when sending notify message on subscription id [" + WSNotificationTools.getSubscriptionIdentifier(subscriptionRef) + "]", ex);
        }
    }

    /**
     * Log notification.
     * 
     * @param parameters
     *            the received notify message
     */
    private void logNotify(Notify parameters) {
        // Log the notification
        if (LOGGER.isDebugEnabled()) {
            // The whole dump is built only when DEBUG is on, so the parsing below costs nothing at
            // higher levels.
            SubscriptionReferenceType subscriptionRef = WSNotificationTools.getSubscriptionReference(parameters);
            StringBuilder strBuilder = new StringBuilder();

            strBuilder.append("SDK -  <=  Receive notify message on subscription [" + WSNotificationTools.getSubscriptionIdentifier(subscriptionRef) + "]\n");
            try {
                // The notify payload is converted to a NotificationList with the dialect helper,
                // and each element adds one line with its modification type, entity id and entity
                // class name; a notify carrying two entities gives two "* " lines.
                NotificationList notificationList = SubscriptionWsTools.getNotificationListFromNotify(parameters, dataHelper_.getDOMConverterHelper());
                for (EntityNotificationElementType notif : notificationList.getEntityNotificationElement()) {
                    strBuilder.append("    * " + notif.getModificationType().value() + " " + "[" + notif.getEntity().getId() + "] of type [" + notif.getEntity().getClass().getName() + "]\n");
                }

                // The full XML form of the message is appended only at TRACE level, after
                // marshalling through the lazily built pool.
                if (LOGGER.isTraceEnabled()) {
                    // because it could have some latency, only activate this when Trace level
                    Node node = getTraceMarshallerPool().marshal(parameters);
                    strBuilder.append("\n");
                    strBuilder.append(DOMUtils.getDisplayableDOM(node));
                    strBuilder.append("\n");
                }
            } catch (Exception e) {
                // Swallow exception
            }
            // Any failure while parsing or marshalling is swallowed above, so the text built up to
            // that point is still logged and logging never makes the notify call fail.
            LOGGER.debug("{}", strBuilder.toString());
        }
    }

    /**
     * Unsubscribe handler: counts the call, requires subscription reception to be enabled, then
     * delegates to the subscription consumer manager.
     */
    @Override
    public UnsubscribeResponse unsubscribe(Unsubscribe parameters) throws UnableToDestroySubscriptionFault, ResourceUnknownFault {
        // rate monitoring
        if (monitoring_ != null) {
            // Unsubscribe and subscribe send a rate tick here, while renew and status only bump
            // their MBean counters.
            monitoring_.tick("unsubscribe-incoming", "global");
        }
        if (isMonitoringEnabled_) {
            notificationProducerMBean_.incrementNbWSUnsubscribeRec();
        }
        // isProducerAllowed throws ResourceUnknownFault when subscription reception is disabled;
        // the counters above have already run by then.
        isProducerAllowed();

        LOGGER.debug("SDK -  <=  Receive unsubscribe message on subscription [{}]", parameters.getSubscriptionID());
        try {
            // WEB_SERVICE marks the request for the manager as having arrived through this
            // endpoint.
            return notificationBroker_.getSubscriptionConsumerManager().unsubscribeRequest(parameters, UnsubscribeSourceType.WEB_SERVICE);
        } catch (UnableToDestroySubscriptionFault ue) {
            LOGGER.error("SDK - Unacceptable destroy fault when processing un-subscription message with subscription id [{}]: {}", parameters.getSubscriptionID(), ue.getMessage());
            throw ue;
        } catch (ResourceUnknownFault rf) {
            LOGGER.warn("SDK - Resource unknown fault when processing un-subscription message with subscription id [{}]: {}", parameters.getSubscriptionID(), rf.getMessage());
            throw rf;
        } catch (Exception ex) {
            // This catch takes any Exception, checked or not, and wraps it as
            // UnableToDestroySubscriptionFault. It must stay after the two specific catches,
            // because Java rejects a catch for a type that an earlier broader catch already
            // covers.
            LOGGER.error("SDK - Error when processing un-subscription message with subscription id [{}]: {}", parameters.getSubscriptionID(), ex.getMessage());
            throw new UnableToDestroySubscriptionFault("Exception when processing un-subscription message with subscription id [" + parameters.getSubscriptionID() + "]", ex);
        }
    }

    /**
     * Subscribe handler: same order as the others, counting, gating, logging, then delegating, and
     * it returns the manager's response with the new subscription reference and termination time.
     */
    @Override
    public SubscribeResponse subscribe(Subscribe parameters) throws InvalidFilterFault, InvalidMessageContentExpressionFault, TopicNotSupportedFault, InvalidProducerPropertiesExpressionFault,
        InvalidEntityContentExpressionFault, TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault, UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault,
        EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault, ResourceUnknownFault {
        // rate monitoring
        if (monitoring_ != null) {
            // Besides the global tick, a second tick keyed by the consumer's address is recorded
            // when the request names a consumer reference, so subscribe rates can be seen per
            // subscriber.
            monitoring_.tick("subscribe-incoming", "global");

            ConsumerReferenceType consumerReference = parameters.getConsumerReference();
            if (consumerReference != null) {
                monitoring_.tick("subscribe-incoming", consumerReference.getAddress());
            }
        }
        if (isMonitoringEnabled_) {
            notificationProducerMBean_.incrementNbWSSubscribeRec();
        }
        // The gate runs after counting and before logging, so a disabled producer still counts
        // incoming subscribes but neither logs nor forwards them.
        isProducerAllowed();

        // Log the subscription
        logSubscribe(parameters);

        try {
            SubscribeResponse response = notificationBroker_.getSubscriptionConsumerManager().subscribeRequest(parameters, SubscribeSourceType.WEB_SERVICE);
            // The returned subscription reference is reduced to its identifier for this debug
            // line.
            LOGGER.debug("SDK - Return a subscription response with subscription id [{}] and termination time {}", WSNotificationTools.getSubscriptionIdentifier(response
                .getSubscriptionReference()), response.getTerminationTime());
            return response;
        } catch (InvalidMessageContentExpressionFault imcf) {
            // Each listed fault type is logged at error level and rethrown unchanged.
            // InvalidFilterFault is declared but not caught here, so if thrown it passes through
            // without a log line.
            LOGGER.error("SDK - Invalid message content fault when processing subscription message: {}", imcf.getMessage());
            throw imcf;
        } catch (TopicNotSupportedFault tnsf) {
            LOGGER.error("SDK - Topic not supported fault when processing subscription message: {}", tnsf.getMessage());
            throw tnsf;
        } catch (InvalidProducerPropertiesExpressionFault ippef) {
            LOGGER.error("SDK - Invalid producer fault when processing subscription message: {}", ippef.getMessage());
            throw ippef;
        } catch (InvalidEntityContentExpressionFault iecef) {
            LOGGER.error("SDK - Invalid entity fault when processing subscription message: {}", iecef.getMessage());
            throw iecef;
        } catch (TopicExpressionDialectUnknownFault tedufe) {
            LOGGER.error("SDK - Invalid topic expression dialect fault when processing subscription message: {}", tedufe.getMessage());
            throw tedufe;
        } catch (InvalidTopicExpressionFault itef) {
            LOGGER.error("SDK - Invalid topic expression fault when processing subscription message: {}", itef.getMessage());
            throw itef;
        } catch (UnacceptableInitialTerminationTimeFault uittf) {
            LOGGER.error("SDK - Unacceptable initial termination time fault when processing subscription message: {}", uittf.getMessage());
            throw uittf;
        } catch (SubscribeCreationFailedFault scff) {
            LOGGER.error("SDK - Subscription creation fault when processing subscription message: {}", scff.getMessage());
            throw scff;
        } catch (EntityContentDialectUnknownFault ecdkf) {
            LOGGER.error("SDK - Entity dialect content fault when processing subscription message: {}", ecdkf.getMessage());
            throw ecdkf;
        } catch (NotifyMessageNotSupportedFault nmnsf) {
            LOGGER.error("SDK - Notify message not supported fault when processing subscription message: {}", nmnsf.getMessage());
            throw nmnsf;
        } catch (ResourceUnknownFault runf) {
            LOGGER.error("SDK - Resource unknown fault when processing subscription message: {}", runf.getMessage());
            throw runf;
        } catch (RuntimeException ex) {
            // Only unchecked exceptions reach this catch, and they become a ResourceUnknownFault
            // with the cause attached.
            LOGGER.error("SDK - Error when processing subscription message: {}", ex.getMessage());
            throw new ResourceUnknownFault("Exception when processing subscription message", ex);
        }
    }

    /**
     * Log subscription request.
     * 
     * @param parameters
     *            the received subscribe message
     */
    private void logSubscribe(Subscribe parameters) {
        // Log the subscription
        if (LOGGER.isDebugEnabled()) {
            // When the request has no initial termination time, the conditional yields null and
            // the text reads "null", because getValue() is only called on a present value.
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("SDK -  <=  Receive subscribe message with requested termination time "
                    + (parameters.getInitialTerminationTime() == null ? null : parameters.getInitialTerminationTime().getValue()) + "\n");
            // The filter is read outside the try, while query extraction and dumping are inside
            // it, so only failures in the latter are swallowed.
            FilterType filterType = WSNotificationTools.getFilterType(parameters);
            try {
                // Each query in the filter's query list is dumped by QueryTools and followed by a
                // "----" separator line.
                QueryList queries = QueryCoreTools.getQueryList(filterType);
                strBuilder.append("SDK - Subscription queries:\n");
                for (QueryType query : queries.getQuery()) {
                    strBuilder.append(QueryTools.dumpQuery(query) + "\n  ----\n");
                }

                // As in logNotify, the XML dump is built only at TRACE level, because marshalling
                // the message adds latency.
                if (LOGGER.isTraceEnabled()) {
                    // because it could have some latency, only activate this when Trace level
                    Node node = getTraceMarshallerPool().marshal(parameters);
                    strBuilder.append("\n");
                    strBuilder.append(DOMUtils.getDisplayableDOM(node));
                    strBuilder.append("\n");
                }
            } catch (Exception e) {
                // Swallow exception
            }
            // If the try block failed part way, the partial text is still logged.
            LOGGER.debug("{}", strBuilder.toString());
        }

    }

    /**
     * Renew handler: increments the MBean counter but sends no rate tick, then gates, traces and
     * delegates to the consumer manager's renewRequest.
     */
    @Override
    public RenewResponse renew(Renew parameters) throws UnacceptableTerminationTimeFault, ResourceUnknownFault {
        if (isMonitoringEnabled_) {
            notificationProducerMBean_.incrementNbWSRenewRec();
        }
        isProducerAllowed();

        // Renew and status messages go to the separate monitoring logger rather than LOGGER, so
        // that logger's level alone decides whether they appear.
        MONITORING_LOGGER.trace("SDK -  <=  Receive renew message on subscription [{}] with termination time {}", parameters.getSubscriptionID(), parameters.getTerminationTime());
        try {
            return notificationBroker_.getSubscriptionConsumerManager().renewRequest(parameters);
        } catch (UnacceptableTerminationTimeFault uttf) {
            LOGGER.error("SDK - Unacceptable termination fault when processing subscription renew message with subscription id [{}]: {}", parameters.getSubscriptionID(), uttf.getMessage());
            throw uttf;
        } catch (ResourceUnknownFault runf) {
            LOGGER.error("SDK - Resource unknown fault when processing subscription renew message with subscription id [{}]: {}", parameters.getSubscriptionID(), runf.getMessage());
            throw runf;
        } catch (Exception ex) {
            // Any other exception, checked or not, becomes a ResourceUnknownFault naming the
            // subscription id.
            LOGGER.error("SDK - Error when processing subscription renew message with subscription id [{}]: {}", parameters.getSubscriptionID(), ex.getMessage());
            throw new ResourceUnknownFault("Exception when processing subscription renew message with subscription id [" + parameters.getSubscriptionID() + "]", ex);
        }
    }

    /**
     * Status handler: counts, gates, traces on the monitoring logger, and returns the manager's
     * status response unchanged.
     */
    @Override
    public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus parameters) throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault {
        if (isMonitoringEnabled_) {
            notificationProducerMBean_.incrementNbWSStatusRec();
        }
        isProducerAllowed();

        // The message is written only when TRACE is enabled on the monitoring logger.
        if (MONITORING_LOGGER.isTraceEnabled()) {
            MONITORING_LOGGER.trace("SDK -  <=  Receive get subscriptions status message on subscription [{}]", parameters.getSubscriptionID());
        }
        GetSubscriptionStatusResponse response = null;
        try {
            response = notificationBroker_.getSubscriptionConsumerManager().getSubscriptionStatusRequest(parameters);
            return response;
        } catch (UnableToGetSubscriptionStatusFault gf) {
            // A status fault is logged at warn level, while the resource-unknown case below is
            // logged at error.
            LOGGER.warn("SDK - Status fault when processing subscription status message with subscription id [{}]: {}", parameters.getSubscriptionID(), gf.getMessage());
            throw gf;
        } catch (ResourceUnknownFault rf) {
            LOGGER.error("SDK - Resource unknown fault when processing subscription status message with subscription id [{}]: {}", parameters.getSubscriptionID(), rf.getMessage());
            throw rf;
        } catch (Exception ex) {
            // Everything other than the two declared faults, checked or not, is wrapped into a
            // ResourceUnknownFault with the subscription id and cause.
            LOGGER.error("SDK - Error when processing subscription status message with subscription id [{}]: {}", parameters.getSubscriptionID(), ex.getMessage());
            throw new ResourceUnknownFault("Exception when subscription status message with subscription id [" + parameters.getSubscriptionID() + "]", ex);
        }
    }

    /**
     * Check if producer is allowed.
     * 
     * @throws ResourceUnknownFault
     *             if subscription reception is disabled
     */
    private void isProducerAllowed() throws ResourceUnknownFault {
        // Returns nothing and signals refusal only by throwing. It guards unsubscribe, subscribe,
        // renew and getSubscriptionStatus, while notify checks its own flag.
        if (!this.enableSubscriptionReception_) {
            throw new ResourceUnknownFault("Service not available");
        }
    }

    /**
     * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
     * after construction.
     */
    private MarshallersPool getTraceMarshallerPool() throws HypervisorException {
        // The pool is created on the first TRACE dump and reused afterwards. Its context is the
        // package of the generated ObjectFactory plus the given catalog resource.
        if (marshallerPool_ == null) {
            // If construction fails, the field stays null and the calling log method swallows the
            // failure, so the next TRACE dump tries again.
            marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(), new String[] {"catalog/jaxb-catalog.xml"});
        }
        return marshallerPool_;
    }
}
