/*
 * Shares a fixed set of JAX-WS NotificationProducer ports, created once from the packaged WSDL,
 * across threads and target addresses for four subscription operations. Every operation follows
 * the same order: take a port from the fair blocking queue, set its endpoint address to the given
 * URL, optionally tick monitoring counters, invoke the remote operation, and return the port in a
 * finally block whether the call succeeds or throws. The queue is the only shared mutable state,
 * and each port serves one caller at a time. Remote errors pass through unchanged for
 * NotificationProducerClient to translate.
 */
package com.galtador.hv.common.ws.notification.producer;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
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
import com.galtador.hv.ws.notification_v1.xsd.Renew;
import com.galtador.hv.ws.notification_v1.xsd.RenewResponse;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;
import com.galtador.hv.ws.notification_v1.xsd.SubscribeResponse;
import com.galtador.hv.ws.notification_v1.xsd.Unsubscribe;
import com.galtador.hv.ws.notification_v1.xsd.UnsubscribeResponse;

import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An generic client for notification producer, could be use to multiplex a web service connection on
 * different addresses. <strong>Warning</strong> this mean that errors are not handled at the client
 * level.
 */
public final class GenericNotificationProducerPool {

    private static final Logger LOGGER =
        LoggerFactory.getLogger(GenericNotificationProducerPool.class);

    /**
     * Used by the constructors that take no size. Ports are created up front, so this is also the
     * number of calls that can be in flight at once.
     */
    private static final int DEFAULT_POOL_SIZE = 16;

    /**
     * Holds the idle ports. Capacity equals the number of ports created, so every borrowed port
     * has room to come back.
     */
    private final BlockingQueue<NotificationProducer> wsClientPool_;

    /**
     * May be null, in which case no counters are updated.
     */
    private final IMonitoring monitoring_;

    public GenericNotificationProducerPool() throws HypervisorException {
        this(DEFAULT_POOL_SIZE, null);
    }

    public GenericNotificationProducerPool(int poolSize) throws HypervisorException {
        this(poolSize, null);
    }

    public GenericNotificationProducerPool(IMonitoring monitoring) throws HypervisorException {
        this(DEFAULT_POOL_SIZE, monitoring);
    }

