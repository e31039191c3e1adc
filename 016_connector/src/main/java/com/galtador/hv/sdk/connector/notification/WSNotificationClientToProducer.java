/*
 * Forwards subscription status, renew, subscribe and unsubscribe requests to a remote
 * WS-Notification producer through a NotificationProducerClient built in the constructor. Status,
 * renew and unsubscribe each try up to maxNumberOfRetries_ times and stop at the first non-null
 * response, while subscribe makes exactly one attempt. Each caught failure goes to a per-operation
 * handler, which logs a warning with an attempt prefix. On the final attempt that handler rethrows
 * a checked fault unchanged or wraps a runtime exception in a checked fault. When monitoring is
 * enabled, success counts and most error counts go to the consumer MBean obtained from
 * MBeanManager.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.ws.notification.producer.GenericNotificationProducerPool;
import com.galtador.hv.common.ws.notification.producer.NotificationProducerClient;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationConsumerMBeanImpl;
import com.galtador.hv.sdk.connector.utils.QueryUtils;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.notification_v1.EntityContentDialectUnknownFault;
import com.galtador.hv.ws.notification_v1.InvalidEntityContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidFilterFault;
import com.galtador.hv.ws.notification_v1.InvalidMessageContentExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidProducerPropertiesExpressionFault;
import com.galtador.hv.ws.notification_v1.InvalidTopicExpressionFault;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.NotificationProducerService;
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
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * Web service notification client that provide methods to subscribe, un-subscribe or renew a subscription on a server side producer proxy.
 * 
 */
public class WSNotificationClientToProducer implements NotificationProducer
{
    /** logger object. */
    private static final Logger LOGGER = LoggerFactory.getLogger(WSNotificationClientToProducer.class);
    
    /** logger object for monitoring. */
    private static final Logger MONITORING_LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.subscription.client");
    
    /** {@link NotificationProducerClient} */
    private final NotificationProducer proxyToNotificationProducer_;
    
    /**
     * Built by getTraceMarshallerPool on the first XML trace. The only use is under a trace check
     * inside a block that ignores any exception.
     */
    private MarshallersPool marshallerPool_ = null;
    
    /** The URL to the WS Notification producer. */
    private final String URL_;
    
    /** Monitoring object to be able to trace Web Service operations. */
    private final IMonitoring monitoring_;
    
    /**
     * Gates every MBean counter update in this class. It is set once in the constructor from
     * isMonitoringEnabledParam.
     */
    private boolean isMonitoringEnabled_ = false;
    
    /** Notification client MBean, used to collect data for Web Service operations monitoring. */
    private final NotificationConsumerMBeanImpl notificationConsumerMBean_;
    
    /** Maximum number of retries before web services fail. */
    private final int maxNumberOfRetries_;
    
    /**
     * Creates a new instance.
     * 
     * @param url The URL to the WS Notification producer.
     * @param isMonitoringEnabledParam Set to true if WS operations throughput monitoring is required.
     * @param monitoringParam monitoring object to be able to trace Web Service operations.
     * @param maxNumberOfRetriesParam Maximum number of retries before web services fail.
     * @throws HypervisorException if it is unable to initialize
     */
    public WSNotificationClientToProducer(final String url, final boolean isMonitoringEnabledParam,
                                          final IMonitoring monitoringParam, final int maxNumberOfRetriesParam)
        throws HypervisorException
    {
        // Read only by the status, renew and unsubscribe loops. A value of zero or less means
        // those loops never call the producer and simply return null.
        maxNumberOfRetries_ = maxNumberOfRetriesParam;
        // Initialization of web services
        final String filename = NotificationProducerService.WSDL_LOCATION.getPath();
        // Resolves the WSDL path on the classpath of the generated service class. A null result
        // means the resource is absent, so construction fails before the remaining fields are set
        // or the client is created.
        final URL wsdlFile = NotificationProducerService.class.getResource(filename);
        if (wsdlFile == null)
        {
            throw new HypervisorException(
                "Unable to initialize web service clients as WSDL are not found at the location : " + filename);
        }
        
        this.URL_ = url;
        this.monitoring_ = monitoringParam;
        isMonitoringEnabled_ = isMonitoringEnabledParam;
        // Fetched even when monitoring is off. It is only dereferenced behind
        // isMonitoringEnabled_, so its counters are touched only in that case.
        notificationConsumerMBean_ = MBeanManager.getNotificationConsumerMBean();
        // initialize WebService client
        GenericNotificationProducerPool genClientPool = new GenericNotificationProducerPool(monitoring_);
        // All remote calls in this class go through this client. The pool built on the previous
        // line passes the monitoring object into it.
        proxyToNotificationProducer_ = new NotificationProducerClient(url, genClientPool);
        LOGGER.info("SDK - WS notification client to producer created on URL [{}]", url);
    }
    
