/*
 * Finds the NotificationConsumer that a subscription's notifications should be sent to, and picks
 * the data format that goes with it. A consumer address that is null, empty or equal to the local
 * URL is routed to the in-process interceptor and uses JAXB objects. Any other address gets a
 * WSNotificationClientToConsumer, which is created on first use, cached under its URL and uses
 * DOM. The client cache is the only state that changes after construction; the other fields are
 * set once in the constructor.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.HypervisorException;
import com.galtador.hv.common.broker.DataMode;
import com.galtador.hv.common.monitoring.interfaces.IMonitoring;
import com.galtador.hv.data.tools.helper.IDataHelper;
import com.galtador.hv.subscriptionmanager.core.communication.ISubCommConsumerLinker;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionData;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ClientToNotificationConsumerLinker implements ISubCommConsumerLinker{
    private static final Logger LOGGER = LoggerFactory.getLogger(ClientToNotificationConsumerLinker.class);
    private static final Logger MONITORING_LOGGER = LoggerFactory.getLogger("hv.monitoring.sdk.notification.consumer");

    /**
     * Remote clients keyed by consumer address URL, in a ConcurrentHashMap so concurrent lookups
     * share one map. No entry is ever removed, so each distinct remote URL keeps its client for
     * the life of this linker.
     */
    private final Map<String,NotificationConsumer> clientMap_ = new ConcurrentHashMap<String,NotificationConsumer>();
    private String localUrl_ = null;
    private NotificationConsumer interceptor_ = null;
    private final IDataHelper dataHelper_;
    private final IMonitoring monitoring_;
    private boolean isMonitoringEnabled_ = false;
    private final int maxNumberOfRetries_;

    /**
     * The data helper, monitoring flag, monitoring object and retry count are not used here
     * directly; they are passed unchanged to every remote client this linker creates.
     */
    public ClientToNotificationConsumerLinker(String localUrl, NotificationConsumer interceptor, IDataHelper dataHelper, boolean isMonitoringEnabled, IMonitoring monitoring, int maxNumberOfRetries) {
        localUrl_ = localUrl;
        interceptor_ = interceptor;
        maxNumberOfRetries_ = maxNumberOfRetries;
        dataHelper_ = dataHelper;
        monitoring_ = monitoring;
        isMonitoringEnabled_ = isMonitoringEnabled;
    }

    @Override
    public NotificationConsumer getNotificationConsumerPerSubscriptionData(ISubscriptionData subscriptionDataConsumer) {
        String url = subscriptionDataConsumer.getConsumerAddressURI();
        if (MONITORING_LOGGER.isTraceEnabled()) {
            MONITORING_LOGGER.trace("SDK - Try to find a client linked with URL [{}] to send notification messages. Local URL is [{}], consumer URL [{}]",url,localUrl_,subscriptionDataConsumer.getConsumerAddressURI());
        }
        NotificationConsumer toReturn = null;
        // A remote client is used only when url is non-null, non-empty and differs from localUrl_.
        // For example, with localUrl_ "A", a url "B" goes to a cached client, while "A" or "" goes
        // to the interceptor.
        if (url != null && !url.isEmpty() && !url.equals(localUrl_)) {
            if (!clientMap_.containsKey(url)) {
                try {
                    // If construction throws HypervisorException, the error is logged and nothing
                    // is cached, so the next call for the same URL tries to create the client
                    // again.
                    WSNotificationClientToConsumer client = new WSNotificationClientToConsumer(url, dataHelper_,isMonitoringEnabled_,monitoring_,maxNumberOfRetries_);
                    addClient(client,url);
                } catch (HypervisorException e) {
                    LOGGER.error("SDK - Error when linking a new client to send notification to URL [{}]: {}",url,e.getMessage());
                }
            }
            // The client is read back from the map rather than taken from the local variable, so a
            // failed creation yields null here and triggers the warning below.
            toReturn = clientMap_.get(url);
        }else{
            //Use the local endpoint
            toReturn = interceptor_;
        }

        //Check if the client is found or not
        if(toReturn == null){
            // The caller gets null rather than an exception. This happens when remote client
            // creation failed, or when the interceptor given to the constructor was null.
            LOGGER.warn("SDK - No client found that match with the URL [{}] to send notification",url);
        }
        return toReturn;
    }

    @Override
    public DataMode getDataMode(String consumerAddressURI) {
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("SDK - Try to get the parser data mode linked with URL [{}]", consumerAddressURI);
        }
        // DOM is the default for remote addresses. The test below matches the local test in
        // getNotificationConsumerPerSubscriptionData, so any URL routed to the interceptor also
        // gets JAXB_OBJECT.
        DataMode mode = DataMode.DOM;
        //if it is not a distant address, then use JAXB object (no transfert by web service)
        if(consumerAddressURI == null || consumerAddressURI.isEmpty() || consumerAddressURI.equals(localUrl_)){
            mode = DataMode.JAXB_OBJECT;
        }
        return mode;
    }

    /**
     * A client is stored only when the URL is absent and the client is non-null, so an existing
     * client for a URL is kept and never replaced.
     */
    private void addClient(NotificationConsumer client, String url) {
        if (!clientMap_.containsKey(url) && client != null) {
            if (LOGGER.isDebugEnabled()) {
                LOGGER.debug("SDK - Link a new client to send notification with URL [{}]", url);
            }
            clientMap_.put(url, client);
        }
    }

}
