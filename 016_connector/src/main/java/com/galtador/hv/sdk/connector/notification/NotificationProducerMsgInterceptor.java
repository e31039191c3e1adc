package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.cachelayer.cluster.IRecoveryListener;
import com.galtador.hv.cachelayer.cluster.RecoverableCacheManager;
import com.galtador.hv.cachelayer.facade.IMapFacade;
import com.galtador.hv.common.execution.NamedThreadFactory;
import com.galtador.hv.sdk.connector.api.notification.producer.INotificationProducerCallback;
import com.galtador.hv.sdk.connector.api.notification.producer.SubscriptionStopReason;
import com.galtador.hv.sdk.connector.storage.StorageManager;
import com.galtador.hv.subscriptionmanager.core.connector.NotificationProducerConnector;
import com.galtador.hv.subscriptionmanager.core.dto.ISubscriptionConfiguration;
import com.galtador.hv.subscriptionmanager.core.exception.TopicExpressionException;
import com.galtador.hv.subscriptionmanager.core.xpath.QueryCoreTools;
import com.galtador.hv.ws.notification_v1.xsd.FilterType;
import com.galtador.hv.ws.notification_v1.xsd.Subscribe;

import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.xml.datatype.XMLGregorianCalendar;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class intercepts NotificationProducer message to inform the application of SDK actions.
 */
@SuppressWarnings("null")
public class NotificationProducerMsgInterceptor extends NotificationProducerConnector {

    /** The logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationProducerMsgInterceptor.class);

    /** Marker prefix for subscribe */
    private static final String SUBSCRIBE_PREFIX = "hv-subscribe-";

    /** Marker prefix for unsubscribe */
    private static final String UNSUBSCRIBE_PREFIX = "hv-unsubscribe-";

    /** The notification callback mapper */
    private NotificationCallbackMapper callbackMapper_ = null;

    /** The map of subscription id (key) to topic expression (value) */
    private IMapFacade<String, String> subscriptionMap_ = null;

    /** The cache manager used to store marker */
    private final RecoverableCacheManager<String, Object> recoverableCache_;

    /** Caller's executor */
    private final ExecutorService executor_ = Executors.newSingleThreadExecutor(new NamedThreadFactory("sdk-subscription-callback"));