    /** {@inheritDoc} */
    @Override
    public GetSubscriptionStatusResponse getSubscriptionStatus(GetSubscriptionStatus getStatusMsgParam)
        throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault
    {
        if (MONITORING_LOGGER.isTraceEnabled())
        {
            MONITORING_LOGGER.trace("SDK -  =>  Send message to get subscription status on subscription [{}] on URL [{}]",
                                    getStatusMsgParam.getSubscriptionID(), URL_);
        }
        // Stays null until an attempt returns a non-null response. It serves both as the loop's
        // success flag and as the value returned.
        GetSubscriptionStatusResponse response = null;
        int maxRetries = maxNumberOfRetries_;
        int i = 0;
        // Attempt index i runs from 0 to maxRetries - 1. With 3 retries the producer is called at
        // most three times, and a failure at attempt 2 is the one that gets thrown.
        while (i < maxRetries)
        {
            
            try
            {
                // A call that throws leaves response null, so the loop moves on to the next
                // attempt unless the handler throws.
                response = proxyToNotificationProducer_.getSubscriptionStatus(getStatusMsgParam);
                
                if (isMonitoringEnabled_)
                {
                    // Counted only after the call returned without an exception, so failed
                    // attempts never raise the sent count.
                    notificationConsumerMBean_.incrementNbWSStatusSent();
                }
            }
            catch (UnableToGetSubscriptionStatusFault e)
            {
                // Before the last attempt the handler only logs and returns. On the last attempt
                // it rethrows this fault, which the throws clause covers because T is inferred as
                // the caught fault type.
                handleGetSubscriptionStatusError(i, maxRetries,
                                                 "Resource unknown fault when sending subscription status message with subscription id [{}]: {}",
                                                 getStatusMsgParam.getSubscriptionID(), e);
            }
            catch (ResourceUnknownFault e)
            {
                handleGetSubscriptionStatusError(i, maxRetries,
                                                 "Resource unknown fault when sending subscription status message with subscription id [{}]: {}",
                                                 getStatusMsgParam.getSubscriptionID(), e);
            }
            catch (RuntimeException e)
            {
                // On the last attempt the handler turns a runtime failure into a checked
                // UnableToGetSubscriptionStatusFault, with the original as its cause.
                handleGetSubscriptionStatusError(i, maxRetries,
                                                 "Error when sending subscription status message with subscription id [{}]: {}",
                                                 getStatusMsgParam.getSubscriptionID(), e);
            }
            // A producer that returns null without throwing counts as a failed attempt. The loop
            // retries, and if every attempt yields null the method returns null with no exception
            // and no error count.
            if (response != null)
            {
                break;
            }
            i++;
        }
        
        return response;
    }
    
    /** {@inheritDoc} */
    @Override
    public RenewResponse renew(final Renew renewMsgParam)
        throws UnacceptableTerminationTimeFault, ResourceUnknownFault
    {
        if (MONITORING_LOGGER.isTraceEnabled())
        {
            // The three placeholder values are passed as an Object array to match the logger's
            // varargs form.
            MONITORING_LOGGER
                .trace("SDK -  =>  Send message to renew subscription with identifier [{}] and termination time {} on URL [{}]",
                       new Object[] {renewMsgParam.getSubscriptionID(), renewMsgParam.getTerminationTime(), URL_});
        }
        // Same retry scheme as getSubscriptionStatus: up to maxNumberOfRetries_ attempts, leaving
        // on the first non-null response.
        RenewResponse response = null;
        int maxRetries = maxNumberOfRetries_;
        int i = 0;
        while (i < maxRetries)
        {
            
            try
            {
                response = proxyToNotificationProducer_.renew(renewMsgParam);
                
                if (isMonitoringEnabled_)
                {
                    // Counts only renew calls that returned without an exception.
                    notificationConsumerMBean_.incrementNbWSRenewSent();
                }
            }
            catch (UnacceptableTerminationTimeFault e)
            {
                handleRenewError(i, maxRetries,
                                 "Unacceptable termination fault when sending subscription renew message with subscription id [{}]: {}",
                                 renewMsgParam.getSubscriptionID(), e);
            }
            catch (ResourceUnknownFault e)
            {
                handleRenewError(i, maxRetries,
                                 "Unacceptable termination fault when sending subscription renew message with subscription id [{}]: {}",
                                 renewMsgParam.getSubscriptionID(), e);
            }
            catch (RuntimeException e)
            {
                // On the last attempt the handler wraps a runtime failure in a
                // ResourceUnknownFault that names the subscription id.
                handleRenewError(i, maxRetries,
                                 "Error when sending subscription renew message with subscription id [{}]: {}",
                                 renewMsgParam.getSubscriptionID(), e);
            }
            if (response != null)
            {
                break;
            }
            i++;
        }
        
        return response;
    }
    
