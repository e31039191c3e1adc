/*
 * Handles incoming notification messages for the application: each message is converted with the
 * DOM helper into a notification list, and the application callbacks registered for the entity
 * class of the list's first element are looked up. When monitoring is on, the list's insert,
 * update and delete counts are added to the statistics bean. Then one task per callback is queued
 * on a single background thread, so notify returns before any callback runs, and callbacks run one
 * after another in queue order. Each task either splits the list by modification type for a
 * per-type callback or hands the whole list to a list callback.
 */
package com.galtador.hv.sdk.connector.notification;

import com.galtador.hv.common.execution.NamedThreadFactory;
import com.galtador.hv.core.tools.communication.notification.WSNotificationTools;
import com.galtador.hv.data.tools.helper.IDOMConverterHelper;
import com.galtador.hv.data_v1.entity.AbstractEntityStatusesType;
import com.galtador.hv.data_v1.notification.ElementModificationType;
import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationConsumerCallback;
import com.galtador.hv.sdk.connector.api.notification.consumer.INotificationListConsumerCallback;
import com.galtador.hv.sdk.connector.monitoring.MBeanManager;
import com.galtador.hv.sdk.connector.monitoring.NotificationConsumerMBeanImpl;
import com.galtador.hv.subscriptionmanager.core.tools.SubscriptionWsTools;
import com.galtador.hv.ws.notification_v1.NotificationConsumer;
import com.galtador.hv.ws.notification_v1.OverloadFault;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;
import com.galtador.hv.ws.notification_v1.xsd.Notify;
import com.galtador.hv.ws.notification_v1.xsd.NotifyAck;
import com.galtador.hv.ws.notification_v1.xsd.SubscriptionReferenceType;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Intercepts NotificationConsumer messages to inform the application on received notification
 */
public class NotificationConsumerMsgInterceptor implements NotificationConsumer {

    /** The logger */
    private static final Logger LOGGER = LoggerFactory.getLogger(NotificationConsumerMsgInterceptor.class);

    /** The DOM converter helper */
    private IDOMConverterHelper domConverterHelper_ = null;

    /** The notification callback mapper */
    private NotificationCallbackMapper callbackMapper_ = null;

    /** Caller's executor */
    private final ExecutorService executor_;

    /** Indicate if monitoring is enabled */
    private boolean isMonitoringEnabled_ = false;

    /** The NotificationConsumerMBean instance managing the stats */
    private final NotificationConsumerMBeanImpl notificationConsumerMBean_;

