/*
 * Delivers notify messages to a remote notification consumer at a given URL through a client
 * proxy, with a bounded number of attempts. The constructor checks that the consumer WSDL is on
 * the classpath, then builds a consumer client pool and the proxy. notify logs the message at
 * debug level, then calls the proxy repeatedly until it gets a non-null acknowledgement or runs
 * out of attempts. Each failed attempt goes to handleNotifyError, which logs it and, on the last
 * attempt, counts the error and rethrows it. When monitoring is enabled, sent and failed counts
 * are kept on a shared producer MBean.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.common.tools.DOMUtils;
import com.galtador.hv.common.tools.MarshallersPool;
import com.galtador.hv.common.ws.notification.consumer.GenericNotificationConsumerPool;
import com.galtador.hv.common.ws.notification.consumer.NotificationConsumerClient;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationProducerMBeanImpl;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotificationConsumerService;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.ObjectFactory;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;

import java.net.URL;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.w3c.dom.Node;

/**
 * This class implements a WebService notification client from a producer to a consumer.
 */
public class WSNotificationClientToConsumer implements NotificationConsumer {

    private static final Logger LOGGER = LoggerFactory.getLogger(WSNotificationClientToConsumer.class);

    private final NotificationConsumer proxyToNotificationConsumer_;

    private final IDataHelper dataHelper_;

    /**
     * Stays null until the first TRACE dump needs it; see getTraceMarshallerPool.
     */
    private MarshallersPool marshallerPool_ = null;

    private final String URL_;

    private final IMonitoring monitoring_;

    private boolean isMonitoringEnabled_ = false;

    private final NotificationProducerMBeanImpl notificationProducerMBean_;

    /**
     * Total number of calls notify makes, not extra retries after the first call: with 3 the proxy
     * is called at most three times. With zero or a negative value the loop never runs and notify
     * returns null without sending.
     */
    private final int maxNumberOfRetries_;