    /** {@inheritDoc} */
    @Override
    public SubscribeResponse subscribe(final Subscribe subscribeMsgParam)
        throws InvalidFilterFault, InvalidMessageContentExpressionFault, TopicNotSupportedFault,
        InvalidProducerPropertiesExpressionFault, InvalidEntityContentExpressionFault,
        TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault, UnacceptableInitialTerminationTimeFault,
        SubscribeCreationFailedFault, EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault,
        ResourceUnknownFault
    {
        
        // The log arguments are evaluated even when debug is off, so an omitted initial
        // termination time is logged as null.
        LOGGER.debug("SDK -  =>  Send subscription message with requested termination time {} on URL [{}]",
                     subscribeMsgParam.getInitialTerminationTime() == null ? null
                             : subscribeMsgParam.getInitialTerminationTime().getValue(), URL_);
        SubscribeResponse response = null;
        // Subscribe does not use maxNumberOfRetries_. With a bound of 1, index 0 is the last
        // attempt, so any caught failure is rethrown or wrapped immediately and no retry happens.
        int maxRetries = 1;
        int i = 0;
        while (i < maxRetries)
        {
            
            try
            {
                // Counts only a subscribe call that returned without an exception.
                response = proxyToNotificationProducer_.subscribe(subscribeMsgParam);
                
                if (isMonitoringEnabled_)
                {
                    notificationConsumerMBean_.incrementNbWSSubscribeSent();
                }
            }
            
            catch (InvalidFilterFault e)
            {
                // Each catch passes its own fault type as T, so the handler can rethrow it without
                // a cast and the declared throws list covers it.
                handleSubscribeError(i, maxRetries, "Invalid filter fault when sending subscription message: {}", e);
            }
            catch (InvalidMessageContentExpressionFault e)
            {
                handleSubscribeError(i, maxRetries, "Invalid message content fault when sending subscription message: {}",
                                     e);
            }
            catch (TopicNotSupportedFault e)
            {
                handleSubscribeError(i, maxRetries, "Topic not supported fault when sending subscription message: {}", e);
            }
            catch (InvalidProducerPropertiesExpressionFault e)
            {
                handleSubscribeError(i, maxRetries, "Invalid producer fault when sending subscription message: {}", e);
            }
            catch (InvalidEntityContentExpressionFault e)
            {
                handleSubscribeError(i, maxRetries, "Invalid entity fault when sending subscription message: {}", e);
            }
            catch (TopicExpressionDialectUnknownFault e)
            {
                handleSubscribeError(i, maxRetries,
                                     "Invalid topic expression dialect fault when sending subscription message: {}", e);
            }
            catch (InvalidTopicExpressionFault e)
            {
                handleSubscribeError(i, maxRetries,
                                     "Invalid topic expression fault when sending subscription message: {}", e);
            }
            catch (UnacceptableInitialTerminationTimeFault e)
            {
                handleSubscribeError(i, maxRetries,
                                     "Unacceptable initial termination time fault when sending subscription message: {}",
                                     e);
            }
            catch (SubscribeCreationFailedFault e)
            {
                handleSubscribeError(i, maxRetries,
                                     "Subscription creation fault when sending subscription message: {}", e);
            }
            catch (EntityContentDialectUnknownFault e)
            {
                handleSubscribeError(i, maxRetries, "Entity dialect content fault when sending subscription message: {}",
                                     e);
            }
            catch (NotifyMessageNotSupportedFault e)
            {
                handleSubscribeError(i, maxRetries,
                                     "Notify message not supported fault when sending subscription message: {}", e);
            }
            catch (ResourceUnknownFault e)
            {
                handleSubscribeError(i, maxRetries, "Resource unknown fault when sending subscription message: {}", e);
            }
            catch (RuntimeException e)
            {
                // The handler wraps a runtime failure in a ResourceUnknownFault, keeping the
                // original as its cause.
                handleSubscribeError(i, maxRetries, "Error when sending subscription message: {}", e);
                
            }
            if (response != null)
            {
                break;
            }
            i++;
        }
        // The response summary is built only after a successful call and only at DEBUG. Otherwise
        // the id extraction, query dump and marshalling are skipped entirely.
        if (response != null && LOGGER.isDebugEnabled())
        {
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append("SDK -  Subscription response contains:\n");
            strBuilder
                .append("    *  subscription id [" + WSNotificationTools.getSubscriptionIdentifier(response.getSubscriptionReference()) + "]\n");
            strBuilder.append("    *  termination time " + response.getTerminationTime() + "\n");
            try
            {
                // The query list is rebuilt from the request's filter and rendered by QueryUtils.
                // Any exception here or in the marshalling below is swallowed, and the summary is
                // still logged with whatever text was appended before the failure.
                strBuilder.append("    *  for subscription queries\n"
                                  + QueryUtils.dumpQueryList(QueryCoreTools
                                      .getQueryList(WSNotificationTools.getFilterType(subscribeMsgParam)))
                                  + "\n");
                if (LOGGER.isTraceEnabled())
                {
                    // At TRACE the whole request is marshalled to a DOM node and appended as
                    // displayable XML. The marshaller pool is created on this first use.
                    final Node node = getTraceMarshallerPool().marshal(subscribeMsgParam);
                    strBuilder.append("\n");
                    strBuilder.append(DOMUtils.getDisplayableDOM(node));
                    strBuilder.append("\n");
                }
            }
            catch (Exception e)
            {
                // Nothing to do.
            }
            
            // Passing the built text as an argument, not as the format string, keeps any braces
            // inside it from being read as placeholders.
            LOGGER.debug("{}", strBuilder.toString());
        }
        
        return response;
    }
    