    public GenericNotificationProducerPool(int poolSize, IMonitoring monitoring) throws HypervisorException {

        // ArrayBlockingQueue rejects a capacity below 1 with IllegalArgumentException, so poolSize
        // must be at least 1.
        this.wsClientPool_ = new ArrayBlockingQueue<>(poolSize, true);

        String wsdlPath = NotificationProducerService.WSDL_LOCATION.getPath();
        // The generated service's WSDL location is reduced to its path and looked up on the
        // classpath relative to the service class. If it is absent, the constructor throws instead
        // of building ports.
        URL wsdlUrl = NotificationProducerService.class.getResource(wsdlPath);
        if (wsdlUrl == null) {
            throw new HypervisorException("Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
        }

        NotificationProducerService service = new NotificationProducerService(wsdlUrl);
        // All ports come from one service instance and are created eagerly, so their setup cost is
        // paid here rather than on the first call.
        for (int i = 0; i < poolSize; i++) {
            NotificationProducer notificationProducerPort = service.getNotificationProducerPort();
            wsClientPool_.add(notificationProducerPort);
        }

        this.monitoring_ = monitoring;
    }

    public SubscribeResponse subscribe(String url, Subscribe subscribeRequest) throws InvalidFilterFault, InvalidMessageContentExpressionFault, TopicNotSupportedFault, InvalidProducerPropertiesExpressionFault, InvalidEntityContentExpressionFault, TopicExpressionDialectUnknownFault, InvalidTopicExpressionFault, UnacceptableInitialTerminationTimeFault, SubscribeCreationFailedFault, EntityContentDialectUnknownFault, NotifyMessageNotSupportedFault, ResourceUnknownFault {

        try {
            // Blocks while all ports are lent out. An interrupt while waiting lands in the catch
            // below without any port having been taken, so nothing is returned to the pool.
            NotificationProducer producer = wsClientPool_.take();
            // The address is set each time because ports are reused across URLs and keep the last
            // endpoint set on them. Without this, a call could go to the previous borrower's
            // address.
            try {
                ((BindingProvider) producer).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
                if (monitoring_ != null) {
                    // Update all stats for this transaction
                    monitoring_.tick("subscribe-outgoing", "global");
                    // Each subscribe adds one to the shared "global" counter and one to the
                    // counter for this URL, so totals and per-target counts can be read
                    // separately.
                    monitoring_.tick("subscribe-outgoing", url);
                }
                return producer.subscribe(subscribeRequest);
            }
            finally {
                // Runs on success and on any exception, including declared faults, so a failed
                // remote call does not shrink the pool.
                if (!wsClientPool_.offer(producer) && LOGGER.isDebugEnabled()) {
                    LOGGER.warn("A producer has been lost");
                }
            }
        }
        catch (InterruptedException e) {
            // The interrupt flag is set again because take cleared it, and the failure is reported
            // as an unchecked WebServiceException naming the operation and URL.
            Thread.currentThread().interrupt();
            throw new WebServiceException("Unable to send subscribe to " + url + " due to interruption");
        }
    }

    /**
     * Uses the same borrow, address, count, call and return sequence as subscribe, counted under
     * "unsubscribe-outgoing".
     */
    public UnsubscribeResponse unsubscribe(String url, Unsubscribe unsubscribeRequest) throws UnableToDestroySubscriptionFault, ResourceUnknownFault {

        try {
            NotificationProducer producer = wsClientPool_.take();
            try {
                ((BindingProvider) producer).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
                if (monitoring_ != null) {
                    // Update all stats for this transaction
                    monitoring_.tick("unsubscribe-outgoing", "global");
                    monitoring_.tick("unsubscribe-outgoing", url);
                }
                return producer.unsubscribe(unsubscribeRequest);
            }
            finally {
                if (!wsClientPool_.offer(producer) && LOGGER.isDebugEnabled()) {
                    LOGGER.warn("A producer has been lost");
                }
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WebServiceException("Unable to send unsubscribe to " + url + " due to interruption");
        }
    }

    /**
     * Uses the same sequence as subscribe but records no monitoring tick, so renew calls do not
     * appear in the counters.
     */
    public RenewResponse renew(String url, Renew renewRequest) throws UnacceptableTerminationTimeFault, ResourceUnknownFault {
        try {
            NotificationProducer producer = wsClientPool_.take();
            try {
                ((BindingProvider) producer).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
                return producer.renew(renewRequest);
            }
            finally {
                if (!wsClientPool_.offer(producer) && LOGGER.isDebugEnabled()) {
                    LOGGER.warn("A producer has been lost");
                }
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WebServiceException("Unable to send renew to " + url + " due to interruption");
        }
    }

    /**
     * Mirrors renew: it borrows a port, targets the URL, queries the subscription status and
     * returns the port, with no monitoring tick.
     */
    public GetSubscriptionStatusResponse getSubscriptionStatus(String url, GetSubscriptionStatus getSubscriptionStatusRequest) throws UnableToGetSubscriptionStatusFault, ResourceUnknownFault {
        try {
            NotificationProducer producer = wsClientPool_.take();
            try {
                ((BindingProvider) producer).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
                return producer.getSubscriptionStatus(getSubscriptionStatusRequest);
            }
            finally {
                if (!wsClientPool_.offer(producer) && LOGGER.isDebugEnabled()) {
                    LOGGER.warn("A producer has been lost");
                }
            }
        }
        catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new WebServiceException("Unable to send getSubscriptionStatus to " + url + " due to interruption");
        }
    }

}