    /**
     * Public constructor.
     *
     * @param url                  the url.
     * @param dataHelper           the helper object.
     * @param isMonitoringEnabled  indicates if monitoring is enabled.
     * @param monitoring           the monitoring object.
     * @param maxNumberOfRetries   the maximum number of retries
     * @throws HypervisorException when the WSDL cannot be found.
     */
    public WSNotificationClientToConsumer(final String url,
                                          final IDataHelper dataHelper,
                                          final boolean isMonitoringEnabled,
                                          final IMonitoring monitoring,
                                          final int maxNumberOfRetries)
            throws HypervisorException {

        maxNumberOfRetries_ = maxNumberOfRetries;

        // The WSDL path is resolved as a classpath resource relative to
        // NotificationConsumerService; if it is absent, construction fails before the proxy is
        // built.
        String wsdlPath = NotificationConsumerService.WSDL_LOCATION.getPath();
        URL wsdlUrl = NotificationConsumerService.class.getResource(wsdlPath);

        if (wsdlUrl == null) {
            throw new HypervisorException(
                    "Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
        }

        dataHelper_ = dataHelper;
        URL_ = url;
        monitoring_ = monitoring;
        isMonitoringEnabled_ = isMonitoringEnabled;
        // Fetched whether or not monitoring is enabled, but only touched when isMonitoringEnabled_
        // is true.
        notificationProducerMBean_ = MBeanManager.getNotificationProducerMBean();

        GenericNotificationConsumerPool genClientPool = new GenericNotificationConsumerPool(monitoring_);

        proxyToNotificationConsumer_ = new NotificationConsumerClient(url, genClientPool);

        LOGGER.info("SDK - WS notification client to consumer created on URL [{}]", url);
    }

    @Override
    public NotifyAck notify(Notify notifyMsg) throws OverloadFault, ResourceUnknownFault {
        //Log debug when notify send
        logDebugMessage(notifyMsg);
        NotifyAck notifyAck = null;

        // Example with im = 3: attempt 0 throws OverloadFault and is logged as "Attempt [1/3]";
        // attempt 1 returns an ack and the loop breaks. Only an exception on attempt 2 would
        // propagate.
        int im=maxNumberOfRetries_;
        for (int i = 0; i < im; ++i) {
            try {
                notifyAck = proxyToNotificationConsumer_.notify(notifyMsg);
                // Counted for every call that returned without throwing, even if it returned a
                // null ack.
                if (isMonitoringEnabled_) {
                    notificationProducerMBean_.incrementNbWSNotifListSent();
                }
            } catch (OverloadFault e) { // NOSONAR We want to retry without losing the message.
                // The subscription reference is only extracted on failure, to put the subscription
                // id in the log line.
                SubscriptionReferenceType reference = WSNotificationTools.getSubscriptionReference(notifyMsg);
                handleNotifyError(i, im,"Overload fault when sending notify message with subscription id [{}]: {}",
                        WSNotificationTools.getSubscriptionIdentifier(reference), e);
            } catch (ResourceUnknownFault e) { // NOSONAR We want to retry without losing the message.
                SubscriptionReferenceType reference = WSNotificationTools.getSubscriptionReference(notifyMsg);
                handleNotifyError(i, im, "Resource unknown fault when sending notify message " +
                                    "with subscription id [{}]: {}",
                        WSNotificationTools.getSubscriptionIdentifier(reference), e);
            }  catch (RuntimeException e) { // NOSONAR We want to retry without losing the message.
                SubscriptionReferenceType reference = WSNotificationTools.getSubscriptionReference(notifyMsg);
                handleNotifyError(i, im, "Error when sending notify message with subscription id [{}]: {}",
                        WSNotificationTools.getSubscriptionIdentifier(reference), e);
            }
            // A null ack without an exception also leads to another attempt; if every attempt
            // yields null, null is returned and no error is counted.
            if (notifyAck != null) {
                break;
            }
        }
        return notifyAck;
    }

    /**
     * Log debug message.
     *
     * @param notifyMsg the sent notification.
     */
    private void logDebugMessage(final Notify notifyMsg) {
        // The whole description, including the DOM conversion, is built only when debug logging is
        // on.
        if (LOGGER.isDebugEnabled()) {
            SubscriptionReferenceType reference = WSNotificationTools.getSubscriptionReference(notifyMsg);
            StringBuilder strBuilder = new StringBuilder();
            strBuilder.append(
                    "SDK -  =>  Send notify message with subscription id [" + WSNotificationTools.getSubscriptionIdentifier(
                            reference) + "] on [" + URL_ + "]\n");
            NotificationList notificationList;
            try {
                // Converts the notify payload into a NotificationList so each entity's
                // modification type, id and class can be listed.
                notificationList = SubscriptionWsTools.getNotificationListFromNotify(notifyMsg,
                        dataHelper_.getDOMConverterHelper());
                for (EntityNotificationElementType notif : notificationList.getEntityNotificationElement()) {
                    strBuilder.append("    * " + notif.getModificationType().value() + " " + "[" +
                            notif.getEntity().getId() + "] of type [" + notif.getEntity().getClass().getName() + "]\n");
                }
                // Only generate XML trace in TRACE
                if (LOGGER.isTraceEnabled()) {
                    // Marshals the full message back to XML for display; the pool is created on
                    // first use here.
                    Node node = getTraceMarshallerPool().marshal(notifyMsg);
                    strBuilder.append("\n");
                    strBuilder.append(DOMUtils.getDisplayableDOM(node));
                    strBuilder.append("\n");
                }
            } catch (Exception exc) { // NOSONAR we do not expect any exception here.
                // Does not print anything
            }
            // Logs whatever was built: the header line is always present, followed by the entries
            // appended before any failure.
            LOGGER.debug("{}", strBuilder.toString());
        }
    }

    /**
     * Logs a failed attempt; on the last attempt, rethrows the issue
     * (runtime exceptions are wrapped in a ResourceUnknownFault).
     */
    private <T extends Exception> void handleNotifyError(
            int index, int maxIndex, String message, String subscriptionId, T issue)
            throws T, ResourceUnknownFault {

        // True on the final attempt: with maxIndex 3, index 2 is last; index 0 and 1 are not.
        boolean lastRetry = index >= (maxIndex - 1);
        if (lastRetry) {
            // if Resource Unknown, WARN
            // otherwise ERROR
            if (issue instanceof ResourceUnknownFault) {
                LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
            } else {
                LOGGER.error(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
            }
            if (isMonitoringEnabled_) {
                notificationProducerMBean_.incrementNbWSNotifListSentErr();
            }
            // Runtime exceptions are wrapped so callers of notify only see the declared faults;
            // OverloadFault and ResourceUnknownFault are rethrown unchanged through the type
            // parameter.
            if (issue instanceof RuntimeException) {
                throw new ResourceUnknownFault(
                        "Exception when sending notify message on subscription id [" + subscriptionId + "]", issue);
            }
            throw issue;
        } else {
            // Earlier attempts only log a warning and return, letting notify try again; the error
            // counter is not touched.
            LOGGER.warn(getErrPfx(index, maxIndex) + message, subscriptionId, issue.getMessage());
        }
    }

    private static String getErrPfx(int attemptIndex, int maxNumberOfRetries){
        // Converts the zero-based index to a one-based attempt number: index 0 with maximum 3
        // gives "SDK - Attempt [1/3] - ".
        int attemptNo = attemptIndex+1;
        return "SDK - Attempt ["+ attemptNo+"/"+maxNumberOfRetries+"] - ";
    }

    /**
     * The pool for the XML trace dumps, built on first use, so TRACE may also be switched on
     * after construction.
     */
    private MarshallersPool getTraceMarshallerPool() throws HypervisorException {
        if (marshallerPool_ == null) {
            // The pool is built for the package holding the notify XSD ObjectFactory, with the
            // catalog file passed for schema lookup.
            marshallerPool_ = new MarshallersPool(ObjectFactory.class.getPackage().getName(), new String[] {"catalog/jaxb-catalog.xml"});
        }
        return marshallerPool_;
    }
}