    /** {@inheritDoc} */
    @Override
    public UnsubscribeResponse unsubscribe(final Unsubscribe unsubscribeMsgParam)
        throws UnableToDestroySubscriptionFault, ResourceUnknownFault
    {
        
        LOGGER.debug("SDK -  =>  Send un-subscription message with identifier [{}] on URL [{}]",
                     unsubscribeMsgParam.getSubscriptionID(), URL_);
        
        // Same retry loop as status and renew, bounded by maxNumberOfRetries_ and ended by the
        // first non-null response.
        UnsubscribeResponse response = null;
        int maxRetries = maxNumberOfRetries_;
        int i = 0;
        while (i < maxRetries)
        {
            
            try
            {
                response = proxyToNotificationProducer_.unsubscribe(unsubscribeMsgParam);
                
                if (isMonitoringEnabled_)
                {
                    // This success count is the only unsubscribe counter. The static error handler
                    // cannot reach the MBean, so failed unsubscribes are logged and thrown but not
                    // counted.
                    notificationConsumerMBean_.incrementNbWSUnsubscribeSent();
                }
            }
            catch (UnableToDestroySubscriptionFault e)
            {
                handleUnsubscribeError(i, maxRetries,
                                       "Unacceptable destroy fault when sending un-subscription message with subscription id [{}]: {}",
                                       unsubscribeMsgParam.getSubscriptionID(), e);
            }
            catch (ResourceUnknownFault e)
            {
                handleUnsubscribeError(i, maxRetries,
                                       "Resource unknown fault when sending un-subscription message with subscription id [{}]: {}",
                                       unsubscribeMsgParam.getSubscriptionID(), e);
            }
            catch (RuntimeException e)
            {
                // On the last attempt the handler turns a runtime failure into an
                // UnableToDestroySubscriptionFault that names the subscription id.
                handleUnsubscribeError(i, maxRetries,
                                       "Error when sending un-subscription message with subscription id [{}]: {}",
                                       unsubscribeMsgParam.getSubscriptionID(), e);
            }
            if (response != null)
            {
                break;
            }
            i++;
        }
        
        return response;
    }
    