    /**
     * Constructor
     *
     * @param subscriptionConfiguration The subscription configuration
     * @param producerReferenceURI      The URI of the producer endpoint
     * @param callbackMapper            The subscription callback mapper to transmit the subscription callbacks of the application
     * @param storageManager            The global storage manager
     *
     */
    public NotificationProducerMsgInterceptor(final ISubscriptionConfiguration subscriptionConfiguration, final String producerReferenceURI,
        final NotificationCallbackMapper callbackMapper, final StorageManager storageManager) {
        super(subscriptionConfiguration, producerReferenceURI);
        callbackMapper_ = callbackMapper;
        subscriptionMap_ = storageManager.getMap(storageManager.getSubscriptionIdStorageName());
        // The listener is added after all fields are set, because recovery calls subscribeCallback
        // and unsubscribeCallback, which use subscriptionMap_, callbackMapper_ and
        // recoverableCache_.
        recoverableCache_ = storageManager.getRecoverableCacheManager();

        // Handle the orphan markers left in the recoverable cache
        recoverableCache_.addListener(new RecoveryListener());
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galtador.hv.subscriptionmanager.core.connector.NotificationProducerConnector#unsubscribeCallback(java.lang.String)
     */
    @Override
    protected void unsubscribeCallback(final String id) {
        LOGGER.debug("SDK - Intercept unsubscribe message with the subscription id [{}]: provide it to the application", id);
        // An id that was never stored by subscribeCallback is reported to the caller as a
        // RuntimeException.
        if (subscriptionMap_.containsKey(id)) {
            // Get the topic associated to the identifier
            // then get the callback associated to the topic
            Object callback = callbackMapper_.getSubscriptionCallback(subscriptionMap_.get(id));
            // When no callback matches the topic, the default callback registered under "*" is
            // used.
            if (callback == null) {
                // No callback found for this topic
                // Try to find the default callback "*"
                callback = callbackMapper_.getSubscriptionCallback("*");
            }

            if (callback == null) {
                LOGGER.warn("SDK - No callback found for subscription [{}]", id);
                subscriptionMap_.remove(id);
            } else {
                // The marker is written before the task is queued, and the task removes it only
                // after the callback returns. If processing stops in between, the marker stays and
                // RecoveryListener replays the unsubscribe. The marker's value is the id itself.
                recoverableCache_.getCache().getContextualCache().put(UNSUBSCRIBE_PREFIX + id, id);
                final Runnable task = new CallbackCallerTask(callback, UUID.fromString(id), null, true, recoverableCache_.getCache()
                    .getContextualCache());
                executor_.submit(new Runnable() {
                    @Override
                    public void run() {
                        task.run();
                        subscriptionMap_.remove(id);
                    }
                });
            }
        } else {
            LOGGER.error("SDK - No data found for subscription [{}], cannot call a callback", id);
            throw new RuntimeException("No data found for subscription [" + id + "], cannot call a callback");
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galtador.hv.subscriptionmanager.core.connector.NotificationProducerConnector#subscribeCallback(java.lang.String, javax.xml.datatype.XMLGregorianCalendar, com.galtador.hv.ws.notification_v1.xsd.Subscribe)
     */
    @Override
    protected void subscribeCallback(final String id, final XMLGregorianCalendar terminationTime, final Subscribe req) {
        final FilterType filter = req.getFilter();
        try {
            final String topicExpression = QueryCoreTools.getTopicExpressionFromFilter(filter);
            // The topic is stored even when no callback is found, so that a later unsubscribe of
            // this id does not throw.
            subscriptionMap_.put(id, topicExpression);
            Object callback = callbackMapper_.getSubscriptionCallback(topicExpression);
            if (callback == null) {
                // No callback found for this topic
                // Try to find the default callback "*"
                callback = callbackMapper_.getSubscriptionCallback("*");
            }

            if (callback == null) {
                LOGGER.warn("SDK - No callback found to handle topic [{}] or [*]", topicExpression);
            } else {
                // The marker's value is the whole Subscribe request, because recovery replays
                // subscribeCallback with it.
                recoverableCache_.getCache().getContextualCache().put(SUBSCRIBE_PREFIX + id, req);
                executor_.submit(new CallbackCallerTask(callback, UUID.fromString(id), filter, false, recoverableCache_.getCache()
                    .getContextualCache()));
            }
        } catch (final TopicExpressionException e) {
            LOGGER.error("SDK - Error when getting topic expression from filter:", e);
            // The cause is not chained; only its message is carried into the RuntimeException.
            if (e.getMessage() != null) {
                throw new RuntimeException("Error when getting topic expression from filter: " + e.getMessage());
            } else {
                throw new RuntimeException("Error when getting topic expression from filter");
            }
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galtador.hv.subscriptionmanager.core.connector.NotificationProducerConnector#renewCallback(java.lang.String, javax.xml.datatype.XMLGregorianCalendar)
     */
    @SuppressWarnings("unused")
    @Override
    protected void renewCallback(
        final String subscriptionIdConsumer,
        final XMLGregorianCalendar terminationTime) {
        // Nothing to do on renew
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galtador.hv.subscriptionmanager.core.connector.NotificationProducerConnector#getSubscriptionStatusCallback(java.lang.String)
     */
    @SuppressWarnings("unused")
    @Override
    protected void getSubscriptionStatusCallback(final String subscriptionIdConsumer) {
        // No use of status here
    }

    /** Listener for the possible orphan of the recoverable cache */
    private final class RecoveryListener implements IRecoveryListener<String, Object> {
        /*
         * (non-Javadoc)
         * 
         * @see com.galtador.hv.cachelayer.cluster.IRecoveryListener#managingOrphan(com.galtador.hv.cachelayer.facade.IMapFacade)
         */
        @Override
        public void managingOrphan(final IMapFacade<String, Object> map) {
            // The entries are copied first because the loop removes keys from the map it iterates
            // over.
            for (final Map.Entry<String, Object> entry : new LinkedHashSet<Map.Entry<String, Object>>(map.entrySet())) {
                final String key = entry.getKey();
                if (key != null) {
                    if (key.startsWith(SUBSCRIBE_PREFIX)) {
                        final String subId = key.substring(SUBSCRIBE_PREFIX.length());
                        // A null termination time is passed on replay; subscribeCallback does not
                        // read it.
                        final Subscribe subscribeRequest = (Subscribe) entry.getValue();

                        // Call the subscribe callback to inform the application
                        subscribeCallback(subId, null, subscribeRequest);
                        map.remove(key);
                    } else if (key.startsWith(UNSUBSCRIBE_PREFIX)) {
                        // An unsubscribe marker holds the subscription id as its value, so it is
                        // passed on directly.
                        unsubscribeCallback((String) entry.getValue());
                        map.remove(key);
                    }
                }
            }
        }
    }

    /**
     * The task that calls the callback of the application.
     *
     */
    private static class CallbackCallerTask implements Runnable {
        /** The callback for a subscription */
        private final Object callback_;
        /** The subscription ID */
        protected final UUID subscriptionId_;
        /** The filter associated to the subscription */
        private final FilterType filter_;
        /** Indicate if it is a stop or start subscription */
        protected boolean stopSubscription_ = false;

        /** The map used to store markers */
        private final IMapFacade<String, Object> markerMap_;

        /**
         * Constructor
         * 
         * @param callback
         * @param subscriptionId
         * @param filter
         * @param stopSubscription
         * @param markerMap
         */
        public CallbackCallerTask(final Object callback, final UUID subscriptionId, final FilterType filter, final boolean stopSubscription,
            final IMapFacade<String, Object> markerMap) {
            callback_ = callback;
            subscriptionId_ = subscriptionId;
            filter_ = filter;
            stopSubscription_ = stopSubscription;
            markerMap_ = markerMap;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Runnable#run()
         */
        @Override
        public void run() {
            // If the callback is not an INotificationProducerCallback, or if it throws, the marker
            // is not removed and is left for recovery.
            try {
            if (callback_ instanceof INotificationProducerCallback) {
                if (stopSubscription_) {
                    ((INotificationProducerCallback) callback_).onStopSubscriptionReception(subscriptionId_, SubscriptionStopReason.NORMAL);
                    markerMap_.remove(UNSUBSCRIBE_PREFIX + subscriptionId_);
                } else {
                    ((INotificationProducerCallback) callback_).onStartSubscriptionReception(subscriptionId_, filter_);
                    markerMap_.remove(SUBSCRIBE_PREFIX + subscriptionId_);
                }
            }
            } catch (final RuntimeException e) {
                LOGGER.error("SDK - Application callback failed for subscription [" + subscriptionId_ + "]", e);
                throw e;
            }
        }
    }
}
