/*
 * Finds the NotificationProducer that a subscription's subscription messages should be sent to. A
 * producer address that is null, empty or equal to the local URL goes to the in-process
 * interceptor. Any other address gets a WSNotificationClientToProducer, which is created on first
 * use and cached by URL in a concurrent map for later calls. Only the cache changes after
 * construction; the URL, interceptor, monitoring settings and retry count are set once in the
 * constructor and passed on to each new remote client.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommProducerLinker;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.ws.notification_v1.NotificationProducer;
import com.galtador.hv.ws.notification_v1.xsd.Notify;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientToNotificationProducerLinker implements ISubCommProducerLinker{
    private static final Logger LOGGER = LoggerFactory.getLogger(ClientToNotificationProducerLinker.class);
    private static final Logger MONITORING_LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.notification.producer");

    /**
     * One remote producer client per distinct producer URL. Entries are added but never removed,
     * so a client stays cached as long as this linker exists.
     */
    private final Map<String,NotificationProducer> clientMap_ = new ConcurrentHashMap<String,NotificationProducer>();
    private String localUrl_ = null;
    private NotificationProducer interceptor_ = null;
    private final IMonitoring monitoring_;
    private boolean isMonitoringEnabled_ = false;
    private final int maxNumberOfRetries_;


    public ClientToNotificationProducerLinker(String localUrl, NotificationProducer interceptor, boolean isMonitoringEnabled, IMonitoring monitoring, int maxNumberOfRetries) {
        localUrl_ = localUrl;
        interceptor_ = interceptor;
        maxNumberOfRetries_ = maxNumberOfRetries;
        monitoring_ = monitoring;
        isMonitoringEnabled_ = isMonitoringEnabled;
    }

    @Override
    public void receiveNotifyProducerCallBack(ISubscriptionData subscriptionDataProducer, Notify notify) {
        LOGGER.warn("SDK - Client linker to producer method called but is not implemented");
    }

    @Override
    public NotificationProducer getNotificationProducerPerSubscriptionData(ISubscriptionData subscriptionDataProducer) {
        // The producer address of the subscription decides the route; the consumer address is only
        // written to the trace log.
        String url = subscriptionDataProducer.getProducerAddressURI();
        if (MONITORING_LOGGER.isTraceEnabled()) {
            MONITORING_LOGGER.trace("SDK - Try to find a client linked with URL [{}] to send susbcription messages. Local URL is [{}], consumer URL [{}]",url,localUrl_,subscriptionDataProducer.getConsumerAddressURI());
        }
        NotificationProducer toReturn = null;
        // The remote path is taken only for a non-null, non-empty URL other than localUrl_. For
        // example, with localUrl_ "A", a url "B" uses a cached client, while "A", "" or null uses
        // the interceptor.
        if (url != null && !url.isEmpty() && !url.equals(localUrl_)) {
            if (!clientMap_.containsKey(url)) {
                try {
                    // A HypervisorException from construction is logged and nothing is cached, so
                    // a later call for the same URL tries again.
                    WSNotificationClientToProducer client = new WSNotificationClientToProducer(url,isMonitoringEnabled_,monitoring_,maxNumberOfRetries_);
                    addClient(client,url);
                } catch (HypervisorException e) {
                    LOGGER.error("SDK - Error when linking a new client to send susbcription messages to URL [{}]: {}",url,e.getMessage());
                }
            }
            // Reading from the map means a failed creation returns null here instead of a
            // half-built client.
            toReturn = clientMap_.get(url);
        }else{
            //Use the local endpoint
            toReturn = interceptor_;
        }

        //Check if the client is found or not
        if(toReturn == null){
            // The caller receives null and must handle it; this also happens when the interceptor
            // given to the constructor was null.
            LOGGER.warn("SDK - No client found that match with the URL [{}] to send susbcription messages",url);
        }
        return toReturn;
    }

    /**
     * A URL that already has a client keeps it, and a null client is ignored.
     */
    private void addClient(NotificationProducer client, String url) {
        if (!clientMap_.containsKey(url) && client != null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("SDK - Link a new client to send susbcription messages with URL [{}]", url);
            }
            clientMap_.put(url, client);
        }
    }

}
