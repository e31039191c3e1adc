package com.galtador.hv.subscriptionmanager.core.splitter;

import com.galtador.hv.data_v1.notification.EntityNotificationElementType;
import com.galtador.hv.data_v1.notification.list.NotificationList;
import com.galtador.hv.subscriptionmanager.core.manager.ISubscriptionManager;
import com.galtador.hv.ws.notification_v1.ResourceUnknownFault;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * Splits a notification list into parts of at most the configured batch size.
 * 
 * 
 */
public class NotifSplitter implements INotifSplitter {

    /**
     * The limit max number of notification on one resource
     */
    private final int notifyMaxBatchSize_;

    /**
     * Constructor with the subscription Manager. Retrieve for the manager the
     * limit to use during the process.
     * 
     * @param subscriptionManager
     *            the subscription manager use here.
     */
    public NotifSplitter(final ISubscriptionManager subscriptionManager) {
        // The batch size is read once; later configuration changes do not reach this instance.
        this(subscriptionManager.getConfiguration().getNotifyMaxBatchSize());
    }

    /**
     * Constructor with the limit to use during the split process.
     * 
     * @param notifyMaxBatchSize
     *            the max number of notification to process with one resource, and
     *            the upper limit of one list to send
     */
    public NotifSplitter(final int notifyMaxBatchSize) {
        notifyMaxBatchSize_ = notifyMaxBatchSize;
    }

    /**
     * {@inheritDoc}
     * 
     * @throws ResourceUnknownFault
     */
    @Override
    public void processNotification(final NotificationList notification,
            final INotifSplitterHandler notifySplitterHandler)
            throws ResourceUnknownFault {

        // The splitter empties the element list of the given NotificationList, so the caller's
        // object is left with no elements.
        this.manageNotif(notification.getEntityNotificationElement(), notifySplitterHandler);

    }

    /**
     * Manage split the notifications. Elements are removed from the given list
     * as they are handed out.
     * 
     * @param entities
     *            list of notification
     * @param handler
     *            the handler for each list subpart.
     */
    protected void manageNotif(final List<EntityNotificationElementType> entities,
            final INotifSplitterHandler handler) throws ResourceUnknownFault {
        // send each notification
        List<EntityNotificationElementType> subEntities = entities;

        // Ends only when every element has been removed; an empty list makes no handler call.
        while (!subEntities.isEmpty()) {

            int endIndex;
            List<EntityNotificationElementType> subSubEntities;

            // entities and subEntities are the same list, so this is the remaining count. Example:
            // 7 elements with batch size 3 give parts of 3, 3 and 1.
            endIndex = Math.min(notifyMaxBatchSize_, entities.size());

            subSubEntities = subEntities.subList(0, endIndex);

            final NotificationList subNotification = new NotificationList();
            // The part is copied before the clear, because clearing the subList view removes those
            // elements from the backing list and would empty an uncopied part as well.
            subNotification.getEntityNotificationElement().addAll(new ArrayList<EntityNotificationElementType>(
                    subSubEntities));
            subSubEntities.clear();

            // With a null handler the list is still consumed. If the handler throws, the current
            // part is already removed and the later elements stay in the list.
            if (handler != null) {
                handler.processNotification(subNotification);
            }
        }
    }
}
