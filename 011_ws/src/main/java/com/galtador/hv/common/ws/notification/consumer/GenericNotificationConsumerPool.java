/*
 * Keeps a fixed set of JAX-WS NotificationConsumer ports, built once from the packaged WSDL, and
 * lends one out per notify call, so many threads can send to any address without each building its
 * own port. A caller takes a port from the fair blocking queue, points it at the target URL,
 * optionally counts the call in monitoring, sends, and puts the port back in a finally block. A
 * WebServiceException from the remote call passes through unchanged for NotificationConsumerClient
 * to translate.
 */
package com.galtador.hv.common.ws.notification.consumer;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.NotificationConsumerService;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;

import java.net.URL;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.WebServiceException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An generic client for notification consumer, could be use to multiplex a web service connection on
 * different addresses. <strong>Warning</strong> this mean that errors are not handled at the client
 * level.
 */
public final class GenericNotificationConsumerPool {

    private static final Logger LOGGER =
        LoggerFactory.getLogger(GenericNotificationConsumerPool.class);

    private static final int DEFAULT_POOL_SIZE = 16;

    /**
     * Idle ports. The capacity equals the number of ports created, so every borrowed port has room
     * to come back, and fairness hands ports to blocked callers in arrival order.
     */
    private final BlockingQueue<NotificationConsumer> wsClientPool_;

    private final IMonitoring monitoring_;

    public GenericNotificationConsumerPool() throws HypervisorException {
        this(DEFAULT_POOL_SIZE);
    }

    public GenericNotificationConsumerPool(int poolSize) throws HypervisorException {
        this(poolSize, null);
    }

    public GenericNotificationConsumerPool(IMonitoring monitoring) throws HypervisorException {
        this(DEFAULT_POOL_SIZE, monitoring);
    }

    public GenericNotificationConsumerPool(int poolSize, IMonitoring monitoring) throws HypervisorException {

        // ArrayBlockingQueue rejects a poolSize below 1 with IllegalArgumentException before the
        // WSDL is looked up.
        this.wsClientPool_ = new ArrayBlockingQueue<>(poolSize, true);

        String wsdlPath = NotificationConsumerService.WSDL_LOCATION.getPath();
        // The WSDL path is resolved as a classpath resource. A null result means it is not
        // packaged, and construction then fails rather than building ports.
        URL wsdlUrl = NotificationConsumerService.class.getResource(wsdlPath);
        if (wsdlUrl == null) {
            throw new HypervisorException("Unable to initialize web service clients as WSDL are not found at the location : " + wsdlPath);
        }

        NotificationConsumerService service = new NotificationConsumerService(wsdlUrl);
        for (int i = 0; i < poolSize; i++) {
            NotificationConsumer notificationConsumerPort = service.getNotificationConsumerPort();
            wsClientPool_.add(notificationConsumerPort);
        }

        this.monitoring_ = monitoring;
    }

    public NotifyAck notify(String url, Notify notifyRequest) throws OverloadFault, ResourceUnknownFault {
        try {
            // Blocks until a port is free. With the default 16 ports, a 17th concurrent caller
            // waits until another caller returns its port.
            NotificationConsumer consumer = wsClientPool_.take();
            // The address must be set on every call because a pooled port keeps whatever endpoint
            // its previous borrower set.
            try {
                ((BindingProvider) consumer).getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, url);
                if (monitoring_ != null) {
                    // Update all stats for this transaction
                    monitoring_.tick("notify-outgoing", "global");
                    // Two counters are updated per call: a shared total under "global" and one
                    // keyed by the target URL.
                    monitoring_.tick("notify-outgoing", url);
                }
                return consumer.notify(notifyRequest);
            }
            finally {
                if (!wsClientPool_.offer(consumer) && LOGGER.isDebugEnabled()) {
                    LOGGER.warn("A consumer has been lost");
                }
            }
        }
        catch (InterruptedException e) {
            // Restores the interrupt flag that take cleared and reports the failure as an
            // unchecked WebServiceException. No port was taken, so nothing goes back to the pool.
            Thread.currentThread().interrupt();
            throw new WebServiceException("Unable to send notify to " + url + " due to interruption");
        }

    }

}