    /**
     * Constructor
     * 
     * @param domConverterHelper          The DOM converter helper used to read the notifications
     * @param callbackMapper              The notification callback mapper to transmit the notifications
     * @param isMonitoringEnabled         Indicate if monitoring is enabled
     * 
     */
    public NotificationConsumerMsgInterceptor(final IDOMConverterHelper domConverterHelper, final NotificationCallbackMapper callbackMapper,
        final boolean isMonitoringEnabled) {

        domConverterHelper_ = domConverterHelper;
        callbackMapper_ = callbackMapper;
        // A single-thread executor runs callback tasks strictly one at a time in submission order,
        // so notification lists reach the application in the order they were received, and a slow
        // callback delays every later one.
        executor_ = Executors.newSingleThreadExecutor(new NamedThreadFactory("sdk-notification-callback"));
        isMonitoringEnabled_ = isMonitoringEnabled;
        // The statistics bean is fetched even when monitoring is off; it is only used by
        // monitorNotify, which checks the flag first.
        notificationConsumerMBean_ = MBeanManager.getNotificationConsumerMBean();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.galtador.hv.ws.notification_v1.NotificationConsumer#notify(com.galtador.hv.ws.notification_v1.xsd.Notify )
     */
    @Override
    public NotifyAck notify(final Notify notify) throws OverloadFault, ResourceUnknownFault {

        // The reference is read before the try block because the trace log uses it and every
        // queued task needs it to derive the subscription UUID.
        final SubscriptionReferenceType reference = WSNotificationTools.getSubscriptionReference(notify);
        if (LOGGER.isTraceEnabled()) {
            LOGGER.trace("SDK - Intercept notify message with the subscription id [{}]: provide it to the application",
                WSNotificationTools.getSubscriptionIdentifier(reference));
        }

        try {
            final NotificationList notificationList = SubscriptionWsTools.getNotificationListFromNotify(notify, domConverterHelper_);

            // An empty list has no first element to route on, so it is rejected before the get(0)
            // below.
            if (notificationList.getEntityNotificationElement().size() < 1) {
                throw new ResourceUnknownFault("Notification list received contains no notifcation element");
            }
            // Routing uses only the first element's entity class, so a list mixing entity types
            // goes entirely to the callbacks of the first element's class.
            final Class<? extends AbstractEntityStatusesType> entityClass = notificationList.getEntityNotificationElement().get(0)
                .getEntity().getClass();
            final List<Object> callbacks = callbackMapper_.getNotificationCallback(entityClass);
            // A null or empty callback list both mean nobody can receive this entity type.
            if (callbacks == null || callbacks.isEmpty()) {
                LOGGER.error("SDK - No callback found to handle entity [{}]", entityClass.getName());
                throw new ResourceUnknownFault("No callback found to handle entity [" + entityClass.getName() + "]");
            }

            // Statistics are counted once per received notification list
            monitorNotify(notificationList);
            // Loop on all application callback to notify them
            for (final Object callback : callbacks) {
                // The same notification list object is shared by every queued task for this
                // message.
                executor_.execute(new CallbackCallerTask(callback, reference, notificationList));
            }
        } catch (final Exception e) {
            // The ResourceUnknownFault instances thrown above land here too, so they are logged
            // and the sender still gets an acknowledgement.
            LOGGER.error("SDK - Error when reading notification", e);
        }
        // An acknowledgement is returned whether or not the message could be read or routed.
        return new NotifyAck();
    }

    /**
     * Notify Caller
     */
    private class CallbackCallerTask extends TimerTask {
        /** The subscription callback object */
        private final Object callback_;
        /** The subscription reference */
        private final SubscriptionReferenceType reference_;
        /** The notification list to notify */
        private final NotificationList notificationList_;

        /**
         * Constructor
         * 
         * @param callback
         * @param reference
         * @param notificationList
         */
        CallbackCallerTask(final Object callback, final SubscriptionReferenceType reference, final NotificationList notificationList) {
            callback_ = callback;
            reference_ = reference;
            notificationList_ = notificationList;
        }

        /*
         * (non-Javadoc)
         * @see java.util.TimerTask#run()
         */
        @Override
        public void run() {
            // A callback that implements neither interface is skipped without any log.
            if (callback_ instanceof INotificationConsumerCallback) {
                final List<AbstractEntityStatusesType> insertList = new ArrayList<AbstractEntityStatusesType>();
                final List<AbstractEntityStatusesType> updateList = new ArrayList<AbstractEntityStatusesType>();
                final List<AbstractEntityStatusesType> deleteList = new ArrayList<AbstractEntityStatusesType>();
                // Elements are bucketed by modification type while keeping their relative order
                // within each bucket; any other type is only logged and dropped.
                for (final EntityNotificationElementType notificationElement : notificationList_.getEntityNotificationElement()) {
                    switch (notificationElement.getModificationType()) {
                        case INSERT:
                            insertList.add(notificationElement.getEntity());
                            break;
                        case UPDATE:
                            updateList.add(notificationElement.getEntity());
                            break;
                        case DELETE:
                            deleteList.add(notificationElement.getEntity());
                            break;
                        default:
                            LOGGER.warn("SDK - Notification type [{}] not handled", notificationElement.getModificationType());
                            break;
                    }
                }
                // Calls go in insert, update, delete order and skip empty buckets. For example,
                // [UPDATE x, INSERT y, UPDATE z] yields onInsertEntityReception([y]) and then
                // onUpdateEntityReception([x, z]), with no delete call.
                if (!insertList.isEmpty()) {
                    ((INotificationConsumerCallback) callback_)
                        .onInsertEntityReception(UUID.fromString(WSNotificationTools.getSubscriptionIdentifier(reference_)), insertList);
                }
                if (!updateList.isEmpty()) {
                    ((INotificationConsumerCallback) callback_)
                        .onUpdateEntityReception(UUID.fromString(WSNotificationTools.getSubscriptionIdentifier(reference_)), updateList);
                }
                if (!deleteList.isEmpty()) {
                    ((INotificationConsumerCallback) callback_)
                        .onDeleteEntityReception(UUID.fromString(WSNotificationTools.getSubscriptionIdentifier(reference_)), deleteList);
                }
            } else if (callback_ instanceof INotificationListConsumerCallback) {
                // List callbacks get the whole notification list unchanged, including elements of
                // any modification type.
                final UUID subscriptionId = UUID.fromString(WSNotificationTools.getSubscriptionIdentifier(reference_));
                ((INotificationListConsumerCallback) callback_).onNotificationListReception(subscriptionId, notificationList_);
            }
        }
    }

    /**
     * Monitor the list of notification in order to report statistics.
     * <p/>
     * Increase global counter for each insert/update/delete notification type in the input list.
     */
    private void monitorNotify(final NotificationList notificationList) {
        // When monitoring is off, nothing is counted; when it is on, each element adds one to
        // exactly one counter, and elements of other modification types add nothing.
        if (isMonitoringEnabled_) {
            for (final EntityNotificationElementType element : notificationList.getEntityNotificationElement()) {
                if (element.getModificationType() == ElementModificationType.UPDATE) {
                    notificationConsumerMBean_.incrementNbUserUpdateRec();
                } else if (element.getModificationType() == ElementModificationType.INSERT) {
                    notificationConsumerMBean_.incrementNbUserInsertRec();
                } else if (element.getModificationType() == ElementModificationType.DELETE) {
                    notificationConsumerMBean_.incrementNbUserDeleteRec();
                }
            }
        }
    }
}