    /**
     * Decides for each caught failure whether the calling loop may go on. Before the last attempt
     * it only logs a warning and returns. On the last attempt it logs, counts the error when
     * monitoring is on, then throws: checked faults are rethrown unchanged through T, and a
     * RuntimeException is wrapped so callers face only declared faults.
     */
    private <T extends Exception> void handleSubscribeError(int index, int maxIndex, String message, T issue)
        throws T, ResourceUnknownFault
    {
        // With maxIndex 1, index 0 already satisfies 0 >= 0, so the first failure is final. With
        // maxIndex 0 this handler is never reached, because the loop does not run.
        boolean lastRetry = index >= maxIndex - 1;
        if (lastRetry)
        {
            // Only the exception message is logged, not the stack trace. The prefix is
            // concatenated in front of the message, so its {} placeholders are still filled by the
            // logger.
            LOGGER.warn(getErrPfx(index, maxIndex) + message, issue.getMessage());
            if (isMonitoringEnabled_)
            {
                notificationConsumerMBean_.incrementNbWSSubscribeSentErr();
            }
            if (issue instanceof RuntimeException)
            {
                // The original runtime exception is kept as the cause of the checked fault.
                throw new ResourceUnknownFault("Exception when sending subscription message", issue);
            }
            else
            {
                throw issue;
            }
        }
        else
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, issue.getMessage());
        }
    }
    
    /**
     * Same policy as handleSubscribeError, but it adds the subscription id to the log line and to
     * the wrapping fault. It records errors on the renew error counter.
     */
    private <T extends Exception> void handleRenewError(int index, int maxIndex, String message, String subscriptionId,
                                                        T issue)
        throws T, ResourceUnknownFault
    {
        // With maxIndex 3, indexes 0 and 1 log and return, and index 2 logs, counts and throws.
        boolean lastRetry = index >= maxIndex - 1;
        if (lastRetry)
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
            if (isMonitoringEnabled_)
            {
                notificationConsumerMBean_.incrementNbWSRenewSentErr();
            }
            if (issue instanceof RuntimeException)
            {
                throw new ResourceUnknownFault("Exception when sending renew message on subscription id ["
                                               + subscriptionId + "]", issue);
            }
            else
            {
                throw issue;
            }
        }
        else
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
        }
    }
    
    /**
     * Status variant of the same policy. Runtime failures become
     * UnableToGetSubscriptionStatusFault, and errors go to the status error counter.
     */
    private <T extends Exception> void handleGetSubscriptionStatusError(int index, int maxIndex, String message,
                                                                        String subscriptionId, T issue)
        throws T, UnableToGetSubscriptionStatusFault
    {
        // Same last-attempt test as the other handlers, so a status call with maxIndex 1 fails on
        // its first error.
        boolean lastRetry = index >= maxIndex - 1;
        if (lastRetry)
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
            if (isMonitoringEnabled_)
            {
                notificationConsumerMBean_.incrementNbWSStatusSentErr();
            }
            if (issue instanceof RuntimeException)
            {
                throw new UnableToGetSubscriptionStatusFault(
                    "Exception when sending subscription status message on subscription id [" + subscriptionId + "]",
                    issue);
            }
            else
            {
                throw issue;
            }
        }
        else
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
        }
    }
    
    /**
     * Static variant of the same policy for unsubscribe. Being static, it logs and throws but
     * updates no MBean counter.
     */
    private static <T extends Exception> void handleUnsubscribeError(int index, int maxIndex, String message,
                                                                     String subscriptionId, T issue)
        throws T, UnableToDestroySubscriptionFault
    {
        boolean lastRetry = index >= maxIndex - 1;
        if (lastRetry)
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
            // A RuntimeException is wrapped in UnableToDestroySubscriptionFault with the
            // subscription id. Other faults are rethrown as they were caught.
            if (issue instanceof RuntimeException)
            {
                throw new UnableToDestroySubscriptionFault(
                    "Exception when sending un-subscription message on subscription id [" + subscriptionId + "]",
                    issue);
            }
            else
            {
                throw issue;
            }
        }
        else
        {
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
        }
    }
    
    /**
     * Builds the log prefix with a 1-based attempt number. For example, attemptIndex 0 and
     * maxNumberOfRetries 3 give "SDK - Attempt [1/3] - ".
     */
    private static String getErrPfx(final int attemptIndex, final int maxNumberOfRetries)
    {
        final int attemptNo = attemptIndex + 1;
        return "SDK - Attempt [" + attemptNo + "/" + maxNumberOfRetries + "] - ";
    }

    /**
     * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
     * after construction.
     */
    private MarshallersPool getTraceMarshallerPool() throws HypervisorException
    {
        // Created here on the first trace dump and reused by later dumps of the same instance.
        if (marshallerPool_ == null)
        {
            // The pool is built for the package of the generated ObjectFactory, using the listed
            // JAXB catalog. Any exception raised while building it is swallowed by the catch in
            // subscribe, so only the XML part of the trace is lost.
            marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(),
                                                  new String[] {"catalog/jaxb-catalog.xml"});
        }
        return marshallerPool_;
    }
}
